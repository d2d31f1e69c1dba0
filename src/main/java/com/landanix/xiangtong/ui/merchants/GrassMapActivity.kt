/*
 * Lets the user pick a place from a list of points of interest and hand it back to the caller. On
 * start, one location fix starts a search of places within 1500 m, sorted by distance. Pressing
 * the keyboard's search key replaces that with a keyword search. Scrolling to the end fetches the
 * next page of whichever search ran last. The callbacks share query, poiSearch and mList. Tapping
 * a row reverse-geocodes its point to get the city code, then sets RESULT_OK and finishes.
 */
package com.landanix.xiangtong.ui.merchants

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.SearchMapAdapter
import com.landanix.xiangtong.databinding.ActivityGrassMapBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Picks a place: nearby POIs, or those matching the search box. The chosen one is returned as the
 * String extras longitude, latitude, address, addressTitle, cityName and cityCode.
 */
class GrassMapActivity : BaseKtActivity<ActivityGrassMapBinding>(), AMapLocationListener,
    PoiSearch.OnPoiSearchListener, OnBaseListener, OnLoadMoreListener {

    /**
     * The same list object is handed to the adapter, so it must be changed in place. A first page
     * clears and refills it, and later pages append to it.
     */
    private val mList: MutableList<PoiItem> = ArrayList()
    private var mAdapter: SearchMapAdapter? = null
    /**
     * Holds the latest search. onLoadMore advances its page, and onPoiSearched uses it to tell
     * current replies from earlier ones.
     */
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    private var mLocationClient: AMapLocationClient? = null

    override fun initView() {
        mAdapter = SearchMapAdapter(this, mList, this)
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.adapter = mAdapter
        binding.sfContainer.setEnableRefresh(false)
        binding.sfContainer.setOnLoadMoreListener(this)
        // Returning false leaves the action unconsumed, so the editor's own handling still runs
        // after the search starts.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyword search gets no bound, so it is not limited to the area around the
                // location fix.
                search(v.text.toString(), null)
            }
            false
        }
    }

    override fun initData() {
        val option = AMapLocationClientOption()
        // The client delivers a single fix, so the nearby search below runs at most once per
        // screen.
        option.isOnceLocation = true
        mLocationClient = AMapLocationClient(this)
        mLocationClient?.setLocationOption(option)
        mLocationClient?.setLocationListener(this)
        mLocationClient?.startLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // An errorCode of 0 means success. On any failure no search starts and the list stays
        // empty until the user types a keyword.
        if (location != null && location.errorCode == 0) {
            // The empty keyword matches any place. The radius is 1500 m around the fix, and true
            // sorts results by distance from it.
            search("", PoiSearch.SearchBound(LatLonPoint(location.latitude, location.longitude), 1500, true))
        }
    }

    private fun search(keyWord: String, bound: PoiSearch.SearchBound?) {
        // Each search gets a new Query and PoiSearch, which replace the old ones. Load-more
        // therefore continues the newest search, and replies to the old query no longer match
        // query.
        val q = PoiSearch.Query(keyWord, "", "")
        q.pageSize = 20
        q.pageNum = 1
        query = q
        poiSearch = PoiSearch(this, q)
        poiSearch?.setOnPoiSearchListener(this)
        if (bound != null) {
            poiSearch?.bound = bound
        }
        poiSearch?.searchPOIAsyn()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val q = query
        // Before any search has started there is nothing to page through, so the footer is closed
        // at once.
        if (q == null) {
            refreshLayout.finishLoadMore()
            return
        }
        // The query object is shared with poiSearch, so raising its page and searching again
        // fetches the next page. With pageSize 20, page 2 asks for places 21 to 40.
        q.pageNum = q.pageNum + 1
        poiSearch?.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // The footer is stopped before any check, so failed and discarded replies also end the
        // loading state.
        binding.sfContainer.finishLoadMore()
        // Replies are dropped on a failure code or when their query is not equal to the current
        // one. This keeps an earlier search's reply from overwriting a newer list.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result?.query != query) {
            return
        }
        // Page 1 means a new search: the old rows and the highlighted selection are cleared before
        // the new rows are added.
        if (query?.pageNum == 1) {
            mList.clear()
            mAdapter?.setSelectID("")
        }
        mList.addAll(result?.pois ?: ArrayList())
        mAdapter?.notifyDataSetChanged()
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
    }

    /**
     * Redraws the rows first, then reverse-geocodes the tapped place. The result is returned only
     * when that lookup succeeds; on failure nothing happens and the screen stays open.
     */
    override fun onClick(position: Int) {
        mAdapter?.notifyDataSetChanged()
        val item = mList[position]
        val point = item.latLonPoint
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val address = result?.regeocodeAddress
                if (rCode != AMapException.CODE_AMAP_SUCCESS || address == null) {
                    return
                }
                val data = Intent()
                data.putExtra("longitude", point.longitude.toString())
                data.putExtra("latitude", point.latitude.toString())
                // Province, city and snippet are joined with no separator between them.
                data.putExtra("address", item.provinceName + item.cityName + item.snippet)
                data.putExtra("addressTitle", item.title)
                data.putExtra("cityName", item.cityName)
                // The city code comes from the reverse-geocode result. The other extras come from
                // the POI itself.
                data.putExtra("cityCode", address.cityCode)
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {}
        })
        // Looks up the tapped point within 200 m, with coordinates treated as AMap's own system.
        geocodeSearch.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(point.latitude, point.longitude), 200f, GeocodeSearch.AMAP))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client created in initData.
        mLocationClient?.onDestroy()
    }
}
