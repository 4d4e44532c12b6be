/*
 * Shows a scrollable sheet-music page with a top banner carousel, a recommended single list, a
 * horizontal lesson row, a three-column textbook grid and a short child single list, all filled
 * from one presenter request. A pull-to-refresh, or an instrument-change or update event from
 * EventBus, calls getBeginData with the fixed section key and the current instrument_id. The
 * result comes back through onSuccessBeginList, onSuccessBeginSingle or onError, and each of these
 * ends the refresh spinner. The type and instrument_id fields are shared by the event handler, the
 * click handlers and the request, so switching instrument changes both the analytics labels and
 * the data loaded. A tapped score banner first fetches the score detail, which onSuccessDetail
 * then routes to a viewer by its type.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BannerBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BeginBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;
import com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter.HomeBannerViewHolder;
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.BeginLeasonAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.MyNestedScrollView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.TextBookAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle.HotSingleActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail.MusicAuthorsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.MusicianStarActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.tool.practice_song.base.PracticeSongListActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;
import com.evratix.thinksnsplus.widget.banner.LiveTransformer;
import com.evratix.thinksnsplus.widget.banner.trnsform.AccordionTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the contract callbacks the presenter calls, plus the refresh listener. EventBus
 * registration happens in initView and is undone in onDestroy, so the subscriber methods can only
 * fire between those two calls.
 */
public class MusicScoreNewFragment extends TSFragment<MusicScoreNewContract.Presenter> implements MusicScoreNewContract.View, OnRefreshListener {


    /**
     * Pull-to-refresh container. Load-more is switched off in initView, so only the refresh
     * gesture and autoRefresh calls start a request.
     */
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(R.id.recyclerview_hot_single)
    public RecyclerView recyclerview_hot_single;

    @BindView(R.id.recyclerView_hot_groups)
    public RecyclerView recyclerView_hot_groups;

    @BindView(R.id.tv_hot_star_more)
    public TextView tv_hot_star_more;
    @BindView(R.id.tv_hotsingle_more)
    public TextView tv_hotsingle_more;

    @BindView(R.id.tv_star_more)
    public TextView tv_star_more;
    @BindView(R.id.tv_lxq_more)
    public TextView tv_lxq_more;

    @BindView(R.id.tv_hot_group_more)
    public TextView tv_hot_group_more;
    @BindView(R.id.tv_collections_name)
    public TextView tv_collections_name;

    @BindView(R.id.recyclerView_child)
    public RecyclerView recyclerView_child;
    @BindView(R.id.tv_child_more)
    public TextView tv_child_more;
    @BindView(R.id.tv_child)
    public TextView tv_child;

    /**
     * Top carousel. Its pages are built from topUrlList, so the position a click reports indexes
     * topList.
     */
    @BindView(com.jalsaren.mp.R.id.banner_course)
    public LiveBanner banner_course;
    @BindView(R.id.banner_course2)
    public LiveBanner banner_course2;

    @BindView(R.id.tv_single_play)
    public TextView tv_single_play;
    @BindView(R.id.tv_star_name)
    public TextView tv_star_name;
    @BindView(R.id.tv_lxq)
    public TextView tv_lxq;
    @BindView(R.id.recyclerView_lxq)
    public RecyclerView recyclerView_lxq;
    @BindView(R.id.ll_lxq)
    public LinearLayout ll_lxq;

    @BindView(com.jalsaren.mp.R.id.ll_child)
    public LinearLayout ll_child;
    @BindView(R.id.tv_single_name)
    public TextView tv_single_name;

    @BindView(R.id.iv_top)
    public ImageView iv_top;
    /**
     * Outer scroll view that the iv_top button scrolls back to the origin.
     */
    @BindView(R.id.nestedscroll)
    public MyNestedScrollView nestedscroll;


    /**
     * Both single lists use SingleAdapter. The third constructor argument (6 for the recommended
     * list, 7 for the child list) is passed through as given.
     */
    private SingleAdapter musicScoreAdapter;
    private SingleAdapter childSingleAdapter;

    private BeginLeasonAdapter beginLeasonAdapter;
    private TextBookAdapter textBookAdapter;


    /**
     * Set only by onSuccessBeginSingle and read by the play button. It stays null until that
     * callback delivers a non-empty list.
     */
    private List<SheetMusicListBean> singleListAllData;


