/*
 * Wires up the objects a TangoSendActivity needs, ending with its presenter. The Builder requires
 * a TangoSendPresenterModule and an AppComponent, and build() runs initialize once. initialize
 * chains providers: the application and the service manager come from the AppComponent, and two
 * repositories are built on the service manager. The presenter factory combines the presenter's
 * members injector with the view from the module, and the activity injector wraps that presenter
 * factory. inject() hands the activity to that last injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoSendComponent implements TangoSendComponent {

    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;
    private MembersInjector<TangoSendPresenter> tangoSendPresenterMembersInjector;
    private Provider<TangoSendContract.View> provideExchangeContractViewProvider;
    private Provider<TangoSendPresenter> tangoSendPresenterProvider;

    private MembersInjector<TangoSendActivity> tangoSendActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters, because each create() call receives fields assigned above it, and moving an
     * assignment earlier would pass in a field that is still null. Nothing is fetched here: the
     * AppComponent is only called when a provider's get() runs.
     */
    private void initialize(final Builder builder) {

        // Captures builder.appComponent into its own field when the provider is created. Each
        // get() asks the AppComponent again, and checkNotNull throws a NullPointerException if it
        // returns null.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same pattern for the ServiceManager, which both repository factories below share as
        // their one input.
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

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

        // The presenter's members injector needs the application and both repositories; it is
        // handed to the presenter factory rather than run here.
        this.tangoSendPresenterMembersInjector =
                TangoSendPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

        // The view binding is read from the module instance given to the Builder, so the presenter
        // gets whatever view that module was built with.
        this.provideExchangeContractViewProvider =
                TangoSendPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.tangoSendPresenterModule);

        this.tangoSendPresenterProvider =
                TangoSendPresenter_Factory.create(
                        tangoSendPresenterMembersInjector, provideExchangeContractViewProvider);

        this.tangoSendActivityMembersInjector =
                TangoSendActivity_MembersInjector.create(tangoSendPresenterProvider);
    }


    /**
     * Private, so the only way in is Builder.build(), which has already checked both inputs.
     */
    private DaggerTangoSendComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(TangoSendActivity activity) {
        tangoSendActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private TangoSendPresenterModule tangoSendPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public TangoSendComponent build() {
            // Both inputs are checked at build time, so a missing module or AppComponent fails
            // here with IllegalStateException rather than later during injection.
            if (tangoSendPresenterModule == null) {
                throw new IllegalStateException(
                        TangoSendPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTangoSendComponent(this);
        }

        public Builder tangoSendPresenterModule(TangoSendPresenterModule tangoSendPresenterModule) {
            // checkNotNull rejects a null argument at once, so build() only sees null when this
            // setter was never called.
            this.tangoSendPresenterModule = Preconditions.checkNotNull(tangoSendPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
