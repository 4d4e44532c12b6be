/*
 * Fetches data for the device-choice screen and passes the outcome to the view. Each method
 * subscribes a BaseSubscribeForV2 to a call on mSystemRepository. A success goes to the matching
 * view callback, and both a server failure and a thrown exception go to onErrors. The view arrives
 * through the constructor from the presenter module; the repository field comes from the base
 * class.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

import javax.inject.Inject;

public class AssociationDevicePresenter extends AppBasePresenter<AssociationDeviceContract.View> implements AssociationDeviceContract.Presenter {

    @Inject
    public AssociationDevicePresenter(AssociationDeviceContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getDeviceList() {
        // Successful device lists go to the view's onSucess.
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onException(Throwable throwable) {
                // The base handler runs first; then the view gets the throwable's message, which
                // is null for exceptions created without one.
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                // Only the message reaches the view; the numeric code stops here.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSucess(data);
            }
        });
    }

    @Override
    public void getProductList() {
        // Handles errors the same way as getDeviceList, but success passes the whole ProcuctBean
        // to onSuccessProductList and leaves unwrapping to the view.
        mSystemRepository.getProductList().subscribe(new BaseSubscribeForV2<ProcuctBean>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(ProcuctBean data) {
                mRootView.onSuccessProductList(data);
            }
        });
    }
}
