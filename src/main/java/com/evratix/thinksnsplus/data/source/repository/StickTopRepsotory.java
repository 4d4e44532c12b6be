/*
 * Sends a paid pin request for one piece of content through DynamicClient, starting it on the io
 * scheduler and delivering the outcome on the main thread. The client is read from ServiceManager
 * once, in the constructor, and is the only state.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 置顶申请
 */
public class StickTopRepsotory {

    private DynamicClient mDynamicClient;

    @Inject
    public StickTopRepsotory(ServiceManager serviceManager) {
        mDynamicClient = serviceManager.getDynamicClient();
    }

    /**
     * 付费置顶一条内容
     *
     * @param type   内容的种类，如 dynamic
     * @param amount 总额（天数 × 每天金额）
     * @param day    置顶天数
     */
    public Observable<Object> stickTop(String type, long parentId, long amount, int day) {
        // The four arguments go on unchanged; amount is sent exactly as given and is not computed
        // from day here.
        return mDynamicClient.stickTop(type, parentId, amount, day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
