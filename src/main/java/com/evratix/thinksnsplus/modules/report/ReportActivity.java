/*
 * Hosts ReportFragment for one reported resource. startReportActivity packs the resource into the
 * intent, and getFragment forwards the intent extras as the fragment's arguments. componentInject
 * wires the presenter with the container fragment as its view.
 */
package com.evratix.thinksnsplus.modules.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * 举报
 */
public class ReportActivity extends TSActivity<ReportPresenter, ReportFragment> {

    public static final String BUNDLE_REPORT_RESOURCE_DATA = "report_resource_data";

    public static void startReportActivity(Context context, ReportResourceBean reportResourceBean) {
        Intent intent = new Intent(context, ReportActivity.class);
        Bundle bundle = new Bundle();
        // Stored as a Serializable under BUNDLE_REPORT_RESOURCE_DATA, the key that ReportFragment
        // reads back.
        bundle.putSerializable(BUNDLE_REPORT_RESOURCE_DATA, reportResourceBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerReportComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .reportPresenterModule(new ReportPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ReportFragment getFragment() {
        // Passes the whole extras bundle through, so the fragment sees the same key the starter
        // used.
        return ReportFragment.newInstance(getIntent().getExtras());
    }
}
