/*
 * Wires the object graph for the code-request screen. The builder collects a presenter module and
 * the app component, initialize turns them into a chain of providers, and inject hands the result
 * to the activity. Application and ServiceManager come from the app component. The service manager
 * feeds the dynamic, verify-code, auth and user-info repositories, and the application feeds
 * thirteen local storage providers that the auth repository's members injector consumes. None of
 * the providers is wrapped in a caching provider here, and the view reaches the presenter only
 * through the module given to the builder.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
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
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ObtainCodeComponent with a single injection target, ObtainCodeActivity. All of its
 * state lives in the provider fields that initialize sets.
 */
public final class DaggerObtainCodeComponent implements ObtainCodeComponent {
    /**
     * Each field below is assigned exactly once, in initialize, and never reassigned, so the graph
     * is fixed once the constructor returns.
     */
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

    private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

    private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

    private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

    private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

    private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

    private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

    private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

    private Provider<ObtainCodeContract.View> provideExchangeContractViewProvider;

    private MembersInjector<ObtainCodePresenter> obtainCodePresenterMembersInjector;

    private Provider<ObtainCodePresenter> obtainCodePresenterProvider;

    private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

    private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

    private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

    private Provider<Application> ApplicationProvider;

    private MembersInjector<ObtainCodeActivity> obtainCodeActivityMembersInjector;

    private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are present.
     */
    private DaggerObtainCodeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each provider is assigned before any factory that takes it, because a
     * factory keeps the reference it is given at creation, and a field assigned later would be
     * captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The app component is copied from the builder into a field of this anonymous provider.
        // Every get then asks the app component again and throws a NullPointerException if it
        // returns null.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Uses the same delegation pattern for the service manager, which is the sole constructor
        // input of each repository factory below.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The dynamic and verify-code repositories need nothing but the service manager, so they
        // can be created right after it.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.vertifyCodeRepositoryProvider = VertifyCodeRepository_Factory.create(serviceManagerProvider);

        // Each of the thirteen local storage providers gets a no-op members injector and the
        // application provider, and nothing else, so their only input from the graph is the
        // application.
        this.userInfoBeanGreenDaoImplProvider =
                UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider =
                DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.topDynamicBeanGreenDaoImplProvider =
                TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider =
                DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider =
                DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.hotExcluedIdGreenDaoImplProvider =
                HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.feedTypeGreenDaoImplProvider =
                FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.digedBeanGreenDaoImplProvider =
                DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.commentedBeanGreenDaoImplProvider =
                CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.systemConversationBeanGreenDaoImplProvider =
                SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider =
                RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.circleListBeanGreenDaoImplProvider =
                CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.userTagBeanGreenDaoImplProvider =
                UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        // The auth repository receives the application and all thirteen storage providers through
        // member injection. The argument order must match the injector's create signature, since
        // the types differ but the positions are fixed.
        this.authRepositoryMembersInjector =
                AuthRepository_MembersInjector.create(
                        ApplicationProvider,
                        userInfoBeanGreenDaoImplProvider,
                        dynamicDetailBeanGreenDaoImplProvider,
                        topDynamicBeanGreenDaoImplProvider,
                        dynamicToolBeanGreenDaoImplProvider,
                        dynamicCommentBeanGreenDaoImplProvider,
                        hotExcluedIdGreenDaoImplProvider,
                        feedTypeGreenDaoImplProvider,
                        digedBeanGreenDaoImplProvider,
                        commentedBeanGreenDaoImplProvider,
                        systemConversationBeanGreenDaoImplProvider,
                        rechargeSuccessBeanGreenDaoImplProvider,
                        circleListBeanGreenDaoImplProvider,
                        userTagBeanGreenDaoImplProvider);

        // Combines the injector above with the service manager provider, so the injector must
        // already exist at this point.
        this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // The user info repository depends on the auth repository through member injection, which
        // is why the auth chain has to be complete first.
        this.userInfoRepositoryMembersInjector =
                UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        // The user info repository also takes the service manager, like the other repositories.
        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // The presenter's injector takes the application plus three repositories. Through the user
        // info repository, it indirectly pulls in the whole auth and storage chain above.
        this.obtainCodePresenterMembersInjector =
                ObtainCodePresenter_MembersInjector.create(
                        ApplicationProvider,
                        baseDynamicRepositoryProvider,
                        vertifyCodeRepositoryProvider,
                        userInfoRepositoryProvider);

        // The view comes only from the module set on the builder, through that module's provide
        // method, with the null check applied in the factory's get.
        this.provideExchangeContractViewProvider =
                ObtainCodePresenterModule_ProvideExchangeContractViewFactory.create(builder.obtainCodePresenterModule);

        // Pairs the presenter's members injector with the view provider, so every presenter
        // produced is constructed with the view and then injected.
        this.obtainCodePresenterProvider =
                ObtainCodePresenter_Factory.create(
                        obtainCodePresenterMembersInjector, provideExchangeContractViewProvider);

        // Built last, because it needs the presenter provider, and that provider needs everything
        // else above it.
        this.obtainCodeActivityMembersInjector =
                ObtainCodeActivity_MembersInjector.create(obtainCodePresenterProvider);
    }

    /**
     * Delegates to the activity injector. Each call asks the presenter provider for a presenter,
     * which runs the whole chain set up in initialize.
     */
    @Override
    public void inject(ObtainCodeActivity obtainCodeActivity) {
        obtainCodeActivityMembersInjector.injectMembers(obtainCodeActivity);
    }

    /**
     * Collects both required inputs. The setters reject null at once, and build rejects any input
     * left unset.
     */
    public static final class Builder {
        private ObtainCodePresenterModule obtainCodePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The presenter module is checked first, so if both inputs are missing, the error names
         * ObtainCodePresenterModule rather than AppComponent.
         */
        public ObtainCodeComponent build() {
            if (obtainCodePresenterModule == null) {
                throw new IllegalStateException(ObtainCodePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerObtainCodeComponent(this);
        }

        public Builder obtainCodePresenterModule(ObtainCodePresenterModule obtainCodePresenterModule) {
            // Null is refused here with a NullPointerException, rather than surfacing later as an
            // IllegalStateException from build.
            this.obtainCodePresenterModule = Preconditions.checkNotNull(obtainCodePresenterModule);
            return this;
        }

        /**
         * Calling the setter again replaces the earlier value, and only the last one set reaches
         * the component when build runs.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
