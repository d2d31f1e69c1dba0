/*
 * Activity that only shows the official activities layout on top of BaseActivity's setup; it holds
 * no data and makes no requests.
 */
package com.landanix.xiangtong.ui.home;

import android.os.Bundle;

import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;

/**
 * @Description 官方活动
 */
public class OfficialActActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_act);
    }
}
