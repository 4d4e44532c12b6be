/*
 * Shows one score in a WebView page and keeps it in step with native fingering diagrams, a demo
 * video player and a connected Bluetooth MIDI instrument. Native code drives the page through
 * JavaScript calls (play, pause, tempo, transposition, follow mode, metronome), and the page calls
 * back through the interface registered as "android" with notes to finger and player state
 * changes. Bluetooth replies arrive in dateChange. They are reassembled there and parsed in
 * dataChangeContent according to bluetoothState, which must be set before each query is sent. The
 * reply fixes windType (which of four fingering views is shown) and zhifaNum, and registers the
 * device with the presenter. In follow mode, notes played on the instrument are passed to the page
 * through handler message 116.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jalsaren.cc.code.utils.BlueCommandUtils;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.YidiaoBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.memberPoints.membered.MemberedActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.adapter.YiDiaoAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetMusicButtonView;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.VIPHintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu.LookQuPuActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.mode.DiziDataMode;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.HintPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView2;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView3;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView4;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.ZhifaSetDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.CustomerServiceActivity;
import com.evratix.thinksnsplus.utils.PrefsHelper;
import com.evratix.thinksnsplus.utils.VipUtils;
import com.evratix.thinksnsplus.widget.Metronome;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The fragment implements the listener interfaces of the tab bar, inline video player, Bluetooth
 * popup, selection popup, BluetoothUtils and the share policy. Each of those components therefore
 * calls straight back into the methods below, and most shared state lives in this one object.
 */
public class SheetDiziFragment extends TSFragment<SheetDiziContract.Presenter> implements SheetDiziContract.View, SheetMusicButtonView.OnSheetMusicButtonViewListener, SheetPlayerContainer.OnSheetPlayerLisener, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, OnShareCallbackListener {
    /**
     * The injected presenter is kept here, but the calls below go through mPresenter, which
     * setPresenter assigns.
     */
    @Inject
    public SheetDiziPresenter sheetDiziPresenter;
    /**
     * Hosts the score page. Nearly every playback action is a JavaScript string evaluated on this
     * view, so most bridge helpers check it for null before use.
     */
    @BindView(R.id.content_webview)
    public WebView vbContent;
    @BindView(R.id.progressbar)
    public SeekBar progressbar;
    @BindView(R.id.player_layout)
    public SheetPlayerContainer player_layout;
    @BindView(R.id.tab_layout)
    public SheetMusicButtonView tab_layout;

