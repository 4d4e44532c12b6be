/*
 * Hosts the search-friends fragment and, when asked, injects its presenter from a newly built
 * search-friends component.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SearchFriendsActivity extends TSActivity<SearchFriendsPresenter, SearchFriendsFragment> {

    @Override
    public void componentInject() {
        // The module receives whatever mContanierFragment holds at the moment of the call, and
        // uses it as the view. Each call builds a separate component with its own presenter
        // instance.
        DaggerSearchFriendsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .searchFriendsPresenterModule(new SearchFriendsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SearchFriendsFragment getFragment() {
        return new SearchFriendsFragment();
    }
}
