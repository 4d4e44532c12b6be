/*
 * Shows the recommend tab of the showcase page, built from a ShowCaseListBean passed in the
 * arguments: a banner with an indicator row above a list of columns. initView first injects the
 * presenter, then sets up the indicator, the scroll listener, the banner and the column list.
 * Tapping a product banner calls the presenter, and its reply arrives in onSucess, which opens the
 * detail screen. Pull-to-refresh and scrolling are passed to the parent, which must be a
 * ShowCaseFragment because it is cast directly, while event-bus tags carry scroll direction, a
 * category id and the end of a refresh.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BannerListBean;
import com.evratix.thinksnsplus.data.beans.ColumnListBean;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter.HomeBannerViewHolder;
import com.evratix.thinksnsplus.modules.showcase.ShowCaseFragment;
import com.evratix.thinksnsplus.modules.showcase.adapter.IndicatorAdapter;
import com.evratix.thinksnsplus.modules.showcase.adapter.ShowCaseAdapter;
import com.evratix.thinksnsplus.modules.showcase.alltype.ShowCaseAllActivity;
import com.evratix.thinksnsplus.modules.showcase.detail.ShowCaseDetailActivity;
import com.evratix.thinksnsplus.modules.showcase.more.ShowCaseMoreActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;
import com.evratix.thinksnsplus.widget.banner.LiveTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShowCaseRecommendFragment extends TSFragment<ShowCaseRecommendContract.Presenter> implements ShowCaseRecommendContract.View {


    @BindView(R.id.banner_course)
    public LiveBanner banner_course;

    @BindView(R.id.recycleview_indicator)
    public RecyclerView recycleview_indicator;


    @BindView(R.id.viewline2)
    public View viewline2;


    @BindView(R.id.recycleview)
    public RecyclerView recycleview;


    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * Offset from the previous scroll callback; each new offset is compared with it to tell
     * scrolling down from scrolling up.
     */
    private int lastScrollY = 0;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    /**
     * Read from the "bean" argument in initView; stays null when there are no arguments.
     */
    private ShowCaseListBean showCaseListBean;

    /**
     * Column rows behind ShowCaseAdapter; filled from the bean before the adapter is built on this
     * same list.
     */
    private List<ColumnListBean> mList = new ArrayList<>();


    /**
     * One image URL per banner that has a non-empty URL; IndicatorAdapter shares this list, so
     * indicator positions match banner pages.
     */
    private List<String> indicatorList = new ArrayList<>();

    /**
     * Id of the product most recently requested from a banner tap.
     */
    private String targetId;

    /*banner 跳转*/
    private void openBannerLink(List<BannerListBean> bannerList, int position) {
        // position indexes shownBanners, the filtered list, so it matches the banner pages. Link
        // type 1 requests the product's detail and type 0 shows a toast; any other type, a null
        // link_of, or a null or empty list does nothing.
        if (bannerList != null && bannerList.size() > 0) {
            BannerListBean bannerListBean = bannerList.get(position);
            if (bannerListBean.getLink_of() != null) {
                if (bannerListBean.getLink_of().getType() == 1) {
                    /*商品*/
                    targetId = bannerListBean.getLink_of().getTarget_id();
                    // The answer arrives later through onSucess or onError.
                    mPresenter.getShowCaseDetail(targetId);
                } else if (bannerListBean.getLink_of().getType() == 0) {
                    /*无*/
                    ToastUtil.showToast("没有找到该商品");
                }
            }

        }
    }


    private void initListner() {

        // Refresh is handed to the parent ShowCaseFragment; the spinner keeps going until an
        // "ONREFRESH" event reaches onrefresh.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                ((ShowCaseFragment) getParentFragment()).onRefresh();
            }
        });

    }


    /**
     * Last value posted on "SHOWCASESCROLL": -1 before any post, 1 after scrolling down, 2 after
     * reaching the top. It stops 1 from being posted on every downward step.
     */
    private int scrollType = -1;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_showcase_recommend;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String string) {

        // The same fixed toast is shown whatever message is passed in.
        ToastUtil.showToast("没有找到该商品");
    }

    @Override
    public void onSucess(StockListBean bean) {
        // A null result shows the toast instead of opening ShowCaseDetailActivity.
        if (bean == null) {
            ToastUtil.showToast("没有找到该商品");
            return;
        }

        ShowCaseDetailActivity.startActivitys(getActivity(), bean);
    }

    /**
     * Set by ShowCaseRecommendFragment_MembersInjector when inject runs in initView.
     */
    @Inject
    public ShowCaseRecommendPresenter musicScorePresenter;

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A new component is built on each call, with this fragment as the contract view; a null
        // AppComponent fails at once in the appComponent setter.
        DaggerShowCaseRecommendComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .showCaseRecommendPresenterModule(new ShowCaseRecommendPresenterModule(this))
                .build().inject(this);

        recycleview_indicator.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // indicatorList is still empty at this point; the banner block below fills it and passes
        // it to the adapter again.
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(getActivity(), indicatorList);
        recycleview_indicator.setAdapter(indicatorAdapter);

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Example: a move from 100 to 140 posts 1 unless scrollType is already 1, and sets
                // the title state to true. Moving up from 300 to 200 sets it to false because 200
                // is under 255, while moving up from 600 to 400 leaves it unchanged.
                if (scrollY > lastScrollY) {

                    if (scrollType != 1) {
                        EventBus.getDefault().post(1, "SHOWCASESCROLL");
                        scrollType = 1;
                    }

                    ((ShowCaseFragment) getParentFragment()).setTitleState(true);

                } else if (scrollY < lastScrollY) {
                    if (scrollY < 255) {
                        ((ShowCaseFragment) getParentFragment()).setTitleState(false);
                    }


                }

                lastScrollY = scrollY;
                // Reaching 0 posts 2 every time, without checking scrollType, so the next downward
                // scroll posts 1 again.
                if (scrollY == 0) {


                    EventBus.getDefault().post(2, "SHOWCASESCROLL");
                    scrollType = 2;
                }

            }
        });

        // Arguments come from newInstance; without them the banner and the list stay empty.
        if (getArguments() != null) {
            showCaseListBean = (ShowCaseListBean) getArguments().get("bean");

            if (showCaseListBean != null) {
                // A null or empty column list leaves mList unchanged.
                if (showCaseListBean.getColumn() != null && showCaseListBean.getColumn().size() > 0) {
                    mList.clear();
                    mList.addAll(showCaseListBean.getColumn());
                }

                List<BannerListBean> banner = showCaseListBean.getBanner();
                if (banner != null && banner.size() > 0) {

                    indicatorList.clear();
                    List<String> imgUrls = new ArrayList<>();
                    List<BannerListBean> shownBanners = new ArrayList<>();
                    // Null entries, null images and empty URLs are skipped in all three lists at
                    // once, so imgUrls, indicatorList and shownBanners share indexes. Example:
                    // banners A (url a), B (no image) and C (url c) give pages a and c, and a tap
                    // on page 1 opens C.
                    for (int i = 0; i < banner.size(); i++) {
                        if (banner.get(i) != null && banner.get(i).getImg() != null) {

                            if (banner.get(i) != null && !TextUtils.isEmpty(banner.get(i).getImg().getUrl())) {
                                imgUrls.add(banner.get(i).getImg().getUrl());
                                indicatorList.add(banner.get(i).getImg().getUrl());
                                shownBanners.add(banner.get(i));
                            }


                        }
                    }

                    // When banners are present the divider view is hidden; the else branch shows
                    // it and hides the banner instead.
                    banner_course.setVisibility(View.VISIBLE);

                    viewline2.setVisibility(View.GONE);

                    // Autoplay advances a page every 5000 ms with the Scale2 transformer.
                    banner_course.setAutoPlay(true).setPages(imgUrls, new HomeBannerViewHolder())
                            .setBannerStyle(0)
                            .setBannerAnimation(LiveTransformer.Scale2)
                            .setDelayTime(5000)
                            .start();

                    indicatorAdapter.setmList(indicatorList);
                    // The click handler uses shownBanners, not the raw banner list, so page
                    // positions line up.
                    banner_course.setOnBannerClickListener(position -> {
                        openBannerLink(shownBanners, position);
                    });
                } else {
                    banner_course.setVisibility(View.GONE);
                    viewline2.setVisibility(View.VISIBLE);
                }

            }
        }

        // Registered even when there is no bean; it moves the indicator highlight to the page just
        // selected.
        banner_course.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                indicatorAdapter.setCurrentInt(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });





        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        ShowCaseAdapter adapter = new ShowCaseAdapter(getActivity(), mList);
        adapter.setOnClickListener(new ShowCaseAdapter.onClickListener() {
            @Override
            public void clickItme(ColumnListBean bean) {
                // Handles each link type: 1 opens ShowCaseMoreActivity with the column; 2 posts
                // the first category id on "SHOWCASEPAGENUM"; 3 opens ShowCaseAllActivity with the
                // second id, so it needs at least two ids. Other types and a null link_of do
                // nothing.
                if (bean.getLink_of() != null) {

                    switch (bean.getLink_of().getType()) {
                        case 1:
                            /*更多*/
                            ShowCaseMoreActivity.startActivitys(getActivity(), bean);
                            break;
                        case 2:
                            /*跳转栏目*/
                            if (bean.getLink_of().getCate_ids() != null && bean.getLink_of().getCate_ids().size() > 0) {
                                EventBus.getDefault().post(bean.getLink_of().getCate_ids().get(0), "SHOWCASEPAGENUM");
                            }

                            break;

                        case 3:
                            /*跳转分类*/
                            if (bean.getLink_of().getCate_ids() != null && bean.getLink_of().getCate_ids().size() > 1) {

                                ShowCaseAllActivity.startActivitys(getActivity(), bean.getLink_of().getCate_ids().get(1));
                            }


                            break;
                    }

                }
            }

        });

        recycleview.setAdapter(adapter);

        initListner();

    }

    /**
     * Stops the pull-to-refresh animation when an event tagged "ONREFRESH" is delivered.
     */
    @Subscriber(tag = "ONREFRESH")
    private void onrefresh() {
        refresh_layout.finishRefresh();
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * The page has no toolbar and no toolbar divider, and it does not use centre loading.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }


    /**
     * The bean is stored as a Serializable under "bean", the key initView reads back.
     */
    public static final ShowCaseRecommendFragment newInstance(ShowCaseListBean showCaseListBean) {
        ShowCaseRecommendFragment showCaseRecommendFragment = new ShowCaseRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", showCaseListBean);

        showCaseRecommendFragment.setArguments(bundle);
        return showCaseRecommendFragment;
    }
}
