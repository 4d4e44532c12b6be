/*
 * Shows a tango score game page in a WebView and feeds it notes played on a Bluetooth LE
 * instrument. initView reads the TangoDetailBean from the activity intent and picks the SVG score
 * whose tag matches the current tag. It then loads the page, and once the page finishes it pushes
 * the score in through loadSvgScore. The page calls back through the JSInterface bridge named
 * "android"; calls that must show UI are posted to handler, which opens the share dialog or runs
 * the permission and connection flow. BLE packets arriving in dateChange are decoded on
 * threadPoolExecutor and reach the page as midiInputNote key events and checkFollowNote calls.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoGameShareBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.make.view.TangoGameShareDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is its own listener for the refresh layout, both popups and BluetoothUtils, so
 * scan, connect and data callbacks all land in the methods below.
 */
public class TangoGameFragment extends TSFragment<TangoGameContract.Presenter> implements TangoGameContract.View, OnRefreshLoadMoreListener, SelecetePopup.OnSelecetePopupListener, BluetoothPopup.OnBluetoothPopupListener, BluetoothUtils.OnBluetoothUtilsListener {
    /**
     * Filled by TangoGameFragment_ViewBinding and set to null in onDestroy, which is why the
     * callbacks that run JavaScript check it for null first.
     */
    @BindView(R.id.webView)
    public WebView vbContent;

    /**
     * BLE packets are decoded on this pool, off the callback thread. It has a single thread, so
     * packets are decoded in arrival order, and a queue of 100. With 100 tasks queued and the
     * thread busy, execute throws RejectedExecutionException under the default policy.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100));
    private BluetoothPopup bluetoothPopup;
    private SelecetePopup selecetePopup;
    /**
     * Stays null when no score entry matches the current tag, and onPageFinished then pushes no
     * score.
     */
    private String svgUrl;
    /**
     * Set on the first load error so the page is reloaded only once for the fragment's lifetime;
     * nothing resets it.
     */
    private boolean errorReloaded;

    /**
     * Takes no arguments because the score comes from the activity intent in initView.
     */
    public static TangoGameFragment getInstance() {
        TangoGameFragment tangoGameFragment = new TangoGameFragment();
        return tangoGameFragment;
    }

