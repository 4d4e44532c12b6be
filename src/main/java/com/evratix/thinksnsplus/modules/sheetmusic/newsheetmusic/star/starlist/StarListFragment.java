/*
 * Shows a paged, pull-to-refresh list of sheet music and can hand the loaded list to a floating
 * player. initView injects the presenter, reads query arguments, wires the refresh layout and
 * starts a refresh. onRefresh and onLoadMore then request pages through the presenter, and
 * onSuccessHotSingleStar merges each result into hotSingleList, which the adapter displays. offset
 * is state shared between the request methods and the result handler, which uses it to tell a
 * first page from a later one. Tapping ll_all plays the loaded list only while the draw-overlays
 * permission is held.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StarListFragment extends TSFragment<StarListContract.Presenter> implements StarListContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Filled by DaggerStarListComponent in initView; the page requests themselves go through
     * mPresenter.
     */
    @Inject
    public StarListPresenter musicScorePresenter;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    /**
     * These are query defaults. initView replaces order and instrument_id, and sets star, whenever
     * the fragment has arguments.
     */
    private String order = "hot_star";
    private String instrument_id = "1";
    private String with = "author";
    private String star;
    /**
     * Page size and start index: with limit 15, pages begin at offsets 0, 15, 30 and so on.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * The list the adapter is built on and that every page is added to.
     */
    public List<SheetMusicListBean> hotSingleList = new ArrayList<>();
    private SingleAdapter singleAdapter;
    /**
     * After the first result this refers to hotSingleList itself, so it matches the displayed
     * list. It is null until then, which makes play-all do nothing.
     */
    private List<SheetMusicListBean> allList;
    @BindView(com.jalsaren.mp.R.id.ll_all)
    public LinearLayout ll_all;
    @BindView(R.id.tv_nums)
    public TextView tv_nums;

    /**
     * Target of the ll_all click stream; the Void argument carries nothing.
     */
    private void onPlayAllClick(Void avoid) {
        playALLMusic();
    }

    /**
     * If PermissionUtils.isGrantedDrawOverlays() is false, a dialog is shown. Its callback calls PermissionUtils.G,
     * and the floating view is built only on onGranted; a denial does nothing.
     */
    private void initWindowView() {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        } else {


            final XFCPessionDialog xfcPessionDialog = new XFCPessionDialog(getActivity());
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


    /**
     * Builds the draggable floating player around the MusicPlayMIDView instance, sized to the
     * screen width. It is shown only when the saved music data is non-empty and the saved play
     * message marks the view as shown. Closing from iv_close_musicview clears that mark, saves it
     * and stops playback, so a later initXFC does not show it again. ll_left only hides the player
     * and leaves the mark set.
     */
    private void initXFC() {
        // The floating view is attached to the Application rather than to the activity.
        XToast xToast = new XToast<>(getActivity().getApplication())
                // 设置布局
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                // 设置点击事件
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        //关闭悬浮球的显示释放记忆显示的状态
                        MusicPlayMessageBean playMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (playMessageBean != null) {
                            playMessageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(playMessageBean);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                })
                .setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.cancel();
                    }
                });
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                xToast.show();
            }
        }
    }

    /**
     * Arguments, if any, must be set by the caller. Without them the defaults above are used and
     * star stays null.
     */
    public static final StarListFragment newInstance() {
        StarListFragment pageFragment = new StarListFragment();
        return pageFragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_score_starlist;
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
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A new component is built on each call, and this fragment is passed as the view that the
        // presenter module supplies.
        DaggerStarListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .starListPresenterModule(new StarListPresenterModule(this))
                .build()
                .inject(this);

        // Bundle.getString returns null for an absent key, so once arguments exist a missing key
        // overwrites the default with null.
        if (getArguments() != null) {
            order = getArguments().getString("order");
            instrument_id = getArguments().getString("instrumentId");
            star = getArguments().getString("star");
        }
        // The listeners are set before autoRefresh, so the refresh it starts reaches onRefresh and
        // loads the first page at offset 0.
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));

        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given hotSingleList itself, and later pages are appended to that list and
        // passed back through setData.
        singleAdapter = new SingleAdapter(getContext(), hotSingleList, 5);
        recyclerView.setAdapter(singleAdapter);

        RxView.clicks(ll_all).subscribe(aVoid -> onPlayAllClick(aVoid));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // offset moves forward before the request, so from 0 the first load-more asks for offset
        // 15 and the next for 30. onSuccessHotSingleStar reads this new value and treats the
        // result as an appended page.
        offset = offset + limit;
        mPresenter.getHotStarMusic(order, instrument_id, "" + limit, "" + offset, with, star);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting offset to 0 marks the coming result as a first page, which replaces the list
        // instead of adding to it.
        offset = 0;
        mPresenter.getHotStarMusic(order, instrument_id, "" + limit, "" + offset, with, star);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccessHotSingleStar(List<SheetMusicListBean> list) {
        // Both loading indicators are stopped whatever the result, since the same handler serves
        // both refresh and load-more.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // A null or empty first page leaves the list and the load-more state unchanged; only the
        // count label is redrawn. An empty later page turns load-more off.
        if (offset != 0 || list != null && list.size() > 0) {
            // A first page re-enables load-more, which an earlier empty page may have turned off,
            // and replaces the list. For example, 15 items after a refresh leave exactly those 15.
            if (offset == 0) {
                refresh_layout.setEnableLoadMore(true);
                hotSingleList.clear();
                if (list != null && list.size() > 0) {
                    refresh_layout.setVisibility(View.VISIBLE);
                    hotSingleList.addAll(list);
                    singleAdapter.setData(hotSingleList);
                } else {
                    refresh_layout.setVisibility(View.GONE);
                }
            } else {
                // A later page is appended, so a second page of 15 brings the list to 30.
                if (list != null && list.size() > 0) {
                    hotSingleList.addAll(list);
                    singleAdapter.setData(hotSingleList);
                } else {
                    refresh_layout.setEnableLoadMore(false);
                }

            }
        }
        // The count label shows the size of the whole accumulated list, not the size of the latest
        // page.
        tv_nums.setText("全部播放(" + hotSingleList.size() + "首)");
        allList = hotSingleList;
    }

    /**
     * <p>Description:  播放全部</p>
     */
    public void playALLMusic() {
        // If PermissionUtils.isGrantedDrawOverlays() is false, the tap only goes through the permission path and
        // nothing plays. A further tap is needed once permission is granted.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
        } else {
            // The loaded list is saved as the current music data, and playback then takes the list
            // read back from the application.
            if (allList != null && allList.size() > 0) {
                AppApplication.getContext().saveCurrentMusicData(allList);
                MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());

            }
        }
    }

}
