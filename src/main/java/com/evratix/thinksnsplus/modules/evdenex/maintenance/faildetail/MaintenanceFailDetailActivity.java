/*
 * Hosts the failure detail fragment and injects its presenter. componentInject builds the
 * component with the container fragment as the presenter's view, so that fragment must already
 * exist when it runs. startActivitys is the entry point that supplies the MaintenanceBean the
 * fragment reads.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public class MaintenanceFailDetailActivity extends TSActivity<MaintenanceFailDetailPresenter, MaintenanceFailDetailFragment> {

    @Override
    public void componentInject() {
        DaggerMaintenanceFailDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .maintenanceFailDetailPresenterModule(new MaintenanceFailDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MaintenanceFailDetailFragment getFragment() {
        return MaintenanceFailDetailFragment.getInstance();
    }

    public static final void startActivitys(Activity activity, MaintenanceBean bean) {
        Intent intent = new Intent(activity, MaintenanceFailDetailActivity.class);
        // The "bean" key must match the one the fragment reads in initView. Without this extra the
        // fragment throws when it reads the status.
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }
}
