/*
 * Screen that lists the user's circles. The static starter puts the collection flag and a user id
 * into the intent. The container fragment is created from those same extras. componentInject()
 * builds the circle-list component with that fragment as the view and injects the presenter into
 * this activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 我的圈子：isCollection 为 true 时列收藏的圈子，否则列加入的圈子
 */
public class MineCircleListActivity extends TSActivity<MineCircleListPresenter, MineCircleListFragment> {

    /**
     * userId is unboxed for putLong, so a null userId throws NullPointerException before the
     * activity starts.
     */
    public static void startMineCollectionsListActivity(Activity activity, boolean isCollection, Long userId) {
        Intent intent = new Intent(activity, MineCircleListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(MineCircleListFragment.BUNDLE_IS_COLLECTION, isCollection);
        bundle.putLong(MineCircleListFragment.BUNDLE_USER_ID, userId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public MineCircleListFragment getFragment() {
        // Passing the intent's extras unchanged lets the fragment read BUNDLE_IS_COLLECTION from
        // its arguments.
        return MineCircleListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // mContanierFragment is handed to the module as the contract view, so it must already
        // exist when this runs.
        DaggerMineCircleListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineCircleListPresenterModule(new MineCircleListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
