/*
 * Opens a URL in one of two ways. It can load it in this activity's own WebView, with the URL and
 * an optional title passed as intent extras, or hand it to an outside viewer through ACTION_VIEW.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 应用内打开网页：args[0] 网址，args[1] 标题（可选）
 */
public class CustomWEBActivity extends AppCompatActivity {

    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    private WebView mWebView;

    /**
     * args must hold at least one element or args[0] throws. A second element becomes the title,
     * and any further ones are ignored.
     */
    public static void startToWEBActivity(Context context, String... args) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(KEY_URL, args[0]);
        if (args.length > 1) {
            intent.putExtra(KEY_TITLE, args[1]);
        }
        context.startActivity(intent);
    }

    /**
     * 用系统浏览器打开
     */
    public static void startToOutWEBActivity(Context context, String... args) {
        // Only args[0] is used, and whatever activity the system picks handles the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(args[0]));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code and used as the whole content view. The plain WebViewClient
        // keeps link navigation inside it.
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // An absent or empty title keeps the default activity title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when no history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView when the activity is destroyed.
        mWebView.destroy();
        super.onDestroy();
    }
}
