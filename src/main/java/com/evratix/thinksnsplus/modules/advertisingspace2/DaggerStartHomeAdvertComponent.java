/*
 * Builds the object graph that gives StartHomeAdvertActivity its presenter. The Builder collects
 * an AppComponent and a StartHomeAdvertPresenterModule, and build refuses to continue unless both
 * are set. The private constructor then runs initialize once, which assigns every provider field
 * in dependency order. The chain starts with the Application and ServiceManager providers backed
 * by AppComponent, runs through the thirteen local-store providers and the AuthRepository and
 * UserInfoRepository providers, and ends at the presenter provider. The inject method hands that
 * presenter provider to the activity's members injector.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider fields are written only inside initialize and are read afterwards only through inject,
 * so the whole graph is fixed once the constructor returns.
 */
public final class DaggerStartHomeAdvertComponent implements StartHomeAdvertComponent {
    /**
     * Shared by every local-store factory and by the AuthRepository and presenter members
     * injectors.
     */
    private Provider<Application> applicationProvider;
    /**
     * Shared by the BaseDynamicRepository, AuthRepository and UserInfoRepository factories.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    /**
     * This field and the twelve after it hold the local-store providers, and their only consumer
     * is authRepositoryMembersInjector.
     */
    private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;
    private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;
    private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;
    private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;
    private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;
    private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;
    private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;
    private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;
    private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;
    private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;
    private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;
    private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;
    private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;
    /**
     * Fills AuthRepository's fields from the Application provider and the thirteen local-store
     * providers once an instance has been constructed.
     */
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;
    private Provider<AuthRepository> authRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<StartHomeAdvertPresenter> startHomeAdvertPresenterMembersInjector;
    /**
     * Supplies the contract view held by the module instance passed to the Builder.
     */
    private Provider<StartHomeAdvertContract.View> provideExchangeContractViewProvider;
    private Provider<StartHomeAdvertPresenter> startHomeAdvertPresenterProvider;
    /**
     * The only field inject uses, so everything else exists to feed it.
     */
    private MembersInjector<StartHomeAdvertActivity> startHomeAdvertActivityMembersInjector;

    /**
     * Only Builder.build calls this, and only after both builder fields pass their null checks, so
     * initialize can read them directly.
     */
    private DaggerStartHomeAdvertComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Callers must set both the AppComponent and the presenter module on the returned Builder
     * before calling build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each create call captures the provider fields assigned
     * above it; moving a line above a provider it uses would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The AppComponent is copied into a final field when initialize runs, and each get asks it
        // again for the Application.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // A null from the AppComponent fails here with the message below, instead of
                // surfacing later inside a repository or local store.
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Same pattern as the Application provider, delegating each get to the AppComponent's
        // serviceManager.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Needs only the ServiceManager, and its sole consumer is the presenter members injector.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Each local-store factory gets a no-op members injector, so only its constructor's
        // Application argument is supplied and no fields are injected afterwards.
        this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

        // AuthRepository is the one type that consumes all thirteen local-store providers, so it
        // must be created after every one of them.
        this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(
                applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

        // The factory pairs a constructor argument taken from the ServiceManager provider with the
        // members injector above, so an AuthRepository gets both its constructor input and its
        // fields.
        this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // UserInfoRepository's injected dependency is an AuthRepository, so this step depends on
        // the whole chain above it.
        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(
                userInfoRepositoryMembersInjector, serviceManagerProvider);

        // The presenter's injected fields come from three sources: the Application,
        // BaseDynamicRepository and UserInfoRepository providers.
        this.startHomeAdvertPresenterMembersInjector = StartHomeAdvertPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);

        // The view comes from the module the caller passed in; StartHomeAdvertActivity builds that
        // module around its fragment.
        this.provideExchangeContractViewProvider = StartHomeAdvertPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.startHomeAdvertPresenterModule);

        // The presenter is constructed from the module's view and then receives the injected
        // fields listed above.
        this.startHomeAdvertPresenterProvider = StartHomeAdvertPresenter_Factory.create(
                startHomeAdvertPresenterMembersInjector, provideExchangeContractViewProvider);

        // The activity's injector needs nothing except the presenter provider.
        this.startHomeAdvertActivityMembersInjector = StartHomeAdvertActivity_MembersInjector.create(startHomeAdvertPresenterProvider);
    }

    @Override
    public void inject(StartHomeAdvertActivity startHomeAdvertActivity) {
        // Each call asks the presenter provider for a presenter and stores it in the given
        // activity.
        startHomeAdvertActivityMembersInjector.injectMembers(startHomeAdvertActivity);
    }

    /**
     * Holds the two required inputs until build; each setter rejects null immediately, and build
     * rejects any input that was never set.
     */
    public static final class Builder {
        private StartHomeAdvertPresenterModule startHomeAdvertPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public StartHomeAdvertComponent build() {
            // Checked before the AppComponent, so if both are missing the message names the
            // module.
            if (startHomeAdvertPresenterModule == null) {
                throw new IllegalStateException(StartHomeAdvertPresenterModule.class
                        .getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The Builder itself is passed along, so initialize reads the module and the
            // AppComponent from it.
            return new DaggerStartHomeAdvertComponent(this);
        }

        public Builder startHomeAdvertPresenterModule(
                StartHomeAdvertPresenterModule startHomeAdvertPresenterModule) {
            // A null argument throws here at the call site, not later in build.
            this.startHomeAdvertPresenterModule = Preconditions.checkNotNull(startHomeAdvertPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Returns the same Builder, so the setters can be chained in either order before
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
