/*
 * Shows two fixed products in a RecyclerView and returns the tapped one to the calling activity.
 * initView sets the back-button listener, builds the hard-coded DeviceListBean list and attaches
 * an AddProductAdapter. The adapter's item click puts the bean in a result intent under the key
 * "bean" and finishes the activity. The toolbar and center loading are switched off, and the
 * status bar is kept.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AddProductAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProDuctListFragment extends TSFragment<ProDuctListContract.Presenter> implements ProDuctListContract.View, OnRefreshLoadMoreListener {
/**
 * Set by ProDuctListFragment_ViewBinding from the layout, and set back to null on unbind.
 */
@BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;

    /**
     * Returns a new fragment on every call, with no arguments bundle.
     */
    public static ProDuctListFragment getInstance() {
        ProDuctListFragment instance = new ProDuctListFragment();
        return instance;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }


    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // A LinearLayoutManager with default settings lays the items out vertically.
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is built here, not loaded, so the same two entries always appear in this order,
        // each with only name and model set.
        List<DeviceListBean> deviceList=new ArrayList<>();
        DeviceListBean productName=new DeviceListBean();
        productName.setDevice_name("头戴式有线耳机");
        productName.setModel("LR");
        deviceList.add(productName);
        DeviceListBean productName2=new DeviceListBean();
        productName2.setDevice_name("蓝牙音箱");
        productName2.setModel("Sound Box");
        deviceList.add(productName2);

        AddProductAdapter adapter=new AddProductAdapter(getActivity(),deviceList);
        adapter.setAddproductListener(new AddProductAdapter.AddproductListener() {
            @Override
            public void itemClick(DeviceListBean bean, int pos) {
               // The bean is cast to Parcelable for putExtra. Finishing right after setResult
               // hands the caller result code 958 with the chosen item in the "bean" extra.
               Intent intent=new Intent();
               intent.putExtra("bean",(Parcelable) bean);
                getActivity().setResult(958,intent);
                getActivity().finish();

            }
        });
        recycleview.setAdapter(adapter);
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_choose_product;
    }

    @Override
    public void setPresenter(ProDuctListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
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
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void onErrors(String ok) {

    }

    /**
     * Takes the click's Void only to fit the subscribe lambda; the argument is ignored.
     */
    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    public void initListener() {

        // Clicks go through throttleFirst with a one-millisecond window, so only repeat clicks
        // within 1 ms of an accepted one are dropped. Each accepted click finishes the host
        // activity.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));

    }

}
