/*
 * Shows one sheet-music score in a WebView page and drives it through javascript: calls, next to a
 * demo video player, share cards and a Bluetooth MIDI link. initView reads the score bean from the
 * activity intent, stores its file URLs as cookies on the page URL and only then loads the page.
 * The presenter later supplies the full score, whose transposition entries and image list feed the
 * dialogs, the viewer and downloads. Page callbacks arrive through JSInterface and are moved onto
 * the main thread by the shared Handler, which also carries follow-play note checks. Bluetooth
 * packets reach dateChange, which reassembles identity replies for dataChangeContent and decodes
 * notes on a single-thread pool into key-down and key-up calls back into the page. EventBus tags
 * trigger sharing, image download, transposition, tempo and connection actions, so the fragment
 * registers in initView and unregisters in onDestroy.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.jalsaren.cc.code.utils.BlueCommandUtils;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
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
import com.evratix.thinksnsplus.modules.sheetmusic.detail.adapter.YiDiaoAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetMusicButtonView;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.VIPHintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.dialog.SheetMusicDiaoDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu.LookQuPuActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.CustomerServiceActivity;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the view side of the sheet-music contract plus listener interfaces for the button
 * bar, the video container, both popups, the Bluetooth helper and share callbacks, so each of
 * those components calls back into this one object. Most UI state lives in plain fields that
 * several callbacks read and write, and every score action ends as a javascript: URL loaded into
 * vbContent.
 */
public class SheetMusicFragment extends TSFragment<SheetMusicContract.Presenter> implements SheetMusicContract.View, SheetMusicButtonView.OnSheetMusicButtonViewListener, SheetPlayerContainer.OnSheetPlayerLisener, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener,OnShareCallbackListener {

    /**
     * Holds the instance most recently made by getInstance; each call replaces it.
     */
    private static SheetMusicFragment sheetMusicFragment;
    /**
     * Mirrors page loading progress; hidden at 100 percent or when a page finishes, shown again
     * when a page starts.
     */
    @BindView(R.id.progressbar)
    public SeekBar progressbar;
    /**
     * Hosts the score page. Every score action becomes a javascript: URL loaded here, so the
     * helpers that call it directly need the bound view and must run before closeWebview destroys
     * it.
     */
    @BindView(R.id.content_webview)
    public WebView vbContent;
    /**
     * Button bar whose taps come back through the OnSheetMusicButtonViewListener methods below;
     * the fragment also pushes state into it, such as the play icon, tempo, Bluetooth status and
     * transposition list.
     */
    @BindView(R.id.tab_layout)
    public SheetMusicButtonView tab_layout;
    @BindView(com.jalsaren.mp.R.id.root_layout)
    public FrameLayout root_layout;

