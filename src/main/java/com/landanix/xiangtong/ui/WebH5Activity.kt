/*
 * Reuses the ActivityWalletBinding layout with tvBill hidden, to host a WebView with JavaScript
 * and DOM storage on. Pages reach the Kotlin side through the "android" bridge, whose changeTitle
 * pushes titles onto titleList. The back button pops that list while the WebView has history, and
 * closes the screen once it has none.
 */
package com.landanix.xiangtong.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityWalletBinding
import com.landanix.xiangtong.util.PackageUtils
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.util.SystemUtil

/**
 * An H5 page: a path under the stored "h5Url" (with the device and token query the other H5
 * screens send), or an absolute URL as given. The page may change the title through
 * android.changeTitle.
 */
class WebH5Activity : BaseKtActivity<ActivityWalletBinding>() {
    /**
     * A stack of titles from changeTitle, newest last. When it is empty, the title from the intent
     * is shown.
     */
    private val titleList: MutableList<String> = ArrayList()
    /**
     * The title from the intent, restored when titleList runs empty.
     */
    private var title = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        title = intent.getStringExtra("title") ?: ""
        binding.tvTitle.text = title
        binding.tvBill.visibility = View.GONE
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.wvContent.webViewClient = WebViewClient()
        // Exposes JSInterface to page scripts as window.android, so a page can call
        // android.changeTitle("...").
        binding.wvContent.addJavascriptInterface(JSInterface(), "android")
    }

    override fun initData() {
        val path = intent.getStringExtra("url") ?: ""
        // With isAbsoluteUrl true, the url extra is loaded exactly as given, and no device or
        // token query is added.
        if (intent.getBooleanExtra("isAbsoluteUrl", false)) {
            binding.wvContent.loadUrl(path)
        } else {
            val base = SharedPreferenceUtil.getInstance()[this, "h5Url", ""] as String
            val token = SharedPreferenceUtil.getInstance()[this, "token", ""] as String
            val query = "device_type=android&version=" + PackageUtils.getVersionName(this) +
                    "&device_brand=" + SystemUtil.getDeviceBrand() + "&device_version=" + SystemUtil.getSystemVersion() +
                    "&uuid=" + SystemUtil.getUniquePsuedoID() + "&token=" + token
            // Picks the separator from the path: "list" becomes base +
            // "list?device_type=android&...", while "list?id=3" becomes base +
            // "list?id=3&device_type=android&...".
            binding.wvContent.loadUrl(base + path + (if (path.contains("?")) "&" else "?") + query)
        }
    }

    /**
     * Each in-page back step drops the newest title and shows the one before it. Example: after
     * changeTitle("A") and changeTitle("B"), one back shows A, and the next back shows the intent
     * title.
     */
    override fun onBackPressed() {
        if (binding.wvContent.canGoBack()) {
            if (titleList.isNotEmpty()) {
                titleList.removeAt(titleList.size - 1)
            }
            binding.tvTitle.text = if (titleList.isEmpty()) title else titleList.last()
            binding.wvContent.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.wvContent.destroy()
        super.onDestroy()
    }

    inner class JSInterface {
        @JavascriptInterface
        fun changeTitle(title: String) {
            runOnUiThread {
                titleList.add(title)
                binding.tvTitle.text = title
            }
        }
    }

    companion object {
        /**
         * JvmStatic makes this callable as a static Java method. When context is null, nothing
         * starts.
         */
        @JvmStatic
        fun startActivity(context: Context?, url: String?, title: String?, isAbsoluteUrl: Boolean) {
            context?.startActivity(
                Intent(context, WebH5Activity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
                    .putExtra("isAbsoluteUrl", isAbsoluteUrl)
            )
        }
    }
}
