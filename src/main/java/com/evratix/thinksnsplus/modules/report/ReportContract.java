/*
 * Declares the report screen's view and presenter: the presenter submits a reason for one
 * resource, and the view shows progress and closes on success.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * 举报
 */
public interface ReportContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 举报提交成功
         */
        void reportSuccess();

        /**
         * 举报中（按钮 loading）
         */
        void showReporting(boolean isReporting);
    }

    interface Presenter extends IBasePresenter {

        void report(String reason, ReportResourceBean reportResourceBean);
    }
}
