// Stand-in for TinyPinyin (com.github.promeg), written for this project: Chinese characters to
// upper-case pinyin without tones, looked up in pinyin4j (first reading of each character); words
// of the dictionaries given to init take precedence, so polyphonic names read as configured.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static volatile List<PinyinDict> dicts = Collections.emptyList();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    /**
     * Replaces the dictionaries in use with those of config (null: none).
     */
    public static void init(Config config) {
        dicts = config == null ? Collections.<PinyinDict>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(config.dicts));
    }

    public static Config newConfig() {
        return new Config();
    }

    /**
     * Pinyin of one character; a character that is not Chinese is returned as it is.
     */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null && readings.length > 0) {
                return readings[0];
            }
        } catch (Exception ignored) {
            // falls through to the character itself
        }
        return String.valueOf(c);
    }

    /**
     * Pinyin of each character of str, joined with separator; dictionary words are matched first,
     * longest word first.
     */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String word = longestWordAt(str, i);
            String[] wordPinyin = word != null ? pinyinOfWord(word) : null;
            if (wordPinyin != null && wordPinyin.length == word.length()) {
                Collections.addAll(parts, wordPinyin);
                i += word.length();
            } else {
                parts.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < parts.size(); k++) {
            if (k > 0 && separator != null) {
                sb.append(separator);
            }
            sb.append(parts.get(k));
        }
        return sb.toString();
    }

    /**
     * Whether c is a Chinese character (CJK unified ideograph or 〇).
     */
    public static boolean isChinese(char c) {
        return (c >= '\u4E00' && c <= '\u9FA5') || c == '\u3007';
    }

    private static String longestWordAt(String str, int start) {
        String best = null;
        for (PinyinDict dict : dicts) {
            for (String word : dict.words()) {
                if (word != null && !word.isEmpty() && str.startsWith(word, start)
                        && (best == null || word.length() > best.length())) {
                    best = word;
                }
            }
        }
        return best;
    }

    private static String[] pinyinOfWord(String word) {
        for (PinyinDict dict : dicts) {
            String[] pinyin = dict.toPinyin(word);
            if (pinyin != null) {
                return pinyin;
            }
        }
        return null;
    }

    /**
     * Dictionaries to use, given to init.
     */
    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
