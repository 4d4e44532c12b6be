/*
 * Shows the receiver's name, phone and address for an after-sales order and lets the user confirm
 * it, change it or leave. The order first comes from the hosting activity's intent in initView.
 * After that, onResume asks the presenter for fresh details, and onSuccess replaces orderBean and
 * redraws the same three fields. Confirming sends the order id to the presenter, and a successful
 * confirm closes the activity through onSucess.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress.AddAddressActivity;

import java.util.concurrent.TimeUnit;

public class SureAddressFragment  extends TSFragment<SureAddressContract.Presenter> implements SureAddressContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_sure)
    public TextView tv_sure;
    @BindView(com.evratix.thinksnsplus.R.id.tv_change_address)
    public TextView tv_change_address;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;
    @BindView(com.jalsaren.mp.R.id.tv_address)
    public TextView tv_address;

    public static SureAddressFragment getInstance(){
        SureAddressFragment fragment = new SureAddressFragment();
        return fragment;
    }

    /**
     * Holds the current order. It is set from the intent in initView, replaced on each successful
     * detail load, and read for its id by the click handlers and onResume.
     */
    public AfterScalesBean orderBean;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // Each click stream keeps only its first event per millisecond and forwards it to a
        // handler. The Void parameter of each handler is the click event and is not used.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::closePage);
        RxView.clicks(tv_sure).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::confirmAddress);
        RxView.clicks(tv_change_address).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::openAddAddress);

    }

    private void openAddAddress(Void aVoid) {
        // Passes 1 and the current order to the address screen. When the user comes back, onResume
        // runs again and reloads the order details.
        AddAddressActivity.startActivitys(getActivity(),1, orderBean);
    }

    private void closePage(Void aVoid) {
        getActivity().finish();
    }

    private void confirmAddress(Void aVoid) {
        // Sends only the order id. The screen closes in onSucess when the presenter reports
        // success and stays open when it reports an error.
        mPresenter.confirmService(orderBean.getId());
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Reads the order under the same "orderBean" key that SureAddressActivity.startActivitys
        // writes. A missing extra leaves orderBean null and the text fields untouched.
        orderBean = (AfterScalesBean)getActivity().getIntent().getSerializableExtra("orderBean");
        if(null != orderBean){
            if(null != orderBean.getAddress_client_info()){
                tv_name.setText(orderBean.getAddress_client_info().getRecevier()) ;
                tv_phone.setText(orderBean.getAddress_client_info().getPhone()) ;
                // Area and address are joined with no separator, and if either is null, string
                // concatenation writes the word null, which the next line strips. For example,
                // area "Zone 5" and a null address give "Zone 5null", which is shown as "Zone 5".
                tv_address.setText(orderBean.getAddress_client_info().getArea()+orderBean.getAddress_client_info().getAddress()) ;
                tv_address.setText(tv_address.getText().toString().replace("null",""));
            }
        }
        // Click listeners are wired here, after the views are bound and filled, once per initView
        // call.
        initListener();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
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
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_sureaddress;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Details are requested only when a presenter is attached. Because this runs on every
        // resume, returning from the address screen triggers a new detail load.
        if (mPresenter != null) {
            mPresenter.orderDetail(orderBean.getId());
        }
    }

    @Override
    public void onSucess(Object object) {
        // A successful confirm finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onErrors(String object) {

    }

    @Override
    public void onSuccess(AfterScalesBean bean) {
        // A null result leaves the current order and the displayed text as they were.
        if(null != bean){
            orderBean = bean;
            if(null != orderBean.getAddress_client_info()){
                tv_name.setText(orderBean.getAddress_client_info().getRecevier()) ;
                tv_phone.setText(orderBean.getAddress_client_info().getPhone()) ;
                tv_address.setText(orderBean.getAddress_client_info().getArea()+orderBean.getAddress_client_info().getAddress()) ;
                tv_address.setText(tv_address.getText().toString().replace("null",""));
            }
        }
    }

    @Override
    public void setPresenter(SureAddressContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
