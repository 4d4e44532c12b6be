/*
 * Builds one OkHttpClient lazily under the class lock and returns that same client on every later
 * call. It uses 15-second connect and read timeouts, so a server that stays silent longer fails
 * the request.
 */
package com.evratix.appupdate.core.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 版本检查和下载共用的 OkHttp 客户端
 */
public class AllenHttp {

    private static final long TIMEOUT_SECONDS = 15;

    private static OkHttpClient sHttpClient;

    public static synchronized OkHttpClient getHttpClient() {
        if (sHttpClient == null) {
            sHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return sHttpClient;
    }
}
