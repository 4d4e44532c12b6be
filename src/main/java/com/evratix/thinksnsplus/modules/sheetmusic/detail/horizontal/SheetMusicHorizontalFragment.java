/*
 * Shows a score page in a WebView and drives it from native controls and from note bytes sent by a
 * Bluetooth device. initView reads the score file references and options from the activity intent,
 * stores the references as cookies on the H5 address, and then loads that page. The page reports
 * play state and page completion through the "android" JavaScript bridge, and native code calls
 * window functions on the page through javascript: URLs. Bluetooth packets are parsed on one
 * worker thread into key-down and key-up calls plus follow-play checks sent through the handler.
 * The shared flags playState, isConn and isGentan decide which actions are allowed: playback is
 * refused while following, and following needs a connection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.YidiaoBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.adapter.YiDiaoAdapter2;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetMusicButtonView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu.LookQuPuActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.LoadView;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the presenter view plus the listeners of the button bar, both popups and
 * BluetoothUtils, so each of those objects calls straight back into this fragment.
 */
public class SheetMusicHorizontalFragment extends TSFragment<SheetMusicHorizontalContract.Presenter>
        implements SheetMusicHorizontalContract.View, SheetMusicButtonView.OnSheetMusicButtonViewListener, View.OnClickListener, SelecetePopup.OnSelecetePopupListener, BluetoothPopup.OnBluetoothPopupListener, BluetoothUtils.OnBluetoothUtilsListener {
    /**
     * Written by onMetronomeSelece and cleared in onDestroyView; no other code in this class reads
     * it.
     */
    private boolean metronomeRun = false;
    /**
     * H5 page that renders the score; syncCookies attaches the score cookies to this same address
     * before loadUrl opens it.
     */
    public String url = ApiConfig.H5_SHEET_MUSIC;

    @BindView(R.id.content_webview)
    public WebView vbContent;
    @BindView(R.id.load_view)
    public LoadView load_view;
    @BindView(R.id.play_iv)
    public ImageView play_iv;
    @BindView(R.id.iv_jian)
    public ImageView iv_jian;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tab_layout)
    public SheetMusicButtonView tab_layout;
    @BindView(R.id.back_layout)
    public LinearLayout back_layout;
    @BindView(com.jalsaren.mp.R.id.root_layout)
    public RelativeLayout root_layout;
    @BindView(com.jalsaren.mp.R.id.title_tv)
    public TextView title_tv;

    @BindView(R.id.tv_speed_num)
    public TextView tv_speed_num;
    @BindView(R.id.ll_speed_num)
    public LinearLayout ll_speed_num;

    private String musicXMl = "";
    private String midi = "";
    private String svg = "";
    private String score_data = "";
    private String play_url = "";
    /**
     * Last keyboard state picked in onKeySelece; true means the page keyboard should be shown.
     */
    private boolean isPianokeys = true;
    /**
     * Set only when handler message 568 arrives from the page's pageFinished bridge call;
     * onKeySelece ignores toggles until then.
     */
    private boolean isPageFinied = false;
    /**
     * Last state string reported by the page; it starts empty, and togglePlay treats empty or
     * unknown values as "not yet played".
     */
    private String playState = "";
    private String title = "";
    /**
     * Tracks whether a Bluetooth device is connected; onGentan refuses follow mode while it is
     * false.
     */
    private boolean isConn = false;
    /**
     * True while follow-play mode is on; togglePlay refuses normal playback while it is set.
     */
    private boolean isGentan = false;
    private SheetMusicListBean sheetMusicListBean;
    /**
     * Only the transposed versions from the intent bean whose url is non-empty, collected in
     * initView and listed by the transposition popup.
     */
    private List<YidiaoBean> currentSvg_data = new ArrayList<>();
    private SelecetePopup selecetePopup;
    private BluetoothPopup bluetoothPopup;
    /**
     * Key of the last transposition picked in the popup, passed back to the adapter each time the
     * popup is rebuilt.
     */
    private String currentYidiaoKey;
    private PopupWindow popupWindowYiDiao;
    private YiDiaoAdapter2 yiDiaoAdapter2;
    private String yiDiaoUrl;
    /**
     * Tempo in BPM shown in tv_speed_num; decreaseSpeed and increaseSpeed keep it between 42 and
     * 300.
     */
    private int currentSpeed = 73;


    /**
     * Handles two message codes: 568, sent by the bridge's pageFinished, and 569, sent by
     * collectNote with the note value in arg1.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //判断当前网页是否加载完成
            if (msg.what == 568) {
                // Unblocks onKeySelece; the branch then returns false, so the message is left
                // reported as unhandled.
                isPageFinied = true;
                if (load_view != null) {
                    load_view.stop();
                }
            } else if (msg.what == 569) {
                /**
                 * 将音符数据传给H5网页
                 */
                callbackFollowNote(msg.arg1);
                return true;
            }
            return false;
        }

    });

    @Inject
    public SheetMusicHorizontalPresenter sheetMusicHorizontalPresenter;
    private boolean isYiDidao = false;
    /**
     * The fragment reads all of its input from the host activity's intent, so it needs no
     * arguments.
     */
    public static SheetMusicHorizontalFragment getInstance() {
        SheetMusicHorizontalFragment fragment = new SheetMusicHorizontalFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_sheet_music_horizontal;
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
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        tab_layout.initOrientation(false);
        // Back presses reach closeWebview here, which tears the WebView down before the activity
        // finishes.
        root_layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {//设置事件只获取up否则会执行两次
                    if (i == KeyEvent.KEYCODE_BACK) {
                        closeWebview();
                        return true;
                    }
                }
                return false;
            }
        });
        load_view.start();
        // The bean may be missing; every later use of sheetMusicListBean checks it for null first.
        sheetMusicListBean = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("bean");
        // Switching score type is offered only when the bean has both related data and an svg.
        if (sheetMusicListBean != null && sheetMusicListBean.getRelated() != null && sheetMusicListBean.getSvg() != null) {
            tab_layout.setchangeQuPuType(true);
        } else {
            tab_layout.setchangeQuPuType(false);
        }
        // Each entry of svg_data with a non-empty url turns on the transposition button and is
        // kept; entries without a url are skipped.
        currentSvg_data.clear();
        if (sheetMusicListBean != null && sheetMusicListBean.getSvg_data() != null) {
            for (int i = 0; i < sheetMusicListBean.getSvg_data().size(); i++) {
                YidiaoBean yidiaoBean = (YidiaoBean) sheetMusicListBean.getSvg_data().get(i);
                if (!TextUtils.isEmpty(yidiaoBean.getUrl())) {
                    isYiDidao = true;
                    tab_layout.setYidiaoState(true);
                    currentSvg_data.add(yidiaoBean);
                }
            }
        }
        // Any of these extras may be absent and then stays null; syncCookies formats a null value
        // as the text "null".
        midi = getActivity().getIntent().getStringExtra("midi");
        musicXMl = getActivity().getIntent().getStringExtra("xml");
        svg = getActivity().getIntent().getStringExtra("svg");
        score_data = getActivity().getIntent().getStringExtra("score_data");
        title = getActivity().getIntent().getStringExtra("title");
        play_url = getActivity().getIntent().getStringExtra("play_url");
        title_tv.setText(title);
        // The order matters: the WebView is configured and the cookies are set before the page is
        // requested, so the page sees them on its first load.
        initWebview();
        syncCookies(url);
        loadUrl(url);
        tab_layout.showPiano(true);
        tab_layout.setOnSheetMusicButtonViewListener(this);
        back_layout.setOnClickListener(this);
        initListener();
        tab_layout.showHorizontal(true);
        tab_layout.showMetronome(true);
        tab_layout.setHorizontalStatus(true);
        tab_layout.showImage(true);
        tab_layout.showBluetooth(true);
        tab_layout.showGentan(true);
        tab_layout.showVedio(true);
        selecetePopup = new SelecetePopup(getActivity(), this);
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        // throttleFirst keeps only the first tap in each 400 ms window, so a burst of taps changes
        // the tempo by at most one step per window.
        RxView.clicks(iv_jian).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> decreaseSpeed(aVoid));
        RxView.clicks(iv_add).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> increaseSpeed(aVoid));
        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> hideSpeedPanel(aVoid));
    }

    /**
     * 按下按键，向网页发送 1（下切音）
     *
     * @param midi 音符的 midi 值
     */
    @SuppressLint("MissingPermission")
    public void downKey(String midi) {
        // Called from the packet-parsing thread, so the WebView call is posted to the UI thread,
        // where WebView methods must run; '1' marks a key press on the page.
        if (vbContent != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vbContent.loadUrl("javascript:window.midiInputNote('" + midi + "','1')");
                }
            });
        }
    }

    /**
     * JavaScript must be on for the javascript: calls and the bridge; DOM storage, database and
     * app cache let the H5 page keep its own state.
     */
    public void initWebview() {
        vbContent.getSettings().setJavaScriptEnabled(true);
        vbContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        vbContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启DOM存储
        vbContent.getSettings().setDomStorageEnabled(true);
        //开启数据库存储
        vbContent.getSettings().setDatabaseEnabled(true);
        //设置application cache 也就是应用缓存
        vbContent.getSettings().setAppCacheEnabled(true);
        //允许文件访问
        vbContent.getSettings().setAllowFileAccess(true);
        vbContent.getSettings().setSupportMultipleWindows(true);
        //去掉滚动条
        vbContent.setHorizontalScrollBarEnabled(false);
        vbContent.setVerticalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vbContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent.getSettings().setLoadsImagesAutomatically(false);
        }
        // Exposes JSInterface to page scripts as window.android; only methods marked
        // @JavascriptInterface can be called from there.
        vbContent.addJavascriptInterface(new JSInterface(), "android");
        vbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // vbContent becomes null once the views are unbound, so a late error callback
                // changes nothing.
                if (vbContent != null) {
                    // On a load error the loader is replaced by the error view.
                    closeLoadingView();
                    showLoadViewLoadError();
                }
            }
        });
    }

    /**
     * Bridge object the page calls into; those calls arrive on a WebView background thread, so any
     * UI change is handed to the main handler.
     */
    public final class JSInterface {
        private JSInterface() {
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void metronome(final int tick) {
        }


        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void playState(final String state) {
            // Posting moves the view updates from the bridge thread onto the handler's thread.
            handler.post(() -> applyPlayState(state));
        }

        /**
         * Stores the state for togglePlay and swaps both play icons: "PLAYING" shows the pause
         * icon, and any other string, including unknown ones, shows the play icon.
         */
        private void applyPlayState(final String state) {
            playState = state;
            // The post can run after onDestroyView has unbound the views.
            if (play_iv == null || tab_layout == null) {
                return;
            }
            if (playState.equals("PLAYING")) {
                play_iv.setImageResource(R.mipmap.ic_sheetdetail_pause);
                tab_layout.setPlayIv(R.mipmap.ic_sheetdetail_pause);
            } else if (playState.equals("PAUSED")) {
                play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                tab_layout.setPlayIv(R.mipmap.ic_sheet_music_play);
            } else if (playState.equals("STOPPED")) {
                play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                tab_layout.setPlayIv(R.mipmap.ic_sheet_music_play);
            } else {
                play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                tab_layout.setPlayIv(R.mipmap.ic_sheet_music_play);
            }
        }


        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void pageFinished() {
            // 通知处理器页面加载完成
            handler.sendEmptyMessage(568);
        }
    }

    /**
     * 控制钢琴键盘显示隐藏
     *
     * @param type hide 隐藏   show 显示
     */
    public void pinaoKeyBoardStatus(String type) {
        // Unlike most of the page calls here, this one and scoreControl do not check vbContent for
        // null.
        vbContent.loadUrl("javascript:window.setPinaoKeyBoardStatus('" + type + "')");
    }

    /**
     * 控制节拍器开始  停止
     *
     * @param type play stop
     */
    public void metronomeControl(String type) {
        if (vbContent != null) {
            vbContent.loadUrl("javascript:window.setMetronomeStatus('" + type + "')");
        }
    }

    /**
     * 控制乐谱开始  暂停  停止
     *
     * @param type play pause stop
     */
    public void scoreControl(String type) {
        vbContent.loadUrl("javascript:window.scoreControl('" + type + "')");
    }

    //更新速度
    public void updataBpm(String bpm) {
        // The page receives the tempo as a quoted string such as '74', built from currentSpeed.
        vbContent.loadUrl("javascript:window.setBpm('" + bpm + "')");
    }

    /**
     * 跟弹结果查询
     */
    public void callbackFollowNote(int midi) {
        // Sends the note number unquoted, e.g. checkFollowNote(60), so the page receives a number;
        // it is reached only through handler message 569.
        if (vbContent != null)
            vbContent.loadUrl("javascript:window.checkFollowNote(" + midi + ")");
    }

    /**
     * 开启跟弹
     */
    public void followPlay() {
        // Resets both play icons first, since follow mode and normal playback are not used
        // together.
        if (vbContent != null) {
            play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
            tab_layout.setPlayIv(R.mipmap.ic_sheet_music_play);
            vbContent.loadUrl("javascript:window.startFollowPlay()");
        }
    }

    /**
     * 关闭跟弹
     */
    public void followClose() {
        if (vbContent != null)
            vbContent.loadUrl("javascript:window.stopFollowPlay()");
    }

    /**
     * 抬起按键，向网页发送 0（上切音）
     *
     * @param midi 音符的 midi 值
     */
    public void upKey(String midi) {
        if (vbContent != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same path as downKey, but '0' marks the key release.
                    vbContent.loadUrl("javascript:window.midiInputNote('" + midi + "','0')");
                }
            });
        }
    }

    /**
     * This pool parses incoming Bluetooth packets on a single thread, so they are handled in
     * arrival order, with a queue of 100. When the thread is busy and 100 tasks are waiting,
     * execute() throws RejectedExecutionException under the default policy.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(100));

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment again on every resume, because BluetoothUtils holds a single
        // listener that another screen may have replaced.
        BluetoothUtils.setOnBluetoothUtilsListener(this);
        // Syncs with the shared connection: a device present means connected, and a device lost
        // while this screen was paused resets the follow and Bluetooth UI through disconnect.
        if (BluetoothUtils.bleDevice != null) {
            isConn = true;
            if (tab_layout == null) {
                return;
            }
            tab_layout.setBluetoothStatus(true);
        } else {
            if (isConn) {
                disconnect();
            }
        }
    }

    /**
     * Filters the packet, then parses it off the UI thread. After the first two bytes are dropped,
     * status bytes sit at even positions and note numbers follow them. Example: val = {x, y, 0x90,
     * 0x3C}; val[2] is 144, which passes the filter; midis = {0x90, 0x3C}; at i = 0, if
     * BluetoothUtils.filterMidiChannl accepts 144, note 60 goes to collectNote and downKey.
     */
    @Override
    public void dateChange(byte[] val) {
        // A packet needs more than three bytes; shorter ones are ignored, which also keeps the
        // val[2] read below in range.
        if (val.length > 3) {
            // Converting through hex text turns the signed byte into 0 to 255, e.g. byte -112
            // becomes "90" and then 144.
            String s1 = ConvertUtils.bytes2HexString(new byte[]{val[2]});
            int i = Integer.parseInt(s1, 16);//过滤掉这几类控制数据
            // Packets whose third byte is one of these three values are dropped before any
            // parsing.
            if (i == Integer.parseInt("F0", 16) || i == Integer.parseInt("BF", 16) || i == Integer.parseInt("8F", 16))
                return;
            Runnable runNable = new Runnable() {
                @Override
                public void run() {
                    // Dropping index 0 twice leaves midis starting at the byte val[2] that was
                    // checked above.
                    byte[] subDate = ArrayUtils.remove(val, 0);
                    byte[] midis = ArrayUtils.remove(subDate, 0);
                    List<Byte> hexList = new ArrayList<>();
                    for (int i = 0; i < midis.length; i++) {
                        hexList.add(midis[i]);
                    }
                    // Records that the last status byte was accepted as a key press, so that a
                    // later bare note byte also counts as a press.
                    boolean isZqy = false;
                    // 是否已读到过状态字节
                    boolean isAqy = false;
                    for (int i = 0; i < hexList.size(); i++) {
                        // Only even positions are examined; a note byte is read either as i + 1
                        // after a status byte or as i - 1 from the current position.
                        if (i % 2 == 0) {
                            // The pair at index 2 (i / 2 == 1) is never examined; pairs from index
                            // 4 onward go through this branch.
                            if (i / 2 > 1) {
                                int i1 = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i)}), 16);
                                // Values above 127 are read as status bytes; values of 127 or less
                                // are treated as note data.
                                if (i1 > 127) {
                                    // The i + 1 bound check guards a status byte that ends the
                                    // packet, which then has no note byte after it.
                                    boolean iszqy = i + 1 < hexList.size() && BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i)}), 16));
                                    if (iszqy) {
                                        int midi = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i + 1)}), 16);
                                        if (midi > 0) {
                                            collectNote(midi);
                                            downKey(String.valueOf(midi));
                                            isZqy = true;
                                        }
                                    } else {
                                        // A status byte that filterMidiChannl rejects is tried
                                        // with filterDownMidiChannl, whose match becomes a key
                                        // release.
                                        boolean isaqy = i + 1 < hexList.size() && BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i)}), 16));
                                        if (isaqy) {
                                            int midi = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i + 1)}), 16);
                                            if (midi > 0) {
                                                upKey(String.valueOf(midi));
                                            }
                                        } else {
                                            // A status byte accepted by neither filter cancels the
                                            // pending press state.
                                            isZqy = false;
                                        }
                                    }
                                    // Set after any status byte at index 4 or later, so the press
                                    // branch below applies only before such a byte has been seen.
                                    isAqy = true;
                                } else {
                                    // A data byte at an even position makes this code read the
                                    // byte just before it as the note.
                                    if (isZqy && !isAqy) {
                                        // Example: at i = 4 with midis[4] = 0x40, midis[3] = 0x3C
                                        // is used as note 60, sent as a press because isZqy is set
                                        // and isAqy is not.
                                        int midi = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i - 1)}), 16);
                                        if (midi > 0) {
                                            collectNote(midi);
                                            downKey(String.valueOf(midi));
                                        }

                                    } else {
                                        // In this branch the note is still passed to collectNote
                                        // before upKey, so the page also gets a follow-play check
                                        // for a release.
                                        int midi = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i - 1)}), 16);
                                        if (midi > 0) {
                                            collectNote(midi);
                                            upKey(String.valueOf(midi));
                                        }
                                    }
                                }
                            } else {
                                // The first pair has no bound check on i + 1; it relies on midis
                                // having at least two bytes, which val.length > 3 ensures.
                                if (i / 2 == 0) {
                                    boolean iszqy = BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i)}), 16));
                                    if (iszqy) {
                                        int midi = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i + 1)}), 16);
                                        if (midi > 0) {
                                            collectNote(midi);
                                            downKey(String.valueOf(midi));
                                            isZqy = true;
                                        }
                                    } else {
                                        boolean isaqy = BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i)}), 16));
                                        if (isaqy) {
                                            int midi = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{hexList.get(i + 1)}), 16);
                                            if (midi > 0) {
                                                upKey(String.valueOf(midi));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            };
            // The single-thread executor keeps packets in arrival order, so a press is never sent
            // to the page after its own release.
            threadPoolExecutor.execute(runNable);
        }
    }

    @Override
    public void disconnect() {
        isConn = false;
        isGentan = false;
        followClose();
        if (bluetoothPopup != null)
            bluetoothPopup.setConnected(null);
        if (tab_layout != null) {
            tab_layout.setGentan(false);
            tab_layout.setBluetoothStatus(false);
        }
    }

    @SuppressLint("MissingPermission")
    public void collectNote(int note) {
        // The note goes to callbackFollowNote through handler message 569, so the WebView call
        // runs on the handler's thread, not on the parser thread.
        Message message = new Message();
        message.what = 569;
        message.arg1 = note;
        handler.sendMessage(message);
    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {
        if (tab_layout == null) {
            return;
        }
        tab_layout.setBluetoothStatus(true);
        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
        isConn = true;
        BluetoothUtils.sendMessage(BluetoothUtils.bytes);
    }

    @Override
    public void connectError() {
        if (tab_layout != null && bluetoothPopup != null) {
            tab_layout.setBluetoothStatus(false);
            bluetoothPopup.setConnected(null);
        }
        isConn = false;
    }

    @Subscriber(tag = "YIDIAOSTATEHORIZONTAL")
    private void yidiaoState(boolean isTrue) {
        isYiDidao = true;
        tab_layout.setYidiaoState(true);
    }

    @Subscriber(tag = "HORIZONTALPLAY")
    private void paly(boolean isTrue) {
        if (play_iv != null)
            play_iv.performClick();
    }

    /**
     * Maps the last reported state to the next command: PLAYING gives pause, PAUSED or STOPPED
     * gives play, and an empty or unknown state also calls ToolsUtils.closeAudio first.
     */
    private void togglePlay(Void aVoid) {
        if (isGentan) {
            ToastUtils.showLong("当前为跟弹模式中...");
            return;
        }
        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        } else if (playState.equals("PAUSED")) {
            scoreControl("play");
        } else if (playState.equals("STOPPED")) {
            scoreControl("play");
        } else {//未加载完成
            ToolsUtils.closeAudio(getContext());
            scoreControl("play");
        }
    }

    /**
     * Pauses a running score before changing the tempo. Example: at 43 one tap gives 42, which
     * greys the minus icon, and later taps then do nothing.
     */
    private void decreaseSpeed(Void aVoid) {
        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        }
        if (currentSpeed > 42) {
            currentSpeed--;
            if (currentSpeed <= 42) {
                iv_jian.setImageResource(R.mipmap.ic_speed_jian_hui);
            }
            if (currentSpeed < 300) {
                iv_add.setImageResource(R.mipmap.ic_speed_add);
            }
            tv_speed_num.setText(currentSpeed + "");
            updataBpm(currentSpeed + "");
        }
    }

    /**
     * Same as decreaseSpeed in the other direction: at 299 one tap gives 300, which greys the plus
     * icon, and later taps change nothing.
     */
    private void increaseSpeed(Void aVoid) {
        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        }
        if (currentSpeed < 300) {
            currentSpeed++;
            if (currentSpeed >= 300) {
                iv_add.setImageResource(R.mipmap.ic_speed_jia_hui);
            }
            if (currentSpeed > 42) {
                iv_jian.setImageResource(R.mipmap.ic_speed_jian);
            }
            tv_speed_num.setText(currentSpeed + "");
            updataBpm(currentSpeed + "");
        }
    }

    @Subscriber(tag = "HORIZONTALYIDIAO")
    private void yidiaoView(boolean isTrue) {
        if (isTrue) {
            initYiDiaoPopupWindow();
        } else {
            if (popupWindowYiDiao != null)
                popupWindowYiDiao.dismiss();
        }
    }

    @Subscriber(tag = "SPEED")
    private void speedState(String speed) {
        if (ll_speed_num.getVisibility() == View.VISIBLE) {
            tab_layout.setSpeedState(null);
        } else {
            tab_layout.setSpeedState(getActivity().getResources().getDrawable(R.drawable.bg_sm));
        }
        ll_speed_num.setVisibility(ll_speed_num.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void loadUrl(String url) {
        if (vbContent != null) {
            vbContent.loadUrl(url);
        }
    }

    public void loadSvgScore(String src) {
        // Asks the page to load another svg score without reloading the page itself; the popup
        // passes the chosen version's url.
        vbContent.loadUrl("javascript:window.loadSvgScore('" + src + "')");
    }

    public void initListener() {
        // bindToLifecycle ends this click subscription with the fragment's lifecycle.
        RxView.clicks(play_iv).throttleFirst(400, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(v -> {
            togglePlay(v);
        });
    }


    /**
     * Passes the four score references to the H5 page as cookies named score_xml, score_mid,
     * score_svg and score_data on the page address; sync() pushes them to storage before the page
     * loads.
     */
    private void syncCookies(String url) {//设置cookies  同步cookies
        CookieSyncManager.createInstance(requireContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String xml = String.format("%s=%s", "score_xml", musicXMl);
        String midiUrl = String.format("%s=%s", "score_mid", midi);
        String svgPath = String.format("%s=%s", "score_svg", svg);
        String score_datas = String.format("%s=%s", "score_data", score_data);
        cookieManager.setCookie(url, xml);
        cookieManager.setCookie(url, midiUrl);
        cookieManager.setCookie(url, svgPath);
        cookieManager.setCookie(url, score_datas);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onDestroyView() {
        scoreControl("stop");//关闭音乐
        metronomeRun = false;
        handler.removeMessages(568);
        handler.removeMessages(569);
        handler.removeMessages(21);
        isGentan = false;
        super.onDestroyView();
    }

    /**
     * Stops and releases the WebView before finishing the activity; the back key and back_layout
     * both come here.
     */
    public void closeWebview() {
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

    @Override
    public void onHorizontalSelece(boolean type) {
        getActivity().finish();
    }

    @Override
    public void onMetronomeSelece(boolean type) {
        // Saves the chosen state, then starts or stops the page metronome to match it.
        metronomeRun = type;
        if (type) {
            metronomeControl("play");
        } else {
            metronomeControl("stop");
        }
    }

    @Override
    public void onKeySelece(boolean type) {
        // Keyboard toggles before the page reports it is finished are dropped and not saved.
        if (!isPageFinied) {
            return;
        }
        isPianokeys = type;
        if (isPianokeys) {
            pinaoKeyBoardStatus("show");
        } else {
            pinaoKeyBoardStatus("hide");
        }
    }

    @Override
    public void onImageSelece(boolean type) {
        // Image mode hides the keyboard, stops playback and follow mode, and hides the Bluetooth,
        // orientation, follow and video buttons; leaving it shows them again and restores the
        // title.
        if (type) {
            pinaoKeyBoardStatus("hide");
            tab_layout.showPiano(false);
            scoreControl("stop");
            title_tv.setText("图片");
            tab_layout.showBluetooth(false);
            tab_layout.showHorizontal(false);
            tab_layout.showGentan(false);
            tab_layout.showVedio(false);
            tab_layout.setGentan(false);
            followClose();
        } else {
            pinaoKeyBoardStatus("show");
            tab_layout.showBluetooth(true);
            tab_layout.showHorizontal(true);
            tab_layout.showPiano(true);
            tab_layout.showGentan(true);
            tab_layout.showVedio(true);
            tab_layout.setKeyState(true);
            title_tv.setText(title);
        }
    }

    @Override
    public void onDiziSelece(boolean type) {
    }

    @Override
    public void onVideo(LinearLayout ll_video) {
        // The demo video screen opens only when the intent supplied a play url.
        if (!play_url.isEmpty()) {
            SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), 0, play_url, title);
        } else {
            ToastUtils.showLong("此乐谱暂无演示视频!");
        }
    }

    @Override
    public void onGentan(boolean type) {
        // Follow mode can start only with a connected device; otherwise the button is reset and
        // isGentan stays as it was.
        if (type) {
            if (!isConn) {
                ToastUtils.showLong("请先连接蓝牙设备");
                tab_layout.setGentan(false);
                return;
            }
            followPlay();
        } else {
            followClose();
        }
        isGentan = type;
    }


    @Override
    public void onBlurtoothSelece(boolean isSelece) {
        // Location permission is needed before Bluetooth is used. isSelece true opens the
        // selection popup, false starts a scan and opens the device popup; if Bluetooth is off, it
        // is only switched on and no popup opens.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (BleManager.getInstance().isBlueEnable()) {
                if (isSelece) {
                    selecetePopup.show();
                } else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show();
                }
            } else {
                BleManager.getInstance().enableBluetooth();
            }
        } else {
            // Without permission, an explanation dialog is shown first; the system request starts
            // only after the user confirms it.
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("蓝牙权限说明","用于连接蓝牙设备、检测设备位置等场景");

            //申请权限
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {

                    mRxPermissions
                            .request(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                // The same branching as the granted path above, run after the
                                // request result arrives.
                                if (granted) {
                                    if (BleManager.getInstance().isBlueEnable()) {
                                        if (isSelece) {
                                            selecetePopup.show();
                                        } else {
                                            bluetoothPopup.autoRefresh();
                                            bluetoothPopup.show();
                                        }
                                    } else {
                                        BleManager.getInstance().enableBluetooth();//打开蓝牙
                                    }
                                } else {
                                    ToastUtils.showLong("连接蓝牙设备时需要提供位置权限");
                                }
                            });

                }
            });
            dialog.show();
        }
    }

    @Override
    public void onRefresh() {
        scanDevice();
    }

    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    /**
     * Drops the current device, then starts a new scan and reopens the device list.
     */
    @Override
    public void onConvert() {
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }

    @Override
    public void onClick(View v) {
        closeWebview();
    }

    @Override
    public void lookImage() {
        LookQuPuActivity.startActivitys(getActivity(), 1, sheetMusicListBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the fragment leaves the foreground.
        scoreControl("pause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 扫描蓝牙设备
     */
    public void scanDevice() {
        // Each scan lasts 500 ms and runs again on every refresh from the popup.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(500)     // 扫描时间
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
            public void onScanning(BleDevice bleDevice) {
                // Only devices that report a non-empty name are added to the popup list.
                if (bleDevice.getName() != null && !bleDevice.getName().isEmpty()) {//过滤没有名称的设备
                    bluetoothPopup.setBleDevice(bleDevice);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Ends the popup's refresh indicator once the scan times out.
                bluetoothPopup.finishRefresh();
            }
        });
    }


    /**
     * 异调界面
     */
    private void initYiDiaoPopupWindow() {
        if (sheetMusicListBean == null) {
            return;
        }
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_yidiao2, null);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the reference after dismiss means the next event builds a new popup.
                popupWindowYiDiao.dismiss();
                popupWindowYiDiao = null;
                tab_layout.setYidiaoBg();
            }
        });
        RecyclerView listView = contentView.findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<YidiaoBean> yidiaoList = new ArrayList<>();
        if (currentSvg_data != null) {
            yidiaoList = currentSvg_data;
        }
        yiDiaoAdapter2 = new YiDiaoAdapter2(getActivity(), yidiaoList, currentYidiaoKey);
        yiDiaoAdapter2.setOnClick(new YiDiaoAdapter2.onClick() {
            @Override
            public void onItemClick(String url, YidiaoBean bean) {
                Log.d("===", "======================" + url);
                // Picking a version saves its key, copies its image list into the bean for
                // lookImage, loads its svg into the page and closes the popup.
                currentYidiaoKey = bean.getKey();
                yiDiaoUrl = url;
                if (sheetMusicListBean != null && sheetMusicListBean.getImg_data() != null) {
                    sheetMusicListBean.getImg_data().clear();
                    sheetMusicListBean.getImg_data().addAll(bean.getImg_data());
                }
                loadSvgScore(yiDiaoUrl);
                popupWindowYiDiao.dismiss();
                tab_layout.setYidiaoBg();
            }
        });
        listView.setAdapter(yiDiaoAdapter2);
        popupWindowYiDiao = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        Rect point = new Rect();
        wm.getDefaultDisplay().getRectSize(point);//得到的point是屏幕的尺寸信息
        int w = point.width();

        // Places the popup flush with the right edge: with a 1920 px wide screen and a 400 px wide
        // popup, x is 1520.
        int x = w - popupWidth;
        popupWindowYiDiao.showAtLocation(tab_layout, Gravity.NO_GRAVITY, x, 0);

    }


    private void hideSpeedPanel(Void aVoid) {
        // Tapping the panel's close icon hides the tempo panel and clears the tab's highlight.
        ll_speed_num.setVisibility(View.GONE);
        tab_layout.setSpeedState(null);
    }
}
