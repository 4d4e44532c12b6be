/*
 * Fetches exchange-record data from the system repository and reports the results to its view.
 * getAwardsConfig loads one AwardRecordBean, while netWork loads a list for a given type and page.
 * Both subscribe at once. On failure, both call the view's onErrors and then show a snackbar with
 * the same message.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class ExchangeRecordPresenter extends AppBasePresenter<ExchangeRecordContract.View>
        implements ExchangeRecordContract.Presenter {
    @Inject
    public ExchangeRecordPresenter(ExchangeRecordContract.View rootView) {
        // Hands the view to the base presenter; the callbacks below reach it through mRootView.
        super(rootView);
    }

    @Override
    public void getAwardsConfig() {

        mSystemRepository.getAwardsConfig(
               ).subscribe(new BaseSubscribeForV2<AwardRecordBean>() {
            @Override
            public void onSuccess(AwardRecordBean data) {
                mRootView.onSucessAwardsConfig(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base failure handling runs first, then the view's onErrors, then the
                // snackbar with the same message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });


    }

    @Override
    public void netWork(String type, String page) {
        // Type and page reach the repository unchanged as strings, and an empty result list is
        // passed to onSucess like any other.
        mSystemRepository.getAwardRecord(type, page).subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
            @Override
            public void onSuccess(List<AwardRecordBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }
}
