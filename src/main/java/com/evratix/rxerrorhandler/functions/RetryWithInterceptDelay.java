/*
 * Function for Observable.retryWhen: it turns each error from the source into either a delayed
 * retry or the final error.
 */
package com.evratix.rxerrorhandler.functions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * retryWhen 用：出错时由 extraReTryCondition 决定是否重试，最多重试 maxRetries 次，每次间隔 retryDelayMillis 毫秒
 */
public class RetryWithInterceptDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts retries for the whole life of this instance and is never reset.
     */
    private int retryCount;

    public RetryWithInterceptDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // The count goes up before the check, so with maxRetries 3, errors 1 to 3 retry and
            // the fourth ends the stream. Each timer emission tells retryWhen to resubscribe after
            // the delay.
            if (++retryCount <= maxRetries && extraReTryCondition(throwable)) {
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }

    /**
     * @return 这个错误是否重试
     */
    public boolean extraReTryCondition(Throwable throwable) {
        // As written this returns false, so every error is passed on unless a subclass overrides
        // it.
        return false;
    }
}
