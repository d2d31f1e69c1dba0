/*
 * Builds a ViewPager whose adapter creates a fresh PhotoView for each page, loads that page's URL
 * with Glide, and removes the view when the pager discards the page. The page object the pager
 * tracks is the view itself, which keeps isViewFromObject a plain identity check. After the
 * adapter is set, the pager jumps to the requested start page.
 */
package com.landanix.xiangtong.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityPhotoViewListBinding

/**
 * Swipeable images: extras "list" (image URLs) and "position" (the one shown first).
 */
class PhotoViewListActivity : BaseKtActivity<ActivityPhotoViewListBinding>() {

    override fun initView() {
        binding.tvSave.visibility = View.GONE
        binding.tvBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // A missing "list" extra gives an empty list, so getCount returns 0 and no pages are
        // built.
        val list: List<String> = intent.getStringArrayListExtra("list") ?: ArrayList()
        binding.vpContainer.adapter = object : PagerAdapter() {
            override fun getCount(): Int = list.size

            // instantiateItem returns the PhotoView itself, so a page and its object are the same
            // instance.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val photoView = PhotoView(container.context)
                Glide.with(this@PhotoViewListActivity).load(list[position]).into(photoView)
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return photoView
            }

            // Removes exactly the view that instantiateItem added for this page.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // The adapter must already be set here. ViewPager clamps an out-of-range index, so 5 with
        // three images shows the third, and a missing extra starts at 0.
        binding.vpContainer.currentItem = intent.getIntExtra("position", 0)
    }
}
