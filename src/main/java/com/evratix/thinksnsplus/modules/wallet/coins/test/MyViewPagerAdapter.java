/*
 * Pages a fixed list of prebuilt views given to the constructor. instantiateItem adds the view at
 * a position to the container and returns that same view as the page key. isViewFromObject matches
 * keys by identity, and destroyItem removes the view again. A null list yields zero pages.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    private List<Class> fragmentClass;
    private List<String> textArray;
    private List<View> viewList;
    private Context mContext;


    public MyViewPagerAdapter(List<View> viewList){
        this.viewList = viewList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only views from the supplied list are removed; with no list nothing was added, so
        // nothing is removed.
        if (viewList != null) {
            //当前条目销毁.
            container.removeView(viewList.get(position));//删除页卡
        }
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();//页卡数
    }

    @NonNull
    @Override
    public Object instantiateItem (@NonNull ViewGroup container, int position) {
        // The returned object is the page view itself, which is what lets isViewFromObject compare
        // by reference.
        if (viewList != null) {
            container.addView(viewList.get(position));//添加页卡
            return viewList.get(position);//返回当前页卡
        } else {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works only because instantiateItem returns the added view as its key.
        return view == object;
    }
}
