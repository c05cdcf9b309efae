package com.pelvirix.baselibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A county of the asset city.json. A new County() stands for "no county" in the city picker.
 */
public class County {

    @SerializedName("areaName")
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName == null ? "" : areaName;
    }
}
