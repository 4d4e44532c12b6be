/*
 * Runs the user's profile screen: profile details, a check-in streak, the user's posted content,
 * and a list of saved instrument devices whose Bluetooth connection and charge level are tracked.
 * Data comes from the Dagger-injected presenter through the View callbacks and is written into the
 * bound views, and into adapters that share lists such as deviceListBeanList. EventBus subscribers
 * react to tagged events posted elsewhere, such as device added or removed, the home tab being
 * shown, or the unread count changing. For devices, isConnecList sends a query through
 * sendElectricBytes and records the awaited reply in bluetoothState; dateChange then joins
 * notification fragments into contentString, and dataChangeContent parses them into a 0–100 level.
 * initView injects the presenter and registers with EventBus, while the first TANGOHOME event with
 * 4 runs initStart, which creates the device and content adapters and the click handlers.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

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
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trycatch.mysnackbar.TSnackbar;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BxStateBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.collect.mine.MineCollectActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListActivity;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.actionnew.NewActionActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.mine.QrCodePopup;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.memberPoints.membered.MemberedActivity;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.CheckInListAdapter;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity;
import com.evratix.thinksnsplus.modules.evdenex.adapter.MineDeviceListAdapter;
import com.evratix.thinksnsplus.modules.evdenex.adapter.MineLifeAdapter;
import com.evratix.thinksnsplus.modules.evdenex.adapter.MineMakeAdapter;
import com.evratix.thinksnsplus.modules.evdenex.adapter.EvdeNexMakeAdapter;
import com.evratix.thinksnsplus.modules.evdenex.adapter.EvdeNexMakeBean;
import com.evratix.thinksnsplus.modules.evdenex.bigImage.HeadBigImageActivity;
import com.evratix.thinksnsplus.modules.evdenex.chooosedevice.ChooseDeviceActivity;
import com.evratix.thinksnsplus.modules.evdenex.conversationlist.ConversationListActivity;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.deviceadd.DeviceAddActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.MaintenanceActivity;
import com.evratix.thinksnsplus.modules.evdenex.preview.RecentPreviewActivity;
import com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo.VideoMusicKecActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.settings.wind.SettingsWindActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.CustomerServiceActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.PrefsHelper;
import com.evratix.thinksnsplus.utils.VipUtils;
import com.evratix.thinksnsplus.widget.MineBXStateDialog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;

/**
 * 我的界面
 */
