/*
 * Shows the ranking screen as three tabs over a ViewPager: two RankingPersonalFragment pages with
 * "type" set to "tango" and "in_tango", and one RankingMusicFragment page with "music_score". A
 * tap on a tab row and a page swipe both end in buttonState, which moves the highlight from the
 * tab recorded in currentTextV and currenImagev to the new one. initView calls initListener first,
 * which records the first tab as highlighted, then builds the pages. The presenter results
 * delivered to onSucess and onErrors change nothing on this screen.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic.RankingMusicFragment;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly.RankingPersonalFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TangoRankinglistFragment extends TSFragment<TangoRankinglistContract.Presenter> implements TangoRankinglistContract.View {

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_tango)
    public TextView tv_tango;
    @BindView(R.id.ll_tango)
    public LinearLayout ll_tango;
    @BindView(R.id.tv_in_tango)
    public TextView tv_in_tango;
    @BindView(R.id.iv_in_tango)
    public ImageView iv_in_tango;
    @BindView(R.id.ll_in_tango)
    public LinearLayout ll_in_tango;
    @BindView(R.id.tv_music)
    public TextView tv_music;
    @BindView(R.id.iv_music)
    public ImageView iv_music;
    @BindView(R.id.ll_music)
    public LinearLayout ll_music;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_tango)
    public ImageView iv_tango;
    /**
     * Track the highlighted tab's label and indicator; buttonState dereferences both, so
     * initListener must set them before any tab change.
     */
    private TextView currentTextV;
    private ImageView currenImagev;
    public TSViewPagerAdapter tsViewPagerAdapter;
    private List<Fragment> mFragmentList;

    /**
     * Returns a new fragment with no arguments each time.
     */
    public static TangoRankinglistFragment getInstance() {
        return new TangoRankinglistFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_rankinglist;
    }

    /**
     * No base toolbar is shown; the layout's own ll_back row finishes the activity instead.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();


    }

    private void onBackClick(Void v) {
        getActivity().finish();
    }

    /**
     * After the page switch, onPageSelected calls buttonState again with the same views; that
     * second call resets and re-highlights the same tab, so the end state is unchanged.
     */
    private void onTangoTabClick(Void v) {
        buttonState(tv_tango, iv_tango);
        viewpager.setCurrentItem(0);
    }

    private void onInTangoTabClick(Void v) {
        buttonState(tv_in_tango, iv_in_tango);
        viewpager.setCurrentItem(1);
    }

    private void onMusicTabClick(Void v) {
        buttonState(tv_music, iv_music);
        viewpager.setCurrentItem(2);
    }


    public void initListener() {
        currentTextV = tv_tango;
        currenImagev = iv_tango;
        // Every click stream uses a 1 ms throttle, so taps further apart than that each pass
        // through.
        RxView.clicks(ll_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(ll_tango)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onTangoTabClick(aVoid));
        RxView.clicks(ll_in_tango)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onInTangoTabClick(aVoid));
        RxView.clicks(ll_music)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onMusicTabClick(aVoid));

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions map to tabs in the order pages were added in initView; any position
                // other than 0 or 1, such as 2, highlights the music tab.
                if (position == 0) {
                    buttonState(tv_tango, iv_tango);
                } else if (position == 1) {
                    buttonState(tv_in_tango, iv_in_tango);
                } else {
                    buttonState(tv_music, iv_music);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The previous tab is dimmed and its indicator hidden before the new one is highlighted, so
     * passing the tab already selected still leaves it highlighted.
     */
    private void buttonState(TextView textView, ImageView imageView) {
        currentTextV.setTextColor(Color.parseColor("#ffdec9ff"));
        currenImagev.setVisibility(View.GONE);
        textView.setTextColor(Color.parseColor("#ffffffff"));
        imageView.setVisibility(View.VISIBLE);
        this.currentTextV = textView;
        this.currenImagev = imageView;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // Pages must be added in this order because the tab handlers and onPageSelected address
        // them as indices 0, 1 and 2.
        mFragmentList = new ArrayList<>();
        Fragment fragment = RankingPersonalFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("type", "tango");
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
        Fragment fragment2 = RankingPersonalFragment.newInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "in_tango");
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);
        Fragment fragment3 = RankingMusicFragment.newInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "music_score");
        fragment3.setArguments(bundle3);
        mFragmentList.add(fragment3);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        viewpager.setAdapter(tsViewPagerAdapter);
        // A limit of 3 pages on each side covers the two other pages, so once created all three
        // stay alive and keep their state when switching tabs.
        viewpager.setOffscreenPageLimit(3);
    }

    @Override
    public void setPresenter(TangoRankinglistContract.Presenter presenter) {
        // Stores the presenter in the mPresenter field inherited from TSFragment.
        mPresenter = presenter;
    }

    @Override
    public void onSucess(List<AwardRecordBean> awardRecordBeans) {

    }

    @Override
    public void onErrors(String str) {

    }
}
