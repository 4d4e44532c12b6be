/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress to a
 * ProgressSubscriber. The constructor gives the subscriber the body's content length, and source
 * lazily wraps the delegate's source in ProgressSource. Each read through that source adds to a
 * running byte count and posts the total to the main thread, where the subscriber turns it into a
 * percentage.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.test;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.jetbrains.annotations.Nullable;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressSubscriber<?> subscriber;
    private BufferedSource bufferedSource;
    public ProgressResponseBody(ResponseBody responseBody, ProgressSubscriber<?> subscriber) {
        this.responseBody = responseBody;
        this.subscriber = subscriber;
        subscriber.setTotalBytes(responseBody.contentLength());
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built once and reused, so every caller shares one running total; a
        // new wrapper per call would restart the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public class ProgressSource extends ForwardingSource {

        private long totalBytesRead = 0;

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // A read of -1 marks end of stream and adds nothing, so the total is the bytes
            // actually received: reads of 4096, 1024, then -1 leave 5120.
            totalBytesRead += (bytesRead != -1 ? bytesRead : 0);
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(() -> notifyProgress());
            return bytesRead;
        }

        private void notifyProgress() {
            subscriber.updateProgress( totalBytesRead);
        }
    }

}
