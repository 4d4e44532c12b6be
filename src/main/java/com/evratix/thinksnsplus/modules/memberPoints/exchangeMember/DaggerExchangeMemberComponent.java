/*
 * Dagger component that wires an ExchangeMemberActivity to an ExchangeMemberPresenter. Its Builder
 * needs two inputs before build(): an ExchangeMemberPresenterModule, which supplies the contract
 * view, and an AppComponent, which supplies the Application and ServiceManager. initialize runs
 * once during construction. It chains providers in dependency order: the AppComponent adapters,
 * the repository factory, the presenter's members injector, the presenter factory and finally the
 * activity's members injector. inject delegates to that last injector, so every link is reached
 * through it.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerExchangeMemberComponent implements ExchangeMemberComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private MembersInjector<ExchangeMemberPresenter> exchangeMemberPresenterMembersInjector;
    private Provider<ExchangeMemberContract.View> provideExchangeMemberContractViewProvider;
    private Provider<ExchangeMemberPresenter> exchangeMemberPresenterProvider;
    private MembersInjector<ExchangeMemberActivity> exchangeMemberActivityMembersInjector;

    private DaggerExchangeMemberComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Both adapters defer to the AppComponent at each get() rather than holding the values.
        this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(builder.appComponent);

        this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(builder.appComponent);

        // Needs serviceManagerProvider already assigned, because the factory receives the provider
        // reference as it stands at this point.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The presenter will receive the context and repository through this injector after it is
        // constructed.
        this.exchangeMemberPresenterMembersInjector = ExchangeMemberPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        // The module supplies the view that the presenter talks back to.
        this.provideExchangeMemberContractViewProvider = ExchangeMemberPresenterModule_ProvideExchangeMemberContractViewFactory.create(builder.exchangeMemberPresenterModule);

        // Built after both its inputs, since a provider that is still null would be captured as
        // null.
        this.exchangeMemberPresenterProvider = ExchangeMemberPresenter_Factory.create(exchangeMemberPresenterMembersInjector, provideExchangeMemberContractViewProvider);

        // The activity only receives the presenter, so this is the single injector that inject
        // needs.
        this.exchangeMemberActivityMembersInjector = ExchangeMemberActivity_MembersInjector.create(exchangeMemberPresenterProvider);
    }

    @Override
    public void inject(ExchangeMemberActivity activity) {
        exchangeMemberActivityMembersInjector.injectMembers(activity);
    }


    public static final class Builder {
        private ExchangeMemberPresenterModule exchangeMemberPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Each missing input is reported by class name through IllegalStateException before any
         * wiring happens.
         */
        public ExchangeMemberComponent build() {
            if (exchangeMemberPresenterModule == null) {
                throw new IllegalStateException(ExchangeMemberPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeMemberComponent(this);
        }

        public Builder exchangeMemberPresenterModule(ExchangeMemberPresenterModule exchangeMemberPresenterModule) {
            // Null is refused at set time by checkNotNull, so build() only needs to check for
            // values that were never set.
            this.exchangeMemberPresenterModule = Preconditions.checkNotNull(exchangeMemberPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class com_evratix_thinksnsplus_base_AppComponent_Application implements Factory<Application> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the AppComponent's ServiceManager as a Provider for the repository factory.
     */
    private static class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Factory<ServiceManager> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // A null ServiceManager from the AppComponent is turned into a NullPointerException
            // with this message.
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
