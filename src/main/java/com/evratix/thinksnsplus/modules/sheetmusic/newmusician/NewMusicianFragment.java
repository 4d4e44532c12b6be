/*
 * Shows a horizontal row of musicians or categories above a vertical list of sheet-music items,
 * and plays items either as audio in a floating window or as video in an embedded player. The
 * intent extra "type" selects the mode. In mode 0 the presenter loads musicians and the sheet
 * music for the instrument, and the list pages by offset. In mode 1 the presenter loads one
 * knowledge item's sheet data, with load-more turned off. Presenter callbacks refill the shared
 * musicianBeans and sheetMusicBeans lists that the two adapters display. Play requests arrive as
 * EventBus events, so initView registers the fragment and onDestroy unregisters it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.xtoast.XToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.detail_sheet.KownDetailSheetBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.MusicianRecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newmusician.adapter.NewRecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.SheetMusicSerachActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewMusicianFragment extends TSFragment<NewMusicianContract.Presenter> implements NewMusicianContract.View, OnLoadMoreListener, NewRecommendAdapter.OnRecommendAdapterListener
        , MusicianRecommendAdapter.OnMusicianAdapterListener, SheetPlayerContainer.OnSheetPlayerLisener {
    private MusicianRecommendAdapter musicianRecommendAdapter;
    private NewRecommendAdapter recommendAdapter;
    /**
     * Created in initView and passed to the adapters. Callbacks clear and refill these lists in
     * place rather than replacing them.
     */
    private List<MusicianBean> musicianBeans;
    private List<SheetMusicListBean> sheetMusicBeans;
    /**
     * Read from the intent and used only for knowledge-sheet requests, which happen when type is
     * 1.
     */
    private String knowledge_id;

    /**
     * An empty string means no musician filter. getData compares against "" to choose between the
     * all-music request and the per-author request, so this must stay non-null.
     */
    private String author_id = "";
    /**
     * Paging offset sent with each sheet-music request. It starts at 0 and grows by 10 per
     * load-more (0, 10, 20). setSheetMusicList treats 0 as a first page that replaces the list.
     */
    private int offset = 0;
    @BindView(R.id.musician_rv)
    public RecyclerView musician_rv;
    @BindView(R.id.recommend_rv)
    public RecyclerView recommend_rv;
    @BindView(R.id.sheet_music_tv)
    public TextView sheet_music_tv;
    @BindView(R.id.musician_name_tv)
    public TextView musician_name_tv;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.showError_iv)
    public ImageView showError_iv;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @Inject
    public NewMusicianPresenter musicianPresenter;
    /**
     * Set by load-more and by picking a musician. While it is set, an empty page past offset 0 keeps
     * the rows already shown and only shows the empty-state image if there are none.
     */
    private boolean isLoadmore = false;
    /**
     * Mode taken from the intent's "type" extra. 0 is musician browsing and 1 is a knowledge
     * sheet. initData loads nothing for any other value.
     */
    private int type = 0;
    /**
     * Falls back to 1 when the extra is missing. It is sent with requests, given to the adapters,
     * and used by onitemClick to choose the detail screen for type-3 items.
     */
    private int instrument;
    /**
     * Remembered from the last playVideo event so that fullVedio can reopen the same video full
     * screen.
     */
    private String playUrl;
    private String playTitle;


    public static NewMusicianFragment getInstance() {
        return new NewMusicianFragment();
    }

    @Override
    public String setCenterTitle() {
        // Uses the intent's "title" extra and falls back to a fixed default title when that extra
        // is null or empty.
        String title = getActivity().getIntent().getStringExtra("title");
        if (title == null || title.isEmpty()) {
            title = "音乐人";
        }
        return title;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int setRightImg() {
        return R.mipmap.ico_title_search;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_musician;
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        if (getActivity().getIntent().getIntExtra("type", 0) == 0) {
            SheetMusicSerachActivity.startSheetMusicSerach(requireContext(), instrument, false);
        } else {
            if (getActivity().getIntent().getIntExtra("type", 0) == 1) {
                SheetMusicSerachActivity.startSheetMusicSerach(requireContext(), 0, true);
            }
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void initView(View rootView) {
        // Mode, knowledge id and instrument are read from the intent before the adapters are
        // built, because the adapters take type and instrument in their constructors.
        super.initView(rootView);
        filter_player_layout.setOnSheetPlayerLisener(this);
        EventBus.getDefault().register(this);
        type = getActivity().getIntent().getIntExtra("type", 0);
        knowledge_id = getActivity().getIntent().getStringExtra("knowledge_id");
        instrument = getActivity().getIntent().getIntExtra("instrument", 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        musician_rv.setLayoutManager(linearLayoutManager);
        musicianBeans = new ArrayList<>();
        musicianRecommendAdapter = new MusicianRecommendAdapter(getContext(), musicianBeans, type);
        musicianRecommendAdapter.setOnMusicianAdapterListener(this);
        musician_rv.setAdapter(musicianRecommendAdapter);
        // Pull-to-refresh is off, so the load-more footer is the only way to fetch further pages.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        // A knowledge sheet arrives in one response, so paging is switched off in mode 1.
        if (type == 1) {
            refresh_layout.setEnableLoadMore(false);
            recommendAdapter = new NewRecommendAdapter(getContext(), false, sheetMusicBeans, instrument);
        }
        refresh_layout.setOnLoadMoreListener(this);
        sheetMusicBeans = new ArrayList<>();
        // This adapter, backed by the newly created sheetMusicBeans, is the one attached to the
        // list and later refreshed by the callbacks.
        recommendAdapter = new NewRecommendAdapter(getContext(), false, sheetMusicBeans, instrument);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        recommend_rv.setLayoutManager(linearLayoutManager1);
        recommendAdapter.setOnRecommendAdapterListener(this);
        recommend_rv.setAdapter(recommendAdapter);

        // Runs last because the listener uses the bound label views.
        initListener();
    }

    /**
     * With overlay permission already granted, the floating player is built at once. Otherwise a
     * dialog is shown, and its confirm callback requests the overlay permission and builds the
     * window only when the permission is granted. Denial leaves things as they are.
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
        // Wraps the shared MusicPlayMIDView in a draggable window the width of the screen. The
        // avatar re-shows the window, the close button stops playback and hides it, and ll_left
        // only hides it.
        XToast xToast = new XToast<>(getActivity().getApplication()).setView(MusicPlayMIDView.getInstance().init(getActivity())).setDraggable().setWidth(ScreenUtils.getScreenWidth()).setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {  // 设置点击监听事件
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {  // 设置点击监听事件
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Storing viewShowOrHide as false makes the show check at the end of this
                        // method fail, so the window does not come back on the next build.
                        MusicPlayMessageBean messageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (messageBean != null) {
                            messageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(messageBean);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                }).setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {  // 设置点击监听事件
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.cancel();
                    }
                });
        // The window appears only when the application holds current music data and the stored
        // play message says the view should be visible.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0 && AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
            xToast.show();
        }
    }

    @Subscriber(tag = "MUSICPLAYAUDIORECOMMEND")
    private void playAudio(SheetMusicListBean item) {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            if (item != null && item.getAudio() != null) {
                MusicPlayMIDView.getInstance().showWindowView();
                AppApplication.getContext().saveCurrentMusicData(item);
                MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
            }
        } else {
            initWindowView();
        }

    }

    @Subscriber(tag = "MUSICPLAYVIDEORECOMMEND")
    private void playVideo(SheetMusicListBean item) {
        if (item != null && item.getVideo() != null) {
            // Title and URL are kept before playback starts so that a later full-screen request
            // uses this item.
            playTitle = item.getTitle();
            playUrl = item.getVideo().getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(item.getVideo().getUrl());
        }
    }

    @Subscriber(tag = "UPDATAPLAYIDUI")
    private void setUI(int id) {
        // Passes the id carried by the event on to the list adapter.
        recommendAdapter.setId(id);
    }


    @Override
    public void initData() {
        super.initData();
        // Mode 0 sends two independent requests: the musician row, and the first page of all sheet
        // music at the current offset, which is 0 on first load.
        if (type == 0) {
            mPresenter.getMusicianList(instrument);
            mPresenter.getAllSheetMusic(offset, instrument);
        } else {
            if (type == 1) {
                mPresenter.getKownSheetData(knowledge_id, null);
            }
        }

    }

    /**
     * Chooses between the unfiltered request and the per-author request from author_id. Used after
     * the filter is cleared, after a musician is picked, and on load-more.
     */
    public void getData() {
        if (author_id.equals("")) {
            mPresenter.getAllSheetMusic(offset, instrument);
        } else {
            mPresenter.getSheetMusicList(author_id, offset, instrument);
        }
    }

    public void initListener() {
        // The musician-name label works as a control that clears the filter. It swaps the labels
        // back and reloads without an author: mode 0 resets author and offset, and mode 1
        // re-requests the knowledge sheet with a null author.
        musician_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheet_music_tv.setVisibility(View.VISIBLE);
                musician_name_tv.setVisibility(View.GONE);
                if (type == 0) {
                    author_id = "";
                    offset = 0;
                    getData();
                } else {
                    if (type == 1) {
                        mPresenter.getKownSheetData(knowledge_id, null);
                    }
                }
            }
        });
    }

    @Override
    public void setMusician(List<MusicianBean> data) {
        // A null or empty response leaves the current musician row unchanged.
        if (data != null && data.size() > 0) {
            musicianBeans.clear();
            musicianBeans.addAll(data);
            musicianRecommendAdapter.setBeans(musicianBeans);
        }

    }

    @Override
    public void setKownDetailSheet(KownDetailSheetBean bean) {
        closeLoadingView();
        if (bean.getCategories() != null && bean.getCategories().size() > 0) {
            musicianBeans.clear();
            musicianBeans.addAll(bean.getCategories());
            musicianRecommendAdapter.setBeans(musicianBeans);
        }
        if (bean.getMusic_score() != null && bean.getMusic_score().size() > 0) {
            showError_iv.setVisibility(View.GONE);
            recommend_rv.setVisibility(View.VISIBLE);
            sheetMusicBeans.clear();
            sheetMusicBeans.addAll(bean.getMusic_score());
            recommendAdapter.setDatas(sheetMusicBeans);
            refresh_layout.finishLoadMore();
        } else {
            showError_iv.setVisibility(View.VISIBLE);
            recommend_rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSheetMusicList(List<SheetMusicListBean> data) {
        // Non-empty data replaces the list when offset is 0 and appends to it otherwise. For
        // example, at offset 10 with 10 rows shown, 10 new rows make 20. The presenter also calls
        // this with null on request failure, which takes the empty branch.
        if (data != null && data.size() > 0) {
            showError_iv.setVisibility(View.GONE);
            recommend_rv.setVisibility(View.VISIBLE);
            if (offset == 0) {
                sheetMusicBeans.clear();
            }
            sheetMusicBeans.addAll(data);
            recommendAdapter.setDatas(sheetMusicBeans);
            refresh_layout.finishLoadMore();
        } else {
            // After load-more, an empty page keeps the existing rows and shows the empty image
            // only when nothing is listed. An empty first page clears the list and always shows it.
            if (isLoadmore && offset > 0) {
                if (sheetMusicBeans == null || sheetMusicBeans.size() <= 0) {
                    showError_iv.setVisibility(View.VISIBLE);
                    recommend_rv.setVisibility(View.GONE);
                }
            } else {
                sheetMusicBeans.clear();
                recommendAdapter.setDatas(sheetMusicBeans);
                showError_iv.setVisibility(View.VISIBLE);
                recommend_rv.setVisibility(View.GONE);
            }
            // Called in both branches so that the load-more footer always stops.
            refresh_layout.finishLoadMore();
        }
    }

    //上拉加载更多

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset advances before the request. A non-zero offset makes setSheetMusicList append
        // the results instead of replacing the list.
        offset = offset + 10;
        isLoadmore = true;
        getData();
    }

    @Override
    public void onError() {
        // Hides the center loading view and shows the base class's load-error view, passing false.
        closeLoadingView();
        showLoadViewLoadErrorDisableClick(false);
    }

    @Override
    public void onMusicianClick(MusicianBean bean) {
        sheet_music_tv.setVisibility(View.GONE);
        musician_name_tv.setVisibility(View.VISIBLE);
        musician_name_tv.setText(bean.getName());
        author_id = String.valueOf(bean.getId());
        offset = 0;
        isLoadmore = true;
        if (type == 0) {
            getData();
        } else {
            mPresenter.getKownSheetData(knowledge_id, author_id);
        }
    }

    @Override
    public void onitemClick(SheetMusicListBean bean) {
        if (bean.getType() == 1) {
            SheetMusicActivity.startSheetMusic(getContext(), bean);
        } else if (bean.getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), bean);
        } else if (bean.getType() == 3) {
            if (instrument == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), bean);
            } else {
                SheetDiziActivity.startSheetDizi(getActivity(), bean);
            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The view field may already have been cleared by unbinding, so it is checked before the
        // player is released.
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }


    }

    @Override
    public void onPause() {
        // The embedded player is paused, released and hidden whenever the fragment leaves the
        // foreground.
        super.onPause();
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void fullVedio(int position) {
        // Uses the URL and title saved by playVideo together with the position reported by the
        // player.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), position, playUrl, playTitle);

    }

    @Override
    public void close() {

    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playLoading(int percent) {

    }

    @Override
    public void playLoadingEnd(int percent) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playingEnd(int percent) {

    }

    @Override
    public void playerEvt() {
        // A player event resumes playback and brings back the player controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }
}
