/*
 * Serves a fixed list of pre-built pages to a ViewPager. Each position maps directly to the view
 * at the same index: the view is attached on instantiate, detached on destroy, and returned as its
 * own page key.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {

    private List<View> viewList;

    public GuidePageAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return (viewList!=null) ? viewList.size() : 0 ;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works only because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is added to the container and returned as the key; isViewFromObject
        // relies on that identity match.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

}
