/*
 * A Dagger module that turns the Retrofit instance supplied elsewhere in the graph into the app's
 * remote API clients. Each provider calls Retrofit.create on one client interface and is scoped
 * @Singleton, so within a component every injection point shares one proxy per interface. All
 * fifteen clients share the same Retrofit configuration.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.ToolsClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * 网络请求 service 的module
 */
@dagger.Module
public class ServiceModule {


    /**
     * Retrofit.create throws IllegalArgumentException when the class is not an interface, so a
     * wrong client type surfaces the first time its provider runs.
     */
    @Singleton
    @Provides
    public ActivitiesClient provideActivitiesClient(Retrofit retrofit) {
        return retrofit.create(ActivitiesClient.class);
    }

    @Singleton
    @Provides
    public CommonClient provideCommonClient(Retrofit retrofit) {
        return retrofit.create(CommonClient.class);
    }

    @Singleton
    @Provides
    public DynamicClient provideDynamicClient(Retrofit retrofit) {
        return retrofit.create(DynamicClient.class);
    }

    @Singleton
    @Provides
    public EasemobClient provideEasemobClient(Retrofit retrofit) {
        return retrofit.create(EasemobClient.class);
    }

    @Singleton
    @Provides
    public FollowFansClient provideFollowFansClient(Retrofit retrofit) {
        return retrofit.create(FollowFansClient.class);
    }

    @Singleton
    @Provides
    public InfoClient provideInfoClient(Retrofit retrofit) {
        return retrofit.create(InfoClient.class);
    }
    @Singleton
    @Provides
    public DrarolioClient provideDrarolioClient(Retrofit retrofit) {
        return retrofit.create(DrarolioClient.class);
    }


    @Singleton
    @Provides
    public PasswordClient providePasswordClient(Retrofit retrofit) {
        return retrofit.create(PasswordClient.class);
    }

    @Singleton
    @Provides
    public QAClient provideQAClient(Retrofit retrofit) {
        return retrofit.create(QAClient.class);
    }

    @Singleton
    @Provides
    public SheetMusicClient provideSheetMusicClient(Retrofit retrofit) {
        return retrofit.create(SheetMusicClient.class);
    }

    @Singleton
    @Provides
    public ShopClient provideShopClient(Retrofit retrofit) {
        return retrofit.create(ShopClient.class);
    }


    @Singleton
    @Provides
    public ToolsClient provideToolsClient(Retrofit retrofit) {
        return retrofit.create(ToolsClient.class);
    }

    /**
     * The providers do not depend on one another, so their order in this module has no effect on
     * injection.
     */
    @Singleton
    @Provides
    public CircleClient provideCircleClient(Retrofit retrofit) {
        return retrofit.create(CircleClient.class);
    }

    @Singleton
    @Provides
    public UserInfoClient provideUserInfoClient(Retrofit retrofit) {
        return retrofit.create(UserInfoClient.class);
    }

    @Singleton
    @Provides
    public WalletClient provideWalletClient(Retrofit retrofit) {
        // To add a client, add a provider of this same shape; Dagger binds only types that
        // something in the graph provides.
        return retrofit.create(WalletClient.class);
    }

}
