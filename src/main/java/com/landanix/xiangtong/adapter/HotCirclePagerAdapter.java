/*
 * Supplies one HotCircleFragment per TargetModel to a ViewPager, with each model's name as its
 * page title. Fragments created in getItem are cached in a map keyed by tid, so repeated calls for
 * the same tid return the same instance. destroyItem is overridden to leave pages in place.
 */
package com.landanix.xiangtong.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanix.xiangtong.model.TargetModel;
import com.landanix.xiangtong.ui.find.HotCircleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotCirclePagerAdapter extends FragmentPagerAdapter {

    private List<TargetModel>ids=new ArrayList<>();
    /**
     * Keyed by the model's tid string rather than by position.
     */
    private  Map<String ,Fragment> fragments = new HashMap<>();
    public HotCirclePagerAdapter(@NonNull FragmentManager fm, List<TargetModel>ids) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page currently shown is moved to
        // the resumed state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.ids=ids;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Two models sharing a tid get the same fragment instance.
        if(fragments.containsKey(ids.get(position).getTid())){
            return fragments.get(ids.get(position).getTid());
        }else {
            HotCircleFragment fragment=HotCircleFragment.newInstance(ids.get(position).getTid());
            fragments.put(ids.get(position).getTid(),fragment);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ids.get(position).getName();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive instead of being destroyed.
    }
}
