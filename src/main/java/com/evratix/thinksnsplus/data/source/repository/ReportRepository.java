package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 举报
 */
public class ReportRepository {

    private CommonClient mCommonClient;

    @Inject
    QAClient qaClient;

    @Inject
    public ReportRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }


}
