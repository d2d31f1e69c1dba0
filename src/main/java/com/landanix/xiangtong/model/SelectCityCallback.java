package com.landanix.xiangtong.model;

import java.util.List;

/**
 * All cities and the hot cities for the city picker.
 */
public class SelectCityCallback {

    private List<City> list;
    private List<City> hot;

    public List<City> getList() {
        return list;
    }

    public void setList(List<City> list) {
        this.list = list;
    }

    public List<City> getHot() {
        return hot;
    }

    public void setHot(List<City> hot) {
        this.hot = hot;
    }
}
