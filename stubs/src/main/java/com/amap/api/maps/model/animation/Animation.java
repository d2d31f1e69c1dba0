// Stand-in for AMap's marker animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/**
 * Settings are stored only; nothing plays them.
 */
public abstract class Animation {
    private Interpolator interpolator;
    private long duration;
    private int fillMode;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }
}
