/*
 * Landscape screen for the music-knowledge practice tool: it reads the practice state passed in
 * the activity intent, builds up to four detail pages in a ViewPager2 and moves between them only
 * through changeTab. Two web views take part: a pooled one shown in webview_container runs
 * JavaScript sent through setWebviewClient, while a separately configured platform WebView loads
 * the sheet page and reports back through the JS bridge, whose calls become EventBus posts. The
 * tab state (tabList, tabSelece and fragment1 to fragment4) is shared by initViewPager, changeTab
 * and finishActivity. initView must run analyzeData before initViewPager, because the pager is
 * built from that state.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.modules.tool.ToolWebViewPool;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.KnowmusicPageAdapter;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival.KnowmusicPracticeActivity;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.KnowmusicPractiveBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal.KnowmusicDetailHorizontalFragment;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Each detail page is created with this fragment as its listener, so the pages can ask it to
 * switch tabs.
 */
public class KnowmusicPracticeHorizontalFragment extends TSFragment<KnowmusicPracticeHorizontalContract.Presenter>
        implements KnowmusicPracticeHorizontalContract.View, KnowmusicDetailHorizontalFragment.OnKnowmusicDetailHorizontalLitener {
    @BindView(R.id.fragment_container)
    public ViewPager2 fragment_container;
    @BindView(R.id.root_view)
    public RelativeLayout root_view;
    @BindView(R.id.webview_container)
    public LinearLayout webview_container;
    @BindView(R.id.loading_view)
    public KnowmusicPracticeLoadingView loading_view;
    @BindView(R.id.score_fl)
    public FrameLayout score_fl;

    private KnowmusicPageAdapter adapter;
    /**
     * Pages in the order their names appear in tabList, which is also their pager position.
     */
    private List<TSFragment> fragmentList;
    private KnowmusicPractiveBean knowmusicPractiveBean;
    private float moveX;
    private float moveY;

    /**
     * Starts as an empty list, so initViewPager builds no pages when no practice bean was passed
     * in.
     */
    private List<MusicknowledgerTabbean> tabList = new ArrayList<>();
    /**
     * Zero-based pager position of the selected page; in changeTab it also equals the fragment
     * number minus one.
     */
    private int tabSelece = 0;
    /**
     * A field stays null when its tab name is absent from tabList, which is why every use checks
     * it first.
     */
    private KnowmusicDetailHorizontalFragment fragment1, fragment2, fragment3, fragment4;

    public static KnowmusicPracticeHorizontalFragment getInstance() {
        return new KnowmusicPracticeHorizontalFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_knowmusic_land;
    }

    @Override
    public void setPresenter(KnowmusicPracticeHorizontalContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Pooled view that is shown in webview_container, receives JavaScript from setWebviewClient
     * and goes back to the pool in onDestroyView.
     */
    public WebView vbContent;
    /**
     * Platform WebView that carries the JS bridge and loads the sheet page; this class never adds
     * it to a layout.
     */
    public android.webkit.WebView webView;

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Enables JavaScript, DOM storage, database and caching, sets a fixed user agent and
     * geolocation, then attaches the clients and the JS bridge. Needs an attached activity, since
     * getActivity() supplies the cache and files directories.
     */
    private void setWebview(android.webkit.WebView mwebview) {
        WebSettings webSettings = mwebview.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());

        // Replaces the default user agent string entirely rather than appending to it.
        webSettings.setUserAgentString("YourCustomUserAgent");
        webSettings.setBuiltInZoomControls(true);//显示放大缩小的按钮
        webSettings.setDisplayZoomControls(false);//隐藏放大缩小的按钮
        webSettings.setGeolocationEnabled(true);//启用定位
        webSettings.setAppCacheEnabled(true);//开启H5本地缓存
        webSettings.setSupportMultipleWindows(true);//是否支持多窗口

        webSettings.setGeolocationDatabasePath(getActivity().getFilesDir().getPath());

        // 设置WebView的客户端
        mwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                // Returning false lets the WebView load every navigation itself instead of handing
                // the URL elsewhere.
                return false;
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });

        mwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 授予地理位置权限
                callback.invoke(origin, true, false);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
            }
        });

        // 检查应用是否具有ACCESS_FINE_LOCATION权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 如果未授权，请求权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        }

        // Exposed to page scripts as the global object "android"; only the @JavascriptInterface
        // methods of KnowmusicJSInterface can be called.
        mwebview.addJavascriptInterface(new KnowmusicJSInterface(), "android");

    }


    /**
     * With a null bean, tabList and tabSelece keep their defaults: an empty list and 0.
     */
    public void analyzeData() {
        if (knowmusicPractiveBean != null) {
            tabList = knowmusicPractiveBean.getTabList();
            tabSelece = knowmusicPractiveBean.getTabSelece();
        }
    }

    /**
     * Example: with tabSelece 0, changeTab(2) and fragment3 present, the pager jumps to position
     * 2, fragment3 is initialised and becomes the only page using the web view, tabSelece becomes
     * 2 and its svg_url is loaded. If fragment3 is null, or the index is the current one or
     * outside 0 to 3, nothing changes. Position n holds fragment n+1 only when the tab names
     * appear in that order in tabList.
     */
    @Override
    public void changeTab(int index) {
        if (index == tabSelece) {
            return;
        }
        switch (index) {
            case 0:
                if (fragment1 == null) break;
                // Passing false switches pages at once, without the scroll animation.
                fragment_container.setCurrentItem(0, false);
                fragment1.initBlue();
                tabSelece = 0;
                // Exactly one present fragment is flagged to use the web view after each branch.
                fragment1.setUseWebview(true);
                if (fragment2 != null) fragment2.setUseWebview(false);
                if (fragment3 != null) fragment3.setUseWebview(false);
                if (fragment4 != null) fragment4.setUseWebview(false);
                fragment1.loadSheetMusic(fragment1.svg_url);
                break;
            case 1:
                if (fragment2 == null) break;
                fragment_container.setCurrentItem(1, false);
                fragment2.initBlue();
                tabSelece = 1;
                fragment2.setUseWebview(true);
                if (fragment1 != null) fragment1.setUseWebview(false);
                if (fragment3 != null) fragment3.setUseWebview(false);
                if (fragment4 != null) fragment4.setUseWebview(false);
                fragment2.loadSheetMusic(fragment2.svg_url);
                break;
            case 2:
                if (fragment3 == null) break;
                fragment_container.setCurrentItem(2, false);
                fragment3.initBlue();
                tabSelece = 2;
                fragment3.setUseWebview(true);
                if (fragment1 != null) fragment1.setUseWebview(false);
                if (fragment2 != null) fragment2.setUseWebview(false);
                if (fragment4 != null) fragment4.setUseWebview(false);
                fragment3.loadSheetMusic(fragment3.svg_url);
                break;
            case 3:
                if (fragment4 == null) break;
                fragment_container.setCurrentItem(3, false);
                fragment4.initBlue();
                tabSelece = 3;
                fragment4.setUseWebview(true);
                if (fragment1 != null) fragment1.setUseWebview(false);
                if (fragment2 != null) fragment2.setUseWebview(false);
                if (fragment3 != null) fragment3.setUseWebview(false);
                fragment4.loadSheetMusic(fragment4.svg_url);
                break;
        }
    }

    /**
     * On the "startportrait" event, copies the tab list, the selection and each present page's
     * ratio, timer, music data and practice items into a new bean, opens the portrait activity
     * with it and then empties webview_container. Values for absent pages stay at the bean's
     * defaults.
     */
    @Subscriber(tag = "startportrait")
    public void finishActivity(String infomsg) {
        // Acts only when the payload also equals the tag text; a null payload would throw here.
        if (infomsg.equals("startportrait")) {
            KnowmusicPractiveBean portraitdata = new KnowmusicPractiveBean();
            portraitdata.setTabList(tabList);
            portraitdata.setTabSelece(tabSelece);
            if (fragment1 != null) {
                portraitdata.setMonophonicRatio(fragment1.getRatio());
                portraitdata.setMonophonicTimer(fragment1.getTimer());
                portraitdata.setMonophonicData(fragment1.getMusicData());
                portraitdata.setMonophonicCurrntType(fragment1.getCruunt_type());
                portraitdata.setMonophonicBean(fragment1.getMonophonicList());
                portraitdata.setMonophonicTimerShow(fragment1.getTimerShow());
            }

            if (fragment2 != null) {
                portraitdata.setSectionRatio(fragment2.getRatio());
                portraitdata.setSectionTimer(fragment2.getTimer());
                portraitdata.setSectionData(fragment2.getMusicData());
                // The section page adds no current type, unlike the single-note and chord pages.
                portraitdata.setSectionBean(fragment2.getSection());
                portraitdata.setSectionTimerShow(fragment2.getTimerShow());
            }

            if (fragment3 != null) {
                portraitdata.setChordsRatio(fragment3.getRatio());
                portraitdata.setChordsTimer(fragment3.getTimer());
                portraitdata.setChordsData(fragment3.getMusicData());
                portraitdata.setChordsCurrntType(fragment3.getCruunt_type());
                portraitdata.setChordsBean(fragment3.getChordsList());
                portraitdata.setChordsTimerShow(fragment3.getTimerShow());
            }

            if (fragment4 != null) {
                portraitdata.setMelodyRatio(fragment4.getRatio());
                portraitdata.setMelodyTimer(fragment4.getTimer());
                portraitdata.setMelodyData(fragment4.getMusicData());
                portraitdata.setMelodyBean(fragment4.getMelody());
                portraitdata.setMelodyTimerShow(fragment4.getTimerShow());
            }

            KnowmusicPracticeActivity.startKnowmusicPractice(false, getActivity(), portraitdata);
            // Detaches the pooled web view from this screen once the portrait screen has been
            // started.
            webview_container.removeAllViews();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Hides the navigation bar for the full-screen landscape layout.
        BarUtils.setNavBarVisibility(getActivity(), false);

        vbContent = ToolWebViewPool.getInstance().getWebView(getContext());
        // This platform WebView is configured and loaded but not added to webview_container; only
        // vbContent is shown.
        webView = new android.webkit.WebView(getActivity());
        setWebview(webView);
        webview_container.addView(vbContent);
        webView.loadUrl(ApiConfig.H5_SHEET_KNOWMUSIC);

        // The intent must carry a bundle extra named "userdata", or this line throws; a missing
        // "data" entry only leaves the bean null.
        knowmusicPractiveBean = (KnowmusicPractiveBean) getActivity().getIntent().getBundleExtra("userdata").getSerializable("data");
        analyzeData();
        initViewPager();

        // Gives the root layout focus so that key events are delivered to it.
        root_view.setFocusableInTouchMode(true);
        root_view.requestFocus();
    }

    /**
     * Example: tabList with the first and third name literals and tabSelece 1 gives fragment1
     * (position 0) and fragment3 (position 1); fragment3's active flag is false, because 1 + 1 is
     * not 3, yet the pager opens on position 1.
     */
    public void initViewPager() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            // Names that match none of the four literals are skipped, so there can be fewer pages
            // than tabs. A repeated name adds another page, but the field keeps only the last one.
            switch (tabList.get(i).getName()) {
                case "单音练习":
                    fragment1 = KnowmusicDetailHorizontalFragment.getInstance(
                            tabList.get(i).getModel(),
                            tabList.get(i).getId(),
                            knowmusicPractiveBean,
                            tabSelece + 1 == 1,
                            this
                    );
                    fragmentList.add(fragment1);
                    break;
                case "乐段练习":
                    fragment2 = KnowmusicDetailHorizontalFragment.getInstance(
                            tabList.get(i).getModel(),
                            tabList.get(i).getId(),
                            knowmusicPractiveBean,
                            tabSelece + 1 == 2,
                            this
                    );
                    fragmentList.add(fragment2);
                    break;
                case "和弦练习":
                    fragment3 = KnowmusicDetailHorizontalFragment.getInstance(
                            tabList.get(i).getModel(),
                            tabList.get(i).getId(),
                            knowmusicPractiveBean,
                            tabSelece + 1 == 3,
                            this
                    );
                    fragmentList.add(fragment3);
                    break;
                case "旋律练习":
                    fragment4 = KnowmusicDetailHorizontalFragment.getInstance(
                            tabList.get(i).getModel(),
                            tabList.get(i).getId(),
                            knowmusicPractiveBean,
                            tabSelece + 1 == 4,
                            this
                    );
                    fragmentList.add(fragment4);
                    break;
            }

        }
        adapter = new KnowmusicPageAdapter(getActivity(), fragmentList);
        // A limit equal to the page count keeps every page alive, so hidden fragments keep their
        // state. With an empty tabList the limit is left unset, since ViewPager2 rejects 0.
        if (!fragmentList.isEmpty()) {
            fragment_container.setOffscreenPageLimit(fragmentList.size());
        }
        fragment_container.setAdapter(adapter);
        // Swiping is turned off, so pages change only through changeTab.
        fragment_container.setUserInputEnabled(false);
        fragment_container.setCurrentItem(tabSelece, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Hands vbContent and its container back to the pool before the base teardown runs.
        ToolWebViewPool.getInstance().removeWebView(webview_container, vbContent);
        super.onDestroyView();
    }


    /**
     * WebView calls these methods on a background thread, not the main thread. Each one only
     * forwards its value through EventBus under a tag, and the subscribers handle the rest.
     */
    public class KnowmusicJSInterface {
        @JavascriptInterface
        public void playnotes(String noteString) {
            EventBus.getDefault().post(noteString, "webview_note");
        }

        @JavascriptInterface
        public void pageFinished() {
            // Posts a payload equal to its own tag, which the pageFinished subscriber checks.
            EventBus.getDefault().post("webview_finished", "webview_finished");
        }

        @JavascriptInterface
        public void followPlayNotesStatus(boolean status) {
            EventBus.getDefault().post(status, "webview_notes_status");
        }

        @JavascriptInterface
        public void sendClickEvent() {
            EventBus.getDefault().post("webview_click", "webview_click");
        }
    }

    @Subscriber(tag = "webview_finished")
    public void pageFinished(String infomsg) {
        if (infomsg.equals("webview_finished")) {
            if (loading_view != null && loading_view.getVisibility() == View.VISIBLE) {
                loading_view.setVisibility(View.GONE);
            }
        }
        closeLoadingView();
    }


    @Override
    public void setWebviewClient(String url, boolean isLoading) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading view is shown only from GONE; an INVISIBLE one is left as it is.
                if (isLoading && loading_view.getVisibility() == View.GONE) {
                    loading_view.setVisibility(View.VISIBLE);
                }
                vbContent.evaluateJavascript(url, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
    }

    @Override
    public void showScoreLoading() {
        // Like setWebviewClient, this shows the loading view only when it is GONE.
        if (loading_view.getVisibility() == View.GONE) {
            loading_view.setVisibility(View.VISIBLE);
        }
    }
}
