/*
 * Wires the collect fragment. Builder takes a NewCollectPresenterModule and an AppComponent, and
 * build fails unless both were given. initialize links providers from the AppComponent's
 * Application and ServiceManager through the repository and members injector to the presenter,
 * whose provider is wrapped in DoubleCheck. inject then passes that presenter into a
 * NewCollectFragment, so one component instance reuses a single presenter across every fragment it
 * injects.
 */
package com.evratix.thinksnsplus.modules.home.collect;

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

public final class DaggerNewCollectPresenterComponent implements NewCollectPresenterComponent {
	private Provider<Application> ApplicationProvider;
	private Provider<ServiceManager> serviceManagerProvider;
	private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
	private MembersInjector<NewCollectPresenter> newCollectPresenterMembersInjector;
	private Provider<NewCollectContract.View> provideMineContractViewProvider;
	private Provider<NewCollectPresenter> newCollectPresenterProvider;
	private MembersInjector<NewCollectFragment> newCollectFragmentMembersInjector;

	private DaggerNewCollectPresenterComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Fields must be assigned in this order, since each create call captures the current value of
	 * the provider fields above it. Reordering would capture null.
	 */
	private void initialize(final Builder builder) {
		this.ApplicationProvider = new Factory<Application>() {
			// Captured from the builder at setup. Application() itself is called on each get, not
			// here.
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
		this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
		this.newCollectPresenterMembersInjector = NewCollectPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider);
		this.provideMineContractViewProvider = NewCollectPresenterModule_ProvideMineContractViewFactory.create(builder.newCollectPresenterModule);
		// DoubleCheck builds the presenter, with its view and injected members, on the first get.
		// It returns that same object for every later get on this component.
		this.newCollectPresenterProvider = DoubleCheck.provider(NewCollectPresenter_Factory.create(this.newCollectPresenterMembersInjector, this.provideMineContractViewProvider));
		this.newCollectFragmentMembersInjector = NewCollectFragment_MembersInjector.create(this.newCollectPresenterProvider);
	}

	@Override
	public void inject(NewCollectFragment fragment) {
		newCollectFragmentMembersInjector.injectMembers(fragment);
	}

	public static final class Builder {
		private NewCollectPresenterModule newCollectPresenterModule;
		private AppComponent appComponent;

		private Builder() {}

		public NewCollectPresenterComponent build() {
			// Because the setters below reject null at once, these checks only catch a setter that
			// was never called.
			if (newCollectPresenterModule == null) {
				throw new IllegalStateException(NewCollectPresenterModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerNewCollectPresenterComponent(this);
		}

		public Builder newCollectPresenterModule(NewCollectPresenterModule newCollectPresenterModule) {
			// Preconditions.checkNotNull throws NullPointerException on null, so a bad argument
			// fails here rather than at build.
			this.newCollectPresenterModule = Preconditions.checkNotNull(newCollectPresenterModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
