package com.landanix.xiangtong.model;

/**
 * The city found by location, shown first in the city picker.
 */
public class LocatedCity extends City {

    public LocatedCity(String name, String code) {
        super(name, code);
    }
}
