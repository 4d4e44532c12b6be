/*
 * Builds the Retrofit client used for HTTP calls. It points at the test base URL, converts JSON
 * with Gson and returns RxJava2 types. An interceptor stamps Accept and Authorization headers onto
 * every outgoing request. getRetrofit builds a fresh client on each call, while getInstance
 * returns the one shared client that the nested holder class creates the first time it is used.
 */
package com.jalsaren.cc.code.http;

import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.app.BaseHttpUrl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    public static final String AUTH_SCHEME = "Bearer";

    private RetrofitManager() {
    }

    /**
     * Each call builds a new Retrofit with its own OkHttpClient and connection pool. Callers
     * wanting the shared client should use getInstance.
     */
    public static Retrofit getRetrofit() {
        return buildRetrofit();
    }

    private static Retrofit buildRetrofit() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("Accept", "application/json");
                // The value is read on every request, so a change to the application's name takes
                // effect on the next call. The header becomes a leading space, then "Bearer", a
                // space and the name.
                builder.header("Authorization", " " + AUTH_SCHEME + " " + AppApplication.getInstance().getName());
                Request request = builder.build();
                return chain.proceed(request);
            }
        };

        // Connect, read and write each time out after 10 seconds, and the failure reaches the
        // subscriber's onError.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(BaseHttpUrl.getTestBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }


    public static class RetrofitInstance {
        /**
         * Runs once, when RetrofitInstance is first touched by getInstance. JVM class
         * initialisation makes this single creation thread-safe without locking.
         */
        private static Retrofit instance = RetrofitManager.getRetrofit();

        private RetrofitInstance() {
        }

        public static Retrofit getRetrofit() {
            return instance;
        }

    }

    public static Retrofit getInstance() {
        return RetrofitInstance.getRetrofit();
    }
}
