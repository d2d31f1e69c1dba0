/*
 * Holds a city's display name and code. The empty constructor allows reflective creation, and the
 * two-argument one fills both fields at once, as LocatedCity does through super.
 */
package com.landanix.xiangtong.model;

/**
 * A city of the city picker: its name and code.
 */
public class City {

    private String name;
    private String code;

    public City() {
    }

    public City(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
