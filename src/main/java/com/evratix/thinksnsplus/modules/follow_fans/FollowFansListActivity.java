/*
 * Opens the follow/fans list screen and hosts a FollowFansViewPagerFragment, passing the user id
 * and page style from the Intent extras to that fragment.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

public class FollowFansListActivity extends TSActivity<FollowFansListPresenter, FollowFansViewPagerFragment> {

    /**
     * Stores userId under "page_data" and pageStyle under "page_type"; getFragment later forwards
     * this same Bundle to the fragment.
     */
    public static void startFollowFansList(Context context, int pageStyle, long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("page_data", userId);
        bundle.putInt("page_type", pageStyle);
        Intent intent = new Intent(context, FollowFansListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public FollowFansViewPagerFragment getFragment() {
        // Reads the extras from the Intent that started this activity, so they come from
        // startFollowFansList when launched that way.
        return FollowFansViewPagerFragment.initFragment(getIntent().getExtras());
    }

    @Override
    public void componentInject() {

    }

}
