/*
 * Shows the account-cancellation agreement in a WebView and lets the user confirm or leave.
 * initView builds the WebView, configures it through setWebview, loads the agreement path under
 * ApiConfig.APP_DOMAIN_TEST and places it in ll_kd. The confirm and cancel buttons appear once a
 * page finishes loading, and confirm becomes clickable only after the scroll view reaches its
 * bottom. Confirming finishes the activity with result code 1141, while back and cancel finish
 * without setting a result. onDestroyView detaches and destroys the WebView.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeleteAgreementFragment extends TSFragment<DeleteAgreementContract.Presenter> implements DeleteAgreementContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_next)
    public TextView tv_next;
    @BindView(com.evratix.thinksnsplus.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.evratix.thinksnsplus.R.id.ll_kd)
    public LinearLayout ll_kd;
    @BindView(com.cjj.R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Created in initView, then destroyed and set to null in onDestroyView; it is null outside
     * that span.
     */
    private WebView webView;

    /**
     * Empties ll_kd, which detaches the WebView, before finishing. Because no setResult is called,
     * the caller sees the default canceled result.
     */
    private void onBackClick(Void v) {
        ll_kd.removeAllViews();
        getActivity().finish();
    }

    private void onNextClick(Void v) {
        Intent intent = new Intent();
        // Result code 1141 with an empty intent is the only signal that the user agreed; cancel
        // and back finish without it.
        getActivity().setResult(1141, intent);
        getActivity().finish();
    }

    private void onCancelClick(Void v) {
        getActivity().finish();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    public static DeleteAgreementFragment getInstance() {
        DeleteAgreementFragment bankcardInfoFragment = new DeleteAgreementFragment();
        return bankcardInfoFragment;
    }

    /**
     * Sets up storage, caching, zoom, the user agent and geolocation, installs both clients, then
     * asks for fine location if it is not yet granted. The fragment must be attached, because this
     * reads the activity's cache and files directories.
     */
    private void setWebview(WebView webView) {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setDatabaseEnabled(true);  //开启 database storage API 功能
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//开启缓存机制
        settings.setAppCacheEnabled(true);
        String cacheDirPath = getActivity().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(cacheDirPath);//设置 Application Caches 缓存目录
        // Replaces the whole default user-agent string, so pages see only this value.
        settings.setUserAgentString("YourCustomUserAgent");
        // Pinch zoom stays on, while the on-screen zoom buttons are hidden by the next line.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // 启用地理定位
        settings.setGeolocationEnabled(true);
        //支持 Application Caches.
        settings.setAppCacheEnabled(true);
        settings.setSupportMultipleWindows(true);
        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath(getActivity().getFilesDir().getPath());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigated URL inside this WebView instead of handing
                // it to another app.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after any page finishes loading. It only shows the buttons and does not
                // make confirm clickable.
                tv_next.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }


            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // grant location to the agreement site's pages without remembering the choice
                callback.invoke(origin, isAgreementOrigin(origin), false);
            }
        });

        // Requests fine location with request code 1 when it is not yet granted. The chrome client
        // above separately decides, origin by origin, whether a page gets location.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        }
    }

    /**
     * Matches an origin against APP_DOMAIN_TEST by scheme and host, ignoring case, and by exact
     * port. A null origin, or one with no scheme or host, gives false. Uri.getPort returns -1 when
     * no port is written, so an origin that spells out port 443 does not match a domain that omits
     * its port.
     */
    private boolean isAgreementOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri domainUri = Uri.parse(ApiConfig.APP_DOMAIN_TEST);
        return originUri.getScheme() != null && originUri.getScheme().equalsIgnoreCase(domainUri.getScheme())
                && originUri.getHost() != null && originUri.getHost().equalsIgnoreCase(domainUri.getHost())
                && originUri.getPort() == domainUri.getPort();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Each throttleFirst drops any click that arrives within 1 ms of the previously accepted one
     * on the same view.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClick);
        RxView.clicks(tv_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onNextClick);
        RxView.clicks(tv_cancel)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onCancelClick);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The WebView is built in code, configured and told to load before it is placed into ll_kd
        // at full width and height.
        webView = new WebView(getActivity());
        setWebview(webView);
        // The agreement path is appended with no separator, so APP_DOMAIN_TEST must end with a
        // slash.
        webView.loadUrl(ApiConfig.APP_DOMAIN_TEST + "api/v2/agreement?type=cancel_agreement");
        ll_kd.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        initListener();
        // Must come after initListener: subscribing to clicks sets a click listener, which makes
        // the view clickable again, and confirm would then work before the user scrolls.
        tv_next.setClickable(false);
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the scroll offset plus the viewport height covers the
                // first child's height. With a 2000 px child and an 800 px viewport, scrollY 1200
                // gives 2000 and enables confirm; nothing ever disables it again.
                if (scrollY + scrollView.getHeight() >= scrollView.getChildAt(0).getHeight()) {//滑动到底部了……
                    tv_next.setClickable(true);
                    tv_next.setBackground(getActivity().getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_bx2));

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The WebView is removed from its parent before destroy, since it should be detached
        // first. Setting the field to null keeps a repeated call from destroying it twice.
        if (webView != null) {
            ll_kd.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setPresenter(DeleteAgreementContract.Presenter presenter) {
        // Stores the presenter in the base-class field mPresenter.
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_delete_agreement;
    }

    @Override
    public void onSucess(List<TiXianBean> info) {

    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }
}
