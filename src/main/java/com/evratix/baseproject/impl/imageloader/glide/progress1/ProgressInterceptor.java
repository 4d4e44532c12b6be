/*
 * An OkHttp interceptor that passes each request on unchanged and returns the response as
 * received, with no progress tracking.
 */
package com.evratix.baseproject.impl.imageloader.glide.progress1;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 图片下载进度拦截器。项目中没有页面登记进度监听，请求原样放行。
 */
public class ProgressInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
