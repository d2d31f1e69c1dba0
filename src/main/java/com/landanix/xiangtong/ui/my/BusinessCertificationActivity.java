package com.landanix.xiangtong.ui.my;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landanix.xiangtong.ui.WebH5Activity;

/**
 * The alliance certification is an H5 page, opened in WebH5Activity.
 */
public class BusinessCertificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebH5Activity.startActivity(this, "pages/business_cert/business_cert", "联盟认证", false);
        finish();
    }
}
