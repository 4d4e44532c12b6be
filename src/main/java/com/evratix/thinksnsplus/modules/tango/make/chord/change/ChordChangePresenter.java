/*
 * Presenter that loads award data through the inherited system repository and passes each outcome
 * to its view. getAwardsConfig requests a single AwardRecordBean, and netWork requests a list for
 * a given type and page. Both subscribe at once, so each call starts a new request. On failure,
 * each handler first runs the base failure handling and then reports the message through onErrors
 * and a snackbar.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class ChordChangePresenter extends AppBasePresenter<ChordChangeContract.View> implements ChordChangeContract.Presenter {

    /**
     * The view arrives from ChordChangePresenterModule through the generated factory, and the
     * remaining fields are injected after construction.
     */
    @Inject
    public ChordChangePresenter(ChordChangeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAwardsConfig() {
        mSystemRepository
                .getAwardsConfig()
                .subscribe(new BaseSubscribeForV2<AwardRecordBean>() {
                    @Override
                    public void onSuccess(AwardRecordBean data) {
                        mRootView.onSucessAwardsConfig(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Keeps the base error handling ahead of notifying the view.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }
                });
    }

    @Override
    public void netWork(String type, String page) {
        mSystemRepository
                .getAwardRecord(type, page)
                .subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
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
