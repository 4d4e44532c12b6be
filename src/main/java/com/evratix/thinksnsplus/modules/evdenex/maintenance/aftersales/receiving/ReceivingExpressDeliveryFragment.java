/*
 * Shows the delivery tracking for an after-sales order so the user can confirm receipt. The order
 * comes from the hosting activity's intent. initView fills the address block and asks the
 * presenter for tracking, by one number or by the first of several packages. The presenter answers
 * through onSuccessMap or onErrorsMap. onSuccessMap caches each package's result by index, loads
 * the map page into a WebView and refreshes the track list. The confirm button sends
 * confirmReceipt, directly or after a dialog when no tracking could be shown. The contact button
 * logs in to OpenIM first when needed.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.KDNiaoBean;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.ExpressdeliveryMessageAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.KdOrderAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate.EvaluateActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.kdniao.KdApiSearchMonitorMapDemo;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReceivingExpressDeliveryFragment extends TSFragment<ReceivingExpressDeliveryContract.Presenter>
        implements ReceivingExpressDeliveryContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    /**
     * Read from the activity intent in initView; the confirm, chat-free evaluate and request paths
     * all assume it is non-null once the screen is shown.
     */
    public AfterScalesBean orderBean;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    public Gson gson=new Gson();
    private String json ="{" +
            "  \"StateEx\" : \"304\"," +
            "  \"PreCoordinates\" : [ ]," +
            "  \"ShipperCode\" : \"YD\"," +
            "  \"Traces\" : [ {" +
            "    \"Action\" : \"1\"," +
            "    \"AcceptStation\" : \"【上海市】华东枢纽1分拨营销市场部-李华（13800000002） 已揽收\"," +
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
            "    \"AcceptStation\" : \"【上海市】上海青浦区练新公司[021-58367248] 快递员 王明(13800000001) 正在为您派送【95121为韵达快递员外呼专属号码，请放心接听】\"," +
            "    \"AcceptTime\" : \"2024-06-09 06:45:13\"," +
            "    \"Location\" : \"上海市\"" +
            "  }, {" +
            "    \"Action\" : \"304\"," +
            "    \"AcceptStation\" : \"【上海市】您的快件已签收，签收人: 同事，如有疑问请电联快递员：王明(13800000001) ，投诉电话:13800000003\"," +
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
            "  \"DeliveryManTel\" : \"13800000001\"," +
            "  \"Success\" : true," +
            "  \"ReceiverCityLatAndLng\" : \"31.4052700,121.4894100\"," +
            "  \"RouteMapUrl\" : \"https://track.kdniao.com/#/result?code=64b73ed34f5a6e46728c3b9962b43e6d1f98baaff17801cc52eac36e2fe7ec5b\"," +
            "  \"LogisticCode\" : \"318991786413157\"," +
            "  \"State\" : \"3\"," +
            "  \"SenderCityLatAndLng\" : \"31.4052700,121.4894100\"," +
            "  \"Location\" : \"上海市\"" +
            "}";
    /**
     * Backing list shared with the track adapter; onSuccessMap clears and refills it in place
     * rather than replacing it.
     */
    private List<KDNiaoBean.TracesBean> mlist =new ArrayList<>();
    @BindView(com.evratix.thinksnsplus.R.id.ll_kd)
    public LinearLayout ll_kd;

    @BindView(com.evratix.thinksnsplus.R.id.ll_code)
    public LinearLayout ll_code;
    @BindView(com.evratix.thinksnsplus.R.id.ll_message)
    public LinearLayout ll_message;
    /**
     * Created in code in initView rather than bound, then added to ll_kd to fill it.
     */
    private WebView webView;

    @BindView(com.evratix.thinksnsplus.R.id.tv_sure)
    public TextView tv_sure;

    @BindView(com.evratix.thinksnsplus.R.id.tv_user)
    public TextView tv_user;
    private ExpressdeliveryMessageAdapter adapter;
    @BindView(com.evratix.thinksnsplus.R.id.tv_copy)
    public TextView tv_copy;

    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    /**
     * True after a failed or empty tracking answer, false after one is shown; onSureClick reads it
     * to decide whether to ask before confirming.
     */
    private boolean isErrorMap;
    /**
     * Text put on the clipboard by the copy button: the ship-out number at first, then the number
     * from the latest shown response.
     */
    private String logisticCode;

    @BindView(com.evratix.thinksnsplus.R.id.tv_code)
    public TextView tv_code;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;
    @BindView(com.jalsaren.mp.R.id.tv_address)
    public TextView tv_address;
    @BindView(com.evratix.thinksnsplus.R.id.tv_map_name)
    public TextView tv_map_name;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_package)
    public RecyclerView recycleview_package;
    /**
     * Filled only when the order has more than one package; otherwise it stays empty and
     * onSuccessMap always stores under index 0.
     */
    private List<AfterScalesBean.ExpressBean> kdList=new ArrayList<>();
    /**
     * Index of the package whose tracking is on screen; starts at 0 to match the first request
     * made in initView.
     */
    private int currentChooseNum=0;
    /**
     * Per-package cache of tracking answers keyed by list index, so switching back to a package
     * shows it without a new request.
     */
    private SparseArray<KDNiaoBean> allKDNiaoList=new SparseArray<>();

    /**
     * Removes the WebView from its container before finishing the activity.
     */
    private void onBackClick(Void click) {
        ll_kd.removeAllViews();
        getActivity().finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void setPresenter(ReceivingExpressDeliveryContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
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
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_receiving_express_delivery;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
    }
    /**
     * Each throttleFirst lets one click through and drops further clicks arriving within 1 ms
     * after it.
     */
    public void initListener(){
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(click -> onBackClick(click));
        RxView.clicks(tv_sure)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(click -> onSureClick(click));
        RxView.clicks(tv_user)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(click ->onUserClick(click));
        RxView.clicks(tv_copy)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(click -> onCopyClick(click));
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // If the extra is missing, no address is shown and no tracking request is made, but
        // listeners, list and WebView are still set up.
        orderBean= (AfterScalesBean) getActivity().getIntent().getSerializableExtra("orderBean");
        if (orderBean!=null){
            tv_code.setText(orderBean.getShip_out());
            logisticCode=orderBean.getShip_out();
            if(orderBean.getAddress_client_info()!=null){
                tv_name.setText(orderBean.getAddress_client_info().getRecevier());
                tv_phone.setText(orderBean.getAddress_client_info().getPhone());
                tv_address.setText(orderBean.getAddress_client_info().getArea()+orderBean.getAddress_client_info().getAddress());
                // Clears the literal text "null" left when area or address is null, e.g. a null
                // area plus "5 Road" gives "null5 Road", shown as "5 Road".
                tv_address.setText(tv_address.getText().toString().replace("null",""));
            }
            // A package selector appears only for two or more packages; with one or none the
            // order's ship-out number is queried instead.
            if (orderBean.getExpress_list_service()!=null&&orderBean.getExpress_list_service().size()>1){
                kdList.addAll(orderBean.getExpress_list_service());
                recycleview_package.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                KdOrderAdapter adapter = new KdOrderAdapter(getActivity(), kdList);
                adapter.setOnclickListener(new KdOrderAdapter.OnclickListener() {
                    @Override
                    public void chooseType(int position, AfterScalesBean.ExpressBean data) {
                        // The index is recorded before the request so onSuccessMap can tell
                        // whether an answer belongs to the package now selected.
                        currentChooseNum=position;
                        tv_code.setText(data.getExpress_number());
                        // A cached answer is redisplayed at once; otherwise the presenter is asked
                        // and the answer arrives later through onSuccessMap.
                        if (allKDNiaoList.get(position)!=null){
                            onSuccessMap(allKDNiaoList.get(position));
                        }else {
                            if (orderBean!=null&&mPresenter!=null) {
                                mPresenter.getExpressMap(orderBean.getOrder_code(), data.getExpress_number(), null);
                            }

                        }
                    }
                });
                recycleview_package.setAdapter(adapter);
                recycleview_package.setVisibility(View.VISIBLE);
                if (mPresenter!=null) {
                    // Starts with the first package, which matches the initial currentChooseNum of
                    // 0.
                    mPresenter.getExpressMap(orderBean.getOrder_code(), orderBean.getExpress_list_service().get(0).getExpress_number(), null);
                }
                ll_code.setBackgroundColor(Color.parseColor("#ffffff"));
            }else {
                ll_code.setBackgroundColor(Color.parseColor("#F9FBFC"));
                recycleview_package.setVisibility(View.GONE);
                if (mPresenter!=null) {
                    mPresenter.getExpressMap(orderBean.getOrder_code(), orderBean.getShip_out(), null);
                }
            }
        }
        initListener();
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter =new ExpressdeliveryMessageAdapter(getActivity(),mlist);
        recycleview.setAdapter(adapter);
        // The WebView must exist before any tracking answer arrives, since onSuccessMap loads its
        // URL into it without a null check.
        webView=new WebView(getActivity());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        webView.setWebViewClient(new WebViewClient()); // 设置 WebViewClient，确保页面在应用内打开
        ll_kd.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

    }

    /**
     * Queries tracking on a new thread and applies the parsed result on the UI thread. On success
     * it shows the list, takes the logistic number when non-empty, and loads the route map URL. A
     * null result or one not marked successful shows the hint instead. An exception thrown by the
     * query is only printed and leaves the screen unchanged.
     */
    private void getState(String expressCode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                KdApiSearchMonitorMapDemo demo= new KdApiSearchMonitorMapDemo();
                try {
                    String json = demo.orderOnlineByJson(expressCode);
                    Log.d("===","返回数据======"+json);
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Gson returns null for a null string, which falls into the hint
                            // branch below.
                            KDNiaoBean kdNiaoBean = gson.fromJson(json, KDNiaoBean.class);
                            if (kdNiaoBean!=null&& kdNiaoBean.isSuccess()){
                                recycleview.setVisibility(View.VISIBLE);
                                ll_hint.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(kdNiaoBean.getLogisticCode())){
                                    logisticCode=kdNiaoBean.getLogisticCode();
                                    tv_code.setText(kdNiaoBean.getLogisticCode());
                                }
                                if (!TextUtils.isEmpty(kdNiaoBean.getRouteMapUrl())){
                                    ll_kd.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                    webView.loadUrl(kdNiaoBean.getRouteMapUrl());
                                }
                            }else {
                                recycleview.setVisibility(View.GONE);
                                ll_hint.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void onCopyClick(Void click) {


        // Copies whatever logisticCode holds at the moment, which follows the last tracking answer
        // shown.
        copyText(logisticCode);
    }
    /**
     * Puts the text on the system clipboard as plain text and shows a toast.
     */
    private void copyText(String order_sn) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", order_sn);
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast("复制成功");
    }
    private void onUserClick(Void click) {
        // For any login status other than 3, asks the presenter for a token; the login then runs
        // in openImInit. The chat screen opens only on a later tap, once the status is 3.
        if (OpenIMClient.getInstance().getLoginStatus()!= 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
        }else {
            GroupChatActivity.startActivitys(getActivity());
        }
    }

    private void onSureClick(Void click) {
        // The dialog is used whenever no tracks are on screen, so receipt is sent only after the
        // user agrees in it.
        if (ll_hint.getVisibility()==View.VISIBLE||isErrorMap){
            SureTypeDialog dialog=new SureTypeDialog(getActivity());
            dialog.setText("没有查询到快递轨迹信息，\n是否确认收货？");
            dialog.setOnClickListner(new SureTypeDialog.onClickListner() {
                @Override
                public void sureClick() {
                    // Sent only from the dialog's confirm action; dismissing it sends nothing.
                    mPresenter.confirmReceipt(orderBean.getId());
                }
            });
            dialog.show();
        }else {
            mPresenter.confirmReceipt(orderBean.getId());
        }
    }

    /**
     * Takes no arguments; the order arrives through the hosting activity's intent instead.
     */
    public static ReceivingExpressDeliveryFragment getInstance() {
        ReceivingExpressDeliveryFragment fragment = new ReceivingExpressDeliveryFragment();

        return fragment;
    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onErrorsMap(String message) {
        // A null ll_hint means the views are not bound, so nothing is touched.
        if (ll_hint==null){
            return;
        }
        // Hides the track list and map and shows the hint. It also makes the confirm button ask
        // first.
        isErrorMap=true;
        recycleview.setVisibility(View.GONE);
        ll_hint.setVisibility(View.VISIBLE);
        ll_kd.setVisibility(View.GONE);

    }

    @Override
    public void onSuccessMap(KDNiaoBean kdNiaoBean) {
        // Same unbound-view guard as onErrorsMap, since this can be called from the presenter
        // after the views are gone.
        if (ll_hint==null){
            return;
        }
        if (kdNiaoBean!=null){
            // Stores under the package whose number matches the response, else under the position
            // chosen before the request. A response for another package is only cached.
            int position=currentChooseNum;
            // Example: packages A, B, C with C selected (index 2); an answer for B sets position
            // to 1. It is cached under key 1, and the check below returns without changing the
            // screen.
            for (int i=0;i<kdList.size();i++){
                if (!TextUtils.isEmpty(kdNiaoBean.getExpress_code())&&TextUtils.equals(kdNiaoBean.getExpress_code(),kdList.get(i).getExpress_number())){
                    position=i;
                }
            }
            allKDNiaoList.put(position,kdNiaoBean);
            if (position!=currentChooseNum){
                return;
            }
            // Reached only for the selected package, so the error flag is cleared and list, map
            // and hint are switched back.
            isErrorMap=false;
            recycleview.setVisibility(View.VISIBLE);
            ll_hint.setVisibility(View.GONE);
            ll_kd.setVisibility(View.VISIBLE);
            // An empty map URL keeps whatever page the WebView last showed.
            if (!TextUtils.isEmpty(kdNiaoBean.getMap_url())){
                webView.loadUrl(kdNiaoBean.getMap_url());
            }
            if (kdNiaoBean.getExpress_company()!=null){
                tv_map_name.setText(kdNiaoBean.getExpress_company().getName());
            }

                // Sets both the shown number and the copy text, even when the response's code is
                // null or empty.
                tv_code.setText(kdNiaoBean.getExpress_code());
                logisticCode=kdNiaoBean.getExpress_code();
                // Tracks are always replaced. A null or empty list clears the previous entries.
                mlist.clear();
                if (kdNiaoBean.getTracks()!=null&&kdNiaoBean.getTracks().size()>0){
                    mlist.addAll(kdNiaoBean.getTracks());
                    // Reverses the response order, so the last track in the answer appears first
                    // in the list.
                    Collections.reverse(mlist);
                }
                // Passes the same list object the adapter was built with, after changing it in
                // place.
                adapter.setData(mlist);


        }else {
            // A null answer is handled the same way as onErrorsMap and is not cached.
            isErrorMap=true;
            recycleview.setVisibility(View.GONE);
            ll_hint.setVisibility(View.VISIBLE);
            ll_kd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSuccessSure(Object bean) {
        ToastUtil.showToast("提交成功");
        // Moves on to evaluation with the same order and closes this screen.
        EvaluateActivity.startActivitys(getActivity(),orderBean);
        getActivity().finish();
    }

    @Override
    public void onSuccessUserToken(UserTokenBean bean) {
        // A null token answer does nothing, so the user stays on the "logging in" toast and can
        // tap again.
        if (bean!=null){
            openImInit(bean);
        }
    }
    /**
     * The order of calls is: init the manager, set the connection listener, start its listeners,
     * then log in with the token's user id and token. The connection callbacks only log, so this
     * screen does not open the chat when login completes.
     */
    private void openImInit(UserTokenBean bean) {
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long code, String error) {
                Log.d(TAG, "连接服务器失败("+error+")");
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
            public void onNewConversation(List<ConversationInfo> conversationList) {

            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "==="+bean.getIm_user_id());
        // Uses the id and token from the presenter's answer; the login status checked in
        // onUserClick reflects its result.
        OpenIMManage.getInstance().login(bean.getIm_user_id(), bean.getIm_token());
    }


}
