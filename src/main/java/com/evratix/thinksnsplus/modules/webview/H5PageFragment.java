/*
 * Hosts a WebView that shows either a remote page from the host Intent's "url" extra, with an
 * "mp_token" cookie built from the "token" extra, or inline HTML from the "content" extra,
 * prefixed by an image-resizing script. Page scripts call back into the app through the
 * JSInterface, which is registered under the name "android". Those calls can close the host
 * activity with a result, open further H5 pages, start sharing, or open a publish menu. The menu
 * leads to a photo picker, whose results reach getPhotoSuccess and open the send screen, or to the
 * video flow. Share outcomes arrive through the OnShareCallbackListener methods, where a success
 * sets isShareSuccess and reports the share to the presenter.
 */
package com.evratix.thinksnsplus.modules.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.ShareBeans;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.MyPrizeActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class H5PageFragment extends TSFragment<H5PageContract.Presenter> implements H5PageContract.View, PhotoSelectorImpl.IPhotoBackListener, OnShareCallbackListener {

    @BindView(R.id.content_webview)
    public WebView vbContent;
    @BindView(R.id.my_prize_iv)
    public ImageView my_prize_iv;

    /**
     * Prepended to the "content" HTML in initWebview. When the window loads, it sets every img
     * element to full width and automatic height, so images in rich text fit the screen width.
     */
    public String varjs = "<script type='text/javascript'> \n" +
            "window.onload = function()\n" +
            "{var $img = document.getElementsByTagName('img');" +
            "for(var p in " + " $img){" +
            "$img[p].style.width = '100%'; " +
            "$img[p].style.height ='auto'" +
            "}}" +
            "</script>";


    private ActionPopupWindow mPublishPopWindow;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * 从webview界面传进来的url
     */
    private String url;
    /**
     * Set to true in onSuccess. The countdown timer built in goShareGame reads it in onFinish and
     * only toasts and reports when it is still false.
     */
    private boolean isShareSuccess;

    /**
     * 从webview界面传进来的token
     */
    private String token;
    /**
     * 从webview界面传进来的富文本
     */
    private String content;

    /**
     * Minimum value that DeviceUtils.getSDCardAvailableSize() must return before the video flow
     * continues. It uses whatever unit that method returns.
     */
    public static final int DEFAULT_SDCARD_MINE_SEIZE = 100;

    /**
     * Never reassigned in this class, so it stays true. It gates getPhotoSuccess and the
     * forwarding of results to the photo selector in onActivityResult.
     */
    private boolean isSelece = true;

    /**
     * Returns a new fragment without arguments. initView reads its inputs from the host activity's
     * Intent instead.
     */
    public static H5PageFragment getInstance() {
        H5PageFragment h5PageFragment = new H5PageFragment();
        return h5PageFragment;
    }

    /**
     * The Void parameter matches RxView click emissions, which lets initView pass this method as a
     * method reference.
     */
    private void openMyPrize(Void o) {
        MyPrizeActivity.startMyPrize(requireContext());
    }

    /**
     * 初始化并显示发布动态的底部菜单
     */
    private void initPublishPopWindow() {
        // The selector is built lazily and only once. PhotoSeletorImplModule gets this fragment
        // both as host and as IPhotoBackListener, so picked photos come back to getPhotoSuccess.
        if (mPhotoSelector == null) {
            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl();
        }
        // Reuses the window built on an earlier call. show is posted to the UI thread because
        // goFeedPage also calls this method, and JavaScript interface methods run on a WebView
        // background thread rather than the main thread.
        if (mPublishPopWindow != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPublishPopWindow.show();
                }
            });
            return;
        }
        // The first item opens the album picker, the second opens the video flow, and the bottom
        // item only hides the window.
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str("发布图片动态")
                .item2Str("发布视频动态")
                .bottomStr(getString(R.string.cancel))

                .item1ClickListener(() ->
                        choosePhotoFromAlbum())
                .item2ClickListener(() ->
                        chooseVideoDynamic())
                .bottomClickListener(this::hidePublishPopWindow)
                .build();

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPublishPopWindow.show();
            }
        });
    }

    /**
     * Hides the menu first. If read-storage permission is already held, it opens the picker for up
     * to 9 photos. Otherwise it shows a hint dialog that explains the permission and opens the
     * picker only after the user confirms.
     */
    private void choosePhotoFromAlbum() {
        mPublishPopWindow.hide();
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Tags the pending request with MainFragment's simple name.
            // sendDynamicPhotFirstOpenSendDynamicPage forwards picker results only when this tag
            // matches.
            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = MainFragment.class.getSimpleName();
            mPhotoSelector.getPhotoListFromSelector(9, null);
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                @Override
                public void sureClick() {
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = MainFragment.class.getSimpleName();
                    mPhotoSelector.getPhotoListFromSelector(9, null);
                }
            });
            hintDialog.show();
        }
    }


    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (isSelece) {
            SendDynamicDataBean mSendDynamicDataBean = new SendDynamicDataBean();
            mSendDynamicDataBean.setDynamicBelong(0);
            mSendDynamicDataBean.setDynamicPrePhotos(photoList);
            mSendDynamicDataBean.setDynamicType(0);
            SendDynamicActivity.startToSendDynamicActivity(getContext(), mSendDynamicDataBean);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    /**
     * Returns true only when a draft exists and its video file is still on disk.
     * chooseVideoDynamic then resumes that draft instead of opening video selection.
     */
    private boolean checkVideoDraft(SendDynamicDataBean draft) {
        if (draft != null) {
            return FileUtils.isFileExists(draft.getVideoInfo().getPath());
        }
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The Intent extras must be read before initWebview, because initWebview decides what to
        // load from url and content.
        url = getActivity().getIntent().getStringExtra("url");
        token = getActivity().getIntent().getStringExtra("token");

        content = getActivity().getIntent().getStringExtra("content");
        initWebview();

        // throttleFirst drops further clicks within 400 ms of the first, so a quick double tap
        // opens the prize screen once.
        RxView.clicks(mRootView.findViewById(R.id.my_prize_iv))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::openMyPrize);

        // Each override only calls super, so the default chrome behaviour stays in place.
        vbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 53 with RESULT_OK reopens the publish menu. Any other request code is
        // passed to the photo selector.
        if (resultCode == Activity.RESULT_OK && requestCode == 53) {
            initPublishPopWindow();
        }
        if (requestCode != 53) {
            if (mPhotoSelector != null && isSelece) {
                mPhotoSelector.onActivityResult(requestCode, resultCode, data);
            }
            // The data and its extras are both checked before reading a LocationBean under "DATA".
            // A result with no data or no extras is skipped, and a non-null location is handed to
            // LocationBean.getlocation.
            if (data != null && data.getExtras() != null) {
                LocationBean location = data.getExtras().getParcelable("DATA");
                if (location != null) {
                    LocationBean.getlocation(location);
                }
            }
        }

    }

    /**
     * Configures the settings, loads either url or content, and then installs the JavaScript
     * bridge and a client that hides the loading view.
     */
    public void initWebview() {
        vbContent.getSettings().setJavaScriptEnabled(true);
        //渲染优先级设为最高
        vbContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //默认缓存使用模式
        vbContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持HTML5，缓存
        vbContent.getSettings().setDomStorageEnabled(true);
        vbContent.getSettings().setDatabaseEnabled(true);
        vbContent.getSettings().setAppCacheEnabled(true);
        //支持放大缩小
        vbContent.getSettings().setSupportZoom(true);
        //不显示缩放按钮
        vbContent.getSettings().setDisplayZoomControls(false);
        //允许访问文件
        vbContent.getSettings().setAllowFileAccess(true);
        //支持新窗口打开，例如window.open
        vbContent.getSettings().setSupportMultipleWindows(true);
        vbContent.setHorizontalScrollBarEnabled(false);
        vbContent.setVerticalScrollBarEnabled(false);

        // Images load automatically from KITKAT onward and are turned off on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //自动加载图片
            vbContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent.getSettings().setLoadsImagesAutomatically(false);
        }
        vbContent.getSettings().setBuiltInZoomControls(true);

        // url wins when both extras are set. content is used only when url is null or empty, and
        // nothing is loaded when both are empty.
        if (url != null && !url.isEmpty()) {
            loadUrl(url);
            syncCookies(url);
        } else if (content != null && !content.isEmpty()) {
            if (vbContent != null) {
                // Loads with a null base URL, with varjs prepended so the image-resizing script
                // runs when the page loads.
                vbContent.loadDataWithBaseURL(null, varjs + content, "text/html", "UTF-8", null);
            }
        }


        // Page scripts reach the bridge as window.android, for example
        // window.android.goFeedPage().
        vbContent.addJavascriptInterface(new JSInterface(), "android");
        vbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeLoadingView();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                closeLoadingView();
            }

        });


    }

    /**
     * Does nothing when the WebView is not bound.
     */
    public void loadUrl(String url) {
        if (vbContent != null) {
            vbContent.loadUrl(url);
        }
    }

    /**
     * Writes one cookie for url in the form name=value. A null or empty token is replaced by a
     * single space, so no token gives "mp_token= ", while the token "abc" gives "mp_token=abc".
     */
    private void syncCookies(String url) {

        CookieSyncManager.createInstance(requireContext());
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        String token = this.token;
        if (token == null || token.isEmpty()) {
            token = " ";
        }

        String jwt = String.format("%s=%s", "mp_token", token);
        instance.setCookie(url, jwt);
        CookieSyncManager.getInstance().sync();
    }

    private void hidePublishPopWindow() {
        mPublishPopWindow.hide();
    }

    /**
     * 选择视频动态
     */
    private void chooseVideoDynamic() {
        mPublishPopWindow.hide();
        // mRxPermissions is an inherited field that is created here on first use.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(getActivity());
            mRxPermissions.setLogging(true);
        }
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA) && PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            if (DeviceUtils.getSDCardAvailableSize() >= DEFAULT_SDCARD_MINE_SEIZE) {
                SendDynamicDataBean mDraft = (SendDynamicDataBean) SharePreferenceUtils.getObject(mActivity, "video_dynamic");
                if (checkVideoDraft(mDraft)) {
                    SendDynamicActivity.startToSendDynamicActivity(getContext(), mDraft);
                } else {
                    VideoSelectActivity.startVideoSelectActivity(mActivity, false);
                }
            } else {
                showSnackErrorMessage(getString(R.string.storage_no_free));
            }
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/相机/录音权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                private void handlePermissionResult(Boolean aBoolean) {
                    if (aBoolean) {
                        if (DeviceUtils.getSDCardAvailableSize() >= DEFAULT_SDCARD_MINE_SEIZE) {
                            SendDynamicDataBean mDraft = (SendDynamicDataBean) SharePreferenceUtils.getObject(mActivity, "video_dynamic");
                            if (checkVideoDraft(mDraft)) {
                                SendDynamicActivity.startToSendDynamicActivity(getContext(), mDraft);
                            } else {
                                VideoSelectActivity.startVideoSelectActivity(mActivity, false);
                            }
                        } else {
                            showSnackErrorMessage(getString(R.string.storage_no_free));
                        }
                    } else {
                        showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion));
                    }
                }


                @Override
                public void sureClick() {
                    // RxPermissions' request emits true only when every requested permission is
                    // granted.
                    mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .subscribe(aBoolean -> handlePermissionResult(aBoolean));
                }

            });
            hintDialog.show();
        }
    }


    public final class JSInterface {
        private JSInterface() {
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void rewardFinish() {
            // Gives the launching activity RESULT_OK and then closes the page.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void callbackHandlerLottery() {
            // Opens another H5 page with the current login token, which becomes that page's
            // cookie, and a fixed title.
            H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_LOTTERY, "积分抽奖");
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goDbfPage() {
            // Passes the token twice: once as an extra for the cookie and once as a "token" query
            // parameter on the URL.
            H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_ACTION_DUANWU + "?token=" + AppApplication.getmCurrentLoginAuth().getToken(), "端午节答题抽奖活动");
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goMusicScorePage() {
            // Posts the string "LOOKQUPU" under the same EventBus tag so subscribers elsewhere can
            // react, then closes the host activity.
            EventBus.getDefault().post("LOOKQUPU", "LOOKQUPU");
            getActivity().finish();
        }

        /**
         * @param json 分享数据，含分享图片链接和小程序路径
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goShareGame(String json) {
            // The JSON maps to ShareBeans. Its path and image go into the share content together
            // with a fixed title, and this fragment receives the share callbacks.
            ShareBeans data = new Gson().fromJson(json, ShareBeans.class);
            UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getContext());
            ShareContent impl = new TSShareContent();
            impl.setTitle("邀您参与中秋活动，享团圆好礼");
            impl.setPath(data.getPath());
            impl.setImage(data.getImage());
            umengSharePolicy.setShareContent(impl);
            umengSharePolicy.shareWechat(getActivity(), H5PageFragment.this);
            CountDownTimer countDownTimer = new CountDownTimer(10000, 10) {
                //倒计时
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                        // Reports the share only when onSuccess has not already done so, so one
                        // share is not counted twice.
                        if(!isShareSuccess){
                            ToastUtils.showShort(getString(R.string.share_sccuess));
                            mPresenter.shareNum();}

                }
            };

        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goFeedbackPage() {
            H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_FEEDBACK, "反馈建议");
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goInvitePage() {
            MyCodeActivity.startMyCode(getContext());
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goFeedThemePage(int themeId) {
            // Opens the topic detail screen for a new topic bean whose id is set to 1.
            QATopicListBean beans = new QATopicListBean();
            beans.setId(1L);
            QATopicDetailActivity.startQATopicDetailActivity(getContext(), beans, null);
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goFeedPage() {
            // Safe to call from this background thread because initPublishPopWindow posts its show
            // call to the UI thread.
            initPublishPopWindow();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void shareToWeChat() {
            // Shares a fixed title and image through the share policy, with this fragment
            // receiving the callbacks.
            UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getContext());
            ShareContent impl = new TSShareContent();
            impl.setTitle("春节活动");
            impl.setImage("https://test.example//assets/game_new_year/share.png");
            umengSharePolicy.setShareContent(impl);
            umengSharePolicy.shareWechat(getActivity(), H5PageFragment.this);
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void shareToFirendsCircle() {
            // Inflates the share layout without attaching it. Glide's into is called on the UI
            // thread, with disk caching off. When the bitmap arrives, the whole layout is rendered
            // to a bitmap and shared to moments.
            View viewBitmap = LayoutInflater.from(getContext()).inflate(R.layout.share_chunjie, null, false);
            ImageView iv_qupu = viewBitmap.findViewById(R.id.iv);
            getActivity().runOnUiThread(() -> Glide.with(getContext())
                    .asBitmap()
                    .load("https://test.example//assets/game_new_year/share.png")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new BitmapImageViewTarget(iv_qupu) {
                        @Override
                        public void setResource(Bitmap resource) {
                            // Shares only after the image is set, so the rendered bitmap includes
                            // it.
                            if (resource != null) {
                                iv_qupu.setImageBitmap(resource);
                                UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getContext());
                                ShareContent impl = new TSShareContent();
                                impl.setBitmap(convertViewToBitmap(viewBitmap));
                                umengSharePolicy.setShareContent(impl);
                                umengSharePolicy.shareMoment(getActivity(), H5PageFragment.this);
                            }
                        }
                    }));
        }
    }

    /**
     * UNSPECIFIED specs let the view take its natural size, and the layout is placed at the
     * origin. A layout that wants 300 by 400 px therefore yields a 300 by 400 px drawing cache.
     * The inflated view is never attached to a window, so this measure and layout pass is needed
     * before it can draw.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onSuccess(Share share, Long pid) {
        // Sets the flag before reporting, so the goShareGame timer sees it and skips its own
        // report.
        isShareSuccess = true;
        ToastUtils.showShort(getString(R.string.share_sccuess));
        mPresenter.shareNum();

    }

    @Override
    public void onError(Share share, Throwable t) {
        ToastUtils.showShort(getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        ToastUtils.showShort(getString(R.string.share_cancel));
    }

    @Override
    public void onCustomCallBack(Share share) {

    }

    @Override
    public String setCenterTitle() {
        // The toolbar title comes from the host Intent's "title" extra.
        return getActivity().getIntent().getStringExtra("title");
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_h5_page;
    }

    @Override
    public void setPresenter(H5PageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean setUseCenterLoading() {
        // Turns on the centred loading view, which the WebViewClient closes on finish or error.
        return true;
    }

    public boolean isTourist() {
        return false;
    }

    @Override
    public void setLeftClick() {
        // The back button first steps through the WebView history. Only when there is no history
        // left does the base back behaviour run.
        if (vbContent.canGoBack()) {
            vbContent.goBack();
            return;
        }
        super.setLeftClick();
    }


    /**
     * Forwards the picker Intent to the selector as request 1000 with result -1, the value of
     * RESULT_OK. It does this only when a selector exists and the pending request was tagged by
     * choosePhotoFromAlbum.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent intent) {
        if (mPhotoSelector != null && MainFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelector.onActivityResult(1000, -1, intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses the publish window when the fragment detaches from its activity.
        dismissPop(mPublishPopWindow);
    }
}
