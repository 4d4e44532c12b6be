/*
 * Runs the user's home page: the profile header, the VIP panel, the check-in strip, the creation
 * grid and the list of the user's registered Bluetooth devices with their live connection and
 * battery state. Throttled RxView clicks open other screens. Presenter requests come back through
 * the EvdeNexContract.View callbacks such as setUserInfo, onSucessDevice and updateCheckInInfo.
 * Device rows from the presenter are stored in SharedPreferences under "midiplusdata", then
 * matched by MAC against a BLE scan and against BluetoothUtils.bleDeviceList. Rows found there get
 * a battery query, and its reply is rebuilt from notification frames into a percentage. EventBus
 * subscribers, registered in initView and unregistered in onDestroy, refresh this state when other
 * screens post events.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.impl.imageloader.glide.transformation.GlideCircleTransform;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListActivity;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.actionnew.NewActionActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.message.likeandvideo.LikeAndVideoActivity;
import com.evratix.thinksnsplus.modules.home.mine.QrCodePopup;
import com.evratix.thinksnsplus.modules.home.mine.adapter.MineScrollAdapter;
import com.evratix.thinksnsplus.modules.home.mine.adapter.MineScrollBean;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.memberPoints.membered.MemberedActivity;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.ExchangeRecordActivity;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.CheckInListAdapter;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity;
import com.evratix.thinksnsplus.modules.evdenex.adapter.MineDeviceListAdapter;
import com.evratix.thinksnsplus.modules.evdenex.adapter.MineLifeAdapter;
import com.evratix.thinksnsplus.modules.evdenex.adapter.MineMakeAdapter;
import com.evratix.thinksnsplus.modules.evdenex.chooosedevice.ChooseDeviceActivity;
import com.evratix.thinksnsplus.modules.evdenex.conversationlist.ConversationListActivity;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.deviceadd.DeviceAddActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.MaintenanceActivity;
import com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo.VideoMusicKecActivity;
import com.evratix.thinksnsplus.modules.evdenex.tools.ToolsActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;
import com.evratix.thinksnsplus.modules.settings.wind.SettingsWindActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.CustomerServiceActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.utils.VipUtils;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;

/**
 * Also serves as the listener for the embedded sheet player, the photo selector, the QR popup's
 * save action and the pull-to-refresh layout, so those components call back into this fragment
 * directly.
 */
public class EvdeNexFragment extends TSFragment<EvdeNexContract.Presenter> implements EvdeNexContract.View, QrCodePopup.OnSaveImageToGallery, PhotoSelectorImpl.IPhotoBackListener, SheetPlayerContainer.OnSheetPlayerLisener, OnRefreshListener {
    /**
     * 个人信息
     **/
    @BindView(R.id.tv_follow_count)
    public TextView mTvFollowCount;//关注总数
    private ManualServiceBean serviceIdBean;
    @BindView(R.id.tv_fans_count)
    public TextView mTvFansCount;//粉丝总数
    @BindView(R.id.tv_invite_count)
    public TextView mTvLikesCount;// 被喜欢总数
    @BindView(R.id.tv_type_name)
    public TextView tv_type_name;//设备类别
    @BindView(R.id.tv_comment_count)
    public TextView mTvCommentCount;// 被评论总数

    @BindView(R.id.ll2)
    public LinearLayout ll2;
    @BindView(R.id.ll_device_null)
    public LinearLayout ll_device_null;
    @BindView(R.id.ll_device)
    public LinearLayout ll_device;

    @BindView(R.id.ll_add_device)
    public LinearLayout ll_add_device;
    @BindView(R.id.recyclerview_device)
    public RecyclerView recyclerview_device;
    private MineDeviceListAdapter mineDeviceListAdapter;
    @BindView(R.id.ll_dcwj)
    public LinearLayout ll_dcwj;//调查问卷
    @BindView(R.id.iv_close)
    public ImageView iv_close;//关闭
    @BindView(R.id.tv_device)
    public TextView tv_device;
    @BindView(R.id.ll_left)
    public LinearLayout ll_left;//设备
    @BindView(R.id.ll_rg)
    public LinearLayout ll_rg;
    @BindView(R.id.ll_shequ)
    public LinearLayout ll_shequ;
    @BindView(R.id.ll_shipin)
    public LinearLayout ll_shipin;
    @BindView(R.id.ll_qupu)
    public LinearLayout ll_qupu;
    @BindView(R.id.ll_kecheng)
    public LinearLayout ll_kecheng;
    @BindView(R.id.ll_kecheng2)
    public LinearLayout ll_kecheng2;
    @BindView(R.id.ll_gz)
    public LinearLayout ll_gz;
    @BindView(R.id.ll_fz)
    public LinearLayout ll_fz;
    @BindView(R.id.rl_pl)
    public RelativeLayout rl_pl;
    @BindView(R.id.rl_zan)
    public RelativeLayout rl_zan;
    @BindView(R.id.ll_jf)
    public LinearLayout ll_jf;
    @BindView(R.id.ll_hd)
    public LinearLayout ll_hd;
    @BindView(R.id.ll_message)
    public LinearLayout ll_message;
    @BindView(R.id.ll_make)
    public LinearLayout ll_make;
    @BindView(R.id.recyclerview_make)
    public RecyclerView recyclerview_make;
    @BindView(R.id.rl_tool)
    public RelativeLayout rl_tool;
    @BindView(R.id.tv_vip)
    public TextView tv_vip;//会员
    @BindView(R.id.tv_vip_time)
    public TextView tv_vip_time;
    @BindView(R.id.iv_integral_count)
    public ImageView iv_integral_count;
    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(R.id.tv_cz_more)
    public TextView tv_cz_more;
    @BindView(R.id.iv_type)
    public ImageView iv_type;
    @BindView(R.id.tv_create)
    public TextView tv_create;
    /**
     * 积分签到
     */
    @BindView(R.id.rv_checkin_list)
    public RecyclerView mRvCheckInList;
    private CheckInListAdapter mCheckInAdapter;
    /**
     * The same list instance is handed to mCheckInAdapter in initCheckInAdapter, so
     * updateCheckInInfo refills it in place instead of replacing it.
     */
    private List<CheckInBean.CheckInListBean> mCheckInListInfoBean = new ArrayList<>();
    private CheckInBean mCheckInBean;

    private TSnackbar mTSnackbarUploadIcon;

    /**
     * 电量查询状态
     */
    public static int DW02ELECTRICPRESET = 137;
    /**
     * These three values only tag which battery query is pending in bluetoothState;
     * dataChangeContent compares against them, so they need to differ from each other and from 0.
     */
    public static int ELECTRICPRESET = 98;
    public static int GC2HELECTRICPRESET = 121;
    /**
     * Holds 0 when no battery reply is expected, or one of the *ELECTRICPRESET tags set by
     * sendElectricBytes; it is a single field, so the most recent query decides how the next
     * complete reply is read.
     */
    private int bluetoothState = 0;
    /**
     * Static, so it is shared across instances and outlives a view; it stays null until the first
     * setUserInfo, and startMmeber returns early while it is null.
     */
    public static UserInfoBean mUserInfoBean;
    /**
     * Starts at 0, so the first reLoadUserInfo call always passes the 5000 ms gap check.
     */
    private long lastUserVisiableRequstTime = 0;
    /**
     * Accumulates hex text across Bluetooth notification frames until a frame ending in 0xF7
     * completes a message.
     */
    private String contentString = "";

    /**
     * Starts at 4, the same value getDeviceType returns when nothing is stored; onSettingsClick
     * uses it to pick the settings screen.
     */
    public int deviceType = 4;
    private ActionPopupWindow mPhotoPopupWindow;
    /**
     * names, contents, types and imagevs are parallel: initRecycle walks names.length, so each of
     * the other arrays needs at least that many entries, and the index also picks the branch in
     * onMineScrollItemClick.
     */
    private String[] names = {"会员中心", "幸运大转盘", "中奖记录"};
    private String[] contents = {"畅享海量 课程曲谱", "幸运抽奖 每日10次", "关注我的奖励"};
    private String[] types = {"VIP会员 尊享特权", "钢琴 现金等你拿", "奖品 礼包别错过"};
    private int[] imagevs = {R.mipmap.icon_minecenter_member, R.mipmap.icon_minecenter_score, R.mipmap.ic_mine_redpaper};


