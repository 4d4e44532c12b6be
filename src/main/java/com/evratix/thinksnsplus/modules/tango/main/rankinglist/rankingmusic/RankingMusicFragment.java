/*
 * Shows a three-page ranking screen (week, month, year) for one category type, with a header that
 * holds the top three entries of the visible page. initView injects the presenter, registers for
 * the refresh event, builds the three child pages and asks the presenter for the ranking.
 * onSuccessRankMusic stores the response, hands each period list to its child page and fills the
 * header. Tab clicks only move the pager, and onPageSelected then switches the tab marker and
 * refills the header from the stored response, so the header follows the pager's current page. An
 * event tagged RANKUPDATA reloads the same type.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear.RankingYearFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RankingMusicFragment extends TSFragment<RankingMusicContract.Presenter>
        implements RankingMusicContract.View {
    @Inject
    public RankingMusicPresenter musicScorePresenter;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Pages in pager order: index 0 is week, 1 is month and 2 is year. The index checks in
     * onPageSelected and onSuccessRankMusic rely on this order.
     */
    private List<Fragment> mFragmentList;
    /**
     * Last ranking response. It is null until the first success, so every reader checks for null
     * before picking a period list.
     */
    private SheetMusicListBean data;
    /**
     * Category sent to the presenter and to each child page as "types". It keeps this default when
     * the fragment has no arguments, as with newInstance.
     */
    private String type = "tango";

    @BindView(R.id.tv_week)
    public TextView tv_week;
    @BindView(R.id.tv_month)
    public TextView tv_month;
    @BindView(R.id.tv_year)
    public TextView tv_year;
    /**
     * The views whose names end in 2 are the tab markers. Each tab switch leaves only the marker
     * of the current page visible.
     */
    @BindView(R.id.tv_week2)
    public TextView tv_week2;
    @BindView(R.id.tv_month2)
    public TextView tv_month2;
    @BindView(R.id.tv_year2)
    public TextView tv_year2;
    @BindView(R.id.tv_name1)
    public TextView tv_name1;
    @BindView(R.id.tv_music_name1)
    public TextView tv_music_name1;
    @BindView(R.id.tv_hot1)
    public TextView tv_hot1;
    @BindView(R.id.tv_name2)
    public TextView tv_name2;
    @BindView(R.id.tv_music_name2)
    public TextView tv_music_name2;
    @BindView(R.id.tv_hot2)
    public TextView tv_hot2;
    @BindView(R.id.tv_name3)
    public TextView tv_name3;
    @BindView(R.id.tv_music_name3)
    public TextView tv_music_name3;
    @BindView(R.id.tv_hot3)
    public TextView tv_hot3;
    @BindView(R.id.iv_head1)
    public ImageView iv_head1;
    @BindView(R.id.iv_head2)
    public ImageView iv_head2;
    @BindView(R.id.iv_head3)
    public ImageView iv_head3;
    /**
     * Kept so onSuccessRankMusic can hand each period list straight to its page.
     */
    private RankingYearFragment rank_weekFm;
    private RankingYearFragment rank_monthFm;
    private RankingYearFragment rank_yearFm;
    public TSViewPagerAdapter tsViewPagerAdapter;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_ranking_personal;
    }

    /**
     * Sets the marker at once and moves the pager. The header refill happens in onPageSelected,
     * which the pager calls only when the page actually changes.
     */
    private void selectWeekTab(Void aVoid) {
        tv_week2.setVisibility(View.VISIBLE);
        tv_month2.setVisibility(View.INVISIBLE);
        tv_year2.setVisibility(View.INVISIBLE);
        viewpager.setCurrentItem(0);
    }

    private void selectMonthTab(Void aVoid) {
        tv_week2.setVisibility(View.INVISIBLE);
        tv_month2.setVisibility(View.VISIBLE);
        tv_year2.setVisibility(View.INVISIBLE);
        viewpager.setCurrentItem(1);
    }


    private void selectYearTab(Void aVoid) {
        tv_week2.setVisibility(View.INVISIBLE);
        tv_month2.setVisibility(View.INVISIBLE);
        tv_year2.setVisibility(View.VISIBLE);
        viewpager.setCurrentItem(2);
    }

    /**
     * throttleFirst handles only the first tap on a tab in each one-second window, so a double tap
     * moves the pager once.
     */
    private void initListner() {
        RxView.clicks(tv_week).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                selectWeekTab(aVoid));
        RxView.clicks(tv_month).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                selectMonthTab(aVoid));
        RxView.clicks(tv_year).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                selectYearTab(aVoid));

        // Swipes and tab clicks both end here, so this is the one place that keeps the markers and
        // the header in step with the page.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tv_week2.setVisibility(View.VISIBLE);
                    tv_month2.setVisibility(View.INVISIBLE);
                    tv_year2.setVisibility(View.INVISIBLE);
                    // Before the first response, data is null and setRankData(null) shows the
                    // placeholders.
                    setRankData(data != null ? data.getRank_week() : null);
                } else if (position == 1) {
                    tv_week2.setVisibility(View.INVISIBLE);
                    tv_month2.setVisibility(View.VISIBLE);
                    tv_year2.setVisibility(View.INVISIBLE);
                    setRankData(data != null ? data.getRank_month() : null);
                } else {
                    tv_week2.setVisibility(View.INVISIBLE);
                    tv_month2.setVisibility(View.INVISIBLE);
                    tv_year2.setVisibility(View.VISIBLE);
                    setRankData(data != null ? data.getRank_year() : null);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * Sets no arguments, so type stays "tango".
     */
    public static final RankingMusicFragment newInstance() {
        RankingMusicFragment fragment = new RankingMusicFragment();
        return fragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Reloads the ranking for the current type when the RANKUPDATA event arrives; the string
     * payload is only logged. It receives events only between the register call in initView and
     * the unregister call in onDestroy.
     */
    @Subscriber(tag = "RANKUPDATA")
    public void getData(String data) {
        Log.d("aaa", data);
        mPresenter.getTangoRankMusic(type);
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerRankingMusicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .rankingMusicPresenterModule(new RankingMusicPresenterModule(this))
                .build()
                .inject(this);

        // Paired with the unregister call in onDestroy; the two must stay matched.
        EventBus.getDefault().register(this);
        // When arguments exist, their "type" entry replaces the default category.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            type = arguments.getString("type");
        }
        // The listeners are attached before the pager gets its adapter and current item, so the
        // setCurrentItem call below already reaches onPageSelected.
        initListner();
        this.mFragmentList = new ArrayList();
        // Each page gets its period as "type" and this fragment's category as "types". For
        // example, with the default category the month page receives type "month" and types
        // "tango".
        this.rank_weekFm = RankingYearFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("type", "week");
        bundle.putString("types", type);
        this.rank_weekFm.setArguments(bundle);
        this.mFragmentList.add(this.rank_weekFm);
        this.rank_monthFm = RankingYearFragment.newInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "month");
        bundle2.putString("types", type);
        this.rank_monthFm.setArguments(bundle2);
        this.mFragmentList.add(this.rank_monthFm);
        this.rank_yearFm = RankingYearFragment.newInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "year");
        bundle3.putString("types", type);
        this.rank_yearFm.setArguments(bundle3);
        this.mFragmentList.add(this.rank_yearFm);
        this.tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        this.tsViewPagerAdapter.bindData(mFragmentList);
        this.viewpager.setAdapter(this.tsViewPagerAdapter);
        // A limit of 3 covers all three pages, so the pager keeps every page instead of destroying
        // the ones that are out of reach.
        this.viewpager.setOffscreenPageLimit(3);
        // The request starts before the pager moves to the month page. The result arrives through
        // onSuccessRankMusic or onError.
        this.mPresenter.getTangoRankMusic(this.type);
        // Opens on the month page. Moving from the initial page 0 makes the pager call
        // onPageSelected(1), which shows the month marker and, with no data yet, placeholders in
        // the header.
        this.viewpager.setCurrentItem(1);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onError() {

    }

    /**
     * Stores the response for later page switches, pushes each period list to its page, then fills
     * the header from the list of the page now shown. For example, on page 1 the header shows the
     * first three entries of getRank_month().
     */
    @Override
    public void onSuccessRankMusic(SheetMusicListBean data) {
        this.data = data;
        rank_weekFm.setDataWeekMusic(data.getRank_week());
        rank_monthFm.setDataMonthMusic(data.getRank_month());
        rank_yearFm.setDataYearMusic(data.getRank_year());
        if (viewpager.getCurrentItem() == 0) {
            setRankData(data != null ? data.getRank_week() : null);
        } else if (viewpager.getCurrentItem() == 1) {
            setRankData(data != null ? data.getRank_month() : null);
        } else {
            setRankData(data != null ? data.getRank_year() : null);
        }
    }

    /**
     * Fills at most three header slots from the start of the list: 5 entries fill slots 0 to 2,
     * and 2 entries fill slots 0 and 1. A null or empty list resets all three slots to placeholder
     * texts and hides the avatars.
     */
    private void setRankData(List<SheetMusicListBean> data) {
        if (data != null && data.size() > 0) {
            if (data.size() > 3) {
                fillRankSlots(data, 3);
            } else {
                fillRankSlots(data, data.size());
            }
            iv_head1.setVisibility(View.VISIBLE);
            iv_head2.setVisibility(View.VISIBLE);
            iv_head3.setVisibility(View.VISIBLE);
        } else {
            setRankTexts(tv_name1, tv_music_name1, tv_hot1, "", "", "");
            setRankTexts(tv_name2, tv_music_name2, tv_hot2, "", "", "");
            setRankTexts(tv_name3, tv_music_name3, tv_hot3, "", "", "");
            iv_head1.setVisibility(View.INVISIBLE);
            iv_head2.setVisibility(View.INVISIBLE);
            iv_head3.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onSuccessRank(TangoDetailBean data) {


    }

    /**
     * The caller keeps count at most 3 and at most data.size(), so data.get(i) stays in range and
     * slots stay between 0 and 2.
     */
    private void fillRankSlots(List<SheetMusicListBean> data, int count) {
        for (int i = 0; i < count; i++) {
            setRankSlot(i, data.get(i));
        }
    }

    /**
     * Slots 0 and 1 are the first two, and every other slot number goes to slot three. Callers
     * only pass 0 to 2.
     */
    private void setRankSlot(int slot, SheetMusicListBean data) {
        if (slot == 0) {

            // A missing creator gives an empty name, which setRankTexts turns into its
            // placeholder.
            setRankTexts(tv_name1, tv_music_name1, tv_hot1, data.getCreator() != null ? data.getCreator().getName() : "", data.getTitle(), data.getHot());
            if (data.getCreator() != null && data.getCreator().getAvatar() != null) {
                // The avatar is center-cropped, then rounded with a corner radius of 100 pixels.
                RequestOptions options = new RequestOptions();
                options.transforms(
                        new CenterCrop(), new RoundedCorners(100));
                Glide.with(getActivity()).load(data.getCreator().getAvatar().getUrl()).apply(options).into(iv_head1);

                iv_head1.setVisibility(View.VISIBLE);
            } else {
                // With no avatar, the head image for this slot is hidden.
                iv_head1.setVisibility(View.INVISIBLE);
            }
        } else if (slot == 1) {
            setRankTexts(tv_name2, tv_music_name2, tv_hot2, data.getCreator() != null ? data.getCreator().getName() : "", data.getTitle(), data.getHot());
            if (data.getCreator() != null && data.getCreator().getAvatar() != null) {
                RequestOptions options = new RequestOptions();
                options.transforms(
                        new CenterCrop(), new RoundedCorners(100));
                Glide.with(getActivity()).load(data.getCreator().getAvatar().getUrl()).apply(options).into(iv_head2);
                iv_head2.setVisibility(View.VISIBLE);
            } else {
                iv_head2.setVisibility(View.INVISIBLE);
            }
        } else {
            setRankTexts(tv_name3, tv_music_name3, tv_hot3, data.getCreator() != null ? data.getCreator().getName() : "", data.getTitle(), data.getHot());
            if (data.getCreator() != null && data.getCreator().getAvatar() != null) {
                RequestOptions options = new RequestOptions();
                options.transforms(
                        new CenterCrop(), new RoundedCorners(100));
                Glide.with(getActivity()).load(data.getCreator().getAvatar().getUrl()).apply(options).into(iv_head3);
                iv_head3.setVisibility(View.VISIBLE);
            } else {
                iv_head3.setVisibility(View.INVISIBLE);
            }
        }
        Log.d("ddd", "555");

    }

    /**
     * Writes one slot's texts and substitutes a placeholder for any null or empty value. A title
     * "X" is shown as "《X》", and an empty hot value is shown as "0".
     */
    private void setRankTexts(TextView tv_name, TextView tv_music_name, TextView
            tv_hot, String user, String title, String hot) {
        Log.d("ddd", "666");
        tv_name.setText(TextUtils.isEmpty(user) ? "用户名" : user);
        tv_music_name.setText(TextUtils.isEmpty(title) ? "《暂无歌曲》" : "《" + title + "》");
        tv_hot.setText(TextUtils.isEmpty(hot) ? "0" : hot);
    }
}
