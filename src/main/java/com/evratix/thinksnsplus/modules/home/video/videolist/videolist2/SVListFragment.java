/*
 * Shows a vertically paged list of short videos, one full-height item at a time, and plays only
 * the item the snap helper settles on. Pages come from the presenter in steps of limit items
 * tracked by offset, and onSucess either replaces or appends to mUrlList, which the adapter
 * shares. When scrolling goes idle, the snapped position hands PlayerManager a window of at most
 * three nearby items and binds that position's player to the item view. Playback starts only while
 * isVisible is set, currentItem is 1, the fragment is resumed and the user-visible hint is true;
 * otherwise the current view is paused. Item callbacks for share, pingLun, zan, videoFollow and
 * download go to the presenter or the comment dialog.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.video.videolist.videolist2.view.VideoCommentDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SVListFragment extends TSFragment<SVListContract.Presenter> implements SVListContract.View, ShortVideoPlayAdapter.OnItemClickListiner, OnRefreshListener, OnLoadMoreListener {

    /**
     * Size of the window of items passed to PlayerManager on each page change: the selected item
     * plus its neighbours.
     */
    private static final int MAX_PLAYER_COUNT_ON_PASS = 3;

    @BindView(R.id.rv_super_short_video)
    public RecyclerView mRecyclerView;
    /**
     * Item view of the last selected page; play, pause and stop calls go to it, and it stays null
     * until a page is first selected.
     */
    private TXVideoBaseView mBaseItemView;
    /**
     * Last position bound in onPageSelectedMethod; -1 makes the next selection rebind even when
     * that selection is position 0.
     */
    private int mLastPositionInIDLE = -1;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows.
     */
    private List<DynamicDetailBean> mUrlList;
    private Handler mHandler;
    /**
     * Guards mHandler so setDataSource cannot post to a handler that releasePlayer is clearing.
     */
    private Object mLock = new Object();
    private ShortVideoPlayAdapter mAdapter;
    private DynamicCommentFragment mCommentFragment;
    /**
     * Set only by the svideo event; it is one of the four conditions that gate playback and
     * auto-refresh.
     */
    private boolean isVisible = false;
    public static SVListFragment getInstance() {
        SVListFragment fragment = new SVListFragment();
        return fragment;
    }
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @Inject
    public SVListPresenter mPresenter;
    private VideoCommentDialog videoCommentDialog;
    private int limit = 15;
    /**
     * Start index sent to netWork: it advances by limit on load more, returns to 0 on refresh, and
     * is stepped back when a load fails.
     */
    private int offset = 0;
    /**
     * Playback and auto-refresh act only while this equals 1.
     */
    private int currentItem;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }
    @Override
    public boolean setUseCenterLoading() {
        return false;
    }
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_svlist;
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection has to run before initV, because the refresh listeners set there call into
        // mPresenter.
        DaggerSVListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sVPresenterModule(new SVPresenterModule(this))
                .build()
                .inject(this);

        // Matched by unregister in onDestroy; it delivers the svideo and follow events handled
        // below.
        EventBus.getDefault().register(this);

        videoCommentDialog = new VideoCommentDialog(getContext());
        initV();
    }
    private void initV() {
        mUrlList=new ArrayList<>();
        // Makes each fling settle on exactly one item, which the scroll listener reads back as the
        // current page.
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setOnLoadMoreListener(this);

        mLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter=new ShortVideoPlayAdapter(mUrlList,getActivity());
        mAdapter.setOnItemClickListiner(this);
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager.scrollToPosition(0);
        // Created on the UI thread, so a list passed to setDataSource from any thread replaces
        // mUrlList there before the adapter is notified.
        mHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                mUrlList.clear();
                mUrlList.addAll((List<DynamicDetailBean>) msg.obj);
                mAdapter.notifyDataSetChanged();
            }
        };
        addListener();

        tv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh_layout.autoRefresh();
            }
        });
    }

    private PagerSnapHelper mSnapHelper;
    private void addListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                /**
                 * State:
                 * SCROLL_STATE_IDLE： No interaction
                 * SCROLL_STATE_DRAGGING： Drag and drop (drag)
                 * SCROLL_STATE_SETTLING： Automatic rolling (fling)
                 */
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The view the snap helper would align is taken as the current page.
                    int position = recyclerView.getChildAdapterPosition(mSnapHelper.findSnapView(mLayoutManager));
                    Log.i(TAG, "[SCROLL_STATE_IDLE] mLastPositionInIDLE "+mLastPositionInIDLE+
                            " position " + position);
                    onPageSelectedMethod(position);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At either end of the list no idle state follows, so select the page here
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
    }
    private void onPageSelectedMethod(final int position) {
        // Rebinding only on a changed position keeps repeated idle events, such as those raised
        // from onScrolled at the list ends, from resetting the player.
        if (mLastPositionInIDLE != position) {
            View view=mSnapHelper.findSnapView(mLayoutManager);
            if (view==null){
                return;
            }
            mBaseItemView = (TXVideoBaseView) view.findViewById(R.id.baseItemView);
            Log.i(TAG,   "onPageSelected "+position);
            // The player manager is told which items to keep ready before the selected item's
            // player is requested from it.
            List<DynamicDetailBean> mDataSources = initUrlList(position, MAX_PLAYER_COUNT_ON_PASS);
            PlayerManager.getInstance(getContext()).updateManager(mDataSources);
            TXVodPlayerWrapper txVodPlayerWrapper = PlayerManager.getInstance(getContext()).getPlayer(mUrlList.get(position));
            Log.i(TAG, "txVodPlayerWrapper "+txVodPlayerWrapper +"url-- "
                    +mUrlList.get(position).getVideo().getResource().getUrl());
            Log.i(TAG, "txVodPlayerWrapper "+txVodPlayerWrapper );
            mBaseItemView.setTXVodPlayer(txVodPlayerWrapper);
            mLastPositionInIDLE = position;
        }
        Log.d("aaa","mBaseItemView != null");
        // Runs on every idle event, so settling again on the same page still starts or pauses it
        // according to the current visibility state.
        if (mBaseItemView!=null){
            if (isVisible&&currentItem ==1&&isResumed()&&getUserVisibleHint())
                mBaseItemView.startPlay();
            else
            pause();
        }
    }
    /**
     * Returns up to maxSize consecutive items starting one before position, shifted back so the
     * window stays inside the list; with 10 items and maxSize 3, position 5 gives 4–6, position 9
     * gives 7–9, and position 0 gives 0–2, while an empty list gives nothing.
     */
    private List<DynamicDetailBean> initUrlList(int position, int maxSize){
        int startPosition = position-1;
        if (startPosition+maxSize>mUrlList.size()){
            startPosition = mUrlList.size() - maxSize;
        }
        if (startPosition<0)startPosition = 0;
        int space = 0;
        List<DynamicDetailBean> datas = new ArrayList<>();
        while (space<maxSize&&startPosition<mUrlList.size()){
            datas.add(mUrlList.get(startPosition));
            space++;
            startPosition++;
        }
        return datas;
    }
    public void releasePlayer(){
        // Once mHandler is null under the lock, any later setDataSource returns without posting.
        synchronized (mLock) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if(mBaseItemView != null) {
            mBaseItemView.stopPlayer();
        }
        PlayerManager.getInstance(getContext()).releasePlayer();
    }
    public void setDataSource(List<DynamicDetailBean> dataSource) {
        Log.i(TAG, "[setDataSource]");
        Message message = new Message();
        message.obj = dataSource;
        synchronized (mLock) {
            // After releasePlayer has run, the new list is dropped.
            if (mHandler == null) return;
            mHandler.sendMessage(message);
        }
    }
    public void onListPageScrolled() {
        if (mBaseItemView != null) mBaseItemView.pausePlayer();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // startPlay rechecks the other conditions, so becoming visible alone does not start
        // playback.
        if (isVisibleToUser){
            startPlay();
            Log.d("aaa","setUserVisibleHint");
        }
    }

    @Override
    public void share(DynamicDetailBean data, FilterImageView mIvShare, int position) {
        Bitmap shareBitmap = null;
        try {
            // If conversion throws, shareBitmap stays null and sharing still goes ahead without an
            // image.
            shareBitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), mIvShare.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
        }
        initDeletDynamicPopupWindow(data, position, shareBitmap);
    }

    private void initDeletDynamicPopupWindow(DynamicDetailBean data, int position, Bitmap shareBitmap) {
        long userId = data.getUser_id().intValue();
        long currentUserId = AppApplication.getmCurrentLoginAuth().getUser_id();
        int result = (userId < currentUserId ? -1 :
                (userId == currentUserId ? 0 : 1));


        List<UmengSharePolicyImpl.ShareBean> shareBeanList = new ArrayList<>();
        data.getUserInfoBean().getBlacked();

        // The download entry is offered only for items that carry a video.
        if (data.getVideo()!=null) {
            shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download,
                    getString(R.string.share_download), Share.DOWNLOAD));
        }


        mPresenter.shareDynamic(data, shareBitmap, shareBeanList, getActivity());
    }
    @Override
    public void pingLun(DynamicDetailBean data, int position) {
        // The dialog made in initView is reused; a new one is made only if it is missing.
        if (videoCommentDialog==null){
            videoCommentDialog = new VideoCommentDialog(getContext());
        }
        videoCommentDialog.setData(data,mPresenter);
        videoCommentDialog.show();
    }

    @Override
    public void zan(DynamicDetailBean data) {
        // Toggles the zan state: an item already marked has_digg gets the cancel request, others
        // the zan request, each with the id as a string.
        if (data.isHas_digg()) {
            mPresenter.cancelZanVideo("" + data.getId());
        } else {
            mPresenter.zanVideo("" + data.getId());
        }
    }
    @Override
    public void videoFollow(UserInfoBean userInfoBean) {
        mPresenter.videoFollow(userInfoBean);
    }

    @Override
    public void onCommentsSucess(ZenneLinBean bean) {
        videoCommentDialog.setCommentsData(bean);
    }

    @Override
    public void onSucess(List<DynamicDetailBean> list) {
        // Both are finished because this result may answer either a refresh or a load more.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        tv_hint.setVisibility(View.GONE);
        // An offset of 0 means a first page: the list is replaced, and an empty first page hides
        // the whole refresh layout.
        if (offset == 0) {
            mUrlList.clear();
            // Reset so the first idle event after new data binds a player even if it lands on the
            // same index as before.
            mLastPositionInIDLE = -1;
            if (list != null && list.size() > 0) {
                refresh_layout.setVisibility(View.VISIBLE);
                mUrlList.addAll(list);
                mAdapter.setData(mUrlList);
            } else {
                refresh_layout.setVisibility(View.GONE);
            }
        } else {

            // Later pages only append; an empty page leaves the list as it was.
            if (list != null && list.size() > 0) {
                mUrlList.addAll(list);
                mAdapter.setData(mUrlList);
            }
        }

    }
    @Override
    public void onDeleteSucess(Object data) {
        videoCommentDialog.onDeleteSucess();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset moves before the request, so from 0 the first load more asks for 15 items
        // starting at 15.
        offset = offset + limit;
        mPresenter.netWork("", "", "", limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        mPresenter.netWork("", "", "", limit + "", offset + "");
    }

    @Override
    public void onSendCommentsSucess(Object data) {
        videoCommentDialog.sendCommentsSucess();
    }

    @Override
    public void onSuccessFollow(UserInfoBean infoBean) {
        if (getUserVisibleHint()&&isVisible&&currentItem ==1&&isResumed()){
            refresh_layout.autoRefresh();}
    }
    @Override
    public void onErrors(String errmsg) {
        // Steps back the advance made by onLoadMore when a load more fails, so offset 30 returns
        // to 15 and a retry asks for the same page; a failed refresh keeps 0.
        if (refresh_layout.getState() == RefreshState.Loading && offset >= limit) {
            offset = offset - limit;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // The hint stays visible until a later success, and tapping it starts a refresh.
        tv_hint.setVisibility(View.VISIBLE);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the current item and the player manager after the fragment is destroyed, and ends
        // event delivery.
        releasePlayer();

        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        pause();
    }
    public void pause() {
        if (mBaseItemView != null) mBaseItemView.pausePlayer();
    }

    public void stop() {
        if (mBaseItemView != null) mBaseItemView.stopPlayer();
    }


    @Subscriber(tag = "event_follow_and_cancle_follow")
    public void upDateFollowState(UserInfoBean userBean) {
        // The list is reloaded only while this page is the one in view and playing is allowed.
        if (getUserVisibleHint()&&isVisible&&currentItem==1&&isResumed()){
        refresh_layout.autoRefresh();}
    }
    @Override
    public void onSucess(Object data) {
        // Re-requests from the first page, so the result replaces the list in onSucess.
        offset = 0;
        mPresenter.netWork("", "", "", limit + "", offset + "");
    }
    @Subscriber(tag = "svideo")
    public void updateDynamic(boolean isVisible) {
        // The parameter has the field's name, so the field is set first and the checks below read
        // the new value through the parameter.
        this.isVisible =isVisible;
        if (getUserVisibleHint()&&isVisible&&isResumed()){
            if (currentItem==1)
            startPlay();else pause();
        }else {
            pause();
        }

    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        Log.d("aaa","setCurrentItem==="+this.currentItem);
        if (getUserVisibleHint()&&currentItem==1&&isResumed()&&isVisible){
            // Auto-refresh runs only when nothing has been loaded yet, so switching back to this
            // page does not reload an existing list.
            if (mUrlList==null||mUrlList.size()==0)
            refresh_layout.autoRefresh();
        }

    }

    public void startPlay() {
        if (mBaseItemView != null &&currentItem==1&&getUserVisibleHint()&&isResumed()&&isVisible) mBaseItemView.startPlay();
    }
    @Override
    public void download(String data_url) {
        // With both storage permissions already granted the download starts at once; otherwise a
        // hint dialog explains the need before asking.
        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            mPresenter.downloadFile(data_url);
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {


                @Override
                public void sureClick() {
                    // Permissions are requested only after the user confirms the hint dialog; the
                    // result goes to onStoragePermissionResult.
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.setLogging(true);
                    rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(aBoolean -> onStoragePermissionResult(data_url, aBoolean));
                }
            });
            hintDialog.show();
        }
    }

    /**
     * A denied request shows a toast and does not start the download.
     */
    private void onStoragePermissionResult(String data_url, Boolean aBoolean) {
        if (aBoolean) {
            mPresenter.downloadFile(data_url);
        } else {
            ToastUtil.showToast("下载视频到相册需要开启文件的读写权限!");
        }
    }

}