    /**
     * Read from the intent extra "data" in initView; the page URL, the score lookup and the share
     * dialog all read it, so initView requires that extra.
     */
    private TangoDetailBean tangoDetailBean;
    /**
     * Joined as "title-author" for the score header in onPageFinished; score_author is left unset
     * when the bean has no author.
     */
    private String score_title;
    private String score_author;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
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
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_game;
    }

    @Override
    public void setPresenter(TangoGameContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onErrors(String error) {

    }

    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    public void initListener() {

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        BarUtils.setNavBarVisibility(getActivity(), false);
        initListener();
        // The activity must put a TangoDetailBean under "data" before this fragment's view is
        // created.
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");

        // An empty or null title becomes "" so the header and the share dialog get a string.
        score_title = TextUtils.isEmpty(tangoDetailBean.getTitle()) ? "" : tangoDetailBean.getTitle();
        if (null != tangoDetailBean.getAuthor())
            score_author = !TextUtils.isEmpty(tangoDetailBean.getAuthor().getName()) ? tangoDetailBean.getAuthor().getName() : "";

        // The loop does not stop at a match, so the last entry wins: with entry tags 1, 2, 2 and
        // current tag 2, svgUrl comes from the third entry.
        if (tangoDetailBean.getMusic_score_datas() != null && tangoDetailBean.getMusic_score_datas().size() > 0) {
            for (int i = 0; i < tangoDetailBean.getMusic_score_datas().size(); i++) {
                TangoDetailBean scoreData = tangoDetailBean.getMusic_score_datas().get(i);
                if (scoreData.getTag() == tangoDetailBean.getCurrentTag()) {
                    svgUrl = scoreData.getSvg().getUrl();
                }
            }
        }
        initWebview();
        // initBlue runs before the popups exist, so when it calls disconnect, bluetoothPopup is
        // still null; disconnect guards against that.
        initBlue();
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
    }

    public void initBlue() {
        // Only a visible fragment registers for BluetoothUtils callbacks; with no device stored in
        // BluetoothUtils.bleDevice, the page is told the connection is off.
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (null == BluetoothUtils.bleDevice)
                disconnect();
        }

    }

    public void initWebview() {
        vbContent.getSettings().setJavaScriptEnabled(true);
        vbContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        vbContent.getSettings().setDomStorageEnabled(false);
        vbContent.getSettings().setDatabaseEnabled(false);
        vbContent.getSettings().setAppCacheEnabled(false);
        vbContent.getSettings().setAllowFileAccess(true);
        // Remote debugging of the page is on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        vbContent.setHorizontalScrollBarEnabled(false);//水平不显示
        vbContent.setVerticalScrollBarEnabled(false); //垂直不显示
        // Images load automatically from KitKat on and are held back on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vbContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent.getSettings().setLoadsImagesAutomatically(false);
        }
        // The page sees this object as window.android; its methods run on a WebView thread, not
        // the main thread.
        vbContent.addJavascriptInterface(new JSInterface(), "android");
        vbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This fires for every finished load, including the reload after an error, so the
                // score is pushed again each time.
                if (!TextUtils.isEmpty(svgUrl)) {
                    if (null != vbContent) {
                        String url2 = "javascript:window.loadSvgScore('" + escapeJsString(svgUrl) + "','" + escapeJsString(score_title + "-" + score_author) + "')";
                        vbContent.loadUrl(url2);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (null != vbContent) {
                    // Only the first error triggers a reload, but the loading view is closed and
                    // the error view shown on every error, the first included.
                    if (!errorReloaded) {
                        errorReloaded = true;
                        vbContent.reload();
                    }
                    closeLoadingView();
                    showLoadViewLoadError();
                }
            }
        });
        // The page URL is built from the app domain, the current login token and the score id.
        String url = ApiConfig.APP_DOMAIN + "score-tango-waterfall?token=" + AppApplication.getmCurrentLoginAuth().getToken() + "&id=" + tangoDetailBean.getId();
        vbContent.loadUrl(url);
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * share and bluetoothBox post to handler because dialogs must be shown from the handler's
     * thread rather than the bridge thread; scoreChange and goBack start activities directly.
     */
    public final class JSInterface {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void share(String data) {
            Message message = new Message();
            // 281: show the share dialog
            message.what = 281;
            // The raw JSON string travels in obj and is parsed only when handler processes message
            // 281.
            message.obj = data;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void scoreChange() {
            TangoMusicActivity.startActivitys(getActivity());
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goBack(boolean flag) {
            // A false flag leaves the page and activity as they are.
            if (flag) {
                startActivity(new Intent(getActivity(), HomeActivity.class));
                getActivity().finish();
            }
        }

        @JavascriptInterface
        public void playnotes(String strings) {
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void bluetoothBox(boolean flag) {
            if (flag) {
                Message message = new Message();
                // 280: open the bluetooth connection flow
                message.what = 280;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that creates the fragment; messages 280,
     * 281 and 824 are consumed, and any other id returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 280:
                    // Both location permissions are needed before any BLE step. With them, an
                    // enabled adapter and a stored device open selecetePopup, and with no stored
                    // device the scan popup opens after autoRefresh.
                    if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                            && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        if (BleManager.getInstance().isBlueEnable()) {
                            if (null != BluetoothUtils.bleDevice) {
                                selecetePopup.show();
                            } else {
                                bluetoothPopup.autoRefresh();
                                bluetoothPopup.show();
                            }
                        } else BleManager.getInstance().enableBluetooth();
                    } else {
                        // The explanation dialog comes first, and the permissions are requested
                        // only after sureClick. A grant repeats the same adapter and device checks
                        // as above, and a denial shows a toast.
                        HintDialog hintDialog = new HintDialog(getActivity());
                        hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
                        hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                            @Override
                            public void sureClick() {
                                mRxPermissions
                                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                        .subscribe(aBoolean -> {
                                            if (aBoolean) {
                                                if (BleManager.getInstance().isBlueEnable()) {
                                                    if (null != BluetoothUtils.bleDevice) {
                                                        selecetePopup.show();
                                                    } else {
                                                        bluetoothPopup.autoRefresh();
                                                        bluetoothPopup.show();
                                                    }
                                                } else BleManager.getInstance().enableBluetooth();
                                            } else {
                                                ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");
                                            }
                                        });
                            }
                        });
                        hintDialog.show();
                    }
                    break;
                case 824:
                    // arg1 carries the note number set by collectNote.
                    int note = msg.arg1;
                    callbackFollowNote(note);
                    break;
                case 281:
                    String data = (String) msg.obj;
                    // The page's share JSON becomes a TangoGameShareBean, shown together with the
                    // score bean and title.
                    TangoGameShareBean tangoGameShareBean = new Gson().fromJson(data, TangoGameShareBean.class);
                    TangoGameShareDialog sharePop = new TangoGameShareDialog(getActivity());
                    sharePop.setTangoDetailBean(tangoDetailBean);
                    sharePop.setShareBean(tangoGameShareBean);
                    sharePop.setName(score_title);
                    sharePop.show();
                    break;
                default:
                    return false;
            }
            return true;
        }
    });

    public void scanDevice() {
        // Every scan stops after 500 ms, and the rule is set again before each scan.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setScanTimeOut(500L).build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice result) {
                // Only results with a non-empty getName() are listed.
                if (null != result.getName() && !result.getName().isEmpty()) {
                    bluetoothPopup.setBleDevice(result);
                }
            }

            @Override
            public void onLeScan(BleDevice result) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Ends the popup's refresh indicator whether or not any named device was found.
                bluetoothPopup.finishRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Every call starts a new 500 ms scan.
        scanDevice();
    }

    @Override
    public void onConn(BleDevice results) {
        BluetoothUtils.connBluetooth(results);
    }

    @Override
    public void onConvert() {
        // Drops the current device and reopens the scan popup so another device can be chosen.
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }

    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    @Override
    public void connectError() {
        // The page receives the status as the string 'false', and the popup forgets its connected
        // device.
        vbContent.loadUrl("javascript:window.setBluetoothStatus('false')");
        bluetoothPopup.setConnected(null);
    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {
        // On success the page gets 'true', the popup records the device and then closes.
        vbContent.loadUrl("javascript:window.setBluetoothStatus('true')");
        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
    }

    @Override
    public void disconnect() {
        vbContent.loadUrl("javascript:window.setBluetoothStatus('false')");
        // bluetoothPopup is null when initBlue calls this during initView, hence the guard.
        if (null != bluetoothPopup) bluetoothPopup.setConnected(null);
    }

    @Override
    public void dateChange(byte[] value) {
        // Packets of three bytes or fewer are ignored, and packets whose byte at index 2 is F0, BF
        // or 8F are skipped entirely.
        if (value.length > 3) {
            String head = ConvertUtils.bytes2HexString(new byte[]{value[2]});
            // The hex round trip yields the unsigned value 0–255: byte -16 becomes "F0", then 240.
            int heads = Integer.parseInt(head, 16);
            if (heads != Integer.parseInt("F0", 16) && heads != Integer.parseInt("BF", 16) && heads != Integer.parseInt("8F", 16)) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // drop the two leading header bytes of the packet
                        byte[] arry1 = ArrayUtils.remove(ArrayUtils.remove(value, 0), 0);
                        // arry1 has value.length - 2 bytes, so because value.length is above 3 it
                        // holds at least two, which lets the first pair read index 1 without a
                        // bounds check.
                        List<Byte> midiAry = new ArrayList<>();
                        for (int i = 0; i < arry1.length; i++) {
                            midiAry.add(arry1[i]);
                        }
                        Log.d("midi指令", ConvertUtils.bytes2HexString(arry1));
                        boolean down = false;
                        boolean up = false;
                        // Only even indices are visited, each with the byte after it as its pair.
                        // Index 0 is pair 0, index 2 (pair 1) is skipped, and from index 4 on
                        // every even byte is checked. For arry1 = [a, b, c, d, 0x90, 0x3C], index
                        // 0 uses b as its note and index 4 has status 144 with note 60.
                        for (int i = 0; i < midiAry.size(); i++) {
                            if (i % 2 == 0) {
                                int midiIndex = i / 2;
                                if (midiIndex > 1) {
                                    int status = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i)}), 16);
                                    // A byte above 127 is a status byte. When filterMidiChannl
                                    // accepts it, the next byte goes out as a key-down plus a
                                    // follow note; otherwise, when filterDownMidiChannl accepts
                                    // it, the next byte goes out as a key-up.
                                    if (status > 127) {//需要点击
                                        // A status byte in the last position has no note byte
                                        // after it, so it counts as not accepted.
                                        boolean downOrUp = i + 1 < midiAry.size() && BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i)}), 16));
                                        if (downOrUp) {
                                            int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i + 1)}), 16);
                                            // Note 0 is never sent.
                                            if (note > 0) {
                                                collectNote(note);
                                                downKey(String.valueOf(note));
                                                down = true;
                                            }
                                        } else {
                                            boolean down_up = i + 1 < midiAry.size() && BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i)}), 16));
                                            if (down_up) {
                                                int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i + 1)}), 16);
                                                if (note > 0) {
                                                    upKey(String.valueOf(note));
                                                }
                                            } else down = false;
                                        }
                                        // Once any status byte from pair 2 on has been seen, up
                                        // stays true for the rest of the packet, so later data
                                        // bytes take the key-up path.
                                        up = true;
                                    } else {//需要移除
                                        // A byte of 127 or less at an even index is read as data,
                                        // with the note taken from the byte before it. Since index
                                        // is at least 4, index - 1 is in range. If a key-down was
                                        // sent and no status byte from pair 2 on has been seen
                                        // yet, the note is sent as a key-down; otherwise it is
                                        // sent as a key-up. Both paths report it through
                                        // collectNote.
                                        if (down && !up) {
                                            int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i - 1)}), 16);
                                            if (note > 0) {
                                                collectNote(note);
                                                downKey(String.valueOf(note));
                                            }
                                        } else {
                                            int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i - 1)}), 16);
                                            if (note > 0) {
                                                collectNote(note);
                                                upKey(String.valueOf(note));
                                            }
                                        }
                                    }
                                } else if (midiIndex == 0) {
                                    // Pair 0 is read without the status-above-127 test; its byte
                                    // goes straight to the two filters.
                                    boolean downOrUp = BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i)}), 16));
                                    if (downOrUp) {
                                        int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i + 1)}), 16);
                                        if (note > 0) {
                                            collectNote(note);
                                            downKey(String.valueOf(note));
                                            down = true;
                                        }
                                    } else {
                                        boolean down_up = BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i)}), 16));
                                        if (down_up) {
                                            int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{midiAry.get(i + 1)}), 16);
                                            if (note > 0) {
                                                upKey(String.valueOf(note));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                };
                // Each accepted packet becomes one task on the single-thread pool, so notes reach
                // the page in arrival order.
                threadPoolExecutor.execute(runnable);
            }
        }
    }

    public void collectNote(int note) {
        // Called from the decoding thread; the message moves the checkFollowNote call onto the
        // handler's thread.
        Message message = new Message();
        // 824: report the played note back to the page
        message.what = 824;
        message.arg1 = note;
        handler.sendMessage(message);
    }

    public void callbackFollowNote(int note) {
        if (null != vbContent) {
            // The note is inserted unquoted, so the page receives it as a number.
            vbContent.loadUrl("javascript:window.checkFollowNote(" + note + ")");
        }
    }

    public void downKey(String signal) {
        if (null != vbContent) {
            // downKey and upKey are called from the decoding thread, so the loadUrl call is moved
            // to the UI thread; '1' marks a key press and '0' a release.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vbContent.loadUrl("javascript:window.midiInputNote('" + signal + "','1')");
                }
            });
        }
    }

    public void upKey(String signal) {
        if (null != vbContent) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vbContent.loadUrl("javascript:window.midiInputNote('" + signal + "','0')");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and nulled first, so later callbacks see null and skip their
        // JavaScript calls.
        if (null != vbContent) {
            vbContent.destroy();
            vbContent = null;
        }
        super.onDestroy();
        // Drops queued notes, connection requests and share dialogs so none runs after the
        // fragment is destroyed.
        handler.removeMessages(824);
        handler.removeMessages(280);
        handler.removeMessages(281);
        if (null != vbContent) vbContent.removeAllViews();
    }
}
