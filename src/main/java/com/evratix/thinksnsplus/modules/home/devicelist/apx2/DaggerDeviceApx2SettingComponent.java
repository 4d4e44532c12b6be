/*
 * Builds the object graph for the device settings screen: the Builder collects a presenter module
 * and the app-wide component, build() refuses to continue unless both are set, and the constructor
 * wires every provider in initialize(). The providers form a chain: application and service
 * manager come from the app component, the repository is made from the service manager, the
 * presenter from its members injector plus the module's view, and the activity injector from the
 * presenter provider. inject() is the entry point that runs the chain, handing the activity to
 * that last injector.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or injector per link of the chain, all set once in initialize() and read only
 * by later links and by inject().
 */
public final class DaggerDeviceApx2SettingComponent implements DeviceApx2SettingComponent {
    private MembersInjector<DeviceApx2SettingActivity> deviceApx2SettingActivityMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<DeviceApx2SettingPresenter> deviceApx2SettingPresenterMembersInjector;
    private Provider<DeviceApx2SettingContract.View> provideExchangeContractViewProvider;
    private Provider<DeviceApx2SettingPresenter> deviceApx2SettingPresenterProvider;
    private Provider<Application> ApplicationProvider;
    private DaggerDeviceApx2SettingComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Each provider is created before the one that takes it as an argument, so moving a line above
     * its dependency would pass a null field into a create call; because the presenter factory is
     * not cached, every inject pulls a new presenter.
     */
    private void initialize(final Builder builder) {
        // Captures builder.appComponent when built and asks the app component again on every
        // get(); a null answer throws NullPointerException with the given message instead of
        // injecting null.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public Application get(){
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same pattern as the application provider, feeding the repository factory on the next
        // step.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public ServiceManager get(){
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.deviceApx2SettingPresenterMembersInjector = DeviceApx2SettingPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = DeviceApx2SettingPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceApx2SettingPresenterModule);
        this.deviceApx2SettingPresenterProvider = DeviceApx2SettingPresenter_Factory.create(this.deviceApx2SettingPresenterMembersInjector, this.provideExchangeContractViewProvider);
        this.deviceApx2SettingActivityMembersInjector = DeviceApx2SettingActivity_MembersInjector.create(this.deviceApx2SettingPresenterProvider);
    }

    /**
     * Sets the activity's presenter through the activity injector, which builds a fresh presenter
     * from the chain for this call.
     */
    @Override
    public void inject(DeviceApx2SettingActivity deviceApx2SettingActivit){
        this.deviceApx2SettingActivityMembersInjector.injectMembers(deviceApx2SettingActivit);
    }


    public static final class Builder {
        private DeviceApx2SettingPresenterModule deviceApx2SettingPresenterModule;

        private AppComponent appComponent;

        private Builder(){
        }

        /**
         * The module is checked first, so when neither part was set the exception names the
         * presenter module.
         */
        public DeviceApx2SettingComponent build(){
            if(deviceApx2SettingPresenterModule == null){
                throw new IllegalStateException(DeviceApx2SettingPresenterModule.class.getCanonicalName() + " must be set");
            }
            if(appComponent == null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeviceApx2SettingComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException, so build() only reports a part whose
         * setter was never called.
         */
        public Builder deviceApx2SettingPresenterModule(DeviceApx2SettingPresenterModule deviceApx2SettingPresenterModule){
            this.deviceApx2SettingPresenterModule = Preconditions.checkNotNull(deviceApx2SettingPresenterModule);
            return this;
        }

        /**
         * Same null rule as the module setter; the stored component is later read by the two
         * anonymous factories.
         */
        public Builder appComponent(AppComponent appComponent){
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
