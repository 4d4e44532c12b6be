/*
 * Sends a report on one resource and shows the request's progress and outcome in the view. report
 * turns the reporting indicator on and passes the resource id, the reason and the resource type to
 * the repository. It registers the subscription with addSubscrebe, and each of the three outcomes
 * turns the indicator off before showing its message.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import javax.inject.Inject;

@FragmentScoped
public class ReportPresenter extends AppBasePresenter<ReportContract.View> implements ReportContract.Presenter {

    /**
     * Set by the members injector after the constructor has run, so it cannot be used inside the
     * constructor.
     */
    @Inject
    ReportRepository mReportRepository;

    @Inject
    public ReportPresenter(ReportContract.View rootView) {
        super(rootView);
    }

    @Override
    public void report(String reason, ReportResourceBean reportResourceBean) {
        mRootView.showReporting(true);
        addSubscrebe(mReportRepository.report(reportResourceBean.getId(), reason, reportResourceBean.getType())
                .subscribe(new BaseSubscribeForV2<ReportResultBean>() {
                    @Override
                    public void onSuccess(ReportResultBean data) {
                        mRootView.showReporting(false);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.report_success));
                        // Called last, after the indicator is off and the success message is
                        // shown; the failure and exception paths never call it.
                        mRootView.reportSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showReporting(false);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showReporting(false);
                        showErrorTip(throwable);
                    }
                }));
    }
}
