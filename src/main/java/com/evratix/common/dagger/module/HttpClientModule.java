/*
 * Dagger provider methods that build the network stack in dependency order. The application's
 * cache directory gives the cache file, which feeds the Cache; the Cache and the header
 * interceptor feed the OkHttpClient; and the client, base URL and Gson feed Retrofit. Every
 * provider is a singleton, so all API calls share one client and one cache.
 */
package com.evratix.common.dagger.module;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP stack: OkHttp with a disk cache and the auth header, Retrofit on ApiConfig.APP_DOMAIN
 * with Gson and RxJava 1.
 */
@Module
public class HttpClientModule {
    private static final int TIME_OUT_SECONDS = 20;
    /**
     * 10 × 1024 × 1024 bytes, i.e. 10 MiB of cached responses.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;
    private static final String AUTH_SCHEME = "Bearer";

    @Singleton
    @Provides
    public File provideCacheFile(Application application) {
        return new File(application.getCacheDir(), "http");
    }

    @Singleton
    @Provides
    public Cache provideCache(File cacheFile) {
        return new Cache(cacheFile, HTTP_CACHE_SIZE);
    }

    /**
     * Asks for JSON and, while someone is logged in, sends the login token.
     */
    @Singleton
    @Provides
    public Interceptor provideIntercept() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder()
                    .header("Accept", "application/json");
            // The login is read on every request, so a login or logout takes effect on the next
            // call without rebuilding the client.
            AuthBean authBean = AppApplication.getmCurrentLoginAuth();
            if (authBean != null && !TextUtils.isEmpty(authBean.getToken())) {
                // header() replaces any Authorization header the request already had; e.g. the
                // token abc is sent as "Bearer abc".
                builder.header("Authorization", AUTH_SCHEME + " " + authBean.getToken());
            }
            return chain.proceed(builder.build());
        };
    }

    @Singleton
    @Provides
    public OkHttpClient provideClient(Cache cache, Interceptor intercept) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(intercept)
                .build();
    }

    /**
     * The server chosen in the settings ("sp_domain"), see ApiConfig.
     */
    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        // HttpUrl.get throws IllegalArgumentException when APP_DOMAIN is not a valid http or https
        // URL.
        return HttpUrl.get(ApiConfig.APP_DOMAIN);
    }

    @Singleton
    @Provides
    public Gson proGsonBuilder() {
        // serializeNulls writes null fields into request bodies as JSON null instead of leaving
        // them out.
        return new GsonBuilder().serializeNulls().create();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, HttpUrl baseUrl, Gson gson) {
        // Retrofit rejects a base URL whose path does not end in "/", so APP_DOMAIN must end with
        // one.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
