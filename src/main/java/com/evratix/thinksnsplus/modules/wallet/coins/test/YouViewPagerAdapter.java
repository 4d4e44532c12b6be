/*
 * Pages fragments built from a list of classes: the count is the list size, and each page is
 * created by class name when FragmentPagerAdapter asks for it. No page titles are supplied.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YouViewPagerAdapter extends FragmentPagerAdapter {
    private List<Class> fragmentClass;
    private List<String> textArray;
    private Context mContext;
    public YouViewPagerAdapter(FragmentManager fm, List<Class> fragmentClass, Context context){
        super(fm);
        this.fragmentClass = fragmentClass;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return fragmentClass.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Fragment.instantiate creates the fragment reflectively, so each class must be a Fragment
        // subclass with a public no-argument constructor.
        return Fragment.instantiate(mContext,fragmentClass.get(position).getCanonicalName());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // Returning null gives every page no title.
        return null;
    }
}
