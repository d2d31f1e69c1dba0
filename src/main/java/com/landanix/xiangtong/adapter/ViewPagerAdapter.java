/*
 * Pages a fixed list of ready-made views in a ViewPager: it adds a page's view to the container
 * when the page is created and removes it when the page is destroyed. A tap on the next icon of
 * the last page is reported to the listener. Each page's key object is its own view, which
 * isViewFromObject compares by identity.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.listener.OnSingleClickListener;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    private OnBaseListener mlistener;

    public ViewPagerAdapter(List<View> views, OnBaseListener listener) {
        this.views = views;
        this.mlistener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        container.addView(views.get(position));

        // The last page carries the "next" button
        if (position == views.size() - 1) {

            // The lookup runs on the whole container and needs an iv_next view to be there, and
            // the listener always receives 0, whatever the page.
            ImageView imageView = container.findViewById(R.id.iv_next);
            imageView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mlistener != null) {
                        mlistener.onClick(0);
                    }
                }
            });
        }
        return views.get(position);
    }
}
