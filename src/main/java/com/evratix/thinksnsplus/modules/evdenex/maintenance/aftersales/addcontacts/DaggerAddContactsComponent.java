/*
 * Wires the add-contacts screen. It reads the application and the service manager from the app
 * component, builds the repository factory from the service manager, and chains the presenter's
 * members injector, the module's view provider and the presenter factory into the activity
 * injector. initialize only links these providers together. The presenter is built through this
 * chain only when inject runs. The builder must have both the module and the app component set
 * before build.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddContactsComponent implements AddContactsComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<AddContactsPresenter> addContactsPresenterMembersInjector;

    private Provider<AddContactsContract.View> provideExchangeContractViewProvider;

    private Provider<AddContactsPresenter> addContactsPresenterProvider;

    private MembersInjector<AddContactsActivity> addContactsActivityMembersInjector;

    private DaggerAddContactsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each get call reads the application from the app component again. If the app component
        // returns null, this throws a NullPointerException at injection time rather than at build.
        this.ApplicationProvider =
                new Factory<Application>() {
                    // The app component is copied out of the builder when initialize runs, so
                    // later changes to the builder do not affect this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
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
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each provider is created after the fields it takes, because create receives the field's
        // current value. Moving one of these assignments above its inputs would pass null into the
        // chain.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.addContactsPresenterMembersInjector =
                AddContactsPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider =
                AddContactsPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.addContactsPresenterModule);

        this.addContactsPresenterProvider =
                AddContactsPresenter_Factory.create(
                        addContactsPresenterMembersInjector, provideExchangeContractViewProvider);

        // This activity injector is the only piece that inject uses; every provider above exists
        // to feed it.
        this.addContactsActivityMembersInjector =
                AddContactsActivity_MembersInjector.create(addContactsPresenterProvider);
    }

    @Override
    public void inject(AddContactsActivity activity) {
        addContactsActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AddContactsPresenterModule addContactsPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Checks the module first, then the app component, so when both are missing only the
         * module is named in the IllegalStateException.
         */
        public AddContactsComponent build() {
            if (addContactsPresenterModule == null) {
                throw new IllegalStateException(
                        AddContactsPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddContactsComponent(this);
        }

        public Builder addContactsPresenterModule(AddContactsPresenterModule addContactsPresenterModule) {
            // Passing null fails at once with a NullPointerException, so build's null checks only
            // catch a setter that was never called.
            this.addContactsPresenterModule = Preconditions.checkNotNull(addContactsPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
