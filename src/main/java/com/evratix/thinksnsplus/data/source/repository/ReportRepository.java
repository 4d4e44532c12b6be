/*
 * Sends a report for one item and picks the endpoint from the ReportType. Knowledge items and
 * chapters go to the Drarolio client. Activities, goods and feeds go to the common client's
 * generic resource report, each with its own resource name. The chosen Observable is then
 * subscribed on the IO scheduler and observed on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.report.ReportType;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 举报
 */
public class ReportRepository {

    private CommonClient mCommonClient;
    private DrarolioClient mDrarolioClient;

    @Inject
    QAClient qaClient;

    @Inject
    public ReportRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
        mDrarolioClient = serviceManager.getDrarolioClient();
    }

    /**
     * 按资源类型举报；知识与章节走知识库的接口
     */
    public Observable<ReportResultBean> report(String id, String reason, ReportType type) {
        Observable<ReportResultBean> observable;
        // A null type throws NullPointerException here, because a switch on an enum dereferences
        // its value.
        switch (type) {
            case KNOWLEDGE:
                observable = mDrarolioClient.reportDrarolio(id, reason);
                break;
            case CHAPTER:
                observable = mDrarolioClient.reportChapter(id, reason);
                break;
            case ACTIVITY:
                observable = mCommonClient.reportResource("activities", id, reason);
                break;
            case GOODS:
                observable = mCommonClient.reportResource("commodities", id, reason);
                break;
            // DYNAMIC, and any other ReportType constant without its own case, is reported as
            // "feeds".
            case DYNAMIC:
            default:
                observable = mCommonClient.reportResource("feeds", id, reason);
                break;
        }
        // The schedulers are applied once, after the switch, so every branch gets the same
        // threading.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
