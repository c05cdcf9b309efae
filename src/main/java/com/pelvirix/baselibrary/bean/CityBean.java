package com.pelvirix.baselibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A city of the asset city.json; counties is null or empty for a city without counties.
 */
public class CityBean {

    @SerializedName("areaName")
    private String areaName;

    @SerializedName("counties")
    private List<County> counties;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }

    @Override
    public String toString() {
        return areaName == null ? "" : areaName;
    }
}
