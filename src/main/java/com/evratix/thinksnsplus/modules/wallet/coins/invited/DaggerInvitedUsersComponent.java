/*
 * Dagger component for the invited-users screen. The Builder takes the presenter module and the
 * app component, and build checks that both were given. The constructor then wires a chain of
 * providers: application and service manager from the app component, then the dynamic repository,
 * the presenter's members injector and view, the presenter provider, and finally the fragment's
 * members injector. inject passes an InvitedUsersFragment to that last injector, which was built
 * from the presenter provider.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvitedUsersComponent implements InvitedUsersComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<InvitedUsersPresenter> invitedUsersPresenterMembersInjector;
    private Provider<InvitedUsersContract.View> provideViewProvider;
    private Provider<InvitedUsersPresenter> invitedUsersPresenterProvider;
    private MembersInjector<InvitedUsersFragment> invitedUsersFragmentMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;

    private DaggerInvitedUsersComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, because each create call captures the providers
     * passed to it. An earlier provider still unassigned here would be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
                new Factory<Application>() {
                    // Each anonymous factory copies the app component from the builder once and
                    // asks it again on every get, rejecting a null result.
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
        // The service manager provider is assigned first even though its field is declared last,
        // because the repository factory needs it here.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.invitedUsersPresenterMembersInjector =
                InvitedUsersPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);
        // The view comes from the module that was passed to the builder.
        this.provideViewProvider =
                InvitedUsersPresenterModule_ProvideViewFactory.create(
                        builder.invitedUsersPresenterModule);
        this.invitedUsersPresenterProvider =
                InvitedUsersPresenter_Factory.create(
                        invitedUsersPresenterMembersInjector, provideViewProvider);
        this.invitedUsersFragmentMembersInjector =
                InvitedUsersFragment_MembersInjector.create(invitedUsersPresenterProvider);
    }

    /**
     * Every call reuses the same provider chain built in initialize.
     */
    @Override
    public void inject(InvitedUsersFragment fragment) {
        invitedUsersFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private InvitedUsersPresenterModule invitedUsersPresenterModule;
        private AppComponent appComponent;

        /**
         * Private, so a builder can only be obtained through
         * DaggerInvitedUsersComponent.builder().
         */
        private Builder() {
        }

        /**
         * A missing part throws IllegalStateException naming its class before any provider is
         * wired.
         */
        public InvitedUsersComponent build() {
            if (invitedUsersPresenterModule == null) {
                throw new IllegalStateException(
                        InvitedUsersPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInvitedUsersComponent(this);
        }

        public Builder invitedUsersPresenterModule(
                InvitedUsersPresenterModule invitedUsersPresenterModule) {
            // The setters reject null at once, so build's checks only catch a setter that was
            // never called.
            this.invitedUsersPresenterModule = Preconditions.checkNotNull(invitedUsersPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
