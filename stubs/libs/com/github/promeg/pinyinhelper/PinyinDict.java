// Stand-in for TinyPinyin (com.github.promeg), written for this project: a dictionary of words
// (e.g. polyphonic place names) with their fixed pinyin, consulted before single characters.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    // The words this dictionary knows
    Set<String> words();

    // The pinyin of each character of word, or null if unknown
    String[] toPinyin(String word);
}
