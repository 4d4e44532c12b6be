/*
 * Runs a search screen for either sheet music or musicians, chosen by the host activity's
 * "isSheetMusic" intent extra and read once in initView. A query can come from the search box, the
 * search button, a history entry, a hot word or an EventBus post. Each path goes through doSearch,
 * which rewrites the box, hides history and saves the keyword. Most paths then call onRefresh,
 * which resets offset and isrefresh before loadData asks the presenter. The View callbacks merge
 * each page into the current list, replacing it on refresh and appending on load-more. A side
 * panel shows six titles from a shuffled pool, and EventBus subscribers play audio in a floating
 * window or video in an inline player.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.baseproject.widget.refresh.TSRefreshHeader;
import com.evratix.common.utils.ActivityUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.serach.HotWordBean;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.mine.MineCenterFragment;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.HotWordAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.MusicianSerachAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.RecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.hot.HotSheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.popupwindow.NoVipPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.adapter.MusicSearchAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.bean.MusicSearchBean;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SheetMusicSerachFragment extends TSFragment<SheetMusicSerachContract.Presenter>
        implements SheetMusicSerachContract.View, IHistoryCententClickListener,
        HotWordAdapter.OnHotWordAdapterListener,OnLoadMoreListener, RecommendAdapter.OnRecommendAdapterListener, NoVipPopup.OnNoVipPopupListener,
        MusicianSerachAdapter.OnMusicianSerachAdapterListener, OnRefreshListener, SheetPlayerContainer.OnSheetPlayerLisener {
    @Inject
    public SheetMusicSerachPresenter sheetMusicSerachPresenter;

    @BindView(R.id.back_iv)
    public ImageView back_iv;

    @BindView(R.id.tv_all_history)
    public TextView tv_all_history;

    /**
     * Inline video player started by playVideo; its events come back through the
     * OnSheetPlayerLisener methods at the end of the class, and onPause and onDestroy release it.
     */
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;


    @BindView(R.id.hot_word_recycle)
    public RecyclerView hot_word_recycle;


    /**
     * Its pull-down and load-more gestures call onRefresh and onLoadMore, which set offset and
     * isrefresh before loadData runs.
     */
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;


    /**
     * Retry button on the no-network panel; its clicks go to retryNetwork.
     */
    @BindView(R.id.tv_updata)
    public TextView tv_updata;

    @BindView(R.id.ll_no_network)
    public LinearLayout ll_no_network;

    @BindView(R.id.ll_error)
    public LinearLayout ll_error;


    @BindView(R.id.hot_word_rv)
    public RecyclerView hot_word_rv;

    @BindView(R.id.fragment_container)
    public FrameLayout fragment_container;


    /**
     * Top list, filled only in sheet mode, with the sheet list requested in initView with an empty
     * name and offset 0; it is separate from the search results in sheet_music_rv.
     */
    @BindView(R.id.sheet_music_rv_only)
    public RecyclerView sheet_music_rv_only;


    /**
     * Holds search results: initView gives it a RecommendAdapter in sheet mode or a
     * MusicianSerachAdapter in musician mode.
     */
    @BindView(R.id.sheet_music_rv)
    public RecyclerView sheet_music_rv;


    @BindView(com.jalsaren.mp.R.id.iv_delete_history)
    public ImageView iv_delete_history;


    @BindView(com.jalsaren.mp.R.id.tv_search)
    public TextView tv_search;

    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;

    /**
     * Panel shown while a query is in flight; setSheetMusicList and setMusician hide it, and they
     * return at once when it is null because the views are not bound.
     */
    @BindView(com.jalsaren.mp.R.id.ll_searchanima)
    public LinearLayout ll_searchanima;

    /**
     * Played by loadRandomMusic; the listener in initListener hides the cards when it starts and
     * reshuffles their titles when it ends.
     */
    @BindView(com.jalsaren.mp.R.id.lottie)
    public LottieAnimationView lottie;

    @BindView(com.jalsaren.mp.R.id.fragment_info_search_edittext)
    public DeleteEditText mFragmentInfoSearchEdittext;

    //随机抽取乐谱控件

    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;

    /**
     * Container of the random-pick section; initView hides it in musician mode, and searches and
     * history clicks hide it.
     */
    @BindView(R.id.rl_random)
    public RelativeLayout rl_random;

    @BindView(R.id.tv_next)
    public TextView tv_next;

    @BindView(R.id.tv_click)
    public TextView tv_click;


    @BindView(R.id.tv_cancle)
    public TextView tv_cancle;


    @BindView(R.id.ll_random)
    public LinearLayout ll_random;


    /**
     * tv1 to tv6 show the titles at positions 0 to 5 of musicRandomList; hideView hides them
     * first, and they are made visible only once the pool holds at least six entries.
     */
    @BindView(R.id.tv1)
    public TextView tv1;

    @BindView(R.id.tv2)
    public TextView tv2;


    @BindView(R.id.tv3)
    public TextView tv3;


    @BindView(R.id.tv4)
    public TextView tv4;


    @BindView(R.id.tv5)
    public TextView tv5;

    @BindView(R.id.tv6)
    public TextView tv6;

    @BindView(R.id.serach_title_tv)
    public TextView serach_title_tv;

    @BindView(R.id.ll_top)
    public LinearLayout ll_top;

    @BindView(R.id.ll_sheetmusic_item)
    public LinearLayout ll_sheetmusic_item;

    /**
     * History list added into fragment_container by initView; refreshHistory and
     * clearSearchHistory call this instance.
     */
    private SearchHistoryFragment historyFragment;
    private HotWordAdapter hotWordAdapter;
    private RecommendAdapter recommendAdapter;
    private RecommendAdapter recommendAdapterOnly;
    private MusicianSerachAdapter musicianSerachAdapter;

    /**
     * Created only in sheet mode, while musicianBeans below is created only in musician mode; the
     * adapter for the active mode shares the list.
     */
    private List<SheetMusicListBean> listBeans;

    /**
     * Pool for the random-pick section; setSheetAllList and onSuccessBeginSingle append to it, and
     * shuffles reorder it in place, so index N stays matched to the card that openRandomSheetN+1
     * opens.
     */
    private List<SheetMusicListBean> musicRandomList = new ArrayList<>();

    private List<SheetMusicListBean> listBeansOnly = new ArrayList<>();

    private List<MusicianBean> musicianBeans;

    /**
     * Hot word strings shared with hotWordAdapter; setHotWord keeps at most ten.
     */
    private List<String> titles = new ArrayList<>();


    /**
     * True for sheet music and false for musicians; initView reads it from the intent, and it
     * picks the presenter calls and adapters.
     */
    private boolean isSheetmusic = true;

    /**
     * Query text sent by loadData; each search path sets it before calling onRefresh.
     */
    private String name = "";
    /**
     * Paging offset: onRefresh sets 0 and each onLoadMore adds 10, so after two load-mores the
     * request uses offset 20.
     */
    private int offset;
    /**
     * Instrument id from the "instrumen" intent extra, default 0; it is sent as a string to
     * getSheetList and getBeginSingleMusic, and playAudio(String) sends null when it is 0.
     */
    private int instrumen;
    /**
     * True means the next page replaces the current list, false means it is appended; it also
     * decides whether an empty page shows the error panel.
     */
    private boolean isrefresh = true;


    private UserInfoBean userInfo;


    private SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;
    /**
     * The same history type is used to read, save and show history.
     */
    private int mType = SearchModel.HISTORY_MODE_ALL.value;
    private List<SearchHistoryBean> mListDatas = new ArrayList<>();
    private AnimatorSet animatorSet;
    private NoVipPopup noVipPopup;
    private MusicSearchAdapter musicSearchAdapter;
    private List<MusicSearchBean> musicSearchBeanList;
    /**
     * Saved by playVideo so that fullVedio can pass the current title and URL to the full-screen
     * activity.
     */
    private String playTitle;
    private String playUrl;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_sheet_music_serach;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Requests hot words for the current value of isSheetmusic, which starts as true until
     * initView reads the intent.
     */
    @Override
    public void initData() {
        super.initData();
        mPresenter.getHotWord(isSheetmusic);

    }

    /**
     * Builds both modes from the intent extras: it sets up history, the hot-word grid, the refresh
     * layout and the result adapter, and in sheet mode also the top list, the recommendation strip
     * and the clear-text behaviour. It ends by wiring the click listeners.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Reads the application's network flag once; the panel is hidden again only by
        // retryNetwork.
        if (!AppApplication.isNetWorkState) {
            closeLoadingView();
            ll_no_network.setVisibility(View.VISIBLE);
        } else {
            ll_no_network.setVisibility(View.GONE);
        }
        // The six random cards start hidden; setSheetAllList and onSuccessBeginSingle reveal them
        // once there are enough titles.
        hideView();
        filter_player_layout.setOnSheetPlayerLisener(this);
        // Registration lets the @Subscriber methods below receive posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
        isSheetmusic = getActivity().getIntent().getBooleanExtra("isSheetMusic", true);
        instrumen = getActivity().getIntent().getIntExtra("instrumen", 0);
        if (isSheetmusic) {
            serach_title_tv.setText("搜索热词");
            serach_title_tv.setVisibility(View.GONE);
            hot_word_rv.setVisibility(View.GONE);
            // Sheet mode loads its first list straight away: empty name, offset 0 and the
            // instrument id as text, so id 3 is sent as "3".
            mPresenter.getSheetList("", 0, instrumen + "");

            recommendAdapterOnly = new RecommendAdapter(requireContext(), false, listBeansOnly, instrumen);
            // A click here stops and hides the floating MIDI player before opening the detail
            // page, whereas onitemClick picks the target page from the image data and type.
            recommendAdapterOnly.setOnRecommendAdapterListener(new RecommendAdapter.OnRecommendAdapterListener() {
                @Override
                public void onitemClick(SheetMusicListBean recommendBean) {
                    MusicPlayMIDView.getInstance().hideWindowView();
                    MusicPlayMIDView.getInstance().stopPlyay();
                    SheetMusicDetailActivity.startActivitys(getActivity(), recommendBean);
                }
            });
            sheet_music_rv_only.setLayoutManager(new LinearLayoutManager(requireContext()));
            sheet_music_rv_only.setAdapter(recommendAdapterOnly);

        } else {
            serach_title_tv.setText("搜索音乐人");
            ll_random.setVisibility(View.GONE);
        }
        // Reads saved history of mType into mListDatas, while the visible history comes from the
        // SearchHistoryFragment added to fragment_container.
        mSearchHistoryBeanGreenDao = new SearchHistoryBeanGreenDaoImpl(getActivity().getApplication());
        mListDatas = mSearchHistoryBeanGreenDao.getHistoryListByType(mType);
        historyFragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_ALL.value);
        historyFragment.setIHistoryCententClickListener(this);
        ActivityUtils.addFragmentToActivity(getActivity().getSupportFragmentManager(),
                historyFragment, R.id.fragment_container);


        // Hot words are shown in a vertical grid of three columns.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        hot_word_rv.setLayoutManager(manager);
        hotWordAdapter = new HotWordAdapter(requireContext(), titles);
        hotWordAdapter.setOnHotWordAdapterListener(this);
        hot_word_rv.setAdapter(hotWordAdapter);
        refresh_layout.setRefreshHeader(new TSRefreshHeader(getContext()));
        refresh_layout.setRefreshFooter(new TSRefreshFooter(requireContext()));
        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);

        sheet_music_rv.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Only the adapter for the current mode is built; the other mode's list and adapter stay
        // null.
        if (isSheetmusic) {
            listBeans = new ArrayList<>();
            recommendAdapter = new RecommendAdapter(requireContext(), false, listBeans, instrumen);
            recommendAdapter.setOnRecommendAdapterListener(this);
            sheet_music_rv.setAdapter(recommendAdapter);
        } else {
            musicianBeans = new ArrayList<>();
            musicianSerachAdapter = new MusicianSerachAdapter(getContext(), musicianBeans);
            musicianSerachAdapter.setOnMusicianSerachAdapterListener(this);
            sheet_music_rv.setAdapter(musicianSerachAdapter);
        }
        noVipPopup = new NoVipPopup(getActivity(), this);
        // Reuses user info cached in MineCenterFragment when present; otherwise it asks the
        // presenter, and setUserInfo stores the answer that goMember needs.
        if (MineCenterFragment.mUserInfoBean != null) {
            userInfo = MineCenterFragment.mUserInfoBean;

        } else {
            mPresenter.updateUserInfo();
        }
        // Sheet mode only: a horizontal strip of recommended searches, plus a clear listener on
        // the search box.
        if (isSheetmusic) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            hot_word_recycle.setLayoutManager(linearLayoutManager);
            musicSearchBeanList = new ArrayList<>();
            musicSearchAdapter = new MusicSearchAdapter(getContext(), musicSearchBeanList);
            hot_word_recycle.setAdapter(musicSearchAdapter);
            mFragmentInfoSearchEdittext.setOnDeleteEditTextClearListener(new DeleteEditText.OnDeleteEditTextClearListener() {
                @Override
                public void onTextClear() {
                    // Clearing the text leaves results and brings back the random section, history
                    // and hint.
                    refresh_layout.setVisibility(View.GONE);
                    ll_random.setVisibility(View.VISIBLE);
                    //显示历史记录
                    fragment_container.setVisibility(View.VISIBLE);
                    tv_all_history.setVisibility(View.VISIBLE);
                    ll_hint.setVisibility(View.VISIBLE);
                    // A fresh history fragment replaces the current one; its click searches the
                    // entry and then reloads the first page through onRefresh.
                    SearchHistoryFragment history = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_ALL.value);

                    history.setIHistoryCententClickListener(new IHistoryCententClickListener() {
                        @Override
                        public void onContentClick(String cententName) {
                            //历史记录点击事件回调
                            //搜索
                            doSearch(cententName);
                            name = cententName;
                            onRefresh(refresh_layout);
                        }
                    });
                    ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(),
                            history, R.id.fragment_container);
                }
            });
            // Asks for recommendations with the "music_score" key; onSuccessHotWord fills the
            // strip.
            mPresenter.getHot_word_recommend("music_score");
        }
        initListener();
    }

    /**
     * Hides the keyboard, then sends name and offset to the presenter; the sheet search passes
     * null for the instrument here, and the musician search passes instrumen.
     */
    public void loadData() {
        KeyboardUtils.hideSoftInput(getActivity());
        if (isSheetmusic) {
            mPresenter.getNmaeSerachSheet(name, offset, null);
        } else {
            mPresenter.getNameSerachMusician(name, offset, instrumen);
        }
    }

    private void animateView() {
    }

    /**
     * Returns a fragment with no arguments; its mode and instrument come from the host activity's
     * intent in initView.
     */
    public static SheetMusicSerachFragment getInstance() {
        SheetMusicSerachFragment sheetMusicSerachFragment = new SheetMusicSerachFragment();
        return sheetMusicSerachFragment;
    }

    /**
     * Merges one page of sheet results. A refresh that returns 10 items clears the list and holds
     * 10, and a later load-more that returns 5 brings it to 15. An empty refresh clears the list
     * and shows ll_error, while an empty load-more leaves the list as it is. Both branches stop
     * the header and footer animations.
     */
    @Override
    public void setSheetMusicList(List<SheetMusicListBean> datas) {
        if (ll_searchanima == null) {
            return;
        }
        ll_searchanima.setVisibility(View.GONE);
        ll_top.setVisibility(View.VISIBLE);
        if (datas != null && datas.size() > 0) {
            ll_error.setVisibility(View.GONE);
            sheet_music_rv.setVisibility(View.VISIBLE);
            fragment_container.setVisibility(View.GONE);
            tv_all_history.setVisibility(View.GONE);
            hot_word_recycle.setVisibility(View.GONE);
            if (isrefresh) {
                listBeans.clear();
            }
            listBeans.addAll(datas);
            recommendAdapter.setDatas(listBeans);
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();

        } else {
            if (isrefresh) {
                listBeans.clear();
                ll_error.setVisibility(View.VISIBLE);
                sheet_music_rv.setVisibility(View.GONE);
                fragment_container.setVisibility(View.GONE);
                tv_all_history.setVisibility(View.GONE);
                hot_word_recycle.setVisibility(View.GONE);
                recommendAdapter.setDatas(listBeans);
            }

            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    }

    /**
     * Musician version of setSheetMusicList with the same replace-or-append rule, except that it
     * does not touch hot_word_recycle.
     */
    @Override
    public void setMusician(List<MusicianBean> datas) {
        if (ll_searchanima == null) {
            return;
        }
        ll_searchanima.setVisibility(View.GONE);
        ll_top.setVisibility(View.VISIBLE);
        if (datas != null && datas.size() > 0) {
            ll_error.setVisibility(View.GONE);
            sheet_music_rv.setVisibility(View.VISIBLE);
            fragment_container.setVisibility(View.GONE);
            tv_all_history.setVisibility(View.GONE);
            if (isrefresh) {
                musicianBeans.clear();
            }
            musicianBeans.addAll(datas);
            musicianSerachAdapter.setData(musicianBeans);
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        } else {

            if (isrefresh) {
                musicianBeans.clear();
                ll_error.setVisibility(View.VISIBLE);
                sheet_music_rv.setVisibility(View.GONE);
                fragment_container.setVisibility(View.GONE);
                tv_all_history.setVisibility(View.GONE);
                musicianSerachAdapter.setData(musicianBeans);
            }

            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();

        }
    }


    /**
     * Closes the loading view and shows the load-error state with its click disabled.
     */
    @Override
    public void onError() {
        closeLoadingView();
        showLoadViewLoadErrorDisableClick(false);
    }

    /**
     * Appends to the random pool and fills tv1 to tv6 once the pool has at least six entries; with
     * fewer, ll_random is shown but the cards stay hidden. The loop runs over the whole pool, but
     * only indexes 0 to 5 set a card.
     */
    @Override
    public void setSheetAllList(List<SheetMusicListBean> datas) {
        if (datas != null && datas.size() > 0) {
            ll_random.setVisibility(View.VISIBLE);
            musicRandomList.addAll(datas);
            if (musicRandomList != null && musicRandomList.size() >= 6) {
                for (int i = 0; i < musicRandomList.size(); i++) {
                    if (i == 0) {
                        tv1.setText(musicRandomList.get(i).getTitle());
                        tv1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        tv2.setText(musicRandomList.get(i).getTitle());
                        tv2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        tv3.setText(musicRandomList.get(i).getTitle());
                        tv3.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        tv4.setText(musicRandomList.get(i).getTitle());
                        tv4.setVisibility(View.VISIBLE);
                    } else if (i == 4) {
                        tv5.setText(musicRandomList.get(i).getTitle());
                        tv5.setVisibility(View.VISIBLE);
                    } else if (i == 5) {
                        tv6.setText(musicRandomList.get(i).getTitle());
                        tv6.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Same merge as setSheetAllList; loadRandomMusic's request for six sheets is answered here.
     */
    @Override
    public void onSuccessBeginSingle(List<SheetMusicListBean> datas) {
        if (datas != null && datas.size() > 0) {
            ll_random.setVisibility(View.VISIBLE);
            musicRandomList.addAll(datas);
            if (musicRandomList != null && musicRandomList.size() >= 6) {
                for (int i = 0; i < musicRandomList.size(); i++) {
                    if (i == 0) {
                        tv1.setText(musicRandomList.get(i).getTitle());
                        tv1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        tv2.setText(musicRandomList.get(i).getTitle());
                        tv2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        tv3.setText(musicRandomList.get(i).getTitle());
                        tv3.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        tv4.setText(musicRandomList.get(i).getTitle());
                        tv4.setVisibility(View.VISIBLE);
                    } else if (i == 4) {
                        tv5.setText(musicRandomList.get(i).getTitle());
                        tv5.setVisibility(View.VISIBLE);
                    } else if (i == 5) {
                        tv6.setText(musicRandomList.get(i).getTitle());
                        tv6.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

    }

    /**
     * Keeps only the first ten words: with 14 words, indexes 0 to 9 are kept. A null or empty list
     * leaves the previous titles shown.
     */
    @Override
    public void setHotWord(List<HotWordBean> hot_word) {
        if (hot_word != null && hot_word.size() > 0) {
            titles.clear();
            for (int i = 0; i < hot_word.size(); i++) {
                if (i < 10) {
                    HotWordBean hotWordBean = hot_word.get(i);
                    titles.add(hotWordBean.getWord());
                }
            }
            hotWordAdapter.setData(titles);
        }


    }

    //更新UI
    @Subscriber(tag = "UPDATAPLAYIDUI")
    private void setUI(int currSeq) {

        // EventBus picks this method by the UPDATAPLAYIDUI tag and calls it only after the
        // register call in initView; the sequence number goes straight to the sheet adapter.
        recommendAdapter.setUI(currSeq);


    }

    //搜索乐谱
    @Subscriber(tag = "SEARCHMUSICNAME")
    private void playAudio(String name) {
        // Puts the posted name into the box and resets paging directly instead of through
        // onRefresh, so the keyboard is not hidden and no history is saved. In musician mode only
        // the text and name change.
        mFragmentInfoSearchEdittext.setText(name);
        this.name = name;

        if (isSheetmusic) {
            isrefresh = true;
            offset = 0;
            mPresenter.getNmaeSerachSheet(name, offset, instrumen == 0 ? null : String.valueOf(instrumen));
        }
    }

    //音频播放
    @Subscriber(tag = "SEARCHMUSICPLAYAUDIO")
    private void playAudio(SheetMusicListBean sheetMusicListBean) {

        // Without overlay permission it goes to initWindowView, and this request plays nothing.
        // With permission it acts only on a sheet that has a mid.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();

        } else {
            if (sheetMusicListBean != null && sheetMusicListBean.getMid() != null) {
                MusicPlayMIDView.getInstance().setYinSeType(1);
                MusicPlayMIDView.getInstance().showWindowView();

                MusicPlayMessageBean currentMusicPlayMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
                // The stored play id is a string, so the sheet id is turned into text before
                // comparing: id 42 matches "42".
                if (currentMusicPlayMessage != null && !TextUtils.isEmpty(currentMusicPlayMessage.getPlayMusicId()) && currentMusicPlayMessage.getPlayMusicId().equals(sheetMusicListBean.getId() + "")) {

                    // Same sheet: play state 2 pauses, and any other state starts playback.
                    if (MusicPlayMIDView.getInstance().getPlayState() == 2) {
                        MusicPlayMIDView.getInstance().pauseMusic();
                    } else {
                        MusicPlayMIDView.getInstance().startMusic();
                    }
                } else {
                    // New sheet: it becomes the current data, the list starts, and the stored
                    // message is reset to position 0 with this id.
                    AppApplication.getContext().saveCurrentMusicData(sheetMusicListBean);
                    MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
                    MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                    if (musicPlayMessageBean != null) {
                        musicPlayMessageBean.setPlayPosition(0);
                        musicPlayMessageBean.setPlayMusicId(sheetMusicListBean.getId() + "");
                        AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
                    }
                }
            }
        }


    }

    /**
     * If permission is already granted it builds the floating window. Otherwise it shows a dialog
     * whose callback asks for overlay permission and builds the window on grant; a denial does
     * nothing.
     */
    private void initWindowView() {

        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        } else {
            XFCPessionDialog xfcPessionDialog = new XFCPessionDialog(getActivity());
            xfcPessionDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            initXFC();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            });
            xfcPessionDialog.show();
        }
    }


    private void initXFC() {
        // Floating player window on the application context, full screen width and offset 900
        // down. The avatar shows it, the close button marks the view hidden in the stored message,
        // stops playback and cancels it, and ll_left only cancels it.
        XToast toast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {

                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        //点击事件
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        MusicPlayMessageBean messageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (messageBean != null) {
                            messageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(messageBean);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                })
                .setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {

                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        //点击事件
                        toast.cancel();
                    }
                });
        // The window is shown at once only when music data exists and the stored message says the
        // view should be visible.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                toast.show();
            }
        }
    }

    //视频播放
    @Subscriber(tag = "SEARCHMUSICPLAYVIDEO")
    private void playVideo(SheetMusicListBean sheetMusicListBean) {

        // Ignores sheets without video; the title and URL are saved first so that fullVedio can
        // use them.
        if (sheetMusicListBean != null && sheetMusicListBean.getVideo() != null) {
            playTitle = sheetMusicListBean.getTitle();
            playUrl = sheetMusicListBean.getVideo().getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(sheetMusicListBean.getVideo().getUrl());
        }


    }


    /**
     * Connects the search box, buttons and random-pick cards to their handlers; most clicks are
     * throttled to one per 400 ms, while search and delete-history allow one per second.
     */
    public void initListener() {
        animateView();
        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext)
                .subscribe(this::onEditorAction);


        RxView.clicks(back_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> closeFragment(aVoid));
        lottie.addAnimatorListener(new Animator.AnimatorListener() {


            @Override
            public void onAnimationStart(Animator animation) {
                ll_sheetmusic_item.setVisibility(View.GONE);
                rl_content.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The shuffle needs more than six entries, so a pool of exactly six keeps its
                // order; with 8 entries, the first six after shuffling reach the cards.
                if (musicRandomList != null && musicRandomList.size() > 6) {
                    Collections.shuffle(musicRandomList);
                    for (int i = 0; i < musicRandomList.size(); i++) {
                        if (i == 0) {
                            tv1.setText(musicRandomList.get(i).getTitle());

                        } else if (i == 1) {
                            tv2.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 2) {
                            tv3.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 3) {
                            tv4.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 4) {
                            tv5.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 5) {
                            tv6.setText(musicRandomList.get(i).getTitle());
                        }
                    }
                }
                // The cards come back after the titles are set, so the old titles are not seen
                // while they change.
                rl_content.setVisibility(View.VISIBLE);


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        RxView.clicks(tv_click)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> loadRandomMusic(aVoid));

        RxView.clicks(tv_next)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> shuffleRandomTitles(aVoid));

        RxView.clicks(tv_cancle)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> hideRandomSection(aVoid));

        RxView.clicks(tv1)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openRandomSheet1(aVoid));

        RxView.clicks(tv2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openRandomSheet2(aVoid));

        RxView.clicks(tv3)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openRandomSheet3(aVoid));


        RxView.clicks(tv4)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openRandomSheet4(aVoid));

        RxView.clicks(tv5)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openRandomSheet5(aVoid));

        RxView.clicks(tv6)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openRandomSheet6(aVoid));

        RxView.clicks(tv_all_history)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> refreshHistory(aVoid));

        RxView.clicks(tv_search)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> searchFromInput(aVoid));
        RxView.clicks(iv_delete_history)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> clearSearchHistory(aVoid));

        RxView.clicks(tv_updata)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> retryNetwork(aVoid));
    }

    /**
     * A hot-word click follows the same path as a history click: doSearch, set name, reload the
     * first page.
     */
    @Override
    public void onItemClick(String itemString) {
        doSearch(itemString);
        name = itemString;
        onRefresh(refresh_layout);
    }


    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {

        this.userInfo = userInfoBean;

    }

    /**
     * Does nothing until userInfo has been set from the cache or by setUserInfo.
     */
    @Override
    public void goMember() {
        if (userInfo != null) {
            MemberCenterActivity.startMemberCenter(getContext(), userInfo);
        }
    }

    private void hideView() {
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);
        tv5.setVisibility(View.GONE);
        tv6.setVisibility(View.GONE);
    }

    /**
     * Acts only on the keyboard's search action with non-blank text, switching to the searching
     * panel until results arrive.
     */
    private void onEditorAction(@NonNull TextViewEditorActionEvent event) {

        if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(mFragmentInfoSearchEdittext.getText().toString().trim())) {
                ll_random.setVisibility(View.GONE);
                ll_searchanima.setVisibility(View.VISIBLE);
                ll_top.setVisibility(View.GONE);
                ll_hint.setVisibility(View.GONE);
                sheet_music_rv.setVisibility(View.GONE);
                doSearch(mFragmentInfoSearchEdittext.getText().toString().trim());
                DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                // This reads the box after doSearch has written back the trimmed keyword, so the
                // query is trimmed too.
                name = mFragmentInfoSearchEdittext.getText().toString();
                onRefresh(refresh_layout);
                refresh_layout.setVisibility(View.VISIBLE);
            }
        }
    }


    //全部历史记录是否显示
    @Subscriber(tag = "SEARCHHISTORY")
    private void allHistoryShow(List<SearchHistoryBean> list) {

        if (list != null && list.size() > 3 && list.size() < 16) {
            tv_all_history.setVisibility(View.VISIBLE);
        } else {
            tv_all_history.setVisibility(View.GONE);
        }

        if (list != null && list.size() > 0) {
            ll_hint.setVisibility(View.VISIBLE);
        } else {
            ll_hint.setVisibility(View.GONE);
        }
    }


    /**
     * 搜索
     *
     * @param keyword
     */
    private void doSearch(String keyword) {
        mFragmentInfoSearchEdittext.setText(keyword);
        // The cursor is placed after the text, for example at position 4 for "bach".
        if (!TextUtils.isEmpty(keyword)) {
            mFragmentInfoSearchEdittext.setSelection(keyword.length());
        }
        // 隐藏历史界面
        fragment_container.setVisibility(View.GONE);
        tv_all_history.setVisibility(View.GONE);
        ll_hint.setVisibility(View.GONE);
        sheet_music_rv.setVisibility(View.VISIBLE);
        svaeHistory(keyword);
    }

    /**
     * 保存搜索记录
     *
     * @param keyword
     */
    private void svaeHistory(String keyword) {
        if (mSearchHistoryBeanGreenDao != null && !TextUtils.isEmpty(keyword)) {
            mSearchHistoryBeanGreenDao.saveHistoryDataByType(keyword, mType);
        }

    }


    /**
     * Finishes the host activity rather than popping the fragment.
     */
    private void closeFragment(Void v) {

        getActivity().finish();
    }

    /**
     * Starts the animation and asks for six sheets for the current instrument;
     * onSuccessBeginSingle appends whatever list it receives to the pool.
     */
    private void loadRandomMusic(Void v) {
        //加载随机曲谱
        lottie.playAnimation();

        mPresenter.getBeginSingleMusic(instrumen + "", true, "6");

    }

    /**
     * Hides the item view, starts animatorSet only if one is set, and reshuffles the titles when
     * the pool has more than six entries.
     */
    private void shuffleRandomTitles(Void v) {

        //从新设置随机文字
        ll_sheetmusic_item.setVisibility(View.GONE);
        if (animatorSet != null) {
            animatorSet.start();
        }
        if (musicRandomList != null && musicRandomList.size() > 6) {
            Collections.shuffle(musicRandomList);
            for (int i = 0; i < musicRandomList.size(); i++) {
                if (i == 0) {
                    tv1.setText(musicRandomList.get(i).getTitle());

                } else if (i == 1) {
                    tv2.setText(musicRandomList.get(i).getTitle());
                } else if (i == 2) {
                    tv3.setText(musicRandomList.get(i).getTitle());
                } else if (i == 3) {
                    tv4.setText(musicRandomList.get(i).getTitle());
                } else if (i == 4) {
                    tv5.setText(musicRandomList.get(i).getTitle());
                } else if (i == 5) {
                    tv6.setText(musicRandomList.get(i).getTitle());
                }
            }
        }
        ;


    }

    private void hideRandomSection(Void v) {
        ll_sheetmusic_item.setVisibility(View.GONE);
    }

    /**
     * Opens the sheet behind tv1 at index 0 of the current pool order: type 1 uses
     * SheetMusicActivity, type 2 uses SheetDiziActivity, and any other type does nothing. The five
     * methods below follow the same rule for indexes 1 to 5.
     */
    private void openRandomSheet1(Void v) {
        if (musicRandomList.get(0).getType() == 1) {
            SheetMusicActivity.startSheetMusic(getActivity(), musicRandomList.get(0));
        } else if (musicRandomList.get(0).getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), musicRandomList.get(0));
        }
    }

    private void openRandomSheet2(Void v) {
        if (musicRandomList.get(1).getType() == 1) {
            SheetMusicActivity.startSheetMusic(getActivity(), musicRandomList.get(1));
        } else if (musicRandomList.get(1).getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), musicRandomList.get(1));
        }
    }

    private void openRandomSheet3(Void v) {
        if (musicRandomList.get(2).getType() == 1) {
            SheetMusicActivity.startSheetMusic(getActivity(), musicRandomList.get(2));
        } else if (musicRandomList.get(2).getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), musicRandomList.get(2));
        }
    }

    private void openRandomSheet4(Void v) {
        if (musicRandomList.get(3).getType() == 1) {
            SheetMusicActivity.startSheetMusic(getActivity(), musicRandomList.get(3));
        } else if (musicRandomList.get(3).getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), musicRandomList.get(3));
        }
    }

    private void openRandomSheet5(Void v) {
        if (musicRandomList.get(4).getType() == 1) {
            SheetMusicActivity.startSheetMusic(getActivity(), musicRandomList.get(4));
        } else if (musicRandomList.get(4).getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), musicRandomList.get(4));
        }
    }

    private void openRandomSheet6(Void v) {
        if (musicRandomList.get(5).getType() == 1) {
            SheetMusicActivity.startSheetMusic(getActivity(), musicRandomList.get(5));
        } else if (musicRandomList.get(5).getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), musicRandomList.get(5));
        }
    }


    /**
     * Asks the history fragment added in initView to reload its entries.
     */
    private void refreshHistory(Void v) {

        historyFragment.updata();
    }

    /**
     * Search-button version of onEditorAction, with the same steps and the same trimmed query.
     */
    private void searchFromInput(Void v) {
        if (!TextUtils.isEmpty(mFragmentInfoSearchEdittext.getText().toString().trim())) {
            ll_random.setVisibility(View.GONE);
            ll_searchanima.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            ll_hint.setVisibility(View.GONE);
            sheet_music_rv.setVisibility(View.GONE);
            doSearch(mFragmentInfoSearchEdittext.getText().toString().trim());
            DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
            name = mFragmentInfoSearchEdittext.getText().toString();
            onRefresh(refresh_layout);
            refresh_layout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Clears the whole history table, tells the history fragment, and hides history, hint and
     * "show all".
     */
    private void clearSearchHistory(Void v) {
        mSearchHistoryBeanGreenDao.clearTable();
        fragment_container.setVisibility(View.GONE);
        historyFragment.setDeleteHistory();
        ll_hint.setVisibility(View.GONE);
        tv_all_history.setVisibility(View.GONE);
    }

    /**
     * Reloads the first page only when the network flag says online; otherwise the panel stays.
     */
    private void retryNetwork(Void v) {
        if (AppApplication.isNetWorkState) {
            ll_no_network.setVisibility(View.GONE);
            onRefresh(refresh_layout);
        } else {
            return;
        }
    }

    /**
     * Unregisters from EventBus and releases the inline player if the view was bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }


    }

    @Override
    public void setPresenter(SheetMusicSerachContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * History click: searches the entry, reloads the first page and also hides the random-pick
     * section.
     */
    @Override
    public void onContentClick(String data) {
        doSearch(data);
        name = data;
        onRefresh(refresh_layout);

        ll_random.setVisibility(View.GONE);
    }

    /**
     * Moves to the next page of 10 and asks for an append.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        offset += 10;
        isrefresh = false;
        loadData();

    }

    /**
     * Goes back to offset 0 and asks for a replace; every search path runs through here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        isrefresh = true;
        offset = 0;
        loadData();

    }

    /**
     * Sheets with image data open the detail page; otherwise type 1 opens SheetMusicActivity, type
     * 2 opens SheetDiziActivity, and any other type does nothing.
     */
    @Override
    public void onitemClick(SheetMusicListBean recommendBean) {
        if (recommendBean != null && recommendBean.getImg_data() != null && recommendBean.getImg_data().size() > 0) {
            SheetMusicDetailActivity.startActivitys(getActivity(), recommendBean);
        } else {
            if (recommendBean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(getActivity(), recommendBean);
            } else if (recommendBean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(getActivity(), recommendBean);
            }

        }
    }


    @Override
    public void onMsicianClick(MusicianBean musicianBean) {
        // Opens the sheet list filtered by this musician, passing the instrument, the "musician"
        // key, the name and the id as a string.
        HotSheetMusicActivity.startHotSheetMusic(getContext(), instrumen, "musician", musicianBean.getName(), String.valueOf(musicianBean.getId()));

    }

    @Override
    public void onSuccessHotWord(List<MusicSearchBean> beans) {
        // Clears first, so a null or empty answer empties the strip.
        musicSearchBeanList.clear();
        if (beans != null && beans.size() > 0) {
            musicSearchBeanList.addAll(beans);
        }
        musicSearchAdapter.setData(musicSearchBeanList);
    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        // Resumes playback and shows the controls again.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void fullVedio(int 模块) {
        // Passes the int it receives with the title and URL saved by playVideo.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), 模块, playUrl, playTitle);
    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void close() {

    }

    /**
     * Pauses, releases and hides the inline player, so after a return playVideo must start the
     * video again.
     */
    @Override
    public void onPause() {
        super.onPause();
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }
}
