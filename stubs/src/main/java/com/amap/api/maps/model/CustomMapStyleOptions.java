// Stand-in for AMap's custom map style options.
package com.amap.api.maps.model;

/**
 * Values are only stored; no style file is read or applied.
 */
public class CustomMapStyleOptions {
    private boolean enable;
    private String styleDataPath;
    private String styleExtraPath;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleDataPath(String styleDataPath) {
        this.styleDataPath = styleDataPath;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraPath(String styleExtraPath) {
        this.styleExtraPath = styleExtraPath;
        return this;
    }
}
