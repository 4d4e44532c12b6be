/*
 * Hosts MaintenanceListFragment in the base activity, with a static helper that starts this
 * activity from another one.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

public class MaintenanceListActivity extends TSActivity<MaintenanceListPresenter, MaintenanceListFragment> {



    public static final void startActivitys(Activity activity) {

        activity.startActivity(new Intent(activity, MaintenanceListActivity.class) );
    }





    @Override
    public MaintenanceListFragment getFragment() {
        // The fragment is built without arguments, so it reads no bxstate and keeps isMore false.
        return MaintenanceListFragment.getInstance();
    }


    /**
     * Left empty; the fragment injects itself in initView.
     */
    @Override
    public void componentInject() {

    }

}
