/*
 * Shows one point on an AMap MapView with a marker and lets the user hand that point to an
 * external navigation app. The fields filled by initView feed both the marker placed in onCreate
 * and the URIs the bottom sheet builds. The MapView needs each Activity lifecycle callback
 * forwarded to it, and the overrides below do that.
 */
package com.landanix.xiangtong.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityMapBinding
import com.landanix.xiangtong.databinding.MapNavigationLayoutBinding
import com.landanix.xiangtong.util.ToastUtil

/**
 * A place on the map: String extras "longitude", "latitude" and "address"; the navigation button
 * offers the AMap and Baidu map apps.
 */
class MapActivity : BaseKtActivity<ActivityMapBinding>() {
    /**
     * These defaults, 0.0 and empty, are also what a missing or non-numeric extra turns into.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView.onCreate must receive the saved state before map is touched, so the marker and
        // camera calls stay after it.
        binding.mvMap.onCreate(savedInstanceState)
        val latLng = LatLng(latitude, longitude)
        binding.mvMap.map.addMarker(MarkerOptions().position(latLng).title(address))
        // moveCamera jumps without animation and centres the point at zoom level 16.
        binding.mvMap.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    override fun initView() {
        // Example: the extra "31.23" becomes 31.23, and a missing or unparsable extra becomes 0.0.
        latitude = intent.getStringExtra("latitude")?.toDoubleOrNull() ?: 0.0
        longitude = intent.getStringExtra("longitude")?.toDoubleOrNull() ?: 0.0
        address = intent.getStringExtra("address") ?: ""
        binding.tvAddress.text = address
        binding.ivBack.setOnClickListener { finish() }
        binding.ivNavigation.setOnClickListener { showNavigation() }
    }

    override fun initData() {
    }

    /**
     * Each choice dismisses the sheet before launching, so the sheet is gone when the user comes
     * back from the other app.
     */
    private fun showNavigation() {
        val dialog = BottomSheetDialog(this)
        val sheet = MapNavigationLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        sheet.tvG.setOnClickListener {
            dialog.dismiss()
            // Uri.encode keeps an address such as "A&B" from ending the dname value early, because
            // the & becomes %26.
            open("amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dname=${Uri.encode(address)}&dev=0&t=0", "高德地图")
        }
        sheet.tvB.setOnClickListener {
            dialog.dismiss()
            // coord_type=gcj02 declares to Baidu that the latitude and longitude are in the GCJ-02
            // system that AMap uses.
            open("baidumap://map/direction?destination=latlng:$latitude,$longitude|name:${Uri.encode(address)}&coord_type=gcj02&mode=driving", "百度地图")
        }
        dialog.show()
    }

    /**
     * If no installed app handles the scheme, startActivity throws ActivityNotFoundException; the
     * catch turns that into a toast naming the missing app instead of a crash.
     */
    private fun open(uri: String, name: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(this, "未安装$name")
        }
    }

    /**
     * The MapView does not follow the Activity lifecycle by itself, so onResume, onPause,
     * onSaveInstanceState and onDestroy each pass the call through after the Activity's own
     * handling.
     */
    override fun onResume() {
        super.onResume()
        binding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mvMap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mvMap.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mvMap.onDestroy()
    }
}
