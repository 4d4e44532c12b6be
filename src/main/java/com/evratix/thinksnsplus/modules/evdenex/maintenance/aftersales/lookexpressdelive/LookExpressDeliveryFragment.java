/*
 * Shows delivery tracking for an after-sales order. initView reads the order bean from the hosting
 * activity's intent, fills the express-number tabs and asks the presenter for tracking data. The
 * presenter answers through onSuccessMap, onErrors, onSuccessModifyCode and onSuccessUserToken.
 * Each tracking result is cached per tab in allKDNiaoList, and only the result for the selected
 * tab (currentChooseNum) is drawn into the embedded WebView map and the trace list. The two change
 * dialogs send edited express numbers to the presenter, whose answer resets the tabs and cache and
 * requests tracking again, while the user icon either opens group chat or first fetches a token
 * and logs in to the IM client.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.SparseArray;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.KDNiaoBean;
import com.evratix.thinksnsplus.modules.home.devicelist.view.ChangeKDCordDialog;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.ExpressdeliveryMessageAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.KdOrderAdapter;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment view for the delivery tracking contract. The refresh and load-more callbacks it
 * implements do nothing; state changes come from the click handlers and the presenter callbacks.
 */
public class LookExpressDeliveryFragment extends TSFragment<LookExpressDeliveryContract.Presenter>
        implements LookExpressDeliveryContract.View, OnRefreshLoadMoreListener {

    public Gson gson = new Gson();

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.iv_user)
    public ImageView iv_user;
    @BindView(com.evratix.thinksnsplus.R.id.ll_kd)
    public LinearLayout ll_kd;
    @BindView(com.evratix.thinksnsplus.R.id.ll_code)
    public LinearLayout ll_code;
    @BindView(com.evratix.thinksnsplus.R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(com.evratix.thinksnsplus.R.id.tv_ShipperCode)
    public TextView tv_ShipperCode;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_kdlist)
    public RecyclerView recycleview_kdlist;
    @BindView(com.evratix.thinksnsplus.R.id.tv_copy)
    public TextView tv_copy;
    @BindView(com.evratix.thinksnsplus.R.id.tv_code)
    public TextView tv_code;
    @BindView(com.evratix.thinksnsplus.R.id.tv_cord2)
    public TextView tv_cord2;
    @BindView(com.evratix.thinksnsplus.R.id.tv_change_kd_code)
    public TextView tv_change_kd_code;
    @BindView(com.evratix.thinksnsplus.R.id.tv_change_kd)
    public TextView tv_change_kd;
    /**
     * Created in code in initView and added to ll_kd rather than bound from the layout;
     * onSuccessMap loads the map page into it.
     */
    private WebView webView;
    private ExpressdeliveryMessageAdapter adapter;
    /**
     * Trace rows for the list; the adapter is built on this same list object, so onSuccessMap
     * clears and refills it in place.
     */
    private List<KDNiaoBean.TracesBean> mlist = new ArrayList<>();
    /**
     * Number placed on the clipboard by the copy button; it starts as the address code from the
     * intent and is replaced by the express code of each displayed result.
     */
    private String logisticCode = "";
    private KdOrderAdapter kdOrderAdapter;
    public AfterScalesBean bean;
    /**
     * Express entries backing the tab strip; the adapter receives this same list, so it is filled
     * before the adapter exists and replaced in place afterwards.
     */
    private List<AfterScalesBean.ExpressBean> kdList = new ArrayList<>();
    /**
     * Index of the selected tab in kdList; onSuccessMap draws a result only when it is cached
     * under this index.
     */
    private int currentChooseNum = 0;
    /**
     * Tracking results keyed by tab index, so returning to a tab redraws without a new request;
     * cleared whenever the express numbers are modified.
     */
    private SparseArray<KDNiaoBean> allKDNiaoList = new SparseArray<>();
    /**
     * Null while the shown result has no map URL, so isMapOrigin then refuses every origin.
     */
    private String mapUrl;

    /**
     * Matches an origin against mapUrl by scheme and host, ignoring case, and by port, where
     * Uri.getPort gives -1 when none is written. For example, an origin with an explicit port 443
     * against a map URL with no port compares 443 with -1 and fails, while the same scheme and
     * host with no port on either side pass. Path and query play no part.
     */
    private boolean isMapOrigin(String origin) {
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(mapUrl)) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri mapUri = Uri.parse(mapUrl);
        return originUri.getScheme() != null && originUri.getScheme().equalsIgnoreCase(mapUri.getScheme())
                && originUri.getHost() != null && originUri.getHost().equalsIgnoreCase(mapUri.getHost())
                && originUri.getPort() == mapUri.getPort();
    }

    /**
     * Puts the text on the system clipboard as plain text and toasts the outcome; a null
     * ClipboardManager only shows the failure toast. getActivity is dereferenced, so the fragment
     * must be attached.
     */
    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showToast("复制成功");
        } else {
            ToastUtil.showToast("剪贴板不可用");
        }
    }

    /**
     * Creates the fragment with no arguments; initView reads its data from the activity intent
     * instead.
     */
    public static LookExpressDeliveryFragment getInstance() {
        LookExpressDeliveryFragment fragment = new LookExpressDeliveryFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_look_express_delivery;
    }

    /**
     * Initialises the IM manager, registers a listener that only logs connection events, then logs
     * in with the token's IM user id and token. Reached from onSuccessUserToken after the user
     * icon is tapped while not logged in.
     */
    private void openImInit(UserTokenBean userToken) {
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long code, String msg) {
                Log.d(TAG, "连接服务器失败(" + msg + ")");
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
        Log.d(TAG, "===" + userToken.getIm_user_id());
        OpenIMManage.getInstance().login(userToken.getIm_user_id(), userToken.getIm_token());
    }

    /**
     * The layout supplies its own back button (iv_back), so the base toolbar is turned off.
     */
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

    private String json = "{" +
            "  \"StateEx\" : \"304\"," +
            "  \"PreCoordinates\" : [ ]," +
            "  \"ShipperCode\" : \"YD\"," +
            "  \"Traces\" : [ {" +
            "    \"Action\" : \"1\"," +
            "    \"AcceptStation\" : \"【上海市】华东枢纽1分拨营销市场部-张三（13800000001） 已揽收\"," +
            "    \"AcceptTime\" : \"2024-06-08 15:30:20\"," +
            "    \"Location\" : \"上海市\"" +
            "  }, {" +
            "    \"Action\" : \"204\"," +
            "    \"AcceptStation\" : \"【上海市】已到达 上海分拨交付中心\"," +
            "    \"AcceptTime\" : \"2024-06-08 21:32:44\"," +
            "    \"Location\" : \"上海市\"" +
            "  }, {" +
            "    \"Action\" : \"206\"," +
            "    \"AcceptStation\" : \"【上海市】已离开 上海分拨交付中心；发往 上海青浦区练新公司\"," +
            "    \"AcceptTime\" : \"2024-06-08 23:39:41\"," +
            "    \"Location\" : \"上海市\"" +
            "  }, {" +
            "    \"Action\" : \"205\"," +
            "    \"AcceptStation\" : \"【上海市】已到达 上海青浦区练新公司[021-58367248]\"," +
            "    \"AcceptTime\" : \"2024-06-09 06:39:26\"," +
            "    \"Location\" : \"上海市\"" +
            "  }, {" +
            "    \"Action\" : \"205\"," +
            "    \"AcceptStation\" : \"【上海市】已到达 上海青浦区练新公司[021-58367248]\"," +
            "    \"AcceptTime\" : \"2024-06-09 06:44:43\"," +
            "    \"Location\" : \"上海市\"" +
            "  }, {" +
            "    \"Action\" : \"202\"," +
            "    \"AcceptStation\" : \"【上海市】上海青浦区练新公司[021-58367248] 快递员 李四(13800000002) 正在为您派送【95121为韵达快递员外呼专属号码，请放心接听】\"," +
            "    \"AcceptTime\" : \"2024-06-09 06:45:13\"," +
            "    \"Location\" : \"上海市\"" +
            "  }, {" +
            "    \"Action\" : \"304\"," +
            "    \"AcceptStation\" : \"【上海市】您的快件已签收，签收人: 同事，如有疑问请电联快递员：李四(13800000002) ，投诉电话:13800000003\"," +
            "    \"AcceptTime\" : \"2024-06-09 12:31:30\"," +
            "    \"Location\" : \"上海市\"" +
            "  } ]," +
            "  \"Coordinates\" : [ {" +
            "    \"LatAndLng\" : \"31.4052700,121.4894100\"," +
            "    \"Location\" : \"上海市\"" +
            "  } ]," +
            "  \"EBusinessID\" : \"YOUR_EBUSINESS_ID\"," +
            "  \"RouteMapUrlCode\" : \"64b73ed34f5a6e46728c3b9962b43e6d1f98baaff17801cc52eac36e2fe7ec5b\"," +
            "  \"CityIsNull\" : true," +
            "  \"DeliveryManTel\" : \"13800000002\"," +
            "  \"Success\" : true," +
            "  \"ReceiverCityLatAndLng\" : \"31.4052700,121.4894100\"," +
            "  \"RouteMapUrl\" : \"https://track.kdniao.com/#/result?code=64b73ed34f5a6e46728c3b9962b43e6d1f98baaff17801cc52eac36e2fe7ec5b\"," +
            "  \"LogisticCode\" : \"318991786413157\"," +
            "  \"State\" : \"3\"," +
            "  \"SenderCityLatAndLng\" : \"31.4052700,121.4894100\"," +
            "  \"Location\" : \"上海市\"" +
            "}";


    @Override
    public View getContentView() {
        return super.getContentView();
    }


    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Subscribes each tappable view to its handler; throttleFirst passes the first click and drops
     * further clicks within the following millisecond. Called once from initView after the views
     * are bound.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onBackClicked(v));
        RxView.clicks(tv_copy).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onCopyClicked(v));
        RxView.clicks(iv_user).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onUserIconClicked(v));
        RxView.clicks(tv_change_kd).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onChangeExpressClicked(v));
        RxView.clicks(tv_change_kd_code).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onChangeCodeClicked(v));
    }

    /**
     * Sets up from the intent's AfterScalesBean. With more than one express entry, the tab strip
     * is shown and tracking is requested for the first express number; otherwise the strip is
     * hidden and tracking is requested with the address code. With no bean or no address info, no
     * request is made.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        bean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("bean");
        if (bean != null && bean.getAddress_client_info() != null) {
            tv_cord2.setText(bean.getAddress_client_info().getCode());
            tv_code.setText(bean.getAddress_client_info().getCode());
            logisticCode = bean.getAddress_client_info().getCode();
            // Only more than one entry needs a tab strip. A single entry is still copied into
            // kdList in the else branch so onChangeExpressClicked can pass it to the dialog.
            if (bean.getExpress_list_client() != null && bean.getExpress_list_client().size() > 1) {
                kdList.addAll(bean.getExpress_list_client());
                // tv_code shows the first tab's number, while tv_cord2 and logisticCode keep the
                // address code until a result arrives.
                tv_code.setText(bean.getExpress_list_client().get(0).getExpress_number());
                recycleview_kdlist.setVisibility(View.VISIBLE);
                if (mPresenter != null)
                    mPresenter.getExpressMap(bean.getOrder_code(), bean.getExpress_list_client().get(0).getExpress_number(),bean.getAddress_client_info().getPhone());
                ll_code.setBackgroundColor(Color.WHITE);
            } else {
                if (bean.getExpress_list_client() != null) {
                    kdList.addAll(bean.getExpress_list_client());
                }
                ll_code.setBackgroundColor(Color.parseColor("#F9FBFC"));
                recycleview_kdlist.setVisibility(View.GONE);
                if (mPresenter != null)
                    mPresenter.getExpressMap(bean.getOrder_code(), bean.getAddress_client_info().getCode(),bean.getAddress_client_info().getPhone());
            }
        }
        // The tab strip scrolls horizontally; its adapter is created only after kdList has been
        // filled above.
        recycleview_kdlist.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        kdOrderAdapter = new KdOrderAdapter(getActivity(), kdList);
        // Selecting a tab sets currentChooseNum first, so that onSuccessMap treats the cached or
        // fetched result as the displayed one. A cached result is redrawn directly; otherwise a
        // request is sent for that tab's number.
        kdOrderAdapter.setOnclickListener(new KdOrderAdapter.OnclickListener() {
            @Override
            public void chooseType(int position, AfterScalesBean.ExpressBean typeChoos) {
                currentChooseNum = position;
                tv_code.setText(typeChoos.getExpress_number());
                if (allKDNiaoList.get(position) != null) {
                    onSuccessMap(allKDNiaoList.get(position));
                } else {
                    if (bean != null && mPresenter != null)
                        mPresenter.getExpressMap(bean.getOrder_code(), typeChoos.getExpress_number(),bean.getAddress_client_info().getPhone());
                }
            }
        });
        recycleview_kdlist.setAdapter(kdOrderAdapter);
        initListener();
        // Both change links get an underline span across their whole text.
        SpannableString wrongCodeText = new SpannableString("快递输错了");
        wrongCodeText.setSpan(new UnderlineSpan(), 0, wrongCodeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_change_kd_code.setText(wrongCodeText);
        SpannableString notMineText = new SpannableString("这不是我的快递");
        notMineText.setSpan(new UnderlineSpan(), 0, notMineText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_change_kd.setText(notMineText);

        // The WebView is configured before being added to ll_kd, where it fills the container in
        // both directions.
        webView = new WebView(getActivity());
        setWebview(webView);
        ll_kd.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExpressdeliveryMessageAdapter(getActivity(), mlist);
        recycleview.setAdapter(adapter);
    }

    /**
     * Removes the WebView from its container before finishing the activity.
     */
    private void onBackClicked(Void v) {
        ll_kd.removeAllViews();
        getActivity().finish();
    }

    private void onCopyClicked(Void v) {
        copyText(logisticCode);
    }

    /**
     * Opens group chat only when the IM login status equals 3. Any other status asks the presenter
     * for a token, and onSuccessUserToken then logs in; a further tap is needed to open the chat.
     */
    private void onUserIconClicked(Void v) {
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            com.blankj.utilcode.util.ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
        } else {
            GroupChatActivity.startActivitys(getActivity());
        }
    }

    /**
     * Passes the selected index and the express list to the dialog when the list is non-empty.
     * Confirming sends the edited numbers with the order id, and onSuccessModifyCode handles the
     * answer.
     */
    private void onChangeExpressClicked(Void v) {
        ChangeKDCordDialog dialog = new ChangeKDCordDialog(getActivity());
        if (kdList != null && kdList.size() > 0) {
            dialog.setData(currentChooseNum, kdList);
        }
        dialog.setChangeKDCordListiner(new ChangeKDCordDialog.ChangeKDCordListiner() {
            @Override
            public void sureClick(List<String> express_number) {
                mPresenter.modifyExpressCode(bean.getId(), express_number);
            }
        });
        dialog.show();
    }

    /**
     * Same confirm path as onChangeExpressClicked, but the dialog receives no current list or
     * selection.
     */
    private void onChangeCodeClicked(Void v) {
        ChangeKDCordDialog dialog2 = new ChangeKDCordDialog(getActivity());
        dialog2.setChangeKDCordListiner(new ChangeKDCordDialog.ChangeKDCordListiner() {
            @Override
            public void sureClick(List<String> express_number) {
                mPresenter.modifyExpressCode(bean.getId(), express_number);
            }
        });
        dialog2.show();
    }

    /**
     * Configures the WebView for the tracking map page: scripts and DOM storage are on, caching
     * follows default rules, and geolocation is allowed only for the map's origin. It also asks
     * for fine location permission when that permission is not yet granted, since page geolocation
     * in a WebView also depends on the app holding it.
     */
    private void setWebview(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //启用dom存储API
        webSettings.setDomStorageEnabled(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        // 设置是否使用缓存，
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());

        // 设置是否支持多窗口
        webSettings.setSupportMultipleWindows(true);

        // 设置 WebView 的用户代理字符串，模拟其他浏览器或设备
        webSettings.setUserAgentString("YourCustomUserAgent"); // 可以根据需要设置不同的 User Agent 来模拟其他设备

        // Built-in zoom enables pinch zoom, and the next line hides the on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true); // 显示缩放控件
        webSettings.setDisplayZoomControls(false); // 不显示缩放控件

        // 启用地理定位功能
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // 设置地理定位的数据库路径，确保路径存在且可写
        webSettings.setGeolocationDatabasePath(getActivity().getFilesDir().getPath());


        // Returning false from shouldOverrideUrlLoading keeps every navigation inside this
        // WebView. The error and page callbacks are empty, so a failed load leaves the view as it
        // is.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
            }


            // The third argument, false, means the decision is not retained, so each prompt is
            // checked again against whatever mapUrl holds at that moment.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 仅向地图页面所在的源授予地理位置权限
                callback.invoke(origin, isMapOrigin(origin), false);
            }

        });
        //判断权限是否被授予
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The request goes through the hosting activity with request code 1 and is repeated on
            // each setWebview call while the permission is missing.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    /**
     * Failures are ignored here; only onErrors and a null map result switch to the hint view.
     */
    @Override
    public void onFailure(String message) {

    }

    /**
     * Shows the hint and hides the map and trace list; returns early when ll_hint is null.
     */
    @Override
    public void onErrors(String message) {
        if (ll_hint == null) {
            return;
        }
        ll_hint.setVisibility(View.VISIBLE);
        ll_kd.setVisibility(View.GONE);
        recycleview.setVisibility(View.GONE);
    }


    /**
     * Receives a tracking result from the presenter or from the chooseType cache, and a null
     * result shows the hint view instead. Example: with kdList numbers A, B, C and tab 0 selected,
     * a result for B is cached at index 1 and returns without drawing. A result whose code matches
     * none of them is cached at index 0 and drawn.
     */
    @Override
    public void onSuccessMap(KDNiaoBean kdNiaoBean) {
        if (ll_hint == null) {
            return;
        }
        if (kdNiaoBean != null) {
            // Caches the result under the tab whose express number matches the result's code,
            // or under the current tab when none matches. A result for another tab is only cached.
            // chooseType later reuses this entry instead of requesting again.
            int index = currentChooseNum;
            // The search runs only when the selected tab is out of range or holds a different
            // number. For example, an empty kdList has size 0, so the loop finds nothing and index
            // stays at currentChooseNum.
            if (currentChooseNum >= kdList.size() || !TextUtils.equals(kdList.get(currentChooseNum).getExpress_number(), kdNiaoBean.getExpress_code())) {
                for (int i = 0; i < kdList.size(); i++) {
                    if (TextUtils.equals(kdList.get(i).getExpress_number(), kdNiaoBean.getExpress_code())) {
                        index = i;
                        break;
                    }
                }
            }
            allKDNiaoList.put(index, kdNiaoBean);
            if (index != currentChooseNum) {
                return;
            }
            ll_hint.setVisibility(View.GONE);
            ll_kd.setVisibility(View.VISIBLE);
            recycleview.setVisibility(View.VISIBLE);
            // mapUrl is set with each load, so isMapOrigin judges prompts against the page now
            // displayed; a result without a URL clears it and blanks the view.
            if (!TextUtils.isEmpty(kdNiaoBean.getMap_url())) {
                mapUrl = kdNiaoBean.getMap_url();
                webView.loadUrl(kdNiaoBean.getMap_url());
            } else {
                mapUrl = null;
                webView.loadUrl("about:blank");
            }
            // Without company info, the shipper label and tv_cord2 keep their earlier text, while
            // logisticCode still takes the new code.
            if (kdNiaoBean.getExpress_company() != null) {
                tv_ShipperCode.setText(kdNiaoBean.getExpress_company().getName());
                tv_cord2.setText(kdNiaoBean.getExpress_company().getName() + "：" + kdNiaoBean.getExpress_code());
            }
            logisticCode = kdNiaoBean.getExpress_code();
            // An empty or missing track list clears the previously shown traces.
            mlist.clear();
            if (kdNiaoBean.getTracks() != null && kdNiaoBean.getTracks().size() > 0) {
                mlist.addAll(kdNiaoBean.getTracks());
                Collections.reverse(mlist);//实物倒叙
            }
            // setData receives the same list object the adapter already holds.
            adapter.setData(mlist);
        } else {
            ll_hint.setVisibility(View.VISIBLE);
            ll_kd.setVisibility(View.GONE);
            recycleview.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the tabs with the server's express list, resets selection to the first tab and
     * drops all cached results, since the indexes now refer to new numbers. The strip shows only
     * for more than one entry. Tracking is then requested with the address code, not the first
     * express number, so the fresh result is cached under the tab whose number matches it, or
     * under tab 0.
     */
    @Override
    public void onSuccessModifyCode(AfterScalesBean data) {
        if (data.getExpress_list_client() != null && data.getExpress_list_client().size() > 0) {
            currentChooseNum = 0;
            allKDNiaoList.clear();
            kdList.clear();
            //重新赋值
            kdList.addAll(data.getExpress_list_client());
            kdOrderAdapter.setData(0, kdList);
            recycleview_kdlist.scrollToPosition(0);
            if (data.getExpress_list_client().size() > 1) {
                recycleview_kdlist.setVisibility(View.VISIBLE);
            } else {
                recycleview_kdlist.setVisibility(View.GONE);
            }
        } else {
            recycleview_kdlist.setVisibility(View.GONE);
        }
        //重新获取地图
        if (data != null && data.getAddress_client_info() != null) {
            if (mPresenter != null)
                mPresenter.getExpressMap(data.getOrder_code(), data.getAddress_client_info().getCode(),data.getAddress_client_info().getPhone());
        }
    }

    /**
     * A null token is ignored, so no IM login is attempted.
     */
    @Override
    public void onSuccessUserToken(UserTokenBean data) {
        if (data != null)
            openImInit(data);
    }

    /**
     * Stores the presenter used for every request here; the null checks in initView, chooseType
     * and onSuccessModifyCode skip requests when none is set.
     */
    @Override
    public void setPresenter(LookExpressDeliveryContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
