/*
 * Runs a landscape sheet-music player whose score is drawn and played by a web page in a WebView,
 * with native fingering views and a Bluetooth instrument alongside it. Settings arrive as cookies
 * before the page loads, commands go to the page through evaluateJavascript calls on window
 * functions, and the page reports back through the SheetDiziJSInterface bridge, whose calls hop to
 * the main thread via the shared handler. After a BLE connection, postDelayed sends a query chosen
 * from the device name and sets bluetoothState, so that dateChange can reassemble the chunked
 * reply and dataChangeContent can parse it and register the device. In follow mode (isGentan)
 * incoming note bytes are decoded off the main thread and passed back to the page as the note to
 * check. windType (1–4) decides which of the four fingering views is visible, and each place that
 * changes it repeats the same visibility switch.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.jalsaren.cc.code.utils.BlueCommandUtils;
import com.tencent.mm.opensdk.utils.Log;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetMusicButtonView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu.LookQuPuActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.mode.DiziDataMode;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.HintPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.LoadView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView2;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView3;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView4;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.widget.Metronome;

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

import org.simple.eventbus.Subscriber;

/**
 * @Title 曲谱横版播放
 */
public class SheetDiziHorizontalFragment extends TSFragment<SheetDiziHorizontalContract.Presenter> implements SheetDiziHorizontalContract.View, SheetMusicButtonView.OnSheetMusicButtonViewListener, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener {
    /**
     * Field-injected presenter; the view calls go through mPresenter, which is set in
     * setPresenter.
     */
    @Inject
    public SheetDiziHorizontalPresenter sheetDiziPresenter;
    @BindView(R.id.content_webview)
    public WebView vbContent;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.play_iv)
    public ImageView play_iv;
    @BindView(R.id.tab_layout)
    public SheetMusicButtonView tab_layout;
    @BindView(R.id.dizi_layout)
    public LinearLayout dizi_layout;
    @BindView(R.id.dizi_view)
    public SheetDiziView dizi_view;
    @BindView(R.id.dizi_view2)
    public SheetDiziView2 dizi_view2;
    @BindView(R.id.dizi_view3)
    public SheetDiziView3 dizi_view3;
    @BindView(R.id.dizi_view4)
    public SheetDiziView4 dizi_view4;
    @BindView(com.jalsaren.mp.R.id.title_tv)
    public TextView title_tv;
    @BindView(com.jalsaren.mp.R.id.root_layout)
    public FrameLayout root_layout;
    @BindView(R.id.load_view)
    public LoadView load_view;
    /**
     * Popups are built in initView, so the Bluetooth callbacks that use them assume initView has
     * already run.
     */
    private BluetoothPopup bluetoothPopup;
    private SelecetePopup selecetePopup;
    private HintPopup hintPopup;
    /**
     * Replaced whenever the page calls the metronome bridge method, so the page's tempo overrides
     * the default of 100 set in initView.
     */
    private Metronome metronome;
    /**
     * Receiver of the soft synthesizer; it stays null if initMidiSF2 fails to open the soundbank
     * or the synth.
     */
    private Receiver receiver;
    private SoftSynthesizer synth;
    /**
     * Selects the fingering view: 1 to 4 map to dizi_view to dizi_view4. It starts from the
     * "windtype" intent extra and is reset by device name, device replies and disconnects.
     */
    private int windType = 1;
    /**
     * Page URL that is loaded and that receives the score cookies in syncCookies.
     */
    public String url = ApiConfig.H5_SHEET_DIZI;
    public String playUrl = "";
    private String musicXMl = "";
    private boolean metronomeRun = false;
    /**
     * Last state string the page reported through playState; onPlayClick and onResume decide what
     * to send based on it.
     */
    private String playState = "";
    /**
     * Remembers whether the fingering panel was switched on, so that leaving image mode can
     * restore it.
     */
    private boolean showDizi = false;
    private SheetMusicListBean beans;
    private String title = "Wind";
    private List<DiziDataMode> diziDataModes = new ArrayList<>();
    private boolean isGentan = false;
    private BleDevice currentBledevice;
    private String currentXlhStr;
    private String svg = "";
    private int sOrR = 1;//1 S指法，2 R指法，3 R/S指法
    /**
     * Volatile because it is written on the WebView bridge thread in ChangeKeyMessage and read on
     * the main thread when message 70 is handled.
     */
    private volatile String hintContent = "";
    /**
     * Pool for follow-mode note decoding: 3 core and 7 maximum threads, with idle extra threads
     * ending after 100 ms. The queue holds 100 tasks, and once it is full with all 7 threads busy,
     * execute throws RejectedExecutionException under the default policy.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100));


    /**
     * State codes stored in bluetoothState by postDelayed; dataChangeContent compares against them
     * to choose how to parse the device's reply.
     */
    public static int ALLXLHWINDPRESET = 103;//获取Flow、WindPro、band设备信息
    public static int GC2HELECTRICPRESET = 121;
    public static int DW02ELECTRICPRESET = 137;

    public static int ADDXLHWINDPRESET = 102;//获取Wind设备信息
    public static int ELECTRICPRESET = 104;
    public static int LoadSN = 97;//读取VBoard 49设备序列号
    public static int LoadSN25 = 96;//读取VBoard 25设备序列号
    public static int LoadSNPiano = 144;//读取Folding piano设备序列号
    /**
     * Velocity of the NOTE_OFF messages sent to the synthesizer: 75 when RomUtils.isHuawei() is true,
     * else 126. Both are within the 0–127 MIDI data range.
     */
    private int strength = RomUtils.isHuawei() ? 75 : 126;
    /**
     * Built on the thread that creates the fragment, so every message below runs on that looper.
     * Bridge calls from the WebView thread use it to reach the UI. Returning false leaves any
     * other message code unhandled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 128 is posted 300 ms after the page reports it has finished loading, and
            // ends the loading animation.
            if (msg.what == 128) {
                if (load_view != null) {
                    load_view.stop();
                }
                return true;
            } else if (msg.what == 129) {
                try {
                    ShortMessage shortMessage = new ShortMessage();
                    shortMessage.setMessage(ShortMessage.NOTE_OFF, 0, msg.arg1, strength);
                    receiver.send(shortMessage, 1000);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (msg.what == 130) {
                callbackFollowNote(msg.arg1);
                return true;
            } else if (msg.what == 70 && isGentan) {
                if (!hintPopup.isShowing())
                    hintPopup.show(hintContent);
                return true;
            }
            return false;
        }
    });

    /**
     * Time in milliseconds of the latest Bluetooth packet, set at the start of dateChange.
     */
    private long dateNum = 0l;

    public static SheetDiziHorizontalFragment getInstance() {
        return new SheetDiziHorizontalFragment();
    }


    /**
     * Exposed to the page as window.android in initWebview. The WebView calls these methods on its
     * own background thread, not on the main thread.
     */
    public class SheetDiziJSInterface {

        /**
         * Receives the page's current fingering data as a JSON array of DiziDataMode and passes it
         * to whichever fingering views are visible; an empty string is ignored.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void playnotes(String str_content) {
            if (!str_content.isEmpty()) {
                List<DiziDataMode> beanListime = JSON.parseArray(str_content, DiziDataMode.class);
                android.util.Log.d("======", "zhifa====== @JavascriptInterface============");
                if (dizi_view.getVisibility() == View.VISIBLE)
                    dizi_view.useDizi(beanListime);
                if (dizi_view2.getVisibility() == View.VISIBLE)
                    dizi_view2.useDizi(beanListime);
                if (dizi_view3.getVisibility() == View.VISIBLE)
                    dizi_view3.useDizi(beanListime);
                if (dizi_view4.getVisibility() == View.VISIBLE)
                    dizi_view4.useDizi(beanListime);
            }
        }

        /**
         * Stores the page's player state and updates the play button on the main thread. In follow
         * mode the icon is left alone. PAUSED and STOPPED also release the current note, STOPPED
         * resets all four fingering views, and any other string just shows the play icon.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void playState(String str) {
            playState = str;
            handler.post(() -> {
                // The post can run after onDestroyView has unbound the views.
                if (play_iv == null) {
                    return;
                }
                if (!isGentan) {
                    if (str.equals("PLAYING")) {
                        play_iv.setImageResource(R.mipmap.ic_sheet_music_pause);
                    } else if (str.equals("PAUSED")) {
                        play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                        pauseMidi();
                    } else if (str.equals("STOPPED")) {
                        play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                        pauseMidi();
                        dizi_view.initStatus();
                        dizi_view2.initStatus();
                        dizi_view3.initStatus();
                        dizi_view4.initStatus();
                    } else {
                        play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                    }
                }
            });
        }

        /**
         * The page signals that loading is done; the 300 ms delay keeps the loading animation
         * briefly visible before message 128 stops it.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void pageFinished() {
            handler.sendEmptyMessageDelayed(128, 300);
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void metronome(int rpm) {
            metronome = new Metronome(getContext(), rpm);
        }

        /**
         * The hint text is stored before the message is sent, so the handler reads the new text
         * when it shows the popup.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void ChangeKeyMessage(String str) {
            hintContent = str;
            handler.sendEmptyMessage(70);
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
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
    public void setPresenter(SheetDiziHorizontalContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onErrors(String message) {

    }

    /**
     * Shows a points toast only when the presenter's result carries an award.
     */
    @Override
    public void onSheetMusicSucess(SheetMusicListBean bean) {
        if (bean != null && bean.getAward() != null)
            Toast.makeText(mActivity, "浏览曲谱积分奖励+" + bean.getAward().getAmount() + "分", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSheetMusicError(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the device popup when the server list is non-empty, then starts a BLE scan either way
     * so nearby devices are added too.
     */
    @Override
    public void onSucessDevice(List<DeviceListBean> list) {
        if (list != null && list.size() > 0)
            bluetoothPopup.setDeviceList(list);
        scanDevice();
    }

    @Override
    public void onSucessAddDevice() {

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_sheet_dizi_horzi;
    }

    /**
     * Reads the intent extras, sets up the WebView and the bottom bar, and opens the synthesizer.
     * The activity intent must carry a SheetMusicListBean under "sheetmusic", because beans is
     * dereferenced without a null check.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        windType = getActivity().getIntent().getIntExtra("windtype", 1);
        tab_layout.initOrientation(false);
        // The back key on the root layout closes the page on key-up only, so a single press does
        // not trigger it twice.
        root_layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    closeWebview();
                    return true;
                }
                return false;
            }
        });
        load_view.start();
        // The score-type switch is enabled only when the bean has both related data and a second
        // SVG.
        beans = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("sheetmusic");
        if (beans.getRelated() != null && beans.getSvg2() != null) {
            tab_layout.setchangeQuPuType(true);
        } else {
            tab_layout.setchangeQuPuType(false);
        }

        // The XML, video and SVG URLs must be read before syncCookies, which copies musicXMl and
        // svg into cookies.
        title = beans.getTitle();
        if (beans.getXml() != null)
            musicXMl = beans.getXml().getUrl();
        if (beans.getVideo() != null) playUrl = beans.getVideo().getUrl();
        if (beans.getSvg2() != null) {
            svg = beans.getSvg2().getUrl();
        } else {
            svg = "";
        }

        title_tv.setText(title);
        initWebview();
        // Cookies are set before loadUrl so they are already stored for the page's first request.
        syncCookies(url);
        loadUrl(url);
        tab_layout.setOnSheetMusicButtonViewListener(this);
        initListener();
        // Default metronome at 100 until the page reports its own tempo through the bridge.
        metronome = new Metronome(getContext(), 100);
        tab_layout.showDizi(true);
        tab_layout.showBluetooth(true);
        tab_layout.showImage(true);
        tab_layout.showHorizontal(true);
        tab_layout.showMetronome(true);
        tab_layout.setHorizontalStatus(true);
        tab_layout.showGentan(true);
        initMidiSF2();
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
        hintPopup = new HintPopup(getActivity());
        dizi_view.setoritation("right");
        dizi_view2.setoritation("right");
        dizi_view3.setoritation("right");
        dizi_view4.setoritation("right");
        // Maps the bean's fingering string to sOrR. A null or empty value, or "S", gives 1; "R"
        // gives 2 and "R/S" gives 3; any other string keeps the current value, 1 by default.
        if (beans.getFingering() == null) {
            sOrR = 1;
        } else if (beans.getFingering().isEmpty()) {
            sOrR = 1;
        } else if (beans.getFingering().equals("S")) {
            sOrR = 1;
        } else if (beans.getFingering().equals("R")) {
            sOrR = 2;
        } else if (beans.getFingering().equals("R/S")) {
            sOrR = 3;
        }
        // If a device was already connected on another screen, the Bluetooth icon starts in the
        // connected state.
        BluetoothUtils.setOnBluetoothUtilsListener(this);
        if (BluetoothUtils.bleDevice != null) {
            if (tab_layout == null) {
                return;
            }
            tab_layout.setBluetoothStatus(true);
        }
    }

    @Override
    public void initData() {
        super.initData();


    }

    /**
     * Stops the score and releases the current note before closing the synth, because pauseMidi
     * sends through its receiver. Only visible fingering views have running threads to stop.
     * Pending handler messages are removed before super unbinds the views, so none runs against
     * released views.
     */
    @Override
    public void onDestroyView() {
        scoreControl("stop");
        metronomeRun = false;
        pauseMidi();
        if (synth != null) {
            synth.close();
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
        handler.removeMessages(128);
        handler.removeMessages(129);
        handler.removeMessages(130);
        handler.removeMessages(70);
        handler.removeMessages(21);
        super.onDestroyView();
    }

    /**
     * Toggles playback from the state the page last reported. Nothing happens in follow mode.
     * Before any state is known (an empty string), audio focus is released through
     * ToolsUtils.closeAudio and playback starts.
     */
    private void onPlayClick(Void aVoid) {
        if (isGentan) {
            ToastUtils.showLong("当前为跟弹模式中...");
            return;
        } else {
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
        }
    }

    private void onBackClick(Void aVoid) {
        closeWebview();
    }

    /**
     * Both buttons use throttleFirst, so only the first tap in any one-second window counts;
     * bindToLifecycle ends the subscriptions with the fragment.
     */
    public void initListener() {
        RxView.clicks(back_iv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(play_iv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onPlayClick(aVoid));
    }

    /**
     * Passes a decoded note number to the page's window.checkFollowNote; for example, message 130
     * with arg1 60 runs checkFollowNote(60).
     */
    public void callbackFollowNote(int item) {
        if (vbContent != null)
            vbContent.evaluateJavascript("javascript:window.checkFollowNote(" + item + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
    }

    /**
     * JavaScript and DOM storage are turned on because the page drives playback and calls back
     * through the "android" bridge that is added below.
     */
    public void initWebview() {
        vbContent.getSettings().setJavaScriptEnabled(true);
        vbContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        vbContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        vbContent.getSettings().setDomStorageEnabled(true);
        vbContent.getSettings().setDatabaseEnabled(true);
        vbContent.getSettings().setAppCacheEnabled(true);
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        vbContent.getSettings().setAllowFileAccess(true);
        vbContent.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        vbContent.setVerticalScrollBarEnabled(false); //垂直不显示小方块

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vbContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent.getSettings().setLoadsImagesAutomatically(false);
        }
        /*添加 js 接口*/
        vbContent.addJavascriptInterface(new SheetDiziJSInterface(), "android");
        // A loading error swaps the loading view for the error view; started and finished events
        // only call through to the base class.
        vbContent.setWebViewClient(new WebViewClient() {

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                closeLoadingView();
                showLoadViewLoadError();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Does nothing once the view field is null.
     */
    public void loadUrl(String url) {
        if (vbContent != null)
            vbContent.loadUrl(url);
    }

    /**
     * evaluateJavascript delivers its result asynchronously on the main thread, and this method
     * reads status[0] right after issuing the call.
     */
    public String getScorePlayerStatus() {

        final String[] status = {""};
        vbContent.evaluateJavascript("getScorePlayerStatus()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                status[0] = s;
            }
        });
        if (status[0] != null && !status[0].equals("")) {
            return status[0];
        } else {
            return "";
        }
    }

    /**
     * Sends a command word such as "play", "pause" or "stop" to the page's window.scoreControl;
     * the result is ignored.
     */
    public void scoreControl(String status) {
        if (vbContent != null)
            vbContent.evaluateJavascript("javascript:window.scoreControl('" + status + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
    }

    /**
     * Passes "play" or "stop" to the page's window.setMetronomeStatus, so the page plays the
     * metronome rather than the native Metronome.
     */
    public void metronomeControl(String status) {
        if (vbContent != null)
            vbContent.evaluateJavascript("javascript:window.setMetronomeStatus('" + status + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
    }

    /**
     * Stores three name=value cookies on the page URL: the XML score URL, the SVG URL, and a flag
     * set to true. Without the final sync, an older WebView might not yet have saved them when the
     * page loads.
     */
    private void syncCookies(String url) {
        CookieSyncManager.createInstance(requireContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String xmlCookie = String.format("%s=%s", "score_xml", musicXMl);
        cookieManager.setCookie(url, xmlCookie);

        String svgCookie = String.format("%s=%s", "score_svg", svg);
        cookieManager.setCookie(url, svgCookie);
        String playNoteCookie = String.format("%s=%s", "webview_play_note", true);
        cookieManager.setCookie(url, playNoteCookie);

        CookieSyncManager.getInstance().sync();
    }

    /**
     * Ends the page's follow-play mode; used when follow mode is switched off or the device
     * disconnects.
     */
    public void followClose() {
        if (vbContent != null)
            vbContent.evaluateJavascript("javascript:window.stopFollowPlay()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
    }

    /**
     * Sets the play icon before starting follow play, since playState leaves the icon alone while
     * follow mode is on.
     */
    public void followPlay() {
        if (vbContent != null) {
            play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
            vbContent.evaluateJavascript("javascript:window.startFollowPlay()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        }
    }

    /**
     * Stops and destroys the WebView, then finishes the host activity. Both the back key and the
     * back button end here.
     */
    public void closeWebview() {
        if (vbContent != null) {
            vbContent.stopLoading();
            vbContent.clearHistory();
            vbContent.clearView();
            vbContent.removeAllViews();
            vbContent.destroy();
        }
        // getActivity() is assumed to be non-null, so this is only called while the fragment is
        // attached.
        getActivity().finish();
    }

    /**
     * Turning the horizontal toggle off finishes this activity, returning to whatever screen
     * opened it.
     */
    @Override
    public void onHorizontalSelece(boolean isHorizontal) {
        getActivity().finish();
    }

    /**
     * Needs location permission before any Bluetooth step. If Bluetooth is off, it is only enabled
     * and no popup opens, so the user taps again. isRight opens the selection popup; otherwise the
     * device popup opens with a refresh.
     */
    @Override
    public void onBlurtoothSelece(boolean isRight) {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!BleManager.getInstance().isBlueEnable()) {
                BleManager.getInstance().enableBluetooth();
            } else {
                if (isRight) {
                    selecetePopup.show();
                } else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show(true);
                }
            }
        } else {
            // Explains why the permission is needed before requesting it; the same Bluetooth steps
            // run if it is granted, and a toast appears if it is denied.
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {
                            if (!BleManager.getInstance().isBlueEnable()) {
                                BleManager.getInstance().enableBluetooth();
                            } else {
                                if (isRight) {
                                    selecetePopup.show();
                                } else {
                                    bluetoothPopup.autoRefresh();
                                    bluetoothPopup.show(true);
                                }
                            }
                        } else {
                            ToastUtils.showLong("连接蓝牙设备时需要提供位置权限");
                        }
                    });
                }
            });
            hintDialog.show();

        }

    }

    @Override
    public void onKeySelece(boolean isRight) {

    }

    /**
     * Showing the panel makes visible only the view that matches windType; hiding it hides the
     * panel and all four views. For example, windType 3 leaves only dizi_view3 shown.
     */
    @Override
    public void onDiziSelece(boolean isRight) {
        if (isRight) {
            dizi_layout.setVisibility(View.VISIBLE);
            if (dizi_layout.getVisibility() == View.VISIBLE) {
                dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
            }
        } else {
            dizi_layout.setVisibility(View.GONE);
            dizi_view.setVisibility(View.GONE);
            dizi_view2.setVisibility(View.GONE);
            dizi_view3.setVisibility(View.GONE);
            dizi_view4.setVisibility(View.GONE);
        }
        showDizi = isRight;
    }

    /**
     * Image mode stops the score and hides the play button, fingering views and device toggles.
     * Leaving it restores the title and buttons, and brings back the fingering panel only if
     * showDizi was on.
     */
    @Override
    public void onImageSelece(boolean isRight) {
        if (isRight) {
            scoreControl("stop");
            title_tv.setText("图片");
            dizi_layout.setVisibility(View.GONE);
            dizi_view.setVisibility(View.GONE);
            dizi_view2.setVisibility(View.GONE);
            dizi_view3.setVisibility(View.GONE);
            dizi_view4.setVisibility(View.GONE);
            play_iv.setVisibility(View.GONE);
            tab_layout.showDizi(false);
            tab_layout.showBluetooth(false);
            tab_layout.showHorizontal(false);

        } else {
            title_tv.setText(title);
            if (showDizi) {
                dizi_layout.setVisibility(View.VISIBLE);
                if (dizi_layout.getVisibility() == View.VISIBLE) {
                    dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                    dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                    dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                    dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
                }
            }
            play_iv.setVisibility(View.VISIBLE);
            tab_layout.showDizi(true);
            tab_layout.showBluetooth(true);
            tab_layout.showHorizontal(true);
        }
    }

    /**
     * The metronome runs in the page; metronomeRun only records the toggle and is cleared in
     * onDestroyView.
     */
    @Override
    public void onMetronomeSelece(boolean isRight) {
        metronomeRun = isRight;
        if (metronomeRun) {
            metronomeControl("play");
        } else {
            metronomeControl("stop");
        }
    }

    /**
     * Opens the score image viewer with mode 1 and the current bean.
     */
    @Override
    public void lookImage() {
        LookQuPuActivity.startActivitys(getActivity(), 1, beans);
    }

    /**
     * Opens the demo video only when the bean supplied a video URL; otherwise a toast says there
     * is none.
     */
    @Override
    public void onVideo(LinearLayout ll_container) {
        if (!playUrl.isEmpty()) {
            ll_container.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sm));
            SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), 0, playUrl, beans != null ? beans.getTitle() : "");
        } else {
            ToastUtils.showLong("此乐谱暂无演示视频!");
        }
    }

    /**
     * Loads the bundled SF2 soundbank from assets into a SoftSynthesizer and keeps its receiver
     * for NOTE_OFF messages. On an IO or MIDI failure only the stack trace is printed, and
     * receiver stays null.
     */
    public void initMidiSF2() {
        try {
            InputStream file = getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank soundbank = new SF2Soundbank(file);
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(soundbank);
            // programChange(bank, program) selects bank 121, program 72 on channel 0, the channel
            // every NOTE_OFF here uses.
            synth.getChannels()[0].programChange(121, 72);
            receiver = synth.getReceiver();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh in the device popup asks the presenter for the device list, which then leads
     * to onSucessDevice and a scan.
     */
    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.getDeviceList();
        }
    }

    /**
     * After disconnecting, windType falls back to 1; views are switched only if the panel is
     * showing.
     */
    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
        windType = 1;
        if (dizi_layout.getVisibility() == View.VISIBLE) {
            dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
            dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
            dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
            dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    /**
     * Switching device disconnects the current one, reopens the device popup with a refresh, and
     * resets windType to 1.
     */
    @Override
    public void onConvert() {
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show(true);
        windType = 1;

        if (dizi_layout.getVisibility() == View.VISIBLE) {
            dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
            dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
            dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
            dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets windType from the lowercased device name, using the first matching substring in the
     * order written; a name matching none of them gives 1. postDelayed then sends the query that
     * identifies the device more exactly.
     */
    @Override
    public void connectSuccess(BleDevice bledevice) {
        if (tab_layout == null) return;
        currentBledevice = bledevice;
        if (currentBledevice.getName().toLowerCase().contains("flow")) {
            windType = 4;
        } else if (currentBledevice.getName().toLowerCase().contains("wind pro")) {
            windType = 3;
        } else if (currentBledevice.getName().toLowerCase().contains("wind 2")) {
            windType = 2;
        } else {
            windType = 1;
        }

        if (dizi_layout.getVisibility() == View.VISIBLE) {
            dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
            dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
            dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
            dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
        }

        tab_layout.setBluetoothStatus(true);
        bluetoothPopup.setConnected(currentBledevice);
        postDelayed(currentBledevice);
    }

    /**
     * Ignored once the views are unbound; otherwise clears the connected state in the bar and the
     * popup.
     */
    @Override
    public void connectError() {
        if (tab_layout == null) return;
        tab_layout.setBluetoothStatus(false);
        bluetoothPopup.setConnected(null);
    }


    /**
     * Sends a query chosen from the device name and records in bluetoothState which reply to
     * expect. The order matters: the longer "wind pro" must be tested before plain "wind", which
     * would also match it. Names matching no substring get the same query as "flow" and "band".
     */
    private void postDelayed(BleDevice bledevice) {
        if (bledevice == null) return;
        String deviceName = bledevice.getName().toLowerCase();
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.contains("wind pro")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (deviceName.contains("wind")) {
                bluetoothState = ADDXLHWINDPRESET;
                BluetoothUtils.sendMessage(xlhBytes);
            } else if (deviceName.contains("band")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (deviceName.contains("flow")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (deviceName.contains("vboard 49")) {
                bluetoothState = LoadSN;
                BluetoothUtils.sendMessage(seleceSn);
            } else if (deviceName.contains("vboard 25")) {
                bluetoothState = LoadSN25;
                BluetoothUtils.sendMessage(seleceSn25);
            } else if (deviceName.contains("folding piano")) {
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
     * Reply parser state: 0 means no reply is expected, and other values are the codes set in
     * postDelayed.
     */
    private int bluetoothState = 0;
    private boolean isApx2 = false;

    /**
     * Parses a complete reply as a hex string. Which branch runs depends on bluetoothState and a
     * marker in the reply, and each branch derives a serial string, stores it in currentXlhStr and
     * registers the device through mPresenter.addDevice with the device's MAC.
     */
    private void dataChangeContent(String s, final BleDevice bledevice) {
        byte[] reBytes = ConvertUtils.hexString2Bytes(s);
        // Reply to the short query: windType becomes 2 and the bytes are read as UTF-8. Text
        // longer than 6 characters loses 4 leading and 2 trailing characters; for example, 12
        // characters keep indexes 4 to 9.
        if ((bluetoothState == ADDXLHWINDPRESET) && s.contains("F004")) {
            windType = 2;
            if (dizi_layout.getVisibility() == View.VISIBLE) {
                dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
            }

            String str = new String(reBytes, StandardCharsets.UTF_8);
            if (str.length() > 6) {
                currentXlhStr = str.substring(4, str.length() - 2);
            } else {
                currentXlhStr = str;
            }
            currentXlhTypt = 1;
            if (mPresenter != null && !TextUtils.isEmpty(bledevice.getName())) {
                isUpload = true;
                mPresenter.addDevice(bledevice.getName(), str.length() > 6 ? str.substring(4, str.length() - 2) : str, null, null, null, null, bledevice.getMac());
            }
            bluetoothState = 0;
        } else if ((bluetoothState == BlueCommandUtils.LOAD_SN_VBOARD_49) && s.contains("F0000074034E43010005010009")) {
            // Takes bytes 13 to 44, keeps only printable ASCII (32–126), then keeps the text from
            // the first "FV49" onward, or all of it if "FV49" is absent.
            byte[] reBytes2 = ArrayUtils.subArray(reBytes, 13, 45);

            // 只保留可见ASCII字符
            StringBuilder aScII = new StringBuilder();
            for (byte b : reBytes2) {
                if (b >= 32 && b <= 126) {
                    aScII.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + aScII.toString());

            String aScIIStr = aScII.toString();
            int startIndex = aScIIStr.indexOf("FV49");
            currentXlhStr = startIndex != -1 ? aScIIStr.substring(startIndex) : aScIIStr;
            currentXlhTypt = 49;
            if (mPresenter != null && !TextUtils.isEmpty(bledevice.getName())) {
                isUpload = true;
                mPresenter.addDevice("Vboard 49", currentXlhStr, null, null, null, null, bledevice.getMac());
            }

        } else if ((bluetoothState == BlueCommandUtils.LOAD_SN_VBOARD_25) && s.contains("F0000074044E43010005010009")) {
            // Same filtering as the branch above, but from byte 2, and the text is trimmed to
            // start at "FV25".
            byte[] reBytes2 = ArrayUtils.subArray(reBytes, 2, 45);

            StringBuilder aScII = new StringBuilder();
            for (byte b : reBytes2) {
                if (b >= 32 && b <= 126) {
                    aScII.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + aScII.toString());

            String aScIIStr = aScII.toString();
            int startIndex = aScIIStr.indexOf("FV25");
            currentXlhStr = startIndex != -1 ? aScIIStr.substring(startIndex) : aScIIStr;
            currentXlhTypt = 25;
            if (mPresenter != null && !TextUtils.isEmpty(bledevice.getName())) {
                isUpload = true;
                mPresenter.addDevice("Vboard 25", currentXlhStr, null, null, null, null, bledevice.getMac());
            }

        } else if (bluetoothState == LoadSNPiano) {
            // Uses the last 14 bytes minus the final one when the reply is longer than 14 bytes,
            // and otherwise starts at byte 2. For example, 20 bytes give indexes 6 to 18. This
            // branch does not check any marker in the reply.
            isPianoSN = true;
            int startPos = 2;
            if (reBytes.length > 14) {
                startPos = reBytes.length - 14;
            }
            byte[] reBytes2 = ArrayUtils.subArray(reBytes, startPos, reBytes.length - 1);

            StringBuilder aScII = new StringBuilder();
            for (byte b : reBytes2) {
                if (b >= 32 && b <= 126) {
                    aScII.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + aScII.toString());

            // 根据序列号判断型号
            String aScIIStr = aScII.toString();
            String str = "FOLDING PIANO";
            // The model label comes from digit pairs in the serial, and the first test wins: text
            // containing both "49" and "88" gets the first label. With no match, the generic label
            // set above is kept.
            boolean is49Model = aScIIStr.contains("49") || aScIIStr.contains("91");
            boolean is88Model = aScIIStr.contains("88") || aScIIStr.contains("81");

            if (is49Model) {
                str = "Folding piano 49 Air";
            } else if (is88Model) {
                str = "Folding piano 88 Air";
            }

            currentXlhStr = aScIIStr;
            currentXlhTypt = 88;

            if (mPresenter != null && !TextUtils.isEmpty(bledevice.getName())) {
                isUpload = true;
                mPresenter.addDevice(str, currentXlhStr, null, null, null, null, bledevice.getMac());
            }
            bluetoothState = 0;
        } else if (bluetoothState == ALLXLHWINDPRESET) {
            // When the UTF-8 text is longer than 16 characters, the 14 characters before the last
            // 2 are kept; for example, 30 characters keep indexes 14 to 27. Shorter text is used
            // whole, and currentXlhStr keeps its previous value.
            if (reBytes != null) {
                String str = new String(reBytes, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(str) && str.length() > 16) {
                    currentXlhStr = str.substring(str.length() - 16, str.length() - 2);
                    str = str.substring(str.length() - 16, str.length() - 2);
                }
                currentXlhTypt = 2;
                // The serial's marker picks the case: "APX" only registers the device, while
                // "GC2H" and "DW02" also set windType to 4 or 3 and update the views.
                if (str.contains("APX")) {
                    isApx2 = true;
                    if (mPresenter != null && !TextUtils.isEmpty(bledevice.getName())) {
                        isUpload = true;
                        mPresenter.addDevice(bledevice.getName(), str, null, null, null, null, bledevice.getMac());
                    }
                    bluetoothState = 0;
                } else if (str.contains("GC2H")) {
                    windType = 4;
                    if (dizi_layout.getVisibility() == View.VISIBLE) {
                        dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                        dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                        dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                        dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
                    }
                    if (mPresenter != null && !TextUtils.isEmpty(bledevice.getName())) {
                        isUpload = true;
                        mPresenter.addDevice("Flow", str, null, null, null, null, bledevice.getMac());
                    }
                } else if (str.contains("DW02")) {
                    // One exact device name is registered under a shorter label; any other name is
                    // used as-is.
                    windType = 3;
                    if (dizi_layout.getVisibility() == View.VISIBLE) {
                        dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
                        dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
                        dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
                        dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
                    }
                    bluetoothState = 0;
                    if (mPresenter != null && !TextUtils.isEmpty(bledevice.getName())) {
                        isUpload = true;
                        mPresenter.addDevice(bledevice.getName().equals("Wind Pro MIDI") ? "Wind Pro" : bledevice.getName(), str, null, null, null, null, bledevice.getMac());
                    }
                    bluetoothState = 0;
                }
            }
        }
    }

    //--------------------------------------------------------------
    private byte[] pianoxlhBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x42, 0x10, 0x00, (byte) 0x80, (byte) 0xf7};
    /**
     * Query bytes for the devices matched by postDelayed; each is sent as-is through
     * BluetoothUtils.sendMessage.
     */
    private byte[] xlhBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x40, 0x00, (byte) 0x80, (byte) 0xf7};
    private byte[] allXlh = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x00, 0x01, 0x71, 0x7F, (byte) 0x80, (byte) 0xf7};//获取Flow、WindPro、band设备信息
    private byte[] readBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x20, 0x00, (byte) 0x80, (byte) 0xf7};
    private int currentXlhTypt = -1;//1 wind2；2 其他设备；49、25、88 对应不同键盘设备
    private boolean isUpload = false;
    private boolean isPianoSN = false;
    /**
     * Serial-number queries for the two keyboard cases; they differ only in the byte after 0x74,
     * which matches the reply markers checked in dataChangeContent.
     */
    private static byte[] seleceSn = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x00, 0x00, 0x74, 0x03, 0x4e, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xf7};
    public static byte[] seleceSn25 = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x00, 0x00, 0x74, 0x04, 0x4e, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xf7};

    /**
     * Called for each BLE notification. Chunks are joined in contentString until a complete reply
     * is available: index 2 holding 0xF0 (signed -16) starts a reply, and a last byte of 0xF7
     * (signed -9) ends one. Continuation chunks lose their first byte, which is two hex
     * characters, before being appended.
     */
    @Override
    public void dateChange(byte[] data) {
        dateNum = System.currentTimeMillis();
        String newData = ConvertUtils.bytes2HexString(data);
        Log.d("===", "~~~~~~~~~" + newData);
        // A chunk that both starts and ends a reply is parsed alone, discarding any unfinished
        // earlier data.
        if ((data[2] + "").equals("-16") && (data[data.length - 1] + "").equals("-9")) {
            contentString = "";
            contentString = newData;
            dataChangeContent(newData, currentBledevice);
        } else if ((data[data.length - 1] + "").equals("-9")) {
            // An end chunk completes the buffer, which is then parsed as a whole; the buffer is
            // not cleared here but by the next start chunk.
            String stryyt = newData.substring(2);
            contentString += stryyt;
            dataChangeContent(contentString, currentBledevice);
        } else if ((data[2] + "").equals("-16")) {
            // A start chunk without an end replaces the buffer and waits for more chunks.
            contentString = "";
            contentString = newData;
        } else {
            String stryyt = newData.substring(2);
            contentString += stryyt;
        }

        //------------------------跟弹模式下解析音符---------------------------
        if (isGentan) {
            // The byte at index 2 is converted to 0–255 through hex. Packets whose first value is
            // 0xF0, 0xBF or 0x8F are skipped, so query replies and those values are not read as
            // notes.
            byte[] readBytes = new byte[1];
            readBytes[0] = data[2];
            int code = Integer.parseInt(ConvertUtils.bytes2HexString(readBytes), 16);
            if (code != Integer.parseInt("F0", 16) && code != Integer.parseInt("BF", 16) && code != Integer.parseInt("8F", 16))

            {
                // Runs on the pool to keep parsing off the callback thread. The first two bytes
                // are dropped, and the rest is read in groups of four, taking the first group
                // whose lead byte passes BluetoothUtils.filterMidiChannl and whose next byte is
                // above 0. For example, lead 0x90 and note 0x3C post message 130 with note 60, and
                // no later groups are read.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        byte[] newBytes = ArrayUtils.remove(data, 0);
                        byte[] bytesDatas=ArrayUtils.remove(newBytes, 0);
                        List<Byte> bytes1=new ArrayList<>();
                        for (int j = 0; j < bytesDatas.length; j++) {
                            bytes1.add(bytesDatas[j]);
                        }
                        for (int i = 0; i < bytes1.size(); i++) {
                            if (i % 4 == 0) {
                                int noteNumberStr = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes1.get(i).byteValue()}), 16);
                                if (BluetoothUtils.filterMidiChannl(noteNumberStr)) {
                                    int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes1.get(i + 1).byteValue()}), 16);
                                    if (note > 0) {
                                        Message message = new Message();
                                        message.what = 130;
                                        message.arg1 = note;
                                        handler.sendMessage(message);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                };
                // Each qualifying packet becomes one task, and notes are handed to the main thread
                // through message 130.
                threadPoolExecutor.execute(runnable);
            }
        }
    }

    /**
     * Follow mode needs a connected device; without one the toggle is reset and nothing else
     * changes. Turning it on starts follow play in the page, puts every fingering view in follow
     * mode with the current sOrR, and sets visibility by windType. Turning it off ends follow play
     * in the page. isGentan changes last.
     */
    @Override
    public void onGentan(boolean isRight) {
        if (isRight) {
            if (BluetoothUtils.bleDevice == null) {
                ToastUtils.showLong("请先连接蓝牙设备");
                tab_layout.setGentan(false);
                return;
            }
            followPlay();
            dizi_view.setGentan(isRight, sOrR);
            dizi_view2.setGentan(isRight, sOrR);
            dizi_view3.setGentan(isRight, sOrR);
            dizi_view4.setGentan(isRight, sOrR);
            dizi_view4.setVisibility(windType == 4 ? View.VISIBLE : View.GONE);
            dizi_view3.setVisibility(windType == 3 ? View.VISIBLE : View.GONE);
            dizi_view2.setVisibility(windType == 2 ? View.VISIBLE : View.GONE);
            dizi_view.setVisibility(windType == 1 ? View.VISIBLE : View.GONE);
        } else {
            followClose();
            dizi_view.setGentan(isRight, sOrR);
            dizi_view2.setGentan(isRight, sOrR);
            dizi_view3.setGentan(isRight, sOrR);
            dizi_view4.setGentan(isRight, sOrR);
        }
        isGentan = isRight;
    }

    /**
     * On a lost connection follow mode is cleared first, so handler message 70 and dateChange stop
     * acting on it, and then the page and views are reset. The null checks cover a callback that
     * arrives after the views are unbound.
     */
    @Override
    public void disconnect() {
        isGentan = false;
        followClose();
        if (tab_layout != null) {
            tab_layout.setGentan(isGentan);
            dizi_view.setGentan(isGentan, sOrR);
            dizi_view2.setGentan(isGentan, sOrR);
            dizi_view3.setGentan(isGentan, sOrR);
            dizi_view4.setGentan(isGentan, sOrR);
        }
        if (bluetoothPopup != null)
            bluetoothPopup.setConnected(null);
        if (tab_layout != null)
            tab_layout.setBluetoothStatus(false);
    }


    /**
     * 停止当前音符
     */
    public void pauseMidi() {
        // Releases only the note of the first DiziDataMode entry, and does nothing while the list
        // is empty.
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
     * A scan already in progress is left running. Otherwise the popup enters its scanning state,
     * and the scan looks only for devices offering one fixed service UUID, for up to 10 s.
     */
    public void scanDevice() {
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) return;
        bluetoothPopup.startScan();
        UUID[] serviceUuids = new UUID[1];
        UUID flow = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700");
        serviceUuids[0] = flow;
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)      //只扫描指定的服务的设备
                .setScanTimeOut(10000)            //扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice result) {
                // Devices with no name are not listed, since the name later decides the query and
                // windType.
                if (result.getName() == null || result.getName().isEmpty()) return;
                bluetoothPopup.setBleDevice(result);
            }

            @Override
            public void onLeScan(BleDevice device) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Ends the popup's refresh indicator when the scan stops or times out.
                bluetoothPopup.finishRefresh();
            }
        });

    }

    /**
     * Hex buffer of a multi-chunk device reply, shared by the chunks handled in dateChange.
     */
    private String contentString = "";

    /**
     * Stops the drawing threads of visible fingering views, pauses the score and releases the
     * current note, so nothing keeps playing while the page is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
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
        scoreControl("pause");
        pauseMidi();
    }

    /**
     * Restarts the threads of the visible fingering views. Playback is not resumed: if the page
     * still reports PLAYING, another pause is sent.
     */
    @Override
    public void onResume() {
        super.onResume();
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
        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        }
    }

    /**
     * Event-bus play toggle; performClick goes through the same throttled click handling as a tap.
     */
    @Subscriber(tag = "HORIZONTALPLAY")
    private void paly(boolean status) {
        if (play_iv != null) {
            play_iv.performClick();
        }
    }

    /**
     * Event-bus notice of a Bluetooth disconnect, passed to the device popup.
     */
    @Subscriber(tag = "DISCONNECBLUETOOTH")
    private void disconnecbluetooth(String s) {
        bluetoothPopup.setDisconnecBluetooth();
    }
}
