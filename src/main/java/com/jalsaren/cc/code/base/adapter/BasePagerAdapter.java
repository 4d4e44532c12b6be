/*
 * A FragmentPagerAdapter base whose page count follows a replaceable item list. fragmentCache is a
 * position-keyed SparseArray that clearCache empties and setItems leaves untouched.
 */
package com.jalsaren.cc.code.base.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class BasePagerAdapter<T> extends FragmentPagerAdapter {
    public List<T> items;
    public SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public BasePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void clearCache() {
        fragmentCache.clear();
    }

    /**
     * Passing null yields zero pages; notifyDataSetChanged makes the pager query getCount again.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }
}
