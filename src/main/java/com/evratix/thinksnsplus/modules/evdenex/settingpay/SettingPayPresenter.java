/*
 * Fetches pay-settings data for SettingPayContract.View. Each method subscribes to a repository
 * call and forwards the result to the matching view callback. On failure, the base subscriber's
 * handling runs first, then both onErrors and showMessage receive the server message.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.evdenex.BankCardListBean;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;

import java.util.List;

import javax.inject.Inject;

public class SettingPayPresenter extends AppBasePresenter<SettingPayContract.View>
        implements SettingPayContract.Presenter{

    @Inject
    public SettingPayPresenter(SettingPayContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getBankCardList() {
        mSystemRepository.getBankCardList().subscribe(new BaseSubscribeForV2<List<BankCardListBean>>() {
            @Override
            public void onFailure(String message, int code) {
                // super.onFailure runs first, so BaseSubscribeForV2's own failure handling happens
                // before the view is told.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<BankCardListBean> data) {
                // The list is passed on as received, possibly null or empty; the fragment decides
                // what that shows.
                mRootView.onSucessBankCardList(data);
            }
        });
    }

    @Override
    public void getVerificationState() {
        mSystemRepository.getVerificationState().subscribe(new BaseSubscribeForV2<VerificationStateBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(VerificationStateBean data) {
                // Passed on unchanged; onSucessState ignores a null bean.
                mRootView.onSucessState(data);
            }
        });
    }
}