    @Inject
    public MusicScorNewPresenter musicScorePresenter;
    /**
     * Each banner bean matches, by index, the image URL at the same position in the URL list that
     * feeds its carousel.
     */
    private List<BannerBean> topList = new ArrayList<>();
    private List<BannerBean> middleList = new ArrayList<>();
    private List<String> topUrlList = new ArrayList<>();
    private List<String> middleUrlList = new ArrayList<>();

    /**
     * Instrument id sent with each request. typeChange rewrites it to "1" or "2" together with
     * type.
     */
    private String instrument_id = "1";
    private String position = "new";
    /**
     * Can be replaced from the arguments. A value of "hot" gives the hot-singles title to
     * HotSingleActivity; any other value gives the newest-singles title.
     */
    private String order = "new";

    private List<SheetMusicListBean> hotSingleList = new ArrayList<>();
    private List<DrarolioBean> beginLeasonList = new ArrayList<>();
    private List<PracticeMusicBean> textbookList = new ArrayList<>();
    private List<SheetMusicListBean> childList = new ArrayList<>();
    /**
     * Fixed section key sent with every getBeginData call.
     */
    private String positionStr = "begin";

    public static final MusicScoreNewFragment newInstance() {
        return new MusicScoreNewFragment();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection must run before any click or refresh can reach mPresenter. The component is
        // built around this fragment as the contract view.
        DaggerMusicScoreNewComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .musicScoreNewPresenterModule(new MusicScoreNewPresenterModule(this)).build().inject(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setEnableLoadMore(false);
        // When arguments exist, both keys replace the defaults, and a key that is absent yields
        // null.
        if (getArguments() != null){
            position = getArguments().getString("position");
            order = getArguments().getString("order");
        }
        // The CHOOSEDEVICEINSTRUMENT and MUSICUPDATA subscribers below receive events only after
        // this registration.
        EventBus.getDefault().register(this);

        // Reports the tap to the analytics service and to the log upload queue with a 1-based
        // index, so position 0 becomes banner1. It then dispatches on the bean's type string;
        // unknown types and music_score_list do nothing.
        banner_course.setOnBannerClickListener(new AccordionTransformer.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {

                if (type == 1){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buttonName",  "乐谱-最新（钢琴）-banner"+(position+1));
                    MobclickAgent.onEvent(getActivity(), "click_button",map);

                    LogUploadManager.getInstance().addTask(com.evratix.baseproject.utils.loguploadbase.LogUploadManager.convertToLogEntry("click",  "乐谱-最新（钢琴）-banner"+(position+1), "info", "点击了按钮", null, null, null, null,  AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
                }else if (type == 2){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buttonName",  "乐谱-最新（电吹管）-banner"+(position+1));
                    MobclickAgent.onEvent(getActivity(), "click_button",map);

                    LogUploadManager.getInstance().addTask(com.evratix.baseproject.utils.loguploadbase.LogUploadManager.convertToLogEntry("click",  "乐谱-最新（电吹管）-banner"+(position+1), "info", "点击了按钮", null, null, null, null,  AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
                }


                // topList and topUrlList are filled in the same loop in setTopBanner, so the
                // carousel index picks the bean whose image was tapped.
                BannerBean bannerBean = topList.get(position);
                if (bannerBean.getType().equals("music_score")){
                    // Only requests the detail here. Navigation happens later in onSuccessDetail,
                    // once the presenter returns the bean.
                    mPresenter.getMusicDetail(bannerBean.getRelated_id());
                }else if (bannerBean.getType().equals("music_score_list")){

                }else if (bannerBean.getType().equals("music_score_collection")){
                    HotGroupsDetailActivity.startActivitys(getActivity() , bannerBean.getRelated_id());
                }else if (bannerBean.getType().equals("author_music_score")){
                    MusicAuthorsDetailActivity.startActivitys(getActivity() , bannerBean.getRelated_id() , instrument_id);
                }else if (bannerBean.getType().equals("webview")){
                    // An empty or null URL ends the handler without opening a page.
                    if (TextUtils.isEmpty(bannerBean.getUrl())){
                        return;
                    }
                    // Opens the web page with the current login token.
                    H5PageActivity.startH5Page(requireActivity() , AppApplication.getmCurrentLoginAuth().getToken() , bannerBean.getUrl() , "");
                }

            }
        });
        // Uses the same dispatch as the top banner, but skips the analytics and log upload step.
        banner_course2.setOnBannerClickListener(new AccordionTransformer.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                BannerBean bannerBean = topList.get(position);
                if (bannerBean.getType().equals("music_score")){
                    mPresenter.getMusicDetail(bannerBean.getRelated_id());
                }else if (bannerBean.getType().equals("music_score_list")){

                }else if (bannerBean.getType().equals("music_score_collection")){
                    HotGroupsDetailActivity.startActivitys(getActivity() , bannerBean.getRelated_id());
                }else if (bannerBean.getType().equals("author_music_score")){
                    MusicAuthorsDetailActivity.startActivitys(getActivity() , bannerBean.getRelated_id() , instrument_id);
                }else if (bannerBean.getType().equals("webview")){
                    if (TextUtils.isEmpty(bannerBean.getUrl())){
                        return;
                    }
                    H5PageActivity.startH5Page(requireActivity() , AppApplication.getmCurrentLoginAuth().getToken() , bannerBean.getUrl() , "");
                }

            }
        });


        //热门单曲
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview_hot_single.setLayoutManager(linearLayoutManager);
        musicScoreAdapter = new SingleAdapter(getContext(),hotSingleList , 6);
        recyclerview_hot_single.setAdapter(musicScoreAdapter);
        // With nested scrolling off, this list moves with the outer scroll view instead of
        // scrolling on its own.
        recyclerview_hot_single.setNestedScrollingEnabled(false);
        //入门课程
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext() , RecyclerView.HORIZONTAL , false);
        recyclerView_hot_groups.setLayoutManager(layoutManager3);
        beginLeasonAdapter = new BeginLeasonAdapter(getContext(),beginLeasonList);
        recyclerView_hot_groups.setAdapter(beginLeasonAdapter);
        //教材
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity() , 3);
        recyclerView_lxq.setLayoutManager(gridLayoutManager);
        textBookAdapter = new TextBookAdapter(getContext(),textbookList);
        recyclerView_lxq.setAdapter(textBookAdapter);
        //子级单曲
        recyclerView_child.setLayoutManager(new LinearLayoutManager(getActivity()));
        childSingleAdapter = new SingleAdapter(getActivity(),childList,  7);
        recyclerView_child.setAdapter(childSingleAdapter);

        // Click streams are attached only after the views are bound and the adapters are set.
        initListiner();
    }


    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    /**
     * Holds 1 or 2 and starts at 1. It picks which set of analytics labels a click reports; the
     * labels name type 1 as piano and type 2 as electric wind pipe.
     */
    private int type = 1;


