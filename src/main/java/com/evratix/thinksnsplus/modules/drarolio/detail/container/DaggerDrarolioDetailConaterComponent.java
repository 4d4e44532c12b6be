/*
 * Assembles a presenter for DrarolioDetailActivity that draws on a ServiceManager, three
 * repositories and thirteen DAOs. The Application and the ServiceManager come from the
 * AppComponent. The DAOs feed an AuthRepository, which joins the Application and two other
 * repositories as the presenter's injected members, while the view comes from
 * DrarolioDetailContaerPresenterModule through the presenter's constructor. initialize runs once,
 * in the private constructor, creating each provider before anything that reads it. The presenter
 * provider is wrapped in DoubleCheck, so every get on it within one component returns the
 * presenter made by the first get.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container;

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
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter for DrarolioDetailActivity. Unlike the create component, the presenter
 * here is scoped to one instance of this component.
 */
public final class DaggerDrarolioDetailConaterComponent implements DrarolioDetailConaterComponent {
    /**
     * Reads AppComponent.Application() on each get. The thirteen DAOs, the AuthRepository injector
     * and the presenter injector all share this one provider.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<DrarolioRepository> drarolioRepositoryProvider;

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

    private MembersInjector<AuthRepository> authRepositoryMembersInjector;

    private Provider<AuthRepository> authRepositoryProvider;

    private MembersInjector<DrarolioDetailContanerPresenter> drarolioDetailContanerPresenterMembersInjector;

    private Provider<DrarolioDetailContanerContract.View> provideContractView$app_releaseProvider;

    private Provider<DrarolioDetailContanerPresenter> drarolioDetailContanerPresenterProvider;

    private MembersInjector<DrarolioDetailActivity> drarolioDetailActivityMembersInjector;

    /**
     * Private, so a component exists only after Builder.build has checked both inputs.
     */
    private DaggerDrarolioDetailConaterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call receives the current field values. The DAO providers
     * need ApplicationProvider, authRepositoryMembersInjector needs all thirteen DAO providers,
     * and the presenter chain needs authRepositoryProvider. A block moved above its inputs would
     * therefore pass null.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
            new Factory<Application>() {
                // Captured when this provider is built, so changing the Builder's AppComponent
                // after build does not affect this component.
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public Application get() {
                    // A null Application from the AppComponent becomes a NullPointerException with
                    // this message at get time, not at build time.
                    return Preconditions.checkNotNull(
                            appComponent.Application(),
                            "Cannot return null from a non-@Nullable component method");
                }
            };

        this.serviceManagerProvider =
            new Factory<ServiceManager>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public ServiceManager get() {
                    // Same check for the ServiceManager. This provider is the only ServiceManager
                    // source for the BaseDynamicRepository, DrarolioRepository and AuthRepository
                    // factories here.
                    return Preconditions.checkNotNull(
                            appComponent.serviceManager(),
                            "Cannot return null from a non-@Nullable component method");
                }
            };

        this.baseDynamicRepositoryProvider =
            BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.drarolioRepositoryProvider =
            DrarolioRepository_Factory.create(serviceManagerProvider);

        // Each of the thirteen DAO factories gets a no-op members injector, so no fields are set
        // on a DAO after its factory creates it. The Application provider is its only input from
        // this component.
        this.userInfoBeanGreenDaoImplProvider =
            UserInfoBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider =
            DynamicDetailBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.topDynamicBeanGreenDaoImplProvider =
            TopDynamicBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider =
            DynamicToolBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider =
            DynamicCommentBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.hotExcluedIdGreenDaoImplProvider =
            HotExcluedIdGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.feedTypeGreenDaoImplProvider =
            FeedTypeGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.digedBeanGreenDaoImplProvider =
            DigedBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.commentedBeanGreenDaoImplProvider =
            CommentedBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.systemConversationBeanGreenDaoImplProvider =
            SystemConversationBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider =
            RechargeSuccessBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.circleListBeanGreenDaoImplProvider =
            CircleListBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.userTagBeanGreenDaoImplProvider =
            UserTagBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        // Arguments are matched by position to AuthRepository_MembersInjector.create: the
        // Application first, then the thirteen DAO providers. These become the AuthRepository's
        // injected members, while the ServiceManager goes to its factory below.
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

        // Not wrapped in DoubleCheck, so this component keeps no AuthRepository of its own between
        // gets.
        this.authRepositoryProvider =
            AuthRepository_Factory.create(
                authRepositoryMembersInjector, serviceManagerProvider);

        // The order here is the parameter order of
        // DrarolioDetailContanerPresenter_MembersInjector.create: Application,
        // BaseDynamicRepository, DrarolioRepository, then AuthRepository. All four are set on the
        // presenter after it is constructed.
        this.drarolioDetailContanerPresenterMembersInjector =
            DrarolioDetailContanerPresenter_MembersInjector.create(
                    ApplicationProvider,
                    baseDynamicRepositoryProvider,
                    drarolioRepositoryProvider,
                    authRepositoryProvider);

        // Reads the module from the Builder while initialize runs, which is why build refuses to
        // proceed without it.
        this.provideContractView$app_releaseProvider =
            DrarolioDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(builder.drarolioDetailContaerPresenterModule);

        // DoubleCheck keeps the first presenter the factory builds and returns it on later gets,
        // thread-safely. Without it, each get would construct a fresh presenter, because
        // DrarolioDetailContanerPresenter_Factory.get always does.
        this.drarolioDetailContanerPresenterProvider =
            DoubleCheck.provider(
                    DrarolioDetailContanerPresenter_Factory.create(
                            drarolioDetailContanerPresenterMembersInjector,
                            provideContractView$app_releaseProvider));

        this.drarolioDetailActivityMembersInjector =
            DrarolioDetailActivity_MembersInjector.create(
                    drarolioDetailContanerPresenterProvider);
    }

    /**
     * Delegates to the activity injector, which passes the DoubleCheck-backed presenter provider
     * on to the base activity injector.
     */
    @Override
    public void inject(DrarolioDetailActivity activity) {
        drarolioDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private DrarolioDetailContaerPresenterModule drarolioDetailContaerPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public DrarolioDetailConaterComponent build() {
            // The module is checked first, so with neither input set the message names
            // DrarolioDetailContaerPresenterModule.
            if (drarolioDetailContaerPresenterModule == null) {
                throw new IllegalStateException(DrarolioDetailContaerPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDrarolioDetailConaterComponent(this);
        }

        /**
         * Rejects null at once. A later call overwrites the module, and the two setters may be
         * called in either order before build.
         */
        public Builder drarolioDetailContaerPresenterModule(DrarolioDetailContaerPresenterModule drarolioDetailContaerPresenterModule) {
            this.drarolioDetailContaerPresenterModule = Preconditions.checkNotNull(drarolioDetailContaerPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