    private String[] lifeTv = {"社区", "视频", "曲谱", "课程", "收藏", "Tango"};
    private int[] lifeIv = {R.mipmap.ic_newmin_sq, R.mipmap.ic_evdenex_video, R.mipmap.ic_evdenex_qp, R.mipmap.ic_evdenex_kc, R.mipmap.ic_evdenex_sc, R.mipmap.ic_evdenex_tango};


    /**
     * Reads the JSON under the "midiplusdata" key in the "midiplusdata" preferences file and lets
     * Gson parse it into a SaveBean; it returns null when the fragment has no Context, and
     * getDeviceType and saveConnecState both call it again each time rather than caching the
     * result.
     */
    public SaveBean getSaveMessage() {
        if (getContext() == null) {
            return null;
        }
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Activity.MODE_PRIVATE);
        String json = sharedPreferences.getString("midiplusdata", "");
        Gson gson = new Gson();
        SaveBean data = gson.fromJson(json, SaveBean.class);
        return data;
    }

    @BindView(R.id.tv_user_signature)
    public SpanTextViewWithEllipsize mTvUserSignature; // 个性签名

    @BindView(R.id.ll_vip)
    public LinearLayout ll_vip;

    @BindView(com.jalsaren.mp.R.id.iv_head_icon)
    public UserAvatarView mIvHeadIcon;


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.recyclerViewLife)
    public RecyclerView recyclerViewLife;

    @BindView(com.jalsaren.mp.R.id.tv_user_name)
    public TextView mTvUserName; // 用户名

    //视频播放
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;

    @BindView(R.id.vip_logo)
    public ImageView vip_logo;

    @BindView(R.id.bv_zan_new_count)
    public BadgeView mVvZanNewCount;

    @BindView(R.id.bv_fans_new_count)
    public BadgeView mVvFansNewCount;

    @BindView(R.id.bv_comment_new_count)
    public BadgeView mVvCommentNewCount;

    @BindView(R.id.message_count_bv)
    public BadgeView message_count_bv;

    /**
     * Updated by the overridden smoothScrollToPosition in initRecycle; scrollHorizontal reads it
     * to alternate the banner between positions 0 and 2.
     */
    private int currentPosition;

    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    /**
     * Set by onActionSucess to the matching feedback event; onInviteClick opens the page only when
     * it is non-null.
     */
    private ActionListBean actionListBean;

    @BindView(R.id.ll_shoucang)
    public LinearLayout ll_shoucang;

    @BindView(R.id.ll_shoucang2)
    public LinearLayout ll_shoucang2;

    @BindView(R.id.ll_bx)
    public LinearLayout ll_bx;

    @BindView(R.id.ll_invite)
    public LinearLayout ll_invite;

    @Inject
    public EvdeNexPresenter musicScorePresenter;

    private String playUrl;
    private String playTitle;

    /**
     * Supplies an empty argument bundle, so no arguments are read from it in the shown code.
     */
    public static final EvdeNexFragment newInstance() {
        EvdeNexFragment fragment = new EvdeNexFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void playstart(int currentPosition) {

    }

    @Override
    public void playingEnd(int currentPosition) {

    }

    @Override
    public void playLoading(int currentPosition) {

    }

    @Override
    public void playLoadingEnd(int currentPosition) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    /**
     * Resumes playback and shows the player controls together when the player reports this event.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void fullVedio(int process) {

    }

    @Override
    public void close() {

    }

    /**
     * Rebuilt on each initPhotoPopupWindow call; onActivityResult forwards results to it only
     * after the head icon has been tapped at least once.
     */
    private PhotoSelectorImpl mPhotoSelector;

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
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_new_mine;
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the user's creations at start; the list comes back through onSucess and fills
        // the make grid.
        mPresenter.getUserCreation();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Builds the Dagger component with this fragment as the contract view and injects the
        // fields marked @Inject; every later step in this method runs after this.
        DaggerEvdeNexComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .evdeNexPresenterModule(new EvdeNexPresenterModule(this))
                .build()
                .inject(this);
        // Restores the instrument type saved in preferences and shows its icon and label before
        // any network data arrives.
        deviceType = getDeviceType();
        chooseDevice(deviceType);
        EventBus.getDefault().register(this);
        filter_player_layout.setOnSheetPlayerLisener(this);
        //设置提示消息大小
        mVvFansNewCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        message_count_bv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mVvZanNewCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mVvCommentNewCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // The check-in data is fetched only when none is cached yet; its reply goes to
        // updateCheckInInfo.
        if (mCheckInBean == null) {
            mPresenter.getCheckInInfo();
        }
        initRecycle();
        initLifeRecycle();
        initCheckInAdapter();
        initlistner();
        initBlue();
        // Refresh and load-more are both switched off, so the pull gesture does not start
        // onRefresh; onSucessDevice still calls finishRefresh on every reply.
        smartrefresh.setOnRefreshListener(this);
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(false);
        recyclerview_device.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets deviceListBeanList itself, and the device callbacks mutate that list
        // and then call setData.
        mineDeviceListAdapter = new MineDeviceListAdapter(getActivity(), deviceListBeanList);
        recyclerview_device.setAdapter(mineDeviceListAdapter);
    }

    private void initlistner() {


        // throttleFirst lets the first click through and drops any further clicks on the same view
        // for one second, so a double tap opens a screen only once.
        RxView.clicks(ll_add_device)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onScanAddDeviceClick(aVoid));
        RxView.clicks(tv_device)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showDeviceTab(aVoid));
        RxView.clicks(tv_create)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showMakeTab(aVoid));
        // The remaining views use a shorter 400 ms window with the same first-click-wins
        // behaviour.
        RxView.clicks(ll_invite)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onInviteClick(aVoid));
        RxView.clicks(ll_device)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onAddDeviceClick(aVoid));
        RxView.clicks(ll_dcwj)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(iv_close)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCloseFeedbackClick(aVoid));
        RxView.clicks(ll_vip)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onVipClick(aVoid));

        RxView.clicks(mTvUserSignature)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onUserInfoClick(aVoid));
        RxView.clicks(ll_shequ)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onShequClick(aVoid));
        RxView.clicks(ll_shipin)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onShipinClick(aVoid));
        RxView.clicks(ll_qupu)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onQupuClick(aVoid));
        RxView.clicks(ll_kecheng)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCourseClick(aVoid));
        RxView.clicks(iv_more)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSettingsClick(aVoid));
        RxView.clicks(ll_left)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onChooseDeviceClick(aVoid));
        RxView.clicks(mIvHeadIcon)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onHeadIconClick(aVoid));
        RxView.clicks(ll_gz)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onFollowingClick(aVoid));
        RxView.clicks(ll_fz)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onFansClick(aVoid));
        RxView.clicks(rl_pl)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCommentClick(aVoid));
        RxView.clicks(rl_zan)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onLikeClick(aVoid));
        RxView.clicks(ll_jf)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onPointsClick(aVoid));
        RxView.clicks(ll_hd)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onActionClick(aVoid));
        RxView.clicks(ll_message)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onMessageClick(aVoid));
        RxView.clicks(ll_bx)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onMaintenanceClick(aVoid));
        RxView.clicks(ll_rg)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCustomerServiceClick(aVoid));
        RxView.clicks(rl_tool)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onToolsClick(aVoid));
        RxView.clicks(tv_cz_more)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onMusicClick(aVoid));

    }

    /**
     * Hides the floating music window before leaving; the integer passed to VideoMusicKecActivity
     * chooses its starting tab, 0 to 3 across the click handlers below.
     */
    private void onShequClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        VideoMusicKecActivity.startActivitys(getActivity(), 0);
    }

    private void onShipinClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        VideoMusicKecActivity.startActivitys(getActivity(), 1);
    }

    /**
     * Unlike the other shortcuts, this one leaves the floating music window as it is.
     */
    private void onQupuClick(Void aVoid) {
        VideoMusicKecActivity.startActivitys(getActivity(), 2);
    }

    private void onMusicClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        VideoMusicKecActivity.startActivitys(getActivity(), 0);

    }

    /**
     * Nothing happens on tap unless the permission check passes; no message is shown when it
     * fails.
     */
    private void onCourseClick(Void aVoid) {
        if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
            VideoMusicKecActivity.startActivitys(getActivity(), 3);
        }
    }

    private void onCommentClick(Void aVoid) {


        MusicPlayMIDView.getInstance().hideWindowView();
        LikeAndVideoActivity.startActivitys(getActivity());
    }

    private void onLikeClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        LikeAndVideoActivity.startActivitys(getActivity());
    }

    private void onFollowingClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        // Takes the id from the current login, so it expects a logged-in session; 2 opens the
        // following list, and onFansClick passes 1 for the fans list.
        long userId = AppApplication.getmCurrentLoginAuth().getUser_id();
        FollowFansListActivity.startFollowFansList(getContext(), 2, userId);
    }

    private void onFansClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        long userId = AppApplication.getmCurrentLoginAuth().getUser_id();
        FollowFansListActivity.startFollowFansList(getContext(), 1, userId);
    }

    /**
     * Opens customer service only when the IM client reports login status 3; any other status
     * shows a toast and requests a fresh token, which reaches openImInit through
     * onSuccessUserToken, and the user has to tap again afterwards.
     */
    private void onCustomerServiceClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();

        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return;
        }
        CustomerServiceActivity.startCustomerService(getActivity());

    }

    private void onMaintenanceClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        MaintenanceActivity.startActivitys(getActivity());
    }

    private void onToolsClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        ToolsActivity.startActivitys(getActivity());
    }

    /**
     * deviceType 4 opens the wind-instrument settings screen; every other type opens the general
     * one.
     */
    private void onSettingsClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        if (deviceType == 4) {
            Intent intent = new Intent(mActivity, SettingsWindActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, SettingsActivity.class);
            startActivity(intent);
        }


    }

    /**
     * The slide transition is set right after startActivity, so it applies to this launch.
     */
    private void onChooseDeviceClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        startActivity(new Intent(getActivity(), ChooseDeviceActivity.class));
        getActivity().overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left);
    }

    private void onMessageClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return;
        }
        ConversationListActivity.startActivitys(getActivity());
    }

    private void onActionClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        NewActionActivity.startActivitys(getActivity());
    }

    private void onPointsClick(Void aVoid) {
        MusicPlayMIDView.getInstance().hideWindowView();
        PointsCenterActivity.startPointsCenter(getActivity(), mUserInfoBean);
    }


    /**
     * showMakeTab and showDeviceTab are mirror images: each hides the other tab's views and swaps
     * the two header text colours.
     */
    private void showMakeTab(Void aVoid) {
        ll_device.setVisibility(View.GONE);
        ll_add_device.setVisibility(View.GONE);
        recyclerview_make.setVisibility(View.VISIBLE);
        tv_cz_more.setVisibility(View.VISIBLE);
        tv_device.setTextColor(Color.parseColor("#9E9E9E"));
        tv_create.setTextColor(Color.parseColor("#4C4C4C"));
    }

    private void showDeviceTab(Void aVoid) {
        recyclerview_make.setVisibility(View.GONE);
        tv_cz_more.setVisibility(View.GONE);
        ll_device.setVisibility(View.VISIBLE);
        ll_add_device.setVisibility(View.VISIBLE);
        tv_device.setTextColor(Color.parseColor("#4C4C4C"));
        tv_create.setTextColor(Color.parseColor("#9E9E9E"));
    }

    private void onAddDeviceClick(Void aVoid) {
        DeviceAddActivity.startActivitys(getActivity());
    }

    /**
     * Any BLE scan still running is cancelled before the add-device screen opens, so the two
     * screens do not scan at the same time; it then opens the same screen as onAddDeviceClick.
     */
    private void onScanAddDeviceClick(Void aVoid) {
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        DeviceAddActivity.startActivitys(getActivity());
    }

    /**
     * Opens the album limited to one photo; a non-empty result goes to setTitleIv, which uploads
     * it and shows it at once.
     */
    private void chooseImagev() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && photos.size() > 0) {
                            setTitleIv(photos);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The URL carries the login token and the event's row_index as query parameters; the survey
     * bar is hidden whether or not a page was opened.
     */
    private void onInviteClick(Void aVoid) {
        if (actionListBean != null) {
            H5PageActivity.startH5Page(getActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_QIXI + "?token=" + AppApplication.getmCurrentLoginAuth().getToken() + "&row_index=" + actionListBean.getRow_index(), "");
        }
        ll_dcwj.setVisibility(View.GONE);
    }

    private void onCloseFeedbackClick(Void aVoid) {
        ll_dcwj.setVisibility(View.GONE);
    }

    /**
     * 头像选择
     *
     * @param v
     */
    private void onHeadIconClick(Void v) {
        initPhotoPopupWindow();
        mPhotoPopupWindow.show();
    }

    /**
     * vip 点击
     *
     * @param v
     */
    private void onVipClick(Void v) {
        startMmeber();
    }

    /**
     * 个性签名点击
     *
     * @param v
     */
    private void onUserInfoClick(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        Intent intent = new Intent(mActivity, UserInfoActivity.class);
        startActivity(intent);
    }

    /**
     * 隐藏头像选择弹窗
     */
    private void hidePhotoPopupWindow() {
        mPhotoPopupWindow.hide();
    }

    /**
     * The overridden smoothScrollToPosition keeps the default call, then records the target in
     * currentPosition and runs the fixed-speed TopLinearSmoothScroller toward it.
     */
    private void initRecycle() {
        TopLinearSmoothScroller scroller = new TopLinearSmoothScroller(recyclerView.getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                super.smoothScrollToPosition(recyclerView, state, position);
                currentPosition = position;
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        List<MineScrollBean> arrayList = new ArrayList<MineScrollBean>();
        // Builds one banner item per entry in names, taking the text, image and type from the
        // parallel arrays at the same index.
        for (int i = 0; i < names.length; i++) {
            MineScrollBean mineScrollBean = new MineScrollBean();
            mineScrollBean.setName(names[i]);
            mineScrollBean.setContent(contents[i]);
            mineScrollBean.setImagev(imagevs[i]);
            mineScrollBean.setType(types[i]);
            arrayList.add(mineScrollBean);
        }

        recyclerView.setLayoutManager(linearLayoutManager);
        MineScrollAdapter mineScrollAdapter = new MineScrollAdapter(getContext(), arrayList);
        mineScrollAdapter.setMineScrollClick(position -> onMineScrollItemClick(position));
        recyclerView.setAdapter(mineScrollAdapter);
    }

    /**
     * Positions follow the order of names: 0 opens the member screen through startMmeber, 1 the
     * lottery web page with the login token, and 2 the exchange records; any other position does
     * nothing.
     */
    private void onMineScrollItemClick(int position) {

        switch (position) {
            case 0:
                MusicPlayMIDView.getInstance().hideWindowView();
                startMmeber();
                break;
            case 1:
                MusicPlayMIDView.getInstance().hideWindowView();
                //幸运大转盘
                H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_LOTTERY, "积分抽奖");
                break;
            case 2:
                MusicPlayMIDView.getInstance().hideWindowView();
                //中奖纪录
                ExchangeRecordActivity.startActivitys(getActivity());
                break;
        }

    }

    /**
     * Both grids use four columns. minemakeList is created here and shared with mineMakeAdapter,
     * so onSucess must not run before this method.
     */
    private void initLifeRecycle() {

        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViewLife.setLayoutManager(linearLayoutManager);
        MineLifeAdapter mineLifeAdapter = new MineLifeAdapter(getActivity());
        recyclerViewLife.setAdapter(mineLifeAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview_make.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        minemakeList = new ArrayList<UserNoticeBean>();
        mineMakeAdapter = new MineMakeAdapter(getActivity(), minemakeList);
        recyclerview_make.setAdapter(mineMakeAdapter);
    }

    /**
     * setHasFixedSize tells RecyclerView that content changes do not alter the strip's own size,
     * so notifyDataSetChanged does not re-measure it.
     */
    private void initCheckInAdapter() {
        mRvCheckInList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvCheckInList.setHasFixedSize(true);
        mCheckInAdapter = new CheckInListAdapter(getContext(), mCheckInListInfoBean);
        mRvCheckInList.setAdapter(mCheckInAdapter);
    }

    // 头像更改
    private void initPhotoPopupWindow() {

        /** 图片选择初始化 */
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 1))
                .build()
                .photoSelectorImpl();

        // The selector above is rebuilt on every call, but the popup is built only once and then
        // reused; item 1 goes to the album path and item 2 to the camera path.
        if (mPhotoPopupWindow != null) {
            return;
        }
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(this::requestImageChooser)
                .item2ClickListener(this::requestCameraPermission)
                .bottomClickListener(this::hidePhotoPopupWindow).build();
    }

    /**
     * Receives the unread total posted under this tag and shows it on the message badge.
     */
    @Subscriber(tag = "ONTOTALUNREADMESSAGECOUNTCHANGED")
    private void onTotalUnreadMessageCountChanged(int count) {
        setMessageTip(count);
    }


    /**
     * The count goes through messageNumberConvert and is parsed back to int, so that helper's
     * output has to be plain digits or parseInt throws.
     */
    public void setMessageTip(int message_count) {
        message_count_bv.setBadgeCount(Integer.parseInt(com.evratix.common.utils.ConvertUtils.messageNumberConvert(message_count)));
    }

    public void setmLikesCount() {
    }

    public void setmCommentCount() {
    }


    /**
     * Asks the presenter to refresh the message state; it is skipped when the presenter is not
     * set.
     */
    public void setMessageTipVisable() {
        if (mPresenter != null)
            mPresenter.handleFlushMessage();
    }

    @Override
    public void setNewFollowTip(int newFollowsCount) {

    }

    @Override
    public void setNewFriendsTip(int newFriendsMsgs) {
    }

    @Override
    public void setNewSystemInfo(boolean count) {

    }

    @Override
    public void updateCircleNotificaitonState(Integer newJoinCircleRequestsCount) {

    }

    @Override
    public void updateQAAdoptedState(Integer message_count) {

    }

    /**
     * A successful check-in re-fetches the check-in info, so the strip and sign day come from the
     * server rather than from this reply.
     */
    @Override
    public void checkinSuccess(CheckInBean checkInBean) {
        if (mPresenter != null) {
            mPresenter.getCheckInInfo();
        }
    }

    @Override
    public void onSuccessCheckConversationUser(UserTokenBean body) {
        // Opens the group chat only for a non-null reply; a null body leaves the screen as it is.
        if (body != null) {
            GroupChatActivity.startActivitys(getActivity());
        }
    }

    /**
     * Completes the retry that starts in onCustomerServiceClick and onMessageClick by logging into
     * IM with the returned token.
     */
    @Override
    public void onSuccessUserToken(UserTokenBean body) {
        if (body != null) {
            openImInit(body);
        }
    }

    /**
     * Order matters: the manager is initialised, the connection listener is attached and the
     * listener setup runs before login, so the connection events of this login reach the log
     * callbacks.
     */
    private void openImInit(UserTokenBean body) {
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long code, String error) {
                Log.d(TAG, "连接服务器失败(" + error + ")");
            }

            @Override
            public void onConnectSuccess() {
                Log.d(TAG, "已经成功连接到服务器");
            }

            @Override
            public void onConnecting() {
                Log.d(TAG, "正在连接到服务器...");
            }

            @Override
            public void onKickedOffline() {
                Log.d(TAG, "当前用户被踢下线");
            }

            @Override
            public void onUserTokenExpired() {
                Log.d(TAG, "登录票据已经过期");
            }

            @Override
            public void onNewConversation(List<ConversationInfo> list) {

            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===" + body.getIm_user_id());
        OpenIMManage.getInstance().login(body.getIm_user_id(), body.getIm_token());
    }

    @Override
    public void setServiceId(ManualServiceBean body) {
        serviceIdBean = body;
    }

    @Override
    public void onSuccessHotSingleStar(List<SheetMusicListBean> followDatas) {

    }

    /**
     * Copies the server's sign list into the shared list and redraws it. If the user has not
     * signed today, it calls checkin, whose success calls getCheckInInfo again and returns here
     * with the updated state.
     */
    @Override
    public void updateCheckInInfo(CheckInBean checkInBean) {
        mCheckInBean = checkInBean;
        mCheckInAdapter.setSignDay(checkInBean.getSignDay());
        mCheckInListInfoBean.clear();
        mCheckInListInfoBean.addAll(checkInBean.getSignList());
        mCheckInAdapter.notifyDataSetChanged();
        if (mCheckInBean.isIs_sign()) {
            if (mCheckInBean.getSignDay() < 7) {

                String string = "<font>连续签到" + mCheckInBean.getSignDay() + getResources().getString(R.string.checkin_days_format2) + "<font>" +
                        "<font color='#FD502D'>" + mCheckInBean.getNextDayIntegral() + "积分</font>";
            }
        } else {
            mPresenter.checkin();
        }
    }

    /**
     * An empty selection is ignored; otherwise only the first image is used for the avatar.
     */
    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (photoList.isEmpty()) {
            return;
        }
        updateAnduploadUserAvatar(photoList);
    }

    @Override
    public void getPhotoFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * State 0 shows an indefinite progress snackbar; -1, 1 and 2 reuse that snackbar through
     * getTSnackBar to show a short error or success message. Any other state shows nothing. An
     * empty message falls back to the default string for that state.
     */
    @Override
    public void setUpLoadHeadIconState(int state, String message) {
        switch (state) {
            case 0:
                mTSnackbarUploadIcon = TSnackbar.make(mSnackRootView, TextUtils.isEmpty(message) ? getString(R.string.update_head_ing) : message, TSnackbar.LENGTH_INDEFINITE);
                mTSnackbarUploadIcon.setPromptThemBackground(Prompt.SUCCESS);
                mTSnackbarUploadIcon.addIconProgressLoading(0, true, false);
                mTSnackbarUploadIcon.show();
                break;
            case -1:
                TSnackbar.getTSnackBar(mTSnackbarUploadIcon, mSnackRootView, TextUtils.isEmpty(message) ? getString(R.string.update_head_failure) : message, TSnackbar.LENGTH_SHORT).setPromptThemBackground(Prompt.ERROR).show();
                break;
            case 1:
            case 2:
                TSnackbar.getTSnackBar(mTSnackbarUploadIcon, mSnackRootView, TextUtils.isEmpty(message) ? getString(R.string.update_head_success) : message, TSnackbar.LENGTH_SHORT).setPromptThemBackground(Prompt.SUCCESS).show();
                break;
            default:
                break;
        }
    }

    /**
     * Hands the path to the presenter for upload and loads the same path into the avatar with a
     * circle crop straight away, without waiting for the upload to finish.
     */
    private void updateAnduploadUserAvatar(List<ImageBean> photoList) {
        String urlPath = photoList.get(0).getImgUrl();
        mPresenter.changeUserHeadIcon(urlPath);
        AppApplication.AppComponentHolder.getComponent()
                .imageLoader()
                .loadImage(getContext(), GlideImageConfig
                        .builder()
                        .url(urlPath)
                        .imagerView(this.mIvHeadIcon.getIvAvatar())
                        .placeholder(R.drawable.shape_default_image_circle)
                        .errorPic(R.drawable.shape_default_image_circle)
                        .transformation(new GlideCircleTransform(getContext()))
                        .build());
    }

    /**
     * The first user info always loads the avatar. Later updates reload it only when the avatar
     * changed or the verification status moved from absent to 1, from -1 to 1, or from 1 to -1;
     * otherwise the image already shown stays.
     */
    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // 判断用户信息是否为空做出对应操作
        if (userInfoBean == null) {
            return;
        }
        if (mUserInfoBean == null) {
            ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
        } else {
            //如果重新设置了新的头像id，就重新加载头像
            boolean reLoadHeadPic = userInfoBean.getAvatar() != null
                    && (mUserInfoBean.getAvatar() == null || !userInfoBean.getAvatar()
                    .equals(mUserInfoBean.getAvatar()));

            // 刷新认证状态
            boolean reLoadVertifiedStatus = mUserInfoBean.getVerified() == null && userInfoBean.getVerified() != null && userInfoBean
                    .getVerified().getStatus() == 1;
            // |= adds the later transitions to the first one, so any one of the three is enough to
            // trigger a reload.
            reLoadVertifiedStatus |= mUserInfoBean.getVerified() != null && mUserInfoBean.getVerified().getStatus() == -1 && userInfoBean
                    .getVerified() != null && userInfoBean.getVerified().getStatus() == 1;
            reLoadVertifiedStatus |= mUserInfoBean.getVerified() != null && mUserInfoBean.getVerified().getStatus() == 1 && userInfoBean
                    .getVerified() != null && userInfoBean.getVerified().getStatus() == -1;

            if (reLoadHeadPic || reLoadVertifiedStatus) {
                ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
            }
        }
        // Stored before the counters below are read, which is why they go through mUserInfoBean.
        mUserInfoBean = userInfoBean;
        mIvHeadIcon.setVerifyVisible(View.VISIBLE);

        // For members, the end time is cut to its first 10 characters when longer: a 19-character
        // value keeps characters 0 to 9, and a shorter one is shown whole.
        if (VipUtils.checkIsMember(userInfoBean.getVip())) {
            iv_vip.setVisibility(View.VISIBLE);
            ll_vip.setBackgroundResource(R.mipmap.ic_newmin_bg_vip2);
            vip_logo.setVisibility(View.VISIBLE);
            mIvHeadIcon.setMemberVisible(View.VISIBLE);
            mIvHeadIcon.setMemberImageResouce(ImageUtils.getMemberResId(userInfoBean.getVip()));
            tv_vip.setText("续费会员");
            String time = userInfoBean.getVip().getEnd_time();
            if (userInfoBean.getVip().getEnd_time().length() > 10) {
                time = userInfoBean.getVip().getEnd_time().substring(0, 10);
            }
            tv_vip_time.setText("有效期至" + time);
        } else {
            vip_logo.setVisibility(View.GONE);
            mIvHeadIcon.setMemberVisible(View.GONE);
            tv_vip.setText("开通会员");
            tv_vip_time.setText("您还不是会员");
            iv_vip.setVisibility(View.GONE);
            ll_vip.setBackgroundResource(R.mipmap.ic_newmin_bg_vip);
        }


        mTvUserName.setText(userInfoBean.getName());
        mTvUserSignature.setText(TextUtils.isEmpty(userInfoBean.getIntro()) ? getString(R.string.intro_default) : userInfoBean.getIntro());

        // Each counter is turned into a string and parsed back to int before numberConvert formats
        // it for display.
        String fansCount = mUserInfoBean.getExtra().getFollowers_count() + "";
        mTvFansCount.setText(com.evratix.common.utils.ConvertUtils.numberConvert(Integer.parseInt(fansCount)));
        String followCount = mUserInfoBean.getExtra().getFollowings_count() + "";
        mTvFollowCount.setText(com.evratix.common.utils.ConvertUtils.numberConvert(Integer.parseInt(followCount)));
        String likesCount = mUserInfoBean.getExtra().getLikes_count() + "";
        String commentCount = mUserInfoBean.getExtra().getComments_count() + "";
        mTvLikesCount.setText(com.evratix.common.utils.ConvertUtils.numberConvert(Integer.parseInt(likesCount)));
        mTvCommentCount.setText(com.evratix.common.utils.ConvertUtils.numberConvert(Integer.parseInt(commentCount)));
        tv_integral_count.setText(com.evratix.common.utils.ConvertUtils.numberConvert((int) mUserInfoBean.getFormatCurrencyNum()));

        tv_gifit_count.setText(mUserInfoBean.getMp_reward_currency().getSum() + "");
    }

    @BindView(R.id.tv_gifit_count)
    public TextView tv_gifit_count;

    @BindView(R.id.tv_integral_count)
    public TextView tv_integral_count;

    private List<UserNoticeBean> minemakeList;
    private MineMakeAdapter mineMakeAdapter;

    /**
     * A null or empty reply keeps the current grid; only a non-empty list replaces its contents.
     */
    @Override
    public void onSucess(List<UserNoticeBean> list) {
        if (list != null && list.size() > 0) {
            minemakeList.clear();
            minemakeList.addAll(list);

            mineMakeAdapter.setData(minemakeList);
        }
    }

    @Override
    public void onActionSucess(ActionListBean body) {
        if (body != null && body.getEvent_list() != null && body.getEvent_list().size() > 0) {
            for (int i = 0; i < body.getEvent_list().size(); i++) {
                ActionListBean actionListBean = body.getEvent_list().get(i);
                // Every event of type "feedback" with status 1 shows the survey bar and is
                // remembered; when several match, the last one in the list wins.
                if (actionListBean.getType().equals("feedback") && actionListBean.getStatus() == 1) {
                    //提示
                    ll_dcwj.setVisibility(View.VISIBLE);
                    this.actionListBean = actionListBean;
                }
            }
        }
    }

    /**
     * Members go to the membered screen and non-members to the member centre, both with the cached
     * user info.
     */
    public void startMmeber() {
        if (mUserInfoBean == null)
            return;
        if (VipUtils.checkIsMember(mUserInfoBean.getVip())) {
            MemberedActivity.startMembered(getContext(), mUserInfoBean);
        } else {
            MemberCenterActivity.startMemberCenter(getContext(), mUserInfoBean);
        }
    }

    /**
     * 更新数量
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each visibility change triggers a reload; reLoadUserInfo's 5 second gap keeps this and
        // onResume from both sending the presenter requests.
        super.setUserVisibleHint(isVisibleToUser);
        reLoadUserInfo(getUserVisibleHint());
    }

    /**
     * Type 4 refreshes events and the device list, redraws the avatar from the login user and
     * re-applies the saved device type; inType is reset to 0 so the next device reply starts a
     * scan.
     */
    @Subscriber(tag = "TANGOHOME")
    private void homePage(int type) {
        if (type == 4) {
            if (mPresenter != null) {
                mPresenter.getActionList();
                inType = 0;
                mPresenter.getDeviceList();//获取设备
            }
            ImageUtils.loadCircleUserHeadPic(AppApplication.getmCurrentLoginAuth().getUser(), mIvHeadIcon);
            deviceType = getDeviceType();//获取设备
            chooseDevice(deviceType);
        }
    }

    /**
     * Runs the same refresh as homePage, but for type 1 posted under this tag.
     */
    @Subscriber(tag = "SHOWCASTPAGEMUN")
    private void homeShowcastPage(int type) {
        if (type == 1) {
            if (mPresenter != null) {
                mPresenter.getActionList();
                inType = 0;
                mPresenter.getDeviceList();//获取设备
            }
            ImageUtils.loadCircleUserHeadPic(AppApplication.getmCurrentLoginAuth().getUser(), mIvHeadIcon);
            deviceType = getDeviceType();//获取设备
            chooseDevice(deviceType);
        }
    }

    /**
     * An empty URL is ignored; otherwise the player is made visible and starts the URL, with the
     * title cleared.
     */
    @Subscriber(tag = "MINE_MAKE_VIDEO_PLAY")
    private void playVideo(String playUrl) {
        if (!TextUtils.isEmpty(playUrl)) {
            playTitle = "";
            this.playUrl = playUrl;
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(playUrl);
        }
    }

    /**
     * 更新数量
     */
    @Override
    public void onResume() {
        super.onResume();
        reLoadUserInfo(getUserVisibleHint());
    }

    /**
     * chooseDevice runs on every call. The presenter requests run only when visible and more than
     * 5000 ms after the last batch: a call at t=1000 ms followed by one at t=4000 ms sends only
     * the first batch, and a call at t=6500 ms sends again.
     */
    private void reLoadUserInfo(boolean show) {//加载个人资料
        chooseDevice(getDeviceType());
        if (show && mPresenter != null && (System.currentTimeMillis() - lastUserVisiableRequstTime) > 5000) {
            setMessageTipVisable();
            mPresenter.getUserInfoFromDB();
            mPresenter.updateUserInfo();
            mPresenter.updateUserCircles();
            mPresenter.updateUserNewMessage();
            mPresenter.getCircleNotification();
            mPresenter.getSingStatus();
            lastUserVisiableRequstTime = System.currentTimeMillis();
            mPresenter.getServiceId();
            scrollHorizontal();
        }
    }

    /**
     * Alternates the banner: when the last target was 2 it goes back to 0, otherwise it goes to 2,
     * so each reload slides the banner to the other end.
     */
    private void scrollHorizontal() {
        if (recyclerView == null) {
            return;
        }
        if (currentPosition == 2) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.smoothScrollToPosition(2);
        }
    }

    @Override
    public void updataTip() {
        setmLikesCount();
        setmCommentCount();
    }


    /**
     * Unregisters from EventBus so no tagged events reach this instance after it is destroyed,
     * then releases the player if it was bound.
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
    public void updateUserCircles(List<CircleListBean> users, CircleNewJoinerTipBean userStateList) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * inType 0 makes the device reply start a new scan rather than reuse an earlier scan list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        inType = 0;
        if (mPresenter != null) {
            mPresenter.getDeviceList();//获取设备
        }
    }

    /**
     * finishRefresh runs first so the refresh indicator stops on empty replies too. A non-empty
     * list is copied into the shared list and saved; inType 1 matches it against the scan list
     * from addDeviceSucess, and any other value starts a new BLE scan.
     */
    @Override
    public void onSucessDevice(List<DeviceListBean> list) {
        smartrefresh.finishRefresh();
        if (list != null && list.size() > 0) {
            ll_device_null.setVisibility(View.GONE);
            recyclerview_device.setVisibility(View.VISIBLE);
            deviceListBeanList.clear();
            deviceListBeanList.addAll(list);
            //保存
            saveConnecState(list);
            mineDeviceListAdapter.setData(deviceListBeanList);
            // Reads inType as onSucessDevice finds it; the paths that request the device list set
            // it beforehand.
            if (inType == 1) {
                setListData();
            } else {
                //扫描
                scanDevice();
            }
        } else {
            ll_device_null.setVisibility(View.VISIBLE);
            recyclerview_device.setVisibility(View.GONE);
        }
    }


    /**
     * After a delete the list is fetched again with inType 0, so the remaining rows are rescanned.
     */
    @Override
    public void onDeleteSuccess() {
        inType = 0;
        if (mPresenter != null) {
            mPresenter.getDeviceList();//获取设备
        }
    }

    /**
     * 设备连接
     */

    private boolean isScanIn = false;

    /**
     * Filled during scanDevice or replaced by addDeviceSucess; setListData matches rows against it
     * by MAC.
     */
    private List<BleDevice> scanDeviceList = new ArrayList<>();

    /**
     * 未连接时
     */
    private void scanDevice() {
        // isScanIn is set only once a result arrives and cleared when the scan finishes, so a
        // second call during a running scan that has reported results returns at once.
        if (isScanIn) {
            return;
        }

        scanDeviceList.clear();
        // The scan is limited to devices advertising this single service UUID and stops after
        // 10000 ms.
        UUID[] serviceUuids = {
                UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700")
        };
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)      // 只扫描指定的服务的设备
                .setScanTimeOut(10000)          // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Clearing the flag here lets the next device reply start a new scan.
                isScanIn = false;
            }

            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                isScanIn = true;
                // Results whose getName() is null or empty are skipped. Every other result is appended
                // and the whole device list is re-matched, so the rows update while the scan runs.
                if (bleDevice.getName() == null || bleDevice.getName().isEmpty()) {

                } else {
                    scanDeviceList.add(bleDevice);
                    setListData();
                }

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }
        });
    }


    /**
     * Shared with mineDeviceListAdapter; every device callback updates this list and then calls
     * setData.
     */
    public List<DeviceListBean> deviceListBeanList = new ArrayList<>();
    private int inType = 0;//0:外部进入  1：蓝牙连接后进入

    //设置列表什么样的连接状态
    private void setListData() {
        // Each row is first reset to 0 with no device, so rows missing from this scan fall back. A
        // row becomes 1 when its MAC equals getMac() of a scanned device, and 2 when it also appears in
        // BluetoothUtils.bleDeviceList. A row that reaches 2 also sends its query.
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean = deviceListBeanList.get(i);
                deviceListBean.setBleDevice(null);
                deviceListBean.setCurrentType(0);
                //扫描
                if (scanDeviceList != null && scanDeviceList.size() > 0) {
                    for (int j = 0; j < scanDeviceList.size(); j++) {
                        BleDevice bleDevice2 = scanDeviceList.get(j);
                        if (!TextUtils.isEmpty(deviceListBean.getMac()) && deviceListBean.getMac().equals(bleDevice2.getMac())) {//扫描到
                            deviceListBean.setBleDevice(bleDevice2);
                            deviceListBean.setCurrentType(1);
                            //判断是否连接
                            List<BleDevice> bleDeviceList = BluetoothUtils.bleDeviceList;
                            if (bleDeviceList != null && bleDeviceList.size() > 0) {
                                for (int k = 0; k < bleDeviceList.size(); k++) {
                                    BleDevice bleDevice3 = bleDeviceList.get(k);
                                    if (!TextUtils.isEmpty(deviceListBean.getMac()) && deviceListBean.getMac().equals(bleDevice3.getMac())) {
                                        deviceListBean.setBleDevice(bleDevice3);
                                        deviceListBean.setCurrentType(2);
                                        sendElectricBytes(deviceListBean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The adapter is refreshed once, after every row has been re-matched.
            mineDeviceListAdapter.setData(deviceListBeanList);
        }
    }

    /**
     * testBytes is sent after a DW01 battery reply has been handled; readBytes is the DW01 battery
     * query sent by sendElectricBytes.
     */
    private byte[] testBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xBF, (byte) 0x66, (byte) 0x77};
    private byte[] readBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x20, (byte) 0x00, (byte) 0x80, (byte) 0xF7};


    /**
     * Battery queries for serials containing GC2H and DW02; their replies are recognised by the
     * hex prefixes checked in dataChangeContent.
     */
    private byte[] gc2hElectricBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x06, (byte) 0x35, (byte) 0x00, 0x06, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};
    private byte[] dw02ElectricBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x25, (byte) 0x35, (byte) 0x00, 0x04, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};

    /**
     * Attached to BluetoothUtils by initBlue and again by each device event handler; it starts
     * battery queries on connect, rebuilds replies from frames and reloads the list on disconnect.
     */
    public BluetoothUtils.OnBluetoothUtilsTwoListener onBluetoothUtilsTwoListener = new BluetoothUtils.OnBluetoothUtilsTwoListener() {

        @Override
        public void connectSuccess(BleDevice bleDevice) {
            // A new connection re-marks the matching rows as connected and queries their battery.
            isConnecList();
        }

        @Override
        public void connectError() {

        }

        @Override
        public void dateChange(byte[] data, BleDevice bleDevice) {
            // A frame whose third byte is 0xF0 starts a new buffer; a frame whose last byte is
            // 0xF7 completes the buffer and hands it on.
            String str = ConvertUtils.bytes2HexString(data);
            // For example, frames 80 80 F0 20 … and then 80 … F7 are joined as the first frame's
            // full hex plus the second frame without its first byte, and the result goes to
            // dataChangeContent.
            if (data[2] == (byte) 0xF0 && data[data.length - 1] == (byte) 0xF7) {
                contentString = "";
                contentString = str;
                dataChangeContent(contentString, bleDevice);
            } else if (data[data.length - 1] == (byte) 0xF7) {
                // substring(2) drops the two hex characters of a continuation frame's first byte
                // before appending.
                str = str.substring(2);
                contentString = contentString + str;
                dataChangeContent(contentString, bleDevice);
            } else if (data[2] == (byte) 0xF0) {
                contentString = "";
                contentString = str;
            } else {
                str = str.substring(2);
                contentString = contentString + str;
            }
        }

        @Override
        public void disconnect(BleDevice bleDevice) {
            // A disconnect reloads the list with inType 0, so the rows are rescanned and the
            // connected states rebuilt.
            inType = 0;
            if (mPresenter != null) {
                mPresenter.getDeviceList();//获取设备
            }
        }


    };


    /**
     * The reply is read only when it contains the hex marker for the query recorded in
     * bluetoothState; a reply for another query, or arriving with state 0, is ignored.
     */
    private void dataChangeContent(String data, BleDevice bleDevice) {
        byte[] electricDataBytes = ConvertUtils.hexString2Bytes(data);//电池
        if (bluetoothState == ELECTRICPRESET && data.contains("F002")) {
            // The DW01 value is built from bytes 13 and 14, so more than 16 bytes are required;
            // bluetoothState is still reset and testBytes still sent when the reply is shorter.
            if (electricDataBytes != null && electricDataBytes.length > 0 && electricDataBytes.length > 16) {
                byte[] TQZDBytes = new byte[]{electricDataBytes[13], electricDataBytes[14]};
                int TQZDint = getNum(TQZDBytes);
                setELECTRIC(bleDevice, TQZDint);

            }

            bluetoothState = 0;
            BluetoothUtils.sendMessage(testBytes);
        } else if (bluetoothState == GC2HELECTRICPRESET && data.contains("F006351006")) {
            // For GC2H and DW02, byte 10 is used directly as the value, masked to 0..255.
            int TQZDint = electricDataBytes[10] & 0xFF;
            setELECTRIC(bleDevice, TQZDint);
            bluetoothState = 0;

        } else if (bluetoothState == DW02ELECTRICPRESET && data.contains("F025351004")) {
            int TQZDint = electricDataBytes[10] & 0xFF;
            setELECTRIC(bleDevice, TQZDint);
            bluetoothState = 0;
        }
    }


    /**
     * Only the row whose MAC equals getMac() is updated and redrawn.
     */
    private void setELECTRIC(BleDevice bleDevice, int ten) {
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean item = deviceListBeanList.get(i);
                if (!TextUtils.isEmpty(item.getMac()) && item.getMac().equals(bleDevice.getMac())) {
                    item.setElectricpNum(ten);
                    mineDeviceListAdapter.setData(deviceListBeanList, i);
                }
            }
        }
    }


    /**
     * Unlike setListData, this does not reset rows first; it only raises rows found in
     * BluetoothUtils.bleDeviceList to state 2 and queries their battery.
     */
    private void isConnecList() {
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean = deviceListBeanList.get(i);
                //判断是否连接
                List<BleDevice> bleDeviceList = BluetoothUtils.bleDeviceList;
                if (bleDeviceList != null && bleDeviceList.size() > 0) {
                    for (int k = 0; k < bleDeviceList.size(); k++) {
                        BleDevice bleDevice3 = bleDeviceList.get(k);
                        if (!TextUtils.isEmpty(deviceListBean.getMac()) && deviceListBean.getMac().equals(bleDevice3.getMac())) {
                            deviceListBean.setBleDevice(bleDevice3);
                            deviceListBean.setCurrentType(2);
                            sendElectricBytes(deviceListBean);
                        }
                    }
                }

            }
            mineDeviceListAdapter.setData(deviceListBeanList);
        }
    }

    /**
     * The Bluetooth listener is attached only while the fragment is not hidden.
     */
    public void initBlue() {
        if (isHidden()) {

        } else {
            BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        }
    }

    /**
     * bluetoothState is set before the bytes go out, so the reply is read with the matching rule.
     * The checks run in order, so a serial containing both DW01 and DW02 is treated as DW01.
     * Serials containing APX send nothing.
     */
    private void sendElectricBytes(DeviceListBean deviceListBean) {
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getDevice_sn())) {
            if (deviceListBean.getDevice_sn().contains("DW01")) {
                bluetoothState = ELECTRICPRESET;
                BluetoothUtils.sendMessage(readBytes);
            } else if (deviceListBean.getDevice_sn().contains("DW02")) {
                bluetoothState = DW02ELECTRICPRESET;
                BluetoothUtils.sendMessage(dw02ElectricBytes);
            } else if (deviceListBean.getDevice_sn().contains("GC2H")) {
                bluetoothState = GC2HELECTRICPRESET;
                BluetoothUtils.sendMessage(gc2hElectricBytes);
            } else if (deviceListBean.getDevice_sn().contains("APX")) {

            }
        }
    }


    /**
     * Joins two bytes as low + high × 128, clamps the result to 3400..4100 and scales it to
     * 0..100. For example, 0x10 and 0x1E give 16 + 30 × 128 = 3856, (3856 − 3400) / 700 ≈ 0.651,
     * and 65 is returned.
     */
    private int getNum(byte[] bytes) {
        if (bytes.length < 2) {
            return 0;
        }
        int val = (bytes[0] & 0xFF) + (bytes[1] & 0xFF) * 128;
        if (val < 3400) {
            val = 3400;
        } else if (val > 4100) {
            val = 4100;
        }
        // The cast truncates, so 4099 gives 99 and only 4100 or more gives 100.
        float jd = (val - 3400F) / 700F;
        int num = (int) (jd * 100);
        return num;
    }

    /**
     * The photo selector sees every result first. SHEETMUSICVIDEOFLAG results restore the player
     * position only when the process is positive. Request and result code 10012 carry a device as
     * JSON, which is removed through removeDeviceUpdata.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 照相选择
        if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                filter_player_layout.setProcess(process);
            }
        }
        if (requestCode == 10012 && resultCode == 10012) {
            if (data != null) {
                String deviceListJson = data.getStringExtra("deviceListBean");
                final Gson gson = new Gson();
                DeviceListBean deviceListBean = gson.fromJson(deviceListJson, DeviceListBean.class);
                removeDeviceUpdata(deviceListBean);
            }
        }
    }

    /**
     * 拍照
     */
    private void chooseCamera() {
        // Camera capture goes through the same setTitleIv path as an album pick.
        EasyPhotos.createCamera(this, true)
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && photos.size() > 0) {
                            setTitleIv(photos);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Only the first photo's path is used; the upload is started and the image shown locally at
     * once, as in updateAnduploadUserAvatar.
     */
    private void setTitleIv(ArrayList<Photo> photos) {
        String urlPath = photos.get(0).path;
        mPresenter.changeUserHeadIcon(urlPath);
        AppApplication.AppComponentHolder.getComponent()
                .imageLoader()
                .loadImage(getContext(), GlideImageConfig
                        .builder()
                        .url(urlPath)
                        .imagerView(this.mIvHeadIcon.getIvAvatar())
                        .placeholder(R.drawable.shape_default_image_circle)
                        .errorPic(R.drawable.shape_default_image_circle)
                        .transformation(new GlideCircleTransform(getContext()))
                        .build());
    }

    /**
     * 需要动态获取权限
     */
    private void requestCameraPermission() {


        // Storage read and write plus camera must all be granted for the camera to open at once;
        // otherwise a dialog explains the use and its confirm button requests all three
        // permissions.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            chooseCamera();
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {

                    mRxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                                    , Manifest.permission.CAMERA)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // 权限通过
                                    chooseCamera();
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                                }
                            });
                }
            });
            hintDialog.show();

        }
        // The popup is hidden whether the camera opened at once or the dialog was shown.
        mPhotoPopupWindow.hide();
    }

    /**
     * 相册选择
     */
    private void requestImageChooser() {
        // When permitted, the album opens and the popup hides; otherwise the dialog's confirm
        // button does both.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            chooseImagev();
            mPhotoPopupWindow.hide();
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    chooseImagev();
                    mPhotoPopupWindow.hide();
                }
            });
            hintDialog.show();

        }
    }

    /**
     * A null bitmap only shows a failure toast. Saving needs storage read and write; without them,
     * the dialog's confirm button requests both and saves on grant.
     */
    @Override
    public void saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showLong("保存失败，请重试!");
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveBitmapToGallery(getContext(), bitmap);
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    saveBitmapToGallery(getContext(), bitmap);
                                } else {
                                    ToastUtils.showLong("保存二维码到相册需要开启文件的读写权限!");
                                }
                            });
                }
            });
            hintDialog.show();
        }
    }

    /**
     * 保存图片到相册
     */
    private boolean saveBitmapToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        } else {
            appDir.delete();
            appDir.mkdir();
        }
        // The current time in milliseconds is prefixed to the file name, so each save gets a new
        // file.
        String fileName = System.currentTimeMillis() + "qr_code.jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The media scanner broadcast makes the gallery index the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.showLong("保存成功!");
            // Returns the compress result after the success toast; false is returned only when an
            // IOException is thrown.
            return isSuccess;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Also an EventBus subscriber for the chosen instrument. It returns when views are not bound
     * yet, and a type outside 1..4 leaves the icon and label unchanged.
     */
    @Subscriber(tag = "CHOOSEDEVICEINSTRUMENT")
    private void chooseDevice(int type) {
        if (iv_type == null) return;
        switch (type) {
            case 1:
                iv_type.setImageResource(R.mipmap.ic_undevice1);
                tv_type_name.setText("非乐器设备");
                break;
            case 2:
                iv_type.setImageResource(R.mipmap.ic_undevice2);
                tv_type_name.setText("钢琴");
                break;
            case 3:
                iv_type.setImageResource(R.mipmap.ic_undevice3);
                tv_type_name.setText("MIDI键盘");
                break;
            case 4:
                iv_type.setImageResource(R.mipmap.ic_undevice4);
                tv_type_name.setText("电吹管");
                break;
        }
    }


    /**
     * Falls back to 4 when nothing is saved.
     */
    private int getDeviceType() {
        if (getSaveMessage() != null) {
            Log.d("home", "本地保存");
            return getSaveMessage().getChooseDeviceType();
        }
        return 4;
    }

    /**
     * Writes the device list back under the same "midiplusdata" key that getSaveMessage reads,
     * tagged with the current user's id; commit writes synchronously.
     */
    public void saveConnecState(List<DeviceListBean> list) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SaveBean data = null;
        if (getSaveMessage() != null) {
            data = getSaveMessage();
            data.setDeviceRecordList(list);
            if (data != null && data.getDeviceConnecStateList() != null && data.getDeviceConnecStateList().size() > 0) {
                for (int i = 0; i < data.getDeviceConnecStateList().size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        // Each stored row's autoConnecState is copied onto every incoming row with
                        // the same MAC, so the auto-connect choice survives a reload of the list
                        // from the server.
                        if (!TextUtils.isEmpty(data.getDeviceConnecStateList().get(i).getMac()) && data.getDeviceConnecStateList().get(i).getMac().equals(list.get(j).getMac())) {
                            list.get(j).setAutoConnecState(data.getDeviceConnecStateList().get(i).isAutoConnecState());
                        }
                    }
                }
            }
            // The incoming list is stored as both the device records and the connection-state
            // list.
            data.setDeviceConnecStateList(list);
            data.setDdeviceConnecUserId(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
        } else {
            // With nothing saved, a new SaveBean is created and the auto-connect states come only
            // from the incoming list.
            data = new SaveBean();
            data.setDeviceRecordList(list);
            data.setDeviceConnecStateList(list);
            data.setDdeviceConnecUserId(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
        }
        Gson gson = new Gson();
        String saveData = gson.toJson(data);
        editor.putString("midiplusdata", saveData);
        editor.commit();
    }

    /**
     * Takes the scan results from the add-device flow, re-attaches the Bluetooth listener and sets
     * inType 1, so the next device reply matches against this list instead of scanning again.
     */
    @Subscriber(tag = "ADDDEVICESUCESS")
    private void addDeviceSucess(List<BleDevice> scanDeviceList2) {
        this.scanDeviceList = scanDeviceList2;
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        inType = 1;
        List<BleDevice> bleDeviceList = BluetoothUtils.bleDeviceList;
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            // index keeps the last row found connected; when any row is found, only that row is
            // refreshed, otherwise the whole list is.
            int index = -1;
            if (bleDeviceList != null && bleDeviceList.size() > 0) {

                for (int i = 0; i < deviceListBeanList.size(); i++) {
                    DeviceListBean deviceListBean = deviceListBeanList.get(i);
                    for (int k = 0; k < bleDeviceList.size(); k++) {
                        BleDevice bleDevice3 = bleDeviceList.get(k);
                        if (!TextUtils.isEmpty(deviceListBean.getMac()) && deviceListBean.getMac().equals(bleDevice3.getMac())) {
                            deviceListBean.setBleDevice(bleDevice3);
                            deviceListBean.setCurrentType(2);
                            sendElectricBytes(deviceListBean);
                            index = i;
                        }
                    }

                }
            }
            if (index != -1) {
                mineDeviceListAdapter.setData(deviceListBeanList, index);
            } else {
                mineDeviceListAdapter.setData(deviceListBeanList);
            }
        }
    }

    /**
     * Only reloads the device list, keeping inType unchanged.
     */
    @Subscriber(tag = "ADDDEVICESUCCESS")
    private void addDeviceSuccess(String data) {
        if (mPresenter != null) {
            mPresenter.getDeviceList();//获取设备
        }
    }

    /**
     * Re-attaches this fragment's Bluetooth listener on return from device settings.
     */
    @Subscriber(tag = "DEVICESETTINGBACK")
    private void deviceSettingBack(boolean data) {
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
    }

    /**
     * Rows are matched when device_sn contains serial_number and both ids are non-empty, so one
     * serial can match more than one row.
     */
    @Subscriber(tag = "REMOVEDEVICE")
    private void removeDevice(String serial_number) {
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean = deviceListBeanList.get(i);
                if (deviceListBean != null && !TextUtils.isEmpty(serial_number) && !TextUtils.isEmpty(deviceListBean.getUser_device_id()) && !TextUtils.isEmpty(deviceListBean.getDevice_sn()) && deviceListBean.getDevice_sn().contains(serial_number)) {
                    // Only a row in state 2 with a device attached is disconnected before the
                    // delete request.
                    if (deviceListBean.getBleDevice() != null && deviceListBean.getCurrentType() == 2) {
                        BluetoothUtils.disconnecOnlyBluetooth(deviceListBean.getBleDevice());
                    }
                    if (mPresenter != null) {
                        mPresenter.deletaDeview(deviceListBean.getUser_device_id());
                    }

                }
            }
        }
    }

    /**
     * The same delete flow as removeDevice, but rows are matched by MAC; a null device or an empty
     * MAC matches nothing.
     */
    @Subscriber(tag = "REMOVEDEVICEUPDATA")
    private void removeDeviceUpdata(DeviceListBean deviceListBean2) {
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        if (deviceListBean2 == null) {
            return;
        }
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean = deviceListBeanList.get(i);
                if (!TextUtils.isEmpty(deviceListBean2.getMac()) && deviceListBean2.getMac().equals(deviceListBean.getMac())) {
                    if (deviceListBean.getBleDevice() != null && deviceListBean.getCurrentType() == 2) {
                        BluetoothUtils.disconnecOnlyBluetooth(deviceListBean.getBleDevice());
                    }
                    if (mPresenter != null) {
                        mPresenter.deletaDeview(deviceListBean.getUser_device_id());
                    }

                }
            }
        }
    }

    /**
     * 横向列表滚动时以固定速度滚动，并对齐到起始位置
     */
    public class TopLinearSmoothScroller extends LinearSmoothScroller {
        public TopLinearSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Returns milliseconds per pixel, so a 300 px scroll takes about 1200 ms whatever the
         * screen density.
         */
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 4f;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

}
