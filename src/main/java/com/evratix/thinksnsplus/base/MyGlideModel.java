/*
 * Configures Glide for the app. Option setup and manifest parsing are left to the parent. The
 * component registry is changed so that images identified by GlideUrl are fetched through an
 * OkHttp client that carries a progress interceptor.
 */
package com.evratix.thinksnsplus.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.evratix.appupdate.core.http.AllenHttp;
import com.evratix.baseproject.impl.imageloader.glide.progress1.OkHttpUrlLoader;
import com.evratix.baseproject.impl.imageloader.glide.progress1.ProgressInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * @Describe 如果该项目使用了Glide V4版,那么必须创建一个AppGlideModule的实现类,并为其添加@GlideModule注解。
 * 注意:每个应用程序只能有一个@GlideModule注释
 */

@GlideModule
public class MyGlideModel extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Forwards to the parent with no changes, so any builder tuning would be added here.
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // GlideUrl 改用带进度拦截器的 OkHttp 加载
        OkHttpClient client = AllenHttp.getHttpClient().newBuilder().
                addInterceptor(new ProgressInterceptor()).
                build();
        // replace drops every loader registered earlier for GlideUrl to InputStream, so all such
        // fetches go through this client. The client starts from the AllenHttp client's builder,
        // so that client's existing settings carry over.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
