package com.pelvirix.baselibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A province of the asset city.json, with its cities; areaName is what the city picker shows.
 */
public class Province {

    @SerializedName("areaName")
    private String areaName;

    @SerializedName("name")
    private String name;

    @SerializedName("cities")
    private List<CityBean> cities = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    public void setCities(List<CityBean> cities) {
        this.cities = cities;
    }

    /**
     * The text a picker shows for this province.
     */
    public String getPickerViewText() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName == null ? "" : areaName;
    }
}
