/*
 * Marks the end of a download while carrying the byte counts copied from the last status.
 */
package com.cydatra.rxdownload3.core;

/**
 * 下载完成
 */
public class Succeed extends Status {

    public Succeed(Status status) {
        super(status);
    }
}
