/*
 * Hosts MoreMaintenanceFragment for managing warranty cards. In componentInject it builds the
 * Dagger component from the shared app component and a module that wraps the container fragment as
 * the view, then injects the presenter into itself.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 管理保修卡
 *
 */

public class MoreMaintenanceActivity extends TSActivity<MoreMaintenancePresenter,MoreMaintenanceFragment> {

    /**
     * Starts the screen with an explicit intent that carries no extras.
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, MoreMaintenanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // If mContanierFragment were null here, the view factory's null check would fail when the
        // presenter is created.
        DaggerMoreMaintenanceComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .moreMaintenancePresenterModule(new MoreMaintenancePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MoreMaintenanceFragment getFragment() {
        // Returns a new fragment on every call.
        return MoreMaintenanceFragment.getInstance();
    }
}