    /**
     * 选择吹管或者钢琴
     */
    @Subscriber(tag = "CHOOSEDEVICEINSTRUMENT")
    private void typeChange(int chooseDevice ) {
        // An event value of 4 selects type 2 with id "2", and a value of 2 selects type 1 with id
        // "1". Any other value changes nothing and triggers no reload. autoRefresh shows the
        // spinner and calls onRefresh, which reloads with the new id.
        if (chooseDevice == 4){

            type = 2;
            instrument_id = "2";
            refresh_layout.autoRefresh();

        }else if (chooseDevice == 2){
            type = 1;
            instrument_id = "1";
            refresh_layout.autoRefresh();

        }
    }

    /**
     * A null or empty top list hides the carousel and keeps the previous topList. Otherwise
     * topList is replaced, the URL list is rebuilt in order from each bean's image, and the
     * carousel restarts autoplay with a 5000 ms delay.
     */
    private void setTopBanner(MusicScoreBannerBean musicScoreBannerBean) {
        if (musicScoreBannerBean.getTop() != null && musicScoreBannerBean.getTop().size() > 0) {
            topList = musicScoreBannerBean.getTop();
            topUrlList.clear();
            for (int i = 0; i < topList.size(); i++) {
                topUrlList.add(topList.get(i).getImage().getUrl());
            }

            banner_course.setAutoPlay(true).setPages(topUrlList, new HomeBannerViewHolder()).setBannerStyle(7)
                    .setBannerAnimation(LiveTransformer.Scale2).setDelayTime(5000).start();

            banner_course.setVisibility(View.VISIBLE);
        } else {
            banner_course.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the second carousel from the middle beans in the same way, hiding it when that list
     * is null or empty.
     */
    private void setMiddleBanner(MusicScoreBannerBean musicScoreBannerBean) {
        if (musicScoreBannerBean.getMiddle() != null && musicScoreBannerBean.getMiddle().size() > 0) {
            middleList = musicScoreBannerBean.getMiddle();
            middleUrlList.clear();
            for (int i = 0; i < middleList.size(); i++) {
                middleUrlList.add(middleList.get(i).getImage().getUrl());
            }

            banner_course2.setAutoPlay(true).setPages(middleUrlList, new HomeBannerViewHolder()).setBannerStyle(7)
                    .setBannerAnimation(LiveTransformer.Scale2).setDelayTime(5000).start();

            banner_course2.setVisibility(View.VISIBLE);
        } else {
            banner_course2.setVisibility(View.GONE);
        }
    }

    /**
     * Each stream applies throttleFirst with one second. The first tap passes, and later taps
     * within the next second are dropped, so a quick double tap opens only one screen.
     */
    private void initListiner() {
        RxView.clicks(tv_hot_star_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startMusicianStar(aVoid));
        RxView.clicks(tv_hotsingle_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onHotSingleMoreClick(aVoid));
        RxView.clicks(tv_hot_group_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openHotCourseFilter(aVoid));

        RxView.clicks(tv_lxq_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openPracticeSongList(aVoid));


        RxView.clicks(tv_child_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openChildSingleList(aVoid));


        RxView.clicks(tv_single_play)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> playSingleList(aVoid));

        RxView.clicks(tv_star_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> trackStarPlayClick(aVoid));

        RxView.clicks(iv_top)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> scrollToTop(aVoid));



    }