public class WindMineFragment extends TSFragment<WindMineContract.Presenter> implements WindMineContract.View, QrCodePopup.OnSaveImageToGallery
        , SheetPlayerContainer.OnSheetPlayerLisener, OnRefreshListener {
    /**
     * Shown when the ONTOTALUNREADMESSAGECOUNTCHANGED event reports a count above zero, and hidden
     * for zero or negative counts.
     */
    @BindView(R.id.tv_message_hint)
    public TextView tv_message_hint;
    @BindView(R.id.contraint_message)
    public ConstraintLayout contraint_message;
    /**
     * Video player opened by the MINE_MAKE_VIDEO_PLAY event. initView sets this fragment as its
     * listener, onActivityResult can move it to a returned position, and onDestroy destroys it.
     */
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    /**
     * Shared Gson used to write deviceListBeanList to the "adddevicelist" preference and to read
     * it back in initStart.
     */
    public Gson gson = new Gson();
    @BindView(com.jalsaren.mp.R.id.iv_head_icon)
    public
    UserAvatarView mIvHeadIcon;

    @BindView(com.jalsaren.mp.R.id.tv_user_name)
    public
    TextView mTvUserName;

    @BindView(R.id.tv_user_signature)
    public
    SpanTextViewWithEllipsize mTvUserSignature;
    @BindView(R.id.tv_fans_count)
    public
    TextView mTvFansCount;
    @BindView(R.id.tv_follow_count)
    public
    TextView mTvFollowCount;

    /**
     * Static, so one value is shared by every instance of this fragment and survives its
     * recreation. It is set in initView and in setUserInfo, and openPointsCenter,
     * openCheckInPoints and startMmeber do nothing while it is null.
     */
    public static UserInfoBean mUserInfoBean;
    /**
     * Filled by the Dagger component in initView. The rest of the fragment calls the presenter
     * through mPresenter.
     */
    @Inject
    public
    WindMinePresenter musicScorePresenter;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    @BindView(com.jalsaren.mp.R.id.iv_more2)
    public ImageView iv_more2;
    @BindView(R.id.bv_fans_new_count)
    public
    BadgeView mVvFansNewCount;
    @BindView(R.id.ll_gz)
    public
    LinearLayout ll_gz;
    @BindView(R.id.recyclerview_device)
    public RecyclerView recyclerview_device;
    @BindView(R.id.tv_add_device)
    public TextView tv_add_device;
    @BindView(R.id.ll_bx)
    public LinearLayout ll_bx;
    @BindView(R.id.tv_type_name)
    public TextView tv_type_name;
    @BindView(R.id.ll_fz)
    public
    LinearLayout ll_fz;
    @BindView(R.id.ll_hd)
    public LinearLayout ll_hd;
    @BindView(R.id.ll_create)
    public LinearLayout ll_create;
    @BindView(R.id.ll_make)
    public LinearLayout ll_make;

    @BindView(R.id.tv_device)
    public TextView tv_device;

    @BindView(R.id.tv_device_line)
    public TextView tv_device_line;
    @BindView(R.id.tv_create)
    public TextView tv_create;
    @BindView(R.id.tv_create_line)
    public TextView tv_create_line;

    @BindView(R.id.ll_device)
    public LinearLayout ll_device;
    @BindView(R.id.recyclerview_make)
    public RecyclerView recyclerview_make;
    @BindView(R.id.ll_title2)
    public LinearLayout ll_title2;
    /**
     * Its scroll position drives the visibility and background of ll_title2 through the listener
     * set in initlistner.
     */
    @BindView(com.cjj.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.ll_user_all)
    public LinearLayout ll_user_all;
    /**
     * Banner shown by onActionSucess when an active "feedback" event exists. iv_close and
     * openInviteH5 hide it again.
     */
    @BindView(R.id.ll_dcwj)
    public LinearLayout ll_dcwj;
    @BindView(R.id.iv_type)
    public ImageView iv_type;
    @BindView(R.id.ll_device_bt)
    public LinearLayout ll_device_bt;
    @BindView(R.id.ll_verified)
    public LinearLayout ll_verified;
    @BindView(R.id.tv_verified)
    public TextView tv_verified;
    @BindView(R.id.ll_vip)
    public LinearLayout ll_vip;
    @BindView(R.id.tv_vip)
    public TextView tv_vip;
    @BindView(R.id.tv_wait)
    public TextView tv_wait;

    @BindView(R.id.vip_logo)
    public ImageView vip_logo;
    @BindView(R.id.tv_environment)
    public TextView tv_environment;
    @BindView(R.id.tv_jf)
    public TextView tv_jf;
    @BindView(R.id.ll_jf)
    public LinearLayout ll_jf;
    @BindView(R.id.ll_left)
    public LinearLayout ll_left;
    @BindView(R.id.iv_browse)
    public ImageView iv_browse;
    @BindView(R.id.ll_connec)
    public LinearLayout ll_connec;

    private TSnackbar mTSnackbarUploadIcon;
    /**
     * Latest check-in data from the server. While it is null, initCheckInAdapter requests it;
     * updateCheckInInfo sets it.
     */
    private CheckInBean mCheckInBean;

    @BindView(R.id.sign_day_tv)
    public TextView sign_day_tv;
    @BindView(R.id.rv_checkin_list)
    public RecyclerView mRvCheckInList;
    private CheckInListAdapter mCheckInAdapter;
    /**
     * Starts with seven placeholder days from initCheckInAdapter. updateCheckInInfo replaces the
     * contents in place with the server's list.
     */
    private List<CheckInBean.CheckInListBean> mCheckInListInfoBean = new ArrayList<>();
    private String[] names = {"会员中心", "幸运大转盘", "中奖记录"};
    private String[] contents = {"畅享海量 课程曲谱", "幸运抽奖 每日10次", "关注我的奖励"};
    private String[] types = {"VIP会员 尊享特权", "钢琴 现金等你拿", "奖品 礼包别错过"};
    private int[] imagevs = {R.mipmap.icon_minecenter_member,
            R.mipmap.icon_minecenter_score,
            R.mipmap.ic_mine_redpaper};
    private String[] lifeTv = {"社区", "视频", "曲谱", "课程", "收藏", "Tango"};
    @BindView(R.id.recyclerViewLife)
    public RecyclerView recyclerViewLife;
    private int[] lifeIv = {R.mipmap.ic_newmin_sq,
            R.mipmap.ic_evdenex_video,
            R.mipmap.ic_evdenex_qp,
            R.mipmap.ic_evdenex_kc,
            R.mipmap.ic_evdenex_sc,
            R.mipmap.ic_evdenex_tango};

    /**
     * Time of the last network refresh in reLoadUserInfo. Starting at 0 means the first visible
     * call always passes the 5000 ms gate, since the current time in milliseconds is far larger.
     */
    private long lastUserVisiableRequstTime = 0L;
    /**
     * Saved devices shown by mineDeviceListAdapter. initStart restores them from preferences and
     * onSucessDevice replaces them. isConnecList, setListData and setELECTRIC update entries
     * inside it. It is refilled in place with clear and addAll, so this field keeps pointing at
     * the object handed to the adapter.
     */
    public List<DeviceListBean> deviceListBeanList = new ArrayList<>();
    /**
     * Tag for the reply dataChangeContent is waiting for. 0 means none. sendElectricBytes sets it
     * to one of the three preset constants, and it returns to 0 once a matching reply has been
     * parsed.
     */
    private int bluetoothState = 0;
    /**
     * Query sent by sendElectricBytes to devices whose serial contains "GC2H". Its reply is
     * recognised by dataChangeContent under GC2HELECTRICPRESET.
     */
    private byte[] gc2hElectricBytes = {(byte) 0x80,
            (byte) 0x80,
            (byte) 0xF0,
            (byte) 0x06,
            (byte) 0x35,
            (byte) 0x00, (byte) 0x06, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x80, (byte) 0xF7};
    /**
     * Query sent to devices whose serial contains "DW02". Its reply is handled under
     * DW02ELECTRICPRESET.
     */
    private byte[] dw02ElectricBytes = {(byte) 0x80,
            (byte) 0x80,
            (byte) 0xF0,
            (byte) 0x25,
            (byte) 0x35,
            (byte) 0x00, (byte) 0x04, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x80, (byte) 0xF7};
    /**
     * Sent by dataChangeContent right after a DW01 reply has been handled.
     */
    private byte[] testBytes = {(byte) 0x80,
            (byte) 0x80,
            (byte) 0xBF,
            (byte) 0x66,
            (byte) 0x77};

    /**
     * Query sent to devices whose serial contains "DW01". Its reply is handled under
     * ELECTRICPRESET.
     */
    private byte[] readBytes = {(byte) 0x80,
            (byte) 0x80,
            (byte) 0xF0,
            (byte) 0x20,
            (byte) 0x00, (byte) 0x80, (byte) 0xF7};
    /**
     * These three values are only compared with bluetoothState, so they need to stay distinct from
     * each other and from 0, which means no reply is awaited.
     */
    public static int ELECTRICPRESET = 0x62;
    public static int GC2HELECTRICPRESET = 0x79;
    public static int DW02ELECTRICPRESET = 0x89;

    private MineMakeAdapter mineMakeAdapter;
    private EvdeNexMakeAdapter evdeNexMakeAdapter;
    private List<UserNoticeBean> minemakeList;
    /**
     * Backing list for evdeNexMakeAdapter on recyclerview_make. onSucessMineQA clears and rebuilds
     * it.
     */
    public List<EvdeNexMakeBean> evdeNexMakeBeanList = new ArrayList<>();

    private MineDeviceListAdapter mineDeviceListAdapter;
    /**
     * Instrument type code shown by chooseDevice, from 1 to 4. The default of 4 matches the
     * fallback in getDeviceType.
     */
    public int deviceType = 4;
    /**
     * Previous scrollY of scrollView. Comparing against it tells the scroll listener whether the
     * user is moving up or down.
     */
    private int lastScrollY = 0;
    /**
     * Named scan results. scanDevice clears it at the start of each scan and onScanning appends to
     * it. The ADDDEVICESUCESS event replaces it with the list it carries.
     */
    private List<BleDevice> scanDeviceList = new ArrayList<>();
    /**
     * Set true by each onScanning result and false by onScanFinished. While true, scanDevice
     * returns at once. A scan that has started but not yet reported a device leaves it false, so a
     * new call can still cancel and restart that scan.
     */
    private boolean isScanIn = false;
    /**
     * Hex text of the BLE message being reassembled from notification fragments by dateChange.
     */
    private String contentString = "";
    /**
     * MIDI channel index used in initMidiSF2 for both the program change and the control message.
     */
    private int channel = 0;
    private String playUrl;
    private String playTitle;
    private int currentPosition;
    private List<Integer> currentMidList = new ArrayList<>();
    private int[] blueMids;


    /**
     * Reinstalled on BluetoothUtils by onResume, initBlue and several event handlers, so that BLE
     * connection and data callbacks reach this fragment. A new connection reruns isConnecList so
     * the device rows and charge queries pick it up.
     */
    public BluetoothUtils.OnBluetoothUtilsTwoListener onBluetoothUtilsTwoListener = new BluetoothUtils.OnBluetoothUtilsTwoListener() {
        @Override
        public void connectSuccess(BleDevice bleDevice) {
            isConnecList();
        }

        @Override
        public void connectError() {

        }

        @Override
        public void disconnect(BleDevice bleDevice) {

        }

        @Override
        public void dateChange(byte[] data, BleDevice bleDevice) {
            // bytes2HexString gives two hex characters per byte, so substring(2) below drops
            // exactly the first byte of a continuation fragment.
            String txtData = ConvertUtils.bytes2HexString(data);
            // Message framing: byte 2 equal to 0xF0 marks the first fragment, and a last byte of
            // 0xF7 marks the final one. A fragment that is both is a complete message. The code
            // reads data[2] before any length check, so every notification must be at least three
            // bytes long.
            if (data[2] == (byte) 0xF0 && data[data.length - 1] == (byte) 0xF7) {
                contentString = "";
                contentString = txtData;
                dataChangeContent(contentString, bleDevice);
            } else {
                // A final fragment without the start marker. Its bytes after the first are
                // appended and the joined text is parsed. For example, a fragment 80 56 F7 adds
                // "56F7".
                if (data[data.length - 1] == (byte) 0xF7) {
                    String editContentData = txtData.substring(2);
                    contentString += editContentData;
                    dataChangeContent(contentString, bleDevice);
                } else {
                    // A start fragment without the end marker restarts the buffer. Any other
                    // fragment is appended without its first byte and waits for the end marker.
                    if (data[2] == (byte) 0xF0) {
                        contentString = "";
                        contentString = txtData;
                    } else {
                        String editContentData = txtData.substring(2);
                        contentString += editContentData;
                    }
                }
            }
        }
    };
    /**
     * Created by initMidiSF2 and closed in onDestroy. receiver stays null if that setup fails.
     */
    private SoftSynthesizer synth;
    private Receiver receiver;
    /**
     * Sent as the velocity value of MIDI note messages. MIDI data bytes range from 0 to 127.
     */
    private int volumeNum = 0x7e;
    /**
     * Active feedback event chosen by onActionSucess. openInviteH5 opens the page only when it is
     * set.
     */
    private ActionListBean actionListBean;

    /**
     * Reloads the QA list after a question is added; onSucessMineQA clears evdeNexMakeBeanList
     * before refilling it.
     */
    @Subscriber(tag = "ADDQUESTIONSUCESS")
    private void ADDQUESTIONSUCESS(String str) {
        Log.d("aaa", "str===" + str);
        mPresenter.getMineQA();
    }

    /**
     * Click target for ll_create. It switches the page to the content section. showDeviceTab
     * reverses each visibility, colour and background change made here.
     */
    private void showMakeTab(Void v) {
        ll_device.setVisibility(View.GONE);
        ll_make.setVisibility(View.VISIBLE);
        tv_device.setTextColor(Color.parseColor("#36464D"));
        tv_device_line.setVisibility(View.INVISIBLE);
        tv_create.setTextColor(Color.parseColor("#071921"));
        tv_create_line.setVisibility(View.VISIBLE);
        if (iv_bg != null)
            iv_bg.setImageResource(R.mipmap.ic_wind_bg3);
    }

    private void openCollect(Void v) {
        MineCollectActivity.startActivitys(getActivity());
    }

    /**
     * Handler for ll_bx. The network flag is checked first, so with no network the presenter is
     * never called. The presenter's answer arrives in onSuccessState.
     */
    private void checkSettingState(Void v) {
        if (!AppApplication.isNetWorkState) {
            ToastUtil.showToast("网络出错");
            return;
        }
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicPlayMIDView.getInstance().stopPlyay();
        mPresenter.getSettingState();
    }


    @BindView(R.id.ll_rg)
    public LinearLayout ll_rg;


    private void openCustomerService(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        // Any login status other than 3 shows a toast and fetches an IM token. onSuccessUserToken
        // then logs in through openImInit, and the user has to tap again to reach customer
        // service.
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
        } else {
            MusicPlayMIDView.getInstance().hideWindowView();
            MusicPlayMIDView.getInstance().stopPlyay();
            CustomerServiceActivity.startCustomerService(getActivity());
        }
    }

    private void openVideoMusic(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        VideoMusicKecActivity.startActivitys(getActivity(), 0);

    }

    @BindView(R.id.tv_cz_more)
    public TextView tv_cz_more;

    @BindView(R.id.ll_hint_make)
    public LinearLayout ll_hint_make;

    private void openMusicVideoList(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        VideoMusicKecActivity.startActivitys(getActivity(), 0);
    }

    /**
     * Builds the page address from the feedback event's row_index and the login token. The banner
     * is hidden even when no event was stored and no page opens.
     */
    private void openInviteH5(Void v) {
        if (actionListBean != null) {
            H5PageActivity.startH5Page(getActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_QIXI + "?token=" + AppApplication.getmCurrentLoginAuth().getToken() + "&row_index=" + actionListBean.getRow_index(), "");
        }
        ll_dcwj.setVisibility(View.GONE);
    }

    private void openDeviceAdd(Void v) {
        DeviceAddActivity.startActivitys(getActivity());
    }

    private void hideFeedbackLayout(Void v) {
        ll_dcwj.setVisibility(View.GONE);
    }

    private void openMember(Void v) {
        startMmeber();
    }

    private void openUserInfo(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        startActivity(new Intent(mActivity, UserInfoActivity.class));
    }

    private void openSettings(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        startActivity(new Intent(mActivity, SettingsWindActivity.class));
    }

    /**
     * Cancels a scan started by scanDevice so it is no longer running when the add-device screen
     * opens.
     */
    private void addDevice(Void v) {
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        DeviceAddActivity.startActivitys(getActivity());
    }

    /**
     * Posted with a String payload. It only reloads the device list from the server.
     */
    @Subscriber(tag = "ADDDEVICESUCCESS")
    private void addDeviceSuccess(String str) {
        Log.d("===============", "device11111111111");
        if (mPresenter != null) {
            mPresenter.getDeviceList();
        }
    }

    /**
     * The tag differs from ADDDEVICESUCCESS by one letter and carries a List of BleDevice, so
     * posters must use exactly this tag and payload type. It adopts the scanned list and
     * reinstalls the BLE listener before reloading devices.
     */
    @Subscriber(tag = "ADDDEVICESUCESS")
    private void addDeviceSucess(List<BleDevice> deviceList) {
        Log.d("===============", "device222222222222");
        scanDeviceList = deviceList;
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        if (mPresenter != null) {
            mPresenter.getDeviceList();
        }
    }

    /**
     * Maps type codes 1 to 4 to a label. Any other value leaves the label as it was. iv_type is
     * checked only as a sign that the bound views exist.
     */
    @Subscriber(tag = "CHOOSEDEVICEINSTRUMENT")
    private void chooseDevice(int from) {
        if (iv_type == null) {
            return;
        }
        switch (from) {
            case 1:
                tv_type_name.setText("非乐器设备");
                break;
            case 2:
                tv_type_name.setText("钢琴");
                break;
            case 3:
                tv_type_name.setText("MIDI键盘");
                break;
            case 4:

                tv_type_name.setText("电吹管");
                break;
        }

    }

    private void clickPlayMid(int[] n, boolean playOrstop) {
        for (int i = 0; i < n.length; i++) {
            if (playOrstop) {
                int v = n[i];
                try {
                    ShortMessage msg = new ShortMessage();
                    msg.setMessage(ShortMessage.NOTE_ON, channel, v, volumeNum);
                    receiver.send(msg, 0);
                } catch (InvalidMidiDataException ex) {
                    ex.printStackTrace();
                }
            } else {
                int v = n[i];
                try {
                    ShortMessage msg = new ShortMessage();
                    msg.setMessage(ShortMessage.NOTE_OFF, channel, v, volumeNum);
                    receiver.send(msg, 0);
                } catch (InvalidMidiDataException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * True until the first TANGOHOME event with 4 has run the full setup in homePage. While it is
     * true, onResume skips the user-info and product reloads.
     */
    public boolean isFirst = true;


    /**
     * Click target for ll_device_bt, the mirror image of showMakeTab.
     */
    private void showDeviceTab(Void v) {
        ll_make.setVisibility(View.GONE);
        ll_device.setVisibility(View.VISIBLE);

        tv_device.setTextColor(Color.parseColor("#071921"));
        tv_device_line.setVisibility(View.VISIBLE);
        tv_create.setTextColor(Color.parseColor("#36464D"));
        tv_create_line.setVisibility(View.INVISIBLE);
        if (iv_bg != null)
            iv_bg.setImageResource(R.mipmap.ic_wind_bg2);
    }

    /**
     * Parses the complete hex message built by dateChange, but only when the awaited state and a
     * marker in the text agree. Otherwise nothing changes and bluetoothState keeps waiting. The
     * DW01 branch resets the state even when the reply is 16 bytes or shorter and no level is
     * stored.
     */
    private void dataChangeContent(String content, BleDevice bleDevice) {
        byte[] data = ConvertUtils.hexString2Bytes(content);

        if (bluetoothState == ELECTRICPRESET && content.contains("F002")) {
            if (data != null && data.length > 0 && data.length > 16) {
                setELECTRIC(bleDevice, getNum(new byte[]{data[13], data[14]}));
            }
            bluetoothState = 0;
            BluetoothUtils.sendMessage(testBytes);
        } else if (bluetoothState == GC2HELECTRICPRESET && content.contains("F006351006")) {
            // & 0xff reads the signed byte as 0 to 255, so (byte) 0xC8 gives 200 rather than -56.
            // That value is passed on as the level unchanged.
            setELECTRIC(bleDevice, data[10] & 0xff);
            bluetoothState = 0;
        } else if (bluetoothState == DW02ELECTRICPRESET && content.contains("F025351004")) {
            setELECTRIC(bleDevice, data[10] & 0xff);
            bluetoothState = 0;
        }
    }


    @Subscriber(tag = "DEVICESETTINGBACK")
    private void deviceSettingBack(boolean type) {
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
    }

    private void openSettingsMenu(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        startActivity(new Intent(mActivity, SettingsWindActivity.class));
    }

    /**
     * Returns the saved chooseDeviceType, or 4 when getSaveMessage gives null because nothing is
     * stored or the fragment has no context.
     */
    private int getDeviceType() {
        int deviceTypes = 4;
        if (getSaveMessage() != null) {
            Log.d("home", "本地保存");
            SaveBean saveMessage = getSaveMessage();
            deviceTypes = saveMessage.getChooseDeviceType();
        }
        return deviceTypes;
    }


    /**
     * The first byte is the low part and the second counts in steps of 128. The sum is clamped to
     * 3400..4100 and scaled to 0..100 with truncation. For example, bytes 16 and 29 give 16 + 3712
     * = 3728, and (3728 − 3400) / 700 × 100 = 46.86, which becomes 46. Fewer than two bytes
     * returns 0.
     */
    private int getNum(byte[] bytes) {
        if (bytes.length < 2) {
            return 0;
        }
        int num = (bytes[0] & 0xFF) + (bytes[1] & 0xFF) * 128;
        if (num < 3400) {
            num = 3400;
        } else if (num > 4100) {
            num = 4100;
        }
        return (int) ((num - 3400) / 700f * 100);
    }

    /**
     * Click target for ll_left. It stops the floating player and opens the device-type chooser
     * with a slide-in transition.
     */
    private void openChooseDevice(Void v) {
        MusicPlayMIDView.getInstance().stopHide();
        startActivity(new Intent(getActivity(), ChooseDeviceActivity.class));
        getActivity().overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left);
    }

    /**
     * The first event with 4 runs initStart before any request, so the adapters that the presenter
     * callbacks fill already exist. It then loads events, devices, the avatar, the device label,
     * content, user info and products. Later events with 4 only refresh the service state and the
     * device list. Other values are ignored.
     */
    @Subscriber(tag = "TANGOHOME")
    private void homePage(int fromType) {
        if (fromType == 4 && isFirst) {
            initStart();
            if (mPresenter != null) {
                mPresenter.getActionList();
                mPresenter.getDeviceList();
            }
            ImageUtils.loadCircleUserHeadPic(AppApplication.getmCurrentLoginAuth().getUser(), mIvHeadIcon);
            deviceType = getDeviceType();
            chooseDevice(deviceType);
            mPresenter.getMineQA();
            reLoadUserInfo(getUserVisibleHint());
            if (mPresenter != null) {
                mPresenter.getProductList();
            }
            isFirst = false;
        } else if (fromType == 4) {
            if (mPresenter != null) {
                mPresenter.getSettingState2();
                mPresenter.getDeviceList();
            }
        }
    }

    /**
     * Value 1 refreshes events, devices, the avatar and the device label. Unlike homePage it never
     * runs initStart.
     */
    @Subscriber(tag = "SHOWCASTPAGEMUN")
    private void homeShowcastPage(int fromType) {
        if (fromType == 1) {
            if (mPresenter != null) {
                mPresenter.getActionList();
                mPresenter.getDeviceList();
                Log.d("===============", "device44444444444444");
            }
            ImageUtils.loadCircleUserHeadPic(AppApplication.getmCurrentLoginAuth().getUser(), mIvHeadIcon);
            deviceType = getDeviceType();
            chooseDevice(deviceType);
        }
    }

    /**
     * Fills seven placeholder days (day n earns n points, none signed) in a seven-column grid, so
     * the row has a shape before data arrives. It runs from initView after injection, which is why
     * mPresenter can be called here.
     */
    private void initCheckInAdapter() {
        for (int i = 0; i < 7; i++) {
            CheckInBean.CheckInListBean checkInListBean = new CheckInBean.CheckInListBean();
            checkInListBean.setDay(i + 1);
            checkInListBean.setGet_integral(i + 1);
            checkInListBean.setIs_sign(false);
            checkInListBean.setToday(false);
            mCheckInListInfoBean.add(checkInListBean);
        }
        mRvCheckInList.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mRvCheckInList.setHasFixedSize(true);
        mCheckInAdapter = new CheckInListAdapter(getContext(), mCheckInListInfoBean);
        mRvCheckInList.setAdapter(mCheckInAdapter);
        if (mCheckInBean == null) {
            mPresenter.getCheckInInfo();
        }
    }

    /**
     * recyclerViewLife gets a 4-column grid, and recyclerview_make scrolls horizontally with
     * evdeNexMakeAdapter.
     */
    private void initLifeRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViewLife.setLayoutManager(gridLayoutManager);
        MineLifeAdapter mineLifeAdapter = new MineLifeAdapter(getActivity());
        recyclerViewLife.setAdapter(mineLifeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview_make.setLayoutManager(linearLayoutManager);
        minemakeList = new ArrayList<>();
        mineMakeAdapter = new MineMakeAdapter(getActivity(), minemakeList);
        evdeNexMakeAdapter = new EvdeNexMakeAdapter(getActivity(), evdeNexMakeBeanList);
        recyclerview_make.setAdapter(evdeNexMakeAdapter);
    }

    /**
     * Builds the MIDI synth, the content lists, the click handlers and the BLE listener, in that
     * order, then restores the cached devices. Pull-to-refresh and load-more are both disabled, so
     * onRefresh is not triggered by a gesture.
     */
    private void initStart() {
        initMidiSF2();
        initLifeRecycle();
        initlistner();
        initBlue();
        // An empty preference string makes Gson return null, which the null check below handles.
        List<DeviceListBean> deviceListList = gson.fromJson(PrefsHelper.getString(getActivity(), "adddevicelist", ""), new TypeToken<List<DeviceListBean>>() {
        }.getType());
        String userId = PrefsHelper.getString(getActivity(), "userId", "");
        // The cached list is used only when the saved user id matches the current user. The
        // numeric id gets "" appended to match how onSucessDevice stores it. With no saved id the
        // list starts empty.
        if (AppApplication.getmCurrentLoginAuth() != null && deviceListList != null && deviceListList.size() > 0 && !TextUtils.isEmpty(userId) && userId.equals(AppApplication.getmCurrentLoginAuth().getUser_id() + ""))

        {
            deviceListBeanList.clear();
            deviceListBeanList.addAll(deviceListList);
        }
        smartrefresh.setOnRefreshListener(this);
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(false);
        recyclerview_device.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineDeviceListAdapter = new MineDeviceListAdapter(getActivity(), deviceListBeanList);
        recyclerview_device.setAdapter(mineDeviceListAdapter);
    }

    private void initlistner() {
        // Scrolling down shows ll_title2: white once past the bottom of ll_user_all, the image
        // background before that. Scrolling up inside the header restores the image, and reaching
        // 0 hides the bar. For example, if ll_user_all ends at 600, down to 700 gives white, up to
        // 300 gives the image, and up to 0 hides it. Scrolling up while still past 600 keeps the
        // bar white.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY > lastScrollY) {
                    if (scrollY > ll_user_all.getBottom()) {
                        ll_title2.setBackgroundColor(Color.WHITE);
                    } else {
                        ll_title2.setBackgroundResource(R.mipmap.ic_bg_wind_mine2);
                    }
                    ll_title2.setVisibility(View.VISIBLE);
                } else if (scrollY < lastScrollY) {
                    if (scrollY < ll_user_all.getBottom() && scrollY > 0) {
                        ll_title2.setBackgroundResource(R.mipmap.ic_bg_wind_mine2);
                    } else if (scrollY == 0) {
                        ll_title2.setVisibility(View.GONE);
                    }
                }
                lastScrollY = scrollY;
            }
        });

        // throttleFirst passes the first click in each window (1 s here, 400 ms below) and drops
        // the rest, so a double tap opens a screen once.
        RxView.clicks(tv_add_device).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> addDevice(aVoid));
        RxView.clicks(ll_device_bt).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDeviceTab(aVoid));
        RxView.clicks(ll_create).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showMakeTab(aVoid));
        RxView.clicks(ll_invite).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openInviteH5(aVoid));
        RxView.clicks(ll_device).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openDeviceAdd(aVoid));
        RxView.clicks(ll_dcwj).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });

        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> hideFeedbackLayout(aVoid));
        RxView.clicks(ll_vip).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMember(aVoid));
        RxView.clicks(mTvUserSignature).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openUserInfo(aVoid));
        RxView.clicks(iv_more).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openSettings(aVoid));
        RxView.clicks(iv_more2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openSettingsMenu(aVoid));
        RxView.clicks(ll_left).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openChooseDevice(aVoid));
        RxView.clicks(mIvHeadIcon).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openHeadImage(aVoid));
        RxView.clicks(ll_gz).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openFollowList(aVoid));
        RxView.clicks(ll_fz).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openFansList(aVoid));
        RxView.clicks(ll_jf).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openPointsCenter(aVoid));
        RxView.clicks(tv_jf).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openCheckInPoints(aVoid));
        RxView.clicks(ll_hd).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openNewAction(aVoid));
        RxView.clicks(iv_browse).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openRecentPreview(aVoid));
        RxView.clicks(contraint_message).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openConversationList(aVoid));
        RxView.clicks(ll_connec).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openCollect(aVoid));
        RxView.clicks(ll_bx).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> checkSettingState(aVoid));
        RxView.clicks(ll_rg).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openCustomerService(aVoid));
        RxView.clicks(tv_cz_more).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openVideoMusic(aVoid));
        RxView.clicks(ll_hint_make).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMusicVideoList(aVoid));
    }


    /**
     * Links saved devices to connected BLE devices by MAC, compared with getMac(). Each match is marked
     * type 2, asked for its ElectricpNum reading and has its row refreshed, then a scan looks for
     * the rest. An empty device list does nothing, scan included.
     */
    private void isConnecList() {
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean = deviceListBeanList.get(i);
                List<BleDevice> lists = BluetoothUtils.bleDeviceList;
                if (lists != null && lists.size() > 0) {
                    for (int j = 0; j < lists.size(); j++) {
                        BleDevice dd = lists.get(j);
                        // An entry needs a non-empty MAC to match. The inner loop keeps going
                        // after a match.
                        if (!TextUtils.isEmpty(deviceListBean.getMac()) && deviceListBean.getMac().equals(dd.getMac())) {
                            deviceListBean.setBleDevice(dd);
                            deviceListBean.setCurrentType(2);
                            // Each call overwrites bluetoothState, so when several saved devices
                            // match, dataChangeContent waits for the reply type of the last one
                            // queried.
                            sendElectricBytes(deviceListBean);
                            mineDeviceListAdapter.setData(deviceListBeanList, i);
                        }
                    }
                }
            }
            // The scan runs whenever the saved list is non-empty, even if nothing matched a
            // connected device.
            scanDevice();
        }
    }

    private void openHeadImage(Void v) {
        HeadBigImageActivity.startActivitys(getActivity());
    }

    private void openFollowList(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        long currentUserId = AppApplication.getmCurrentLoginAuth().getUser_id();
        FollowFansListActivity.startFollowFansList(getContext(), 0, currentUserId);

    }

    /**
     * Differs from openFollowList only in passing 1 instead of 0 to the list screen.
     */
    private void openFansList(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        long currentUserId = AppApplication.getmCurrentLoginAuth().getUser_id();
        FollowFansListActivity.startFollowFansList(getContext(), 1, currentUserId);

    }

    /**
     * The arguments Bundle is empty. Nothing in this fragment reads it back.
     */
    public static final WindMineFragment newInstance() {
        WindMineFragment fragment = new WindMineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscriber(tag = "ONTOTALUNREADMESSAGECOUNTCHANGED")
    private void onTotalUnreadMessageCountChanged(int unreadCount) {
        if (unreadCount > 0) {
            tv_message_hint.setVisibility(View.VISIBLE);
        } else {
            tv_message_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Initialises the IM manager, attaches a listener that only logs connection changes, installs
     * the SDK listeners, then logs in with the token pair from the server. The login result is
     * seen only through that listener.
     */
    private void openImInit(UserTokenBean userTokenBeans) {
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long errCode, String errMsg) {
                Log.d(TAG, "连接服务器失败(" + errMsg + ")");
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
            public void onNewConversation(List<ConversationInfo> conversationList) {

            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===" + userTokenBeans.getIm_user_id());
        OpenIMManage.getInstance().login(userTokenBeans.getIm_user_id(), userTokenBeans.getIm_token());
    }

    /**
     * Opens the group chat when the presenter returns a token, and does nothing on null.
     */
    @Override
    public void onSuccessCheckConversationUser(UserTokenBean userTokenBean) {
        if (userTokenBean != null) {
            GroupChatActivity.startActivitys(getActivity());
        }
    }

    /**
     * Completes the path started by openCustomerService and openConversationList when the IM
     * client was not logged in.
     */
    @Override
    public void onSuccessUserToken(UserTokenBean bean) {
        if (bean != null) {
            openImInit(bean);
        }
    }

    private void openPointsCenter(Void v) {
        if (mUserInfoBean == null) {
            return;
        }
        MusicPlayMIDView.getInstance().hideWindowView();
        PointsCenterActivity.startPointsCenter(getActivity(), mUserInfoBean);

    }

    /**
     * An empty URL is ignored. Otherwise the title is cleared, the URL is kept in playUrl, and the
     * player is shown and started.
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

    @Override
    public void playstart(int pos) {

    }

    @Override
    public void fullVedio(int pos) {

    }

    @Override
    public void playingEnd(int pos) {

    }

    @Override
    public void playLoading(int pos) {

    }

    @Override
    public void playLoadingEnd(int pos) {

    }

    /**
     * Resumes playback and shows the player controls.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void close() {

    }

    /**
     * Same behaviour as openPointsCenter, reached from tv_jf.
     */
    private void openCheckInPoints(Void v) {
        if (mUserInfoBean == null) {
            return;
        }
        MusicPlayMIDView.getInstance().hideWindowView();
        PointsCenterActivity.startPointsCenter(getActivity(), mUserInfoBean);
    }

    private void openNewAction(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicPlayMIDView.getInstance().stopPlyay();
        NewActionActivity.startActivitys(getActivity());
    }

    private void openRecentPreview(Void v) {
        RecentPreviewActivity.startActivitys(getActivity());
    }

    /**
     * Like openCustomerService, a login status other than 3 starts the token fetch and returns, so
     * the list opens only on a later tap.
     */
    private void openConversationList(Void v) {
        MusicPlayMIDView.getInstance().hideWindowView();
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return;
        }
        ConversationListActivity.startActivitys(getActivity());
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * The new state is fetched again instead of using the returned bean, and it arrives in
     * updateCheckInInfo.
     */
    @Override
    public void checkinSuccess(CheckInBean checkInBean) {
        if (mPresenter != null) {
            mPresenter.getCheckInInfo();
        }
    }

    /**
     * Works with checkinSuccess as a loop: when the day is not yet signed, checkin runs, then
     * checkinSuccess refetches, and this method runs again. The loop ends once the server reports
     * the day as signed. A streak of 7 or more shows a fixed string resource instead of the count.
     */
    @Override
    public void updateCheckInInfo(CheckInBean checkInBean) {

        mCheckInBean = checkInBean;
        // mCheckInAdapter is created by initCheckInAdapter during initView, before this callback
        // can arrive.
        mCheckInAdapter.setSignDay(mCheckInBean.getSignDay());
        String signDayValue = "<font>您已经连续签到<font><font color='#F3972A'>" + mCheckInBean.getSignDay() + "</font>天";
        sign_day_tv.setText(Html.fromHtml(signDayValue));
        mCheckInListInfoBean.clear();
        mCheckInListInfoBean.addAll(checkInBean.getSignList());
        mCheckInAdapter.notifyDataSetChanged();
        closeLoadingView();
        if (checkInBean.isIs_sign()) {
            if (mCheckInBean.getSignDay() >= 7) {
                sign_day_tv.setText(getResources().getString(R.string.sign_recycler));
            } else {
                String signDayAgainValue = "<font>您已经连续签到<font><font color='#F3972A'>" + mCheckInBean.getSignDay() + "</font>天";
                sign_day_tv.setText(Html.fromHtml(signDayAgainValue));
            }
        } else {
            mPresenter.checkin();
        }
    }

    /**
     * The device label is refreshed on every call. The network refresh needs the fragment visible,
     * a presenter, and more than 5000 ms since the last one. For example, with refreshes at 10000
     * ms, a call at 13000 is skipped and one at 15001 passes.
     */
    private void reLoadUserInfo(boolean isVisibleToUser) {
        chooseDevice(getDeviceType());

        if (isVisibleToUser && mPresenter != null && System.currentTimeMillis() - lastUserVisiableRequstTime > 5000) {
            mPresenter.updateUserInfo();
            mPresenter.updateUserCircles();
            mPresenter.updateUserNewMessage();
            mPresenter.getCircleNotification();
            mPresenter.getSingStatus();
            lastUserVisiableRequstTime = System.currentTimeMillis();
        }
    }

    /**
     * Matches entries whose serial contains the MAC and that have a user_device_id. The loop does
     * not stop, so each matching entry is disconnected if currently marked 2 and gets its own
     * delete request. The list row is removed later in onDeleteSuccess.
     */
    @Subscriber(tag = "REMOVEDEVICE")
    private void removeDevice(String mac) {
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean = deviceListBeanList.get(i);
                if (deviceListBean != null && !TextUtils.isEmpty(mac) && !TextUtils.isEmpty(deviceListBean.getUser_device_id()) && !TextUtils.isEmpty(deviceListBean.getDevice_sn()) && deviceListBean.getDevice_sn().contains(mac)) {
                    if (deviceListBean.getBleDevice() != null && deviceListBean.getCurrentType() == 2) {
                        BluetoothUtils.disconnecOnlyBluetooth(deviceListBean.getBleDevice());

                    }
                    if (mPresenter != null)
                        mPresenter.deletaDeview(deviceListBean.getUser_device_id());
                }
            }
        }
    }

    /**
     * Disconnects every saved entry with the same MAC that is marked 2. The delete request for the
     * given bean's id is sent even when nothing in the list matched.
     */
    @Subscriber(tag = "REMOVEDEVICEUPDATA")
    private void removeDeviceUpdata(DeviceListBean deviceListBean) {
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        if (deviceListBean != null) {

            if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
                for (int i = 0; i < deviceListBeanList.size(); i++) {
                    DeviceListBean deviceListBean1 = deviceListBeanList.get(i);
                    if (!TextUtils.isEmpty(deviceListBean.getMac()) && deviceListBean.getMac().equals(deviceListBean1.getMac())) {
                        if (deviceListBean1.getBleDevice() != null && deviceListBean1.getCurrentType() == 2) {
                            BluetoothUtils.disconnecOnlyBluetooth(deviceListBean1.getBleDevice());
                        }
                    }
                }
            }

            if (mPresenter != null)
                mPresenter.deletaDeview(deviceListBean.getUser_device_id());
        }
    }

    /**
     * Writes to the external storage root with a name built from the current millisecond count, so
     * saves in different milliseconds get different names. It then asks the media scanner to index
     * the file, and an IOException returns false.
     */
    private boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        //获取SD卡根目录
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        //新建文件夹用于存放图片
        File file = new File(saveDir);
        if (!file.exists()) {
            file.mkdir();
        } else {
            file.delete();
            file.mkdir();
        }
        //为图片命名
        String fileName = System.currentTimeMillis() + "qr_code.jpg";
        File files = new File(file, fileName);
        //保存图片
        try {
            FileOutputStream outputStream = new FileOutputStream(files);
            boolean isSaveSucess = bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            //通知相册更新
            Uri uri = Uri.fromFile(files);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.showLong("保存成功!");
            return isSaveSucess;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Callback from QrCodePopup. A null bitmap only shows a toast. With both storage permissions
     * it saves at once. Otherwise a dialog explains the need, and confirming requests both
     * permissions; a denial shows a toast instead of saving.
     */
    @Override
    public void saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showLong("保存失败，请重试!");
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveBitmapToGallery(getContext(), bitmap);
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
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
     * Registers the BLE listener only while the fragment is not hidden.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @BindView(R.id.ll_device_null)
    public LinearLayout ll_device_null;
    @BindView(R.id.ll_invite)
    public LinearLayout ll_invite;

    @Override
    public boolean showToolbar() {
        return false;
    }


    /**
     * Loads the SF2 sound bank from assets into a software synthesizer, then sets program 121 on
     * the channel and sends a control change (status 0xB0) with controller 0x4B and value 0. Any
     * failure is printed, which can leave synth or receiver unset.
     */
    public void initMidiSF2() {
        try {
            InputStream ins = getActivity().getAssets().open("TimGM6mb.sf2");
            // 新建SF2 音库
            SF2Soundbank sf2Soundbank = new SF2Soundbank(ins);
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(sf2Soundbank);
            synth.getChannels()[channel].programChange(121, 0);
            receiver = synth.getReceiver();
            ShortMessage msg = new ShortMessage();
            msg.setMessage(0xB0 | channel, channel, 0x4B, 0x00);
            receiver.send(msg, 0);
        } catch (IOException | MidiUnavailableException | InvalidMidiDataException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_wind_mine;
    }

    /**
     * Order matters here. Injection comes before initCheckInAdapter because that method may call
     * mPresenter, and EventBus registration here is undone in onDestroy. Views are bound by the
     * base call first, so everything after it can touch them.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerWindMineComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).windMinePresenterModule(new WindMinePresenterModule(this))
                .build().inject(this);
        EventBus.getDefault().register(this);
        deviceType = getDeviceType();
        chooseDevice(deviceType);

        filter_player_layout.setOnSheetPlayerLisener(this);

        /*设置消息角标的字体大小
         * */
        mVvFansNewCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);

        if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().getUser() != null) {
            UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
            // mUserInfoBean is assigned before setUserInfo runs, so setUserInfo sees the same
            // object, finds no change and does not load the avatar. homePage and homeShowcastPage
            // load it instead.
            mUserInfoBean = user;
            setUserInfo(user);
        }

        initCheckInAdapter();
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
    public void updateQAAdoptedState(Integer value) {

    }

    @Override
    public void updateCircleNotificaitonState(Integer value) {

    }

    @Override
    public void setNewFriendsTip(int newFriends) {

    }

    @Override
    public void setNewSystemInfo(boolean hasNew) {

    }

    @Override
    public void setNewFollowTip(int hasNewFellow) {

    }

    @Override
    public void updateUserCircles(List<CircleListBean> userCircles, CircleNewJoinerTipBean circleNotificationTip) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess() {

    }

    /**
     * The avatar is reloaded on first use, or when the avatar changes, or when verification
     * appears with status 1, moves from -1 to 1, or moves from 1 to -1. For example, a previous
     * status of 1 and a new status of -1 reloads it. The new bean then replaces mUserInfoBean and
     * drives the membership styling, counts and verification badge.
     */
    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        if (mUserInfoBean == null) {
            ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
        } else {
            boolean avatarChange = userInfoBean.getAvatar() != null && !(mUserInfoBean.getAvatar() != null && userInfoBean.getAvatar().equals(mUserInfoBean.getAvatar()));
            boolean verfiedChange = mUserInfoBean.getVerified() == null && userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1;
            boolean verfiedAgreeChange = mUserInfoBean.getVerified() != null && mUserInfoBean.getVerified().getStatus() == -1 && userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1;
            boolean verfiedRefuseChange = mUserInfoBean.getVerified() != null && mUserInfoBean.getVerified().getStatus() == 1 && userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == -1;
            boolean isChange = avatarChange || verfiedChange || verfiedAgreeChange || verfiedRefuseChange;

            if (isChange)
                ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
        }

        mUserInfoBean = userInfoBean;
        if (VipUtils.checkIsMember(mUserInfoBean.getVip())) {
            ll_vip.setBackgroundResource(R.drawable.bg_action10);
            tv_vip.setText("会员权益");
            tv_vip.setTextColor(Color.parseColor("#823407"));
            mIvHeadIcon.setMemberVisible(View.VISIBLE);
            int drawableRes = ImageUtils.getMemberResId(mUserInfoBean.getVip());
            mIvHeadIcon.setMemberImageResouce(drawableRes);
            String data = "";
            if (mUserInfoBean.getVip().getEnd_time().length() > 10) {
                data = mUserInfoBean.getVip().getEnd_time().substring(0, 10);
            } else {
                data = mUserInfoBean.getVip().getEnd_time();
            }
        } else {
            vip_logo.setVisibility(View.GONE);
            ll_vip.setBackgroundResource(R.drawable.bg_action12);
            tv_vip.setText("开通会员");
            tv_vip.setTextColor(Color.parseColor("#FCE5B0"));
        }

        mTvUserName.setText(mUserInfoBean.getName());

        mTvUserSignature.setText(TextUtils.isEmpty(mUserInfoBean.getIntro()) ? getString(R.string.intro_default) : mUserInfoBean.getIntro());


        String mFansValue = String.valueOf(mUserInfoBean.getExtra().getFollowers_count());
        mTvFansCount.setText(com.evratix.common.utils.ConvertUtils.numberConvert(Integer.parseInt(mFansValue)));
        String mFollowValue = String.valueOf(mUserInfoBean.getExtra().getFollowings_count());
        mTvFollowCount.setText(com.evratix.common.utils.ConvertUtils.numberConvert(Integer.parseInt(mFollowValue)));

        // Only status 1 shows the badge. A type of "user" gets the personal style, and any other
        // type gets the organisation style.
        if (mUserInfoBean.getVerified() != null && mUserInfoBean.getVerified().getStatus() == 1) {
            ll_verified.setVisibility(View.VISIBLE);
            if (mUserInfoBean.getVerified().getType().equals("user")) {
                ll_verified.setBackgroundResource(R.mipmap.ic_verified_user);
                tv_verified.setText("个人认证");
            } else {
                ll_verified.setBackgroundResource(R.mipmap.ic_verified_org);
                tv_verified.setText("品牌机构");
            }
        } else {
            ll_verified.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Null user info does nothing. Members go to MemberedActivity and others to
     * MemberCenterActivity.
     */
    public void startMmeber() {
        UserInfoBean currentUserInfo = mUserInfoBean;
        if (currentUserInfo == null) {
            return;
        }
        if (VipUtils.checkIsMember(mUserInfoBean.getVip())) {
            MemberedActivity.startMembered(getContext(), mUserInfoBean);
        } else {
            MemberCenterActivity.startMemberCenter(getContext(), mUserInfoBean);
        }
    }

    /**
     * Removes only the first entry with that id and notifies the adapter at the same index. equals
     * is called on each entry's id, so every entry needs a non-null user_device_id.
     */
    @Override
    public void onDeleteSuccess(String userDeviceId) {

        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean1 = deviceListBeanList.get(i);
                if (deviceListBean1.getUser_device_id().equals(userDeviceId)) {
                    deviceListBeanList.remove(i);
                    mineDeviceListAdapter.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    /**
     * Each event of type "feedback" with status 1 shows the banner. If there are several, the last
     * one stays in actionListBean. List elements are cast to ActionListBean.
     */
    @Override
    public void onActionSucess(ActionListBean actionBean) {
        if (actionBean != null && actionBean.getEvent_list() != null && actionBean.getEvent_list().size() > 0) {
            for (int i = 0; i < actionBean.getEvent_list().size(); i++) {
                ActionListBean eventBean = (ActionListBean) actionBean.getEvent_list().get(i);
                if (eventBean.getType().equals("feedback") && eventBean.getStatus() == 1) {
                    ll_dcwj.setVisibility(View.VISIBLE);
                    actionListBean = eventBean;
                }
            }
        }
    }

    /**
     * Request 83 with RESULT_OK returns the player position under "process", and only
     * positive values are applied. Request 10012 must also come back with result 10012 and carries
     * the device as JSON.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            // A RESULT_OK reply to this request is expected to carry an Intent, since data is read
            // without a null check.
            int position = data.getIntExtra("process", 0);
            if (position > 0) {
                filter_player_layout.setProcess(position);
            }
        }

        if (requestCode == 10012 && resultCode == 10012) {
            if (data != null) {
                String deviceListBeanString = data.getStringExtra("deviceListBean");
                DeviceListBean deviceListBean = new Gson().fromJson(deviceListBeanString, DeviceListBean.class);
                removeDeviceUpdata(deviceListBean);
            }
        }
    }

    /**
     * A null smartrefresh means the views are gone, so nothing is updated. A non-empty result
     * replaces the list and runs isConnecList, which queries charge levels and starts a scan. The
     * user id and list are then saved so initStart can restore them for the same user.
     */
    @Override
    public void onSucessDevice(List<DeviceListBean> deviceListBeans) {

        if (smartrefresh == null)
            return;
        smartrefresh.finishRefresh();
        if (deviceListBeans != null && deviceListBeans.size() > 0) {
            ll_device_null.setVisibility(View.GONE);
            tv_add_device.setVisibility(View.VISIBLE);
            recyclerview_device.setVisibility(View.VISIBLE);
            deviceListBeanList.clear();
            deviceListBeanList.addAll(deviceListBeans);
            mineDeviceListAdapter.setData(deviceListBeanList);

            isConnecList();

        } else {
            ll_device_null.setVisibility(View.VISIBLE);
            tv_add_device.setVisibility(View.GONE);
            recyclerview_device.setVisibility(View.GONE);
        }
        if (AppApplication.getmCurrentLoginAuth() != null)
            PrefsHelper.saveString(getActivity(), "userId", AppApplication.getmCurrentLoginAuth().getUser_id() + "");
        PrefsHelper.saveString(getActivity(), "adddevicelist", gson.toJson(deviceListBeanList));
    }

    /**
     * A null or empty product list is ignored. Otherwise it is cached in the shared save record
     * and passed to the device adapter.
     */
    @Override
    public void onSuccessProductList(ProcuctBean procuctBeanList) {

        if (procuctBeanList != null && procuctBeanList.getData() != null && procuctBeanList.getData().size() > 0) {
            saveProcuctList(procuctBeanList.getData());
            mineDeviceListAdapter.setProcuctList(procuctBeanList.getData());
        }
    }

    /**
     * Read-modify-write of the "midiplusdata" JSON, so other fields of the saved record such as
     * chooseDeviceType are kept. commit writes synchronously.
     */
    private void saveProcuctList(List<ProcuctListBean> procuctListBeanList) {
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        SaveBean saveBean = getSaveMessage();
        if (saveBean != null) {
            saveBean.setProcuctList(procuctListBeanList);
        } else {
            saveBean = new SaveBean();
            saveBean.setProcuctList(procuctListBeanList);
        }
        editor.putString("midiplusdata", new Gson().toJson(saveBean));
        editor.commit();
    }

    /**
     * Returns null when the fragment has no context, or when nothing has been saved, because Gson
     * parses "" to null. Callers such as getDeviceType rely on that null.
     */
    public SaveBean getSaveMessage() {

        if (getContext() == null) {
            return null;
        }
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String saveDataString = sp.getString("midiplusdata", "");
        SaveBean saveBean = new Gson().fromJson(saveDataString, SaveBean.class);
        return saveBean;
    }

    /**
     * Stops any running BLE scan while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
    }

    /**
     * Re-registers the BLE listener and refreshes the service state each time. While isFirst is
     * still true, the first TANGOHOME event does the user-info and product loading instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        if (mPresenter != null) {
            mPresenter.getSettingState2();
        }
        if (!isFirst) {
            reLoadUserInfo(getUserVisibleHint());
            if (mPresenter != null) {
                mPresenter.getProductList();
            }
        }
    }

    /**
     * Unregisters the EventBus registration made in initView, then releases the player, any
     * running scan and the synthesizer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null)
            filter_player_layout.destory();
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        if (synth != null) {
            synth.close();
        }
    }

    /**
     * Picks the query by substring of the serial, checking DW01, then DW02, then GC2H, so a serial
     * containing more than one marker takes the first. For APX or any other serial nothing is sent
     * and bluetoothState is unchanged.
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

            } else {

            }
        }

    }

    /**
     * Stores the level on every saved entry whose MAC matches the sending device and refreshes
     * that row.
     */
    private void setELECTRIC(BleDevice bleDevice, int ELECTRICP) {
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean = deviceListBeanList.get(i);
                if (!TextUtils.isEmpty(deviceListBean.getMac()) && deviceListBean.getMac().equals(bleDevice.getMac())) {
                    deviceListBean.setElectricpNum(ELECTRICP);
                    mineDeviceListAdapter.setData(deviceListBeanList, i);
                }
            }
        }
    }

    /**
     * Attaches the scanned device and sets type 1 on every entry with the same MAC, whatever the
     * current type. An entry set to 2 by isConnecList becomes 1 if the scan reports its MAC.
     */
    private void setListData(BleDevice dd) {
        if (deviceListBeanList != null && deviceListBeanList.size() > 0) {
            for (int i = 0; i < deviceListBeanList.size(); i++) {
                DeviceListBean deviceListBean = deviceListBeanList.get(i);
                if (!TextUtils.isEmpty(deviceListBean.getMac()) && deviceListBean.getMac().equals(dd.getMac())) {
                    Log.d("=====scan=======", "shebeimac====" + deviceListBean.getMac());
                    deviceListBean.setBleDevice(dd);
                    deviceListBean.setCurrentType(1);
                    Log.d("=====scan=======", "类型====" + deviceListBean.getCurrentType());
                    if (mineDeviceListAdapter != null) {

                        mineDeviceListAdapter.setData(deviceListBeanList, i);
                    }
                }
            }
        }
    }

    /**
     * Skipped while a scan is reporting results. Otherwise any non-idle scan state calls a()
     * first, then a 10 s scan runs for one service UUID. Only results with a non-empty getName() are
     * kept.
     */
    private void scanDevice() {
        Log.d("=====scan=======", "zhuagntai====" + isScanIn);

        if (isScanIn) {
            return;
        }
        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            BleManager.getInstance().cancelScan();
        }
        // Results from the previous scan are dropped before the new one starts.
        scanDeviceList.clear();
        UUID[] serviceUuids = new UUID[1];
        // The scan filter lists this single service UUID, so only advertisers of it are reported.
        serviceUuids[0] = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700");
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }

            @Override
            public void onScanning(BleDevice result) {
                Log.d("=====scan=======", "开始扫描====" + result.getName() + "===========mac=======" + result.getMac());
                isScanIn = true;
                // Results with no name are logged but neither kept nor matched.
                if (result.getName() != null && !result.getName().isEmpty()) {
                    Log.d("=====scan=======", "开始扫描222222222====" + result.getName() + "===========mac=======" + result.getMac());
                    scanDeviceList.add(result);
                    setListData(result);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                isScanIn = false;
            }
        });

    }

    /**
     * Appends to minemakeList, so repeated deliveries accumulate entries. An empty or null result
     * shows the hint instead.
     */
    @Override
    public void onSucess(List<UserNoticeBean> userNoticeBeanList) {
        if (userNoticeBeanList != null && userNoticeBeanList.size() > 0) {
            if (tv_cz_more.getVisibility() == View.GONE) {
                tv_cz_more.setVisibility(View.VISIBLE);
            }
            ll_hint_make.setVisibility(View.GONE);
            minemakeList.addAll(userNoticeBeanList);
            mineMakeAdapter.setData(minemakeList);
        } else {
            ll_hint_make.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the app's launch activity in a cleared task, then kills the process, so nothing after
     * this call runs. The package must have a launch intent.
     */
    public void restartApp(Context context) {

        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(intent);

        android.os.Process.killProcess(android.os.Process.myPid());

        System.exit(0);
    }

    /**
     * Stores the given list as both the device record list and the connection-state list, together
     * with the current user id, keeping the other saved fields. It reads the current login user
     * without a null check, so a login must exist.
     */
    public void saveConnecState(List<DeviceListBean> deviceListBeans) {
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        SaveBean saveBean;
        if (getSaveMessage() != null) {
            saveBean = getSaveMessage();
            saveBean.setDeviceRecordList(deviceListBeans);
            if (saveBean.getDeviceConnecStateList() != null && saveBean.getDeviceConnecStateList().size() > 0) {
                for (int i = 0; i < saveBean.getDeviceConnecStateList().size(); i++) {
                    for (int j = 0; j < deviceListBeans.size(); j++) {
                    }
                }
            }
            saveBean.setDeviceConnecStateList(deviceListBeans);
            saveBean.setDdeviceConnecUserId("" + AppApplication.getmCurrentLoginAuth().getUser().getUser_id());
        } else {
            saveBean = new SaveBean();
            saveBean.setDeviceRecordList(deviceListBeans);
            saveBean.setDeviceConnecStateList(deviceListBeans);
            saveBean.setDdeviceConnecUserId("" + AppApplication.getmCurrentLoginAuth().getUser().getUser_id());
        }
        editor.putString("midiplusdata", new Gson().toJson(saveBean));
        editor.commit();
    }

    /**
     * Each item adds at most one entry: its first image (type 1) when it has images, otherwise its
     * first video's resource (type 2). An item whose first image URL is empty adds nothing, even
     * when it has video. The list is cleared before the new entries are added.
     */
    @Override
    public void onSucessMineQA(List<MineQABean> mineKTCPList) {
        if (mineKTCPList != null && mineKTCPList.size() > 0) {
            // The "more" link appears once any content arrives and is never hidden again here.
            if (tv_cz_more.getVisibility() == View.GONE) {
                tv_cz_more.setVisibility(View.VISIBLE);
            }
            ll_hint_make.setVisibility(View.GONE);
            evdeNexMakeBeanList.clear();
            for (int i = 0; i < mineKTCPList.size(); i++) {
                MineQABean mineQABean = mineKTCPList.get(i);
                if (mineQABean.getImages() != null && mineQABean.getImages().size() > 0) {
                    if (!TextUtils.isEmpty(mineQABean.getImages().get(0).getUrl())) {
                        EvdeNexMakeBean evdeNexMakeBean = new EvdeNexMakeBean();
                        ImagesVideoAudioBean imagesVideoAudioBean = mineQABean.getImages().get(0);
                        evdeNexMakeBean.setPathUrl(imagesVideoAudioBean.getUrl());
                        evdeNexMakeBean.setType(1);
                        evdeNexMakeBeanList.add(evdeNexMakeBean);
                    }
                } else {
                    if (mineQABean.getVideo() != null && mineQABean.getVideo().size() > 0) {
                        ImagesVideoAudioBean imagesVideoAudioBean = mineQABean.getVideo().get(0);
                        if (imagesVideoAudioBean.getResource() != null) {
                            EvdeNexMakeBean evdeNexMakeBean = new EvdeNexMakeBean();
                            evdeNexMakeBean.setType(2);
                            evdeNexMakeBean.setPathUrl(imagesVideoAudioBean.getResource().getUrl());
                            evdeNexMakeBeanList.add(evdeNexMakeBean);
                        }
                    }
                }
            }
            evdeNexMakeAdapter.setmList(evdeNexMakeBeanList);
        } else {
            ll_hint_make.setVisibility(View.VISIBLE);
        }
        if (mineKTCPList != null && mineKTCPList.size() >= 7) {
        }
    }

    /**
     * When the service is offered in the app, the maintenance screen opens with the user's dealer
     * id, so mUserInfoBean must be set. Otherwise the waiting label shows and a state dialog
     * opens.
     */
    @Override
    public void onSuccessState(BxStateBean bxStateBean) {
        if (bxStateBean != null && bxStateBean.isShow_in_app()) {
            MaintenanceActivity.startActivitys(getActivity(), bxStateBean, mUserInfoBean.getAgent_dealer_id());
            tv_wait.setVisibility(View.INVISIBLE);
        } else {
            tv_wait.setVisibility(View.VISIBLE);

            new MineBXStateDialog(getActivity()).show();
        }

    }

    /**
     * Same check as onSuccessState, but it only toggles the waiting label. It is used by onResume
     * and homePage, where no screen should open.
     */
    @Override
    public void onSuccessState2(BxStateBean bxStateBean) {
        if (bxStateBean != null && bxStateBean.isShow_in_app()) {
            tv_wait.setVisibility(View.INVISIBLE);

        } else {
            tv_wait.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessHotSingleStar(List<SheetMusicListBean> hotSheetMusicList) {

    }

    @Override
    public void onErrors(String message) {

    }

    /**
     * Smooth scroller for RecyclerView.smoothScrollToPosition. calculateSpeedPerPixel returns
     * milliseconds per pixel, so 4 makes a 500 px move take about 2000 ms.
     */
    public class TopLinearSmoothScroller extends LinearSmoothScroller {
        public TopLinearSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 4.0f;
        }

        // 平滑滚动时将目标项对齐到顶部
        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
