/*
 * Keeps the byte counts at the moment of failure, copied from the given status, together with the
 * throwable that ended the download.
 */
package com.cydatra.rxdownload3.core;

/**
 * 下载失败
 */
public class Failed extends Status {

    private final Throwable throwable;

    public Failed(Status status, Throwable throwable) {
        super(status);
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
