/*
 * Shows three horizontal rows of sheet-music lists (the user's own lists, collected lists and
 * music authors), reloads all three from the presenter on every resume, and lets the user play a
 * list through the floating MusicPlayMIDView singleton or open detail and edit screens. Play
 * toggling across all three rows shares currentPlayIv and currentPlayBean, so starting one item
 * resets the icon and flag of the item started before it. Tracks for a started item arrive in a
 * presenter callback, are saved to the application as the current music data, and are then played
 * from that saved copy. EventBus subscribers take tagged events from the dialogs and turn them
 * into presenter calls, recording currentSongId so the success callbacks can reload the play-list
 * dialog. initView must inject mPresenter before it builds the dialogs, because the dialogs and
 * the add-song listener are given or call that presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupu.adapter.MineQuAdapter;
import com.evratix.thinksnsplus.modules.evdenex.qupu.adapter.MineSongAdapter;
import com.evratix.thinksnsplus.modules.evdenex.qupu.adapter.ShouCangSongAdapter;
import com.evratix.thinksnsplus.modules.evdenex.qupu.view.MusicPlayListDialog2;
import com.evratix.thinksnsplus.modules.evdenex.qupu.view.MusicSongsDialog2;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.QuPuEditActivity;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail.MusicAuthorsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AddSongDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MineQuPuFragment  extends TSFragment<MineQuPuContract.Presenter> implements MineQuPuContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_song_add)
    public ImageView iv_song_add;
    @BindView(R.id.tv_song_more)
    public TextView tv_song_more;
    @BindView(R.id.tv_author_more)
    public TextView tv_author_more;
    @BindView(R.id.tv_song_more_sc)
    public TextView tv_song_more_sc;
    @BindView(R.id.recyclerView_my_song)
    public RecyclerView recyclerView_my_song;
    @BindView(R.id.recyclerView_sc_song)
    public RecyclerView recyclerView_sc_song;
    @BindView(R.id.recyclerView_author)
    public RecyclerView recyclerView_author;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    private MineSongAdapter mySongAdapter;
    private ShouCangSongAdapter songAdapter;
    private MineQuAdapter authorAdapter;
    /**
     * These three list instances are created once in the init methods and handed to the adapters;
     * the success callbacks clear and refill the same instances instead of replacing them.
     */
    private List<SheetMusicListBean> mySongList;
    private List<SheetMusicListBean> songList;
    private List<SheetMusicListBean> authorList;
    /**
     * Dialog showing the tracks of one list; the add and delete success callbacks reload it for
     * currentSongId.
     */
    private MusicPlayListDialog2 musicPlayListDialog;
    private MusicSongsDialog2 musicSongsDialog;
    /**
     * Icon of the item whose playback was started last; initView first sets it to a detached
     * ImageView, so the reset calls before any play has started have a view to act on.
     */
    private ImageView currentPlayIv;
    /**
     * Bean flagged as playing; it is un-flagged whenever another item is started, so at most one
     * bean is started through this field at a time.
     */
    private SheetMusicListBean currentPlayBean;
    /**
     * Set by chooseMusicToSong and deleteMusicToSong, and read later by the matching success
     * callbacks.
     */
    private String currentSongId;
    private AddSongDialog addSongDialog;
    private int deleteSize=0;

    /**
     * Filled by the Dagger component in initView, through MineQuPuFragment_MembersInjector.
     */
    @Inject
    public MineQuPuPresenter mPresenter;

    /**
     * Page size and start index: onRefresh sets offset to 0 and each onLoadMore adds limit, giving
     * 0, 15, 30 and so on.
     */
    private int limit=15;
    private int offset =0;
    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_mine_qupu;
    }

    /**
     * Returns a new fragment with no arguments on each call.
     */
    public static MineQuPuFragment getInstance() {
        return  new MineQuPuFragment();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Injection has to come first: the two dialogs built below receive mPresenter, and the
        // add-song listener calls it.
        DaggerMineQuPuComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineQuPuPresenterModule(new MineQuPuPresenterModule(this))
                .build().inject(this);

        currentPlayIv=new ImageView(getContext());
        // Registering lets the @Subscriber methods below receive tagged events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        musicPlayListDialog = new MusicPlayListDialog2(getActivity(), mPresenter);
        musicSongsDialog = new MusicSongsDialog2(getContext(), mPresenter);
        addSongDialog = new AddSongDialog(getContext());

        addSongDialog.setAddSongListiner(new AddSongDialog.AddSongListiner() {
            @Override
            public void addOnSucess(String songName) {
                // The new name goes to the presenter; on success onSucessAddSong reloads the
                // user's own lists.
                mPresenter.addSong(songName);
            }
        });

        initMySongRecycleview();
        initSongRecycleView();
        initAuthorRecycleView();
        initlistiner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(addSongDialog!=null) addSongDialog=null;
    }

    /**
     * Author row: a tap opens the author detail screen with the id as a string, and the play icon
     * toggles playback of that author's music.
     */
    private void initAuthorRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_author.setLayoutManager(layoutManager);
        authorList = new ArrayList<>();
        authorAdapter = new MineQuAdapter(getContext(), authorList);
        authorAdapter.setOnItemclicklistiner(new MineQuAdapter.onItemclicklistiner() {
            @Override
            public void onClickItem(SheetMusicListBean bean) {
                MusicAuthorsDetailActivity.startActivitys(getActivity(),bean.getId()+"",null);
            }
            @Override
            public void playMusic(SheetMusicListBean bean, ImageView iv) {
                // Without draw-over-apps permission nothing is played; initWindowView asks for the
                // permission instead.
                if(!PermissionUtils.isGrantedDrawOverlays()){
                    initWindowView();
                    return;
                }

                // A second tap on a playing item stops the player and puts both the last icon and
                // this icon back to the start image.
                if(bean.isPlsy()){
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    iv.setImageResource(R.mipmap.ic_misinian_start);
                    MusicPlayMIDView.getInstance().stopPlyay();
                    bean.setPlsy(false);
                }else{
                    // Starting: the previous icon is reset before currentPlayIv moves to the new
                    // one, and the previous bean is un-flagged; for example, playing A then B
                    // resets A's icon, clears A's flag, and leaves B as current.
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    iv.setImageResource(R.mipmap.ic_msian_puse);
                    currentPlayIv = iv;
                    if (currentPlayBean != null) {
                        currentPlayBean.setPlsy(false);
                    }
                    currentPlayBean = bean;
                    // Playback begins only when onSuccesMusicAuthor gets a non-empty result, while
                    // the bean is flagged as playing straight away.
                    mPresenter.getMusicAuthorList(bean.getId()+"",null,null,null);
                    bean.setPlsy(true);
                }
            }
        });
        recyclerView_author.setAdapter(authorAdapter);
    }

    /**
     * Own-list row: the list with id -1001 is taken from the application's current music data
     * instead of being requested.
     */
    private void initMySongRecycleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_my_song.setLayoutManager(layoutManager);
        mySongList = new ArrayList<>();
        mySongAdapter = new MineSongAdapter(getContext(), mySongList);
        mySongAdapter.setOnItemclicklistiner(new MineSongAdapter.onItemclicklistiner() {
            @Override
            public void onClickItem(SheetMusicListBean bean) {
                String  beanId = bean.getId() + "";
                // For -1001 the dialog is filled from the data already saved in the application,
                // with no request.
                if(beanId.equals("-1001")){
                    musicPlayListDialog.setSongId(beanId);
                    List<SheetMusicListBean> data = AppApplication.getContext().getCurrentMusicData();
                    musicPlayListDialog.updataData(data);
                    musicPlayListDialog.show();
                }else{
                    // Any other id lets the dialog fetch its own tracks.
                    musicPlayListDialog.getMusicList(bean.getId() + "");
                    musicPlayListDialog.show();
                }
            }

            @Override
            public void playMusic(SheetMusicListBean bean, ImageView iv) {
                if(!PermissionUtils.isGrantedDrawOverlays()){
                    initWindowView();
                    return;
                }

                if(bean.isPlsy()){
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    iv.setImageResource(R.mipmap.ic_misinian_start);
                    MusicPlayMIDView.getInstance().stopPlyay();
                    bean.setPlsy(false);
                }else{
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    iv.setImageResource(R.mipmap.ic_msian_puse);
                    currentPlayIv = iv;
                    if (currentPlayBean != null) {
                        currentPlayBean.setPlsy(false);
                    }
                    currentPlayBean = bean;
                    // For -1001 the saved data is played at once, and the return skips the
                    // presenter request.
                    if(bean.getId()==-1001){
                        MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
                        bean.setPlsy(true);
                        return;
                    }
                    // The tracks come back in onSucessPlayMusicList, which saves and plays them.
                    mPresenter.getPlayMusicList(bean.getId() + "",null,null);
                    bean.setPlsy(true);
                }
            }
        });
        recyclerView_my_song.setAdapter(mySongAdapter);


    }


    /**
     * Collected row: a tap opens the group detail screen, and playback goes through
     * getCollectionList and onSuccesCollectionList.
     */
    private void initSongRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_sc_song.setLayoutManager(layoutManager);
        songList = new ArrayList<>();
        songAdapter = new ShouCangSongAdapter(getContext(), songList);
        songAdapter.setOnItemclicklistiner(new ShouCangSongAdapter.onItemclicklistiner() {
            @Override
            public void onClickItem(SheetMusicListBean bean) {
                HotGroupsDetailActivity.startActivitys(getActivity(),""+bean.getId());
            }

            @Override
            public void playMusic(SheetMusicListBean bean, ImageView iv) {
                if(!PermissionUtils.isGrantedDrawOverlays()){
                    initWindowView();
                    return;
                }

                if(bean.isPlsy()){
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    iv.setImageResource(R.mipmap.ic_misinian_start);
                    MusicPlayMIDView.getInstance().stopPlyay();
                    bean.setPlsy(false);
                }else{
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    iv.setImageResource(R.mipmap.ic_msian_puse);
                    currentPlayIv = iv;
                    if (currentPlayBean != null) {
                        currentPlayBean.setPlsy(false);
                    }
                    currentPlayBean = bean;
                    mPresenter.getCollectionList(bean.getId()+"",null,null);
                    bean.setPlsy(true);
                }
            }
        });
        recyclerView_sc_song.setAdapter(songAdapter);

    }


    /**
     * If the permission is missing, shows an explanation dialog whose confirm action requests
     * overlay permission and builds the floating player once it is granted; a denial does nothing.
     * If the permission is already held, the player is built directly.
     */
    private void initWindowView() {
        if(!PermissionUtils.isGrantedDrawOverlays()){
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
        }else{
            initXFC();
        }

    }

    /**
     * Builds a draggable, screen-wide floating window holding the player view, with a fixed 900
     * pixel vertical offset, and wires its three click targets.
     */
    private void initXFC() {
        final XToast toast=new XToast(getActivity().getApplication());
        toast.setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Tapping the avatar shows the window again.
                        toast.show();
                    }
                }).setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
            @Override
            public void onClick(XToast<?> toast, View view) {
                // Saving the hidden flag means the check below will not show the window the next
                // time it is built; the player is stopped before the window is closed.
                MusicPlayMessageBean currentMusicPlayMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
                if(currentMusicPlayMessage!=null){
                    currentMusicPlayMessage.setViewShowOrHide(false);
                    AppApplication.getContext().saveCurrentMusicPlayMessage(currentMusicPlayMessage);
                }
            MusicPlayMIDView.getInstance().stopPlyay();
            toast.cancel();
            }
        }).setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {
            @Override
            public void onClick(XToast<?> toast, View view) {
                // This target only closes the window; the player keeps running.
                toast.cancel();
            }
        });

        // The window is shown only when saved track data exists and is non-empty and the saved
        // play message says the view should be visible.
        if(AppApplication.getContext().getCurrentMusicData()!=null&&AppApplication.getContext().getCurrentMusicData().size()>0
                &&AppApplication.getContext().getCurrentMusicPlayMessage()!=null
                &&AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()){

            toast.show();
        }
    }

    /**
     * Event version of the own-list tap, except that it sets the song id on the dialog in both
     * branches.
     */
    @Subscriber(tag = "MUSICLIST")
    private void getMusicList(String songId) {
        if(musicPlayListDialog!=null){
            if(songId.equals("-1001")){
                musicPlayListDialog.setSongId(songId);
                List<SheetMusicListBean> data = AppApplication.getContext().getCurrentMusicData();
                musicPlayListDialog.updataData(data);
                musicPlayListDialog.show();
            }else{
                musicPlayListDialog.setSongId(songId);
                musicPlayListDialog.getMusicList(songId);
                musicPlayListDialog.show();
            }
        }
    }


    private void initlistiner(){

        // throttleFirst lets the first click through and drops any others within 400 ms, so taps
        // at 0 ms and 250 ms open one dialog.
        RxView.clicks(iv_song_add)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(o -> showAddSongDialog(o));

        RxView.clicks(tv_song_more)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(o -> openMySongListEdit(o));

        RxView.clicks(tv_song_more_sc)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(o -> openCollectedSongListEdit(o));

        RxView.clicks(tv_author_more)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(o -> openAuthorListEdit(o));
    }

    private void showAddSongDialog(Void o) {
        if(addSongDialog!=null){
            addSongDialog.show();
        }
    }


    private void openMySongListEdit(Void o) {
        // All three more buttons open the same edit activity, each passing a different fixed title
        // string.
        QuPuEditActivity.startActivitys(getActivity(),"我的歌单");
    }

    private void openCollectedSongListEdit(Void o) {
        QuPuEditActivity.startActivitys(getActivity(),"收藏歌单");
    }

    private void openAuthorListEdit(Void o) {
        QuPuEditActivity.startActivitys(getActivity(),"音乐人");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     *
     *  显示该音乐的歌单列表
     */
    @Subscriber(tag = "MUSICLISTTOSONGLIST")
    private void musicListToSongList(ChooseMusicBean chooseMusicBean) {
        if(musicSongsDialog!=null){
            // Type 2 together with the chosen music puts the dialog into its add-to-list mode for
            // that music.
            musicSongsDialog.setType(2);
            musicSongsDialog.setChooseSongAddMusic(chooseMusicBean);
            musicSongsDialog.show();
        }
    }

    /**
     *
     *  该音乐添加到指定歌单
     */
    @Subscriber(tag = "CHOOSEMUSICADDTOSONG")
    private void chooseMusicToSong(ChooseMusicBean value) {
        // Kept so onSucessAddMusicListToSong can reload this list.
        currentSongId = value.getSongId();

        // The last character of the id string is dropped first, so for "3,5," the presenter
        // receives "3,5"; the string must be non-empty, since substring(0, -1) throws.
        mPresenter.addMusiListToSong(value.getSongId(),value.getSongIdStr().substring(0,value.getSongIdStr().length()-1));
    }


    /**
     *
     *   删除指定歌单的歌曲
     */
    @Subscriber(tag = "DETELEMUSICTOSONG")
    private void deleteMusicToSong(ChooseMusicBean value) {

        // Unlike the add path, the id string is passed whole; the number of chosen items is stored
        // in deleteSize.
        currentSongId = value.getSongId();
        deleteSize=value.getListBeans().size();
        mPresenter.deletdMusicToSong(value.getSongId(),value.getSongIdStr());
    }



    @Override
    public void onErrors(String message) {

    }

    /**
     *
     *  获取歌单列表
     */
    @Subscriber(tag = "MUSICLISTTYPE")
    private void showSongList(String value) {
        if(musicSongsDialog!=null){
            // Type 1 shows the user's lists: the dialog opens at once and its data arrives later
            // in OnSucessSongs.
            musicSongsDialog.setType(1);
            mPresenter.getMusicSongs();
            musicSongsDialog.show();
        }
    }

    /**
     *
     *  更新当前播放歌曲列表
     */
    @Subscriber(tag = "UPDATASONGLIST")
    private void updataSongList(String value) {
        if(musicPlayListDialog!=null){
           // Takes the current music data saved in the application and hands it to the open
           // play-list dialog.
           musicPlayListDialog.setData(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Override
    public void OnSucessSongs(List<SheetMusicListBean> data) {
        // A null or empty result leaves the dialog's earlier data in place.
        if(data!=null&&data.size()>0){
            if(musicSongsDialog!=null){
                musicSongsDialog.setData(data);
            }
        }
    }

    @Override
    public void onSucessMusicList(List<SheetMusicListBean> data) {
        // Tracks requested for the play-list dialog are passed to it unchanged, even when empty.
        if(musicPlayListDialog!=null){
            musicPlayListDialog.updataData(data);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset=0;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        offset = offset+limit;

    }

    /**
     *  音乐暂停时重置播放按钮图标
     */
    @Subscriber(tag = "MUSICPLAYPAUSE")
    private void pauseMusic(String value) {
        // Only the icon of the item started last goes back to the start image.
        currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
    }

    @Override
    public void onSucessAddSong() {
        // Reloads the own-list row so the new list appears.
        mPresenter.getMusicSongsLsit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads all three rows; the author request passes page size 15 and offset 0
        // as strings.
        mPresenter.getMusicSongsLsit();
        mPresenter.getUserCollections();
        mPresenter.getUserMusicAuthor("15","0");
    }

    @Override
    public void onSucessSong(List<SheetMusicListBean> collectList) {
        // Clearing first stops a repeated resume from doubling the row; a null or empty result
        // hides the row.
        songList.clear();

        if(collectList!=null&&collectList.size()>0){
            recyclerView_sc_song.setVisibility(View.VISIBLE);
            songList.addAll(collectList);
            songAdapter.setData(songList);
        }else{
            recyclerView_sc_song.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSucessAuthor(List<SheetMusicListBean> collectList) {
        authorList.clear();

        if(collectList!=null&&collectList.size()>0){
            recyclerView_author.setVisibility(View.VISIBLE);
            authorList.addAll(collectList);
            authorAdapter.setData(authorList);
        }else{
            recyclerView_author.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSucessMySong(List<SheetMusicListBean> mySongList) {
        // Unlike the other two rows, this one is never hidden when empty.
        this.mySongList.clear();

        // When the result is null or empty, the row is reset to the cleared list.
        if(mySongList!=null&&mySongList.size()>0){
            this.mySongList.addAll(mySongList);
            mySongAdapter.setData(this.mySongList);
        }else{
            mySongAdapter.setData(this.mySongList);
        }
    }

    @Override
    public void onSuccesCollectionList(List<SheetMusicListBean> data) {
       // These three play callbacks do the same thing: save the tracks to the application, then
       // play the saved copy; an empty result leaves the player as it was.
       if(data!=null&&data.size()>0){
           AppApplication.getContext().saveCurrentMusicData(data);
           MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
       }

    }

    @Override
    public void onSuccesMusicAuthor(List<SheetMusicListBean> data) {
        if(data!=null&&data.size()>0){
            AppApplication.getContext().saveCurrentMusicData(data);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Override
    public void onSucessPlayMusicList(List<SheetMusicListBean> data) {
        if(data!=null&&data.size()>0){
            AppApplication.getContext().saveCurrentMusicData(data);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Override
    public void onSucessDeteleMusic() {
        // After a delete, the dialog reloads the list whose id deleteMusicToSong recorded.
        ToastUtil.showToast("删除成功");
        musicPlayListDialog.getMusicList(currentSongId);
    }

    @Override
    public void onSucessAddMusicListToSong() {
        // This reloads the list whose id chooseMusicToSong recorded.
        musicPlayListDialog.getMusicList(currentSongId);
    }
}
