/*
 * Sets the merchants list layout on creation; it does no data loading and handles no clicks of its
 * own.
 */
package com.landanix.xiangtong.ui.merchants;

import android.os.Bundle;

import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;

public class MerchantsListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_list);
    }
}
