/*
 * Carries out the maintenance message screen's server requests and reports the results to the
 * view. Device verification and the two card submissions subscribe to observables from
 * mSystemRepository, then forward either the data or the failure message to the view. Uploads
 * first check that the local file can be opened, then send the path through mIUploadRepository,
 * with loading and error snack messages around the request. mIUploadRepository is assigned by
 * member injection after the constructor runs, so uploadImageOrVideo works only once injection has
 * finished.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DeviceVerifyTypeBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class MaintenanceMessagePresenter extends AppBasePresenter<MaintenanceMessageContract.View> implements MaintenanceMessageContract.Presenter {

    /**
     * Public so the members injector can assign it directly; it is null until that injector runs.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    /**
     * Receives the view from the module, which the activity built around its container fragment.
     */
    @Inject
    public MaintenanceMessagePresenter(MaintenanceMessageContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void deviceVerifyType(String sn) {
        mSystemRepository.deviceVerifyType(sn)
                .subscribe(new BaseSubscribeForV2<DeviceVerifyTypeBean>() {
                    @Override
                    public void onSuccess(DeviceVerifyTypeBean data) {
                        mRootView.onSuccessDeviceVerifyType(data);
                    }

                    // The base failure handling runs first; the view then receives only the
                    // message, without the code.
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });

    }

    @Override
    public void activationCards(String cardNo, String cardPwd, Integer type, String cellphone, String friendlyName, String photos) {
        mSystemRepository.activationCards(cardNo, cardPwd, type, cellphone, friendlyName, photos)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });
    }

    @Override
    public void doneWarrantyCards(String cardNo, String cardPwd, Integer appFlag, String cellphone, Integer sex, String name, String birthday, String photos) {
        mSystemRepository.doneWarrantyCards(cardNo, cardPwd, appFlag, cellphone, sex, name, birthday, photos)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });
    }

    @Override
    public void uploadImageOrVideo(final String imgPath, final int postion, final int flag) {
        // The stream is used only to test whether imgPath can be opened; the upload itself is
        // given the path. For example, a path to a missing file throws FileNotFoundException, the
        // stream stays null, and the warning below is shown with no request made.
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(imgPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileInputStream != null) {
            // doOnSubscribe shows the loading message when the subscription starts rather than
            // when the observable is built. Results are observed on the main thread because the
            // callbacks below touch the view.
            addSubscrebe(mIUploadRepository.uploadFeedback(imgPath).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    // the loading message is shown only for position 1
                    if (postion == 1) {
                        mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(com.evratix.thinksnsplus.R.string.uploading));
                    }
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        // The loading snack is dismissed before the error is shown, so the error
                        // replaces it.
                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.dismissSnackBar();
                            mRootView.showSnackErrorMessage(message);
                        }

                        // Passing postion back lets the view match the result to the slot that
                        // started the upload. For example, a call with postion 2 shows no loading
                        // message and ends in imageOrVideoOnSucess(data, 2).
                        @Override
                        public void onSuccess(UploadTaskResult data) {
                            mRootView.dismissSnackBar();
                            mRootView.imageOrVideoOnSucess(data, postion);
                        }

                    }));
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(com.evratix.thinksnsplus.R.string.no_image_info));
        }
    }
}
