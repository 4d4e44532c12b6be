/*
 * Builds the object graph for the scan-device screen. The Builder collects an AppComponent and a
 * ScanDeviceCodePresenterModule, and initialize wires providers so that injecting a
 * ScanDeviceCodeActivity sets its presenter. Application and ServiceManager are fetched from the
 * AppComponent on each get, and the view comes from the module. The presenter provider is wrapped
 * in DoubleCheck, so one component instance hands out one presenter. build must see both inputs
 * set before initialize runs, because the anonymous factories read builder.appComponent when they
 * are constructed.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerScanDeviceCodeComponent implements ScanDeviceCodeComponent {

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    /**
     * Handed to the presenter factory together with the view provider, which applies it to each
     * presenter that factory builds.
     */
    private MembersInjector<ScanDeviceCodePresenter> scanDeviceCodePresenterMembersInjector;

    private Provider<ScanDeviceCodeContract.View> provideScanCodeContractViewProvider;

    private Provider<ScanDeviceCodePresenter> scanDeviceCodePresenterProvider;

    private MembersInjector<ScanDeviceCodeActivity> scanDeviceCodeActivityMembersInjector;

    /**
     * Only reachable through Builder.build, which has already checked both inputs for null.
     */
    private DaggerScanDeviceCodeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.ApplicationProvider =
                new Factory<Application>() {
                    // Captured when the factory is created, so later changes to the Builder do not
                    // affect this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Calls the AppComponent on every get and turns a null result into a
                        // NullPointerException with this message.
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

        // Built on serviceManagerProvider, so the repository's ServiceManager also comes from the
        // AppComponent.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.scanDeviceCodePresenterMembersInjector =
                ScanDeviceCodePresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideScanCodeContractViewProvider =
                ScanDeviceCodePresenterModule_ProvideScanCodeContractViewFactory.create(
                        builder.scanDeviceCodePresenterModule);

        this.scanDeviceCodePresenterProvider =
                DoubleCheck.provider(
                        ScanDeviceCodePresenter_Factory.create(
                                scanDeviceCodePresenterMembersInjector,
                                provideScanCodeContractViewProvider));

        // The activity injector receives the memoized provider, so the activity gets the same
        // presenter instance the component holds.
        this.scanDeviceCodeActivityMembersInjector =
                ScanDeviceCodeActivity_MembersInjector.create(scanDeviceCodePresenterProvider);
    }

    @Override
    public void inject(ScanDeviceCodeActivity activity) {
        // A null activity is rejected with NullPointerException before any provider is touched.
        scanDeviceCodeActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private ScanDeviceCodePresenterModule scanDeviceCodePresenterModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException naming the missing type if a setter was never called; the
         * module is checked first, so when both are missing the message names the module.
         */
        public ScanDeviceCodeComponent build() {
            if (scanDeviceCodePresenterModule == null) {
                throw new IllegalStateException(ScanDeviceCodePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScanDeviceCodeComponent(this);
        }

        public Builder scanDeviceCodePresenterModule(
                ScanDeviceCodePresenterModule scanDeviceCodePresenterModule) {
            // Rejects null immediately, so build's null check only catches a setter that was never
            // called.
            this.scanDeviceCodePresenterModule = Preconditions.checkNotNull(scanDeviceCodePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
