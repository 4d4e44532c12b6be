/*
 * Builds the object graph that injects InitPasswordActivity. The Builder takes an AppComponent and
 * an InitPasswordPresenterModule, the constructor wires every provider once in initialize, and
 * inject passes the activity to a members injector that sets its presenter. Application and
 * ServiceManager come from the AppComponent. The repositories and GreenDao implementations are
 * built from those two, and AuthRepository also receives its DAO fields after construction. The
 * presenter combines the module-supplied view with fields from the repositories, and only its
 * provider is wrapped in DoubleCheck, so one component instance hands the same presenter to every
 * injection.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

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
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInitPasswordComponent implements InitPasswordComponent {
    /**
     * Each provider field is assigned once in initialize and afterwards only read, either by
     * providers created later in that method or by inject.
     */
    private Provider<Application> applicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<PasswordRepository> passwordRepositoryProvider;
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
     * Fills the GreenDao implementation fields of an AuthRepository after it is constructed,
     * rather than through its constructor.
     */
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;
    private Provider<AuthRepository> authRepositoryProvider;
    /**
     * Sets the Application and the three repository fields on a presenter once it has been
     * constructed.
     */
    private MembersInjector<InitPasswordPresenter> initPasswordPresenterMembersInjector;
    /**
     * Supplies the view the presenter is constructed with, taken from the module given to the
     * builder.
     */
    private Provider<InitPasswordContract.View> provideInitPasswordContractViewProvider;
    private Provider<InitPasswordPresenter> initPasswordPresenterProvider;
    private MembersInjector<InitPasswordActivity> initPasswordActivityMembersInjector;

    private DaggerInitPasswordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order because each provider is handed to later factories when
     * they are created. So serviceManagerProvider must exist before baseDynamicRepositoryProvider,
     * and the DAO providers before authRepositoryMembersInjector; moving a line above the provider
     * it uses would pass a null field into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.applicationProvider = new Factory<Application>() {
            // The AppComponent reference is copied from the builder when this factory is built, so
            // this factory keeps no link to the builder itself.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Each get calls the AppComponent again; a null result throws NullPointerException
                // with this message instead of reaching a dependent object.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                // Same pattern as the Application provider: ServiceManager is fetched from the
                // AppComponent on every get and null is rejected.
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // BaseDynamicRepository is built from the ServiceManager alone, with no members injector
        // passed.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The no-op members injector means PasswordRepository gets no field injection; its only
        // input is the ServiceManager.
        this.passwordRepositoryProvider = PasswordRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);

        // Each of the thirteen GreenDao implementations below follows this pattern: no field
        // injection and the Application as the sole constructor input.
        this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        // Takes fourteen providers, the Application followed by all thirteen DAO providers, so
        // every DAO provider must be assigned above this statement.
        this.authRepositoryMembersInjector =
                AuthRepository_MembersInjector.create(
                        applicationProvider,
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

        // The factory constructs AuthRepository from the ServiceManager and then applies the
        // members injector above, so a repository from this provider arrives with its DAO fields
        // set.
        this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // The presenter fields come from the Application, base dynamic, password and auth
        // repository providers, in that argument order.
        this.initPasswordPresenterMembersInjector =
                InitPasswordPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider, authRepositoryProvider);

        // The view is whatever the builder's module was created with; InitPasswordActivity passes
        // its container fragment.
        this.provideInitPasswordContractViewProvider = InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory.create(builder.initPasswordPresenterModule);

        // DoubleCheck creates the presenter on the first get and returns that cached instance
        // afterwards, with locking so concurrent first calls still build only one; without it each
        // get would go straight to the factory.
        this.initPasswordPresenterProvider =
                DoubleCheck.provider(
                        InitPasswordPresenter_Factory.create(
                                initPasswordPresenterMembersInjector, provideInitPasswordContractViewProvider));

        // The activity injector only needs the cached presenter provider and never sees the
        // repositories directly.
        this.initPasswordActivityMembersInjector =
                InitPasswordActivity_MembersInjector.create(initPasswordPresenterProvider);
    }

    /**
     * Delegates to the activity members injector, which sets the activity's presenter from the
     * cached provider; calling it twice on one component gives the same presenter.
     */
    @Override
    public void inject(InitPasswordActivity initPasswordActivity) {
        initPasswordActivityMembersInjector.injectMembers(initPasswordActivity);
    }

    /**
     * Collects the two required dependencies; the setters reject null at once, and build rejects
     * any dependency that was never set.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private InitPasswordPresenterModule initPasswordPresenterModule;

        private Builder() {
        }

        public InitPasswordComponent build() {
            // The module is checked first, so when both are missing the exception names
            // InitPasswordPresenterModule.
            if (initPasswordPresenterModule == null) {
                throw new IllegalStateException(InitPasswordPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder is passed whole so initialize can read both dependencies; the component
            // keeps no field pointing at the builder.
            return new DaggerInitPasswordComponent(this);
        }

        public Builder initPasswordPresenterModule(InitPasswordPresenterModule initPasswordPresenterModule) {
            // checkNotNull throws NullPointerException here for a null module, so the null check
            // in build only catches a setter that was never called.
            this.initPasswordPresenterModule = Preconditions.checkNotNull(initPasswordPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same null rule as the module setter; returning this lets the calls chain as in
            // InitPasswordActivity.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
