/*
 * Shows one category's banner carousel, a vertical list of single scores and a horizontal row of
 * score collections, and navigates when the user taps them. initView injects the presenter, reads
 * category_id and name from the arguments, wires the adapters and throttled click streams, then
 * requests banners. onResume requests banners, singles and collections again. The presenter
 * answers through the onSuccess callbacks, which replace the fragment's lists and either refresh
 * the adapters or hide sections. Banner taps are routed by bean type to detail screens, a web
 * page, or a detail fetch whose result picks an activity by the score's type.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BannerBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;
import com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter.HomeBannerViewHolder;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.HotGroupsAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.PopularAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup.HotGroupActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle.HotSingleActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail.MusicAuthorsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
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

public class MusicScorePopularFragment extends TSFragment<MusicScorePopularContract.Presenter> implements MusicScorePopularContract.View {

    @Inject
    public MusicScorePopularPresenter musicScorePresenter;

    @BindView(com.jalsaren.mp.R.id.banner_course)
    public LiveBanner banner_course;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerview_hot_single)
    public RecyclerView recyclerview_hot_single;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView_hot_groups)
    public RecyclerView recyclerView_hot_groups;
    @BindView(com.evratix.thinksnsplus.R.id.tv_collections_name)
    public TextView tv_collections_name;
    @BindView(com.evratix.thinksnsplus.R.id.tv_single_name)
    public TextView tv_single_name;
    @BindView(com.evratix.thinksnsplus.R.id.tv_collections_more)
    public TextView tv_collections_more;
    @BindView(com.evratix.thinksnsplus.R.id.tv_single_more)
    public TextView tv_single_more;
    @BindView(com.evratix.thinksnsplus.R.id.tv_all_play)
    public TextView tv_all_play;
    @BindView(com.evratix.thinksnsplus.R.id.nestedscroll)
    public NestedScrollView nestedscroll;
    @BindView(com.evratix.thinksnsplus.R.id.iv_top)
    public ImageView iv_top;
    @BindView(com.evratix.thinksnsplus.R.id.ll_heji)
    public LinearLayout ll_heji;


    /**
     * instrument_id is private and never reassigned here, so every request and the author-detail
     * launch send "1". category_id starts as "1" but is overwritten from the arguments, and
     * becomes null if that key is absent.
     */
    private String instrument_id = "1";
    private String category_id = "1";
    /**
     * popularAdapter is built over mList in initView but is never attached to a RecyclerView in
     * this class.
     */
    private PopularAdapter popularAdapter;
    private String name;
    /**
     * topList keeps the banner beans in the same order as topUrlList, so the position a banner
     * click reports indexes both lists.
     */
    private List<BannerBean> topList = new ArrayList<>();
    private List<String> topUrlList = new ArrayList<>();
    private List<SheetMusicListBean> hotGroupsList = new ArrayList<>();
    /**
     * mList is handed to both adapters at creation. onSuccessHotSingle swaps the reference and
     * pushes the new list to singleAdapter, and playAllMusic reads whichever list is current.
     */
    private List<SheetMusicListBean> mList = new ArrayList<>();
    private SingleAdapter singleAdapter;
    private HotGroupsAdapter hotGroupsAdapter;
    /**
     * with is sent as the with argument of the singles request and of the HotSingleActivity
     * launch; nothing here changes it from "author".
     */
    private String with = "author";
    /**
     * type chooses the analytics label for the more and play-all taps: 1 and 2 each log a label
     * with a different bracketed instrument word. Any other value logs nothing but still navigates
     * or plays.
     */
    public int type = 1;

    /**
     * Opens the full singles list with the same instrument, category and with values used for the
     * preview, titled with name plus a fixed suffix. A null name makes the title start with
     * "null", because of string concatenation.
     */
    private void startHotSingleList(Void aVoid) {
        HotSingleActivity.startActivitys(getActivity(), null, instrument_id, name + "单曲", category_id, with);
    }

    /**
     * Logs a "click_button" event whose buttonName embeds name twice around the instrument label,
     * then opens the collections list for the same instrument and category.
     */
    private void openHotGroups(Void aVoid) {
        if (type == 1) {
            HashMap<String, String> param_classify = new HashMap<String, String>();
            param_classify.put("buttonName", "乐谱-" + name + "（钢琴）" + name + "合集-更多");//按钮名字
            MobclickAgent.onEvent(getActivity(), "click_button", param_classify);
        } else if (type == 2) {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("buttonName", "乐谱-" + name + "（电吹管）" + name + "合集-更多");//按钮名字
            MobclickAgent.onEvent(getActivity(), "click_button", param);
        }
        HotGroupActivity.startActivitys(getActivity(), null, instrument_id, name + "合集", category_id);
    }

    /**
     * Logs the tap the same way as openHotGroups, then starts playback of the current singles
     * list.
     */
    private void playAllMusic(Void aVoid) {
        if (type == 1) {
            HashMap<String, String> param1 = new HashMap<String, String>();
            param1.put("buttonName", "乐谱-" + name + "（钢琴）" + name + "单曲-播放");//按钮名字
            MobclickAgent.onEvent(getActivity(), "click_button", param1);
        } else if (type == 2) {
            HashMap<String, String> param2 = new HashMap<String, String>();
            param2.put("buttonName", "乐谱-" + name + "（电吹管）" + name + "单曲-播放");//按钮名字
            MobclickAgent.onEvent(getActivity(), "click_button", param2);
        }

        // Stores the list as the app's current music data and plays what the app hands back, so
        // the player and the app refer to one list. An empty or null list is logged but nothing
        // plays.
        if (null != mList && mList.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(mList);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    private void scrollToTop(Void aVoid) {
        nestedscroll.scrollTo(0, 0);
    }

    /**
     * No arguments are attached, so category_id and name keep their defaults unless the caller
     * sets arguments before the view is created.
     */
    public static final MusicScorePopularFragment newInstance() {
        MusicScorePopularFragment fragment = new MusicScorePopularFragment();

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

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_music_score_popular;
    }


    /**
     * set up all of components for view
     */
    @Override
    public void initView(View rootView) {
        // Injection below must finish before mPresenter is used, both later in this method and in
        // the banner click handler.
        super.initView(rootView);
        // The module receives this fragment as the contract view, so the presenter's callbacks
        // reach this instance.
        DaggerMusicScorePopularComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .musicScorePopularPresenterModule(new MusicScorePopularPresenterModule(this))
                .build()
                .inject(this);

        EventBus.getDefault().register(this);

        // Both keys are read whenever arguments exist; a missing key yields null and replaces the
        // default.
        if (getArguments() != null) {
            category_id = getArguments().getString("category_id");
            name = getArguments().getString("name");
        }
        // When name is "Pop", the title is "Pop" followed by the fixed suffix; when name is null
        // or empty, only the suffix is shown.
        tv_collections_name.setText(!TextUtils.isEmpty(name) ? name + "合集" : "合集");
        tv_single_name.setText(!TextUtils.isEmpty(name) ? name + "单曲" : "单曲");

        banner_course.setOnBannerClickListener(new AccordionTransformer.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // Assumes position is within topList, which setTopBanner fills in the same order
                // as the page URLs.
                BannerBean bean = topList.get(position);
                // "music_score" fetches the detail, and onSuccessDetail then picks the screen.
                // "music_score_list" does nothing. The collection and author types open their
                // detail screens with related_id. "webview" opens the URL with the current login
                // token, and returns early on an empty URL.
                if (bean.getType().equals("music_score")) {
                    mPresenter.getMusicDetail(bean.getRelated_id());

                } else if (bean.getType().equals("music_score_list")) {

                } else if (bean.getType().equals("music_score_collection")) {
                    HotGroupsDetailActivity.startActivitys(getActivity(), bean.getRelated_id());

                } else if (bean.getType().equals("author_music_score")) {
                    MusicAuthorsDetailActivity.startActivitys(getActivity(), bean.getRelated_id(), instrument_id);

                } else if (bean.getType().equals("webview")) {
                    if (TextUtils.isEmpty(bean.getUrl())) {
                        return;
                    }
                    H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), bean.getUrl(), "");
                }
            }
        });


        //热门单曲
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The singles list scrolls vertically inside the NestedScrollView.
        recyclerview_hot_single.setLayoutManager(manager);//这里可根据自己需求选择（线性、网格、瀑布流）布局
        popularAdapter = new PopularAdapter(getContext(), mList);

        // singleAdapter shares the same list instance as popularAdapter; its third argument 1 is
        // passed through unchanged.
        singleAdapter = new SingleAdapter(getContext(), mList, 1);
        recyclerview_hot_single.setAdapter(singleAdapter);

        //热门合集
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The collections row scrolls horizontally and is not reversed.
        recyclerView_hot_groups.setLayoutManager(manager1);//这里可根据自己需求选择（线性、网格、瀑布流）布局
        hotGroupsAdapter = new HotGroupsAdapter(getContext(), hotGroupsList);
        recyclerView_hot_groups.setAdapter(hotGroupsAdapter);


        //热门分类下的Banner
        mPresenter.getHotBanners(category_id, instrument_id);

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // rapid double tap opens a screen or starts playback only once.
        RxView.clicks(tv_single_more).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> startHotSingleList(aVoid));
        RxView.clicks(tv_collections_more).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> openHotGroups(aVoid));
        RxView.clicks(tv_all_play).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> playAllMusic(aVoid));
        RxView.clicks(iv_top).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> scrollToTop(aVoid));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so EventBus stops holding this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all three sections every time the fragment resumes, for example after returning
        // from a detail screen. Because initView also asks for banners, the first display sends
        // two banner requests. Singles and collections are requested with null type and name.
        mPresenter.getHotBanners(category_id, instrument_id);
        mPresenter.getHotSingleMusic(instrument_id, category_id, null, null, with);
        mPresenter.getHotCollections(instrument_id, category_id, null, null);

    }

    @Override
    public void onSuccessBanner(MusicScoreBannerBean bannerBean) {
        // A null bean hides the carousel; otherwise setTopBanner decides visibility from the size
        // of the top list.
        if (null != bannerBean) {

            setTopBanner(bannerBean);
        } else {
            banner_course.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSuccessDetail(SheetMusicListBean response) {
        if (null != response) {
            // Type 1 opens SheetMusicActivity and type 2 opens SheetDiziActivity; any other type,
            // or a null response, opens nothing.
            if (response.getType() == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), response);
            } else if (response.getType() == 2) {
                SheetDiziActivity.startSheetDizi(getContext(), response);
            }
        }
    }

    @Override
    public void onSuccessHotCollections(List<SheetMusicListBean> mList) {
        // A non-empty result empties the old list, points the field at the new one and shows the
        // title row and list. An empty or null result hides both.
        if (null != mList && mList.size() > 0) {
            hotGroupsList.clear();
            hotGroupsList = mList;
            hotGroupsAdapter.setData(mList);

            ll_heji.setVisibility(View.VISIBLE);
            recyclerView_hot_groups.setVisibility(View.VISIBLE);
        } else {
            ll_heji.setVisibility(View.GONE);
            recyclerView_hot_groups.setVisibility(View.GONE);

        }


    }

    @Override
    public void onSuccessHotSingle(List<SheetMusicListBean> mList) {
        // An empty or null result leaves the previous list and adapter untouched, unlike
        // collections, which hide their section.
        if (null != mList && mList.size() > 0) {
            this.mList = mList;
            singleAdapter.setData(mList);
        }
    }


    /**
     * Rebuilds topUrlList from each top bean's image URL, so three beans give three pages and URL
     * index i matches topList index i. An empty or missing top list hides the carousel and keeps
     * the old topList.
     */
    private void setTopBanner(MusicScoreBannerBean datas) {
        if (datas.getTop() != null && datas.getTop().size() > 0) {
            topList = datas.getTop();
            topUrlList.clear();
            for (int i = 0; i < topList.size(); i++) {
                topUrlList.add(topList.get(i).getImage().getUrl());
            }

            // Auto-plays with a 5000 ms delay between pages; style 7 and the Scale2 animation are
            // passed as given.
            banner_course.setAutoPlay(true).setPages(topUrlList, new HomeBannerViewHolder())
                    .setBannerStyle(7).setBannerAnimation(LiveTransformer.Scale2)
                    .setDelayTime(5000).start();
            banner_course.setVisibility(View.VISIBLE);
        } else {
            banner_course.setVisibility(View.GONE);
        }
    }

}
