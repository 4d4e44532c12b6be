/*
 * Shows an HTML string given by the caller in a WebView, with a title above it and a back icon
 * that closes the screen. startActivitys puts the content and title into the intent, and onCreate
 * reads them back under the same keys. onCreate then calls webSettings before webView, so
 * JavaScript, zoom and DOM storage are already set when the page loads.
 */
package com.evratix.thinksnsplus.modules.tango.main.agreement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;

public class AgreementActivity extends Activity{
    private WebView mWv;
    private WebSettings mWebSettings;
    /**
     * The extra keys "content" and "title" must stay identical to the ones read in onCreate, or
     * the screen gets null for them.
     */
    public static  void startActivitys(Context context ,String cont,String title){
        Intent intent =new Intent(context,AgreementActivity.class);
        intent.putExtra("content",cont);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * Zoom is supported through pinch gestures only: built-in zoom controls are turned on, but
     * their on-screen buttons are hidden.
     */
    private void webSettings() {
        mWebSettings = mWv.getSettings();
        mWebSettings.setJavaScriptEnabled(true);

        // 设置可以支持缩放
        mWebSettings.setSupportZoom(true);
        // 设置出现缩放工具
        mWebSettings.setBuiltInZoomControls(true);
        //隐藏缩放按钮
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setDomStorageEnabled(true);
    }
    private void webView(String cont) {
        mWv.setFocusable(true);
        mWv.setFocusableInTouchMode(true);
        mWv.requestFocus();
        mWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // The string is loaded as HTML markup rather than fetched as a URL. With the base
        // about:blank, relative links in it have no site to resolve against, and the history URL
        // is left null.
        mWv.loadDataWithBaseURL("about:blank",cont, "text/html",  "utf-8",null);


    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_h5);
        mWv = findViewById(R.id.webView);
        TextView tv = findViewById(R.id.tv);
        // The back icon's id comes from com.jalsaren.mp.R, not from this module's R like the other
        // views.
        ImageView iv_back = findViewById(com.jalsaren.mp.R.id.iv_back);
        String title = getIntent().getStringExtra("title");
        tv.setText(title);
        String cont = getIntent().getStringExtra("content");
        webSettings();
        webView(cont);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
