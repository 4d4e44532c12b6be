/*
 * Shows a paged list of sheet music entries from the presenter, with a "play all" header that
 * queues the whole list in a floating music player and an inline video player for single entries.
 * Filter values come from the hosting activity's intent in initView. Refresh requests the page at
 * offset 0 and load-more advances the offset by limit. onSuccessHotSingle replaces or appends to
 * hotSingleList, which is the same list the adapter shows. Audio and video requests arrive as
 * EventBus events between the register in initView and the unregister in onDestroy. Audio playback
 * needs draw-overlay permission; without it a dialog asks for the permission, and a grant builds
 * the floating window.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @describe 综合
 */
public class HotSingleFragment extends TSFragment<HotSingleContract.Presenter> implements HotSingleContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {

    @BindView(R.id.recyclerView_type)
    public RecyclerView recyclerView_type;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    /**
     * Shared by reference with SingleAdapter and with "play all", so it is cleared and refilled in
     * place rather than replaced.
     */
    public List<SheetMusicListBean> hotSingleList = new ArrayList<>();

    /**
     * Page size sent with every request; offset is the index of the first item asked for: 0 on
     * refresh, then 15, 30, ... on each load-more.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Filter values from the activity's intent extras; a missing extra leaves null, which is
     * passed to the presenter unchanged.
     */
    private String order,instrumentId,title,category_id,with;
    private SingleAdapter singleAdapter;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_nums)
    public TextView tv_nums;

    @BindView(R.id.ll)
    public LinearLayout ll;

    /**
     * Title and URL of the last video started by playVideo, kept so fullVedio can reopen it full
     * screen.
     */
    private String playUrl,playTitle;


    public static HotSingleFragment getInstance() {
        return new HotSingleFragment();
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_comprehensive;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registration lets the @Subscriber methods below receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);

        filter_player_layout.setOnSheetPlayerLisener(this);

        initListener();

        // Read before autoRefresh below, because the refresh request passes these fields to the
        // presenter.
        order = getActivity().getIntent().getStringExtra("order");
        instrumentId = getActivity().getIntent().getStringExtra("instrumentId");
        title = getActivity().getIntent().getStringExtra("title");
        category_id = getActivity().getIntent().getStringExtra("category_id");
        with = getActivity().getIntent().getStringExtra("with");

        tv_title.setText(TextUtils.isEmpty(title)?"":title);

        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);

        // Triggers onRefresh, which asks for the first page with offset 0.
        refresh_layout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same list object that onSuccessHotSingle fills.
        singleAdapter = new SingleAdapter(getContext(),hotSingleList,2);
        recyclerView.setAdapter(singleAdapter);
        
    }

    public void initListener(){
        // throttleFirst drops further clicks for 400 ms after one is handled, so a double tap
        // finishes or starts playback only once.
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> finishActivity(v));
        RxView.clicks(ll).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> playCurrentMusicList(v));
    }

    private void finishActivity(Void v) {
        getActivity().finish();
    }

    /**
     * Without overlay permission it only shows the permission prompt and returns, so the user must
     * tap again after granting. With permission and a non-empty list, it saves the whole list as
     * the app's current music data and plays what getCurrentMusicData returns.
     */
    private void playCurrentMusicList(Void v){
        if(!PermissionUtils.isGrantedDrawOverlays()){
            initWindowView();
            return;
        }
        if(hotSingleList != null && hotSingleList.size() > 0){
            AppApplication.getContext().saveCurrentMusicData(hotSingleList);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }

    }

    /**
     * 没有悬浮窗权限弹出提示框
     */
    private void initWindowView(){
        // Re-checks permission: if granted, it builds the window directly; otherwise the dialog's
        // callback requests permission and builds the window on grant, while denial does nothing.
        if(PermissionUtils.isGrantedDrawOverlays()){
            initXFC();
        }else{
            XFCPessionDialog xfcPessionDialog = new XFCPessionDialog(getActivity());
            xfcPessionDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    PermissionUtils.requestDrawOverlays( new PermissionUtils.SimpleCallback() {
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
     * Builds a draggable floating window, as wide as the screen and offset 900 down, holding the
     * music view. The avatar click shows it; close clears the saved show flag, stops playback and
     * hides it; ll_left only hides it and keeps the flag.
     */
    private void initXFC() {
        XToast<?> mXToast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {

                        // Saving the flag as false means the check below will not show the window
                        // again on a later initXFC call.
                        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if(musicPlayMessageBean != null) {
                            musicPlayMessageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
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

        // The window is shown only when saved music data is non-empty and the saved play message
        // says the view was showing; for example, after a close click the flag is false and
        // nothing is shown.
        if(AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if(AppApplication.getContext().getCurrentMusicPlayMessage() != null  && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                mXToast.show();
            }
        }
    }

    /**
     * Same permission gate as playCurrentMusicList. A bean with a null mid is ignored; otherwise
     * the single bean is saved as current data and the resulting list is played.
     */
    @Subscriber(tag = "MUSICPLAYAUDIOHOT")
    private void playAudio(SheetMusicListBean bean) {
        if(!PermissionUtils.isGrantedDrawOverlays()){
            initWindowView();
            return;
        }
        if(bean != null && bean.getMid() != null){
            //有数据才保存与播放
            MusicPlayMIDView.getInstance().showWindowView();

            AppApplication.getContext().saveCurrentMusicData(bean);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    /**
     * Ignores beans without a video; otherwise it remembers title and URL for fullVedio and starts
     * the inline player.
     */
    @Subscriber(tag = "MUSICPLAYVIDEOHOT")
    private void playVideo(SheetMusicListBean bean) {
        if(bean!=null && bean.getVideo()!=null){
            playTitle = bean.getTitle();
            playUrl = bean.getVideo().getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(bean.getVideo().getUrl());
        }
    }


    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void setPresenter(HotSingleContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset advances before the request, so after the first page (offset 0) load-more
        // asks for limit "15", offset "15", then "30".
        offset = offset + limit;
        mPresenter.getHotSingleMusic(order,instrumentId,category_id,"" + limit,"" + offset,with);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes onSuccessHotSingle treat the response as a first page and replace
        // the list.
        offset = 0;
        mPresenter.getHotSingleMusic(order,instrumentId,category_id, "" + limit,"" + offset,with);
    }

    /**
     * 请求歌曲列表成功
     */
    @Override
    public void onSuccessHotSingle(List<SheetMusicListBean> sheetMusicListBeans) {

        // Both are finished on every response because the fragment does not track whether a
        // refresh or a load-more started it.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();

        // A null or empty first page leaves the list unchanged, but the count label below is still
        // refreshed. An empty later page turns load-more off.
        if(offset != 0 || sheetMusicListBeans!=null && sheetMusicListBeans.size() > 0){
            if(offset == 0){
                // A first page turns load-more back on, which an earlier empty page may have
                // turned off, and replaces the list contents.
                refresh_layout.setEnableLoadMore(true);
                hotSingleList.clear();
                if(sheetMusicListBeans!=null && sheetMusicListBeans.size() > 0) {
                    refresh_layout.setVisibility(View.VISIBLE);
                    hotSingleList.addAll(sheetMusicListBeans);
                    singleAdapter.setData(hotSingleList);
                }else{
                    refresh_layout.setVisibility(View.GONE);
                }
            }else{
                if(sheetMusicListBeans!= null && sheetMusicListBeans.size()>0){
                    // A later page is appended, for example 15 items plus 15 gives 30.
                    hotSingleList.addAll(sheetMusicListBeans);
                    singleAdapter.setData(hotSingleList);
                }else{
                    refresh_layout.setEnableLoadMore(false);
                }
            }
        }
        // With 30 items the label reads "全部播放(30首)".
        tv_nums.setText("全部播放(" + hotSingleList.size() + "首)");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video player is paused, destroyed and hidden on every pause, so playback does not
        // continue on return; a new video event is needed. INVISIBLE keeps its layout space.
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        //销毁播放器
        if(filter_player_layout!=null){
            filter_player_layout.destory();
        }
    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void fullVedio(int position) {
        // Uses the URL and title saved by the last playVideo; both are null if no video has been
        // started.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(),position,playUrl,playTitle);

    }

    @Override
    public void close() {

    }

    @Override
    public void playerEvt() {
        // Resumes the inline video and shows its controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }
}
