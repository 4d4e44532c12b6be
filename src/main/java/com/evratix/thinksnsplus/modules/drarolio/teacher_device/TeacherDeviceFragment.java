/*
 * Shows an HTML body from the activity intent in a WebView and offers a buy button that opens the
 * intent's link. initView reads content, link and title, configures and loads the WebView through
 * initWebview, and wires the throttled click on my_prize_iv to onBuyClick. The page load drives
 * the loading indicator: setUseCenterLoading turns it on, and the WebViewClient closes it when the
 * page finishes or an error is reported. The presenter is stored by setPresenter and is not
 * otherwise used in this class.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TeacherDeviceFragment extends TSFragment<TeacherDeviceContract.Presenter> implements TeacherDeviceContract.View {
    @BindView(R.id.content_webview)
    public WebView vbContent;

    @BindView(R.id.my_prize_iv)
    public ImageView my_prize_iv;

    private String content;
    private String link;
    private String title;

    /**
     * This script is prepended to content in initWebview. On load it sets the first img and the
     * first video element to full width with auto height, so a wide image is scaled down to the
     * WebView's width; only index 0 of each tag list is touched.
     */
    public String varjs = "<script type='text/javascript'> \n" +
            "window.onload = function() \n" +
            "{ var str = ['img', 'video'];\n" +
            "        for (let i = 0; i < str.length; i++) {\n" +
            "          var lis = document.getElementsByTagName(str[i]);\n" +
            "          lis[0].style.width = '100%';\n" +
            "          lis[0].style.height = 'auto';\n" +
            "          console.log(lis);\n" +
            "        }}</script>";

    public static TeacherDeviceFragment getInstance() {
        return new TeacherDeviceFragment();
    }

    /**
     * Reads the same "title" extra that TeacherDeviceActivity.startTeacherDevice writes, straight
     * from the activity intent.
     */
    @Override
    public String setCenterTitle() {
        return getActivity().getIntent().getStringExtra("title");
    }

    @Override
    public void setPresenter(TeacherDeviceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_h5_page;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // These extras must be read before initWebview, which loads content, and before any click,
        // because onBuyClick uses link and title.
        content = getActivity().getIntent().getStringExtra("content");
        link = getActivity().getIntent().getStringExtra("link");
        title = getActivity().getIntent().getStringExtra("title");
        initWebview();
        // throttleFirst keeps the first tap in each 400 ms window. Taps at 0 ms and 300 ms run
        // onBuyClick once, and a further tap at 450 ms runs it again.
        RxView.clicks(mRootView.findViewById(R.id.my_prize_iv))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBuyClick(aVoid));
        vbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
        });
        my_prize_iv.setVisibility(View.VISIBLE);
        my_prize_iv.setImageResource(R.mipmap.icon_teacher_device_buy);
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * 跳转到淘宝购买页面
     */
    private void onBuyClick(Void v) {
        // The same label, built from title, is sent both as the analytics event and in the
        // uploaded log entry.
        Map<String, String> clickEvent = new HashMap<>();
        clickEvent.put("buttonName", "首页-教具-" + title + "教具详情页/【戳我去购买】");
        MobclickAgent.onEvent(getActivity(), "click_button", clickEvent);
        // The log entry carries the current login's user id and name, read from
        // AppApplication.getmCurrentLoginAuth(), so a click needs a login with a user set.
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "首页-教具-" + title + "教具详情页/【戳我去购买】", "info", "点击了按钮",
                null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                "" + AppApplication.getmCurrentLoginAuth().getUser().getName(), getCurrentTime(), null, getActivity()));
        // link is the intent extra read in initView.
        Uri uri = Uri.parse(link);
        // If that package is installed, the intent targets its detail activity with the link as
        // data. Otherwise a plain ACTION_VIEW lets the system pick an app for the URI.
        if (AppUtils.isAppInstalled("com.taobao.taobao")) {
            Intent intent = new Intent();
            intent.setAction("Android.intent.action.VIEW");
            intent.setData(uri);
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            startActivity(intent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public void initWebview() {
        // JavaScript must stay on for the prepended varjs script to run. DOM storage, database and
        // app cache let the page's own scripts keep state.
        vbContent.getSettings().setJavaScriptEnabled(true);
        vbContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        vbContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        vbContent.getSettings().setDomStorageEnabled(true);
        vbContent.getSettings().setDatabaseEnabled(true);
        vbContent.getSettings().setAppCacheEnabled(true);
        vbContent.getSettings().setAllowFileAccess(true);
        vbContent.getSettings().setSupportMultipleWindows(true);
        vbContent.setHorizontalScrollBarEnabled(false);
        vbContent.setVerticalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vbContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent.getSettings().setLoadsImagesAutomatically(false);
        }

        if (vbContent != null) {
            // With a null base URL the page gets no site origin, so relative links inside content
            // have nothing to resolve against.
            vbContent.loadDataWithBaseURL(null, varjs + content, "text/html", "UTF-8", null);
        }
        vbContent.setWebViewClient(new WebViewClient() {

            // Ends the centre loading view that setUseCenterLoading turned on.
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

                // Closing here as well keeps the loading view from staying up after a failed load.
                closeLoadingView();

                // WebResourceError's getErrorCode and getDescription exist only from API 23, so
                // older devices skip the log line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.i("CustomWebViewClient", "onReceivedError  errorCode : " + error.getErrorCode() + " errorMessage : " + error.getDescription().toString());
                }
            }
        });
    }
}
