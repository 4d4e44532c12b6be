/*
 * Wires the edit-user-tag screen. A builder takes an AppComponent and an
 * EditUserTagPresenterModule, and initialize builds a provider graph from Application and
 * ServiceManager up to the injector that gives an EditUserTagActivity its presenter. The graph has
 * three layers: local DAO implementations built from the Application, repositories built from
 * ServiceManager plus injected DAOs or other repositories, and the presenter, whose injector takes
 * six providers. No provider is wrapped in a cache, so each inject call asks every factory along
 * the chain again.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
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
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl_MembersInjector;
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
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditUserTagComponent implements EditUserTagComponent {
    /**
     * Application and ServiceManager are the only values taken from the AppComponent. Every
     * provider below except the contract view is derived from these two.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

    private Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoImplProvider;

    /**
     * Used only to build systemRepositoryProvider, and it carries the two advert DAO providers
     * into that repository.
     */
    private MembersInjector<SystemRepository> systemRepositoryMembersInjector;

    private Provider<SystemRepository> systemRepositoryProvider;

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
     * Declared before authRepositoryMembersInjector but assigned after it in initialize, because
     * it needs authRepositoryProvider.
     */
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private MembersInjector<AuthRepository> authRepositoryMembersInjector;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<TagCategoryBeanGreenDaoImpl> tagCategoryBeanGreenDaoImplMembersInjector;

    private Provider<TagCategoryBeanGreenDaoImpl> tagCategoryBeanGreenDaoImplProvider;

    private MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector;

    private Provider<EditUserTagContract.View> provideEditUserTagContractContractViewProvider;

    private Provider<EditUserTagPresenter> editUserTagPresenterProvider;

    private MembersInjector<EditUserTagActivity> editUserTagActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The appComponent is captured from the builder when initialize runs, but Application() is
        // called on every get. A null return throws a NullPointerException with this message.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Goes only to the presenter injector further down.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // MembersInjectors.noOp() means this DAO gets no field injection after construction, so
        // its only input is the Application given to its factory. Every DAO factory in this method
        // except the tag category one follows this pattern.
        this.allAdvertListBeanGreenDaoImplProvider = AllAdvertListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
                ApplicationProvider);

        this.realAdvertListBeanGreenDaoImplProvider = RealAdvertListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
                ApplicationProvider);

        // SystemRepository takes the two advert DAOs through its members injector and takes
        // ServiceManager plus Application as factory inputs. Both advert providers must be
        // assigned before this line, because create keeps the references it receives.
        this.systemRepositoryMembersInjector = SystemRepository_MembersInjector.create(allAdvertListBeanGreenDaoImplProvider,
                realAdvertListBeanGreenDaoImplProvider);

        this.systemRepositoryProvider = SystemRepository_Factory.create(systemRepositoryMembersInjector,
                serviceManagerProvider,
                ApplicationProvider);

        // The thirteen DAO providers from here through userTagBeanGreenDaoImplProvider all feed
        // authRepositoryMembersInjector. Only userTagBeanGreenDaoImplProvider is used again, by
        // the tag category DAO and the presenter.
        this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
                ApplicationProvider);

        this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
                ApplicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
                ApplicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
                ApplicationProvider);

        this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
                ApplicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
                ApplicationProvider);

        this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        // Takes fourteen providers, the Application plus the thirteen DAOs above, in the parameter
        // order of AuthRepository_MembersInjector.create. This step comes after the last DAO line
        // so that none of them is still null when stored.
        this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(ApplicationProvider,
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

        // The auth repository gets its DAOs through the injector above and only ServiceManager
        // directly.
        this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // UserInfoRepository receives authRepositoryProvider through its members injector, so
        // authRepositoryProvider has to be assigned first.
        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // TagCategoryBeanGreenDaoImpl is the one DAO here with a real members injector. It is fed
        // the user tag DAO provider, which therefore must be assigned before this line.
        this.tagCategoryBeanGreenDaoImplMembersInjector = TagCategoryBeanGreenDaoImpl_MembersInjector.create(userTagBeanGreenDaoImplProvider);

        this.tagCategoryBeanGreenDaoImplProvider = TagCategoryBeanGreenDaoImpl_Factory.create(tagCategoryBeanGreenDaoImplMembersInjector,
                ApplicationProvider);

        // Six providers go in, in create's parameter order: Application, base dynamic repository,
        // system repository, user info repository, tag category DAO and user tag DAO. Resolving
        // them reaches deep into the graph: the user info repository's injector holds
        // authRepositoryProvider, and the auth repository's injector holds all thirteen DAO
        // providers.
        this.editUserTagPresenterMembersInjector = EditUserTagPresenter_MembersInjector.create(ApplicationProvider,
                baseDynamicRepositoryProvider, systemRepositoryProvider, userInfoRepositoryProvider, tagCategoryBeanGreenDaoImplProvider,
                userTagBeanGreenDaoImplProvider);

        // build has already rejected a missing module, so this factory always gets a non-null one.
        this.provideEditUserTagContractContractViewProvider = EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory.create(builder.editUserTagPresenterModule);

        // Construction with the contract view comes first, and the six-provider injector runs on
        // the new presenter after that.
        this.editUserTagPresenterProvider = EditUserTagPresenter_Factory.create(editUserTagPresenterMembersInjector, provideEditUserTagContractContractViewProvider);

        // End of the chain: inject uses only this injector, and it reaches every provider above it
        // through editUserTagPresenterProvider.
        this.editUserTagActivityMembersInjector = EditUserTagActivity_MembersInjector.create(editUserTagPresenterProvider);
    }

    private DaggerEditUserTagComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(EditUserTagActivity activity) {
        // The injector checks for a null activity and throws a NullPointerException before any
        // provider is asked for a value.
        editUserTagActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private EditUserTagPresenterModule editUserTagPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public EditUserTagComponent build() {
            // A missing input fails here with an IllegalStateException naming its class, not
            // during injection. The setters already reject null through checkNotNull, so these
            // checks catch only a setter that was never called.
            if (editUserTagPresenterModule == null) {
                throw new IllegalStateException(EditUserTagPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditUserTagComponent(this);
        }

        public Builder editUserTagPresenterModule(EditUserTagPresenterModule editUserTagPresenterModule) {
            this.editUserTagPresenterModule = Preconditions.checkNotNull(editUserTagPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
