/*
 * Presenter that calls the system repository for identity verification. commitVerfication packs
 * the form values and the logged-in user's phone into a CommitVerification object, serializes it
 * with Gson and posts it as a JSON body. getVerfication fetches the saved state. Both methods
 * report success or failure to the view through the contract callbacks.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.evdenex.CommitVerification;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerificationPresenter extends AppBasePresenter<VerificationContract.View>
        implements VerificationContract.Presenter {

    @Inject
    public VerificationPresenter(VerificationContract.View rootView) {
        super(rootView);
    }


    @Override
    public void commitVerfication(String name, String frontPath, String rearPath, String idNumber, String facePath) {
        Gson gson = new Gson();
        CommitVerification commitVerification = new CommitVerification();
        CommitVerification.DataBean dataBean = new CommitVerification.DataBean();
        dataBean.setReal_name(name);
        // Needs a logged-in session: the phone is read from the current login auth, so a null auth
        // or user throws before any request is made.
        dataBean.setPhone_number(AppApplication.getmCurrentLoginAuth().getUser().getPhone());
        CommitVerification.IdCardBean idCardBean = new CommitVerification.IdCardBean();
        idCardBean.setFront(frontPath);
        idCardBean.setRear(rearPath);
        idCardBean.setNumber(idNumber);
        idCardBean.setFace(facePath);
        dataBean.setId_card(idCardBean);
        commitVerification.setData(dataBean);
        commitVerification.setType("user");
        // Sends the Gson output as a JSON request body with a UTF-8 charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(commitVerification));
        mSystemRepository.commitIdentityVerification(requestBody)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Runs the base failure handling first, then passes the message to both
                        // onErrors and showMessage.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessCommit(data);
                    }


                });

    }

    @Override
    public void getVerfication() {
        mSystemRepository.getVerification()
                .subscribe(new BaseSubscribeForV2<VerificationStateBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(VerificationStateBean data) {
                        // The fragment treats a null bean the same as a missing record.
                        mRootView.onSucess(data);
                    }


                });

    }
}
