package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.R;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.mvp.i.IBasePresenter;

import java.util.List;

/**
 * A screen of tabs (TabSelectView) over a ViewPager of fragments.
 */
public abstract class TSViewPagerFragment<P extends IBasePresenter> extends TSFragment<P> {

    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected List<Fragment> mFragmentList;
    protected TSViewPagerAdapter tsViewPagerAdapter;

    @Override
    public int getBodyLayoutId() {
        return R.layout.ts_fragment_viewpager;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initViewPager(rootView);
    }

    protected void initViewPager(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.setTabNormalTextSize(getTabNormalTextSize());
        mTsvToolbar.setTabSpacingStart(tabSpacing());
        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.initTabView(mVpFragment, initTitles());
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        mFragmentList = initFragments();
        tsViewPagerAdapter.bindData(mFragmentList);
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        configViewPager(mVpFragment);
    }

    /**
     * @return the pages, in the order of initTitles
     */
    protected abstract List<Fragment> initFragments();

    protected abstract List<String> initTitles();

    /**
     * Last chance to set up the pager once its adapter is set.
     */
    protected void configViewPager(ViewPager viewPager) {
    }

    /**
     * @return dimen resource of the chosen tab's text size
     */
    protected int getTabChoosedTextSize() {
        return R.dimen.ts_tab_choosed_text_size;
    }

    /**
     * @return dimen resource of the other tabs' text size
     */
    protected int getTabNormalTextSize() {
        return R.dimen.ts_tab_normal_text_size;
    }

    /**
     * @return integer resource of the indicator line height
     */
    protected int setDefaultTabLineHeight() {
        return R.integer.ts_tab_line_height;
    }

    protected int setIndicatorMode() {
        return TabSelectView.INDICATOR_MODE_WRAP_CONTENT;
    }

    protected boolean isAdjustMode() {
        return true;
    }

    /**
     * @return pages kept alive on each side of the current one
     */
    protected int getOffsetPage() {
        return 3;
    }

    /**
     * @return space before the tabs, in px
     */
    protected int tabSpacing() {
        return 0;
    }

    protected int getXOffset() {
        return 0;
    }

    protected int getYOffset() {
        return 0;
    }
}
