package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 资讯
 */
public class InfoRepository {

    private InfoClient mInfoClient;

    @Inject
    public InfoRepository(ServiceManager serviceManager) {
        mInfoClient = serviceManager.getInfoClient();
    }


}
