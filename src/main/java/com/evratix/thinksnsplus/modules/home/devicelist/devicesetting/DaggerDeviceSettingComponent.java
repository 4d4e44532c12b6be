/*
 * Wires the device setting screen: it builds a chain of providers from an AppComponent and a
 * DeviceSettingPresenterModule and uses them to fill the activity's presenter. Builder collects
 * the two inputs and build checks that both are present. The constructor runs initialize once to
 * create every provider, so inject can be called right after. The presenter provider is built from
 * the module's view provider and a members injector that holds the Application and repository
 * providers, and the activity injector draws from it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceSettingComponent
	implements DeviceSettingComponent
{
	private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
	private Provider<ServiceManager> serviceManagerProvider;
	private Provider<Application> ApplicationProvider;
	private MembersInjector<DeviceSettingPresenter> deviceSettingPresenterMembersInjector;
	private Provider<DeviceSettingContract.View> provideExchangeContractViewProvider;
	private Provider<DeviceSettingPresenter> deviceSettingPresenterProvider;
	private MembersInjector<DeviceSettingActivity> deviceSettingActivityMembersInjector;

	private DaggerDeviceSettingComponent(Builder builder){
		initialize(builder);
	}

	public static Builder builder(){
		return new Builder();
	}

	/**
	 * Providers are created in dependency order: serviceManagerProvider before the repository
	 * factory that wraps it, the Application and repository providers before the presenter members
	 * injector, and the presenter factory before the activity injector. Each create call captures
	 * the object it is given, so moving a line above the one that assigns its input would hand it
	 * null.
	 */
	private void initialize(final Builder builder){
		// This anonymous factory keeps no cache: every get() calls appComponent.serviceManager()
		// again and throws NullPointerException with the stated message if that returns null;
		// ApplicationProvider below works the same way.
		serviceManagerProvider = new Factory<ServiceManager>(){
			private final AppComponent appComponent = builder.appComponent;
 			@Override public ServiceManager get() {
				return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
		ApplicationProvider = new Factory<Application>(){
			private final AppComponent appComponent = builder.appComponent;
 			@Override public Application get() {
				return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.deviceSettingPresenterMembersInjector = DeviceSettingPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
		this.provideExchangeContractViewProvider = DeviceSettingPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceSettingPresenterModule);
		this.deviceSettingPresenterProvider = DeviceSettingPresenter_Factory.create(deviceSettingPresenterMembersInjector, provideExchangeContractViewProvider);
		this.deviceSettingActivityMembersInjector = DeviceSettingActivity_MembersInjector.create(deviceSettingPresenterProvider);
	}

	@Override
	public void inject(DeviceSettingActivity deviceSettingActivity){
		deviceSettingActivityMembersInjector.injectMembers(deviceSettingActivity);
	}

	public static final class Builder {
		private DeviceSettingPresenterModule deviceSettingPresenterModule;

		private AppComponent appComponent;

		private Builder(){
		}

		public Builder deviceSettingPresenterModule(DeviceSettingPresenterModule deviceSettingPresenterModule){
			this.deviceSettingPresenterModule = Preconditions.checkNotNull(deviceSettingPresenterModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent){
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * Fails fast with IllegalStateException when an input is missing, checking the module
		 * first; for example, omitting only appComponent(...) throws with the message
		 * "com.evratix.thinksnsplus.base.AppComponent must be set".
		 */
		public DeviceSettingComponent build(){
			if (deviceSettingPresenterModule == null) {
				throw new IllegalStateException(DeviceSettingPresenterModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerDeviceSettingComponent(this);
		}
	}
}
