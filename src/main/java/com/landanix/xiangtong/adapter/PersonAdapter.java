package com.landanix.xiangtong.adapter;

import android.content.Context;

import com.landanix.xiangtong.listener.OnBaseListener;

import java.util.List;

/**
 * The joined-user avatar row of HomePersonAdapter, taking the callers' lists of JoinUser.
 */
public class PersonAdapter extends HomePersonAdapter {

    public PersonAdapter(Context context, List list, OnBaseListener listener) {
        super(context, list, listener);
    }
}