    /**
     * Demo video container; given playUrl in initView and paused, resumed or hidden as videoState
     * changes.
     */
    @BindView(R.id.player_layout)
    public SheetPlayerContainer player_layout;
    @BindView(R.id.play_iv)
    public ImageView play_iv;
    @BindView(R.id.vide_iv)
    public ImageView vide_iv;
    @BindView(R.id.video_ll)
    public LinearLayout video_ll;
    @BindView(com.jalsaren.mp.R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.title_tv2)
    public TextView title_tv2;
    @BindView(R.id.bottom_lauout)
    public RelativeLayout bottom_lauout;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.back_layout)
    public LinearLayout back_layout;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.back_iv2)
    public ImageView back_iv2;
    @BindView(R.id.service_iv)
    public ImageView service_iv;
    /**
     * Tapping it runs toggleGentan through the throttled listener; onGentan reaches the same path
     * through performClick.
     */
    @BindView(R.id.gentan_ll)
    public LinearLayout gentan_ll; //跟弹
    @BindView(R.id.gentan_tv)
    public TextView gentan_tv;
    @BindView(R.id.video_tv)
    public TextView video_tv;
    @BindView(R.id.image_iv)
    public ImageView image_iv;
    @BindView(R.id.ll_share)
    public LinearLayout ll_share;
    private SheetMusicDiaoDialog sheetMusicDiaoDialog;
    private BluetoothPopup bluetoothPopup;
    private SelecetePopup selecetePopup;
    private PopupWindow popupWindow;
    public boolean yidiaoButtonState = false;
    /**
     * Page address, set from ApiConfig.H5_SHEET_MUSIC in the instance initializer below;
     * syncCookies attaches the score cookies to this same URL before loadUrl opens it.
     */
    public String url;
    {
        url = ApiConfig.H5_SHEET_MUSIC;
    }
    /**
     * Demo video URL from the intent bean; stays empty when the score has no video, which makes
     * toggleVideo show a toast instead of the player.
     */
    public String playUrl = "";
    /**
     * The four score file URLs default to empty strings, so a score lacking a file still produces
     * its cookie, with an empty value.
     */
    private String musicXMl = "";
    private String midi = "";
    private String svg = "";
    private String score_data = "";
    /**
     * True while the demo video is shown or playing; togglePlay refuses to start the score then
     * and only shows a toast.
     */
    private boolean videoState = false;
    /**
     * Set only through handler message code 823, posted 100 ms after the page calls pageFinished;
     * onKeySelece ignores keyboard toggles until then.
     */
    private boolean isPageFinied = false;
    /**
     * Last state the page reported through JSInterface.playState; empty until the first report.
     * togglePlay, the tempo handlers and onPause branch on the values PLAYING, PAUSED and STOPPED.
     */
    private String playState = "";
    /**
     * Used only if initView does not overwrite it with the bean title.
     */
    private String title = "Piano";
    /**
     * True while follow-play mode is on; it blocks togglePlay and is cleared by disconnect and
     * onDestroyView.
     */
    private boolean isGentan = false;
    /**
     * Whether a Bluetooth device is linked: set by connectSuccess and onResume, cleared by
     * connectError and disconnect. toggleGentan turns follow-play on only while it is true.
     */
    private boolean isConn = false;
    /**
     * Becomes true in onSheetMusicSucess once any transposition entry has a URL and is not reset
     * there; diao refuses to open the dialog while it is false.
     */
    private boolean isYiDidao = false;
    /**
     * Device from the latest connectSuccess; dateChange passes it to dataChangeContent so a parsed
     * identity can be uploaded with its name and MAC.
     */
    private BleDevice currentBledevice;
    private YiDiaoAdapter yiDiaoAdapter;
    /**
     * Transposition score URL picked in the popup or the dialog; confirming the popup sends it to
     * the page through loadSvgScore.
     */
    private String yiDiaoUrl;
    /**
     * While true, dateChange drops every incoming packet. Set by the back button, onPause and
     * onDestroyView; cleared at the end of onResume.
     */
    private boolean isback = false;
    /**
     * Receives the WebView state in closeWebview just before the view is destroyed.
     */
    private Bundle webViewBundle;
    /**
     * Full score from the presenter, set in onSheetMusicSucess. Its image list, related score and
     * transposition data come from here, and a transposition pick replaces the image list in
     * place, so lookImage and downloads then use the chosen key's images.
     */
    private SheetMusicListBean mData;
    /**
     * Score passed in the intent extra sheetmusic; read in initView and used for the request id,
     * the title and the share card. initData needs it already set.
     */
    private SheetMusicListBean beans;
    /**
     * Runs the MIDI parsing in dateChange off the main thread. It has a single thread, so packets
     * are parsed in arrival order, and a queue of 100. With the default rejection policy, a 101st
     * queued packet while the thread is busy makes execute() throw RejectedExecutionException.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(100));


    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * the fragment. Code 823 marks the page ready and 824 forwards a played note in arg1 to the
     * page's follow-play check; any other code falls through and returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 823:
                    isPageFinied = true;
                    return true;
                case 824:
                    callbackFollowNote(msg.arg1);
                    return true;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Starts one Glide download per score image and passes the total so the success toast can
     * depend on how many finished; with no images only a toast is shown.
     */
    @Subscriber(tag = "DOWNLOADIMG")
    private void downloadImage(String pos) {
        if (mData != null && mData.getImg_data() != null && mData.getImg_data().size() > 0) {
            for (int i = 0; i < mData.getImg_data().size(); i++) {
                saveImgToLocal(getContext(), mData.getImg_data().get(i).getUrl(),mData.getImg_data().size());

            }
        }else{
            ToastUtil.showToast("暂无图片");
        }
    }

    /**
     * Set in onSheetMusicSucess when the score has both a related score and an SVG file, matching
     * the switch the button bar shows.
     */
    private boolean isChangeQuPuType = false;

    /**
     * Opens the related score in the other score activity and finishes this one; requires mData to
     * be loaded, since its related score is read directly.
     */
    @Subscriber(tag = "CHANGEQUPUTYPE")
    private void yidiaoState(String pos) {
        SheetDiziActivity.startSheetDizi(getContext(), mData.getRelated());
        getActivity().finish();
    }
    /**
     * Time of the last packet seen by dateChange, in milliseconds.
     */
    private long dateNum = 0;
    /**
     * Hex text of a split reply being reassembled by dateChange; replaced whenever a packet starts
     * a new reply.
     */
    private String contentString = "";


    /**
     * Values stored in bluetoothState by postDelayed to record which identity query was last sent;
     * dataChangeContent chooses its parsing branch by comparing bluetoothState with these and with
     * BlueCommandUtils constants.
     */
    public static int LoadSN = 97;
    public static int LoadSN25 = 96;
    public static int LoadSNPiano = 144;
    /**
     * Which query reply dataChangeContent should expect; 0 means none. The F004 branch, the piano
     * branch and APX or DW02 identities reset it to 0 after parsing; the Vboard and GC2H cases
     * leave it set.
     */
    private int bluetoothState = 0;
    public static int ADDXLHWINDPRESET = 102;
    public static int ALLXLHWINDPRESET = 103;
    public static int ELECTRICPRESET = 104;
    public static int GC2HELECTRICPRESET = 121;
    public static int DW02ELECTRICPRESET = 137;
    /**
     * Set once a parsed identity containing APX has been handled.
     */
    private boolean isApx2 = false;

    /**
     * Fixed command byte arrays that postDelayed sends right after connecting, chosen by device
     * name; their replies are parsed in dataChangeContent.
     */
    private byte[] pianoxlhBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x42, 0x10, 0x00, (byte) 0x80, (byte) 0xF7};
    private byte[] xlhBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x40, 0x00, (byte) 0x80, (byte) 0xF7};
    private byte[] allXlh = new byte[]{(byte) -128, (byte) -128, (byte) -16, 0x00, 0x01, 0x71, (byte) 0x7F, (byte) -128, (byte) 0xF7};
    private byte[] readBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, 0x20, 0x00, (byte) -128, (byte) 0xF7};
    /**
     * Identity text parsed from the last reply; currentXlhTypt records which branch produced it
     * (1, 49, 25, 88 or 2) and is -1 before any.
     */
    private String currentXlhStr;
    private int currentXlhTypt = -1;
    private static byte[] seleceSn = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xF7};
    public static byte[] seleceSn25 = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x04, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xF7};
    /**
     * Set each time a parsed identity is sent to the presenter through addDevice.
     */
    private boolean isUpload = false;
    /**
     * Set once a reply has been handled by the piano branch.
     */
    private boolean isPianoSN = false;


    /**
     * Transposition entries that have a non-empty URL, rebuilt on every onSheetMusicSucess; the
     * dialog and the popup list read it.
     */
    public List<YidiaoBean> currentSvg_data = new ArrayList<>();
    /**
     * Shows and resumes the demo video and pauses the score, or hides and pauses the video; with
     * no video URL only a toast appears. The button background and the bar's video flag follow
     * videoState in both directions.
     */
    private void toggleVideo(Void aVoid) {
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
                // The score is paused so its audio does not play under the video.
                scoreControl("pause");
            }
        }else{
            ToastUtil.showToast("此乐谱暂无演示视频!");
        }

    }
    /**
     * Also written to the saved state bundle in onSaveInstanceState.
     */
    private boolean isManualLandscape = false; // 用于跟踪是否是手动旋转屏幕
    /**
     * Guards the single automatic reload in onReceivedError; nothing resets it, so later errors
     * during this fragment's life only show the error view.
     */
    private boolean isErrorReloaded = false;

    /**
     * Finds or creates the page's viewport meta tag and sets it to device width with initial and
     * maximum scale 1.0, so the score lays out for the new width; called from onPageFinished only
     * while landscape was chosen by hand.
     */
    private void adjustWebViewForLandscape() {
        String javascript = "javascript:(function() {" +
                "var meta = document.querySelector('meta[name=viewport]') || document.createElement('meta');" +
                "meta.name = 'viewport';" +
                "meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0';" +
                "document.head.appendChild(meta);" +
                "})()";
        vbContent.evaluateJavascript(javascript, null);
    }

    /**
     * Renders a view that is not attached to a window: measuring with UNSPECIFIED lets it take its
     * natural size, layout places it at that size, and the drawing cache then yields the bitmap.
     * The share methods use it on the inflated share card.
     */
    public static Bitmap convertViewToBitmap(View view){
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        view.layout(0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Sets isback first so Bluetooth packets stop being handled, then tears down the WebView and
     * finishes the activity.
     */
    private void onBackClick(Void aVoid) {
        isback = true;
        closeWebview();
    }

    /**
     * Parses a complete identity reply, given as hex text, according to bluetoothState, the query
     * postDelayed last sent. Each branch extracts an identity string, records it in currentXlhStr
     * and currentXlhTypt, and when a presenter exists and the device has a name uploads it through
     * addDevice with the device MAC. The upload name is either the device's own name or one fixed
     * by the branch.
     */
    private void dataChangeContent(String content,BleDevice bleDevice) {
        byte[] data = ConvertUtils.hexString2Bytes(content);

        // Wind reply: the bytes are read as UTF-8 text and, when it is longer than six characters,
        // the first four and last two are dropped, so a 10-character text keeps characters 4 to 7.
        if (bluetoothState == ADDXLHWINDPRESET && content.contains("F004")) {
            String dvc = new String(data, StandardCharsets.UTF_8);
            String device = dvc;
            if (dvc.length() > 6) {
                device = dvc.substring(4, dvc.length() - 2);
            }
            currentXlhStr = device;
            currentXlhTypt = 1;
            if (mPresenter!=null&&!TextUtils.isEmpty(bleDevice.getName())) {
                isUpload =  true;
                mPresenter.addDevice(bleDevice.getName(), dvc.length() > 6 ? dvc.substring(4, dvc.length() - 2) : dvc, null, null, null, null,bleDevice.getMac());
            }
            bluetoothState = 0;
        }else
        if (bluetoothState==BlueCommandUtils.LOAD_SN_VBOARD_49&&content.contains("F0000074034E43010005010009")) {
            data = ArrayUtils.subArray(data, 13, 45);
            StringBuilder asciiString = new StringBuilder();
            for (byte b : data) {
                if (b >= 32 && b <= 126) {  // 判断是否为可显示的 ASCII 字符
                    asciiString.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + asciiString.toString());
            String contents =asciiString.toString();
            // For example, filtered text xxFV49ABC becomes FV49ABC; without the marker the whole
            // filtered text is kept.
            String zz = "FV49";
            int index = contents.indexOf(zz);
            if(index!=-1){
                String extracted = contents.substring(index);
                contents=extracted;
            }
            currentXlhStr = contents;
            currentXlhTypt = 49;

            if(mPresenter!=null&&!TextUtils.isEmpty(bleDevice.getName())){
                isUpload =  true;
                mPresenter.addDevice( "Vboard 49",contents, null, null, null, null, bleDevice.getMac());
            }
        } else
        if (bluetoothState==BlueCommandUtils.LOAD_SN_VBOARD_25&&content.contains("F0000074044E43010005010009")) {
            data = ArrayUtils.subArray(data, 2, 45);
            StringBuilder asciiString = new StringBuilder();
            for (byte b : data) {
                if (b >= 32 && b <= 126) {  // 判断是否为可显示的 ASCII 字符
                    asciiString.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + asciiString.toString());
            String contents =asciiString.toString();
            String zz = "FV25";
            int index = contents.indexOf(zz);
            if(index!=-1){
                String extracted = contents.substring(index);
                contents=extracted;
            }
            currentXlhStr = contents;
            currentXlhTypt = 25;

            if(mPresenter!=null&&!TextUtils.isEmpty(bleDevice.getName())){
                isUpload =  true;
                mPresenter.addDevice( "Vboard 25",contents, null, null, null, null, bleDevice.getMac());
            }
        } else if (bluetoothState == LoadSNPiano) {
            isPianoSN = true;
            data = ArrayUtils.subArray(data, data.length > 14 ? data.length - 14 : 2, data.length - 1);

            StringBuilder asciiString = new StringBuilder();
            for (byte b : data) {
                if (b >= 32 && b <= 126) {  // 判断是否为可显示的 ASCII 字符
                    asciiString.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + asciiString.toString());
            String contents =asciiString.toString();
            String name = "FOLDING PIANO";
            // 49 or 91 anywhere in the text selects the 49 name and is checked before 88 or 81;
            // text with none of them keeps the generic FOLDING PIANO name. currentXlhTypt is 88 in
            // every case.
            if(contents.contains("49")||contents.contains("91")){
                name = "Folding piano 49 Air";
            }else
            if(contents.contains("88")||contents.contains("81")){
                name = "Folding piano 88 Air";
            }
            currentXlhStr = contents;
            currentXlhTypt = 88;
            if(mPresenter!=null&&!TextUtils.isEmpty(bleDevice.getName())){
                isUpload =  true;
                mPresenter.addDevice( name,contents, null, null, null, null, bleDevice.getMac());
            }
            bluetoothState = 0;
        } else if (bluetoothState == ALLXLHWINDPRESET) {
            if (data != null) {
                String device = new String(data, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(device) && device.length() > 16) {
                    currentXlhStr = device.substring(device.length() - 16, device.length() - 2);
                    device = device.substring(device.length() - 16, device.length() - 2);
                }
                currentXlhTypt = 2;
                // APX and DW02 identities end the query by resetting bluetoothState; a GC2H
                // identity leaves it set, so a later reply is parsed by this branch again. An
                // identity matching none of the three is recorded but not uploaded.
                if(device.contains("APX")){
                    isApx2 = true;
                    if(mPresenter!=null&&!TextUtils.isEmpty(bleDevice.getName())){
                        isUpload = true;
                        mPresenter.addDevice(bleDevice.getName(), device, null, null, null, null, bleDevice.getMac());
                    }
                    bluetoothState = 0;
                } else if (device.contains("GC2H")) {
                    if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                        isUpload = true;
                        mPresenter.addDevice("Flow", device, null, null, null, null, bleDevice.getMac());
                    }
                }else if (device.contains("DW02")){
                    bluetoothState = 0;
                    if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                        isUpload = true;
                        // A device advertised as Wind Pro MIDI is uploaded under the shorter name
                        // Wind Pro.
                        mPresenter.addDevice(bleDevice.getName().equals("Wind Pro MIDI") ? "Wind Pro" : bleDevice.getName(), device, null, null, null, null, bleDevice.getMac());
                    }
                }
            }
        }

    }
    /**
     * Opens the transposition dialog with the current entries, or shows a toast when no entry has
     * a URL.
     */
    @Subscriber(tag = "DIAO")
    private void diao(String position) {
        if (!isYiDidao) {
            ToastUtil.showToast("当前曲谱不可进行移调");
            return;
        }
        tab_layout.ivYidiaoState();

        sheetMusicDiaoDialog.setData(currentSvg_data);
        sheetMusicDiaoDialog.show();
    }

    /**
     * Shows the popup's disconnected state; bluetoothPopup must already exist, which initView
     * ensures.
     */
    @Subscriber(tag = "DISCONNECBLUETOOTH")
    private void disconnecbluetooth(String position) {
        Log.d("aaa","全局蓝牙");
        bluetoothPopup.setDisconnecBluetooth();

    }
    /**
     * Count of successful image downloads, compared with the batch size in saveImgToLocal.
     */
    private int nums = 0;
    /**
     * Downloads one image into Glide's file cache and then copies it into the pictures folder.
     * nums is reset at the start of every call and raised by each successful download; the success
     * toast shows only when it equals size, and a failed image shows its own toast and is not
     * copied.
     */
    private void saveImgToLocal(Context context, String url, int size) {
        nums=0;
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        nums++;
                        if(nums==size){
                            Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                        }
                        saveToAlbum(context, resource.getAbsolutePath());
                        return false;
                    }
                }).submit();
    }
    /**
     * Copies the cached file into the external pictures directory under content_ plus the current
     * time in milliseconds and .png; only when the copy succeeds is a media scan broadcast for the
     * new file, so gallery apps can list it.
     */
    private void saveToAlbum(Context context, String srcPath) {
        // 1. 使用 PathUtils 获取 Pictures 目录
        File destDir = new File(PathUtils.getExternalPicturesPath());
        // 2. 定义目标文件
        File destFile = new File(destDir, "content_" + System.currentTimeMillis() + ".png");

        // 3. 使用 FileUtils 复制文件
        boolean copied = FileUtils.copy(srcPath, destFile.getAbsolutePath());
        // 4. 通知系统媒体库更新
        if (copied) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.parse("file://" + destFile.getAbsolutePath());
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * 分享至朋友圈
     */
    @Subscriber(tag = "SHAREMOMENT")
    private void shareMoment(String contents) {
        // Builds the share card offscreen from beans: round cover image, title with author, first
        // score image. The card is rendered and shared only after two requests succeed in order: a
        // mini-program token, then a QR code image made with that token.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.share_qupu, null, false);
        ImageView iv = contentView.findViewById(R.id.iv);
        ImageView iv_qupu = contentView.findViewById(R.id.iv_qupu);
        ImageView iv_zxing = contentView.findViewById(R.id.iv_zxing);

        TextView tv_title = contentView.findViewById(com.jalsaren.mp.R.id.tv_title);
        if(beans!=null){
            if(beans.getCover()!=null){
                BaseRequestOptions placeholder = new RequestOptions();
                placeholder.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200)));
                Glide.with(getContext())
                        .load(beans.getCover().getUrl()).apply(placeholder).into(iv);
            }
            tv_title.setText(beans.getTitle());
            if(beans.getAuthor()!=null){
                tv_title.setText(beans.getTitle()+"—"+beans.getAuthor().getName());
            }
            if(beans.getImg_data()!=null&&beans.getImg_data().size()>0){
                Glide.with(getContext()).asBitmap().load(beans.getImg_data().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.NONE)

                        .into(new BitmapImageViewTarget(iv_qupu){
                    @Override
                    public void setResource(Bitmap resource) {
                        if(resource!=null){
                            iv_qupu.setImageBitmap(resource);
                        }
                    }
                });

            }
        }
        AppApplication.getContext().getAuthRepository().getMiniToken().subscribe(new BaseSubscribeForV2<MiniToken>() {
            @Override
            public void onSuccess(MiniToken data) {
                // The QR request runs only when the token response has error code 0; otherwise
                // nothing is shared and no message appears.
                if(data.getErrcode()==0){
                    // The scene carries the score id plus fixed type and server values; a score
                    // with id 42 gives id=42&type=1&server=prod.
                    String scene = "id="+beans.getId()+"&type="+1+"&server="+"prod";
                    String finalPage = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU;
                    AppApplication.getContext().getAuthRepository().getMiniQR(data.getAccess_token(), scene, finalPage).subscribe(new BaseSubscribeForV2<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody data) {
                            byte[] bytes = null;
                            try {
                                bytes = data.bytes();
                                if (bytes != null) {
                                    // The QR bytes are decoded by Glide, and the card is rendered
                                    // and shared only once a bitmap arrives.
                                    Glide.with(getContext()).asBitmap().load(bytes)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(new BitmapImageViewTarget(iv_zxing) {
                                                @Override
                                                public void setResource(Bitmap resource) {
                                                    if (resource != null) {
                                                        iv_zxing.setImageBitmap(resource);// 这里就是我们的二维码资源图片
                                                        UmengSharePolicyImpl mUmengSharePolicy = new UmengSharePolicyImpl(getContext());
                                                        TSShareContent tsShareContent = new TSShareContent();
                                                        tsShareContent.setTitle(tv_title.getText().toString().trim());
                                                        // The card is rendered right after the QR image is
                                                        // set; the cover and score images appear in it only
                                                        // if their own loads have finished by then.
                                                        Bitmap bmp = convertViewToBitmap(contentView);
                                                        tsShareContent.setBitmap(bmp);
                                                        // The share path is the mini-program page plus the
                                                        // same query as the scene, for example
                                                        // ?id=42&type=1&server=prod.
                                                        tsShareContent.setPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU+"?id="+beans.getId()+"&type="+1+"&server="+"prod");
                                                        mUmengSharePolicy.setShareContent(tsShareContent);
                                                        mUmengSharePolicy.shareMoment(getActivity(), SheetMusicFragment.this);
                                                    }
                                                }
                                            });
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Failures of the QR request are only logged; the user sees no message.
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            Log.d("AAA","onException:"+throwable.getMessage());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.d("AAA","onError:"+e.getMessage());
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            Log.d("AAA","onFailure");
                        }
                    });
                }
            }
        });

    }

    /**
     * 分享到微信
     */
    @Subscriber(tag = "SHAREWECHAT")
    private void shareWechat(String contents) {
        // Builds the same card without the QR code and shares as soon as the first score image
        // loads; a score with no images shares nothing.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.share_qupu, null, false);
        ImageView iv = contentView.findViewById(R.id.iv);
        ImageView iv_qupu = contentView.findViewById(R.id.iv_qupu);
        TextView tv_title = contentView.findViewById(com.jalsaren.mp.R.id.tv_title);
        if(beans!=null){
            if(beans.getCover()!=null){
                BaseRequestOptions placeholder = new RequestOptions();
                placeholder.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200)));
                Glide.with(getContext())
                        .load(beans.getCover().getUrl()).apply(placeholder).into(iv);
            }
            tv_title.setText(beans.getTitle());
            if(beans.getAuthor()!=null){
                tv_title.setText(beans.getTitle()+"—"+beans.getAuthor().getName());
            }
            if(beans.getImg_data()!=null&&beans.getImg_data().size()>0){

                Glide.with(getContext()).asBitmap().load(beans.getImg_data().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new BitmapImageViewTarget(iv_qupu){
                            @Override
                            public void setResource(Bitmap resource) {
                                if(resource!=null){
                                    iv_qupu.setImageBitmap(resource);
                                    UmengSharePolicyImpl mUmengSharePolicy = new UmengSharePolicyImpl(getContext());
                                    TSShareContent tsShareContent = new TSShareContent();
                                    tsShareContent.setTitle(tv_title.getText().toString().trim());
                                    Bitmap bmp = convertViewToBitmap(contentView);
                                    tsShareContent.setBitmap(bmp);
                                    tsShareContent.setPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU+"?id="+beans.getId()+"&type="+1+"&server="+"prod");
                                    mUmengSharePolicy.setShareContent(tsShareContent);
                                    mUmengSharePolicy.shareWechat(getActivity(),SheetMusicFragment.this);
                                }
                            }
                        });
            }
        }
    }
    /**
     * Pauses a playing score before sending the new tempo, so the change is applied to a paused
     * score, then shows the value in the bar; pos 120 becomes window.setBpm('120').
     */
    @Subscriber(tag = "SPEEDADD")
    private void speedAdd(int pos) {

        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        }
        updataBpm("" + pos);
        tab_layout.setSpeedNum(pos);
    }

    /**
     * Same steps as speedAdd; pos already holds the new tempo, so both directions only send and
     * display it.
     */
    @Subscriber(tag = "SPEEDJIAN")
    private void speedJian(int pos) {

        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        }
        updataBpm("" + pos);
        tab_layout.setSpeedNum(pos);
    }

    /**
     * Drops any current link before connecting to the device chosen elsewhere.
     */
    @Subscriber(tag = "SHEETMUSICCONNECDEVICE")
    private void sheetmusicconnecdevice(BleDevice bleDevice) {
        BluetoothUtils.disconnectBluetooth();
        BluetoothUtils.connBluetooth(bleDevice);
    }

    /**
     * Simulates a play-button tap, so the request passes through the same 400 ms throttle and
     * togglePlay checks as a real tap.
     */
    @Subscriber(tag = "HORIZONTALPLAY")
    private void horizontalPlay(boolean data) {
        if (play_iv != null) {
            play_iv.performClick();
        }
    }
    /**
     * Returns a new fragment on every call; it carries no arguments, as the score is read later
     * from the host activity's intent.
     */
    public static SheetMusicFragment getInstance() {
        sheetMusicFragment = new SheetMusicFragment();
        return sheetMusicFragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initWebview() {
        vbContent.getSettings().setJavaScriptEnabled(true);
        vbContent.getSettings().setUseWideViewPort(true);
        vbContent.getSettings().setLoadWithOverviewMode(true);
        vbContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        vbContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 设置 缓存模式
        // 开启 DOM storage API 功能
        vbContent.getSettings().setDomStorageEnabled(true);
        // 开启 database storage API 功能
        vbContent.getSettings().setDatabaseEnabled(true);
        vbContent.getSettings().setAppCacheEnabled(true);
        vbContent.getSettings().setAllowFileAccess(true);
        // Remote debugging of the page is on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        vbContent.setHorizontalScrollBarEnabled(false);
        vbContent.setVerticalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vbContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent.getSettings().setLoadsImagesAutomatically(false);
        }
        vbContent.addJavascriptInterface(new JSInterface(), "android");
        vbContent.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        vbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Null-checked because the callback can outlive the bound views.
                if (progressbar != null) {
                    progressbar.setProgress(newProgress);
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
                if (isManualLandscape) {
                    adjustWebViewForLandscape(); // 横屏时调整WebView的显示
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressbar != null) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }

            // On the first reported load error, the page reloads once. The error view is shown in
            // place of the loading view.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (vbContent != null) {
                    if (!isErrorReloaded) {
                        isErrorReloaded = true;
                        vbContent.reload();
                    }
                    closeLoadingView();
                    showLoadViewLoadError();
                }
            }
        });

    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_sheet_music;
    }

    private void onServiceClick(Void aVoid) {
        CustomerServiceActivity.startCustomerService(getActivity());

    }

    /**
     * Shows a transposition list anchored above the bottom bar, 500 px up. Picking an entry
     * records its URL and replaces mData's image list with that entry's images at once, before
     * confirmation; confirming loads the URL into the page. Any dismissal nulls popupWindow, so
     * each call builds a new window. Returns early until mData has loaded.
     */
    private void initPopupWindow() {
        if (mData == null) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_yidiao, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<YidiaoBean> data = new ArrayList<>();
        if (currentSvg_data != null) {
            data = currentSvg_data;
        }
        yiDiaoAdapter = new YiDiaoAdapter(getContext(), data);
        yiDiaoAdapter.setOnClick(new YiDiaoAdapter.onClick() {
            @Override
            public void onItemClick(String url, YidiaoBean p) {
                yiDiaoUrl = url;
                mData.getImg_data().clear();
                mData.getImg_data().addAll(p.getImg_data());
            }
        });
        recyclerView.setAdapter(yiDiaoAdapter);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSvgScore(yiDiaoUrl);
                popupWindow.dismiss();
            }
        });
        // 创建 PopupWindow 对象
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true); // 设置点击外部区域可关闭
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
        popupWindow.showAsDropDown(bottom_lauout, 0, -500);
    }

    /**
     * Turns follow-play off by stopping it in the page and clearing the button and bar, or turns
     * it on only with a connected device; without one a toast asks to connect first and the mode
     * stays off.
     */
    private void toggleGentan(Void aVoid) {
        if (isGentan) {
            followClose();
            isGentan = false;
            gentan_ll.setBackground(null);
            tab_layout.setGentan(false);
        } else {
            if (isConn) {
                gentan_ll.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sm));
                tab_layout.setGentan(true);
                followPlay();
                followPlay();
                isGentan = true;
            } else {
                ToastUtil.showToast("请先连接蓝牙设备");
            }

        }

    }

    /**
     * Play button logic, blocked during follow-play and while video shows. PLAYING pauses; PAUSED
     * and STOPPED play; any other value, such as the empty string before the page has reported a
     * state, first closes other audio through ToolsUtils and then plays. The icon changes only
     * when the page reports back through JSInterface.
     */
    private void togglePlay(Void aVoid) {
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
     * Asks the presenter for the full score by the intent bean's id; relies on beans having been
     * read in initView.
     */
    @Override
    public void initData() {
        super.initData();
        if (mPresenter != null) {
            mPresenter.getSigleSheetMusic(String.valueOf(beans.getId()));
        }

    }

    /**
     * Routes each click through RxBinding with a 400 ms throttleFirst, so repeat taps inside that
     * window are dropped, and binds every subscription to the fragment lifecycle. back_iv closes
     * the page while back_iv2 toggles orientation.
     */
    public void initListener() {
        RxView.clicks(video_ll)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> toggleVideo(aVoid));
        RxView.clicks(back_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(back_iv2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onOrientationClick(aVoid));
        RxView.clicks(service_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onServiceClick(aVoid));
        RxView.clicks(gentan_ll)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> toggleGentan(aVoid));
        RxView.clicks(play_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> togglePlay(aVoid));
    }
    @SuppressLint("MissingInflatedId")
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        progressbar.setPadding(0, 0, 0, 0);
        EventBus.getDefault().register(this);
        sheetMusicDiaoDialog = new SheetMusicDiaoDialog(getActivity());
        // Closing the dialog resets the transposition button in the bar, the same call diao makes
        // when opening it.
        sheetMusicDiaoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tab_layout.ivYidiaoState();
            }
        });
        // Dialog picks store the URL and replace mData's image list, like the popup, so lookImage
        // and downloads then use the chosen key's images.
        sheetMusicDiaoDialog.setOnItemClickListiner(new SheetMusicDiaoDialog.OnItemClickListiner() {
            @Override
            public void click(String url, YidiaoBean v) {
                yiDiaoUrl = url;
                mData.getImg_data().clear();
                mData.getImg_data().addAll(v.getImg_data());
            }
        });
        tab_layout.initOrientation(true);
        // Reacts only to the key-up of Back, so one press closes the page once.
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
        // The host activity must put the score under the extra sheetmusic; it is used without a
        // null check.
        beans = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("sheetmusic");
        title = beans.getTitle();
        if (beans.getMid() != null) {
            midi = beans.getMid().getUrl();
        }
        if (beans.getXml() != null) {
            musicXMl = beans.getXml().getUrl();
        }
        if (beans.getVideo() != null) {
            playUrl = beans.getVideo().getUrl();
        }
        if (beans.getSvg() != null) {
            svg = beans.getSvg().getUrl();
        } else {
            svg = "";
        }
        if (beans.getScore_data() != null) {
            score_data = beans.getScore_data().getUrl();
        } else {
            score_data = "";
        }
        title_tv.setText(title);
        title_tv2.setText(title);
        initWebview();
        syncCookies(url);
        loadUrl(url);
        tab_layout.setOnSheetMusicButtonViewListener(this);
        player_layout.startPlayUrl(playUrl);
        player_layout.setOnSheetPlayerLisener(this);
        initListener();
        // Default bar: piano keyboard, landscape, metronome, image and Bluetooth buttons visible,
        // with landscape not selected.
        tab_layout.showPiano(true);
        tab_layout.showHorizontal(true);
        tab_layout.showMetronome(true);
        tab_layout.setHorizontalStatus(false);
        tab_layout.showImage(true);
        tab_layout.showBluetooth(true);
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);

    }

    /**
     * 加载各种格式谱子数据
     */
    public void loadSvgScore(String url) {
        // The URL is placed between single quotes inside the script, so it must not contain a
        // quote character.
        vbContent.loadUrl("javascript:window.loadSvgScore('"+url+"')");
    }

    /**
     * Decides by the current configuration, not by isManualLandscape: from portrait it forces
     * landscape and hides the top and bottom bars in favour of the compact back bar; from any
     * other orientation it forces portrait and brings them back.
     */
    private void toggleScreenOrientation() {
        // 获取当前屏幕方向
        int orientation = getResources().getConfiguration().orientation;
        // 如果当前是竖屏，则切换到横屏
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isManualLandscape = true; // 设置为手动横屏
            bottom_lauout.setVisibility(View.GONE);
            rl_top.setVisibility(View.GONE);
            back_layout.setVisibility(View.VISIBLE);
            tab_layout.visiView(true);
        } else {
            // 否则切换到竖屏
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isManualLandscape = false; // 取消手动横屏
            bottom_lauout.setVisibility(View.VISIBLE);
            rl_top.setVisibility(View.VISIBLE);
            back_layout.setVisibility(View.GONE);
            tab_layout.visiView(false);
        }
    }

    private void onOrientationClick(Void aVoid) {
        toggleScreenOrientation();
    }

    /**
     * Writes four cookies named score_xml, score_mid, score_svg and score_data on the page URL; a
     * score whose MIDI file is at m.mid gives score_mid=m.mid. createInstance has to come before
     * CookieSyncManager.getInstance, which throws otherwise.
     */
    private void syncCookies(String url) {
        CookieSyncManager.createInstance(requireContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, String.format("%s=%s", "score_xml", musicXMl));
        cookieManager.setCookie(url, String.format("%s=%s", "score_mid", midi));
        cookieManager.setCookie(url, String.format("%s=%s", "score_svg", svg));
        cookieManager.setCookie(url, String.format("%s=%s", "score_data", score_data));
        CookieSyncManager.getInstance().sync();
    }

    public void loadUrl(String s) {
        if (vbContent != null) {
            vbContent.loadUrl(s);
        }
    }

    /**
     * Reached through handler code 824, so the page learns on the main thread which note was
     * played; note 60 becomes window.checkFollowNote(60).
     */
    public void callbackFollowNote(int note) {
        if (vbContent != null) {
            vbContent.loadUrl("javascript:window.checkFollowNote("+note+")");
        }
    }

    public void followClose() {
        if (vbContent != null) {
            vbContent.loadUrl("javascript:window.stopFollowPlay()");
        }
    }

    /**
     * Resets both play icons to the play image before starting follow mode in the page.
     */
    public void followPlay() {
        if (vbContent != null) {
            play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
            tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_play);
            vbContent.loadUrl("javascript:window.startFollowPlay()");
        }
    }

    /**
     * This and the next helpers call vbContent directly, so they need the bound WebView; each
     * argument is quoted into the script.
     */
    public void updataBpm(String s) {
        vbContent.loadUrl("javascript:window.setBpm('" + s + "')");
    }
    /**
     * Two overloads reach the same page function with two arguments or one.
     */
    public void scoreChange(String old,String width) {
        vbContent.loadUrl("javascript:window.scoreChange('"+old+"','"+width+"')");
    }

    public void scoreChange(String width) {
        vbContent.loadUrl("javascript:window.scoreChange('"+width+"')");
    }
    /**
     * Commands used in this class are play, pause and stop.
     */
    public void scoreControl(String s) {
        vbContent.loadUrl("javascript:window.scoreControl('" + s + "')");
    }

    public void metronomeControl(String s) {
        if (vbContent != null) {
            vbContent.loadUrl("javascript:window.setMetronomeStatus('" + s + "')");
        }
    }

    /**
     * Sends show or hide for the on-page keyboard.
     */
    public void pinaoKeyBoardStatus(String state) {
        vbContent.loadUrl("javascript:window.setPinaoKeyBoardStatus('" + state + "')");

    }

    public String getScorePlayerStatus() {
        final String[] state = {""};
        vbContent.evaluateJavascript("getScorePlayerStatus()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                state[0] = value;
            }
        });
        return state[0] != null && !state[0].equals("") ? state[0] : "";
    }

    @Override
    public void playerPlay() {
        videoState = true;
        scoreControl("pause");
    }

    @Override
    public void playerPause() {
        videoState = false;
    }

    @Override
    public void close() {
        player_layout.setVisibility(View.GONE);
        player_layout.pause();
        videoState = false;
        video_ll.setBackground(null);
        tab_layout.setVideoBg(false);
    }

    @Override
    public void lookImage() {
        if (mData != null && mData.getImg_data() != null && mData.getImg_data().size() > 0) {
            LookQuPuActivity.startActivitys(getActivity(), 1, mData);
        }else{
            ToastUtil.showToast("暂无图片");
        }
    }

    @Override
    public void fullVedio(int type) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), type, playUrl, beans != null ? beans.getTitle() : "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the video activity counts; a positive process value moves
        // the embedded player to where full-screen playback stopped, and 0 leaves it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            // 同步播放进度
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void onImageSelece(boolean selece) {
        if (selece) {
            if (videoState) {
                player_layout.pause();
                player_layout.setVisibility(View.GONE);
                videoState = false;
            }
            pinaoKeyBoardStatus("hide");
            tab_layout.showPiano(false);
            scoreControl("stop");
            title_tv.setText("图片");
            title_tv2.setText("图片");
            tab_layout.showBluetooth(false);
            tab_layout.showHorizontal(false);
            bottom_lauout.setVisibility(View.GONE);
        } else {
            pinaoKeyBoardStatus("show");
            tab_layout.showBluetooth(true);
            tab_layout.showHorizontal(true);
            tab_layout.showPiano(true);
            title_tv.setText(title);
            title_tv2.setText(title);
            tab_layout.setKeyState(true);
            bottom_lauout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDiziSelece(boolean selece) {
    }

    @Override
    public void onKeySelece(boolean selece) {
        if(isPageFinied){
            if (selece) {
                pinaoKeyBoardStatus("show");
            } else {
                pinaoKeyBoardStatus("hide");
            }
        }

    }

    @Override
    public void onHorizontalSelece(boolean selece) {

        toggleScreenOrientation();
    }

    @Override
    public void onGentan(boolean selece) {
        gentan_ll.performClick();
    }

    @Override
    public void onVideo(LinearLayout ll_root) {
        video_ll.performClick();
    }

    @Override
    public void onMetronomeSelece(boolean selece) {
        if (selece) {
            metronomeControl("play");
        } else {
            metronomeControl("stop");
        }

    }

    @Override
    public void onBlurtoothSelece(boolean selece) {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (BleManager.getInstance().isBlueEnable()) {
                if (selece) {
                    selecetePopup.show();
                } else {
                    showBLUEView();
                }

            } else {
                BleManager.getInstance().enableBluetooth();
            }
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                if (granted) {
                                    if (BleManager.getInstance().isBlueEnable()) {
                                        if (selece) {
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

    @Override
    public void dateChange(byte[] data) {
        if (isback) {
            return;
        }
        dateNum = System.currentTimeMillis();
        // Continuation packets are appended without their first two hex characters, that is their
        // first byte, so 8080F012 followed by 8034F7 joins as 8080F01234F7.
        String contents = ConvertUtils.bytes2HexString(data);
        com.tencent.mm.opensdk.utils.Log.d("===", "~~~~~~~~~" + contents);
        if (data[2] == -16 && data[data.length - 1] == -9) {
            //单包数据
            contentString = "";
            contentString = contents;
            dataChangeContent(contentString,currentBledevice);
        } else if (data[data.length - 1] == -9) {
            //组包的最后一包

            contentString += contents.substring(2);
            dataChangeContent(contentString,currentBledevice);
        } else if (data[2] == -16) {
            //组包的第一包
            contentString = "";
            contentString = contents;
        } else {
            //组包的中间包

            contentString += contents.substring(2);
        }


        // Note decoding runs only for packets longer than three bytes whose byte 2, read unsigned,
        // is not 0xF0, 0xBF or 0x8F; byte -16 turns through hex text F0 into 240, so reply packets
        // starting with it never reach the decoder.
        if (data.length > 3) {
            int prefix = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{data[2]}), 16);
            if (prefix != Integer.parseInt("F0", 16) && prefix != Integer.parseInt("BF", 16) && prefix != Integer.parseInt("8F", 16)) {

                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The first two bytes are removed. In the rest, position 0 is a status
                        // with its note at 1, position 2 is skipped, and from position 4 a byte
                        // above 127 is a status whose note is the next byte, while a byte of 127
                        // or less is taken as a note stored at the previous position.
                        byte[] tbMsg = ArrayUtils.remove(data, 0);
                        tbMsg = ArrayUtils.remove(tbMsg, 0);
                        List<Byte> signalValList = new ArrayList<>();
                        for (int i = 0; i < tbMsg.length; i++) {
                            signalValList.add(tbMsg[i]);
                        }
                        Log.d("midi指令", ConvertUtils.bytes2HexString(tbMsg));
                        boolean isDeviceMixing = false;
                        boolean isOpen = false;
                        for (int i = 0; i < signalValList.size(); i++) {
                            // Only even positions are examined; odd positions are read only as the
                            // note after or before them.
                            boolean even = (i % 2 == 0);
                            if (even) {
                                int a = i / 2;
                                if (a > 1) {
                                    // Each byte goes through hex text and parseInt so it is read
                                    // unsigned: byte -112 becomes 90 and then 144.
                                    int midiAction = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i)}), 16);
                                    if (midiAction > 127) {
                                        int channl = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i)}), 16);
                                        // BluetoothUtils.filterMidiChannl and filterDownMidiChannl
                                        // decide whether a status means key down or key up; a
                                        // status accepted by neither clears isOpen. A note value
                                        // of 0 is never sent.
                                        boolean up = i + 1 < signalValList.size() && BluetoothUtils.filterMidiChannl(channl);
                                        if (up) {
                                            int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i + 1)}), 16);
                                            if (note > 0) {
                                                isOpen = true;
                                                collectNote(note);
                                                downKey(String.valueOf(note));
                                            }
                                        } else {
                                            boolean down = i + 1 < signalValList.size() && BluetoothUtils.filterDownMidiChannl(channl);
                                            if (down) {
                                                int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i + 1)}), 16);
                                                if (note > 0) {
                                                    upKey(String.valueOf(note));
                                                }
                                            } else {
                                                isOpen = false;
                                            }
                                        }
                                        // Once a status byte has appeared at position 4 or later,
                                        // isDeviceMixing stays true for the rest of the packet, so
                                        // following data-only positions are sent as key up.
                                        isDeviceMixing = true;
                                    } else {
                                        // A data byte with no status of its own is sent as key
                                        // down only while an earlier status in this packet opened
                                        // a note and no status appeared from position 4 on;
                                        // otherwise it is sent as key up. Both cases feed
                                        // collectNote.
                                        if (isOpen && !isDeviceMixing) {
                                            //如果是按下状态发送按下的midi值
                                            int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i - 1)}), 16);
                                            if (note > 0) {
                                                collectNote(note);
                                                downKey(String.valueOf(note));
                                            }
                                        } else {
                                            //否则发送弹起的midi值
                                            int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i - 1)}), 16);
                                            if (note > 0) {
                                                collectNote(note);
                                                upKey(String.valueOf(note));
                                            }
                                        }
                                    }

                                } else if (a == 0) {
                                    // Position 0 uses the same two filters; a key down here sets
                                    // isOpen, which later data-only positions rely on.
                                    int channl = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i)}), 16);
                                    boolean up = BluetoothUtils.filterMidiChannl(channl);
                                    if (up) {
                                        //midi按下
                                        int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i + 1)}), 16);
                                        if (note > 0) {
                                            collectNote(note);
                                            downKey(String.valueOf(note));
                                            isOpen = true;
                                        }
                                    } else {
                                        boolean down = BluetoothUtils.filterDownMidiChannl(channl);
                                        if (down) {
                                            int note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{signalValList.get(i + 1)}), 16);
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

                // Page updates from the runnable return to the main thread through downKey, upKey
                // and the handler.
                threadPoolExecutor.execute(runnable);
            }
        }
    }


    @Override
    public void connectError() {
        if (tab_layout == null) {
            return;
        }
        if (tab_layout != null) {
            tab_layout.setBluetoothStatus(false);
        }
        bluetoothPopup.setConnected(null);
        isConn = false;
    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {
        ToastUtil.showToast("连接成功");
        if (tab_layout == null) {
            return;
        }
        currentBledevice = bleDevice;
        if (tab_layout != null) {
            tab_layout.setBluetoothStatus(true);
        }
        bluetoothPopup.setConnected(bleDevice);
        isConn = true;
        BluetoothUtils.sendMessage(BluetoothUtils.bytes);
        postDelayed(bleDevice);
    }

    @Override
    public void disconnect() {
        isConn = false;
        isGentan = false;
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
     * Sends the identity query for the connected device at once and sets bluetoothState to match.
     * Name checks are ordered: wind pro is tested before wind because every wind pro name also
     * contains wind, so Wind Pro MIDI gets the full query. Names that match nothing also get the
     * full query.
     */
    private void postDelayed(BleDevice bledevice) {
        // With no device there is nothing to query.
        if (bledevice == null) {
            return;
        }
        String bleDeviceName = bledevice.getName().toLowerCase();
        if (!TextUtils.isEmpty(bleDeviceName)) {
            if (bleDeviceName.contains("wind pro")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (bleDeviceName.contains("wind")) {
                bluetoothState = ADDXLHWINDPRESET;
                BluetoothUtils.sendMessage(xlhBytes);
            } else if (bleDeviceName.contains("band")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (bleDeviceName.contains("flow")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (bleDeviceName.contains("vboard 49")) {
                bluetoothState = LoadSN;
                BluetoothUtils.sendMessage(seleceSn);
            } else if (bleDeviceName.contains("vboard 25")) {
                bluetoothState = LoadSN25;
                BluetoothUtils.sendMessage(seleceSn25);
            }else if (bleDeviceName.contains("folding piano")) {
                bluetoothState = LoadSNPiano;
                BluetoothUtils.sendMessage(pianoxlhBytes);

                Message message = new Message();
                message.what = 276;
                handler.sendMessageDelayed(message, 1200);
            }
            else {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            }
        } else {
            Message message = new Message();
            message.what = 274;
            handler.sendMessageDelayed(message, 200);

            Message message2 = new Message();
            message2.what = 273;
            handler.sendMessageDelayed(message2, 500);
        }

    }

    /**
     * Called from the pool thread; posting code 824 moves the note to the main thread, where
     * callbackFollowNote forwards it.
     */
    public void collectNote(int note) {
        Message msg = new Message();
        msg.what = 824;
        msg.arg1 = note;
        handler.sendMessage(msg);
    }

    /**
     * Sends key down, flag 1, on the UI thread because callers run on the pool thread; note 60
     * becomes window.midiInputNote('60','1'). upKey sends the same call with flag 0.
     */
    public void downKey(final String midiValue) {
        if (vbContent != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vbContent.loadUrl("javascript:window.midiInputNote('" + midiValue + "','1')");
                }
            });
        }
    }

    public void upKey(final String midiValue) {
        Log.d("====","up===============");
        if (vbContent != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vbContent.loadUrl("javascript:window.midiInputNote('" + midiValue + "','0')");
                }
            });
        }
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
     * Requests the saved device list and shows the popup at once; onSucessDevice, when it arrives,
     * fills the list and starts a scan.
     */
    private void showBLUEView() {
        if (mPresenter != null) {
            mPresenter.getDeviceList();
        }
        bluetoothPopup.show();


    }

    /**
     * Saves the page state, then stops loading, detaches the client, clears history, loads
     * about:blank and destroys the view; the host activity is finished even when no WebView is
     * bound.
     */
    public void closeWebview() {
        if (vbContent != null) {
            webViewBundle = new Bundle();
            vbContent.saveState(webViewBundle);
            vbContent.stopLoading();
            vbContent.setWebViewClient(null);
            vbContent.clearHistory();
            vbContent.removeAllViews();
            vbContent.freeMemory();
            vbContent.loadUrl("about:blank");
            vbContent.destroy();

        }
        getActivity().finish();
    }

    /**
     * Object exposed to page scripts as android. Its methods run on a WebView worker thread rather
     * than the main thread, so each hands its work to the shared handler before touching fields or
     * views.
     */
    public final class JSInterface {

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void playState(String state) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    applyPlayState(state);
                }
            });
        }

        /**
         * Stores the state before the null check, so togglePlay sees it even when the views are
         * gone; any state other than PLAYING shows the play icon.
         */
        private void applyPlayState(String state) {
            playState = state;
            if (play_iv == null || tab_layout == null) {
                return;
            }
            if (playState.equals("PLAYING")) {
                play_iv.setImageResource(R.mipmap.ic_sheet_music_pause);
                tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_pause);
            } else if (playState.equals("PAUSED")) {
                play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_play);
            } else if (playState.equals("STOPPED")) {
                play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_play);
            } else {
                play_iv.setImageResource(R.mipmap.ic_sheet_music_play);
                tab_layout.setPlayImageResoure(R.mipmap.ic_sheet_music_play);
            }
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void metronome(int metronome) {
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void pageFinished() {
            // Readiness is flagged 100 ms later through code 823.
            handler.sendEmptyMessageDelayed(823, 100);
        }
    }

    @Override
    public void onDestroyView() {
        scoreControl("stop");
        isGentan = false;
        isback = true;
        player_layout.destory();
        handler.removeMessages(823);
        handler.removeMessages(824);
        handler.removeMessages(21);
        super.onDestroyView();
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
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
    public void setPresenter(SheetMusicContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onSuccess(Share share, Long flag) {
        ToastUtil.showToast("分享成功");

    }

    @Override
    public void onError(Share share, Throwable throwable) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onErrors(String err) {
        ToastUtil.showToast(err);
    }

    @Override
    public void onCancel(Share share) {
        ToastUtil.showToast("取消分享");

    }

    @Override
    public void onCustomCallBack(Share share) {

    }

    @Override
    public void onRefresh() {
        scanDevice();


    }

    /**
     * Cancels a running scan first, then scans only for devices advertising the given service
     * UUID, for up to 10 seconds. Named results go to the popup as they appear, unnamed ones are
     * skipped, and the popup's refresh indicator stops when the scan ends.
     */
    public void scanDevice() {
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }

        bluetoothPopup.startScan();
        UUID[] serviceUuids = {UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700")};
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)      // 只扫描指定的服务的设备
                .setScanTimeOut(10000)          // 扫描超时时间
                .build();                 // 创建配置对象
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice result) {
                if (result.getName() == null || result.getName().isEmpty()) {
                    return;
                }
                bluetoothPopup.setBleDevice(result);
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


    @Override
    public void onResume() {
        super.onResume();
        if(player_layout!=null){
            player_layout.resume();
        }
        BluetoothUtils.setOnBluetoothUtilsListener(this);
        if (BluetoothUtils.bleDevice != null) {
            isConn = true;
            if(tab_layout!=null){
                tab_layout.setBluetoothStatus(true);
            }

        } else {
            if (isConn) {
                disconnect();
            }
        }
        isback = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playState.equals("PLAYING")) {
            scoreControl("pause");
        }
        player_layout.pause();
        isback = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void playLoading(int time) {
    }

    @Override
    public void playLoadingEnd(int time) {
    }

    @Override
    public void playerEvt() {
    }

    @Override
    public void playstart(int time) {
    }

    @Override
    public void playingEnd(int time) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        vbContent.saveState(outState);
        outState.putBoolean("isManualLandscape", isManualLandscape);
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            vbContent.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSheetMusicError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onSheetMusicSucess(SheetMusicListBean data) {
        mData = data;
        if (mData != null) {
            if (mData.getAward() != null) {
                ToastUtils.showShort("浏览曲谱积分奖励+" + mData.getAward().getAmount() + "分");
            }
            // The dialog appears only when the score has a non-empty level and the logged-in
            // user's VIP expiry flag is the string true.
            if(!StringUtils.isEmpty(mData.getLevel())&&AppApplication.getmCurrentLoginAuth().getUser().getVip().isExpired().equals("true")){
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
            tab_layout.updataYidiao(mData.getSvg_data());
            if (mData.getRelated() != null&&mData.getSvg() != null) {
                tab_layout.setchangeQuPuType(true);
                isChangeQuPuType = true;

            } else {
                isChangeQuPuType = false;
                tab_layout.setchangeQuPuType(false);
            }
            currentSvg_data.clear();
            if(mData.getSvg_data()!=null){
                for (int i = 0; i < mData.getSvg_data().size(); i++) {
                    YidiaoBean yidiaoBean = mData.getSvg_data().get(i);
                    if(!TextUtils.isEmpty(yidiaoBean.getUrl())){
                        isYiDidao = true;
                        currentSvg_data.add(yidiaoBean);
                    }
                }
            }

        }


    }

    /**
     * Opens the member page for current members and the member centre otherwise; returns without
     * action when there is no user object.
     */
    public  void startMmeber (){
        UserInfoBean userInfoBean = AppApplication.getmCurrentLoginAuth().getUser();
        if (userInfoBean == null) {
            return;
        }
        if (VipUtils.checkIsMember(userInfoBean.getVip())) {
            // 已经是会员
            MemberedActivity.startMembered(getContext(), userInfoBean);
        } else {
            // 开通会员
            MemberCenterActivity.startMemberCenter(getContext(), userInfoBean);
        }
    }
    @Override
    public void onSucessDevice(List<DeviceListBean> data) {
        if (data != null && data.size() > 0) {
            bluetoothPopup.setDeviceList(data);
        }
        scanDevice();
    }

    @Override
    public void onSucessAddDevice(List<DeviceListBean> data) {
        if (data != null && data.size() > 0) {
            bluetoothPopup.setDeviceList(data);
        }
    }

    @Override
    public void onSucessAddDevice() {
        if (mPresenter != null) {
            mPresenter.getDeviceList();
        }
    }

}