    private void openChildSingleList(Void aVoid) {


        // Passes order both as the list key and as the basis for the title.
        HotSingleActivity.startActivitys(getActivity(), order , instrument_id , order.equals("hot") ?"热门单曲" :"最新单曲");
    }

    private void playSingleList(Void aVoid) {


        // Reports the play tap for the current instrument type before playback.
        if (type == 1){
            HashMap<String, String> map = new HashMap<>();
            map.put("buttonName",  "乐谱-最新（钢琴）-单曲-播放");
            MobclickAgent.onEvent(getActivity(), "click_button",map);
        }else if (type == 2){
            HashMap<String, String> map = new HashMap<>();
            map.put("buttonName",  "乐谱-最新（电吹管）-单曲-播放");
            MobclickAgent.onEvent(getActivity(), "click_button",map);
        }
        // Does nothing until onSuccessBeginSingle has stored a non-empty list. Otherwise the list
        // is saved app-wide, and the player reads it back from there.
        if (singleListAllData != null && singleListAllData.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(singleListAllData);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());

        }

    }

    /**
     * Reloads only for value 1, and only while this fragment is visible to the user and resumed,
     * so hidden pages do not refetch.
     */
    @Subscriber(tag = "MUSICUPDATA")
    private void musicUpdata(int usFinish) {
        if (usFinish == 1 ){
            if (getUserVisibleHint()  && isResumed()) {
                refresh_layout.autoRefresh();
            }
        }
    }

    /**
     * Only sends the analytics event; it opens no screen.
     */
    private void trackStarPlayClick(Void v){


        if (type == 1){
            HashMap<String, String> map = new HashMap<>();
            map.put("buttonName",  "乐谱-最新（钢琴）-星级-播放");
            MobclickAgent.onEvent(getActivity(), "click_button",map);
        }else if (type == 2){
            HashMap<String, String> map = new HashMap<>();
            map.put("buttonName",  "乐谱-最新（电吹管）-星级-播放");
            MobclickAgent.onEvent(getActivity(), "click_button",map);
        }
    }

    private void scrollToTop(Void aVoid) {
        nestedscroll.scrollTo(0, 0);
    }

    /**
     * Same save-then-play path as playSingleList, but for any given list and without analytics. A
     * null or empty list is ignored.
     */
    private void playALLMusic(List<SheetMusicListBean> list) {
        if (list != null && list.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(list);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    private void openHotCourseFilter(Void aVoid) {
        // Hides the floating player window before leaving for the course filter.
        MusicPlayMIDView.getInstance().hideWindowView();
        DrarolioFilterActivity.Companion.startDrarolioFilter(getContext(), "热门课程", "", "", "", "1");
    }


    private void openPracticeSongList(Void aVoid) {
        // Hides the floating player window before opening the practice song list.
        MusicPlayMIDView.getInstance().hideWindowView();
        PracticeSongListActivity.startPracticeSongList(getContext());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_score_new2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The result arrives in onSuccessBeginList or onError, and both of them end the spinner.
        mPresenter.getBeginData(positionStr , instrument_id);

    }


    @Override
    public void onSuccessBeginList(BeginBean beginBean) {
        // Both finish calls run first, so the spinner stops even when the bean is null.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        if (beginBean != null) {
            MusicScoreBannerBean musicScoreBannerBean = beginBean.getBanner();
            if (musicScoreBannerBean != null){
                setTopBanner(musicScoreBannerBean);
            }
            // Each section is replaced only when the response carries a non-empty list. A null or
            // empty section keeps whatever was shown before.
            if (beginBean.getLeason() != null && beginBean.getLeason().size() > 0){
                beginLeasonList.clear();
                beginLeasonList.addAll(beginBean.getLeason());
                beginLeasonAdapter.setData(beginLeasonList);
            }

            // The textbook section needs both the textbook object and its child list to be present
            // and non-empty.
            if (beginBean.getTextbook() != null && beginBean.getTextbook().getChild() != null &&beginBean.getTextbook().getChild().size() > 0){
                textbookList.clear();
                textbookList.addAll(beginBean.getTextbook().getChild());
                textBookAdapter.setData(textbookList);
            }

            if (beginBean.getChild() != null && beginBean.getChild().size() > 0){
                childList.clear();
                // At most four child entries are shown. With seven entries, indices 0 to 3 are
                // copied; with three, all three are copied.
                if (beginBean.getChild().size() > 4){
                    for (int i = 0; i < 4; i++) {
                        childList.add(beginBean.getChild().get(i));
                    }
                }else {
                    childList.addAll(beginBean.getChild());
                }

                childSingleAdapter.setData(childList);
            }

            // Recommended entries fill the same hot list that onSuccessBeginSingle also fills, so
            // whichever callback runs last decides its contents.
            if (beginBean.getRecommend() != null && beginBean.getRecommend().size() > 0){
                hotSingleList.clear();
                hotSingleList.addAll(beginBean.getRecommend());
                musicScoreAdapter.setdata(hotSingleList);
            }


        }
    }


    @Override
    public void onError(String errorMsg) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 乐谱之星跳转
     */
    private void startMusicianStar(Void aVoid){

        // Both branches report to the analytics service and the log upload queue. The star screen
        // then opens with order and instrument_id whatever the type is.
        if (type == 1){
            HashMap<String, String> map = new HashMap<>();
            map.put("buttonName",  "乐谱-最新（钢琴）-星级-更多");
            MobclickAgent.onEvent(getActivity(), "click_button",map);

            LogUploadManager.getInstance().addTask(com.evratix.baseproject.utils.loguploadbase.LogUploadManager.convertToLogEntry("click",  "乐谱-最新（钢琴）-星级-更多", "info", "点击了按钮", null, null, null, null,  AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
        }else if (type == 2){
            HashMap<String, String> map = new HashMap<>();
            map.put("buttonName",  "乐谱-最新（电吹管）-星级-更多");
            MobclickAgent.onEvent(getActivity(), "click_button",map);

            LogUploadManager.getInstance().addTask(com.evratix.baseproject.utils.loguploadbase.LogUploadManager.convertToLogEntry("click",  "乐谱-最新（电吹管）-星级-更多", "info", "点击了按钮", null, null, null, null,  AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
        }
        MusicianStarActivity.startActivitys(getActivity() , order , instrument_id);
    }

    /**
     * 热门单曲页跳转
     */
    private void onHotSingleMoreClick(Void aVoid){

        // Reports the tap for the current type, then opens the same singles list as tv_child_more,
        // with the same title choice.
        if (type == 1){
            HashMap<String, String> map = new HashMap<>();
            map.put("buttonName",  "乐谱-最新（钢琴）-单曲-更多");
            MobclickAgent.onEvent(getActivity(), "click_button",map);
        }else if (type == 2){
            HashMap<String, String> map = new HashMap<>();
            map.put("buttonName",  "乐谱-最新（电吹管）-单曲-更多");
            MobclickAgent.onEvent(getActivity(), "click_button",map);
        }
        HotSingleActivity.startActivitys(getActivity(), order , instrument_id , order.equals("hot") ?"热门单曲" :"最新单曲");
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
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onSuccessBeginSingle(List<SheetMusicListBean> singleListAllData) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        hotSingleList.clear();
        if (singleListAllData != null && singleListAllData.size() > 0) {
            this.singleListAllData = singleListAllData;
            tv_single_play.setVisibility(View.VISIBLE);
            hotSingleList.addAll(singleListAllData);
            musicScoreAdapter.setdata(hotSingleList);
        }
    }

    @Override
    public void onSuccessDetail(SheetMusicListBean sheetMusicListBean) {
        if (sheetMusicListBean != null){
            if (sheetMusicListBean.getType() == 1){
                SheetMusicActivity.startSheetMusic(getContext(), sheetMusicListBean);
            }else if (sheetMusicListBean.getType() == 2){
                SheetDiziActivity.startSheetDizi(getContext(), sheetMusicListBean);
            }
        }
    }
}
