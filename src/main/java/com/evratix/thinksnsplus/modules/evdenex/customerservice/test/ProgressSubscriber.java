/*
 * Base subscriber that drives a SeekBar as a 0 to 100 percentage of bytes read, once setTotalBytes
 * has supplied the expected length.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.test;

import android.widget.SeekBar;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

public abstract class ProgressSubscriber<T> extends BaseSubscribeForV2<T> {
    private final SeekBar mSeekBar;
    private long mTotalBytes;
    public ProgressSubscriber(SeekBar mSeekBar) {
        this.mSeekBar = mSeekBar;
    }
    public void setTotalBytes(long totalBytes) {
        this.mTotalBytes = totalBytes;
        mSeekBar.setMax(100);
    }

    public void updateProgress(long bytes) {
        // A zero or negative total, such as an unknown length of -1, leaves the bar untouched;
        // otherwise 2500 of 10000 bytes gives 25.
        if (mTotalBytes > 0) {
            int progress = (int) (bytes * 100 / mTotalBytes);
            mSeekBar.setProgress(progress);
        }
    }
}
