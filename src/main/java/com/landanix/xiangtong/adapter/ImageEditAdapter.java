package com.landanix.xiangtong.adapter;

import android.content.Context;

import com.landanix.xiangtong.listener.OnImageEditListener;
import com.landanix.xiangtong.model.AlbumBean;

import java.util.List;

/**
 * The album grid of ImageAdapter with an "add" cell while it holds fewer than six images.
 */
public class ImageEditAdapter extends ImageAdapter {

    public ImageEditAdapter(Context context, List<AlbumBean> list, OnImageEditListener listener) {
        super(context, list, listener);
        maxCount = 6;
    }
}
