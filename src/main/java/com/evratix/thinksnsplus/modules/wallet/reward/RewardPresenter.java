/*
 * reward first runs the inherited balance check handleIntegrationBlance for the amount. Only when
 * that check succeeds does it call the reward repository with the view's type and id, so an
 * insufficient balance never reaches the reward request. Server refusals become a snack bar, and
 * exceptions show the error tip unless they come from the balance check.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import javax.inject.Inject;

/**
 * 打赏
 */
public class RewardPresenter extends AppBasePresenter<RewardContract.View> implements RewardContract.Presenter {

    /**
     * MembersInjector 直接赋值
     */
    @Inject
    public BaseRewardRepository mRewardRepository;

    @Inject
    public RewardPresenter(RewardContract.View rootView) {
        super(rootView);
    }

    /**
     * 先查积分够不够（不够时提示），再打赏
     */
    @Override
    public void reward(long amount) {
        // flatMap chains the reward after the check, so the type and id are read from the view
        // only after the balance passes.
        addSubscrebe(handleIntegrationBlance(amount)
                .flatMap(o -> mRewardRepository.reward(mRootView.getRewardType(), mRootView.getSourceId(), amount))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.rewardSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // 积分不够时已提示过
                        if (!isIntegrationBalanceCheck(throwable)) {
                            showErrorTip(throwable);
                        }
                    }
                }));
    }
}
