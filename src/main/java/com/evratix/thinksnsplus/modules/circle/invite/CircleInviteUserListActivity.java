/*
 * Hosts CircleInviteUserListFragment, forwarding the intent extras as its arguments. It injects
 * the presenter, using the fragment as the view and AppComponent for app-wide bindings.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CircleInviteUserListActivity extends TSActivity<CircleInviteUserListPresenter, CircleInviteUserListFragment> {

    @Override
    public void componentInject() {
        // The order of the builder calls does not matter, but both the module and appComponent
        // must be set before build.
        DaggerCircleInviteUserListComponent
                .builder()
                .circleInviteUserListPresenterModule(new CircleInviteUserListPresenterModule(mContanierFragment))
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @Override
    public CircleInviteUserListFragment getFragment() {
        return CircleInviteUserListFragment.newInstance(getIntent().getExtras());
    }
}
