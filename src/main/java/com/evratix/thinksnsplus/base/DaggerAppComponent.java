/*
 * Wires the app's object graph from provider factories. A Builder collects the modules, build()
 * checks them and calls the private constructor, and initialize turns each binding into a Provider
 * or MembersInjector field. Data flows from the Application provider into the local DAO providers
 * and into the HTTP chain: cache file, cache, interceptor, client, base URL, Gson and Retrofit.
 * From there it reaches the Retrofit service clients, the ServiceManager that bundles fourteen of
 * them, and the repositories built on that manager. The accessor and inject methods only read
 * these fields, so they rely on the constructor having run initialize to completion.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.google.gson.Gson;
import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.AppModule_ProvideApplicationFactory;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.HttpClientModule_ProGsonBuilderFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideBaseUrlFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFileFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideClientFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideInterceptFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideRetrofitFactory;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.dagger.module.ImageModule_ProvideImageLoaderFactory;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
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
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.ToolsClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.home.find.FindFragment;
import com.evratix.thinksnsplus.modules.home.find.FindFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.drarolio.container.CurriculumFragment;
import com.evratix.thinksnsplus.modules.drarolio.container.CurriculumFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.drarolio.container.DrarolioContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.drarolio.container.DrarolioContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment_MembersInjector;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent  implements AppComponent {
    /**
     * Each Provider field is assigned once, in initialize. A provider wrapped in DoubleCheck
     * returns the same instance on every get(). The others are not memoized by this component.
     */
    private Provider<Application> application;
    private Provider<File> cacheFile;
    private Provider<Cache> cache;
    private Provider<Interceptor> interceptor;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<HttpUrl> baseUrl;
    private Provider<Gson> gson;
    private Provider<Retrofit> retrofit;
    private Provider<CommonClient> commonClient;
    private Provider<PasswordClient> passwordClient;
    private Provider<UserInfoClient> userInfoClient;
    private Provider<FollowFansClient> followFansClient;
    private Provider<DynamicClient> dynamicClient;
    private Provider<WalletClient> walletClient;
    private Provider<EasemobClient> easemobClient;
    private Provider<CircleClient> circleClient;
    private Provider<ShopClient> shopClient;
    private Provider<DrarolioClient> drarolioClient;
    private Provider<InfoClient> infoClient;
    private Provider<ActivitiesClient> activitiesClient;
    private Provider<SheetMusicClient> sheetMusicClient;
    private Provider<ToolsClient> toolsClient;
    private Provider<ServiceManager> serviceManager;
    private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImpl;
    private Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoImpl;
    private Provider<SystemRepository> systemRepository;
    private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImpl;
    private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImpl;
    private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImpl;
    private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImpl;
    private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImpl;
    private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImpl;
    private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImpl;
    private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImpl;
    private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImpl;
    private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImpl;
    private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImpl;
    private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImpl;
    private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImpl;
    /**
     * MembersInjector fields fill the injected fields of an object that already exists. The
     * system, auth and user-info injectors are handed to their repository factories, and the rest
     * back the public inject methods.
     */
    private MembersInjector<SystemRepository> systemRepositoryMembersInjector;
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;
    private Provider<AuthRepository> authRepository;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepository;
    private MembersInjector<AppApplication> appApplicationMembersInjector;
    private Provider<ImageLoader> imageLoader;
    private Provider<QAClient> qaClient;
    private Provider<BackgroundRequestTaskBeanGreenDaoImpl> backgroundRequestTaskBeanGreenDaoImpl;
    private Provider<BaseDynamicRepository> baseDynamicRepository;
    private Provider<UpLoadRepository> upLoadRepository;
    private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoImpl;
    private MembersInjector<BackgroundTaskHandler> backgroundTaskHandlerMembersInjector;
    private MembersInjector<GoodsDetailFragment> goodsDetailFragmentMembersInjector;
    private Provider<BaseCircleRepository> baseCircleRepository;
    private MembersInjector<FindFragment> findFragmentMembersInjector;
    private Provider<ShopRepository> shopRepository;
    private MembersInjector<GoodsContainerViewPagerFragment> goodsContainerViewPagerFragmentMembersInjector;
    private Provider<DrarolioRepository> drarolioRepository;
    private MembersInjector<DrarolioContainerViewPagerFragment> drarolioContainerViewPagerFragmentMembersInjector;
    private MembersInjector<CurriculumFragment> curriculumFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build. By then every module that initialize
     * reads has been checked or given a default.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Usual call chain: newBuilder(), then appModule, httpClientModule and imageModule
     * (serviceModule is optional), then build().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only connects providers; DoubleCheck defers each wrapped factory's work until the first
     * get(), so no client, cache or loader is created here. Statement order matters because each
     * factory receives the current value of the fields it depends on. Moving an assignment below a
     * factory that reads it would hand that factory null. For example, okHttpClient must follow
     * cache and interceptor, and retrofit must follow okHttpClient, baseUrl and gson.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        //AppModule
        this.application =
                DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(Builder.getAppModule(builder)));

        // DAO providers take a no-op members injector, so no field injection follows construction,
        // and the Application provider as their only input. They are not wrapped in DoubleCheck.
        // This provider is reused later by goodsDetailFragmentMembersInjector as well as by the
        // SystemRepository injector.
        this.allAdvertListBeanGreenDaoImpl =
                AllAdvertListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), application);

        // Must be assigned before systemRepositoryMembersInjector just below, which takes both
        // advert DAO providers as inputs.
        this.realAdvertListBeanGreenDaoImpl =
                RealAdvertListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), application);


        //SystemRepository
        this.systemRepositoryMembersInjector = SystemRepository_MembersInjector.create(allAdvertListBeanGreenDaoImpl,realAdvertListBeanGreenDaoImpl);

        //HttpClientModule
        this.cacheFile =
                DoubleCheck.provider(HttpClientModule_ProvideCacheFileFactory.create(Builder.getHttpClientModule(builder),application));

        // The cache factory is given cacheFile, which itself was given application. A first
        // request for the cache therefore pulls the cache file, which in turn pulls the
        // Application.
        this.cache =
                DoubleCheck.provider(HttpClientModule_ProvideCacheFactory.create(Builder.getHttpClientModule(builder),cacheFile));

        // The interceptor factory takes only the module, so it has no ordering dependency on the
        // other HTTP providers, only on being assigned before okHttpClient.
        this.interceptor =
                DoubleCheck.provider(HttpClientModule_ProvideInterceptFactory.create(Builder.getHttpClientModule(builder)));

        // Being memoized, one OkHttpClient, with one cache and one interceptor, sits behind the
        // single Retrofit instance used by every service client below.
        this.okHttpClient =
                DoubleCheck.provider(HttpClientModule_ProvideClientFactory.create(Builder.getHttpClientModule(builder),cache,interceptor));

        // The base URL and Gson providers read nothing but the module, and both must exist before
        // retrofit is wired.
        this.baseUrl =
                DoubleCheck.provider(HttpClientModule_ProvideBaseUrlFactory.create(Builder.getHttpClientModule(builder)));

        this.gson =
                DoubleCheck.provider(HttpClientModule_ProGsonBuilderFactory.create(Builder.getHttpClientModule(builder)));

        // Retrofit combines the client, base URL and Gson. Every ServiceModule client, including
        // qaClient at the end, receives this same memoized provider, so all service interfaces
        // share one Retrofit configuration.
        this.retrofit =
                DoubleCheck.provider(HttpClientModule_ProvideRetrofitFactory.create(Builder.getHttpClientModule(builder),okHttpClient,baseUrl,gson));

        // ServiceModule

        this.commonClient =
                DoubleCheck.provider(ServiceModule_ProvideCommonClientFactory.create(Builder.getServiceModule(builder),retrofit));

        // Each client reads Builder.getServiceModule(builder). build() guarantees that is
        // non-null, because it stores a new ServiceModule when none was set.
        this.passwordClient =
                DoubleCheck.provider(ServiceModule_ProvidePasswordClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.userInfoClient =
                DoubleCheck.provider(ServiceModule_ProvideUserInfoClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.followFansClient =
                DoubleCheck.provider(ServiceModule_ProvideFollowFansClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.dynamicClient =
                DoubleCheck.provider(ServiceModule_ProvideDynamicClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.walletClient =
                DoubleCheck.provider(ServiceModule_ProvideWalletClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.easemobClient =
                DoubleCheck.provider(ServiceModule_ProvideEasemobClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.circleClient =
                DoubleCheck.provider(ServiceModule_ProvideCircleClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.shopClient =
                DoubleCheck.provider(ServiceModule_ProvideShopClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.drarolioClient =
                DoubleCheck.provider(ServiceModule_ProvideDrarolioClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.infoClient =
                DoubleCheck.provider(ServiceModule_ProvideInfoClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.activitiesClient =
                DoubleCheck.provider(ServiceModule_ProvideActivitiesClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.sheetMusicClient =
                DoubleCheck.provider(ServiceModule_ProvideSheetMusicClientFactory.create(Builder.getServiceModule(builder),retrofit));

        this.toolsClient =
                DoubleCheck.provider(ServiceModule_ProvideToolsClientFactory.create(Builder.getServiceModule(builder),retrofit));

        // ServiceManager receives the 14 client providers above in this fixed order, so every one
        // of them must already be assigned. qaClient is not among them and is built separately at
        // the end. Since serviceManager is memoized, every repository below that takes it shares
        // one ServiceManager.
        this.serviceManager =
                DoubleCheck.provider(ServiceManager_Factory.create(commonClient,passwordClient,userInfoClient,followFansClient,dynamicClient,walletClient,easemobClient,circleClient,shopClient,drarolioClient,infoClient,activitiesClient,sheetMusicClient,toolsClient));

        // Not wrapped in DoubleCheck, so the component keeps no shared SystemRepository. The
        // factory is given the injector holding the two advert DAO providers, plus the
        // ServiceManager and Application providers.
        this.systemRepository =  SystemRepository_Factory.create(systemRepositoryMembersInjector,serviceManager,application);


        //AuthRepository

        this.userInfoBeanGreenDaoImpl =
                UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        // Like the DAO providers above, each of these takes a no-op injector and the Application
        // provider, and is not memoized here.
        this.dynamicDetailBeanGreenDaoImpl =
                DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.topDynamicBeanGreenDaoImpl =
                TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.dynamicToolBeanGreenDaoImpl =
                DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.dynamicCommentBeanGreenDaoImpl =
                DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.hotExcluedIdGreenDaoImpl =
                HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.feedTypeGreenDaoImpl =
                FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.digedBeanGreenDaoImpl =
                DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.commentedBeanGreenDaoImpl =
                CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.systemConversationBeanGreenDaoImpl =
                SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.rechargeSuccessBeanGreenDaoImpl =
                RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        this.circleListBeanGreenDaoImpl =
                CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        // The last of the 13 DAO providers that authRepositoryMembersInjector needs; all of them
        // must be assigned before the next statement reads them.
        this.userTagBeanGreenDaoImpl =
                UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        // Takes the Application provider followed by the 13 DAO providers just created, so the
        // AuthRepository factory below hands every built AuthRepository to this injector.
        this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(application,
                userInfoBeanGreenDaoImpl,
                dynamicDetailBeanGreenDaoImpl,
                topDynamicBeanGreenDaoImpl,
                dynamicToolBeanGreenDaoImpl,
                dynamicCommentBeanGreenDaoImpl,
                hotExcluedIdGreenDaoImpl,
                feedTypeGreenDaoImpl,
                digedBeanGreenDaoImpl,
                commentedBeanGreenDaoImpl,
                systemConversationBeanGreenDaoImpl,
                rechargeSuccessBeanGreenDaoImpl,
                circleListBeanGreenDaoImpl,
                userTagBeanGreenDaoImpl);

        // Not memoized. Its provider is an input to userInfoRepositoryMembersInjector next, which
        // is why this assignment has to come first.
        this.authRepository =
                AuthRepository_Factory.create(
                        authRepositoryMembersInjector,
                        serviceManager);

        //UserInfoRepository

        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(
                authRepository,
                serviceManager);

        // Built from the injector just above, which carries authRepository and serviceManager,
        // with serviceManager also passed as a direct input. appApplicationMembersInjector,
        // assigned next, needs both this and systemRepository.
        this.userInfoRepository =
                UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector,
                        serviceManager
                        );

        //AppApplication

        this.appApplicationMembersInjector =
                AppApplication_MembersInjector.create(systemRepository, userInfoRepository);

        //backgroundRequestTaskBeanGreenDaoImpl

        this.backgroundRequestTaskBeanGreenDaoImpl =
                BackgroundRequestTaskBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        //baseDynamicRepository

        this.baseDynamicRepository =
                BaseDynamicRepository_Factory.create(
                        serviceManager);

        //upLoadRepository

        this.upLoadRepository =
                UpLoadRepository_Factory.create(serviceManager);

        //sendDynamicDataBeanV2GreenDaoImpl

        this.sendDynamicDataBeanV2GreenDaoImpl =
                SendDynamicDataBeanV2GreenDaoImpl_Factory.create(MembersInjectors.noOp(),application);

        // BackgroundTaskHandler
        this.backgroundTaskHandlerMembersInjector =
        BackgroundTaskHandler_MembersInjector.create(
               application,
               backgroundRequestTaskBeanGreenDaoImpl,
               systemRepository,
               baseDynamicRepository,
               upLoadRepository,
               sendDynamicDataBeanV2GreenDaoImpl);

        //GoodsDetailFragment

        this.goodsDetailFragmentMembersInjector =
                GoodsDetailFragment_MembersInjector.create(allAdvertListBeanGreenDaoImpl);

        // Takes a no-op injector and serviceManager. Within this component its only consumer is
        // findFragmentMembersInjector.
        this.baseCircleRepository =
                BaseCircleRepository_Factory.create(MembersInjectors.noOp(),serviceManager);

        // The fragment receives the circle repository as a Provider, so it is resolved when the
        // fragment is injected, not here.
        this.findFragmentMembersInjector =
                FindFragment_MembersInjector.create(baseCircleRepository);


        // Only goodsContainerViewPagerFragmentMembersInjector consumes this provider; like the
        // other repositories here, it is not memoized.
        this.shopRepository =
                ShopRepository_Factory.create(serviceManager);

        // Built after shopRepository because the injector captures that field's current value.
        this.goodsContainerViewPagerFragmentMembersInjector =
                GoodsContainerViewPagerFragment_MembersInjector.create(shopRepository);

        //DrarolioContainerViewPagerFragment
        this.drarolioRepository =
                DrarolioRepository_Factory.create(serviceManager);

        // The same drarolioRepository provider is passed here and to
        // curriculumFragmentMembersInjector below.
        this.drarolioContainerViewPagerFragmentMembersInjector =
                DrarolioContainerViewPagerFragment_MembersInjector.create(drarolioRepository);


        // Because drarolioRepository is not wrapped in DoubleCheck, the component itself does not
        // make the two fragments share one DrarolioRepository instance.
        this.curriculumFragmentMembersInjector =
                CurriculumFragment_MembersInjector.create(drarolioRepository);




        //ImageModule
        //ImageLoader
        this.imageLoader =
                DoubleCheck.provider(ImageModule_ProvideImageLoaderFactory.create(Builder.getImageModule(builder)));

        //QAClient
        this.qaClient =
                DoubleCheck.provider(ServiceModule_ProvideQAClientFactory.create(Builder.getServiceModule(builder),retrofit));

    }

    /**
     * Memoized by DoubleCheck, so every call returns the same Application instance that the DAO
     * and HTTP providers were given.
     */
    @Override
    public Application Application() {
        return application.get();
    }

    @Override
    public void inject(AppApplication app) {
        // Fills the application's injected fields from the systemRepository and userInfoRepository
        // providers. It must run before the application uses those fields.
        appApplicationMembersInjector.injectMembers(app);
    }

    @Override
    public ImageLoader imageLoader() {
        // The first call asks ImageModule for the loader; later calls return that same memoized
        // instance.
        return imageLoader.get();
    }

    @Override
    public QAClient qaclient() {
        // QAClient is exposed directly because it is not one of the clients passed to
        // ServiceManager. It still uses the same memoized Retrofit as the others.
        return qaClient.get();
    }

    @Override
    public ServiceManager serviceManager() {
        // The same memoized ServiceManager that every repository provider in initialize was given.
        return serviceManager.get();
    }


    @Override
    public void inject(BackgroundTaskHandler handler) {
        // Sets the handler's fields from six providers. These are the Application, the
        // background-request and send-dynamic DAOs, systemRepository, baseDynamicRepository and
        // upLoadRepository. The handler must be injected before it reads any of them.
        backgroundTaskHandlerMembersInjector.injectMembers(handler);
    }

    @Override
    public void inject(GoodsDetailFragment shopDetailFragment) {
        // Injects only the all-advert DAO provider, the same provider the SystemRepository
        // injector uses.
        goodsDetailFragmentMembersInjector.injectMembers(shopDetailFragment);
    }

    @Override
    public void inject(FindFragment findFragment) {
        // Supplies the fragment's circle repository from baseCircleRepository; call before the
        // fragment reads that field.
        findFragmentMembersInjector.injectMembers(findFragment);
    }

    @Override
    public void inject(GoodsContainerViewPagerFragment goodsContainerViewPagerFragment) {
        // Supplies the shop repository; the fragment must be created first, since this only sets
        // fields on it.
        goodsContainerViewPagerFragmentMembersInjector.injectMembers(goodsContainerViewPagerFragment);
    }

    @Override
    public void inject(DrarolioContainerViewPagerFragment drarolioContainerViewPagerFragment) {
        // Supplies the Drarolio repository to the container fragment before it reads it.
        drarolioContainerViewPagerFragmentMembersInjector.injectMembers(drarolioContainerViewPagerFragment);
    }

    @Override
    public void inject(CurriculumFragment curriculumFragment) {
        // As with the other fragment inject methods, it must run before the fragment reads its
        // injected repository.
        curriculumFragmentMembersInjector.injectMembers(curriculumFragment);
    }


    /**
     * Collects the modules before construction. AppModule, HttpClientModule and ImageModule are
     * required, while ServiceModule falls back to a default instance.
     */
    public static final class Builder {
        private AppModule appModule;
        private HttpClientModule httpClientModule;
        private ServiceModule serviceModule;
        private ImageModule imageModule;

        /**
         * Private, so newBuilder is the only way to obtain one.
         */
        private Builder() {
        }

        public AppComponent build() {
            // Checks run in this order, so the first missing required module is the one named.
            // With neither appModule nor imageModule set, the message names AppModule only, using
            // its canonical class name.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (httpClientModule == null) {
                throw new IllegalStateException(HttpClientModule.class.getCanonicalName() + " must be set");
            }
            if (serviceModule == null) {
                // ServiceModule is optional. A fresh one built with its no-argument constructor is
                // stored on the builder, so getServiceModule never returns null during initialize.
                this.serviceModule = new ServiceModule();
            }
            if (imageModule == null) {
                throw new IllegalStateException(ImageModule.class.getCanonicalName() + " must be set");
            }
            // Reached only when all four module fields are non-null.
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a bad module
            // fails here rather than in build(). A second call replaces the earlier module, and
            // the builder is returned for chaining.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder httpClientModule(HttpClientModule httpClientModule) {
            this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
            return this;
        }

        /**
         * Overrides the default ServiceModule that build() would otherwise create.
         */
        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
        public Builder imageModule(ImageModule imageModule) {
            this.imageModule = Preconditions.checkNotNull(imageModule);
            return this;
        }
        /**
         * These static accessors let initialize read the builder's modules. Each returns the same
         * instance on every call, so all factories of one module share it.
         */
        public static AppModule getAppModule(Builder builder) {
            return builder.appModule;
        }

        public static HttpClientModule getHttpClientModule(Builder builder) {
            return builder.httpClientModule;
        }
        public static ServiceModule getServiceModule(Builder builder) {
            return builder.serviceModule;
        }
        public static ImageModule getImageModule(Builder builder) {
            return builder.imageModule;
        }

    }
}
