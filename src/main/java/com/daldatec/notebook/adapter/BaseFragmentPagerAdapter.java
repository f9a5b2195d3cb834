/*
 * ViewPager adapter whose pages are the fragments of a list it is handed. The list's size gives
 * the page count and its order gives the page order.
 */
package com.daldatec.notebook.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a fragment list. A state adapter removes the fragments it drops, so a new adapter
 * over a rebuilt list shows the new fragment instances, not old ones found by tag.
 */
public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, not copied, so changing the list and then calling notifyDataSetChanged
     * changes the pages.
     */
    private List<Fragment> fragmentList;

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        // Only the visible page reaches RESUMED; neighbouring pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position comes from the pager and must be below getCount; List.get throws otherwise.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is rebuilt on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
