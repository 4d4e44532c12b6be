/*
 * Hosts AccountBindFragment, passing the intent extras straight through as the fragment's
 * arguments, and wires the presenter with Dagger.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 绑定 / 解绑手机号或邮箱；extras："bundle_bind_type" 0 手机 1 邮箱，"bundle_bind_state" 是否已绑定，
 * "bundle_bind_data" 当前用户
 */
public class AccountBindActivity extends TSActivity<AccountBindPresenter, AccountBindFragment> {

    @Override
    public AccountBindFragment getFragment() {
        // The extras become the fragment's arguments unchanged, so callers must use the keys
        // AccountBindFragment reads.
        return AccountBindFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // The contained fragment goes to AccountBindPresenterModule as the view, so it must
        // already exist when this injection runs.
        DaggerAccountBindComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .accountBindPresenterModule(new AccountBindPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
