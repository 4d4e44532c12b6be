/*
 * Shows a four-page ranking screen: a ViewPager of CircleRankListFragment lists for 24 hours,
 * week, month and city, under the layout's own toolbar with four text tabs and a back button.
 * initView wires it all up, binding the adapter to the fragments from initFragments and linking
 * tab clicks and page changes both ways, so the select methods keep exactly one tab highlighted.
 * The list fragments report back through the onDataLoadedListener methods, which close the loading
 * view and hide or show an error view inflated on demand. Tapping that error view reloads every
 * list.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleRankViewPagerFragment extends TSViewPagerFragment implements CircleRankListFragment.onDataLoadedListener {
    private FrameLayout mLlToolarContainer;
    private TextView mTab24;
    private TextView mTabWeek;
    private TextView mTabMonth;
    private TextView mTabCity;
    private TextView mToolbarTitle;
    private ImageView mIvBack;
    /**
     * Null until the first failure inflates the ViewStub, then kept so later failures reuse it
     * rather than inflating again.
     */
    private View mFlError;
    /**
     * Rank type keys passed to CircleRankListFragment.initFragment, one per page, in tab order 0
     * to 3.
     */
    public static final String CIRCLE_RANK_TYPE_24HOUR = "24hours";
    public static final String CIRCLE_RANK_TYPE_WEEK = "week";
    public static final String CIRCLE_RANK_TYPE_MONTH = "month";
    public static final String CIRCLE_RANK_TYPE_CITY = "city";

    @Override
    public void initView(View rootView) {
        mTab24 = (TextView) rootView.findViewById(R.id.tv_24);
        mTabWeek = (TextView) rootView.findViewById(R.id.tv_week);
        mTabMonth = (TextView) rootView.findViewById(R.id.tv_month);
        mTabCity = (TextView) rootView.findViewById(R.id.tv_city);
        mToolbarTitle = (TextView) rootView.findViewById(R.id.tv_circle_rank_title);
        mIvBack = (ImageView) rootView.findViewById(R.id.iv_circle_rank_toolbar_back);
        mLlToolarContainer = (FrameLayout) rootView.findViewById(R.id.ll_toolar_container);
        // Pads the layout's own toolbar container by the status bar height so its content starts
        // below the status bar.
        mLlToolarContainer.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        mToolbarTitle.setText(getString(R.string.mengbang));
        mTsvToolbar = (TabSelectView) rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = (ViewPager) rootView.findViewById(com.jalsaren.mp.R.id.vp_fragment);
        mTsvToolbar.setLeftImg(0);
        mVpFragment.setBackgroundResource(R.color.circle_rank_bg);
        mTsvToolbar.setTabTextBackgroundRes(R.drawable.shape_bg_circle_deep_theme);
        mTsvToolbar.setTabNormalColorResource(R.color.white);
        mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content);
        mTsvToolbar.setTabSpacingStart(getResources().getDimensionPixelSize(R.dimen.spacing_mid_offset));
        mTsvToolbar.setTabSpacingTop(getResources().getDimensionPixelSize(R.dimen.spacing_small));

        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.showDivider(false);
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        // initTitles and initFragments must stay in the same order (24 hours, week, month, city),
        // because the click handlers and onPageSelected rely on indices 0 to 3.
        mTsvToolbar.initTabView(mVpFragment, initTitles());
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        // With four pages, a limit of 3 keeps every other page's fragment alive whichever page is
        // showing, so switching tabs does not recreate the lists.
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        setStatusPlaceholderViewBackgroundColor(R.color.white);
        mTab24.setTextColor(getColor(R.color.important_for_content));
        mTab24.setBackgroundResource(R.drawable.shape_bg_circle_white);
        // Sets the initial highlight for page 0, because onPageSelected fires only on later page
        // changes.
        select1();
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions map one to one to the four tabs; any position above 3 is ignored and
                // leaves the highlight as it was.
                switch (position) {
                    case 0:
                        select1();
                        break;
                    case 1:
                        select2();
                        break;
                    case 2:
                        select3();
                        break;
                    case 3:
                        select4();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each click stream keeps only the first click in any 400 ms window and is unsubscribed
        // when the fragment's lifecycle ends.
        RxView.clicks(mIvBack)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    mActivity.finish();
                });
        // Tab clicks only move the pager, and the highlight then follows through onPageSelected.
        // Clicking the tab of the page already showing changes nothing, since ViewPager does not
        // report a selection for the current item.
        RxView.clicks(mTab24)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .filter(aVoid -> mVpFragment != null)
                .subscribe(aVoid -> {
                    mVpFragment.setCurrentItem(0);
                });
        RxView.clicks(mTabWeek)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .filter(aVoid -> mVpFragment != null)
                .subscribe(aVoid -> {
                    mVpFragment.setCurrentItem(1);
                });
        RxView.clicks(mTabMonth)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .filter(aVoid -> mVpFragment != null)
                .subscribe(aVoid -> {
                    mVpFragment.setCurrentItem(2);
                });
        RxView.clicks(mTabCity)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .filter(aVoid -> mVpFragment != null)
                .subscribe(aVoid -> {
                    mVpFragment.setCurrentItem(3);
                });
    }

    /**
     * Gives the 24-hour tab the content color on a white circle and resets the other three to
     * white text on the deep theme circle; select2 to select4 do the same for week, month and
     * city. Each sets all four tabs, so the result does not depend on the previous highlight.
     */
    private void select1() {
        mTab24.setTextColor(getColor(R.color.important_for_content));
        mTab24.setBackgroundResource(R.drawable.shape_bg_circle_white);
        mTabWeek.setTextColor(getColor(R.color.white));
        mTabWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabMonth.setTextColor(getColor(R.color.white));
        mTabMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabCity.setTextColor(getColor(R.color.white));
        mTabCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void select2() {
        mTab24.setTextColor(getColor(R.color.white));
        mTab24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabWeek.setTextColor(getColor(R.color.important_for_content));
        mTabWeek.setBackgroundResource(R.drawable.shape_bg_circle_white);
        mTabMonth.setTextColor(getColor(R.color.white));
        mTabMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabCity.setTextColor(getColor(R.color.white));
        mTabCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void select3() {
        mTab24.setTextColor(getColor(R.color.white));
        mTab24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabWeek.setTextColor(getColor(R.color.white));
        mTabWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabMonth.setTextColor(getColor(R.color.important_for_content));
        mTabMonth.setBackgroundResource(R.drawable.shape_bg_circle_white);
        mTabCity.setTextColor(getColor(R.color.white));
        mTabCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void select4() {
        mTab24.setTextColor(getColor(R.color.white));
        mTab24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabWeek.setTextColor(getColor(R.color.white));
        mTabWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabMonth.setTextColor(getColor(R.color.white));
        mTabMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        mTabCity.setTextColor(getColor(R.color.important_for_content));
        mTabCity.setBackgroundResource(R.drawable.shape_bg_circle_white);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_circle_rank_viewpager;
    }

    /**
     * Turns on the centered loading view that showLoadingView and closeLoadingView toggle below.
     */
    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Nothing is loaded here; requests go through the list fragments' getNetData, as in
     * reloadFirstList.
     */
    @Override
    public void initData() {
    }

    /**
     * Inflates the error layout on the first failure only. A ViewStub can be inflated once and is
     * then removed from the hierarchy, so a second lookup would return null. The retry click
     * handler is attached once at inflation, and later failures just make the cached view visible
     * again.
     */
    private void showLoadErrorView() {
        if (mFlError == null) {
            mFlError = ((ViewStub) mRootView.findViewById(R.id.stub_circle_view)).inflate();
            mFlError.setVisibility(View.VISIBLE);
            RxView.clicks(mFlError)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .subscribe(aVoid -> reloadFirstList());
        } else {
            mFlError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retry reloads every list. Only the 24-hour list reports its result, but a failure there usually
     * means the others failed too, and they have no other way to reload. The loading view goes up
     * before the requests.
     */
    private void reloadFirstList() {
        showLoadingView();
        // Walks the same instances the adapter holds, which initFragments ensures by building the
        // list once; the instanceof check skips any other fragment type.
        for (Object fragment : mFragmentList) {
            if (fragment instanceof CircleRankListFragment) {
                ((CircleRankListFragment) fragment).getNetData();
            }
        }
    }


    @Override
    public List<String> initTitles() {
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.rank_24));
        stringList.add(getString(R.string.rank_week));
        stringList.add(getString(R.string.rank_month));
        stringList.add(getString(R.string.rank_city));
        return stringList;
    }

    /**
     * Builds the four list fragments on the first call and returns the cached list afterwards, so
     * the adapter and reloadFirstList work on the same instances.
     */
    @Override
    public List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(CircleRankListFragment.initFragment(CIRCLE_RANK_TYPE_24HOUR));
            mFragmentList.add(CircleRankListFragment.initFragment(CIRCLE_RANK_TYPE_WEEK));
            mFragmentList.add(CircleRankListFragment.initFragment(CIRCLE_RANK_TYPE_MONTH));
            mFragmentList.add(CircleRankListFragment.initFragment(CIRCLE_RANK_TYPE_CITY));
        }
        return mFragmentList;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.mengbang);
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.circle_rank_bg;
    }

    @Override
    public int getOffsetPage() {
        return 3;
    }

    /**
     * Returns a dimension resource id rather than pixels; selected and normal tabs share it, so
     * changing tabs changes color, not text size.
     */
    @Override
    public int getTabChoosedTextSize() {
        return R.dimen.size_icon_assist;
    }

    @Override
    public int getTabNormalTextSize() {
        return R.dimen.size_icon_assist;
    }

    @Override
    public int setDefaultTabLineHeight() {
        return 0;
    }

    /**
     * The base toolbar is off and its height reported as zero because the layout brings its own
     * toolbar container, padded in initView.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * On success, drops the loading view and hides the error view if it was ever inflated; before
     * the first failure mFlError is null and there is nothing to hide.
     */
    @Override
    public void onDataLoaded() {
        closeLoadingView();
        if (mFlError != null) {
            mFlError.setVisibility(View.GONE);
        }
    }

    /**
     * Exceptions and failure messages are handled alike: the throwable, message and type are not
     * inspected, the loading view closes and the error view appears.
     */
    @Override
    public void onDataLoadedException(Throwable throwable) {
        closeLoadingView();
        showLoadErrorView();
    }

    @Override
    public void onDataLoadedFail(String msg, int type) {
        closeLoadingView();
        showLoadErrorView();
    }

    /**
     * Factory used by CircleRankActivity.getFragment; it sets no arguments on the fragment.
     */
    public static CircleRankViewPagerFragment initFragment() {
        return new CircleRankViewPagerFragment();
    }
}
