/*
 * Hosts MyFriendsListFragment and, in componentInject, builds a fresh friends list component from
 * the app component and a module wrapping mContanierFragment, then injects itself so its presenter
 * is set.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MyFriendsListActivity extends TSActivity<MyFriendsListPresenter, MyFriendsListFragment> {

    @Override
    public void componentInject() {
        DaggerMyFriendsListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .myFriendsListPresenterModule(new MyFriendsListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * Returns a new fragment instance on every call.
     */
    @Override
    public MyFriendsListFragment getFragment() {
        return new MyFriendsListFragment();
    }

}
