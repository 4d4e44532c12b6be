/*
 * Wires the friends list screen: the builder collects the app-wide component and the presenter
 * module, and initialize chains providers from the app component's Application and ServiceManager
 * through the DAOs and repositories up to a MyFriendsListPresenter. The presenter provider is
 * memoized, so one component yields one presenter, and that provider is handed to the activity's
 * members injector. inject then fills a MyFriendsListActivity through it.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyFriendsListComponent implements MyFriendsListComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<BaseFriendsRepository> baseFriendsRepositoryMembersInjector;
    private Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;
    private Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider;
    private MembersInjector<MyFriendsListActivity> myFriendsListActivityMembersInjector;
    private MembersInjector<MyFriendsListPresenter> myFriendsListPresenterMembersInjector;
    private Provider<MyFriendsListPresenter> myFriendsListPresenterProvider;
    private Provider<MyFriendsListContract.View> provideMyFriendsListContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<UpLoadRepository> upLoadRepositoryProvider;
    private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

    /**
     * Collects the two required inputs; each setter rejects null at once and returns the builder
     * for chaining.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private MyFriendsListPresenterModule myFriendsListPresenterModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the app component, so with neither set the error names
         * MyFriendsListPresenterModule; the component is constructed only when both are present.
         */
        public MyFriendsListComponent build() {
            if (this.myFriendsListPresenterModule == null) {
                throw new IllegalStateException(MyFriendsListPresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerMyFriendsListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder myFriendsListPresenterModule(MyFriendsListPresenterModule myFriendsListPresenterModule) {
            this.myFriendsListPresenterModule = Preconditions.checkNotNull(myFriendsListPresenterModule);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to the injector built in initialize; injecting a second activity with the same
     * component reuses the same presenter because its provider is memoized.
     */
    @Override
    public void inject(MyFriendsListActivity myFriendsListActivity) {
        this.myFriendsListActivityMembersInjector.injectMembers(myFriendsListActivity);
    }

    /**
     * Order matters: each provider is created before the factories that receive it, since those
     * factories keep the reference passed in; moving a line above its inputs would hand over a
     * still-null field.
     */
    private void initialize(Builder builder) {
        // Reads the Application from the app component on every get, rejecting null; the component
        // reference is copied from the builder when initialize runs.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same pattern for ServiceManager, which feeds the dynamic, upload and friends
        // repositories.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(this.serviceManagerProvider);
        // Both DAO factories get a no-op members injector, so only the Application constructor
        // argument is supplied.
        this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.ApplicationProvider);
        this.chatGroupBeanGreenDaoImplProvider = ChatGroupBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.ApplicationProvider);
        // The friends repository gets its upload repository and both DAOs by field injection, and
        // the ServiceManager through its factory.
        MembersInjector<BaseFriendsRepository> friendsRepositoryInjector = BaseFriendsRepository_MembersInjector.create(this.upLoadRepositoryProvider, this.userInfoBeanGreenDaoImplProvider, this.chatGroupBeanGreenDaoImplProvider);
        this.baseFriendsRepositoryMembersInjector = friendsRepositoryInjector;
        this.baseFriendsRepositoryProvider = BaseFriendsRepository_Factory.create(friendsRepositoryInjector, this.serviceManagerProvider);
        // The presenter's injector gets the Application, dynamic repository and friends repository
        // providers; its view comes from the module passed to the builder.
        this.myFriendsListPresenterMembersInjector = MyFriendsListPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider, this.baseFriendsRepositoryProvider);
        this.provideMyFriendsListContractViewProvider = MyFriendsListPresenterModule_ProvideMyFriendsListContractViewFactory.create(builder.myFriendsListPresenterModule);
        // DoubleCheck caches the first presenter created, so later get calls on this component
        // return that same instance; the providers above are not wrapped this way.
        Provider<MyFriendsListPresenter> presenterProvider = DoubleCheck.provider(MyFriendsListPresenter_Factory.create(this.myFriendsListPresenterMembersInjector, this.provideMyFriendsListContractViewProvider));
        this.myFriendsListPresenterProvider = presenterProvider;
        this.myFriendsListActivityMembersInjector = MyFriendsListActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Private so the component is only made through Builder.build, which has already checked both
     * inputs.
     */
    private DaggerMyFriendsListComponent(Builder builder) {
        initialize(builder);
    }
}
