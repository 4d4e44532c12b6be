/*
 * Byte counts of a download with no setters; the no-argument form is 0 of 0. The copy constructor
 * lets Succeed and Failed carry the last counts. totalSize is whatever length the server reported.
 */
package com.cydatra.rxdownload3.core;

/**
 * 下载状态：已下载和总字节数
 */
public class Status {

    private long downloadSize;
    private long totalSize;

    public Status() {
    }

    public Status(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public Status(Status status) {
        this(status.downloadSize, status.totalSize);
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
