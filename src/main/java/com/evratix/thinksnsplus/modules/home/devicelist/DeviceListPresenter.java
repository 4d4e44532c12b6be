/*
 * Turns each device list request into one repository call and sends the outcome to the view. Each
 * method subscribes a BaseSubscribeForV2 to an observable from mSystemRepository and passes the
 * data, or just a success signal, to the matching view callback. On failure it first runs the base
 * subscriber's handling, then hands a message to onErrors. The view arrives through the
 * constructor, while mSystemRepository is inherited and not set here.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ConnecStateBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

import javax.inject.Inject;

public class DeviceListPresenter extends AppBasePresenter<DeviceListContract.View> implements DeviceListContract.Presenter {


    /**
     * Receives the view from DeviceListPresenter_Factory. Inherited fields are injected only after
     * this constructor returns, so it must not use mSystemRepository.
     */
    @Inject
    public DeviceListPresenter(DeviceListContract.View rootview) {
        super(rootview);
    }

    @Override
    public void getDeviceList() {

        // No scheduler operators are applied here, so the repository's observable decides which
        // thread the callbacks run on.
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onException(Throwable throwable) {
                // The superclass handling runs first, and only then is the view notified.
                super.onException(throwable);
                // getMessage() may return null, so onErrors can receive null for exceptions
                // without a message.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // Only the message reaches the view; the failure code goes no further than the
                // superclass call.
                mRootView.onErrors(message);
            }
        });
    }

    @Override
    public void getDeviceListHint() {
        // Makes the same repository request as getDeviceList but sends the result to onSucessHint,
        // so the view can tell which request the data answers.
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSucessHint(data);
            }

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
        });
    }

    @Override
    public void deletaDeview(String id) {
        // The response body is ignored; any successful response triggers onDeleteSuccess.
        mSystemRepository.deleteDevice(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteSuccess();
            }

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
        });
    }

    @Override
    public void connetFirst() {

        // The ConnecStateBean from the repository goes to the view unchanged.
        mSystemRepository.getConnetState().subscribe(new BaseSubscribeForV2<ConnecStateBean>() {
            @Override
            public void onSuccess(ConnecStateBean data) {
                mRootView.onSuccessConnetState(data);
            }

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
        });
    }

    @Override
    public void getProductList() {
        // The whole ProcuctBean is passed to the view as it arrives.
        mSystemRepository.getProductList().subscribe(new BaseSubscribeForV2<ProcuctBean>() {
            @Override
            public void onSuccess(ProcuctBean data) {
                mRootView.onSuccessProductList(data);
            }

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
        });

    }

    @Override
    public void addDevice(String deviceName, String sn, String version, String projectName, String pid, String vid, String mac) {
        // The seven caller values go to the repository in order, followed by a fixed "1" as the
        // eighth argument. A successful response carries no data to the view.
        mSystemRepository.addDevice(deviceName, sn, version, projectName, pid, vid, mac, "1").subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessAdd();
            }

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
        });

    }
}
