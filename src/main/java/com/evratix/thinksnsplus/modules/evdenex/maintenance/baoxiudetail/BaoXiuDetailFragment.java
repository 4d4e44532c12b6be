/*
 * Shows one warranty card. initView reads the MaintenanceBean from the host activity's intent,
 * sets the title, wires the click handlers and asks the presenter for the card detail, the service
 * rights and the service introduction. Each reply arrives on its own callback: onSucess fills the
 * detail fields and the status label. The two RemindListBean callbacks pick the entry whose
 * product English title equals the bean's device name and render its HTML content. Four tabs
 * switch between the detail scroll view and a shared panel showing either tv_right or
 * tv_introduce.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class BaoXiuDetailFragment extends TSFragment<BaoXiuDetailContract.Presenter> implements BaoXiuDetailContract.View, OnRefreshLoadMoreListener {
    /**
     * Bound by ButterKnife from the body layout, so the layout must contain a view with each of
     * these ids.
     */
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;
    @BindView(R.id.tv_device_sn)
    public TextView tv_device_sn;
    @BindView(R.id.tv_brand)
    public TextView tv_brand;
    @BindView(R.id.tv_authentication)
    public TextView tv_authentication;
    @BindView(R.id.tv_betweentime)
    public TextView tv_betweentime;
    @BindView(R.id.tv_buytime)
    public TextView tv_buytime;
    @BindView(R.id.tv_channel)
    public TextView tv_channel;
    @BindView(R.id.tv_store)
    public TextView tv_store;
    @BindView(R.id.tv_order_codes)
    public TextView tv_order_codes;
    @BindView(R.id.iv_receipt)
    public ImageView iv_receipt;
    @BindView(R.id.iv_type2)
    public ImageView iv_type2;
    /**
     * These tab views and toolbar controls use ids from other R classes; each tab pairs a
     * container ll_*, an indicator tv_* and a label tv_name_*.
     */
    @BindView(com.jalsaren.mp.R.id.ll_service)
    public LinearLayout ll_service;
    @BindView(com.jalsaren.mp.R.id.ll_set)
    public LinearLayout ll_set;
    @BindView(com.jalsaren.mp.R.id.ll_jh)
    public LinearLayout ll_jh;
    @BindView(com.jalsaren.mp.R.id.ll_logout)
    public LinearLayout ll_logout;
    @BindView(com.jalsaren.mp.R.id.tv_service)
    public TextView tv_service;
    @BindView(com.jalsaren.mp.R.id.tv_set)
    public TextView tv_set;
    @BindView(com.jalsaren.mp.R.id.tv_jh)
    public TextView tv_jh;
    @BindView(com.jalsaren.mp.R.id.tv_logout)
    public TextView tv_logout;
    @BindView(R.id.tv_name_service)
    public TextView tv_name_service;
    @BindView(R.id.tv_name_set)
    public TextView tv_name_set;
    @BindView(R.id.tv_name_jh)
    public TextView tv_name_jh;
    @BindView(R.id.tv_name_logout)
    public TextView tv_name_logout;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.jalsaren.mp.R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ll_type2)
    public LinearLayout ll_type2;
    @BindView(R.id.tv_introduce)
    public TextView tv_introduce;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(R.id.ll1)
    public LinearLayout ll1;
    @BindView(R.id.ll2)
    public LinearLayout ll2;
    @BindView(R.id.ll3)
    public LinearLayout ll3;
    @BindView(R.id.ll4)
    public LinearLayout ll4;
    @BindView(com.cjj.R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Returns a new fragment with no arguments; the data it shows comes from the host activity's
     * intent instead.
     */
    public static BaoXiuDetailFragment getInstance() {

        BaoXiuDetailFragment categroyItemFragment = new BaoXiuDetailFragment();
        return categroyItemFragment;
    }
    /**
     * Set in initView from the "bean" intent extra; the detail request uses its id, and both list
     * callbacks match products against its device name.
     */
    public MaintenanceBean bean;
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_baoxiu_detail;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Reads the extra stored by BaoXiuDetailActivity.startActivitys; if the activity was
        // started without it, bean is null and the next line throws.
        bean= (MaintenanceBean) getActivity().getIntent().getSerializableExtra("bean");
        tv_title.setText(bean.getDevice_name()+"保修卡");
        initListener();
        // Each request has its own view callback, and the callbacks update separate views, so the
        // replies can be handled in any order.
        if (mPresenter != null) {
            mPresenter.getWarrantyCardDetail(bean.getId());
            mPresenter.getServiceRights();
            mPresenter.getServiceIntroduce();
        }




    }
    public void initListener() {
        // throttleFirst passes a click and drops further clicks within the next millisecond; each
        // handler takes the Void click event.
        RxView.clicks(iv_back).throttleFirst(1l, TimeUnit.MILLISECONDS).subscribe(this::finishActivity);
        RxView.clicks(ll_service).throttleFirst(1l, TimeUnit.MILLISECONDS).subscribe(this::showServiceTab);
        RxView.clicks(ll_set).throttleFirst(1l, TimeUnit.MILLISECONDS).subscribe(this::showSetTab);
        RxView.clicks(ll_jh).throttleFirst(1l, TimeUnit.MILLISECONDS).subscribe(this::showJhTab);
        RxView.clicks(ll_logout).throttleFirst(1l, TimeUnit.MILLISECONDS).subscribe(this::showLogoutTab);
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
     * Shows the detail scroll view and hides the shared panel; it leaves tv_introduce and tv_right
     * alone, since they only matter inside the hidden panel.
     */
    private void showServiceTab(Void unused) {
        setState(tv_service, tv_set, tv_jh, tv_logout);
        setNameState(tv_name_service,tv_name_set, tv_name_jh, tv_name_logout);
        scrollView.setVisibility(View.VISIBLE);
        ll_type2.setVisibility(View.GONE);
    }
    /**
     * The first argument becomes visible and the other three INVISIBLE rather than GONE, so the
     * indicators keep their space and the tab row does not shift.
     */
    private void setState(TextView vShow, TextView vHide1, TextView vHide2, TextView vHide3) {
        vShow.setVisibility(View.VISIBLE);
        vHide1.setVisibility(View.INVISIBLE);
        vHide2.setVisibility(View.INVISIBLE);
        vHide3.setVisibility(View.INVISIBLE);
    }

    /**
     * Colours the first label with the highlight colour and the other three with the default text
     * colour.
     */
    private void setNameState(TextView vShow, TextView vHide1, TextView vHide2, TextView vHide3) {
        vShow.setTextColor(Color.parseColor("#16AE80"));
        vHide1.setTextColor(Color.parseColor("#36464D"));
        vHide2.setTextColor(Color.parseColor("#36464D"));
        vHide3.setTextColor(Color.parseColor("#36464D"));
    }
    /**
     * Uses the shared panel with tv_right visible and tv_introduce gone, so this tab shows the
     * rights text set by onSuccessServiceRights.
     */
    private void showJhTab(Void unused) {
        setState(tv_jh, tv_service, tv_set, tv_logout);
        setNameState(tv_name_jh,tv_name_service, tv_name_set, tv_name_logout);
        scrollView.setVisibility(View.GONE);
        ll_type2.setVisibility(View.VISIBLE);
        iv_type2.setImageResource(R.mipmap.ic_sevice_bg);
        tv_introduce.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);

    }
    /**
     * Same panel and image as showJhTab, but shows tv_introduce, which onSuccessServiceIntroduce
     * fills, and hides tv_right.
     */
    private void showSetTab(Void unused) {
        setState(tv_set, tv_service, tv_jh, tv_logout);
        setNameState(tv_name_set, tv_name_service, tv_name_jh, tv_name_logout);
        scrollView.setVisibility(View.GONE);
        ll_type2.setVisibility(View.VISIBLE);
        iv_type2.setImageResource(R.mipmap.ic_sevice_bg);
        tv_introduce.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
    }

    /**
     * Only moves the indicator and the label highlight; the scroll view and panel keep whatever
     * visibility the previous tab set.
     */
    private void showLogoutTab(Void unused) {
        setState(tv_logout, tv_service, tv_set, tv_jh);
        setNameState(tv_name_logout,tv_name_service, tv_name_set, tv_name_jh);
    }


    private void finishActivity(Void unused) {
        getActivity().finish();
    }
    /**
     * Stores the presenter that initView checks; if it stays null, no request is sent.
     */
    @Override
    public void setPresenter(BaoXiuDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Refresh and load-more callbacks do nothing on this screen.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }


    @Override
    public void onSucess(MaintenanceBean beacon) {
         // Both the reply and its card info must be non-null; otherwise every field keeps its
         // previous text.
         if(beacon!=null  && beacon.getCard_info()!=null){
             tv_device_name.setText(beacon.getCard_info().getDevice_name());
             tv_device_sn.setText(beacon.getCard_info().getDevice_sn());
             tv_brand.setText(beacon.getCard_info().getBrand());
             // Builds the authentication message around the card's serial number.
             tv_authentication.setText("恭喜！\n"+"您的设备"+"Wind(SN："+
                     beacon.getCard_info().getDevice_sn()+")已经过Acme官方数据库联网校验为正品请放心使用!");
             tv_betweentime.setText(beacon.getCard_info().getWarranty_time());
             tv_buytime.setText(beacon.getCard_info().getBuy_times());
             // The channel arrives as an int code and is turned into a label by getChannel.
             tv_channel.setText(getChannel(beacon.getCard_info().getChannel()));
             tv_store.setText(beacon.getCard_info().getStore());
             tv_order_codes.setText(beacon.getCard_info().getOrder_codes());
            // Removes every occurrence of each of the two characters from the trimmed order code
            // text, one pass per character; text without them keeps its value.
            if(tv_order_codes.getText().toString().trim().contains("复")){
                tv_order_codes.setText(tv_order_codes.getText().toString().trim().replace("复",""));
            }

            if(tv_order_codes.getText().toString().trim().contains("制")){
                tv_order_codes.setText(tv_order_codes.getText().toString().trim().replace("制",""));
            }
            // Loads only the first receipt image, and only when the list is non-empty; otherwise
            // iv_receipt keeps what it showed.
            if(beacon.getCard_info().getReceipt()!=null && beacon.getCard_info().getReceipt().size()>0){
                Glide.with(getActivity()).load(beacon.getCard_info().getReceipt().get(0).getUrl()).into(iv_receipt);
            }

             // Codes 0 to 7 each set a label and a red, green or grey colour; any other code
             // leaves tv_state unchanged.
             switch (beacon.getCard_info().getStatus()){
                 case 0:
                     tv_state.setText("未激活");
                     tv_state.setTextColor(Color.parseColor("#DC0A24"));
                     break;
                 case 1:
                     tv_state.setText("待审核");
                     tv_state.setTextColor(Color.parseColor("#16AE80"));
                     break;
                 case 2:
                     tv_state.setText("审核失败");
                     tv_state.setTextColor(Color.parseColor("#DC0A24"));
                     break;
                 case 3:
                     tv_state.setText("在保");
                     tv_state.setTextColor(Color.parseColor("#16AE80"));
                     break;
                 case 4:
                     tv_state.setText("在保-售后中");
                     tv_state.setTextColor(Color.parseColor("#16AE80"));
                     break;
                 case 5:
                     tv_state.setText("状态异常（请联系客服）");
                     tv_state.setTextColor(Color.parseColor("#DC0A24"));
                     break;
                 case 6:
                     tv_state.setText("过保");
                     tv_state.setTextColor(Color.parseColor("#969696"));
                     break;
                 case 7:
                     tv_state.setText("过保-售后中");
                     tv_state.setTextColor(Color.parseColor("#969696"));
                     break;
             }

         }
    }
    /**
     * Codes 1 to 8 map to a channel label; any other value, 0 included, returns the empty string,
     * which clears tv_channel.
     */
    private String  getChannel(int channel){
        String msg="";
        switch (channel){
            case 1:
                msg="淘宝";
                break;
            case 2:
                msg="京东";
                break;
            case 3:
                msg="拼多多";
                break;
            case 4:
                msg="闲鱼";
                break;
            case 5:
                msg="线下渠道";
                break;
            case 6:
                msg="其他";
                break;
            case 7:
                msg="抖音";
                break;
            case 8:
                msg="视频号";
                break;
        }
return  msg;
    }
    @Override
    public void onErrors(String msg) {
        // Shows the presenter's failure message as a toast without changing any view.
        ToastUtil.showToast(msg);
    }

    @Override
    public void onSuccessServiceIntroduce(RemindListBean listBean) {
        // Walks every entry and every product, and a product whose English title equals bean's
        // device name sets tv_introduce from that entry's HTML content. The break leaves only the
        // product loop, so a later matching entry overwrites the text and the last match wins.
        if(listBean!=null && listBean.getData()!=null && listBean.getData().size()>0){

            for(int i=0;i<listBean.getData().size();i++){
                RemindListBean listBean1=listBean.getData().get(i);

                if(listBean1.getProducts()!=null && listBean1.getProducts().size()>0){
                    for(int j=0;j<listBean1.getProducts().size();j++){
                        // Relies on bean having been set by initView before this reply arrives.
                        if(listBean1.getProducts().get(j).getTitle_en().equals(bean.getDevice_name())){
                            String textFroHtml =listBean1.getContent();
                            tv_introduce.setText(Html.fromHtml(textFroHtml));
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSuccessServiceRights(RemindListBean listBean) {
    // Same matching as onSuccessServiceIntroduce, but the content goes to tv_right, which the jh
    // tab shows; with no match, tv_right keeps its previous text.
    if(listBean!=null && listBean.getData()!=null && listBean.getData().size()>0){

        for(int i=0;i<listBean.getData().size();i++){
            RemindListBean listBean1=listBean.getData().get(i);

            if(listBean1.getProducts()!=null && listBean1.getProducts().size()>0){
                for(int j=0;j<listBean1.getProducts().size();j++){
                    if(listBean1.getProducts().get(j).getTitle_en().equals(bean.getDevice_name())){
                        String textFroHtml =listBean1.getContent();
                        tv_right.setText(Html.fromHtml(textFroHtml));
                     break;
                    }
                }
            }
        }
    }
    }
}
