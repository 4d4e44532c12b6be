/*
 * Uploads the chosen photos one after another and collects the node each upload returns. It stores
 * that list in the params map under files, then submits the map through the user-info repository.
 * The commit control stays disabled for the whole chain and is re-enabled only on failure or
 * exception; on success the view shows a message and closes.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 认证提交：证件照按顺序上传，取到的文件 node 作为 files 一起提交
 */
public class SendCertificationPresenter extends AppBasePresenter<SendCertificationContract.View>
        implements SendCertificationContract.Presenter {

    /**
     * Channel sent with every photo upload.
     */
    private static final String UPLOAD_CHANNEL = "public";

    @Inject
    public UserCertificationInfoGreenDaoImpl mUserCertificationInfoGreenDao;
    @Inject
    public UpLoadRepository mUpLoadRepository;

    @Inject
    public SendCertificationPresenter(SendCertificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendCertification(HashMap<String, Object> params, List<String> photoPaths) {
        // An empty list is rejected before anything is disabled or sent. A single photo is enough
        // to proceed.
        if (photoPaths.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.certification_photo_empty));
            return;
        }
        mRootView.setCommitEnabled(false);
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.certification_sending));
        // concatMap waits for each upload to finish before starting the next, so the nodes keep
        // the order of photoPaths; paths [front, back] give nodes [n1, n2]. toList emits the nodes
        // only after every upload has succeeded, and a failed upload ends the chain before
        // anything is submitted.
        addSubscrebe(Observable.from(photoPaths)
                .concatMap(path -> mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, path, UPLOAD_CHANNEL, null))
                .map(UploadTaskResult::getNode)
                .toList()
                .flatMap(files -> {
                    // Writes into the caller's map, so a retry after a failure replaces the
                    // earlier files entry instead of adding a second one.
                    params.put("files", files);
                    return getUserInfoRepository().sendCertification(params);
                })
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.certification_send_success));
                        mRootView.sendSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Re-enabling the control lets the user submit again with the same photos.
                        mRootView.setCommitEnabled(true);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setCommitEnabled(true);
                        showErrorTip(throwable);
                    }
                }));
    }
}
