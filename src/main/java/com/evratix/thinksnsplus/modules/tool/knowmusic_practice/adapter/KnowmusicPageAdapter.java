/*
 * Feeds a ViewPager2 with fragments the caller built in advance. Page n is element n of the list.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evratix.baseproject.base.TSFragment;

import java.util.List;

/**
 * ViewPager2 pages taken straight from the caller's fragment list, in its order.
 */
public class KnowmusicPageAdapter extends FragmentStateAdapter {

    /**
     * The field holds the caller's list reference. Later edits to that list change the page count,
     * but the pager sees them only after a notify call.
     */
    private List<TSFragment> fragments;

    public KnowmusicPageAdapter(@NonNull FragmentActivity fragmentActivity, List<TSFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already at that index instead of creating one. A position past the
        // end throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
