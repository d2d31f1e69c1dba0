/*
 * Builds a fragment on the shared dynamic-list layout, with empty view setup and status bar
 * handling. newInstance stores an id in its arguments, the same way HotCircleFragment's factory
 * does.
 */
package com.landanix.xiangtong.ui.find;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.landanix.xiangtong.BaseFragment;
import com.landanix.xiangtong.R;

public class TestFragment extends BaseFragment {

    public static Fragment newInstance(String id){
        TestFragment testFragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        testFragment.setArguments(bundle);
        return testFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dynamic_list_layout;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initView() {

    }
}
