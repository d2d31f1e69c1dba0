/*
 * Opens the wallet H5 page in WebH5Activity with the title 钱包, then finishes at once, so pressing
 * back skips this screen.
 */
package com.landanix.xiangtong.ui.my;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landanix.xiangtong.ui.WebH5Activity;

/**
 * The wallet is an H5 page, opened in WebH5Activity.
 */
public class WalletActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebH5Activity.startActivity(this, "pages/my_wallet/my_wallet", "钱包", false);
        finish();
    }
}
