/*
 * Wraps an OkHttp RequestBody to report upload progress: the content type and length come from the
 * wrapped body. When the body is written to a real sink, every chunk passes through a counting
 * ForwardingSink that reports the running total to the listener before passing the bytes on.
 */
package com.jalsaren.cc.code.http.model;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {
    private BufferedSink bufferedSink;
    private final RequestBody body;
    private final ProgressRequestListener listener;

    public interface ProgressRequestListener {
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }

    public ProgressRequestBody(RequestBody body, ProgressRequestListener listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * Static accessor that returns the listener of the given body; it throws NullPointerException
     * if that body is null.
     */
    public static ProgressRequestListener getListener(ProgressRequestBody progressRequestBody) {
        return progressRequestBody.listener;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    public RequestBody getRequestBody() {
        return body;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (sink instanceof Buffer){
            // A Buffer sink is written directly, without progress reporting
            body.writeTo(sink);
        }else {
            // Read once before writing starts; if the wrapped body reports -1 for an unknown
            // length, the done flag never becomes true.
            final long totalLength = contentLength();
            // Okio.buffer puts a buffer in front of the counting sink, so the write callbacks
            // arrive in buffered chunks rather than once per byte written by the wrapped body.
            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                private long bytesWritten = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Running total across chunks. Example: a 10000-byte body arriving as 8192
                    // then 1808 bytes gives callbacks (8192, 10000, false) then (10000, 10000,
                    // true).
                    bytesWritten += byteCount;
                    // A null listener is allowed; bytes are still counted and forwarded.
                    if (listener != null) {
                        listener.onRequestProgress(bytesWritten, totalLength, bytesWritten == totalLength);
                    }
                    // Progress is reported before the chunk is forwarded, so a failing write can
                    // still have reported those bytes.
                    super.write(source, byteCount);
                }
            });
            body.writeTo(countingSink);
            // Without this flush, bytes still held in countingSink's buffer would never reach the
            // real sink, and the final progress callback would not fire.
            countingSink.flush();
        }

    }
}
