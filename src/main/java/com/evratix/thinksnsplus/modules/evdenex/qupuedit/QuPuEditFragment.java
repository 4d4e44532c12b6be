/*
 * Shows the sheet-music song lists for one of three sources, chosen by the "title" intent extra:
 * "我的歌单", "收藏歌单" or "音乐人". Refresh and resume ask the presenter for the matching list, and its
 * success callbacks refill mList and the adapter, swapping between the list and an empty hint.
 * Edit mode turns row taps into selection toggles; delete and rename join the chosen ids into a
 * comma-separated string for the presenter, and each success triggers autoRefresh. Playback goes
 * through the MusicPlayMIDView singleton and a floating XToast window that needs the draw-overlay
 * permission, while EventBus tags let other views open the play-list and song-list dialogs.
 * initView must run before any click or event, since it builds the adapter and dialogs and
 * registers with EventBus, which onDestroy undoes.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.evratix.thinksnsplus.modules.home.collect.minequpu.MyMusicActivity;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.adapter.QuPuEditAdapter;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.DeleteSongDialog;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.MusicPlayListDialog3;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.MusicSongsDialog3;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AddSongDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view through the contract callbacks, handles pull-to-refresh and
 * load-more from SmartRefreshLayout, and listens to the soft keyboard so the floating player can
 * hide while it is open.
 */
