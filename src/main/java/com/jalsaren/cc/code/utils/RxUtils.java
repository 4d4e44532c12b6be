/*
 * Wraps RxJava thread switching in one reusable transformer that callers apply with compose().
 */
package com.jalsaren.cc.code.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtils {

    private RxUtils() {
        //private constructor
    }

    /**
     * 统一的线程切换
     *
     * @param <T> the transformed type
     * @return the transformer
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Subscription work runs on the io scheduler, and operators and observers below
                // this point receive items on the Android main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
