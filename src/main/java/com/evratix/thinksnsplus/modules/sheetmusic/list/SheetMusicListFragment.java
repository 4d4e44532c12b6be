/*
 * Shows sheet music for one instrument code in three parts: a vertical paged list, a horizontal
 * row of at most 11 items plus a "more" tile, and a grid of categories. initView injects the
 * presenter, reads the instrument argument and sets up the three RecyclerViews and the refresh
 * layout; autoRefresh then starts the first page. initData asks for the horizontal row and the
 * categories. Results come back through the View setters, and offset and isRefresh, set by the
 * refresh callbacks, decide whether a page replaces or extends the vertical list. Taps and a
 * double settle at the row's right end open other screens, passing the instrument code.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.baseproject.widget.refresh.TSRefreshHeader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.type.SheetMusicTypeBean;
import com.evratix.thinksnsplus.modules.home.mine.MineCenterFragment;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.HotRecommendListAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.RecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.SheetMusicTypeAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.hot.HotSheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.musician.MusicianActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.popupwindow.NoVipPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.tool.practice_song.base.PracticeSongListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @Describe 曲谱简谱
 */
public class SheetMusicListFragment extends TSFragment<SheetMusicListContract.Presenter>
        implements SheetMusicListContract.View, OnLoadMoreListener, RecommendAdapter.OnRecommendAdapterListener,
        NoVipPopup.OnNoVipPopupListener, HotRecommendListAdapter.OnHotRecommendListAdapterListener,
        SheetMusicTypeAdapter.OnSheetMusicTypeAdapterListener, OnRefreshLoadMoreListener {
    /**
     * Filled by the component in initView; the presenter calls in this class go through mPresenter
     * instead.
     */
    @Inject
    public SheetMusicListPresenter sheetMusicListPresenter;
    /**
     * Bundle key for the instrument code stored by getInstance(int) and read back in initView.
     */
    private final static String INSTRUMENTTYPE = "INSTRUMENTTYPE";

    @BindView(R.id.refrash_layout)
    public SmartRefreshLayout refrash_layout;
    @BindView(R.id.recommend_rv)
    public RecyclerView recommend_rv;
    @BindView(R.id.more_layout)
    public LinearLayout more_layout;
    @BindView(R.id.hot_rv)
    public RecyclerView hot_rv;
    @BindView(R.id.type_rv)
    public RecyclerView type_rv;

    private RecommendAdapter recommendAdapter;
    /**
     * Backing list for recommendAdapter in the vertical recommend_rv; setHotsheetMusicList clears
     * or extends it.
     */
    private List<SheetMusicListBean> recommendMiscBena;
    private NoVipPopup noVipPopup;
    private UserInfoBean userInfo;
    private HotRecommendListAdapter hotRecommendListAdapter;
    /**
     * Typed as Object because, besides SheetMusicListBean entries, it may end with the string
     * "more" (see setRecommendMusic).
     */
    private ArrayList<Object> hotSheetMusicListBeans;
    private List<SheetMusicTypeBean> typeBeans;
    private SheetMusicTypeAdapter sheetMusicTypeAdapter;
    private int instrument;
    /**
     * Page offset for getHotSheetMusicList: 0 after a refresh, raised by 10 on each load-more.
     */
    private int offset;
    /**
     * Counts idle stops at the right end of hot_rv; the second one opens the full list.
     */
    private int scorllMore = 0;
    /**
     * Tells setHotsheetMusicList whether a page replaces the vertical list (refresh) or is
     * appended to it (load-more).
     */
    private boolean isRefresh = true;

    public static SheetMusicListFragment getInstance() {
        return new SheetMusicListFragment();
    }

    /**
     * Stores mType under INSTRUMENTTYPE so initView can read it into instrument.
     */
    public static final SheetMusicListFragment getInstance(int mType) {
        SheetMusicListFragment fragment = new SheetMusicListFragment();
        Bundle args = new Bundle();
        args.putInt(INSTRUMENTTYPE, mType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void goMember() {
        // userInfo comes from MineCenterFragment or a later setUserInfo; until one of them sets
        // it, the tap does nothing.
        if (userInfo != null) {
            MemberCenterActivity.startMemberCenter(getContext(), userInfo);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the horizontal hot_rv row and the category grid; the vertical list is loaded
        // separately through the refresh callbacks.
        mPresenter.getRecommend(offset, instrument);
        mPresenter.getSheetMusicType(instrument);
    }

    public void initListener() {
        // throttleFirst passes the first tap and drops further taps within the next 400 ms;
        // bindToLifecycle ends the subscription with the fragment's lifecycle.
        RxView.clicks(more_layout).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::goHotSheetMusic);
        // The over-scroll shortcut is installed only on API 23 and above; on older devices the
        // full list is reached only through more_layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hot_rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
                public boolean isSlidingToLast = false;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any non-positive dx, including 0, counts as not moving right and resets the
                    // counter. The two end stops must therefore come without a leftward scroll
                    // between them.
                    if (dx > 0) {
                        isSlidingToLast = true;
                    } else {
                        isSlidingToLast = false;
                        scorllMore = 0;
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // The cast holds because initView gives hot_rv a horizontal
                    // LinearLayoutManager.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 最后一个完全可见item的位置
                    int lastVisibleItem = 0;
                    // item 总数
                    int itemCount = 0;
                    // Positions are read only when scrolling stops. While dragging or settling
                    // both stay 0, so the end check below compares 0 with -1 and fails.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                        itemCount = manager.getItemCount();
                    }
                    // 判断是否滚动到底部，并且是向右滚动
                    if (lastVisibleItem == itemCount - 1) {
                        if (isSlidingToLast) {
                            //加载更多功能的代码
                            scorllMore++;
                            // On the second idle stop at the last item after a rightward move,
                            // this opens the list with the "type" kind and an empty id. The
                            // counter is then reset and the row scrolled back to position 0, so
                            // the next visit starts over.
                            if (scorllMore == 2) {
                                HotSheetMusicActivity.startHotSheetMusic(getContext(), instrument, "type", "推荐曲谱", "");
                                scorllMore = 0;
                                hot_rv.scrollToPosition(0);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Builds the component from the application-wide AppComponent and a module holding this
        // fragment as the view, then sets sheetMusicListPresenter.
        DaggerSheetMusicListComponent //
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sheetMusicListPresenterModule(new SheetMusicListPresenterModule(this))
                .build()
                .inject(this);
        // The no-argument getInstance() sets no arguments, so instrument then stays at its default
        // of 0.
        instrument = getArguments() != null ? getArguments().getInt(INSTRUMENTTYPE) : 0;
        //精选展示刷新加载
        refrash_layout.setRefreshHeader(new TSRefreshHeader(getContext()));
        refrash_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        // The fragment itself handles both callbacks, which reset or advance offset.
        refrash_layout.setOnRefreshLoadMoreListener(this);

        //精选曲谱
        recommend_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendMiscBena = new ArrayList<SheetMusicListBean>();
        // The adapter gets the same list instance that setHotsheetMusicList mutates, along with
        // instrument, which therefore has to be read above this line.
        recommendAdapter = new RecommendAdapter(getContext(), true, recommendMiscBena, instrument);
        recommendAdapter.setOnRecommendAdapterListener(this);
        recommend_rv.setAdapter(recommendAdapter);

        //vip 弹窗
        noVipPopup = new NoVipPopup(getActivity(), this);

        // Reuses the user info held statically by MineCenterFragment when present; otherwise the
        // presenter is asked to fetch it, which ends in setUserInfo.
        if (MineCenterFragment.mUserInfoBean != null) {
            userInfo = MineCenterFragment.mUserInfoBean;
        } else {
            mPresenter.updateUserInfo();
        }


        //推荐曲谱
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hot_rv.setLayoutManager(manager);
        hotSheetMusicListBeans = new ArrayList<>();
        hotRecommendListAdapter = new HotRecommendListAdapter(getContext(), hotSheetMusicListBeans);
        hotRecommendListAdapter.setOnHotRecommendListAdapterListener(this);
        hot_rv.setAdapter(hotRecommendListAdapter);

        //曲谱类型
        type_rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        typeBeans = new ArrayList<>();
        sheetMusicTypeAdapter = new SheetMusicTypeAdapter(getContext(), typeBeans);
        sheetMusicTypeAdapter.setOnSheetMusicTypeAdapterListener(this);
        type_rv.setAdapter(sheetMusicTypeAdapter);
        // Triggers onRefresh, so the first page of the vertical list loads with offset 0.
        refrash_layout.autoRefresh();
        // Runs after hot_rv has its LinearLayoutManager, which the scroll listener casts.
        initListener();

    }

    @Override
    public void onHotItemClick(SheetMusicListBean item) {
        // Types 1 and 2 open a fixed screen. Type 3 goes by instrument: code 1 opens
        // SheetMusicActivity, any other code opens SheetDiziActivity. Any other type value opens
        // nothing.
        if (item.getType() == 1) {
            //去简谱
            SheetMusicActivity.startSheetMusic(getContext(), item);
        } else if (item.getType() == 2) {
            //去笛子谱
            SheetDiziActivity.startSheetDizi(getActivity(), item);
        } else if (item.getType() == 3) {
            //两者都有
            if (instrument == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), item);
            } else {
                SheetDiziActivity.startSheetDizi(getActivity(), item);
            }

        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_sheet_music_list;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }


    /**
     * Reached from the throttled more_layout clicks; uses the "hot" kind, while the over-scroll
     * path uses "type".
     */
    private void goHotSheetMusic(Void v) {
        HotSheetMusicActivity.startHotSheetMusic(getActivity(), instrument, "hot", "推荐曲谱", "");
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // The offset advances before the request. Example: after a refresh it is 0, the first
        // load-more asks for 10 and the next for 20.
        offset += 10;
        mPresenter.getHotSheetMusicList(offset, instrument);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Reset so the next response replaces the vertical list instead of being appended.
        offset = 0;
        mPresenter.getHotSheetMusicList(offset, instrument);
    }

    @Override
    public void onTypeClick(SheetMusicTypeBean item) {
        if (item.getType() != null && !item.getType().isEmpty()) {
            // "author" opens the musician screen. "practice" opens the practice list only for
            // instrument 1; for other instruments it falls to the category list like any other
            // type.
            if (item.getType().equals("author")) {
                //跳转音乐人
                MusicianActivity.starMusician(getContext(), instrument);
            } else if (item.getType().equals("practice") && instrument == 1) {
                //跳转练习
                PracticeSongListActivity.startPracticeSongList(getContext());
            } else {
                HotSheetMusicActivity.startHotSheetMusic(getContext(), instrument, "type", item.getName(), String.valueOf(item.getId()));
            }
        } else {
            // A null or empty type also opens the category list, titled by the item's name and
            // filtered by its id as a string.
            HotSheetMusicActivity.startHotSheetMusic(getContext(), instrument, "type", item.getName(), String.valueOf(item.getId()));
        }
    }

    @Override
    public void onitemClick(SheetMusicListBean item) {
        // Same routing as onHotItemClick, for taps in the vertical recommend_rv list.
        if (item.getType() == 1) {
            //去简谱
            SheetMusicActivity.startSheetMusic(getContext(), item);
        } else if (item.getType() == 2) {
            //去笛子谱
            SheetDiziActivity.startSheetDizi(getActivity(), item);
        } else if (item.getType() == 3) {
            //两者都有
            if (instrument == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), item);
            } else {
                SheetDiziActivity.startSheetDizi(getActivity(), item);
            }

        }
    }

    @Override
    public void setHotsheetMusicList(List<SheetMusicListBean> misclistBeanList) {
        // A null or empty page only stops both the refresh and load-more indicators, leaving the
        // list as it was.
        if (misclistBeanList != null && misclistBeanList.size() > 0) {
            if (isRefresh) {
                recommendMiscBena.clear();
                recommendMiscBena.addAll(misclistBeanList);
                // setDatas receives the same list each time, so the adapter sees all accumulated
                // entries.
                recommendAdapter.setDatas(recommendMiscBena);
                refrash_layout.finishRefresh();
            } else {
                // Load-more appends after the existing entries; onLoadMore has already raised
                // offset.
                recommendMiscBena.addAll(misclistBeanList);
                recommendAdapter.setDatas(recommendMiscBena);
                refrash_layout.finishLoadMore();
            }
        } else {
            refrash_layout.finishLoadMore();
            refrash_layout.finishRefresh();
        }
    }

    @Override
    public void setRecommendMusic(List<SheetMusicListBean> misclistBeanList) {
        // A null or empty result leaves the row unchanged.
        if (misclistBeanList != null && misclistBeanList.size() > 0) {
            hotSheetMusicListBeans.clear();
            for (int i = 0; i < misclistBeanList.size(); i++) {
                // Keeps indices 0 through 10, so at most 11 items; the loop runs on but adds
                // nothing after that.
                if (i <= 10) {
                    hotSheetMusicListBeans.add(misclistBeanList.get(i));
                }
            }
            // Example: 15 items give 11 beans plus "more", 12 entries in all; 5 items give 5
            // entries and no "more" tile.
            if (hotSheetMusicListBeans.size() > 5) {
                hotSheetMusicListBeans.add("more");
            }
            hotRecommendListAdapter.setDatas(hotSheetMusicListBeans);
        }
    }

    @Override
    public void setSheetMusicType(List<SheetMusicTypeBean> typeBeanList) {
        if (typeBeanList != null && typeBeanList.size() > 0) {
            typeBeans.clear();
            typeBeans.addAll(typeBeanList);
            for (int i = 0; i < typeBeans.size(); i++) {
                // For instrument 1, only the first "practice" entry is dropped; break ends the
                // loop right after the removal, so the shifted indices are never visited.
                if (instrument == 1 && "practice".equals(typeBeans.get(i).getType())) {
                    typeBeans.remove(i);
                    break;
                }
            }
            // Tests the received size but sets the span to the count left after removal. Example:
            // 4 types including "practice" give 3 columns for instrument 1; 5 or more keep the
            // 5-column grid from initView.
            if (typeBeanList.size() < 5) {
                type_rv.setLayoutManager(new GridLayoutManager(getContext(), typeBeans.size()));
            }
            sheetMusicTypeAdapter.setDatas(typeBeans);
        }
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        // Stored for goMember; replaces whatever initView took from MineCenterFragment.
        this.userInfo = userInfo;
    }

    @Override
    public void showError() {
        // Hides the centered loading view before showing the load-error view.
        closeLoadingView();
        showLoadViewLoadErrorDisableClick(false);
    }
}
