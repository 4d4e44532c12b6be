/*
 * Opens the batch fault screen and wires its presenter. The two static launchers put extras into
 * an Intent and start the activity. componentInject builds the injector around the container
 * fragment, so the presenter receives that fragment as its view, and getFragment supplies that
 * fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public class BatchFaultActivity extends TSActivity<BatchFaultPresenter, BatchFaultFragment> {

    /**
     * Launches with the "pageNum" and "position" extras only; no "bean" extra is put in this
     * Intent.
     */
    public static final void startActivitys(Activity ctx, int pageNum, int position) {
        Intent intent = new Intent(ctx, BatchFaultActivity.class);
        intent.putExtra("pageNum", pageNum);
        intent.putExtra("position", position);
        ctx.startActivity(intent);
    }

    public static final void startActivitys(Activity ctx, MaintenanceBean beans, int pageNum) {
        Intent intent = new Intent(ctx, BatchFaultActivity.class);
        intent.putExtra("bean", beans);
        intent.putExtra("pageNum", pageNum);
        ctx.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment becomes the presenter's View; if it is still null when the presenter
        // is provided, the not-null check in the module's view factory throws.
        DaggerBatchFaultComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .batchFaultPresenterModule(new BatchFaultPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public BatchFaultFragment getFragment() {
        return BatchFaultFragment.getInstance();
    }
}
