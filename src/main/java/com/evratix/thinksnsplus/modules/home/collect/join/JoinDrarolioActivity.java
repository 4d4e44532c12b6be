/*
 * Hosts JoinDrarolioFragment and, in componentInject, builds a DaggerJoinDrarolioComponent that
 * injects the presenter with the fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class JoinDrarolioActivity extends TSActivity<JoinDrarolioPresenter, JoinDrarolioFragment> {
    public UserInfoBean userInfoBean;
    @Override
    public JoinDrarolioFragment getFragment() {
        return JoinDrarolioFragment.getInstance();
    }
    /**
     * Starts the screen with no extras.
     */
    public static final void startActivitys(Activity activity){
        Intent intent = new Intent(activity, JoinDrarolioActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment becomes the presenter's view, so it must already be set here; if it
        // is null, building the presenter fails at the provider's null check.
        DaggerJoinDrarolioComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .joinDrarolioPresenterModule(new JoinDrarolioPresenterModule(mContanierFragment)).build().inject(this);
    }
}
