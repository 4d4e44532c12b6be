/*
 * Holds a field-injected QAClient and declares nothing beyond its empty injectable constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.QAClient;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 问答
 */
public class QARepository {

    @Inject
    QAClient qaClient;

    @Inject
    public QARepository() {
    }


}
