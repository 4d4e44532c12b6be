/*
 * Presenter that redeems a membership through the system repository. It first shows a loading
 * snackbar, then subscribes to the request. On failure it shows the returned error message. On
 * success it shows a success snackbar and then calls the view's exchangeSuccess.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

/**
 * @ClassName {@link ScoreLotteryrPresenter}
 * @Description 幸运大转盘
 */
public class ScoreLotteryrPresenter extends AppBasePresenter<ScoreLotteryContract.View>
        implements ScoreLotteryContract.Presenter{

    @Inject
    public ScoreLotteryrPresenter(ScoreLotteryContract.View rootView) {
        super(rootView);
    }

    @Override
    public void exchageMember() {
        mRootView.showSnackLoadingMessage("兑换中");
        addSubscrebe(mSystemRepository.exchangeMember()
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The base subscriber's failure handling runs before the error snackbar,
                        // so both take effect, in that order.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage("兑换成功");
                        // The view is told of completion only after the success snackbar is set.
                        mRootView.exchangeSuccess();
                    }
                }));
    }
}
