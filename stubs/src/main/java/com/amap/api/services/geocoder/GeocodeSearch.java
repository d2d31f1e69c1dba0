// Stand-in for AMap's geocoder: a reverse geocode answers, on the main thread, the city of the xiangtong.location setting.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapLocation here = LocationSetting.read();
        // Unlike AMap, which reverse geocodes the query's point over the network, this stub
        // ignores the query and answers the city code from LocationSetting.
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(here.getCityCode()));
        OnGeocodeSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
