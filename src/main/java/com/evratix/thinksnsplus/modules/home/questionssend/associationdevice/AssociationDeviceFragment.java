/*
 * Shows the product list the user picks a device from and reports the pick through EventBus.
 * initView reads the current choice from the activity intent, wires the adapter callbacks and asks
 * the presenter for products. The presenter answers through onSuccessProductList, which refills
 * mlist, or through onErrors, which shows a toast. Picking an item posts it under "CHOOSEDEVICE"
 * and closes the activity, while confirming the clear dialog posts under "CHOOSEDEVICECLEAR" and
 * closes it.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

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
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.questionssend.adapter.AssociationDeviceAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class AssociationDeviceFragment extends TSFragment<AssociationDeviceContract.Presenter>  implements AssociationDeviceContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Shared with the adapter, which gets this same list when it is built and again through
     * setData after each successful load.
     */
    private   List<ProcuctListBean> mlist = new ArrayList<>();
    private AssociationDeviceAdapter associationDeviceAdapter;

    /**
     * The caller's current choice, null if the extra was absent; it is handed to the adapter
     * unchanged.
     */
    private ProcuctListBean currentChooseDevice;

    public static AssociationDeviceFragment getInstance() {
        return new AssociationDeviceFragment();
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
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }


    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // Back taps close the host activity; throttleFirst drops further taps that come within 1
        // millisecond of the first.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finishActivity(aVoid);
                    }
                });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Must be read before the adapter is created, because the adapter takes this value in its
        // constructor.
        currentChooseDevice = (ProcuctListBean) getActivity().getIntent().getSerializableExtra("chooseDeviceBean");
        initListener();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        associationDeviceAdapter = new AssociationDeviceAdapter(getActivity(),mlist,currentChooseDevice);
        associationDeviceAdapter.setOnclickListiner(new AssociationDeviceAdapter.OnclickListiner() {
            @Override
            public void clichItem(ProcuctListBean bean) {
                // Subscribers to the "CHOOSEDEVICE" tag receive the picked bean, and then the
                // screen closes.
                EventBus.getDefault().post(bean, "CHOOSEDEVICE");
                getActivity().finish();
            }

            @Override
            public void currentChooseItem() {
                // Clearing asks for confirmation first. Only sureClick posts the placeholder
                // string under "CHOOSEDEVICECLEAR" and finishes, so dismissing the dialog posts
                // nothing.
                SureTypeDialog dialog = new SureTypeDialog(getActivity());
                dialog.setOnClickListner(new SureTypeDialog.onClickListner() {
                    @Override
                    public void sureClick() {
                        EventBus.getDefault().post("bean", "CHOOSEDEVICECLEAR");
                        getActivity().finish();
                    }
                });
                dialog.setText("清空当前选择？");
                dialog.show();
            }

            @Override
            public void currentConnecItem(ProcuctListBean bean) {

                // Posts under the same tag as clichItem but leaves the screen open.
                EventBus.getDefault().post(bean, "CHOOSEDEVICE");
            }
        });
        recyclerView.setAdapter(associationDeviceAdapter);

        // The list stays empty until this request returns; the result arrives in
        // onSuccessProductList or onErrors.
        mPresenter.getProductList();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_associationdevice;
    }

    @Override
    public void setPresenter(AssociationDeviceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    public void onSucess(List<DeviceListBean> mlist) {

    }

    @Override
    public void onSuccessProductList(ProcuctBean mlist) {
        // A null response, null data or an empty list leaves the current rows in place. For
        // example, with 3 rows shown, a response with 0 products still shows 3.
        if (mlist != null
                && mlist.getData() != null
                && mlist.getData().size() > 0) {
            // Refills the same list object instead of replacing it, because the adapter was built
            // around this reference.
            this.mlist.clear();
            this.mlist.addAll(mlist.getData());
            associationDeviceAdapter.setData(this.mlist);
        }
    }

    @Override
    public void onErrors(String string) {
        // Shows the message exactly as the presenter passed it from its failure or exception path.
        ToastUtil.showToast(string);
    }

    private void finishActivity(Void v) {
        // The argument is ignored; any click simply finishes the host activity.
        getActivity().finish();
    }

}
