/*
 * Keeps a small pool of preconfigured WebViews that load the same H5 page, so a screen can take
 * one that has already loaded instead of waiting for a fresh load. init creates maxSize views up
 * front, and getWebView hands out a pooled view or builds and loads a new one. The removeWebView
 * methods take views back, keeping at most maxSize idle. The static lists are shared by all
 * callers and guarded by lock. Page script reaches the app through KnowmusicJSInterface, which
 * forwards its calls as EventBus events.
 */
package com.evratix.thinksnsplus.modules.tool;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import com.blankj.utilcode.util.AppUtils;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.evratix.baseproject.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ToolWebViewPool {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ToolWebViewPool instance = null;
    /**
     * Counts views handed out: raised on each getWebView, lowered on each removeWebView call.
     */
    private int currentSize = 0;
    private static List<WebView> available = new ArrayList<WebView>();
    private static List<WebView> inUse = new ArrayList<WebView>();
    private static final byte[] lock = new byte[0];
    private static int maxSize = 2;
    private static long startTimes = 0;
    private static final String APP_CACAHE_DIRNAME = "webCache";
    private static final String BaseUrl = ApiConfig.H5_SHEET_KNOWMUSIC;
    private static Context cookieContext;

    public static ToolWebViewPool getInstance() {
        if (null == instance) {
            synchronized (ToolWebViewPool.class) {
                if (null == instance) {
                    instance = new ToolWebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before getWebView, because it records cookieContext, which syncCookies needs when
     * the pool is empty. Each call appends another maxSize views to available, since nothing
     * clears the list first.
     */
    public static void init(Context context) {
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        cookieContext = context;
        for (int i = 0; i < maxSize; i++) {
            WebView webView = new WebView(context);
            webView.setInitialScale(100);
            initWebSeting(context, webView);
            syncCookies(BaseUrl);
            webView.addJavascriptInterface(new KnowmusicJSInterface(), "android");
            webView.loadUrl(BaseUrl);
            available.add(webView);
        }
    }

    /**
     * The view fills its parent. JavaScript is enabled because the page calls back through the
     * "android" interface. The app cache is kept under the app's files directory.
     */
    private static void initWebSeting(Context context, WebView webView) {
        WebSettings mWebSettings;
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebSettings.setLoadsImagesAutomatically(true);
        } else {
            mWebSettings.setLoadsImagesAutomatically(false);
        }

        mWebSettings.setAppCachePath(context.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
        webView.setInitialScale(50);
    }

    /**
     * Writes the score_svg cookie for url and flushes it through CookieSyncManager, so the cookie
     * is in place before the loadUrl that follows each call.
     */
    private static void syncCookies(String url) {
        CookieSyncManager.createInstance(cookieContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String cookie = String.format("%s=%s", "score_svg", "");
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }

    public WebView getWebView(Context context) {
        synchronized (lock) {
            WebView webView;
            // Takes the oldest idle view, which may already have its page loaded. The fallback
            // repeats init's setup so callers get an equivalent view. Either way the view is
            // tracked in inUse.
            if (available.size() > 0) {
                webView = available.get(0);
                available.remove(0);
                currentSize++;
                inUse.add(webView);
            } else {
                webView = new WebView(context);
                initWebSeting(context, webView);
                webView.addJavascriptInterface(new KnowmusicJSInterface(), "android");
                syncCookies(BaseUrl);
                webView.loadUrl(BaseUrl);
                inUse.add(webView);
                currentSize++;
            }
            return webView;
        }
    }

    public void removeWebView(WebView webView) {
        synchronized (lock) {
            inUse.remove(webView);
            if (available.size() < maxSize) {
                available.add(webView);
            }
            currentSize--;
        }
    }

    /**
     * Detaches the view and stops loading outside the lock, since only the list updates need
     * guarding. A view must leave its old parent before another layout can add it. When maxSize
     * views are already idle, the returned view is only dropped from tracking.
     */
    public void removeWebView(ViewGroup group, WebView webView) {
        group.removeView(webView);
        webView.stopLoading();
        synchronized (lock) {
            inUse.remove(webView);
            if (available.size() < maxSize) {
                available.add(webView);
            }
            currentSize--;
        }
    }

    /**
     * Each method posts to the default EventBus with a fixed tag. For example, page script calling
     * android.playnotes("C4") posts "C4" tagged "webview_note", and followPlayNotesStatus(true)
     * posts true tagged "webview_notes_status".
     */
    public static class KnowmusicJSInterface {
        @JavascriptInterface
        public void sendClickEvent() {
            EventBus.getDefault().post("webview_click", "webview_click");
        }

        @JavascriptInterface
        public void pageFinished() {
            EventBus.getDefault().post("webview_finished", "webview_finished");
        }

        @JavascriptInterface
        public void playnotes(String noteName) {
            EventBus.getDefault().post(noteName, "webview_note");
        }

        @JavascriptInterface
        public void followPlayNotesStatus(boolean status) {
            EventBus.getDefault().post(status, "webview_notes_status");
        }
    }
}
