/*
 * Shows a banner carousel above three tabbed pages of music lists. initView first injects the
 * presenter, then reads type and category_id from the arguments, requests banner data, and builds
 * three child fragments that receive the same two arguments. Banner data returns through
 * onSuccessBanner, which fills topList and topUrlList in matching order so a banner click index
 * maps straight to a BannerBean. The three tab TextViews and the ViewPager stay in step through
 * setState, called both on a tab click and on a page change.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BannerBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;
import com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter.HomeBannerViewHolder;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist.TangoMusicListFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai.TangoMusicListHpFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc.TangoMusicListScFragment;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;
import com.evratix.thinksnsplus.widget.banner.LiveTransformer;
import com.evratix.thinksnsplus.widget.banner.trnsform.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TangoMusicBootemFragment extends TSFragment<TangoMusicBootemContract.Presenter> implements TangoMusicBootemContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.banner_course)
    public LiveBanner banner_course;

    @BindView(R.id.tv_hot)
    public TextView tv_hot;

    @BindView(R.id.tv_hepai)
    public TextView tv_hepai;

    @BindView(R.id.tv_shoucang)
    public TextView tv_shoucang;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Holds the three child fragments in page order 0, 1, 2, which matches the tabs tv_hot,
     * tv_hepai and tv_shoucang.
     */
    public TSViewPagerAdapter tsViewPagerAdapter;

    private List<Fragment> mFragmentList;

    /**
     * Replaced by the server's list in setTopBanner; index i here is the same item as image i in
     * topUrlList and banner position i.
     */
    private List<BannerBean> topList = new ArrayList();
    private List<String> topUrlList = new ArrayList();

    @Inject
    public TangoMusicBootemPresenter mPresenter;

    private String type;
    private String category_id;
    /**
     * Value sent to netWork: "hot" when type is "全部", otherwise null.
     */
    private String porition;

    /**
     * No arguments are set here; callers must call setArguments with "type" and "category_id"
     * themselves, or both stay null.
     */
    public static TangoMusicBootemFragment getInstance() {
        TangoMusicBootemFragment tangoMusicBootemFragment = new TangoMusicBootemFragment();
        return tangoMusicBootemFragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * Styles selectedTv as the selected tab and the other two as unselected, so callers pass the
     * current page's tab first.
     */
    private void setState(TextView selectedTv,TextView otherTv1,TextView otherTv2){
        selectedTv.setBackground(getResources().getDrawable(R.drawable.bg_bt_tango_music));
        selectedTv.setTextColor(Color.parseColor("#ff65a2f3"));
        otherTv1.setBackground(getResources().getDrawable(R.drawable.bg_bt_tangomusic2));
        otherTv1.setTextColor(Color.parseColor("#B7B7B7"));
        otherTv2.setBackground(getResources().getDrawable(R.drawable.bg_bt_tangomusic2));
        otherTv2.setTextColor(Color.parseColor("#B7B7B7"));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Must come before mPresenter.netWork below, because mPresenter stays null until inject
        // runs.
        DaggerTangoMusicBootemComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMusicBootemPresenterModule(new TangoMusicBootemPresenterModule(this))
                .build()
                .inject(this);
        // Without arguments, type and category_id stay null; the request is then sent with null
        // values and each child page gets null arguments.
        if (getArguments()!=null){
            type = getArguments().getString("type");
            category_id = getArguments().getString("category_id");
        }

        banner_course.setOnBannerClickListener(new AccordionTransformer.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The position is used directly as an index into topList, which depends on
                // setTopBanner building the banner pages from topList in the same order.
                BannerBean bannerBean = topList.get(position);
                // Types "music_score" and "music_score_list" do nothing on click, as does
                // "author_music_score"; only "music_score_collection" and "webview" open another
                // screen.
                if (!bannerBean.getType().equals("music_score")
                        &&!bannerBean.getType().equals("music_score_list")){
                    if (bannerBean.getType().equals("music_score_collection")){
                        HotGroupsDetailActivity.startActivitys(getActivity(), bannerBean.getRelated_id());
                    }else if (bannerBean.getType().equals("author_music_score")){

                    }else if (bannerBean.getType().equals("webview")){
                        // A webview banner with an empty URL is ignored rather than opening a
                        // blank page.
                        if (TextUtils.isEmpty(bannerBean.getUrl())){
                            return;
                        }
                        // Passes the current login token to the H5 page together with the URL.
                        H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(),bannerBean.getUrl(),"");
                    }
                }
            }
        });

        // Example: type "全部" gives porition "hot"; any other text, or an empty or null type, gives
        // null.
        if (!TextUtils.isEmpty(type)){
            if (type.equals("全部")){
                porition = "hot";
            }else {
                porition = null;
            }
        }else {
            porition = null;
        }
        // Sent before the pager is built; the banner fills in later when onSuccessBanner is
        // called, independently of the pages.
        mPresenter.netWork(porition,category_id);

        mFragmentList = new ArrayList<>();
        // All three pages get their own Bundle holding the same type and category_id, so they list
        // the same category.
        Fragment fragment1 = TangoMusicListFragment.getInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type",type);
        bundle1.putString("category_id",category_id);
        fragment1.setArguments(bundle1);
        mFragmentList.add(fragment1);
        Fragment fragment2 = TangoMusicListHpFragment.getInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type",type);
        bundle2.putString("category_id",category_id);
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);
        Fragment fragment3 = TangoMusicListScFragment.getInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type",type);
        bundle3.putString("category_id",category_id);
        fragment3.setArguments(bundle3);
        mFragmentList.add(fragment3);

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        // With three pages this is 2, which keeps every page alive, so switching tabs does not
        // recreate the child fragments.
        viewpager.setOffscreenPageLimit(mFragmentList.size()-1);
        viewpager.setAdapter(tsViewPagerAdapter);
        // This inline listener is what restyles the tabs on a swipe; page positions other than 0
        // to 2 fall through the switch and leave the styling unchanged.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        setState(tv_hot,tv_hepai,tv_shoucang);
                        break;
                    case 1:
                        setState(tv_hepai,tv_hot,tv_shoucang);
                        break;
                    case 2:
                        setState(tv_shoucang,tv_hot,tv_hepai);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tv_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setState is also called directly because ViewPager does not report
                // onPageSelected when the requested page is already current.
                viewpager.setCurrentItem(0);
                setState(tv_hot,tv_hepai,tv_shoucang);
            }
        });
        tv_hepai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(1);
                setState(tv_hepai,tv_hot,tv_shoucang);
            }
        });
        tv_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(2);
                setState(tv_shoucang,tv_hot,tv_hepai);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The presenter has already shown the message as a snackbar before calling this, so an empty
     * body still gives the user feedback.
     */
    @Override
    public void onErrors(String errors) {

    }

    @Override
    public void onSuccessBanner(MusicScoreBannerBean bean) {
        // A null bean hides the banner; a non-null bean can still hide it when its top list is
        // null or empty.
        if (bean!=null){
            setTopBanner(bean);
        }else {
            banner_course.setVisibility(View.GONE);
        }
    }

    private void setTopBanner(MusicScoreBannerBean bean) {
        // When the new top list is null or empty, topList keeps its previous contents while the
        // banner is hidden.
        if (bean.getTop()!=null&&bean.getTop().size()>0){
            topList = bean.getTop();
            // Cleared before refilling so that a second response does not append to old URLs;
            // example: a top list of 3 items leaves exactly 3 URLs here.
            topUrlList.clear();
            for (int i = 0;i < topList.size();i++){
                topUrlList.add(topList.get(i).getImage().getUrl());
            }
            // Auto-plays the images and advances every 5000 ms.
            banner_course.setAutoPlay(true)
                    .setPages(topUrlList, new HomeBannerViewHolder())
                    .setBannerStyle(7)
                    .setBannerAnimation(LiveTransformer.Scale2)
                    .setDelayTime(5000)
                    .start();
            banner_course.setVisibility(View.VISIBLE);
        }else {
            banner_course.setVisibility(View.GONE);
        }

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_music_bottom;
    }
}
