package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.thinksnsplus.base.AppBasePresenter;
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
}
