/*
 * Hosts the maintenance-detail fragment and gives it a presenter through
 * DaggerMaintenanceDetailComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public class MaintenanceDetailActivity extends TSActivity<MaintenanceDetailPresenter, MaintenanceDetailFragment> {

    /**
     * @param context 传一个activity的对象过来
     */
    public static final void startActivitys(Activity context, MaintenanceBean maintenanceBean, int buttonType) {
        Intent intent = new Intent(context, MaintenanceDetailActivity.class);
        // The keys "bean" and "buttonType" must match the ones MaintenanceDetailFragment reads
        // from this activity's intent. If the type extra is absent, the fragment falls back to
        // buttonType 1.
        intent.putExtra("bean", maintenanceBean);
        intent.putExtra("buttonType", buttonType);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module receives mContanierFragment as the contract view, so the presenter built here
        // reports to the fragment this activity holds.
        DaggerMaintenanceDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .maintenanceDetailPresenterModule(new MaintenanceDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MaintenanceDetailFragment getFragment() {
        // Each call returns a new fragment instance.
        return MaintenanceDetailFragment.getInstance();
    }

}
