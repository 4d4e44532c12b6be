/*
 * Lets Glide fetch GlideUrl models over a supplied OkHttpClient. The Factory builds loaders that
 * share one client, and each load gets a new stream fetcher for its url. The fetcher runs a
 * blocking call, hands the response body stream to Glide, and closes the body in cleanup. cancel
 * can arrive from another thread, so the call field is volatile.
 */
package com.evratix.baseproject.impl.imageloader.glide.progress1;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide 通过 OkHttp 加载 {@link GlideUrl}
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final OkHttpClient mClient;

    public OkHttpUrlLoader(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The model doubles as the cache key, so the same GlideUrl maps to the same cached result.
        return new LoadData<>(model, new OkHttpStreamFetcher(mClient, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Claims every GlideUrl, so this loader never declines a model it is asked about.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final OkHttpClient mClient;

        public Factory(OkHttpClient client) {
            mClient = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Every loader built here shares the factory's client.
            return new OkHttpUrlLoader(mClient);
        }

        /**
         * Nothing to release, because the client is passed in and not created here.
         */
        @Override
        public void teardown() {
        }
    }

    private static class OkHttpStreamFetcher implements DataFetcher<InputStream> {
        private final OkHttpClient mClient;
        private final GlideUrl mUrl;
        /**
         * volatile because cancel can run on a different thread from loadData and must see the
         * call once it is set.
         */
        private volatile Call mCall;
        /**
         * Kept so cleanup can close the body after Glide has read the stream.
         */
        private ResponseBody mResponseBody;

        OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
            mClient = client;
            mUrl = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // The request uses the url string, and each GlideUrl header is copied onto it.
            Request.Builder requestBuilder = new Request.Builder().url(mUrl.toStringUrl());
            for (Map.Entry<String, String> header : mUrl.getHeaders().entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            // The call is stored before it executes so a concurrent cancel can abort it.
            mCall = mClient.newCall(requestBuilder.build());
            try {
                // execute blocks until the response arrives; Glide runs fetchers on its background
                // threads.
                Response response = mCall.execute();
                mResponseBody = response.body();
                // A non-2xx status or a missing body reports an HttpException with the status
                // message and code; a 404, for example, ends here and never reaches onDataReady.
                if (!response.isSuccessful() || mResponseBody == null) {
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                    return;
                }
                // The stream is not closed here: Glide reads it and then calls cleanup, which
                // closes the body.
                callback.onDataReady(mResponseBody.byteStream());
            } catch (IOException e) {
                // Network failures, including a call aborted by cancel, are reported through
                // onLoadFailed.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Null when execute threw before a body was stored, so there is nothing to close.
            if (mResponseBody != null) {
                mResponseBody.close();
            }
        }

        @Override
        public void cancel() {
            // The volatile field is read once into a local, so the null check and cancel see the
            // same call.
            Call call = mCall;
            if (call != null) {
                call.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the data came from the network, which its disk cache strategy
            // takes into account.
            return DataSource.REMOTE;
        }
    }
}
