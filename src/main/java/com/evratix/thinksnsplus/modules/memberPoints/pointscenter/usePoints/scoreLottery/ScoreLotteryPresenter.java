/*
 * Runs the member exchange. It shows a loading message, subscribes to
 * SystemRepository.exchangeMember, and reports the outcome to the view: an error message on
 * failure, or a success message followed by exchangeSuccess.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import javax.inject.Inject;

public class ScoreLotteryPresenter extends AppBasePresenter<ScoreLotteryContract.View> implements ScoreLotteryContract.Presenter {

    /**
     * Set from the constructor argument that the component supplies.
     */
    public SystemRepository mSystemRepository;

    @Inject
    public ScoreLotteryPresenter(ScoreLotteryContract.View rootView, SystemRepository systemRepository) {
        super(rootView);
        mSystemRepository = systemRepository;
    }

    @Override
    public void exchageMember() {
        mRootView.showSnackLoadingMessage("兑换中");
        addSubscrebe(mSystemRepository.exchangeMember()
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The base failure handling runs first, then the server's message is shown
                        // as an error.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Shows the snackbar first, then calls the view's own success handling.
                        mRootView.showSnackSuccessMessage("兑换成功");
                        mRootView.exchangeSuccess();
                    }
                }));
    }
}
