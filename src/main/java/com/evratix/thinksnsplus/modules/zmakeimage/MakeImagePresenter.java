/*
 * Presenter for the make-image screen that sends award-record and award-configuration requests
 * through the inherited system repository and forwards each outcome to the view. On success the
 * data goes to the matching view callback. On failure the base handling runs first, then the view
 * gets the message twice, once through onErrors and once as a snackbar.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class MakeImagePresenter extends AppBasePresenter<MakeImageContract.View>
        implements MakeImageContract.Presenter {

    @Inject
    public MakeImagePresenter(MakeImageContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(final String type, final String page) {
        mSystemRepository.getAwardRecord(type,page).subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(List<AwardRecordBean> data) {
                mRootView.onSucess(data);
            }
        });

    }

    @Override
    public void getAwardsConfig() {
        mSystemRepository.getAwardsConfig().subscribe(new BaseSubscribeForV2<AwardRecordBean>() {
            @Override
            public void onFailure(String message, int code) {
                // Same order as in netWork: base handling first, then onErrors, then the snackbar
                // with the same message.
                super.onFailure(message, code);

                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
            @Override
            public void onSuccess(AwardRecordBean data) {

                mRootView.onSucessAwardsConfig(data);
            }
        });
    }
}
