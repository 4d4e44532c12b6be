/*
 * Dagger component that wires the registration screen. Its builder takes an AppComponent and a
 * RegisterPresenterModule, and the constructor builds a chain of providers. The Application and
 * ServiceManager come from the AppComponent and feed the GreenDaoImpl stores and the repositories,
 * and the chain ends in a RegisterPresenter. inject() then hands that presenter to a
 * RegisterActivity. Both builder inputs are required, and build() throws if either is missing.
 * Only the presenter provider is wrapped in DoubleCheck, so one presenter is created per
 * component.
 */
package com.evratix.thinksnsplus.modules.register;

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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {

    /**
     * Not cached: each get() asks the AppComponent again and throws NullPointerException if it
     * returns null.
     */
    private Provider<Application> ApplicationProvider;
    /**
     * Also read from the AppComponent on every get(). It feeds the base dynamic repository,
     * AuthRepository, UserInfoRepository and VertifyCodeRepository.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    /**
     * Used only by the presenter's members injector.
     */
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    /**
     * Each of the thirteen store providers from here down takes only the Application. All of them
     * are used only by the AuthRepository injector, except the FeedType store, which the presenter
     * injector also takes.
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
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;
    /**
     * Not wrapped in DoubleCheck, so unlike the presenter this component adds no caching for
     * AuthRepository.
     */
    private Provider<AuthRepository> authRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
    /**
     * Fills a newly constructed presenter inside the presenter factory, which is why it is built
     * before that factory.
     */
    private MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
    private Provider<RegisterContract.View> provideRegisterContractViewProvider;
    private MembersInjector<RegisterActivity> registerActivityMembersInjector;
    /**
     * Wrapped in DoubleCheck, so within one component the first get() creates and injects the
     * presenter and later calls return that same instance.
     */
    private Provider<RegisterPresenter> registerPresenterProvider;

    /**
     * Reached only through Builder.build(), which has already checked that both inputs are set.
     */
    private DaggerRegisterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.ApplicationProvider = new Factory<Application>() {
            // Captured once here; build() has already ensured it is non-null.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {

                // A null Application from the AppComponent throws NullPointerException here
                // instead of reaching the stores.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {

                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Each store factory gets a no-op members injector, so nothing is field-injected after
        // construction; the Application provider is its only other input.
        this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        // Takes fourteen providers in order: the Application, then the thirteen stores declared
        // above.
        this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(ApplicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

        // AuthRepository gets the ServiceManager through its factory and the stores through the
        // injector built just above.
        this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // UserInfoRepository's injector takes the AuthRepository provider, which is why
        // AuthRepository must be ready first.
        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // VertifyCodeRepository needs only the ServiceManager, so it can sit anywhere among the
        // repositories as long as it comes before the presenter injector.
        this.vertifyCodeRepositoryProvider = VertifyCodeRepository_Factory.create(serviceManagerProvider);

        // The presenter injector takes five providers: the Application, the base dynamic
        // repository, both repositories built above and the FeedType store.
        this.registerPresenterMembersInjector = RegisterPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, vertifyCodeRepositoryProvider, feedTypeGreenDaoImplProvider);

        // Reads the module stored on the builder, so the view is whatever the
        // RegisterPresenterModule was constructed with.
        this.provideRegisterContractViewProvider = RegisterPresenterModule_ProvideRegisterContractViewFactory.create(builder.registerPresenterModule);

        this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(registerPresenterMembersInjector, provideRegisterContractViewProvider));

        // Built last because it needs the cached presenter provider, and inject() relies on it.
        this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(registerPresenterProvider);
    }

    @Override
    public void inject(RegisterActivity activity) {
        registerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the two required inputs. The setters may be called in any order, and a later call
     * replaces the earlier value.
     */
    public static final class Builder {
        private RegisterPresenterModule registerPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class. Because the setters reject null
         * at once, these checks only fire when a setter was never called.
         */
        public RegisterComponent build() {
            if (registerPresenterModule == null) {
                throw new IllegalStateException(RegisterPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegisterComponent(this);
        }

        /**
         * A null argument throws NullPointerException here, before build() is reached.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Follows the same null rule as appComponent; the view inside this module is what the
         * presenter will receive.
         */
        public Builder registerPresenterModule(RegisterPresenterModule registerPresenterModule) {
            this.registerPresenterModule = Preconditions.checkNotNull(registerPresenterModule);
            return this;
        }

    }
}
