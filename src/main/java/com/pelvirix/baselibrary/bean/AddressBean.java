package com.pelvirix.baselibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A province of the asset region.json with its cities and their districts.
 */
public class AddressBean extends RegionItem {

    @SerializedName("children")
    private List<CityBean> children;

    public List<CityBean> getChildren() {
        return children;
    }

    /**
     * A city, with its districts.
     */
    public static class CityBean extends RegionItem {

        /**
         * Null when the city has no districts.
         */
        @SerializedName("children")
        private List<AreaBean> children;

        public List<AreaBean> getChildren() {
            return children;
        }

        /**
         * A district.
         */
        public static class AreaBean extends RegionItem {
        }
    }
}
