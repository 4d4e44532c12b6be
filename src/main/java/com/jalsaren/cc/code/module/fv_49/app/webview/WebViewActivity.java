/*
 * Shows either the privacy agreement or the service agreement in a WebView, chosen by the "type"
 * extra that start puts in the launching Intent. The view model's load state goes to loading
 * before the page is requested, to success when the page finishes, and to empty on a load error.
 * The page address is built from the base URL, a fixed agreement path, and a document key picked
 * from the saved language.
 */
package com.jalsaren.cc.code.module.fv_49.app.webview;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.BaseHttpUrl;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.databinding.ActicityWebviewBinding;
import com.jalsaren.cc.code.utils.LangungeUtil;

public class WebViewActivity extends BaseActivity<ActicityWebviewBinding, WebViewViewModel> {

    public static final String PRIVACY = "privacy";
    public static final String SERVICE = "service";
    private String type;

    /**
     * type should be PRIVACY or SERVICE. Any other value, or null, leaves the title unset and
     * loads no page, so the loading state is never cleared.
     */
    public static final void start(Context context, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        binding.setListener(new Listener());

    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_webview;
    }

    @Override
    public void initListener() {
        // The page load happens here rather than in initData. initWebView must run before loadUrl
        // so the client that reports page finish and errors is already attached.
        type = getIntent().getStringExtra("type");
        viewModel.showLoading();
        initWebView();
        if (PRIVACY.equals(type)) {
            binding.titleView.setText(getResources().getString(R.string.privater_webview));
            // English selects the "_co" key. "zh" and every other saved language fall back to the
            // "_zh" key.
            if ("en".equals(LangungeUtil.getSavedLanguage())) {
                binding.webView.loadUrl(BaseHttpUrl.getTestBaseUrl() + "api/v2/agreement?type=" + "privacy_agreement_mp_cc_co");
            } else if ("zh".equals(LangungeUtil.getSavedLanguage())) {
                binding.webView.loadUrl(BaseHttpUrl.getTestBaseUrl() + "api/v2/agreement?type=" + "privacy_agreement_mp_cc_zh");
            } else {
                binding.webView.loadUrl(BaseHttpUrl.getTestBaseUrl() + "api/v2/agreement?type=" + "privacy_agreement_mp_cc_zh");
            }

        } else if (SERVICE.equals(type)) {
            binding.titleView.setText(getResources().getString(R.string.service_webview));
            if ("en".equals(LangungeUtil.getSavedLanguage())) {
                binding.webView.loadUrl(BaseHttpUrl.getTestBaseUrl() + "api/v2/agreement?type=" + "user_agreement_mp_cc_co");

            } else if ("zh".equals(LangungeUtil.getSavedLanguage())) {
                binding.webView.loadUrl(BaseHttpUrl.getTestBaseUrl() + "api/v2/agreement?type=" + "user_agreement_mp_cc_zh");

            } else {
                binding.webView.loadUrl(BaseHttpUrl.getTestBaseUrl() + "api/v2/agreement?type=" + "user_agreement_mp_cc_zh");

            }

        }


    }

    @Override
    public void initView() {
        // The view model is built directly here rather than through a provider, and initListener
        // calls showLoading on it.
        viewModel = new WebViewViewModel();

    }

    public void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        //设置webView可以使用js
        webSettings.setJavaScriptEnabled(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //隐藏--水平滚动条
        binding.webView.setHorizontalScrollBarEnabled(false);
        //隐藏--竖直滚动条
        binding.webView.setVerticalScrollBarEnabled(false);
        // The client's callbacks drive the load state. onPageFinished switches it to content and
        // onReceivedError switches it to empty.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                viewModel.showContent();

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                viewModel.showEmpty();
            }


        });


    }

    /**
     * Bound to the layout in initData. The back action only finishes this activity.
     */
    public class Listener {

        public void onBackClick() {
            finish();
        }
    }


    @Override
    public boolean useLoadState() {
        return true;
    }
}
