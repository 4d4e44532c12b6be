/*
 * Screen that hosts BatchFaultMoreFragment with BatchFaultMorePresenter. Callers open it through
 * one of the two startActivitys overloads, which differ only in the extras they attach. On
 * creation, componentInject wires the presenter to the fragment through Dagger.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public class BatchFaultMoreActivity extends TSActivity<BatchFaultMorePresenter, BatchFaultMoreFragment> {

    /**
     * Puts the bean under the key "bean" and the page number under "pageNum".
     */
    public static final void startActivitys(Activity activity, MaintenanceBean maintenanceBean,int pageNum) {
        Intent intent = new Intent(activity, BatchFaultMoreActivity.class);
        intent.putExtra("bean", maintenanceBean);
        intent.putExtra("pageNum", pageNum);
        activity.startActivity(intent);
    }
    /**
     * orderId is stored under the key "position", not "orderId", so whatever reads it must look it
     * up by that key.
     */
    public static final void startActivitys(Activity activity, int pageNum,int orderId) {
        Intent intent = new Intent(activity, BatchFaultMoreActivity.class);
        intent.putExtra("pageNum", pageNum);
        intent.putExtra("position", orderId);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already be set here, because the module hands it out as the
        // presenter's view and its factory rejects null.
        DaggerBatchFaultMoreComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .batchFaultMorePresenterModule(new BatchFaultMorePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public BatchFaultMoreFragment getFragment() {
        return BatchFaultMoreFragment.getInstance();
    }
}
