/*
 * Hosts MineIntegrationFragment with the intent extras as arguments, and injects the activity
 * through a component whose module wraps the container fragment as the contract view.
 * mContanierFragment must therefore already hold the fragment when componentInject runs.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 我的积分
 */
public class MineIntegrationActivity extends TSActivity<MineIntegrationPresenter, MineIntegrationFragment> {

    @Override
    public MineIntegrationFragment getFragment() {
        return MineIntegrationFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerMineIntegrationComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineIntegrationPresenterModule(new MineIntegrationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
