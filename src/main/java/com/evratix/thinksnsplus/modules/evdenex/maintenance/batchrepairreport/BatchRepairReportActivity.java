/*
 * Hosts the batch repair report screen: the activity supplies its fragment and, in
 * componentInject, builds the Dagger component that hands that fragment to the presenter as its
 * view and injects the presenter into the activity. Callers open the screen through either
 * startActivitys overload, bare or with a MaintenanceBean attached.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public class BatchRepairReportActivity extends TSActivity<BatchRepairReportPresenter, BatchRepairReportFragment> {


    @Override
    public void componentInject() {
        // mContanierFragment must already be set when this runs, because the module keeps that
        // reference as the presenter's view; the app-wide component supplies the application and
        // service bindings.
        DaggerBatchRepairReportComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .batchRepairReportPresenterModule(new BatchRepairReportPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public BatchRepairReportFragment getFragment() {
        return BatchRepairReportFragment.getInstance();
    }
    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, BatchRepairReportActivity.class);
        activity.startActivity(intent);
    }
    public static final void startActivitys(Activity activity, MaintenanceBean bean) {
        Intent intent = new Intent(activity, BatchRepairReportActivity.class);
        // The bean travels under the key "cardData", so whatever reads it back must use the same
        // key.
        intent.putExtra("cardData",bean);
        activity.startActivity(intent);
    }
}
