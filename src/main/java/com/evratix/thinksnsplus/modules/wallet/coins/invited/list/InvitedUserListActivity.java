/*
 * Hosts a FollowFansListFragment, typed with FollowFansListPresenter, as this activity's fragment,
 * creating a fresh instance with the fixed arguments 2 and 0L on each getFragment call.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited.list;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter;

public class InvitedUserListActivity extends TSActivity<FollowFansListPresenter, FollowFansListFragment> {

    @Override
    public FollowFansListFragment getFragment() {
        return FollowFansListFragment.newInstance(2, 0L);
    }

    @Override
    public void componentInject() {

    }
}