public class QuPuEditFragment extends TSFragment<QuPuEditContract.Presenter> implements QuPuEditContract.View, OnRefreshLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener {

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    /**
     * Besides being a button, its visibility marks edit mode: enterEditMode sets it GONE, and
     * onClickItem reads that to choose between selecting a row and opening it.
     */
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R.id.iv_song_add)
    public ImageView iv_song_add;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_all_choose)
    public TextView tv_all_choose;
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.tv_finish)
    public TextView tv_finish;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.ll_change_name)
    public LinearLayout ll_change_name;
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    private QuPuEditAdapter quPuEditAdapter;
    /**
     * Backing list handed to the adapter; the success callbacks clear or append to it and then
     * pass it to setData again.
     */
    private List<SheetMusicListBean> mList;
    private MusicPlayListDialog3 musicPlayListDialog;         ///播放列举
    /**
     * Starts as a detached ImageView created in initView, so the first playMusic call can reset
     * its icon without a null check; afterwards it holds the play button of the row last started.
     */
    private ImageView currentPlayIv;                      //当前播放的view
    /**
     * Row whose play flag was last set; its flag is cleared when another row starts playing.
     */
    private SheetMusicListBean currentPlayBean;
    private MusicSongsDialog3 musicSongsDialog; //已有歌单
    /**
     * Replaced in initView by the intent extra, which then picks the data source, the delete
     * action and whether paging is on; the extra must be present because title is used with equals
     * in initView, onRefresh and onResume.
     */
    private String title = "曲谱歌单";
    private AddSongDialog addSongDialog;//添加歌曲
    private AddSongDialog changgeSongDialog;//修改
    private DeleteSongDialog deleteSongDialog;         //删除歌单
    /**
     * Page size and start index for the "音乐人" list only: onRefresh sets offset to 0, and each
     * load-more adds limit before requesting, giving offsets 0, 15, 30 and so on.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Song-list id from the last DETELEMUSICTOSONG3 event; the add and delete success callbacks
     * reload the play-list dialog with it.
     */
    private String currentSongId;                 //当前歌单id
    /**
     * Mirrors the last select-all request; only toggleSelectAll changes it, so exiting edit mode
     * leaves it as it was.
     */
    private boolean isAll = false;
    private int deleteSize = 0;

    public static QuPuEditFragment getInstance() {
        return new QuPuEditFragment();
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_qupuedit;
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * 显示加歌单
     */
    private void showAddSongDialog(Void aVoid) {
        if (addSongDialog != null) {
            addSongDialog.show();
        }
    }

    /**
     * 删除歌单中的曲谱
     */
    @Subscriber(tag = "DETELEMUSICTOSONG3")
    private void deleteMusicToSong(ChooseMusicBean chooseMusicBean) {
        currentSongId = chooseMusicBean.getSongId();
        deleteSize = chooseMusicBean.getListBeans().size();
        mPresenter.deletdMusicToSong(chooseMusicBean.getSongId(), chooseMusicBean.getSongIdStr());
    }

    /**
     * 重命名歌单
     *
     * @param s
     */
    private void changeSongList(String s) {
        String ids = "";
        for (int i = 0; i < quPuEditAdapter.getChooseList().size(); i++) {
            ids = ids + quPuEditAdapter.getChooseList().get(i).getId() + ",";
        }
        mPresenter.chnageSongList(ids.substring(0, ids.length() - 1), s);
    }

    /**
     * 添加到已有的歌单
     */
    @Subscriber(tag = "MUSICLISTTOSONGLIST3")
    private void musicListToSongList(ChooseMusicBean chooseMusicBean) {
        if (musicSongsDialog != null) {
            musicSongsDialog.setType(2);
            musicSongsDialog.setChooseSongAddMusic(chooseMusicBean);
            musicSongsDialog.show();
        }
    }

    /**
     * 关闭
     */
    private void closeFragment(Void aVoid) {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * 进入批量编辑
     */
    private void enterEditMode(Void aVoid) {

        iv_edit.setVisibility(View.GONE);
        iv_song_add.setVisibility(View.GONE);
        ll_back.setVisibility(View.GONE);
        tv_all_choose.setVisibility(View.VISIBLE);
        tv_finish.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        quPuEditAdapter.setState(1, false);
    }

    /**
     * 退出批量编辑
     */
    private void exitEditMode(Void aVoid) {
        //退出批量编辑
        iv_edit.setVisibility(View.VISIBLE);
        iv_song_add.setVisibility(View.VISIBLE);
        ll_back.setVisibility(View.VISIBLE);
        tv_all_choose.setVisibility(View.GONE);
        tv_finish.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        quPuEditAdapter.setState(0, false);
    }

    /**
     * 删除歌单
     */
    private void deleteSongList() {
        String ids = "";
        for (int i = 0; i < quPuEditAdapter.getChooseList().size(); i++) {
            ids = ids + quPuEditAdapter.getChooseList().get(i).getId() + ",";
        }
        mPresenter.deleteSongList(ids.substring(0, ids.length() - 1));
    }

    /**
     * 删除收藏的歌单
     */
    private void deleteUserCollections() {
        String ids = "";
        for (int i = 0; i < quPuEditAdapter.getChooseList().size(); i++) {
            ids = ids + quPuEditAdapter.getChooseList().get(i).getId() + ",";
        }
        mPresenter.deleteUserCollections(ids.substring(0, ids.length() - 1));
    }

    /**
     * 点击全选
     */
    private void toggleSelectAll(Void aVoid) {
        if (isAll) {
            quPuEditAdapter.setState(2, false);
            isAll = false;
        } else {
            quPuEditAdapter.setState(2, true);
            isAll = true;
        }
    }

    /**
     * 显示删除歌单
     */
    private void showDeleteDialog(Void aVoid) {
        if (quPuEditAdapter.getChooseList() != null && quPuEditAdapter.getChooseList().size() > 0) {
            if (deleteSongDialog != null) {
                deleteSongDialog.show();
            }
        } else {
            ToastUtil.showToast("请选择歌单");
        }
    }

    /**
     * 显示修改歌单名称
     */
    private void showRenameDialog(Void aVoid) {
        if (quPuEditAdapter.getChooseList() != null && quPuEditAdapter.getChooseList().size() > 0) {
            if (changgeSongDialog != null) {
                changgeSongDialog.getTv().setText("重命名");
                changgeSongDialog.show();
            }
        } else {
            ToastUtil.showToast("请选择歌单");
        }
    }

    /**
     * 检查权限
     */
    private void initWindowView() {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        } else {
            XFCPessionDialog diaog = new XFCPessionDialog(getActivity());
            diaog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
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
            diaog.show();
        }
    }

    /**
     * 初始化播放器
     */
    private void initXFC() {
        XToast toast = new XToast(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900);
        toast.setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
            @Override
            public void onClick(XToast<?> toast, View view) {
                toast.show();
            }
        });
        toast.setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
            @Override
            public void onClick(XToast<?> toast, View view) {
                MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                if (musicPlayMessageBean != null) {
                    musicPlayMessageBean.setViewShowOrHide(false);
                    AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
                }
                MusicPlayMIDView.getInstance().stopPlyay();
                toast.cancel();
            }
        });
        toast.setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {
            @Override
            public void onClick(XToast<?> toast, View view) {
                toast.cancel();
            }
        });
        // Shows the window right away only when there is current music data and the stored play
        // message says the view should be visible.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null) {
                if (AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                    toast.show();
                }
            }
        }
    }

    /**
     * 软键盘变化监听
     *
     * @param height
     */
    @Override
    public void onSoftInputChanged(int height) {
        if (height > 0) {
            MusicPlayMIDView.getInstance().hideWindowView();
        } else {
            MusicPlayMIDView.getInstance().showWindowView();
        }
    }

    /**
     * 显示歌单的曲谱列表
     *
     * @param tag
     */
    @Subscriber(tag = "MUSICLIST3")
    private void getMusicList(String tag) {
        if (musicPlayListDialog != null) {
            if (tag.equals("-1001")) {
                musicPlayListDialog.setSongId(tag);
                List<SheetMusicListBean> datas = AppApplication.getContext().getCurrentMusicData();
                musicPlayListDialog.updataData(datas);
                musicPlayListDialog.show();
                return;
            }
            musicPlayListDialog.setSongId(tag);
            musicPlayListDialog.getMusicList(tag);
            musicPlayListDialog.show();
        }
    }

    @Subscriber(tag = "UPDATASONGLIST")
    private void updataSongList(String tag) {
        if (musicPlayListDialog != null) {
            musicPlayListDialog.setData(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Subscriber(tag = "MUSICLISTTYPE3")
    private void showSongList(String tag) {
        if (musicSongsDialog != null) {
            musicSongsDialog.setType(1);
            mPresenter.getMusicSongs();
            musicSongsDialog.show();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this);
        EventBus.getDefault().register(this);
        currentPlayIv = new ImageView(getContext());
        addSongDialog = new AddSongDialog(getContext());
        addSongDialog.setAddSongListiner(new AddSongDialog.AddSongListiner() {
            @Override
            public void addOnSucess(String string) {
                mPresenter.addSong(string);
            }
        });
        changgeSongDialog = new AddSongDialog(getContext());
        changgeSongDialog.setAddSongListiner(new AddSongDialog.AddSongListiner() {
            @Override
            public void addOnSucess(String string) {
                changeSongList(string);
            }
        });
        title = getActivity().getIntent().getStringExtra("title");
        tv_title.setText(title);
        musicPlayListDialog = new MusicPlayListDialog3(getActivity(), mPresenter);
        musicSongsDialog = new MusicSongsDialog3(getContext(), mPresenter);
        // Load-more is only turned on for "音乐人", matching onLoadMore, which only fetches authors.
        if (!title.equals("音乐人")) {
            refresh_layout.setEnableLoadMore(false);
        }
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mList = new ArrayList<>();
        quPuEditAdapter = new QuPuEditAdapter(getContext(), mList, title);

        quPuEditAdapter.setOnItemclicklistiner(new QuPuEditAdapter.onItemclicklistiner() {

            @Override
            public void onClickItem(SheetMusicListBean bean) {
                // In edit mode the tap flips the row's choose flag and keeps the adapter's choose
                // list in step, adding on select and removing on deselect only if present, so the
                // list holds no duplicates.
                if (iv_edit.getVisibility() == View.GONE) {
                    bean.setChooseMusic(!bean.isChooseMusic());
                    quPuEditAdapter.notifyDataSetChanged();
                    if (bean.isChooseMusic()) {
                        quPuEditAdapter.getChooseList().add(bean);
                    } else {
                        if (quPuEditAdapter.getChooseList().contains(bean)) {
                            quPuEditAdapter.getChooseList().remove(bean);
                        }
                    }
                } else {
                    // A row with id -1001 opens MyMusicActivity with the stored current music data
                    // instead of a fetched list.
                    if (("" + bean.getId()).equals("-1001")) {
                        List<SheetMusicListBean> datas = AppApplication.getContext().getCurrentMusicData();
                        MyMusicActivity.startActivitys(getActivity(), bean.getId(), datas);
                        return;
                    }
                    MyMusicActivity.startActivitys(getActivity(), bean.getId());

                }
            }

            @Override
            public void playMusic(SheetMusicListBean bean, ImageView imageView) {

                // When PermissionUtils.isGrantedDrawOverlays() returns false, a tap goes to initWindowView instead of
                // playing.
                if (!PermissionUtils.isGrantedDrawOverlays()) {
                    initWindowView();
                } else {
                    // A playing row resets both icons, stops playback and clears its flag.
                    // Otherwise the previous button gets the start icon, this one gets pause and
                    // becomes current, and the previous bean's flag is cleared. A -1001 row plays
                    // the stored data directly, while other rows ask the presenter, whose result
                    // is played in onSucessPlayMusicList.
                    if (bean.isPlsy()) {
                        currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                        imageView.setImageResource(R.mipmap.ic_misinian_start);
                        MusicPlayMIDView.getInstance().stopPlyay();
                        bean.setPlsy(false);
                    } else {
                        currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                        imageView.setImageResource(R.mipmap.ic_msian_puse);
                        currentPlayIv = imageView;
                        if (currentPlayBean != null) {
                            currentPlayBean.setPlsy(false);
                        }
                        currentPlayBean = bean;
                        if (bean.getId() == -1001) {
                            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
                        } else {
                            mPresenter.getPlayMusicList(bean.getId() + "", null, null);
                            bean.setPlsy(true);
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(quPuEditAdapter);

        deleteSongDialog = new DeleteSongDialog(getContext());


        deleteSongDialog.setDeleteSongListiner(new DeleteSongDialog.DeleteSongListiner() {
            @Override
            public void deleteSong() {

                // Any title other than the two named ones falls through to deleteAuthor.
                if (title.equals("我的歌单")) {
                    deleteSongList();
                } else if (title.equals("收藏歌单")) {
                    deleteUserCollections();
                } else {
                    deleteAuthor();
                }
            }
        });
        initListener();
    }

    /**
     * throttleFirst keeps the first click in each 400 ms window, so taps at 0 ms and 300 ms open a
     * dialog or toggle select-all only once.
     */
    public void initListener() {
        RxView.clicks(iv_song_add).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> showAddSongDialog(aVoid));
        RxView.clicks(ll_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> closeFragment(aVoid));
        RxView.clicks(iv_edit).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> enterEditMode(aVoid));
        RxView.clicks(tv_finish).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> exitEditMode(aVoid));
        RxView.clicks(tv_all_choose).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleSelectAll(aVoid));
        RxView.clicks(ll_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> showDeleteDialog(aVoid));
        RxView.clicks(ll_change_name).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> showRenameDialog(aVoid));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (deleteSongDialog != null) {
            deleteSongDialog = null;
        }
    }

    @Override
    public void setPresenter(QuPuEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onErrors(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        offset = offset + limit;
        mPresenter.getUserMusicAuthor(limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (title.equals("我的歌单")) {
            mPresenter.getMusicSongsLsit();
        } else if (title.equals("收藏歌单")) {
            mPresenter.getUserCollections();
        } else if (title.equals("音乐人")) {
            offset = 0;
            mPresenter.getUserMusicAuthor(limit + "", offset + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            if (title.equals("我的歌单")) {
                mPresenter.getMusicSongsLsit();
            } else if (title.equals("收藏歌单")) {
                mPresenter.getUserCollections();
            } else if (title.equals("音乐人")) {
                offset = 0;
                mPresenter.getUserMusicAuthor(limit + "", offset + "");
            }
        }
        if (AppApplication.getContext().getCurrentMusicPlayMessage() != null) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                MusicPlayMIDView.getInstance().showWindowView();
                if (AppApplication.isPlayMusic) {
                    MusicPlayMIDView.getInstance().startMusic();
                }
            }
        }
    }

    /**
     * 删除作者
     */
    private void deleteAuthor() {
        String ids = "";
        for (int i = 0; i < quPuEditAdapter.getChooseList().size(); i++) {
            ids = ids + quPuEditAdapter.getChooseList().get(i).getId() + ",";
        }
        mPresenter.deleteAuthorList(ids.substring(0, ids.length() - 1));
    }

    /**
     * 加入歌单
     */
    @Override
    public void onSucessAddSong() {
        mPresenter.getMusicSongsLsit();
    }

    /**
     * 获取作者
     *
     * @param list
     */
    @Override
    public void onSucessAuthor(List<SheetMusicListBean> list) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        if (offset == 0) {
            mList.clear();
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                quPuEditAdapter.setData(mList);
                refresh_layout.setVisibility(View.VISIBLE);
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
            } else {
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                quPuEditAdapter.setData(mList);
            }
        }
    }

    /**
     * 删除成功
     *
     * @param result
     */
    @Override
    public void onSucessDelete(Object result) {
        ToastUtil.showToast("删除成功");
        refresh_layout.autoRefresh();
    }

    /**
     * 重命名
     *
     * @param result
     */
    @Override
    public void onSucessChange(Object result) {
        ToastUtil.showToast("重命名成功");
        refresh_layout.autoRefresh();
    }

    /**
     * 添加歌曲到已有歌单
     */
    @Override
    public void onSucessAddMusicListToSong() {
        musicPlayListDialog.getMusicList(currentSongId);
    }

    /**
     * 已有歌单设置
     *
     * @param list
     */
    @Override
    public void OnSucessSongs(List<SheetMusicListBean> list) {
        if (list != null && list.size() > 0) {
            if (musicSongsDialog != null) {
                musicSongsDialog.setData(list);
            }
        }
    }

    /**
     * 获取歌曲列表
     *
     * @param list
     */
    @Override
    public void onSucessMusicList(List<SheetMusicListBean> list) {
        if (musicPlayListDialog != null) {
            musicPlayListDialog.updataData(list);
        }
    }

    /**
     * 删除歌单中的曲谱
     */
    @Override
    public void onSucessDeteleMusic() {
        ToastUtil.showToast("删除成功");
        musicPlayListDialog.getMusicList(currentSongId);
    }

    /**
     * 获取歌单
     *
     * @param list
     */
    @Override
    public void onSucessSong(List<SheetMusicListBean> list) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        mList.clear();
        if (list != null && list.size() > 0) {
            refresh_layout.setVisibility(View.VISIBLE);
            iv_hint.setVisibility(View.GONE);
            tv_hint.setVisibility(View.GONE);
            mList.addAll(list);
            quPuEditAdapter.setData(mList);
        } else {
            refresh_layout.setVisibility(View.GONE);
            iv_hint.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 我的歌单列表
     *
     * @param list
     */
    @Override
    public void onSucessMySong(List<SheetMusicListBean> list) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // Unlike onSucessSong, this leaves the hint and refresh views unchanged; an empty result
        // empties the shown list.
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        quPuEditAdapter.setData(mList);
    }


    /**
     * 获取播放列表
     *
     * @param list
     */
    @Override
    public void onSucessPlayMusicList(List<SheetMusicListBean> list) {
        if (list != null && list.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(list);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

}
