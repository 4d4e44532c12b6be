/*
 * Hosts the maintenance message fragment. When componentInject runs, it builds the screen's
 * dependency component from the app-wide component and the container fragment, then injects its
 * presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public class MaintenanceMessageActivity extends TSActivity<MaintenanceMessagePresenter, MaintenanceMessageFragment> {



    /**
     * Extras are stored under the keys "bean" and "page"; any code that reads them must use the
     * same keys.
     */
    public static final void startActivitys(Activity context, MaintenanceBean bean,int page){
        Intent intent=new Intent(context, MaintenanceMessageActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("page",page);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The container fragment must already be set at this point. The module hands it out as the
        // view, and a null view makes the presenter request fail with a NullPointerException.
        DaggerMaintenanceMessageComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .maintenanceMessagePresenterModule(new MaintenanceMessagePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MaintenanceMessageFragment getFragment() {
        return MaintenanceMessageFragment.getInstance();
    }
}
