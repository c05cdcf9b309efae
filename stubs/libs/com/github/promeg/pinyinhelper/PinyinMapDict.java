// Stand-in for TinyPinyin (com.github.promeg), written for this project: a PinyinDict given as a
// map from word to the pinyin of its characters.
package com.github.promeg.pinyinhelper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public abstract class PinyinMapDict implements PinyinDict {

    public abstract Map<String, String[]> mapping();

    @Override
    public Set<String> words() {
        Map<String, String[]> map = mapping();
        return map != null ? map.keySet() : Collections.<String>emptySet();
    }

    @Override
    public String[] toPinyin(String word) {
        Map<String, String[]> map = mapping();
        return map != null ? map.get(word) : null;
    }
}
