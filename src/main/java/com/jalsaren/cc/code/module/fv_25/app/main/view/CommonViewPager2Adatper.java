/*
 * Supplies ViewPager2 with a fixed, caller-supplied list of fragments, so the page count is the
 * list size and page order is the list order.
 */
package com.jalsaren.cc.code.module.fv_25.app.main.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalsaren.cc.code.base.fragment.BaseFragment;

import java.util.List;

public class CommonViewPager2Adatper extends FragmentStateAdapter {
    private List<BaseFragment> fragments;



    public CommonViewPager2Adatper(@NonNull FragmentActivity fragmentActivity, List<BaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments=fragments;
    }



    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Returns the instance already stored at this index rather than building a new one,
        // because the adapter keeps only a reference to the caller's list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


}
