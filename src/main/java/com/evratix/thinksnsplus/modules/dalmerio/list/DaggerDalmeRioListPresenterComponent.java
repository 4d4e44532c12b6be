/*
 * Builds the object graph that injects a DalmeRioListFragment. The Builder collects an
 * AppComponent and a DalmeRioListPresenterModule, and build() checks both before constructing the
 * component. initialize() then chains providers in dependency order: Application and
 * ServiceManager, then the DAOs and repositories, then the presenter, then the fragment injector.
 * inject() hands the fragment to that injector, which takes its presenter from a
 * DoubleCheck-cached provider, so every fragment injected through one component instance shares a
 * single presenter.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list;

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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires DalmeRioListFragment to its presenter. Application and ServiceManager come from
 * AppComponent, the contract view comes from DalmeRioListPresenterModule, and everything else
 * is built here.
 */
public final class DaggerDalmeRioListPresenterComponent
        implements DalmeRioListPresenterComponent {
    /**
     * Re-reads the Application from the AppComponent on every get(). It feeds both the presenter's
     * members injector and each DAO factory below.
     */
    private Provider<Application> applicationProvider;

    /**
     * Shared by the BaseDynamicRepository, AuthRepository and UserInfoRepository factories. Each
     * of them receives the ServiceManager as a constructor argument.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    /**
     * Sets the presenter's injected fields after construction, using the Application and the
     * BaseDynamicRepository provider.
     */
    private MembersInjector<DalmeRioListPresenter> dalmeRioListPresenterMembersInjector;

    private Provider<DalmeRioListContract.View> provideDalmeRioListContractViewProvider;

    /**
     * This DAO provider and the twelve after it are not wrapped in DoubleCheck, so this component
     * caches none of them. They exist only to supply the AuthRepository members injector.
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
     * AuthRepository is built in two steps. Its constructor takes the ServiceManager, and this
     * injector then fills its fields with the Application and the thirteen DAOs.
     */
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;

    private Provider<AuthRepository> authRepositoryProvider;

    /**
     * Gives UserInfoRepository its AuthRepository through field injection, in addition to the
     * ServiceManager passed to its constructor.
     */
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * The only cached provider here: the first get() builds the presenter and later calls return
     * that same object.
     */
    private Provider<DalmeRioListPresenter> dalmeRioListPresenterProvider;

    private MembersInjector<DalmeRioListFragment> dalmeRioListFragmentMembersInjector;

    /**
     * Private, so the only route in is Builder.build(), which guarantees both builder fields are
     * non-null before initialize() reads them.
     */
    private DaggerDalmeRioListPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create() call captures the provider objects passed to it at that
     * moment. Moving an assignment below a line that uses its field would hand null to that
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The AppComponent is copied out of the builder when this factory is created, so later
        // changes to the builder do not affect it. If Application() returns null, checkNotNull
        // throws a NullPointerException carrying the given message instead of passing null along.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same pattern as the Application provider. A null ServiceManager from the AppComponent
        // fails here rather than inside a repository.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // BaseDynamicRepository depends only on the ServiceManager. It reaches the presenter
        // through field injection, not the constructor.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.dalmeRioListPresenterMembersInjector =
                DalmeRioListPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider);

        // The contract view comes from the module instance given to the builder. That is why
        // build() refuses to run without the module.
        this.provideDalmeRioListContractViewProvider =
                DalmeRioListPresenterModule_ProvideDalmeRioListContractViewFactory.create(
                        builder.dalmeRioListPresenterModule);

        // noOp() means nothing is injected into fields after construction, so each DAO is built
        // from the Application alone. The same pairing repeats for every DAO below.
        this.userInfoBeanGreenDaoImplProvider =
                UserInfoBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider =
                DynamicDetailBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.topDynamicBeanGreenDaoImplProvider =
                TopDynamicBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider =
                DynamicToolBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider =
                DynamicCommentBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.hotExcluedIdGreenDaoImplProvider =
                HotExcluedIdGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.feedTypeGreenDaoImplProvider =
                FeedTypeGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.digedBeanGreenDaoImplProvider =
                DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.commentedBeanGreenDaoImplProvider =
                CommentedBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.systemConversationBeanGreenDaoImplProvider =
                SystemConversationBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider =
                RechargeSuccessBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.circleListBeanGreenDaoImplProvider =
                CircleListBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.userTagBeanGreenDaoImplProvider =
                UserTagBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        // The fourteen providers are positional arguments. Their order has to match the parameter
        // order of AuthRepository_MembersInjector.create, or same-typed arguments could be wired
        // into the wrong fields.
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

        // Each get() constructs an AuthRepository with the ServiceManager and then runs the
        // members injector above on it.
        this.authRepositoryProvider =
                AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        this.userInfoRepositoryMembersInjector =
                UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        // The UserInfoRepository is the presenter's constructor dependency. Building one pulls in
        // a fresh AuthRepository and, through it, fresh DAOs.
        this.userInfoRepositoryProvider =
                UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // DoubleCheck wraps the factory so the presenter, with its view and repository, is created
        // once per component. Repeated inject() calls on the same component therefore share it.
        this.dalmeRioListPresenterProvider =
                DoubleCheck.provider(
                        DalmeRioListPresenter_Factory.create(
                                dalmeRioListPresenterMembersInjector,
                                provideDalmeRioListContractViewProvider,
                                userInfoRepositoryProvider));

        // The fragment receives its presenter only through this injector, which reads from the
        // cached presenter provider.
        this.dalmeRioListFragmentMembersInjector =
                DalmeRioListFragment_MembersInjector.create(dalmeRioListPresenterProvider);
    }

    @Override
    public void inject(DalmeRioListFragment dalmeRioListFragment) {
        dalmeRioListFragmentMembersInjector.injectMembers(dalmeRioListFragment);
    }

    /**
     * Both fields start null, and build() requires each of them to be set exactly through the
     * setters below.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private DalmeRioListPresenterModule dalmeRioListPresenterModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent. If both are missing, the exception names
         * the module class.
         */
        public DalmeRioListPresenterComponent build() {
            if (dalmeRioListPresenterModule == null) {
                throw new IllegalStateException(
                        DalmeRioListPresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDalmeRioListPresenterComponent(this);
        }

        /**
         * Passing null throws a NullPointerException immediately. The IllegalStateException in
         * build() therefore only fires when this setter was never called.
         */
        public Builder dalmeRioListPresenterModule(
                DalmeRioListPresenterModule dalmeRioListPresenterModule) {
            this.dalmeRioListPresenterModule =
                    Preconditions.checkNotNull(dalmeRioListPresenterModule);
            return this;
        }

        /**
         * Same null rejection as the module setter. It returns the builder so calls can be chained
         * before build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
