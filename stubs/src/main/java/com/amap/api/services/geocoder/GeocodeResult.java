// Stand-in for AMap's geocode result (the stand-in answers no forward geocoding).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
