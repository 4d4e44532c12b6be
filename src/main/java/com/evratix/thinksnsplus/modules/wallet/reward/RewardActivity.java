/*
 * Shows a RewardFragment built from the intent extras; componentInject builds the reward component
 * around the container fragment and injects the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class RewardActivity extends TSActivity<RewardPresenter, RewardFragment> {
    @Override
    public void componentInject() {
        DaggerRewardComponent //如找不到该类,请编译一下项目
                .builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .rewardPresenterModule(new RewardPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public RewardFragment getFragment() {
        return RewardFragment.newInstance(getIntent().getExtras());
    }
}
