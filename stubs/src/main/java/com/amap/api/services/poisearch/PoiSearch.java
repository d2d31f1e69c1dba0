// Stand-in for AMap's POI search: answers on the main thread with a page of POIs named by the query around its centre.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private static final double EARTH_RADIUS = 6371008.8;
    private static final int DEFAULT_RADIUS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }

    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // AMap runs the query on its server; this stub builds the page locally from the query,
        // bound and LocationSetting, and always reports success.
        PoiResult result = new PoiResult(query, page(query, bound, LocationSetting.read()));
        OnPoiSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    // Item n of the whole result lies at a growing distance within the radius, on a golden-angle spiral.
    private static ArrayList<PoiItem> page(Query query, SearchBound bound, AMapLocation here) {
        double lat = bound != null ? bound.center.getLatitude() : here.getLatitude();
        double lng = bound != null ? bound.center.getLongitude() : here.getLongitude();
        // The bound's distanceSort flag is ignored here.
        int radius = bound != null ? bound.radius : DEFAULT_RADIUS;
        String city = TextUtils.isEmpty(query.city) ? here.getCity() : query.city;
        String name = !TextUtils.isEmpty(query.keyword) ? query.keyword : !TextUtils.isEmpty(query.type) ? query.type : city;
        ArrayList<PoiItem> items = new ArrayList<>();
        // Every page holds exactly pageSize items, whatever the page number, unlike AMap, whose
        // results run out.
        for (int k = 1; k <= query.pageSize; k++) {
            int n = (query.pageNum - 1) * query.pageSize + k;
            double distance = radius * (double) k / (query.pageSize + 1);
            double angle = Math.toRadians(n * 137.508);
            double itemLat = lat + Math.toDegrees(distance * Math.cos(angle) / EARTH_RADIUS);
            double itemLng = lng + Math.toDegrees(distance * Math.sin(angle) / (EARTH_RADIUS * Math.cos(Math.toRadians(lat))));
            LatLonPoint point = new LatLonPoint(itemLat, itemLng);
            items.add(new PoiItem(name + "-" + n, point, name + " " + n, here.getAddress(), "", city));
        }
        return items;
    }
}
