/*
 * Shows the detail page for one showcase item: a top video player, a rich-text WebView section and
 * a list, with an overlay bar of tabs and share, chat and shop buttons. initView reads the item
 * from the host activity's intent and, when it and the presenter exist, asks the presenter for the
 * detail. onSucess then fills the title, starts the video, loads the HTML and decides which
 * overlay views and tabs appear. For video items the overlay hides after three seconds without a
 * touch; a main-thread Handler runs this countdown, and touches, resume and playback end restart
 * it. Music volume is set to half on start and the saved level is posted on pause and exit, while
 * a JavaScript bridge pauses the top player when a page video plays.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.showcase.dialog.ShowCaseDialog;
import com.evratix.thinksnsplus.modules.showcase.view.ShowCasePlayerContainer2;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Serves as the contract view for the presenter, the callback target of the player container and
 * the share callback; the refresh and load-more callbacks are empty, so nothing pages the list
 * from here.
 */
public class ShowCaseDetailFragment extends TSFragment<ShowCaseDetailContract.Presenter> implements ShowCaseDetailContract.View, OnRefreshLoadMoreListener,  ShowCasePlayerContainer2.OnSheetPlayerLisener, OnShareCallbackListener {

    /**
     * Built in configureWebView but attached to layoutWebView only by loadRichText; initWebview
     * replaces it with a different instance.
     */
    private WebView webView;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    /**
     * Becomes true at the first playingEnd that reveals the overlay, so later ends of the looping
     * video only restart the inactivity countdown.
     */
    private boolean isPlay=false;
    /**
     * Script that, on window load, sets the first img and the first video element to full width
     * and auto height and logs the matched list.
     */
    public String varjs = "<script type='text/javascript'> \n" +
            "window.onload = function() \n" +
            "{ var str = ['img', 'video'];\n" +
            "        for (let i = 0; i < str.length; i++) {\n" +
            "          var lis = document.getElementsByTagName(str[i]);\n" +
            "          lis[0].style.width = '100%';\n" +
            "          lis[0].style.height = 'auto';\n" +
            "          console.log(lis);\n" +
            "        }}" +
            "</script>";
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public ShowCasePlayerContainer2 filter_player_layout;

    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.tv_two)
    public TextView tv_two;
    @BindView(R.id.tv_three)
    public TextView tv_three;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    /**
     * Last HTML passed to loadRichText by onSucess.
     */
    public String content;
    public String videoUrl;
    @BindView(R.id.layoutWebView)
    public FrameLayout layoutWebView;
    /**
     * Detail returned by the presenter in onSucess; openGroupChat does nothing while it is null.
     */
    private StockListBean data;
    /**
     * Item read from the host activity's intent under the key bean; its id drives every detail
     * request and its picture feeds every share, independent of data.
     */
    private StockListBean bean;

    @BindView(R.id.ll_video)
    public LinearLayout ll_video;
    @BindView(R.id.ivbg)
    public ImageView ivbg;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.tv_shop)
    public TextView tv_shop;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(com.jalsaren.mp.R.id.iv_share)
    public ImageView iv_share;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    /**
     * Set from the latest detail that had a link; jumpToTaobaoShop checks only this string, while
     * isLink tracks whether the latest detail had one and gates showing tv_shop.
     */
    private String taoBaoLink;
    private boolean isLink=false;
    /**
     * currentVolume is captured before the volume changes and is posted on pause and exit;
     * targetVolume is reapplied in onResume.
     */
    private AudioManager audioManager; // 音频管理对象
    private int currentVolume;        // 当前系统音量
    private int targetVolume;         // 目标音量（50%）

    @BindView(R.id.ll_no_network)
    public NoNetworkLinearLayout ll_no_network;

    /**
     * Creates the fragment with no arguments; the item to show comes from the host activity's
     * intent, not from fragment arguments.
     */
    public static ShowCaseDetailFragment getInstance() {
        ShowCaseDetailFragment fragment = new ShowCaseDetailFragment();
        return fragment;
    }


    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onCustomCallBack(Share share) {

    }

    /**
     * Share results arrive here because each share method passes this fragment as the listener;
     * success, error and cancel each show a short toast, while start and custom callbacks do
     * nothing.
     */
    @Override
    public void onSuccess(Share share, Long startTime) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        ToastUtil.showToast("分享异常");
    }

    @Override
    public void onCancel(Share share) {
        ToastUtil.showToast("取消分享");
    }

    /**
     * Exposed to page JavaScript as AndroidHandler; WebView calls these methods on a background
     * thread, so onVideoPlay posts to mHandler before touching the player view.
     */
    public class VideoStateInterface {
        /**
         * Private so that only this fragment creates the bridge object.
         */
        private VideoStateInterface() {
        }

        @JavascriptInterface
        public void onVideoPlay() {
            // 网页视频播放时暂停顶部播放器
            mHandler.post(() -> {
                // Only pauses when the top player reports playing, so a page video starting while
                // the top player is idle changes nothing.
                if (filter_player_layout!=null&&filter_player_layout.isPlay()){
                    filter_player_layout.pause();
                }
            });
        }

        @JavascriptInterface
        public void onVideoPause() {

        }

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }
    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean showToolbar() {

        return false;
    }

    /**
     * Same value as the literal passed to addJavascriptInterface and the window.AndroidHandler
     * used by the injected script; all three must stay equal for page events to reach
     * VideoStateInterface.
     */
    private static final String JS_INTERFACE_NAME = "AndroidHandler";

    /**
     * Main-looper handler created in initView; the inactivity countdown and the bridge callbacks
     * use it, so those paths depend on initView having run first.
     */
    private Handler mHandler;
    /**
     * Set by playerPause so onResume knows to restart the player; nothing in this class sets it
     * back to false.
     */
    private boolean isPause = false;

    /**
     * Delay in milliseconds between the last touch and hiding the overlay for video items.
     */
    private static final long TIMEOUT = 3000; // 超时时间，3 秒
    /**
     * Hides the overlay views when it fires, but only for video items and only when ll is
     * currently visible.
     */
    private Runnable mTimeoutRunnable;

    /**
     * True when the loaded detail has a video URL; the countdown is scheduled and the overlay is
     * hidden only while this is true.
     */
    private boolean isVideo;
    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_show_case_detail;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Reads the item from the activity intent; if it is missing, no detail request is made and
        // the page stays empty.
        bean = (StockListBean) getActivity().getIntent().getSerializableExtra("bean");
        if (bean!=null&&mPresenter!=null){
            mPresenter.getShowCaseDetail(bean.getId());
        }
        // With no network the loading view is closed and the retry layout is shown; the detail
        // request above has still been sent.
        if (!AppApplication.isNetWorkState) {
            closeLoadingView();
            ll_no_network.setVisibility(View.VISIBLE);
        } else {
            ll_no_network.setVisibility(View.GONE);
        }

        ll_no_network.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
            @Override
            public void onRefreshNetWork() {
                // A retry while still offline does nothing; otherwise the retry layout hides and
                // the same detail request is sent again.
                if (!AppApplication.isNetWorkState) {

                    return;
                }
                ll_no_network.setVisibility(View.GONE);
                if (bean!=null&&mPresenter!=null){
                    mPresenter.getShowCaseDetail(bean.getId());
                }
            }
        });


        // Makes this fragment receive the player's size, pause, play and playback-end events.
        filter_player_layout.setOnSheetPlayerLisener(this);

        // The WebView must exist before onSucess can call loadRichText, which dereferences
        // webView.
        configureWebView();
        initListener();
        // The overlay starts hidden; onSucess, scrolling or the first end of playback reveal it
        // again.
        ll.setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);
        ivbg.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        iv_user.setVisibility(View.GONE);
        tv_shop.setVisibility(View.GONE);
        // Needs an attached activity because it reads the audio service through getActivity.
        setVolumeTo70Percent();
        // The handler and runnable are created after the player listener is set, so a player
        // callback that arrives before this line finds mHandler still null.
        mHandler = new Handler(Looper.getMainLooper());
        mTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Non-video items keep their overlay, because onSucess shows it and
                        // nothing else hides it.
                        if (!isVideo){
                            return;
                        }
                        // 更新 UI 隐藏 LinearLayout
                        if (ll != null && ll.getVisibility() == View.VISIBLE) {

                            ll.setVisibility(View.GONE);
                            tv_title.setVisibility(View.GONE);
                            ivbg.setVisibility(View.GONE);
                            iv_share.setVisibility(View.GONE);
                            iv_user.setVisibility(View.GONE);
                            tv_shop.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
    }

    public void initListener(){

        // Any scroll reveals the overlay when it is hidden; the shop button appears only when the
        // detail had a link, and the title's visibility is left unchanged.
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(ll.getVisibility()==View.GONE){
                    ll.setVisibility(View.VISIBLE);
                    ivbg.setVisibility(View.VISIBLE);
                    iv_share.setVisibility(View.VISIBLE);
                    iv_user.setVisibility(View.VISIBLE);
                    if (isLink){
                        tv_shop.setVisibility(View.VISIBLE);
                    }


                }
            }
        });
        // throttleFirst with a one millisecond window passes the first click and drops only
        // further clicks that arrive within that same millisecond.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> exitPage(aVoid));
        RxView.clicks(tv_shop).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> jumpToTaobaoShop(aVoid));


        RxView.clicks(iv_user).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openGroupChat(aVoid));
        RxView.clicks(iv_share).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showShareDialog(aVoid));


        RxView.clicks(tv_one).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectTabOne(aVoid));

        RxView.clicks(tv_two).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectTabTwo(aVoid));
        RxView.clicks(tv_three).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectTabThree(aVoid));
    }

    /**
     * Pauses the player, posts the saved currentVolume on the EventBus under the SETVOLUME tag,
     * removes and destroys the WebView, then finishes the host activity.
     */
    private void exitPage(Void v){
        if (filter_player_layout != null) {
            filter_player_layout.pause();
        }

        // 恢复音量并清理 WebView
        EventBus.getDefault().post(currentVolume, "SETVOLUME");
        if (layoutWebView != null) {

            Log.d("aaa","layoutWebView");
            // Removing the container's children detaches the WebView before destroy is called on
            // it.
            layoutWebView.removeAllViews();

        }
        if (webView != null) {
            webView.destroy();
        }
        getActivity().finish();
    }
    /**
     * When isTaobaoInstalled finds the package, opens webLink in an explicit detail activity of
     * that package; otherwise it tries one specific browser package and, if that throws, any app
     * that can view the link.
     */
    public void jumpToTaobao(String webLink) {
        // 检查淘宝是否安装
        if (isTaobaoInstalled()) {
            // 淘宝已安装，使用Intent跳转到淘宝
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
            // The launch intent is turned into a VIEW intent aimed at an explicit activity class
            // with the link as data, so the link opens on that screen rather than on the app's
            // start screen.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            intent.setData(Uri.parse(webLink));
            startActivity(intent);
        } else {
            // 淘宝未安装，尝试在浏览器中打开链接
            try {
                // 首先尝试在Chrome浏览器中打开
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webLink));
                // setPackage makes the intent explicit; when that package is absent, startActivity
                // throws ActivityNotFoundException and control drops to the catch.
                intent.setPackage("com.android.chrome");
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // 如果Chrome也未安装，尝试使用系统默认浏览器
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webLink));
                // Without a package, the system picks any activity that can view the URI.
                startActivity(intent);
            }
        }
    }

    private void jumpToTaobaoShop(Void v){
        // Does nothing until some loaded detail has supplied a link.
        if (TextUtils.isEmpty(taoBaoLink)){
            return;
        }
        jumpToTaobao(taoBaoLink);
    }

    private void openGroupChat(Void v){
        //跳转到会话
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return;
        }
        if (data!=null){
            // Passes 2 and the loaded detail to the chat screen; a tap before onSucess has
            // delivered data does nothing.
            GroupChatActivity.startActivitys(getActivity(), 2, data);
        }
    }
    /**
     * Initialises the IM manager, registers a connection listener that only logs each state,
     * installs the manager's own listeners and then logs in with the id and token from the
     * response; login is called only after the listener is set.
     */
    private void openImInit(UserTokenBean userTokenBean) {
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long code, String error) {
                Log.d(TAG, "连接服务器失败" + "(" + error + ")");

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
        Log.d(TAG, "===" + userTokenBean.getIm_user_id());
        OpenIMManage.getInstance().login(userTokenBean.getIm_user_id(), userTokenBean.getIm_token());
    }

    /**
     * Each share action builds a new share policy and content, loads the intent item's picture as
     * a bitmap with Glide, and shares only when that bitmap arrives; with no picture URL or a
     * failed load, no share call is made and no toast appears.
     */
    private void showShareDialog(Void v){
        ShowCaseDialog showCaseDialog=new ShowCaseDialog(getActivity());

        showCaseDialog.setHintOnclick(new ShowCaseDialog.HintOnclick() {
            @Override
            public void sureClick() {
            }

            @Override
            public void shareWechat() {
                UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getContext());
                ShareContent shareContent = new TSShareContent();
                // The WeChat, QQ and Zone shares take their title from the on-screen title view,
                // while shareMoment uses the intent item's title.
                shareContent.setTitle(tv_title.getText().toString().trim());


                if (bean.getPic()!=null&&!TextUtils.isEmpty(bean.getPic().getUrl())){

                    // Glide delivers onResourceReady on the main thread, after the dialog callback
                    // has returned, so the share starts asynchronously.
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(bean.getPic().getUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                    if (resource != null) {
                                        // 图片加载成功后设置分享图片并分享
                                        shareContent.setBitmap(resource);
                                        umengSharePolicy.setShareContent(shareContent);
                                        umengSharePolicy.shareWechat(getActivity(), ShowCaseDetailFragment.this);
                                    }
                                }
                            });

                }
            }

            @Override
            public void shareMoment() {

                UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getContext());
                ShareContent shareContent = new TSShareContent();
                // The title comes from the intent item rather than from the loaded detail shown on
                // screen.
                shareContent.setTitle(bean.getTitle());
                if (bean.getPic()!=null&&!TextUtils.isEmpty(bean.getPic().getUrl())){

                    Glide.with(getActivity())
                            .asBitmap()
                            .load(bean.getPic().getUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                    if (resource != null) {
                                        // 图片加载成功后设置分享图片并分享
                                        shareContent.setBitmap(resource);
                                        umengSharePolicy.setShareContent(shareContent);
                                        umengSharePolicy.shareMoment(getActivity(), ShowCaseDetailFragment.this);
                                    }
                                }
                            });
                }
            }

            @Override
            public void shareQQ() {

                UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getContext());
                ShareContent shareContent = new TSShareContent();
                shareContent.setTitle(tv_title.getText().toString().trim());
                if (bean.getPic()!=null&&!TextUtils.isEmpty(bean.getPic().getUrl())){

                    Glide.with(getActivity())
                            .asBitmap()
                            .load(bean.getPic().getUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                    if (resource != null) {

                                        shareContent.setBitmap(resource);
                                        umengSharePolicy.setShareContent(shareContent);
                                        umengSharePolicy.shareQQ(getActivity(), ShowCaseDetailFragment.this);
                                    }
                                }
                            });

                }
            }

            @Override
            public void shareZone() {

                UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getContext());
                ShareContent shareContent = new TSShareContent();
                shareContent.setTitle(tv_title.getText().toString().trim());



                if (bean.getPic()!=null&&!TextUtils.isEmpty(bean.getPic().getUrl())){

                    Glide.with(getActivity())
                            .asBitmap()
                            .load(bean.getPic().getUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                    if (resource != null) {

                                        shareContent.setBitmap(resource);
                                        umengSharePolicy.setShareContent(shareContent);
                                        umengSharePolicy.shareZone(getActivity(), ShowCaseDetailFragment.this);
                                    }
                                }
                            });

                }

            }
        });
        showCaseDialog.show();


    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
     * return means it is installed.
     */
    private boolean isTaobaoInstalled() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageManager.getPackageInfo("com.taobao.taobao", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Each tab styles itself as selected through setState and scrolls the NestedScrollView to its
     * section: the top, the WebView container's y, or the list's y.
     */
    private void selectTabOne(Void v){
        setState(tv_one,tv_two,tv_three);
        scrollview.smoothScrollTo(0,0);
    }
    private void selectTabTwo(Void v){
        setState(tv_two,tv_one,tv_three);
        // getY is read at click time, so the scroll target follows the container's position after
        // the HTML has laid out.
        scrollview.smoothScrollTo(0, (int) layoutWebView.getY());
    }
    private void selectTabThree(Void v){
        setState(tv_three,tv_one,tv_two);
        scrollview.smoothScrollTo(0,(int) recycleview.getY());
    }
    /**
     * The first argument gets the selected style, white at 18 sp; the other two get grey at 16 sp,
     * because setTextSize with a plain number uses sp units.
     */
    private void setState(TextView tv1,TextView tv2,TextView tv3){
        tv1.setTextColor(Color.parseColor("#FFFFFF"));
        tv1.setTextSize(18);
        tv2.setTextColor(Color.parseColor("#A4A4A4"));
        tv2.setTextSize(16);
        tv3.setTextColor(Color.parseColor("#A4A4A4"));
        tv3.setTextSize(16);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }
    @Override
    public void setPresenter(ShowCaseDetailContract.Presenter presenter) {
        // Stores the presenter that initView and openGroupChat call.
        mPresenter = presenter;
    }


    @Override
    public void close() {

    }

    @Override
    public void fullVedio(int orientation) {

    }

    @Override
    public void playstart(int code) {

    }

    /**
     * Resizes the player only for portrait video, that is when both sizes are positive and width
     * is less than height; the width becomes the app screen width.
     */
    @Override
    public void playerEvt(int width, int height) {
        if (filter_player_layout==null){
            return;
        }
        if (width<height&&width>0&&height>0){
            ViewGroup.LayoutParams layoutParams = filter_player_layout.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).width = ScreenUtils.getAppScreenWidth();
            ((LinearLayout.LayoutParams) layoutParams).height =(ScreenUtils.getScreenHeight()/width)*height >height?height:(ScreenUtils.getScreenHeight()/width)*height;
            Log.d("===========","================="+(ScreenUtils.getScreenHeight()/width)*height);

            // A zero product falls back to a fixed height of 600 pixels.
            if (((ScreenUtils.getScreenHeight()/width) * height) == 0){
                ((LinearLayout.LayoutParams) layoutParams).height = 600;
            }

            filter_player_layout.setLayoutParams(layoutParams);

        }
        // Resumes playback and shows the controls for every size report, including landscape video
        // that was not resized.
        if (filter_player_layout!=null){
            filter_player_layout.resume();
            filter_player_layout.showCtrl();
        }


    }



    @Override
    public void playerPause() {

        // Only records the pause; onResume reads this flag to decide whether to restart the
        // player.
        isPause = true;

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playLoading(int msg) {

    }

    @Override
    public void playLoadingEnd(int loadtype) {

    }


    /**
     * On the first end of playback while the overlay is hidden, the overlay appears including the
     * shop button, isPlay blocks a repeat, and the player is set to loop and resumed, so the video
     * replays.
     */
    @Override
    public void playingEnd(int loadtype) {
        if (ll!=null){
            if (!isPlay&&ll.getVisibility()==View.GONE){
                ll.setVisibility(View.VISIBLE);
                ivbg.setVisibility(View.VISIBLE);
                iv_share.setVisibility(View.VISIBLE);
                iv_user.setVisibility(View.VISIBLE);
                tv_shop.setVisibility(View.VISIBLE);
                isPlay=true;

                filter_player_layout.setLoop();
                filter_player_layout.resume();
            }

            // 重置用户活动计时器
            resetUserInactiveTimer();
        }



    }

    // 重置用户活动计时器
    private void resetUserInactiveTimer() {
        // 移除之前的所有回调
        mHandler.removeCallbacks(mTimeoutRunnable);

        // 重新启动倒计时
        if (!isVideo){
            // The pending timeout is cancelled even for non-video items, but a new one is
            // scheduled only when isVideo is true.
            return;
        }
        // Each call pushes the hide back by TIMEOUT: touches at 0 ms and 2000 ms hide the overlay
        // at 5000 ms, not at 3000 ms.
        mHandler.postDelayed(mTimeoutRunnable, TIMEOUT);
    }

    /**
     * 保存当前系统音量，并将系统音量设为最大音量的 50%
     */
    public void setVolumeTo70Percent() {
        // Saves the music stream's current level in currentVolume before changing it, then sets
        // the stream to half its maximum, rounded down by the int cast; for example a maximum of
        // 15 gives 7, and flag 0 shows no volume UI.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // 获取当前系统音量
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 获取最大音量
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 计算 50% 的音量
        targetVolume = (int) (maxVolume * 0.5);
        // 设置音量
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                targetVolume,
                0  // flags
        );
    }

    /**
     * Every touch routed to this fragment restarts the inactivity countdown before normal dispatch
     * continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 每次触摸事件都重置计时器
        resetUserInactiveTimer();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Creates the content WebView at full width with content-wrapping height, JavaScript and DOM
     * storage on, zoom off, file and content access off and mixed content allowed; it is not
     * attached here, because loadRichText adds it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        // 创建WebView并设置布局参数
        webView = new WebView(getActivity());
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置WebView配置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // 支持 H5 视频播放
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 禁用缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);


        // 禁用文件访问
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);

        // 设置文本处理
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 启用混合内容（如需）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load http resources, which the platform blocks by default from
            // Lollipop on; older versions skip this call.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new VideoStateInterface(), "AndroidHandler");

        // 设置 WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each page load, so only video elements present when loading finishes
                // get play and pause listeners.
                bindVideoStateListener();
            }
        });
    }

    private void loadRichText(String content) {
        String htmlCss = "<style>"
                + "img {"
                + "   width: 100% !important;"
                + "   height: auto !important;"
                + "   max-width: " + ScreenUtils.getScreenWidth() + "px !important;"
                + "}"
                + "video {"
                + "   width: 100% !important;"
                + "   height: auto !important;"
                + "}"
                + "body {"
                + "   margin: 0;"
                + "   padding: 8px;"
                + "   word-wrap: break-word;"
                + "}"
                + "</style>";



        // Wraps the HTML fragment in a full document whose CSS forces every img and video to full
        // width with auto height and removes body margin and padding, so media scale to the
        // WebView width.
        String htmlData = "<html>" +
                "<head><style type='text/css'>" +
                "img { width: 100% !important; height: auto !important; }" +
                "video { width: 100% !important; height: auto !important; }" +
                "body { margin:0; padding:0; }" +
                "</style></head>" +
                "<body>" + content + "</body></html>";
        // Relative resource URLs in the content resolve against ApiConfig.APP_DOMAIN_TEST.
        webView.loadDataWithBaseURL(ApiConfig.APP_DOMAIN_TEST, htmlData, "text/html", "UTF-8", null);
        // The webView is added only once, since adding a view that already has a parent
        // throws IllegalStateException.
        if (webView.getParent() == null) {
            layoutWebView.addView(webView);
        }
    }
    /**
     * Builds a separate WebView with a black background, hidden scroll bars, and storage and file
     * access on, stores it in the webView field and adds it to layoutWebView at once; its clients
     * log errors and console messages and otherwise call the default implementations.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebview() {
        webView = new WebView(getActivity());
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //设置webview
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#000000"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.getSettings().setLoadsImagesAutomatically(true);
        else
            webView.getSettings().setLoadsImagesAutomatically(false);
        webView.setWebViewClient(new WebViewClient() {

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

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    Log.i("CustomWebViewClient", "onReceivedError  errorCode : "
                            + error.getErrorCode() + " errorMessage : " + error.getDescription().toString());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMsg) {
                Log.d("=====", "onConsoleMessage333333333=======" + consoleMsg.message());
                return super.onConsoleMessage(consoleMsg);
            }
        });
        layoutWebView.addView(webView);


    }
    /**
     * Injects a script through a javascript: URL that adds play and pause listeners to every video
     * element, each calling the AndroidHandler bridge; onVideoPlay then pauses the top player.
     */
    private void bindVideoStateListener() {
        webView.loadUrl("javascript:(function() {" +
                "var videos = document.getElementsByTagName('video');" +
                "for(var i=0; i<videos.length; i++) {" +
                "   videos[i].addEventListener('play', function() {" +
                "       window.AndroidHandler.onVideoPlay();" +
                "   });" +
                "   videos[i].addEventListener('pause', function() {" +
                "       window.AndroidHandler.onVideoPause();" +
                "   });" +
                "}" +
                "})()");
    }

    /**
     * Releases the WebView and clears its container, then destroys the player container after the
     * superclass teardown.
     */
    @Override
    public void onDestroy() {
       if (webView != null){
           webView.destroy();
       }
        if (layoutWebView != null) {

            Log.d("aaa","layoutWebView");
            layoutWebView.removeAllViews();

        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        if (filter_player_layout!=null){
            filter_player_layout.destory();
        }

    }

    /**
     * Posts the saved volume under SETVOLUME, pauses the WebView and the top player, and cancels
     * any pending overlay timeout so it cannot fire while the page is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().post(currentVolume, "SETVOLUME");
        if (webView != null) {
            webView.onPause();
        }

        if (filter_player_layout!=null){
            filter_player_layout.pause();
        }
        mHandler.removeCallbacks(mTimeoutRunnable);
    }

    /**
     * Reapplies the half volume, resumes the WebView, restarts the player if a pause was ever
     * reported, and restarts the countdown; audioManager is non-null once initView has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (audioManager != null) {
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    targetVolume,
                    0
            );
        }
        if (webView != null) {
            webView.onResume();
        }
        if (isPause) {
            if (filter_player_layout != null) {
                filter_player_layout.resume();
            }
        }
        resetUserInactiveTimer();
    }

    @Override
    public void onErrors(String errorcode) {

    }

    /**
     * The parameter shadows the bean field, so bean here is the response, and the intent item used
     * for sharing stays unchanged.
     */
    @Override
    public void onSucess(StockListBean bean) {

        closeLoadingView();
        data = bean;
        if (data != null&&tv_title!=null) {
            tv_title.setText(bean.getTitle());
            // Only a non-empty video URL makes the player visible, starts playback and enables the
            // overlay countdown.
            if (data.getVideo() != null && !TextUtils.isEmpty(data.getVideo().getUrl())) {
                videoUrl = data.getVideo().getUrl();

                filter_player_layout.setVisibility(View.VISIBLE);
                filter_player_layout.startPlayUrl(videoUrl);
                isVideo = true;
            } else {
                isVideo = false;
            }
            // With empty content nothing is loaded, and the WebView is never attached to
            // layoutWebView.
            if (!TextUtils.isEmpty(bean.getContent())) {
                content = bean.getContent();
                loadRichText(content);
            }
            // Tab labels come from the extra aliases; an empty alias hides that tab, a missing
            // extra hides both of the first two tabs, and tv_three keeps its layout visibility.
            if (data.getExtra() != null) {
                if (!TextUtils.isEmpty(data.getExtra().getVideo_alias())) {  //视频
                    tv_one.setVisibility(View.VISIBLE);
                    tv_one.setText(data.getExtra().getVideo_alias());
                }else {
                    tv_one.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.getExtra().getContent_alias())) {
                    tv_two.setVisibility(View.VISIBLE);
                    tv_two.setText(data.getExtra().getContent_alias());
                }else {
                    tv_two.setVisibility(View.GONE);
                }


            } else {
                tv_one.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);

            }
            // A missing link clears isLink but leaves any earlier taoBaoLink in place.
            if (!TextUtils.isEmpty(bean.getLink())) {
                taoBaoLink = bean.getLink();
                isLink=true;
            } else {
                isLink=false;
            }
            // Items without video show the overlay right away and hide the video tab, since the
            // countdown is never scheduled to hide it.
            if (!isVideo){
                ll.setVisibility(View.VISIBLE);
                tv_one.setVisibility(View.GONE);
                ivbg.setVisibility(View.VISIBLE);
                iv_user.setVisibility(View.VISIBLE);
                if (isLink){
                    tv_shop.setVisibility(View.VISIBLE);
                }
            }
            // Share appears now only when the video tab is hidden; otherwise it waits for a scroll
            // or the first end of playback.
            if (tv_one.getVisibility()==View.GONE){
                iv_share.setVisibility(View.VISIBLE);
            }


        }


    }

    /**
     * Receives the token that openGroupChat requested; a null response leaves the IM client logged
     * out and the next tap requests a token again.
     */
    @Override
    public void onSuccessUserToken(UserTokenBean userTokenBean) {
        // 获取到用户 token 后登录 IM
        if (userTokenBean != null) {
            openImInit(userTokenBean);
        }
    }





}
