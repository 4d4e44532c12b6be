/*
 * Hosts MaintenanceFragment and builds the maintenance component for itself in componentInject. It
 * passes the container fragment into the presenter module so the presenter receives that fragment
 * as its view.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BxStateBean;

public class MaintenanceActivity extends TSActivity<MaintenancePresenter, MaintenanceFragment> {

    /**
     * Starts the screen with no extras, so the fragment later reads a null bxstate and an
     * agent_dealer_id of 0.
     */
    public static final void startActivitys(Activity activity){
        Intent intent = new Intent(activity,MaintenanceActivity.class);
        activity.startActivity(intent);

    }

    @Override
    public void componentInject() {
        DaggerMaintenanceComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .maintenancePresenterModule(new MaintenancePresenterModule(mContanierFragment)).build().inject(this);

    }

    @Override
    public MaintenanceFragment getFragment() {
        return MaintenanceFragment.getInstance();
    }

    /**
     * The extra keys "bxstate" and "agent_dealer_id" must match the keys MaintenanceFragment reads
     * in initView.
     */
    public static final void startActivitys(Activity activity, BxStateBean data,int agent_dealer_id){
        Intent intent = new Intent(activity,MaintenanceActivity.class);
        intent.putExtra("bxstate",data);
        intent.putExtra("agent_dealer_id",agent_dealer_id);
        activity.startActivity(intent);

    }
}
