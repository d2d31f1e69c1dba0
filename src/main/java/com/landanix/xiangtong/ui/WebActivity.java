package com.landanix.xiangtong.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extras "url" and "title": opens the absolute URL in WebH5Activity.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebH5Activity.startActivity(this, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"), true);
        finish();
    }
}
