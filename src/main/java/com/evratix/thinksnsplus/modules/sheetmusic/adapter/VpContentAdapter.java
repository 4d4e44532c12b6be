/*
 * Pager adapter whose page count and pages come directly from the list passed in at construction.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evratix.baseproject.base.TSFragment;

import java.util.List;

/**
 * ViewPager pages taken straight from the caller's fragment list, in its order.
 */
public class VpContentAdapter extends FragmentPagerAdapter {

    private List<TSFragment> fragments;

    public VpContentAdapter(FragmentManager fm, List<TSFragment> fragments) {
        super(fm);
        // The reference is stored, not a copy, so later changes to the caller's list change
        // getCount and getItem.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be within 0 to size minus 1, or List.get throws.
        return fragments.get(position);
    }
}
