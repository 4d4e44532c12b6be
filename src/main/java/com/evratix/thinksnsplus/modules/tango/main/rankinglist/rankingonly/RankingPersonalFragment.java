/*
 * Shows a personal ranking screen with week, month and year tabs over a three-page ViewPager of
 * RankingYearFragment children, plus a podium of up to three entries above it. initView injects
 * the presenter through the Dagger component, registers with EventBus, reads an optional type
 * argument, wires tab clicks and page changes, builds the pages and asks the presenter for data
 * with newWork. When onSuccessRank delivers a TangoDetailBean it is stored, each child page gets
 * its list, and the podium shows the current page's list; later page changes redraw the podium
 * from the stored bean.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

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

public class RankingPersonalFragment extends TSFragment<RankingPersonalContract.Presenter> implements RankingPersonalContract.View {

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.tv_week)
    public TextView tv_week;

    @BindView(R.id.tv_month)
    public TextView tv_month;

    @BindView(R.id.tv_year)
    public TextView tv_year;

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
     * Holds the three child pages; created and bound in initView.
     */
    public TSViewPagerAdapter tsViewPagerAdapter;

    private RankingYearFragment rank_monthFm;
    private RankingYearFragment rank_weekFm;
    private RankingYearFragment rank_yearFm;
    /**
     * Defaults to "tango" and is replaced by the "type" argument when arguments exist; if the
     * arguments lack that key, getString yields null and null is what newWork receives.
     */
    private String type="tango";
    private List<Fragment> mFragmentList;
    /**
     * The last bean from onSuccessRank, null until the first response; the page listener checks it
     * so a page change before any data clears the podium instead of reading it.
     */
    private TangoDetailBean data;

    @Inject
    public RankingPersonalPresenter musicScorePresenter;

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

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_ranking_personal;
    }

    /**
     * The Void parameter lets this serve as a click subscriber through a method reference; when
     * the page actually changes, the page listener also runs and redraws the podium.
     */
    private void selectWeekTab(Void v) {
        tv_week2.setVisibility(View.VISIBLE);
        tv_month2.setVisibility(View.INVISIBLE);
        tv_year2.setVisibility(View.INVISIBLE);
        viewpager.setCurrentItem(0);
    }

    private void selectMonthTab(Void v) {
        tv_week2.setVisibility(View.INVISIBLE);
        tv_month2.setVisibility(View.VISIBLE);
        tv_year2.setVisibility(View.INVISIBLE);
        viewpager.setCurrentItem(1);
    }

    private void selectYearTab(Void v) {
        tv_week2.setVisibility(View.INVISIBLE);
        tv_month2.setVisibility(View.INVISIBLE);
        tv_year2.setVisibility(View.VISIBLE);
        viewpager.setCurrentItem(2);
    }

    private void initListner(){
        // throttleFirst passes the first click and drops further clicks on the same tab for one
        // second after it.
        RxView.clicks(tv_week).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::selectWeekTab);
        RxView.clicks(tv_month).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::selectMonthTab);
        RxView.clicks(tv_year).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::selectYearTab);
        // Keeps the tab markers and podium in step for swipes as well as tab clicks; any position
        // other than 0 or 1 is treated as the year page, which with three pages means position 2.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tv_week2.setVisibility(View.VISIBLE);
                    tv_month2.setVisibility(View.INVISIBLE);
                    tv_year2.setVisibility(View.INVISIBLE);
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
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * No arguments are set here, so an instance made this way keeps type as "tango".
     */
    public static final RankingPersonalFragment newInstance() {
        RankingPersonalFragment rankingtangoPersonalFragment = new RankingPersonalFragment();
        return rankingtangoPersonalFragment;
    }


    /**
     * Shows at most the first three entries: five entries fill three slots, two entries fill slots
     * one and two, and slot three is cleared with its avatar hidden. Null or empty clears all slots
     * and hides the avatars.
     */
    private void setRankData(List<TangoDetailBean> data) {
        if (data != null&& data.size() >0) {
            // Slots two and three are reset before filling so a shorter list does not leave
            // entries from an earlier, longer one; slot one is always overwritten because the list
            // is non-empty here.
            setRankTexts(tv_name2, tv_music_name2, tv_hot2, "", "", "");
            setRankTexts(tv_name3, tv_music_name3, tv_hot3, "", "", "");
            if (data.size() > 3) {
                fillRankSlots(data, 3);
            } else {
                fillRankSlots(data, data.size());
            }
            iv_head1.setVisibility(View.VISIBLE);
            iv_head2.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            iv_head3.setVisibility(data.size() > 2 ? View.VISIBLE : View.INVISIBLE);
        } else {
            setRankTexts(tv_name1, tv_music_name1, tv_hot1, "", "", "");
            setRankTexts(tv_name2, tv_music_name2, tv_hot2, "", "", "");
            setRankTexts(tv_name3, tv_music_name3, tv_hot3, "", "", "");
            iv_head1.setVisibility(View.INVISIBLE);
            iv_head2.setVisibility(View.INVISIBLE);
            iv_head3.setVisibility(View.INVISIBLE);
        }
    }

    private void fillRankSlots(List<TangoDetailBean> datalist, int count) {
        // Callers pass a count of at most 3, so j never goes past the third slot.
        for (int j = 0; j < count; j++) {
            TangoDetailBean data = datalist.get(j);
            setRankSlot(j, data);
        }
    }

    /**
     * Any slot other than 0 or 1 goes to the third one. Requires the user, avatar and music score
     * to be non-null.
     */
    private void setRankSlot(int slot, TangoDetailBean data) {
        if (slot == 0) {
            setRankTexts(tv_name1, tv_music_name1, tv_hot1, data.getUser().getName(), data.getMusic_score().getTitle(), data.getHot());
            // Each avatar is cropped to fill its view and given rounded corners with a radius of
            // 100 pixels.
            RequestOptions options = new RequestOptions();
            options.transform(new CenterCrop(), new RoundedCorners(100));
            Glide.with(getActivity()).load(data.getUser().getAvatar().getUrl()).apply(options).into(iv_head1);

        } else if (slot == 1) {
            setRankTexts(tv_name2, tv_music_name2, tv_hot2, data.getUser().getName(), data.getMusic_score().getTitle(), data.getHot());
            RequestOptions options = new RequestOptions();
            options.transform(new CenterCrop(), new RoundedCorners(100));
            Glide.with(getActivity()).load(data.getUser().getAvatar().getUrl()).apply(options).into(iv_head2);

        } else {
            setRankTexts(tv_name3, tv_music_name3, tv_hot3, data.getUser().getName(), data.getMusic_score().getTitle(), data.getHot());
            RequestOptions options = new RequestOptions();
            options.transform(new CenterCrop(), new RoundedCorners(100));
            Glide.with(getActivity()).load(data.getUser().getAvatar().getUrl()).apply(options).into(iv_head3);

        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a reset slot shows the placeholder strings
     * rather than blank text; a title "X" is shown as "《X》" and an empty hot value as "0".
     */
    private void setRankTexts(TextView tv_name, TextView tv_music_name, TextView tv_hot, String user, String title, String hot) {
        tv_name.setText(TextUtils.isEmpty(user)?"用户名":user);
        tv_music_name.setText(TextUtils.isEmpty(title)?"《暂无歌曲》":"《"+title+"》");
        tv_hot.setText(TextUtils.isEmpty(hot)?"0":hot);
    }

    /**
     * Runs for events posted with the "RANKUPDATA" tag; the payload is only logged, and the
     * request is repeated with the current type.
     */
    @Subscriber(tag = "RANKUPDATA")
    public void getData(String name) {
        Log.d("aaa",name);
        mPresenter.newWork(type);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection has to come first because newWork is called on the presenter later in this
        // method; the EventBus registration made next is undone in onDestroy.
        DaggerRankingPersonalComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .rankingPersonalPresenterModule(new RankingPersonalPresenterModule(this))
                .build()
                .inject(this);
        EventBus.getDefault().register(this);
        if(getArguments()!=null)
        type = getArguments().getString("type");
        initListner();

        // Pages are added as week, month, year, matching the indices 0, 1 and 2 used by the tab
        // handlers, onPageSelected and onSuccessRank, so the order must stay aligned with them;
        // each child gets its period through the "type" argument.
        mFragmentList = new ArrayList<>();
        rank_weekFm = RankingYearFragment.newInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "week");
        rank_weekFm.setArguments(bundle1);
        mFragmentList.add(rank_weekFm);
        rank_monthFm = RankingYearFragment.newInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "month");
        rank_monthFm.setArguments(bundle2);
        mFragmentList.add(rank_monthFm);
        rank_yearFm = RankingYearFragment.newInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "year");
        rank_yearFm.setArguments(bundle3);
        mFragmentList.add(rank_yearFm);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        viewpager.setAdapter(tsViewPagerAdapter);
        // A limit of 3 is more than the two neighbours of any page, so none of the three children
        // is torn down while switching pages.
        viewpager.setOffscreenPageLimit(3);
        mPresenter.newWork(type);
        // Opens on the month page; moving from page 0 to 1 goes through the page listener, which
        // shows the month marker and redraws the podium from whatever data is stored at that
        // moment.
        viewpager.setCurrentItem(1);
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
    public void onSuccessRank(TangoDetailBean data) {
        this.data = data;
        rank_weekFm.setDataWeek(data.getRank_week());
        rank_monthFm.setDataMonth(data.getRank_month());
        rank_yearFm.setDataYear(data.getRank_year());
        if (viewpager.getCurrentItem() == 0) {
            setRankData(data != null ? data.getRank_week() : null);
        }else if(viewpager.getCurrentItem() == 1){
            setRankData(data != null ? data.getRank_month() : null);
        }else{
            setRankData(data != null ? data.getRank_year() : null);
        }

    }

    @Override
    public void onSuccessRankMusic(SheetMusicListBean bean) {

    }

    @Override
    public void onError() {

    }
}
