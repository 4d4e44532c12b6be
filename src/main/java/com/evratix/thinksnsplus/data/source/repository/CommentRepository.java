/*
 * Forwards the paykNote request to the common client, which comes from the service manager. The
 * request runs on the IO scheduler and its result is delivered on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 评论和付费节点
 */
public class CommentRepository {

    private CommonClient mCommonClient;

    @Inject
    public CommentRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * dynamic_id and password are passed through unchanged. The reply comes wrapped in BaseJsonV2
     * with a String payload.
     */
    public Observable<BaseJsonV2<String>> paykNote(int dynamic_id, String password) {
        return mCommonClient.paykNote(dynamic_id, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
