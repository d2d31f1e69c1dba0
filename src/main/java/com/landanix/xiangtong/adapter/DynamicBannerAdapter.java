/*
 * Feeds BannerModel entries to the Banner widget by loading each entry's image, center-cropped,
 * into the ImageView that BannerImageAdapter's holder provides. The list is handed to the
 * superclass, which keeps it.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;

import com.landanix.xiangtong.model.BannerModel;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages of the feed headers; clicks are handled by the caller's OnBannerListener.
 */
public class DynamicBannerAdapter extends BannerImageAdapter<BannerModel> {

    private Context mContext;

    public DynamicBannerAdapter(Context context, List<BannerModel> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
        // Only the image is bound; the position and size arguments are not read.
        GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, data.getImage(), holder.imageView);
    }
}
