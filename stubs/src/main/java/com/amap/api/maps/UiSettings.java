// Stand-in for AMap's UI settings: plain flags, nothing is drawn.
package com.amap.api.maps;

/**
 * Setters only store flags; no controls, logo or gestures exist here, unlike the real map, which
 * applies them on screen.
 */
public class UiSettings {
    private int logoBottomMargin;
    private boolean myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean compassEnabled;
    private boolean indoorSwitchEnabled = true;
    private boolean scaleControlsEnabled;

    public void setLogoBottomMargin(int margin) {
        this.logoBottomMargin = margin;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        this.compassEnabled = enabled;
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
        this.indoorSwitchEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        this.scaleControlsEnabled = enabled;
    }
}
