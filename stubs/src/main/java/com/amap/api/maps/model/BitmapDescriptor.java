// Stand-in for AMap's marker icon: nothing is drawn here, so it keeps nothing.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
