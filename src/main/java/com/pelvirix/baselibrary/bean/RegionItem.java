package com.pelvirix.baselibrary.bean;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A row of the asset region.json (label, value = area code) as the area picker shows it: a
 * province, a city or a district. status marks the selected row and is not part of the JSON.
 */
public abstract class RegionItem {

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    private transient boolean status;

    private transient String firstLetter;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Upper-case first pinyin letter of the label, e.g. "B" for 北京市; Pinyin holds the
     * dictionary of polyphonic place names that AreaPickerView sets up (重庆 gives "C"). "#" when
     * the label has none.
     */
    public String getFirstLetter() {
        if (firstLetter == null) {
            String pinyin = label == null ? null : Pinyin.toPinyin(label, "");
            firstLetter = pinyin == null || pinyin.isEmpty() || !Character.isLetter(pinyin.charAt(0))
                    ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
        }
        return firstLetter;
    }
}
