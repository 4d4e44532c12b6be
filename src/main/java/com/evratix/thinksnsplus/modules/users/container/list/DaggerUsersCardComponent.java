/*
 * Wires the user-card list screen. A builder takes an AppComponent and a UsersCardPresenterModule,
 * and initialize chains providers from them up to the injector that fills a UsersCardFragment's
 * presenter field. The AppComponent supplies Application and ServiceManager, and the
 * ServiceManager feeds BaseDynamicRepository. Both feed the presenter's members injector, and the
 * module supplies the presenter's view. No provider here is wrapped in a cache, so every inject
 * call runs the chain again and builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsersCardComponent implements UsersCardComponent {

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector;

    private Provider<UsersCardrContract.View> provideContractViewProvider;

    private Provider<UsersCardPresenter> usersCardPresenterProvider;

    private MembersInjector<UsersCardFragment> usersCardFragmentMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {

        // The appComponent is read once when initialize runs, but Application() is called on every
        // get. A null result makes checkNotNull throw a NullPointerException carrying this
        // message.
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

        // Each provider is built from ones already assigned above it, because create keeps the
        // reference it is given. Moving this line above serviceManagerProvider would pass in null,
        // and that would fail only when a presenter is first built.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.usersCardPresenterMembersInjector = UsersCardPresenter_MembersInjector.create(ApplicationProvider,
                baseDynamicRepositoryProvider);

        // build has already rejected a missing module, so this factory always receives a non-null
        // one.
        this.provideContractViewProvider = UsersCardPresenterModule_ProvideContractViewFactory.create(builder.usersCardPresenterModule);

        this.usersCardPresenterProvider = UsersCardPresenter_Factory.create(usersCardPresenterMembersInjector,
                provideContractViewProvider);

        // End of the chain: inject uses only this injector, and it reaches every provider above it
        // through usersCardPresenterProvider.
        this.usersCardFragmentMembersInjector = UsersCardFragment_MembersInjector.create(this.usersCardPresenterProvider);
    }

    private DaggerUsersCardComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(UsersCardFragment fragment) {
        usersCardFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private UsersCardPresenterModule usersCardPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public UsersCardComponent build() {
            // A missing input fails here with an IllegalStateException naming its class, not later
            // during injection. The setters already reject null through checkNotNull, so these
            // checks catch only a setter that was never called.
            if (usersCardPresenterModule == null) {
                throw new IllegalStateException(UsersCardPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUsersCardComponent(this);
        }

        public Builder usersCardPresenterModule(UsersCardPresenterModule usersCardPresenterModule) {
            this.usersCardPresenterModule = Preconditions.checkNotNull(usersCardPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
