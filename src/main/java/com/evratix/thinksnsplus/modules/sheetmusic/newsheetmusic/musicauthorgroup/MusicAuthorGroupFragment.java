/*
 * Shows a sheet-music group's authors in a three-column grid and lets each author be played in a
 * floating player. initView reads the bean from the activity intent, binds its authors to the
 * adapter and wires the play toggle. Tapping play asks the presenter for that author's list, and
 * onSuccesMusicAuthor stores the result in the application and starts MusicPlayMIDView. The
 * floating window needs the draw-overlay permission, which initWindowView requests through a
 * dialog before initXFC builds the window.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.MusicianGroupsAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MusicAuthorGroupFragment extends TSFragment<MusicAuthorGroupContract.Presenter> implements MusicAuthorGroupContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView_type)
    public RecyclerView recyclerView_type;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll)
    public LinearLayout ll;
    private String category_id;
    private String instrumentId;
    private String order;
    private String title;
    /**
     * Starts empty and is replaced by the bean's author list in initView; the adapter is built on
     * whatever list this field holds at that point.
     */
    public List<SheetMusicListBean> hotCollectionsList=new ArrayList<>();
    private int limit = 15, offset = 0;
    /**
     * Starts as a detached ImageView created in initView, so the first play can reset its icon
     * without a null check. After that it points at the last row icon that was set to pause.
     */
    private ImageView currentPlayIv;
    /**
     * Null until the first play. It is used to clear the playing flag on the previous author when
     * another one starts.
     */
    private SheetMusicListBean currentPlayBean;
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onErrors(String message) {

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
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        currentPlayIv = new ImageView(getContext());
        // The key matches startActivitys. If the extra is missing, the title stays unset and the
        // grid shows the empty list.
        SheetMusicListBean serializableExtra = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("bean");
        if(serializableExtra!=null){
            tv_title.setText(serializableExtra.getName());
            hotCollectionsList=serializableExtra.getAuthors();
        }
        // The ll container is hidden and both refresh directions are turned off, so the grid shows
        // only the authors passed in, with no paging.
        ll.setVisibility(View.GONE);
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setEnableRefresh(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        MusicianGroupsAdapter mMusicianGroupAdapter = new MusicianGroupsAdapter(getContext(), hotCollectionsList);
        mMusicianGroupAdapter.setOnItemclicklistiner(new MusicianGroupsAdapter.onItemclicklistiner() {
            @Override
            public void onClickItem(SheetMusicListBean bean) {

            }

            @Override
            public void playMusic(SheetMusicListBean bean, ImageView isPlsyiv) {
                // Without overlay permission, the tap only opens the permission flow. The bean's
                // playing state and the icons stay as they were, so the user must tap again after
                // granting.
                if (!PermissionUtils.isGrantedDrawOverlays()) {
                    //没有放开否则播放
                    initWindowView();
                    return;
                }

                // Tapping the row that is playing stops playback, sets both icons to the start
                // image and clears its flag.
                if (bean.isPlsy()) {
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    isPlsyiv.setImageResource(R.mipmap.ic_misinian_start);
                    MusicPlayMIDView.getInstance().stopPlyay();
                    bean.setPlsy(false);

                } else {
                    // Starting a new row: the previous row's icon goes back to start, this row's
                    // icon shows pause, and both references move to this row.
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    isPlsyiv.setImageResource(R.mipmap.ic_msian_puse);
                    currentPlayIv = isPlsyiv;
                    if (currentPlayBean != null) {
                        currentPlayBean.setPlsy(false);
                    }
                    currentPlayBean = bean;
                    // The id is sent as c_id and the other filters are null. Playback begins only
                    // when onSuccesMusicAuthor receives a non-empty list.
                    mPresenter.getMusicAuthorList("" + bean.getId(), null, null, null);
                    // The flag is set before the request returns, so a second tap in the meantime
                    // takes the stop branch.
                    bean.setPlsy(true);
                }
            }
        });
        recyclerView.setAdapter(mMusicianGroupAdapter);
    }

    public static MusicAuthorGroupFragment getInstance() {
        return new MusicAuthorGroupFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_comprehensive;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::finishActivity);
    }

    private void finishActivity(Void unused) {
        getActivity().finish();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void setPresenter(MusicAuthorGroupContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * 获取作者谱列表
     */
    @Override
    public void onSuccesMusicAuthor(List<SheetMusicListBean> beanLists) {
        // A null or empty list does nothing and leaves any current playback as it is.
        if(beanLists!=null&&beanLists.size()>0){
            // The list is saved in the application and then read back, so the player and initXFC
            // work from the same stored data.
            AppApplication.getContext().saveCurrentMusicData(beanLists);
            //这里播放音乐播放组件
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    /**
     * 初始化控件视图
     */
    private void initWindowView() {

        // Checks the permission again: if it is already granted, the floating window is built at
        // once; otherwise a dialog offers the system request, and only a grant builds the window.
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

    /**
     * 组件
     */
    private void initXFC() {
        // Built on the application rather than the activity, holding the view from
        // MusicPlayMIDView, draggable and as wide as the screen.
        XToast xToast = new XToast<>(getActivity().getApplication())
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
                        // Closing marks the view as hidden in the stored play message, so initXFC
                        // will not show the window again until that flag is set back; playback is
                        // then stopped.
                        MusicPlayMessageBean currentMusicPlayMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (currentMusicPlayMessage != null) {
                            currentMusicPlayMessage.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(currentMusicPlayMessage);
                        }

                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();


                    }
                })
                .setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // The left area only cancels the window and does not call stopPlyay.
                        toast.cancel();
                    }
                })
        ;
        // The window is shown only when the stored music data is non-empty and the saved play
        // message says the view should be visible; otherwise it is built but not shown.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null)
                if (AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide())
                    xToast.show();
        }
    }
}