    @BindView(R.id.dizi_layout)
    public LinearLayout dizi_layout;
    /**
     * Four fingering views share one slot. Wherever visibility is refreshed, windType 1 to 4
     * selects dizi_view to dizi_view4 and the other three are set to GONE.
     */
    @BindView(R.id.dizi_view)
    public SheetDiziView dizi_view;
    @BindView(R.id.dizi_view2)
    public SheetDiziView2 dizi_view2;
    @BindView(R.id.dizi_view3)
    public SheetDiziView3 dizi_view3;
    @BindView(R.id.dizi_view4)
    public SheetDiziView4 dizi_view4;
    @BindView(R.id.back_layout)
    public LinearLayout back_layout;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.back_iv2)
    public ImageView back_iv2;
    @BindView(com.jalsaren.mp.R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.title_tv2)
    public TextView title_tv2;
    @BindView(R.id.service_iv)
    public ImageView service_iv;
    @BindView(com.jalsaren.mp.R.id.root_layout)
    public FrameLayout root_layout;
    @BindView(R.id.image_iv)
    public ImageView image_iv;
    /**
     * Holds the identifier text cut out of the most recent identification reply in
     * dataChangeContent. Each reply branch there overwrites it.
     */
    private String currentXlhStr;
    @BindView(R.id.video_ll)
    public LinearLayout video_ll;
    @BindView(R.id.video_tv)
    public TextView video_tv;
    @BindView(R.id.vide_iv)
    public ImageView vide_iv;
    @BindView(R.id.play_iv)
    public ImageView play_iv;
    @BindView(R.id.gentan_ll)
    public LinearLayout gentan_ll;
    @BindView(R.id.gentan_tv)
    public TextView gentan_tv;
    @BindView(R.id.yidiao_ll)
    public LinearLayout yidiao_ll;

    @BindView(R.id.bottom_lauout)
    public RelativeLayout bottom_lauout;

    @BindView(R.id.speed_ll)
    public LinearLayout speed_ll;
    @BindView(R.id.tv_speed_jian)
    public TextView tv_speed_jian;
    @BindView(R.id.tv_speed_num)
    public TextView tv_speed_num;
    @BindView(R.id.tv_speed_add)
    public TextView tv_speed_add;

    @BindView(R.id.ll_rotate)
    public LinearLayout ll_rotate;

    @BindView(R.id.ll_zhifa_get)
    public LinearLayout ll_zhifa_get;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.ll_speed_num)
    public LinearLayout ll_speed_num;

    /**
     * Starting tempo for the speed panel. The minus button stops lowering it at 42; the plus
     * button keeps adding one.
     */
    private int currentSpeed = 73;

    private SelecetePopup selecetePopup;
    private BleDevice currentBledevice;
    /**
     * Score page address. initView loads it and also uses it as the cookie domain in syncCookies.
     */
    public String url = ApiConfig.H5_SHEET_DIZI;
    /**
     * Demo video address taken from the intent bean. An empty string means no video, and
     * toggleVideo then only shows a toast.
     */
    public String playUrl = "";
    /**
     * The XML and SVG score addresses reach the page only as cookies written by syncCookies, so
     * initView must fill them before that call.
     */
    private String musicXMl = "";
    /**
     * True while the inline demo video is playing. onPlayClicked refuses to start the score in
     * that state, and opening the video pauses the score.
     */
    private boolean videoState = false;
    private boolean metronomeRun = false;
    /**
     * Last player state the page reported through the bridge. The code compares it against
     * "PLAYING", "PAUSED" and "STOPPED", and it stays empty until the first report.
     */
    private String playState = "";
    /**
     * Remembers whether the fingering panel is switched on, so that leaving image mode in
     * onImageSelece can bring the right diagram back.
     */
    private boolean showDizi = false;
    private String title = "Wind";
    /**
     * Only the first entry is read, to send a NOTE_OFF for its note in pauseMidi and when follow
     * mode starts. Nothing is sent while the list is empty.
     */
    private List<DiziDataMode> diziDataModes = new ArrayList<>();
    /**
     * Follow-play mode flag. It blocks the play button, lets dateChange forward played notes to
     * the page, and is required before the key-change hint popup is shown.
     */
    private boolean isGentan = false;
    private String svg = "";
    //谱子类型
    private int sOrR = 1;
    /**
     * beans comes from the launching intent and feeds the title, media addresses and share cards.
     * mData is the presenter's fuller copy and feeds the image list and transposition.
     */
    private SheetMusicListBean beans;
    private SheetMusicListBean mData;
    /**
     * Written by ChangeKeyMessage on the bridge thread and read on the main thread when message 69
     * is handled. It is volatile so the main thread sees the new text.
     */
    private volatile String hintContent = "";
    private HintPopup hintPopup;
    /**
     * Tracks whether the transposition popup is toggled on. Both onYidiaoClicked and the DIAO
     * event flip it, so the two entry points stay in agreement.
     */
    public boolean yidiaoButtonState = false;

    private Metronome metronome;

    // 添加一个标记来跟踪是否手动触发了横屏
    private boolean isManualLandscape = false;


    /**
     * 处理返回按钮点击
     */
    private void onBackClicked(Void v) {
        // Clearing the listener first means BluetoothUtils stops calling this fragment while the
        // activity finishes. onResume installs the listener again if the fragment comes back.
        BluetoothUtils.setOnBluetoothUtilsListener(null);
        closeWebview();
    }

    /**
     * 处理屏幕方向切换
     */
    private void onOrientationClicked(Void v) {
        toggleScreenOrientation();
    }

    /**
     * 切换屏幕方向
     */
    private void toggleScreenOrientation() {
        // The choice follows the current configuration, not isManualLandscape, so a screen that is
        // already landscape for any reason switches to portrait. Landscape hides both bars, shows
        // the compact back row, tells the tab bar to show its own controls and lays ll_rotate out
        // horizontally. Portrait reverses each of these steps.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isManualLandscape = true;
            bottom_lauout.setVisibility(View.GONE);
            rl_top.setVisibility(View.GONE);
            back_layout.setVisibility(View.VISIBLE);
            tab_layout.visiView(true);
            ll_rotate.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isManualLandscape = false;
            bottom_lauout.setVisibility(View.VISIBLE);
            rl_top.setVisibility(View.VISIBLE);
            back_layout.setVisibility(View.GONE);
            tab_layout.visiView(false);
            ll_rotate.setOrientation(LinearLayout.VERTICAL);
        }
    }

    /**
     * 处理客服点击
     */
    private void onServiceClicked(Void v) {
        CustomerServiceActivity.startCustomerService(getActivity());
    }

    /**
     * 处理播放/暂停点击
     */
    private void onPlayClicked(Void v) {
        // Follow mode is checked first, then video. With the video off, a PLAYING state pauses and
        // PAUSED or STOPPED resumes. Any other value, including the empty string before the page
        // first reports, closes other audio through ToolsUtils.closeAudio before starting.
        if (isGentan) {
            ToastUtil.showToast("当前为跟弹模式中...");
            return;
        }

        if (!videoState) {
            if (playState.equals("PLAYING")) {
                scoreControl("pause");
            } else if (playState.equals("PAUSED")) {
                scoreControl("play");
            } else if (playState.equals("STOPPED")) {
                scoreControl("play");
            } else {
                ToolsUtils.closeAudio(getContext());
                scoreControl("play");
            }
        } else {
            ToastUtil.showToast("视频播放中...");
        }
    }

    /**
     * 处理跟弹点击
     */
    private void onGentanClicked(Void v) {
        // Leaving follow mode stops it in the page and resets the four views and button
        // highlights. Entering requires isConn. It silences the first cached note, starts follow
        // play in the page, marks the views, and re-applies the windType visibility rule so the
        // matching diagram is shown.
        if (isGentan) {
            followClose();
            isGentan = false;
            dizi_view.setGentan(false, sOrR);
            dizi_view2.setGentan(isGentan, sOrR);
            dizi_view3.setGentan(isGentan, sOrR);
            dizi_view4.setGentan(isGentan, sOrR);
            gentan_ll.setBackground(null);
            tab_layout.setGentan(false);
        } else {
            if (!isConn) {
                ToastUtil.showToast("请先连接蓝牙设备");
                return;
            }
            gentan_ll.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sm));
            tab_layout.setGentan(true);
            // 停止第一个音符
            if (diziDataModes.size() > 0) {
                // NOTE_OFF on channel 0 with velocity strength. The timestamp argument 1000 is
                // passed straight to the synthesizer's receiver.
                ShortMessage shortMessage = new ShortMessage();
                try {
                    shortMessage.setMessage(ShortMessage.NOTE_OFF, 0, diziDataModes.get(0).getNote(), strength);
                    receiver.send(shortMessage, 1000);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            }
            followPlay();
            isGentan = true;
            dizi_view.setGentan(true, sOrR);
            dizi_view2.setGentan(isGentan, sOrR);
            dizi_view3.setGentan(isGentan, sOrR);
            dizi_view4.setGentan(isGentan, sOrR);

            dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
            dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
            dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
            dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * 处理移调点击
     */
    private void onYidiaoClicked(Void v) {
        // isYiDidao becomes true only when onSheetMusicSucess finds a transposition entry with a
        // non-empty url, so scores without such entries stop here with a toast.
        if (!isYiDidao) {
            ToastUtil.showToast("当前曲谱不可进行移调");
            return;
        }
        if (!yidiaoButtonState) {
            yidiao_ll.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sm));
            yidiaoButtonState = true;
            initPopupWindow();
        } else {
            yidiao_ll.setBackground(null);
            yidiaoButtonState = false;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * 处理速度面板点击
     */
    private void onSpeedPanelClicked(Void v) {
        // The highlight is chosen from the panel's visibility before the toggle. A visible panel
        // loses its background and is hidden; a hidden one gains it and is shown.
        if (ll_speed_num.getVisibility() == View.VISIBLE) {
            speed_ll.setBackground(null);
        } else {
            speed_ll.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sm));
        }
        ll_speed_num.setVisibility(ll_speed_num.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 处理速度减少
     */
    private void onSpeedDecreaseClicked(Void v) {
        // Playback is paused before any tempo change, so the new speed is sent to a stopped
        // player.
        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        }
        // Lowering stops at 42. From 43 one tap gives 42, and a further tap leaves 42 but still
        // sends '42' to the page through updataBpm.
        if (currentSpeed > 42) {
            currentSpeed--;
            tv_speed_num.setText("" + currentSpeed);
        }
        updataBpm("" + currentSpeed);
    }

    /**
     * 处理速度增加
     */
    private void onSpeedIncreaseClicked(Void v) {
        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        }
        // Each tap adds one and sends the new value. From the starting 73, one tap shows 74 and
        // calls window.setBpm('74').
        currentSpeed++;
        tv_speed_num.setText("" + currentSpeed);
        updataBpm("" + currentSpeed);
    }

    /**
     * Non-null only while the transposition popup is on screen; its dismiss listener sets it back
     * to null.
     */
    private PopupWindow popupWindow;

    /**
     * Measures the view at its natural size and lays it out at the origin. This lets the share
     * cards, which are inflated but never attached to a window, be captured from the drawing
     * cache.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 设置初始速度
     *
     * @param bpm 当前速度
     */
    public void updataBpm(String bpm) {
        // The value is wrapped in single quotes inside a javascript: URL. For example, "74"
        // becomes javascript:window.setBpm('74').
        vbContent.loadUrl("javascript:window.setBpm('" + bpm + "')");
    }

    /**
     * The list shows only the filtered entries in currentSvg_data. Tapping an entry records its
     * url and at once swaps mData's image list for that entry's images, even if the user then
     * cancels. Only the confirm button loads the chosen score through loadSvgScore.
     */
    private void initPopupWindow() {
        if (mData == null) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_yidiao, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        List<YidiaoBean> data = new ArrayList<>();
        if (currentSvg_data != null) {
            data = currentSvg_data;

        }

        YiDiaoAdapter adapter = new YiDiaoAdapter(getContext(), data);
        adapter.setOnClick(new YiDiaoAdapter.onClick() {
            @Override
            public void onItemClick(String url, YidiaoBean bean) {
                yiDiaoUrl = url;
                mData.getImg_data().clear();
                mData.getImg_data().addAll(bean.getImg_data());
            }
        });

        recyclerView.setAdapter(adapter);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSvgScore(yiDiaoUrl);
                popupWindow.dismiss();

            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow消失时的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当PopupWindow消失时，将引用设置为null
                popupWindow = null;
                yidiao_ll.setBackground(null);
            }
        });
        // A negative y offset of 950 pixels lifts the popup from below the bottom bar to above it.
        popupWindow.showAsDropDown(bottom_lauout, 0, -950);
    }

    /**
     * Lets another screen trigger play through the event bus. Using performClick sends the tap
     * through the same throttled RxView path, so follow-mode and video checks still apply.
     */
    @Subscriber(tag = "HORIZONTALPLAY")
    private void HORIZONTALPLAY(boolean is) {
        if (play_iv != null) {
            play_iv.performClick();
        }

    }

    public ZhifaSetDialog zhifaSetDialog;

    /**
     * Starts one download per image in mData's image list and shows a toast instead when that list
     * is missing or empty. The event's string argument is not used.
     */
    @Subscriber(tag = "DOWNLOADIMG")
    private void downloadImage(String url) {
        if (mData != null && mData.getImg_data() != null && mData.getImg_data().size() > 0) {
            for (int i = 0; i < mData.getImg_data().size(); i++) {
                saveImgToLocal(getContext(), mData.getImg_data().get(i).getUrl(), mData.getImg_data().size());
            }
        } else {
            ToastUtil.showToast("暂无图片");
        }
    }

    private int nums = 0;

    /**
     * Glide's downloadOnly fetches each address into its own file cache. On success the counter is
     * raised, the success toast is checked against size, and the cached file is copied into the
     * pictures folder.
     */
    private void saveImgToLocal(Context context, String reference, int size) {
        nums = 0;
        Glide.with(context).downloadOnly().load(reference).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public boolean onResourceReady(final File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                nums++;
                if (nums == size) {
                    Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                }
                saveToAlbum(context, resource.getAbsolutePath());
                return false;
            }
        }).submit();
    }

    /**
     * 保存文件到相册
     *
     * @param context     context
     * @param origin      源文件
     */
    private void saveToAlbum(Context context, String origin) {
        // The copy gets a millisecond timestamp as its name, in the directory from PathUtils.getExternalPicturesPath().
        // The media scanner is told about it only when FileUtils.e reports success.
        String saveDir = PathUtils.getExternalPicturesPath();

        // The copy is named content_ followed by the current milliseconds and .png.
        File copy = new File(saveDir, "content_" + System.currentTimeMillis() + ".png");
        boolean success = FileUtils.copy(origin, copy.getAbsolutePath());
        if (success) {
            // The scan broadcast makes the media store index the new copy so that gallery apps can
            // list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + copy.getAbsolutePath())));
        }

    }

    /**
     * Receiver of the software synthesizer. It stays null until initMidiSF2 succeeds, and NOTE_OFF
     * messages for the fingering preview go to it.
     */
    private Receiver receiver;
    private SoftSynthesizer softSynthesizer;

    /**
     * Values that bluetoothState takes while a reply is awaited. dataChangeContent matches most
     * replies by these, but the two keyboard serial branches test constants from BlueCommandUtils.
     */
    public static int DW02ELECTRICPRESET = 137;
    public static int GC2HELECTRICPRESET = 121;
    public static int LoadSN = 0x61;
    public static int LoadSNPiano = 0x90;
    public static int LoadSN25 = 0x60;
    public static int ADDXLHWINDPRESET = 0x66;
    public static int ALLXLHWINDPRESET = 0x67;
    public static int ELECTRICPRESET = 0x68;
    public static int READALLPRESET = 0x69;
    /**
     * Queries for the two keyboard models, identical except at index 6. The matching reply
     * branches look for bytes 2 to 14 of each array echoed back as a hex string.
     */
    private static byte[] seleceSn = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xF7};
    public static byte[] seleceSn25 = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x04, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xF7};
    private BluetoothPopup bluetoothPopup;

    @Subscriber(tag = "DISCONNECBLUETOOTH")
    private void disconnecbluetooth(String show) {
        bluetoothPopup.setDisconnecBluetooth();
    }

    /**
     * Created on the main thread, so every case below runs there. 114 is consumed silently. 115
     * silences the note in arg1. 116 sends the played pitch in arg1 to the page. 69 shows the
     * key-change hint. 101 ends the fingering-read wait. Any other code returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int type = msg.what;
            if (type == 114) {
                return true;
            } else if (type == 115) {
                try {
                    ShortMessage shortMessage = new ShortMessage();
                    shortMessage.setMessage(ShortMessage.NOTE_OFF, 0, msg.arg1, strength);
                    receiver.send(shortMessage, 1000);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (type == 116) {
                int pitch = msg.arg1;
                callbackFollowNote(pitch);
                return true;
            } else if (type == 69) {
                // The hint is shown only in follow mode and only when it is not already on screen,
                // so repeated key changes update hintContent without stacking popups.
                if (!hintPopup.isShowing() && isGentan) {
                    hintPopup.show(hintContent);
                }
                return true;
            } else if (type == 101) {
                ll_zhifa_get.setVisibility(View.GONE);
                // Message 101 is posted 5000 ms after a fingering query. If no reply has set
                // zhifaNum by then, it is still -1 and the dialog asks the user to pick a
                // fingering by hand.
                if (zhifaNum == -1) {
                    if (zhifaSetDialog == null) {
                        zhifaSetDialog = new ZhifaSetDialog(getActivity());
                    }
                    zhifaSetDialog.show();
                }
                return true;
            }
            return false;
        }
    });

    /**
     * Event-bus twin of onYidiaoClicked with the same checks and the same toggle of
     * yidiaoButtonState and highlight, so either path can open or close the popup.
     */
    @Subscriber(tag = "DIAO")
    private void diao(String show) {
        if (!isYiDidao) {
            ToastUtil.showToast("当前曲谱不可进行移调");
            return;
        }
        if (!yidiaoButtonState) {
            yidiao_ll.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sm));
            yidiaoButtonState = true;
            initPopupWindow();
        } else {
            yidiao_ll.setBackground(null);
            yidiaoButtonState = false;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    private String contentString = "";
    /**
     * Starts at 1. connectSuccess sets it from the device name, transverse replies in
     * dataChangeContent may change it, and disconnect resets it to 1.
     */
    private int windType = 1;//3电吹管DW02, 4电吹管GC2H
    /**
     * -1 means the fingering is unknown. The ZhifaSetDialog choices set 0 or 2, and a fingering
     * reply stores one raw byte here. onDiziSelece and message 101 act only while it is -1.
     */
    private int zhifaNum = -1;

    /**
     * The name is matched in order and the first hit sets windType. The third name branch and the
     * default also set zhifaNum to 0, so no fingering query follows for them. When isDeviceList is
     * set, it is cleared and a rescan runs instead of the identification query; otherwise
     * postDelayed sends that query.
     */
    @Override
    public void connectSuccess(BleDevice bleDevice) {
        if (tab_layout == null) {
            return;
        }
        ToastUtil.showToast("连接成功");
        currentBledevice = bleDevice;
        Log.d("===================", "=============" + bleDevice.getName());
        if (bleDevice.getName().toLowerCase().contains("flow")) {
            windType = 4;
        } else if (bleDevice.getName().toLowerCase().contains("wind pro")) {
            windType = 3;
        } else if (bleDevice.getName().toLowerCase().contains("wind 2")) {
            windType = 2;
            zhifaNum = 0;
        } else {
            windType = 1;
            zhifaNum = 0;
        }
        // The diagrams are swapped only while the fingering panel is open. Otherwise onDiziSelece
        // applies windType the next time the panel is shown.
        if (dizi_layout.getVisibility() == View.VISIBLE) {
            dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
            dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
            dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
            dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);

        }
        tab_layout.setBluetoothStatus(true);
        bluetoothPopup.setConnected(bleDevice);
        isConn = true;
        // isDeviceList is true after initView and after the device-list event. The first
        // connection reported after either of them refreshes the scan list and returns before any
        // identification query.
        if (isDeviceList) {
            isDeviceList = false;
            scanDevice();
            return;
        }
        postDelayed(bleDevice);
    }

    /**
     * Sends the identification query at once and sets bluetoothState before sending, so the reply
     * is parsed by the right branch. A null device does nothing; an empty name posts two delayed
     * messages instead.
     */
    private void postDelayed(BleDevice bleDevice) {
        if (bleDevice == null) {
            return;
        }
        String str = bleDevice.getName().toLowerCase();
        if (!TextUtils.isEmpty(str)) {
            // The longer wind substring is tested first. Testing the shorter one first would also
            // match it and send the other query, and the reply would then reach the wrong parser
            // branch.
            if (str.contains("wind pro")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (str.contains("wind")) {
                bluetoothState = ADDXLHWINDPRESET;
                BluetoothUtils.sendMessage(xlhBytes);
            } else if (str.contains("band")) {
                // 支持电吹管
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (str.contains("flow")) {
                //支持电吹管
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (str.contains("vboard 49")) {
                bluetoothState = LoadSN;
                BluetoothUtils.sendMessage(seleceSn);
            } else if (str.contains("vboard 25")) {
                bluetoothState = LoadSN25;
                BluetoothUtils.sendMessage(seleceSn25);
            } else if (str.contains("folding piano")) {
                bluetoothState = LoadSNPiano;
                BluetoothUtils.sendMessage(pianoxlhBytes);
                Message message = new Message();
                message.what = 276;
                handler.sendMessageDelayed(message, 1200);
            } else {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            }
        } else {
            Message message = new Message();
            message.what = 274;
            handler.sendMessageDelayed(message, 200);
            Message message1 = new Message();
            message1.what = 273;
            handler.sendMessageDelayed(message1, 500);
        }
    }

    /**
     * Returns early once the view is gone. Otherwise it resets windType to 1, forgets the device,
     * stops follow play in the page, clears the follow and connection highlights, and marks the
     * popup and tab bar as disconnected.
     */
    @Override
    public void disconnect() {
        if (dizi_layout == null) {
            return;
        }
        windType = 1;
        currentBledevice = null;
        if (dizi_layout.getVisibility() == View.VISIBLE) {
            dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
            dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
            dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
            dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);

        }
        isGentan = false;
        isConn = false;
        followClose();
        if (gentan_ll != null) {
            gentan_ll.setBackground(null);
            tab_layout.setGentan(false);
        }
        if (bluetoothPopup != null) {
            bluetoothPopup.setConnected(null);
        }
        if (tab_layout != null) {
            tab_layout.setBluetoothStatus(false);
        }
    }

    /**
     * A failed connection only clears the connected status. windType, zhifaNum and the current
     * device are left as they were.
     */
    @Override
    public void connectError() {
        if (tab_layout == null) {
            return;
        }
        tab_layout.setBluetoothStatus(false);
        bluetoothPopup.setConnected(null);
        isConn = false;
    }

    /**
     * Stores the response, shows the points toast when there is an award and applies the VIP gate.
     * It then configures transposition and the score-type switch, and rebuilds currentSvg_data
     * from scratch on each call, keeping only entries whose url is non-empty.
     */
    @Override
    public void onSheetMusicSucess(SheetMusicListBean bean) {
        mData = bean;
        if (mData != null) {
            if (bean.getAward() != null) {
                ToastUtils.showShort("浏览曲谱积分奖励+" + bean.getAward().getAmount() + "分");
            }
            // 查看VIP权限
            if (!StringUtils.isEmpty(mData.getLevel())) {
                // The expiry flag is compared as the text "true". When a level is set and the flag
                // matches, both dialog buttons finish the activity; the second opens the member
                // page first.
                if (AppApplication.getmCurrentLoginAuth().getUser().getVip().isExpired().equals("true")) {
                    VIPHintDialog vipHintDialog = new VIPHintDialog(getContext());
                    vipHintDialog.show();
                    vipHintDialog.setOnClickListiner(new VIPHintDialog.OnClickListiner() {
                        @Override
                        public void onClick() {
                            getActivity().finish();
                        }

                        @Override
                        public void skipVip() {
                            startMmeber();
                            getActivity().finish();
                        }
                    });
                }
            }

            tab_layout.updataYidiao(mData.getSvg_data());

            // The switch to the related score is offered only when both the related entry and the
            // svg2 score exist. The CHANGEQUPUTYPE event then opens that related score.
            if (mData.getRelated() != null && mData.getSvg2() != null) {
                tab_layout.setchangeQuPuType(true);
            } else {
                tab_layout.setchangeQuPuType(false);
            }

            // The list is cleared before refilling, so a repeated response cannot duplicate
            // entries. isYiDidao is only set to true here and never back to false.
            currentSvg_data.clear();
            if (mData.getSvg_data() != null) {
                for (int i = 0; i < mData.getSvg_data().size(); i++) {
                    YidiaoBean yidiaoBean = mData.getSvg_data().get(i);
                    if (!TextUtils.isEmpty(yidiaoBean.getUrl())) {
                        isYiDidao = true;
                        currentSvg_data.add(yidiaoBean);
                    }
                }
            }
        }
    }

    private boolean isYiDidao = false;

    /**
     * Opens the related score in a new sheet screen and finishes this one, so the two never stay
     * stacked.
     */
    @Subscriber(tag = "CHANGEQUPUTYPE")
    private void yidiaoState(String show) {
        SheetMusicActivity.startSheetMusic(getContext(), mData.getRelated());
        getActivity().finish();
    }


    @Override
    public void onSheetMusicError(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Called by the inline player's close control. It hides and pauses the player and clears the
     * video highlight in both button bars.
     */
    @Override
    public void close() {
        player_layout.setVisibility(View.GONE);
        player_layout.pause();
        videoState = false;
        videoState = false;
        video_ll.setBackground(null);
        tab_layout.setVideoBg(false);
    }

    /**
     * Image viewing needs mData's images; the bean from the intent is not used here. The flag 1 is
     * passed to LookQuPuActivity together with the data.
     */
    @Override
    public void lookImage() {
        if (mData != null && mData.getImg_data() != null && mData.getImg_data().size() > 0) {
            LookQuPuActivity.startActivitys(getActivity(), 1, mData);
        } else {
            ToastUtil.showToast("暂无图片");
        }

    }

    @Override
    public void playLoading(int sheetId) {

    }

    @Override
    public void playerEvt() {

    }

    @Override
    public void playstart(int sheetId) {

    }

    @Override
    public void playingEnd(int sheetId) {

    }

    /**
     * The player reports its own pause and play. Play also pauses the score, so video and score
     * are not heard together.
     */
    @Override
    public void playerPause() {
        videoState = false;
    }

    @Override
    public void playerPlay() {
        videoState = true;
        scoreControl("pause");
    }

    @Override
    public void playLoadingEnd(int sheetId) {

    }

    /**
     * Routed through performClick so that the tab-bar button shares the throttle and the
     * connection checks of the follow button.
     */
    @Override
    public void onGentan(boolean isGentan) {
        gentan_ll.performClick();
    }

    @Override
    public void onKeySelece(boolean isSelece) {

    }

    /**
     * Location permission is checked first, as the platform requires it for BLE scanning on older
     * releases. With permission and Bluetooth on, isSelece opens the selection popup, otherwise
     * the device popup. With Bluetooth off the code only asks to enable it, so the user has to tap
     * again.
     */
    @Override
    public void onBlurtoothSelece(boolean isSelece) {
        // 申请权限
        boolean hasLocationPermission = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasLocationPermission) {
            boolean yesNew = BleManager.getInstance().isBlueEnable();
            if (yesNew) {
                if (isSelece) {
                    selecetePopup.show();
                } else {
                    showBLUEView();
                }
            } else {
                BleManager.getInstance().enableBluetooth();
            }
        } else {
            // Without permission an explanation dialog comes first. Only its confirm button
            // requests the permission, and a grant then runs the same Bluetooth-enabled branch as
            // above.
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                if (granted) {
                                    boolean yesNew = BleManager.getInstance().isBlueEnable();
                                    if (yesNew) {
                                        if (isSelece) {
                                            selecetePopup.show();
                                        } else {
                                            showBLUEView();
                                        }
                                    } else {
                                        BleManager.getInstance().enableBluetooth();
                                    }
                                } else {
                                    ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");
                                }
                            });
                }
            });
            hintDialog.show();
        }

    }

    /**
     * The selection flag is ignored; each call flips the orientation from whatever it is now.
     */
    @Override
    public void onHorizontalSelece(boolean isSelece) {
        toggleScreenOrientation();
    }

    /**
     * Entering image mode stops the video and the score, hides every fingering view and the bottom
     * bar, and hides three tab buttons. Leaving it restores the title, the bar and the buttons,
     * and brings the fingering panel back only when showDizi says it was on.
     */
    @Override
    public void onImageSelece(boolean isSelece) {
        if (isSelece) {
            if (videoState) {
                player_layout.pause();
                player_layout.setVisibility(View.GONE);
                video_tv.setTextColor(getResources().getColor(R.color.c_999999));
                vide_iv.setImageResource(R.mipmap.sheet_video);
                videoState = false;
            }
            scoreControl("stop");
            title_tv.setText("图片");
            title_tv2.setText("图片");
            dizi_layout.setVisibility(View.GONE);
            dizi_view.setVisibility(View.GONE);
            dizi_view2.setVisibility(View.GONE);
            dizi_view3.setVisibility(View.GONE);
            dizi_view4.setVisibility(View.GONE);
            bottom_lauout.setVisibility(View.GONE);
            tab_layout.showDizi(false);
            tab_layout.showBluetooth(false);
            tab_layout.showHorizontal(false);
        } else {
            title_tv.setText(title);
            title_tv2.setText(title);
            if (showDizi) {
                dizi_layout.setVisibility(View.VISIBLE);
                dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
            }
            bottom_lauout.setVisibility(View.VISIBLE);
            tab_layout.showDizi(true);
            tab_layout.showBluetooth(true);
            tab_layout.showHorizontal(true);
        }
    }

    /**
     * The flag is kept in metronomeRun, and the page metronome is told play or stop to match.
     */
    @Override
    public void onMetronomeSelece(boolean isSelece) {
        metronomeRun = isSelece;
        if (metronomeRun) {
            metronomeControl("play");
        } else {
            metronomeControl("stop");
        }
    }

    /**
     * Goes through video_ll's click so that the tab button gets the same 400 ms throttle as the
     * inline button.
     */
    @Override
    public void onVideo(LinearLayout linearLayout) {
        video_ll.performClick();
    }

    /**
     * 设置video
     */
    private void toggleVideo(Void v) {
        // Without a video address nothing opens. Otherwise the player is toggled along with both
        // highlights, and opening it also pauses the score.
        if (!playUrl.isEmpty()) {
            if (videoState) {
                player_layout.pause();
                player_layout.setVisibility(View.GONE);
                videoState = false;
                video_ll.setBackground(null);
                tab_layout.setVideoBg(false);
            } else {
                video_ll.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sm));
                tab_layout.setVideoBg(true);
                player_layout.setVisibility(View.VISIBLE);
                player_layout.resume();
                player_layout.showCtrl();
                videoState = true;
                scoreControl("pause");
            }
        } else {
            ToastUtil.showToast("此乐谱暂无演示视频!");
        }
    }

    /**
     * The presenter's device list returns through onSucessDevice, which fills the popup and starts
     * a scan. The popup itself opens at once, before either step finishes.
     */
    private void showBLUEView() {
        if (mPresenter != null) {
            mPresenter.getDeviceList();
        }

        bluetoothPopup.show();
    }

    /**
     * The callback writes into a one-element array because an anonymous class cannot assign a
     * local variable. Null or empty values come back as an empty string.
     */
    public String getScorePlayerStatus() {
        String[] result = {""};
        vbContent.evaluateJavascript("getScorePlayerStatus()",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        result[0] = value;
                    }
                });
        return result[0] != null && !result[0].equals("") ? result[0] : "";
    }

    /**
     * JavaScript must stay on for the bridge; onPause turns it off and onResume turns it back on.
     * The chrome client drives the thin progress bar and hides it at 100. The view client hides it
     * again on finish, reapplies landscape sizing, and on a load error swaps the loading view for
     * the error view.
     */
    public void initWebview() {
        vbContent.getSettings().setJavaScriptEnabled(true);
        vbContent.getSettings().setUseWideViewPort(true);
        vbContent.getSettings().setLoadWithOverviewMode(true);
        vbContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        vbContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        vbContent.getSettings().setDomStorageEnabled(true);    // 设置适应Html5
        vbContent.getSettings().setDatabaseEnabled(true);
        vbContent.getSettings().setAppCacheEnabled(true); //开启 Application Caches 功能
        vbContent.getSettings().setAllowFileAccess(true); //设置允许访问文件数据
        vbContent.setHorizontalScrollBarEnabled(false);
        vbContent.setVerticalScrollBarEnabled(false);
        // Remote inspection of the page is allowed only when the app is a debug build.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());

        //图片加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vbContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent.getSettings().setLoadsImagesAutomatically(false);
        }
        // Page scripts reach SheetDiziJSInterface under the name android. The score page depends
        // on this name for notes and state reports.
        vbContent.addJavascriptInterface(new SheetDiziJSInterface(), "android");
        vbContent.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        vbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (progressbar != null) {
                    progressbar.setProgress(newProgress); // 更新加载进度
                    if (newProgress == 100) {
                        progressbar.setVisibility(View.GONE);
                    }
                }
            }
        });

        vbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressbar != null) {
                    progressbar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
                // 如果已经手动触发横屏,确保WebView适应横屏
                if (isManualLandscape) {
                    adjustWebViewForLandscape();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressbar != null) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                closeLoadingView();
                showLoadViewLoadError();
            }
        });

    }

    /**
     * The address is placed inside single quotes in the javascript: URL. The transposition popup's
     * confirm button supplies it.
     */
    public void loadSvgScore(String url) {
        vbContent.loadUrl("javascript:window.loadSvgScore('" + url + "')");
    }

    /**
     * Called with "play" or "stop" from onMetronomeSelece. The empty callback discards the
     * script's result.
     */
    public void metronomeControl(String state) {
        if (vbContent != null) {
            vbContent.evaluateJavascript("javascript:window.setMetronomeStatus('" + state + "')",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
        }
    }


    private long dateNum = 0;

    /**
     * 0 means no reply is expected. Each query sets it just before sending, and several parser
     * branches set it back to 0 once their reply is handled.
     */
    private int bluetoothState = 0;
    private boolean isApx2 = false;

    /**
     * Query commands sent by postDelayed, onDiziSelece and the fingering dialog. Like the packets
     * dateChange reassembles, each has its F0 byte at index 2 and ends in F7.
     */
    private byte[] pianoxlhBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x42, 0x10, 0x00, (byte) 0x80, (byte) 0xF7};
    private byte[] xlhBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x40, 0x00, (byte) 0x80, (byte) 0xF7};
    private byte[] allXlh = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x01, 0x71, 0x7F, (byte) 0x80, (byte) 0xF7};

    private byte[] readAllBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x25, 0x35, 0x00, 0x01, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};
    private byte[] readAllBytesGc2h = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x06, 0x35, 0x00, 0x01, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};
    private byte[] readBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x20, 0x00, (byte) 0x80, (byte) 0xF7};
    /**
     * Records which parser branch last handled a reply: 1 for the transverse branch, 49 and 25 for
     * the keyboards, 88 for the folding keyboard, 2 for the all-serial branch.
     */
    private int currentXlhTypt = -1;


    /**
     * Set each time a parsed reply is registered with the presenter through addDevice.
     */
    private boolean isUpload = false;
    private boolean isPianoSN = false;
    /**
     * Filtered transposition entries with non-empty addresses. The popup list shows them, and
     * onSheetMusicSucess rebuilds the list on every response.
     */
    public List<YidiaoBean> currentSvg_data = new ArrayList<>();

    /**
     * Parses one complete reply. sss is its hex text and is turned back into bytes, and the branch
     * is chosen by bluetoothState together with a hex marker in sss. Fingering replies set
     * zhifaNum. Identification replies extract text, may change windType, and register the device
     * with the presenter under a name and that text.
     */
    private void dataChangeContent(String sss, BleDevice bleDevice) {
        byte[] bytes = ConvertUtils.hexString2Bytes(sss);
        // The two fingering replies differ in marker and byte position: one reads index 11, the
        // other index 15, masked to 0 to 255. Only views 2 to 4 receive the value, and hiding the
        // indicator here means the later message 101 finds zhifaNum set and shows no dialog.
        if (bluetoothState == READALLPRESET && sss.contains("F00635100100")) {
            Log.d("========", "电吹管Flow=====" + zhifaNum);
            zhifaNum = bytes[11] & 0xFF;
            if (dizi_view2 != null) {
                dizi_view2.useZhifa(zhifaNum);
            }
            if (dizi_view3 != null) {
                dizi_view3.useZhifa(zhifaNum);
            }
            if (dizi_view4 != null) {
                dizi_view4.useZhifa(zhifaNum);
            }
            ll_zhifa_get.setVisibility(View.GONE);
        } else if (bluetoothState == READALLPRESET && sss.contains("F02535100100")) {
            //电吹管
            zhifaNum = bytes[15] & 0xFF;
            Log.d("========", "电吹管=====" + zhifaNum);
            if (dizi_view2 != null) {
                dizi_view2.useZhifa(zhifaNum);
            }
            if (dizi_view3 != null) {
                dizi_view3.useZhifa(zhifaNum);
            }
            if (dizi_view4 != null) {
                dizi_view4.useZhifa(zhifaNum);
            }
            ll_zhifa_get.setVisibility(View.GONE);
        } else if (bluetoothState == ADDXLHWINDPRESET && sss.contains("F004")) {
            //吹管2代
            Log.d("==============", sss);
            // Decodes the raw bytes as UTF-8 text. When the text is longer than 6 characters, 4
            // are cut from the front and 2 from the end; a 10-character text leaves characters 4
            // to 7. A GC1 tag within the first five characters changes windType to 1.
            windType = 2;
            String s = new String(bytes, StandardCharsets.UTF_8);
            Log.d("==============", "" + s);
            String xlh = s;
            if (s.length() > 6) {
                xlh = s.substring(4, s.length() - 2);
            }
            currentXlhStr = xlh;
            if (currentXlhStr.length() > 5) {
                if (currentXlhStr.substring(0, 5).contains("GC1")) {
                    windType = 1;
                }
            }

            if (dizi_layout.getVisibility() == View.VISIBLE) {
                dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
            }
            currentXlhTypt = 1;
            if (mPresenter != null) {
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    isUpload = true;
                    mPresenter.addDevice(bleDevice.getName(), s.length() > 6 ? s.substring(4, s.length() - 2) : s, null, null, null, null, bleDevice.getMac());
                }
            }
            bluetoothState = 0;
        } else if (bluetoothState == BlueCommandUtils.LOAD_SN_VBOARD_49 && sss.contains("F0000074034E43010005010009")) {

            // Takes bytes 13 to 44, keeps the printable ones, and cuts the text at the model tag
            // when found. The fixed model name and that text are registered together with the
            // device address.
            byte[] aaa = ArrayUtils.subArray(bytes, 13, 45);
            StringBuilder ascii = new StringBuilder();
            for (byte b : aaa) {
                if (b >= 32 && b <= 126) { // 只保留可打印ASCII字符（空格到~）
                    ascii.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + ascii.toString());
            String s = ascii.toString();
            int start = s.indexOf("FV49");

            if (start != -1) {
                s = s.substring(start);
            }
            currentXlhStr = s;
            //支持49键电钢
            currentXlhTypt = 49;
            if (mPresenter != null) {
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    isUpload = true;
                    mPresenter.addDevice("Vboard 49", s, null, null, null, null, bleDevice.getMac());
                }
            }
        } else if (bluetoothState == BlueCommandUtils.LOAD_SN_VBOARD_25 && sss.contains("F0000074044E43010005010009")) {
            // Same as the 49-key branch, except that filtering starts at byte 2 and the text is
            // cut at the 25-key tag.
            byte[] aaa = ArrayUtils.subArray(bytes, 2, 45);
            StringBuilder ascii = new StringBuilder();
            for (byte b : aaa) {
                if (b >= 32 && b <= 126) { // 只保留可打印ASCII字符（空格到~）
                    ascii.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + ascii.toString());
            String s = ascii.toString();
            int start = s.indexOf("FV25");

            if (start != -1) {
                s = s.substring(start);
            }
            currentXlhStr = s;
            currentXlhTypt = 25;
            if (mPresenter != null) {
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    isUpload = true;
                    mPresenter.addDevice("Vboard 25", s, null, null, null, null, bleDevice.getMac());
                }
            }
        } else if (bluetoothState == LoadSNPiano) {
            // Chosen by bluetoothState alone, with no marker check. With 20 bytes the slice is
            // indices 6 to 18 (thirteen bytes); with 14 or fewer it runs from index 2 to one
            // before the end.
            isPianoSN = true;
            byte[] aaa = ArrayUtils.subArray(bytes, bytes.length > 14 ? bytes.length - 14 : 2, bytes.length - 1);
            StringBuilder ascii = new StringBuilder();
            for (byte b : aaa) {
                if (b >= 32 && b <= 126) { // 只保留可打印ASCII字符（空格到~）
                    ascii.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + ascii.toString());
            String s = ascii.toString();
            String str = "FOLDING PIANO";
            // 49 or 91 is tested before 88 or 81, so text holding both 49 and 88 gets the 49-key
            // name. Text with none of them keeps the generic name.
            if (s.contains("49") || s.contains("91")) {
                str = "Folding piano 49 Air";
            } else if (s.contains("88") || s.contains("81")) {
                str = "Folding piano 88 Air";
            }

            currentXlhStr = s;
            currentXlhTypt = 88;
            if (mPresenter != null) {
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    isUpload = true;
                    mPresenter.addDevice(str, s, null, null, null, null, bleDevice.getMac());
                }
            }
            bluetoothState = 0;

        } else if (bluetoothState == ALLXLHWINDPRESET && bytes != null) {
            // The bytes are decoded as text. When the text is longer than 16 characters, only the
            // 14 characters before the last two are kept; with 30 characters that is indices 14 to
            // 27. The tags are then tested in order: APX, GC2H, DW02.
            String str = new String(bytes, StandardCharsets.UTF_8);
            if (!TextUtils.isEmpty(str) && str.length() > 16) {
                currentXlhStr = str.substring(str.length() - 16, str.length() - 2);
                str = str.substring(str.length() - 16, str.length() - 2);

            }
            currentXlhTypt = 2;
            if (str.contains("APX")) {
                //支持apex
                isApx2 = true;
                if (mPresenter != null) {
                    if (!TextUtils.isEmpty(bleDevice.getName())) {
                        isUpload = true;
                        mPresenter.addDevice(bleDevice.getName(), str, null, null, null, null, bleDevice.getMac());
                    }
                }
                bluetoothState = 0;
            } else if (str.contains("GC2H")) {
                // This tag sets windType 4, redraws the diagrams if the panel is open, and
                // registers under a fixed name. Unlike the other two tag branches, it leaves
                // bluetoothState unchanged.
                windType = 4;
                if (dizi_layout.getVisibility() == View.VISIBLE) {
                    dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                    dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                    dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                    dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
                }
                if (mPresenter != null) {
                    if (!TextUtils.isEmpty(bleDevice.getName())) {
                        isUpload = true;
                        mPresenter.addDevice("Flow", str, null, null, null, null, bleDevice.getMac());
                    }
                }
            } else if (str.contains("DW02")) {
                windType = 3;
                if (dizi_layout.getVisibility() == View.VISIBLE) {
                    dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                    dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                    dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                    dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
                }
                bluetoothState = 0;
                if (mPresenter != null) {
                    if (!TextUtils.isEmpty(bleDevice.getName())) {
                        isUpload = true;
                        // Only a name exactly equal to the literal is shortened for the upload.
                        // Any other name is sent just as getName() returned it.
                        mPresenter.addDevice(bleDevice.getName().equals("Wind Pro MIDI") ? "Wind Pro" : bleDevice.getName(), str, null, null, null, null, bleDevice.getMac());
                    }

                }
                bluetoothState = 0;
            }

        }

    }

    /**
     * Three core threads, up to seven in total, idle threads beyond the core kept for 100 ms, and
     * a queue of 100. Extra threads start only once the queue is full, and with the default policy
     * a task arriving with all seven busy and the queue full is rejected with an exception.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7, 100L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(100));

    /**
     * Reassembles replies that can span several notifications and, in follow mode, picks note-on
     * data out of each packet. The reassembly uses the shared contentString, so packets must
     * arrive in order from one device. dateNum records when the last packet came in.
     */
    @Override
    public void dateChange(byte[] date) {
        dateNum = System.currentTimeMillis();

        String str = ConvertUtils.bytes2HexString(date);
        com.tencent.mm.opensdk.utils.Log.d("===", "~~~~~~~~~" + str);

        // 数据包以 F0 开头、F7 结尾，可能分多次到达
        if ((date[2] == (byte) 0xF0) && (date[date.length - 1] == (byte) 0xF7)) {
            // A packet with F0 at index 2 and F7 last is complete on its own: the buffer restarts
            // with it and it is parsed immediately.
            contentString = "";
            contentString = str;
            dataChangeContent(str, currentBledevice);
        } else if (date[date.length - 1] == (byte) 0xF7) {
            String aa = str.substring(2);
            contentString = contentString + aa;
            dataChangeContent(contentString, currentBledevice);
        } else if (date[2] == (byte) 0xF0) {
            contentString = "";
            contentString = str;
        } else {
            String aa = str.substring(2);
            contentString = contentString + aa;
        }

        // In follow mode, packets longer than three bytes are scanned unless their byte at index 2
        // is F0, BF or 8F. The scan runs on the pool so that the Bluetooth callback returns
        // quickly.
        if (isGentan && date.length > 3) {
            // Converting one byte to hex and parsing it back yields its unsigned value, 0 to 255,
            // so 0xF0 compares as 240.
            int a = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{date[2]}), 16);
            if (a != Integer.parseInt("F0", 16) && a != Integer.parseInt("BF", 16) && a != Integer.parseInt("8F", 16)) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Drops the first two bytes, then reads every fourth byte as a status. The
                        // first status that filterMidiChannl accepts, followed by a non-zero byte,
                        // posts that byte as the played note. For example, 90 3C 64 gives note
                        // 0x3C, which is 60, and callbackFollowNote(60) runs on the main thread.
                        byte[] aa = ArrayUtils.remove(date, 0);
                        aa = ArrayUtils.remove(aa, 0);
                        List<Byte> byteList = new ArrayList<>();
                        for (int i = 0; i < aa.length; i++) {
                            byteList.add(aa[i]);
                        }
                        for (int a = 0; a < byteList.size(); a++) {
                            if (a % 4 == 0) {
                                boolean isMidChannl = BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(a)}), 16));
                                if (isMidChannl) {
                                    int data = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(a + 1)}), 16);
                                    if (data > 0) {
                                        Message message1 = new Message();
                                        message1.what = 116;
                                        message1.arg1 = data;
                                        handler.sendMessage(message1);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                };
                threadPoolExecutor.execute(runnable);

            }
        }
    }

    /**
     * Velocity for every NOTE_OFF sent here. It is 75 when RomUtils reports that vendor and 126
     * otherwise, both inside the MIDI range of 0 to 127.
     */
    private int strength = RomUtils.isHuawei() ? 75 : 126;

    /**
     * Methods the score page calls through the android bridge. The WebView runs them off the main
     * thread, so playState posts to the handler and ChangeKeyMessage sends a message. playnotes
     * passes the parsed notes straight to the fingering views.
     */
    public class SheetDiziJSInterface {

        @JavascriptInterface
        public void playnotes(String notes) {
            // An empty string is ignored. Otherwise the JSON array is parsed into DiziDataMode
            // items, and every fingering view that is currently visible receives the same list.
            if (!notes.isEmpty()) {
                List<DiziDataMode> diziDataModes = JSON.parseArray(notes, DiziDataMode.class);
                Log.d("======", "zhifa======playnotes============" + zhifaNum);
                if (dizi_view.getVisibility() == View.VISIBLE) {
                    dizi_view.useDizi(diziDataModes);
                }
                if (dizi_view2.getVisibility() == View.VISIBLE) {
                    dizi_view2.useDizi(diziDataModes);
                }
                if (dizi_view3.getVisibility() == View.VISIBLE) {
                    dizi_view3.useDizi(diziDataModes);
                }
                if (dizi_view4.getVisibility() == View.VISIBLE) {
                    dizi_view4.useDizi(diziDataModes);
                }
            }
        }

        @JavascriptInterface
        public void metronome(int time) {

        }

        @JavascriptInterface
        public void playState(String state) {
            // Posted to the main-thread handler because the image views may only be changed on
            // that thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    applyPlayState(state);
                }
            });
        }

        /**
         * Returns once the view is gone. The state is always recorded, but icons change only
         * outside follow mode, where followPlay has already set them. PAUSED and STOPPED also
         * silence the synthesizer, and STOPPED additionally resets all four diagrams.
         */
        private void applyPlayState(String state) {
            if (play_iv == null) {
                return;
            }
            playState = state;
            if (!isGentan) {
                if (playState.equals("PLAYING")) {
                    play_iv.setImageResource(R.mipmap.ic_sheet_music_pause);
                    tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_pause);
                } else if (playState.equals("PAUSED")) {
                    play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                    tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_play);
                    pauseMidi();
                } else if (playState.equals("STOPPED")) {
                    play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                    tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_play);
                    pauseMidi();
                    dizi_view.initStatus();
                    dizi_view2.initStatus();
                    dizi_view3.initStatus();
                    dizi_view4.initStatus();
                } else {
                    play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                    tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_play);
                }
            }
        }

        /**
         * The new key text is stored first, so message 69 shows it when the handler processes it
         * on the main thread.
         */
        @JavascriptInterface
        public void ChangeKeyMessage(String akey) {
            hintContent = akey;
            handler.sendEmptyMessage(69);
        }

        /**
         * Posts message 114 after 100 ms, and the handler consumes it without further action.
         */
        @JavascriptInterface
        public void pageFinished() {
            handler.sendEmptyMessageDelayed(114, 100);
        }


    }

    /**
     * Silences only the first note of diziDataModes and does nothing when that list is empty. It
     * needs receiver, which initMidiSF2 sets.
     */
    public void pauseMidi() {
        if (diziDataModes.size() > 0) {
            try {
                ShortMessage shortMessage = new ShortMessage();
                shortMessage.setMessage(ShortMessage.NOTE_OFF, 0, diziDataModes.get(0).getNote(), strength);
                receiver.send(shortMessage, 1000);
            } catch (InvalidMidiDataException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 跟弹
     */
    public void followPlay() {
        // The play icon is set first, so both bars show the idle icon while the page follows the
        // instrument; applyPlayState leaves it that way during follow mode.
        if (vbContent != null) {
            play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
            tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_play);
            vbContent.evaluateJavascript("javascript:window.startFollowPlay()",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
        }
    }

    /**
     * 退出跟弹
     */
    public void followClose() {
        // Stops follow play in the page. onGentanClicked and disconnect call it, and it does
        // nothing once the WebView is gone.
        if (vbContent != null) {
            vbContent.evaluateJavascript("javascript:window.stopFollowPlay()",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
        }
    }

    /**
     * 播放器的操作
     */
    public void scoreControl(String state) {
        // The state string is quoted into window.scoreControl. The callers here pass play, pause
        // or stop.
        if (vbContent != null) {
            vbContent.evaluateJavascript("javascript:window.scoreControl('" + state + "')",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
        }
    }

    /**
     * Opens the full-screen video with the score's title, or an empty title without a bean. The
     * watched position comes back through onActivityResult.
     */
    @Override
    public void fullVedio(int id) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), id, playUrl, beans != null ? beans.getTitle() : "");
    }

    /**
     * Loads the SoundFont asset, closing the stream in finally even when parsing fails. It then
     * opens the software synthesizer, loads every instrument, switches channel 0 and keeps its
     * receiver. Failures are only printed, which leaves receiver null.
     */
    public void initMidiSF2() {
        try {
            AssetManager assets = getActivity().getAssets();
            InputStream fis = assets.open("TimGM6mb.sf2");
            SF2Soundbank soundbank;
            try {
                soundbank = new SF2Soundbank(fis);
            } finally {
                fis.close();
            }
            softSynthesizer = new SoftSynthesizer();
            softSynthesizer.open();
            softSynthesizer.loadAllInstruments(soundbank);
            int pro = 121;
            softSynthesizer.getChannels()[0].programChange(pro, 72);//通道0切换为 bank 121、program 72 的音色
            receiver = softSynthesizer.getReceiver();
        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the full sheet from the presenter by the id of the bean that initView read from the
     * intent. The result arrives in onSheetMusicSucess or onSheetMusicError.
     */
    @Override
    public void initData() {
        super.initData();
        if (mPresenter != null) {
            mPresenter.getSigleSheetMusic(String.valueOf(beans.getId()));
        }

    }

    /**
     * True after a connection is reported or found in onResume. Follow mode cannot start without
     * it.
     */
    private boolean isConn = false;
    public boolean isDeviceList = false;

    /**
     * Reconnects to a device picked on another screen. isDeviceList is set first, so the resulting
     * connectSuccess refreshes the scan list instead of sending an identification query.
     */
    @Subscriber(tag = "SHEETMUSICCONNECDEVICE")
    private void sheetmusicconnecdevice(BleDevice bleDevice) {
        isDeviceList = true;
        BluetoothUtils.disconnectBluetooth();
        BluetoothUtils.connBluetooth(bleDevice);
    }

    public Gson gson = new Gson();

    /**
     * Caches the user id and the device list as JSON in preferences, and fills the popup only when
     * the list has entries.
     */
    @Override
    public void onSucessAddDevice(List<DeviceListBean> list) {
        if (AppApplication.getmCurrentLoginAuth() != null) {
            PrefsHelper.saveString(getActivity(), "userId", "" + AppApplication.getmCurrentLoginAuth().getUser_id());
        }
        PrefsHelper.saveString(getActivity(), "adddevicelist", gson.toJson(list));

        if (list != null && list.size() > 0) {
            bluetoothPopup.setDeviceList(list);
        }
    }

    /**
     * Fills the popup with the user's devices when any exist, and starts a scan in every case.
     */
    @Override
    public void onSucessDevice(List<DeviceListBean> userDeviceListBeans) {

        if (userDeviceListBeans != null && userDeviceListBeans.size() > 0) {
            bluetoothPopup.setDeviceList(userDeviceListBeans);
        }
        scanDevice();
    }

    /**
     * Showing the panel picks the diagram by windType. With a device connected and zhifaNum still
     * -1, types 3 and 4 send their fingering query. For any type the indicator appears and message
     * 101 is queued for 5000 ms; for type 1 or 2 no query is sent, so the dialog follows when the
     * wait ends.
     */
    @Override
    public void onDiziSelece(boolean isSelece) {
        if (dizi_layout == null) {
            return;
        }
        if (isSelece) {
            dizi_layout.setVisibility(View.VISIBLE);
            dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
            dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
            dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
            dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
            if (currentBledevice != null) {
                if (zhifaNum == -1) {
                    if (windType == 3) {
                        bluetoothState = READALLPRESET;
                        BluetoothUtils.sendMessage(readAllBytes);
                    } else if (windType == 4) {
                        bluetoothState = READALLPRESET;
                        BluetoothUtils.sendMessage(readAllBytesGc2h);
                    }
                    ll_zhifa_get.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(101, 5000);
                }
            }
        } else {
            dizi_layout.setVisibility(View.GONE);
            dizi_view.setVisibility(View.GONE);
            dizi_view2.setVisibility(View.GONE);
            dizi_view3.setVisibility(View.GONE);
            dizi_view4.setVisibility(View.GONE);
        }
        showDizi = isSelece;
    }

    /**
     * Order matters. The bean must come from the intent before the title and media addresses are
     * set, those addresses before syncCookies, and initWebview before loadUrl. The popups are
     * created here, so Bluetooth callbacks that reach them must come after this method.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Marks the first reported connection to refresh the scan list instead of identifying the
        // device; connectSuccess clears the flag.
        isDeviceList = true;
        progressbar.setPadding(0, 0, 0, 0);//设置进度条显示位置
        EventBus.getDefault().register(this);
        tab_layout.initOrientation(true);

        // The two choices store fingering 0 or 2 in views 2 to 4. Refresh sends the query again
        // only when a device is connected and a fingering is already known, with the same 5000 ms
        // timeout as onDiziSelece.
        zhifaSetDialog = new ZhifaSetDialog(getActivity());
        zhifaSetDialog.setOnclickListener(new ZhifaSetDialog.OnclickListener() {
            @Override
            public void onClickSax() {
                zhifaNum = 0;
                if (dizi_view2 != null) {
                    dizi_view2.useZhifa(zhifaNum);
                }
                if (dizi_view3 != null) {
                    dizi_view3.useZhifa(zhifaNum);
                }
                if (dizi_view4 != null) {
                    dizi_view4.useZhifa(zhifaNum);
                }
            }

            @Override
            public void onClickDizi() {
                zhifaNum = 2;
                if (dizi_view2 != null) {
                    dizi_view2.useZhifa(zhifaNum);
                }
                if (dizi_view3 != null) {
                    dizi_view3.useZhifa(zhifaNum);
                }
                if (dizi_view4 != null) {
                    dizi_view4.useZhifa(zhifaNum);
                }
            }

            @Override
            public void onClickRefresh() {
                if (currentBledevice != null && zhifaNum != -1) {
                    if (windType == 3) {
                        bluetoothState = READALLPRESET;
                        BluetoothUtils.sendMessage(readAllBytes);
                    } else if (windType == 4) {
                        bluetoothState = READALLPRESET;
                        BluetoothUtils.sendMessage(readAllBytesGc2h);
                    }
                    ll_zhifa_get.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(101, 5000);
                }

            }
        });

        // A back key release on the root layout destroys the WebView and finishes the activity, as
        // the back button does.
        root_layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                    closeWebview();
                    return true;
                }
                return false;
            }

        });
        // The launching intent must carry a SheetMusicListBean under "sheetmusic"; the title is
        // read from it straight away.
        beans = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("sheetmusic");
        title = beans.getTitle();
        if (beans.getXml() != null) {
            musicXMl = beans.getXml().getUrl();
        }

        if (beans.getVideo() != null) {
            playUrl = beans.getVideo().getUrl();
        }

        if (beans.getSvg2() != null) {
            svg = beans.getSvg2().getUrl();
        } else {
            svg = "";
        }
        title_tv.setText(title);
        title_tv2.setText(title);
        initWebview();
        loadUrl(url);

        syncCookies(url);
        tab_layout.setOnSheetMusicButtonViewListener(this);
        player_layout.startPlayUrl(playUrl);
        player_layout.setOnSheetPlayerLisener(this);
        initListener();

        tab_layout.showDizi(true);
        tab_layout.showBluetooth(true);
        tab_layout.showImage(true);
        tab_layout.showHorizontal(true);
        tab_layout.showMetronome(true);
        tab_layout.setHorizontalStatus(false);
        initMidiSF2();

        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
        hintPopup = new HintPopup(getActivity());


        dizi_view.setoritation("left");
        dizi_view2.setoritation("left");
        dizi_view3.setoritation("left");
        dizi_view4.setoritation("left");
        // A null, empty or S fingering gives 1, R gives 2 and R/S gives 3. Any other value leaves
        // the field at its initial 1.
        if (beans.getFingering() == null) {
            sOrR = 1;
        } else {
            if (beans.getFingering().isEmpty()) {
                sOrR = 1;
            } else if (beans.getFingering().equals("S")) {
                sOrR = 1;
            } else if (beans.getFingering().equals("R")) {
                sOrR = 2;
            } else if (beans.getFingering().equals("R/S")) {
                sOrR = 3;
            }
        }


    }

    /**
     * Disconnects every BLE device through BleManager.
     */
    public void checkPermission() {
        BleManager.getInstance().disconnectAllDevice();
    }


    /**
     * Share results only show toasts. Start, error text and custom callbacks do nothing.
     */
    @Override
    public void onSuccess(Share share, Long aLong) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onCancel(Share share) {
        ToastUtil.showToast("取消分享");
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onErrors(String string) {

    }


    @Override
    public void onCustomCallBack(Share share) {

    }

    /**
     * Address of the transposition entry last tapped in the popup. The confirm button loads it.
     */
    private String yiDiaoUrl;

    /**
     * throttleFirst passes the first tap and drops the rest for the window shown: 400 ms for
     * video, transposition and speed, one second for the others. Only the first six subscriptions
     * are composed with bindToLifecycle.
     */
    public void initListener() {
        // 视频
        RxView.clicks(video_ll).throttleFirst(400, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle()).subscribe(v -> toggleVideo(v));
        // 返回
        RxView.clicks(back_iv).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(v -> onBackClicked(v));
        // 横屏
        RxView.clicks(back_iv2).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(v -> onOrientationClicked(v));
        // 咨询
        RxView.clicks(service_iv).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(v -> onServiceClicked(v));
        // 播放
        RxView.clicks(play_iv).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(v -> onPlayClicked(v));
        // 跟弹
        RxView.clicks(gentan_ll).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(v -> onGentanClicked(v));
        //移调
        RxView.clicks(yidiao_ll).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onYidiaoClicked(v));
        //曲速
        RxView.clicks(speed_ll).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onSpeedPanelClicked(v));
        //曲速减
        RxView.clicks(tv_speed_jian).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onSpeedDecreaseClicked(v));
        //曲速加
        RxView.clicks(tv_speed_add).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onSpeedIncreaseClicked(v));

    }

    /**
     * 关闭webview
     */
    public void closeWebview() {
        // Stops loading, clears history and child views, loads a blank page and destroys the
        // WebView, then finishes the activity.
        if (vbContent != null) {
            vbContent.stopLoading();
            vbContent.clearHistory();
            vbContent.removeAllViews();
            vbContent.freeMemory();
            vbContent.loadUrl("about:blank");
            vbContent.destroy();
        }
        getActivity().finish();
    }


    /**
     * Plain page load. It is skipped when the view is gone.
     */
    public void loadUrl(String url) {
        if (vbContent != null) {
            vbContent.loadUrl(url);
        }
    }

    // 处理横屏适配
    private void adjustWebViewForLandscape() {
        // Reuses the page's viewport meta tag or creates one, then sets the width to the device
        // width with a scale of 1. appendChild moves an existing tag to the end of the head.
        vbContent.evaluateJavascript(
                "javascript:(function() {" +
                        "var meta = document.querySelector('meta[name=viewport]') || document.createElement('meta');" +
                        "meta.name = 'viewport';" +
                        "meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0';" +
                        "document.head.appendChild(meta);" +
                        "})()", null);
    }

    /**
     * Hands the XML address, the SVG address and a webview_play_note flag to the page as cookies
     * on its own address. Formatting the boolean yields true, and sync flushes the cookies.
     */
    private void syncCookies(String url) {
        CookieSyncManager.createInstance(requireContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, String.format("%s=%s", "score_xml", musicXMl));
        cookieManager.setCookie(url, String.format("%s=%s", "score_svg", svg));
        cookieManager.setCookie(url, String.format("%s=%s", "webview_play_note",
                true));
        CookieSyncManager.getInstance().sync();
    }


    /**
     * Silences the note before the synthesizer is closed, because pauseMidi sends through its
     * receiver. Only the visible fingering views stop their threads and are destroyed. Pending
     * handler messages are removed so that none of them touches views after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        metronomeRun = false;
        player_layout.destory();
        pauseMidi();
        if (softSynthesizer != null) {
            softSynthesizer.close();
            softSynthesizer = null;
        }
        if (dizi_view.getVisibility() == View.VISIBLE) {
            dizi_view.destoryThread();
            dizi_view.destory();
        }

        if (dizi_view2.getVisibility() == View.VISIBLE) {
            dizi_view2.destoryThread();
            dizi_view2.destory();
        }
        if (dizi_view3.getVisibility() == View.VISIBLE) {
            dizi_view3.destoryThread();
            dizi_view3.destory();
        }
        if (dizi_view4.getVisibility() == View.VISIBLE) {
            dizi_view4.destoryThread();
            dizi_view4.destory();
        }
        handler.removeMessages(114);
        handler.removeMessages(115);
        handler.removeMessages(116);
        handler.removeMessages(69);
        handler.removeMessages(21);
        handler.removeMessages(101);
        super.onDestroyView();

    }

    /**
     * A result from the full-screen video carries its watched position as process, and a positive
     * value moves the inline player there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                player_layout.setProcess(process);
            }
        }
    }

    /**
     * Turns off page scripts, stops the drawing threads of the visible diagrams, pauses the score
     * and video if the score is PLAYING, and silences the synthesizer.
     */
    @Override
    public void onPause() {
        super.onPause();
        vbContent.getSettings().setJavaScriptEnabled(false);
        if (dizi_view.getVisibility() == View.VISIBLE) {
            dizi_view.destoryThread();
        }
        if (dizi_view2.getVisibility() == View.VISIBLE) {
            dizi_view2.destoryThread();
        }
        if (dizi_view3.getVisibility() == View.VISIBLE) {
            dizi_view3.destoryThread();
        }
        if (dizi_view4.getVisibility() == View.VISIBLE) {
            dizi_view4.destoryThread();
        }
        if (playState.equals("PLAYING")) {
            scoreControl("pause");
            player_layout.pause();
        }

        pauseMidi();

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Pull-to-refresh in the device popup starts a fresh scan.
     */
    @Override
    public void onRefresh() {
        scanDevice();
    }

    public void scanDevice() {
        // The scan lists only devices that advertise the given service UUID and stops after 10000
        // ms. onScanStarted clears the previous list, and devices whose getName() is null or empty are
        // not listed.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            // A running scan is cancelled first, so each call starts a new 10-second scan with the
            // rule below.
            BleManager.getInstance().cancelScan();
        }

        // The popup enters its scanning state here and leaves it when onScanFinished calls
        // finishRefresh.
        bluetoothPopup.startScan();
        UUID[] serviceUuids = {UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700")};
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids) // 只扫描指定服务的设备
                .setScanTimeOut(10000)     // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                bluetoothPopup.clearList();
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (bleDevice.getName() != null && !bleDevice.getName().isEmpty()) {
                    bluetoothPopup.setBleDevice(bleDevice);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bluetoothPopup.finishRefresh();
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
            }
        });
    }

    /**
     * Reverses onPause and installs the Bluetooth listener again. A device still held by
     * BluetoothUtils is reported through connectSuccess. With none held but isConn still true,
     * disconnect resets the screen to its disconnected state.
     */
    @Override
    public void onResume() {
        super.onResume();
        vbContent.getSettings().setJavaScriptEnabled(true);
        vbContent.onResume();
        if (dizi_view.getVisibility() == View.VISIBLE) {
            dizi_view.creatThread();
        }
        if (dizi_view2.getVisibility() == View.VISIBLE) {
            dizi_view2.creatThread();
        }
        if (dizi_view3.getVisibility() == View.VISIBLE) {
            dizi_view3.creatThread();
        }
        if (dizi_view4.getVisibility() == View.VISIBLE) {
            dizi_view4.creatThread();
        }
        BluetoothUtils.setOnBluetoothUtilsListener(this);
        player_layout.resume();
        if (BluetoothUtils.bleDevice != null) {
            isConn = true;
            if (tab_layout == null) {
                return;
            }
            tab_layout.setBluetoothStatus(true);
            connectSuccess(BluetoothUtils.bleDevice);
        } else {
            if (isConn) {
                disconnect();
            }
        }

    }

    /**
     * 保存 WebView 的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the WebView state and the manual-landscape flag in the outgoing bundle.
        super.onSaveInstanceState(outState);
        vbContent.saveState(outState);
        outState.putBoolean("isManualLandscape", isManualLandscape);

    }

    /**
     * 恢复 WebView 的状态
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The WebView state is restored only when a bundle is given. The landscape flag saved with
        // it is not read here.
        if (savedInstanceState != null) {
            vbContent.restoreState(savedInstanceState);
        }
    }

    /**
     * Unregisters the event bus that initView registered, so tagged events stop reaching this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_sheet_dizi;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void setPresenter(SheetDiziContract.Presenter presenter) {
        this.mPresenter = presenter;

    }

    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    @Override
    public void onConvert() {
        showBLUEView();
    }

    /**
     * Returns a new fragment without arguments. The sheet data is read later from the host
     * activity's intent in initView.
     */
    public static SheetDiziFragment getInstance() {
        new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        };
        SheetDiziFragment fragment = new SheetDiziFragment();
        return fragment;
    }

    /**
     * The note number goes into the script unquoted, so the page receives a number. For example,
     * 60 becomes window.checkFollowNote(60).
     */
    public void callbackFollowNote(int number) {
        if (vbContent != null) {
            vbContent.evaluateJavascript("javascript:window.checkFollowNote(" + number + ")",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
        }
    }

    /**
     * Returns without a current user. Members open the membered page, and everyone else opens the
     * member center.
     */
    public void startMmeber() {
        UserInfoBean userInfoBean = AppApplication.getmCurrentLoginAuth().getUser();
        if (userInfoBean == null) {
            return;
        }
        if (VipUtils.checkIsMember(userInfoBean.getVip())) {
            MemberedActivity.startMembered(getContext(), userInfoBean);
        } else {
            MemberCenterActivity.startMemberCenter(getContext(), userInfoBean);
        }

    }

    /**
     * Builds an off-screen share card with the cover, the title and author and the first score
     * image. A token is then fetched and a QR code requested with scene
     * "id=<id>&type=1&server=prod", so id 42 gives id=42&type=1&server=prod. The share runs only
     * after the QR bitmap has loaded, and a non-zero errcode stops it.
     */
    @Subscriber(tag = "SHAREMOMENT")
    private void shareMoment(String show) {
        View boardLayout = LayoutInflater.from(getContext()).inflate(R.layout.share_qupu, null, false);
        View view = boardLayout;
        ImageView iv = view.findViewById(R.id.iv);
        ImageView iv_qupu = view.findViewById(R.id.iv_qupu);
        ImageView iv_zxing = view.findViewById(R.id.iv_zxing);
        TextView tv_title = view.findViewById(com.jalsaren.mp.R.id.tv_title);

        if (beans != null) {
            if (beans.getCover() != null) {
                RequestOptions options = new RequestOptions();
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200)));
                Glide.with(getContext()).load(beans.getCover().getUrl()).apply(options).into(iv);
            }
            tv_title.setText(beans.getTitle());
            if (beans.getAuthor() != null) {
                tv_title.setText(beans.getTitle() + "—" + beans.getAuthor().getName());

            }
            if (beans.getImg_data() != null && beans.getImg_data().size() > 0) {
                Glide.with(getContext()).asBitmap().load(beans.getImg_data().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(iv_qupu) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            iv_qupu.setImageBitmap(resource);
                        }
                    }
                });

            }
        }

        AppApplication.getContext().getAuthRepository().getMiniToken().subscribe(new BaseSubscribeForV2<MiniToken>() {
            @Override
            public void onSuccess(MiniToken data) {
                if (data.getErrcode() == 0) {
                    String scene = "id=" + beans.getId() +
                            "&type=1" + "&server=prod";
                    String page = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU;
                    AppApplication.getContext().getAuthRepository().getMiniQR(data.getAccess_token(), scene, page).subscribe(new BaseSubscribeForV2<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            byte[] picByte = null;
                            try {
                                picByte = responseBody.bytes();
                                if (picByte != null) {
                                    // Glide decodes the QR bytes directly, skipping the disk
                                    // cache. Rendering the card to a bitmap waits until this image
                                    // is in place.
                                    Glide.with(SheetDiziFragment.this.getContext()).asBitmap().load(picByte).diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(new BitmapImageViewTarget(iv_zxing) {
                                                @Override
                                                public void setResource(@Nullable Bitmap resource) {
                                                    if (resource != null) {
                                                        iv_zxing.setImageBitmap(resource);
                                                        UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(SheetDiziFragment.this.getContext());
                                                        ShareContent shareContent = new TSShareContent();
                                                        shareContent.setTitle(tv_title.getText().toString().trim());
                                                        shareContent.setBitmap(convertViewToBitmap(view));
                                                        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU + "?id=" + beans.getId() + "&type=1&server=prod");
                                                        umengSharePolicy.setShareContent(shareContent);
                                                        umengSharePolicy.shareMoment(SheetDiziFragment.this.getActivity(), SheetDiziFragment.this);
                                                    }
                                                }
                                            });
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);

                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

                }
            }
        });
    }

    /**
     * Builds the same card without a QR code. The share runs only after the first score image
     * loads, so a bean without images shares nothing.
     */
    @Subscriber(tag = "SHAREWECHAT")
    private void shareWechat(String show) {
        View boardLayout = LayoutInflater.from(getContext()).inflate(R.layout.share_qupu, null, false);
        View view = boardLayout;
        ImageView iv = view.findViewById(R.id.iv);
        ImageView iv_qupu = view.findViewById(R.id.iv_qupu);
        TextView tv_title = view.findViewById(com.jalsaren.mp.R.id.tv_title);
        if (beans != null) {
            if (beans.getCover() != null) {
                RequestOptions options = new RequestOptions();
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200)));
                Glide.with(getContext()).load(beans.getCover().getUrl()).apply(options).into(iv);
            }
            tv_title.setText(beans.getTitle());
            if (beans.getAuthor() != null) {
                tv_title.setText(beans.getTitle() + "—" + beans.getAuthor().getName());

            }

            if (beans.getImg_data() != null && beans.getImg_data().size() > 0) {
                Glide.with(getContext()).asBitmap().load(beans.getImg_data().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(iv_qupu) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {

                            iv_qupu.setImageBitmap(resource);
                            UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(SheetDiziFragment.this.getContext());
                            ShareContent shareContent = new TSShareContent();
                            shareContent.setTitle(tv_title.getText().toString().trim());
                            shareContent.setBitmap(convertViewToBitmap(view));
                            shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU + "?id=" + beans.getId() + "&type=1&server=prod");
                            umengSharePolicy.setShareContent(shareContent);
                            umengSharePolicy.shareWechat(SheetDiziFragment.this.getActivity(), SheetDiziFragment.this);
                        }
                    }
                });

            }

        }


    }
}
