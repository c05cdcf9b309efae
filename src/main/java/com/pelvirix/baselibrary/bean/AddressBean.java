package com.pelvirix.baselibrary.bean;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

/**
 * A province of the asset region.json (label, value = area code) with its cities and their
 * districts, as the area picker shows them. status marks the selected row and is not part of
 * the JSON.
 */
public class AddressBean {

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    @SerializedName("children")
    private List<CityBean> children;

    private transient boolean status;

    private transient String firstLetter;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        this.firstLetter = null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Upper-case first pinyin letter of the label, e.g. "B" for 北京市.
     */
    public String getFirstLetter() {
        if (firstLetter == null) {
            firstLetter = firstLetterOf(label);
        }
        return firstLetter;
    }

    /**
     * First letter of the label's pinyin, upper-cased; Pinyin holds the dictionary of polyphonic
     * place names that AreaPickerView sets up (重庆 gives "C"). "#" when the label has none.
     */
    static String firstLetterOf(String label) {
        if (label == null || label.isEmpty()) {
            return "#";
        }
        String pinyin = Pinyin.toPinyin(label, "");
        if (pinyin == null || pinyin.isEmpty() || !Character.isLetter(pinyin.charAt(0))) {
            return "#";
        }
        return pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    /**
     * A city, with its districts.
     */
    public static class CityBean {

        @SerializedName("label")
        private String label;

        @SerializedName("value")
        private String value;

        /**
         * Null when the city has no districts.
         */
        @SerializedName("children")
        private List<AreaBean> children;

        private transient boolean status;

        private transient String firstLetter;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
            this.firstLetter = null;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public void setChildren(List<AreaBean> children) {
            this.children = children;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getFirstLetter() {
            if (firstLetter == null) {
                firstLetter = firstLetterOf(label);
            }
            return firstLetter;
        }

        /**
         * A district.
         */
        public static class AreaBean {

            @SerializedName("label")
            private String label;

            @SerializedName("value")
            private String value;

            private transient boolean status;

            private transient String firstLetter;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
                this.firstLetter = null;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public String getFirstLetter() {
                if (firstLetter == null) {
                    firstLetter = firstLetterOf(label);
                }
                return firstLetter;
            }
        }
    }
}
