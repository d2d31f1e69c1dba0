/*
 * Confirmation screen whose only action, the confirm button, closes it and returns to the screen
 * beneath.
 */
package com.landanix.xiangtong.ui.merchants;

import android.os.Bundle;

import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;

/**
 * Shown after a shop post is submitted.
 */
public class GrassSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grass_success);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> finish());
    }
}
