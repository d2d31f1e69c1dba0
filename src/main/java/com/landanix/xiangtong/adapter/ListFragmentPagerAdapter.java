package com.landanix.xiangtong.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanix.xiangtong.model.Topic;
import com.landanix.xiangtong.ui.find.DynamicListFragment;
import com.landanix.xiangtong.ui.find.SchoolFragment;

import java.util.List;

/**
 * Pages of the feed tab: one DynamicListFragment per tab id, then the school page.
 */
public class ListFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Topic> ids;

    public ListFragmentPagerAdapter(@NonNull FragmentManager fm, List<Topic> ids) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.ids = ids;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position < ids.size()) {
            return DynamicListFragment.newInstance(ids.get(position).getId());
        }
        return SchoolFragment.newInstance("");
    }

    @Override
    public int getCount() {
        // The school page follows the tab ids.
        return ids.size() + 1;
    }
}
