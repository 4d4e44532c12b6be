/*
 * Hosts the friend selection screen. It passes all Intent extras as the fragment's arguments and
 * injects the presenter through a component built on the app component, with the fragment as the
 * view.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 选择好友
 */
public class SelectFriendsActivity extends TSActivity<SelectFriendsPresenter, SelectFriendsFragment> {

    @Override
    public SelectFriendsFragment getFragment() {
        return SelectFriendsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerSelectFriendsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .selectFriendsPresenterModule(new SelectFriendsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
