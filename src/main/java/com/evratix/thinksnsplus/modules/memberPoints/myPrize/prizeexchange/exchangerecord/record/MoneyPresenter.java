/*
 * Requests a page of money records from the system repository and hands the single MoneyBean
 * result to the view. Server failures go to onErrors and a snackbar, while thrown exceptions go to
 * onErrors only, with the exception's message.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.MoneyBean;

import javax.inject.Inject;

public class MoneyPresenter extends AppBasePresenter<MoneyContract.View>
        implements MoneyContract.Presenter{
    @Inject
    public MoneyPresenter(MoneyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String type, String page, String limit,String offset) {
        // All four values are passed on as given; the fragment supplies "cash", "1", its limit and
        // its offset.
        mSystemRepository.getMoneyRecord(type,page,limit,offset).subscribe(new BaseSubscribeForV2<MoneyBean>() {
            @Override
            public void onSuccess(MoneyBean data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // The fragment's onErrors ignores this message; it uses the call to stop the
                // loading states and roll back offset.
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }
}
