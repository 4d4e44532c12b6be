/*
 * Assembles the objects for the bank card list screen from an app-wide component and a view
 * module. The builder requires both. The constructor then links the providers in dependency order:
 * application and service manager from the app component, a repository factory over the service
 * manager, the presenter members injector, the view provider, the presenter factory, and last the
 * activity injector. inject runs only that final injector, which pulls a fresh presenter through
 * the chain.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankCardListAComponent implements BankCardListAComponent {
	private Provider<Application> ApplicationProvider;

	private Provider<ServiceManager> serviceManagerProvider;

	private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

	private MembersInjector<BankCardListAPresenter> bankCardListAPresenterMembersInjector;

	private Provider<BankCardListAPresenter> bankCardListAPresenterProvider;

	private Provider<BankCardListAContract.View> provideExchangeContractViewProvider;

	private MembersInjector<BankCardListActivity> bankCardListActivityMembersInjector;

	private DaggerBankCardListAComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// Each anonymous factory keeps its own reference to the app component and checks the
		// result for null on every get, so a null from the app component fails at injection time.
		this.ApplicationProvider =
				new Factory<Application>() {
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public Application get() {
						return
								Preconditions.checkNotNull(
										appComponent.Application(),
										"Cannot return null from a non-@Nullable component method");
					}
				};

		this.serviceManagerProvider =
				new Factory<ServiceManager>() {
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public ServiceManager get() {
						return
								Preconditions.checkNotNull(
										appComponent.serviceManager(),
										"Cannot return null from a non-@Nullable component method");
					}
				};

		// This is assigned before the presenter injector because that injector receives this field
		// as an argument. Reordering these assignments would pass null providers along the chain.
		this.baseDynamicRepositoryProvider =
				BaseDynamicRepository_Factory.create(serviceManagerProvider);

		this.bankCardListAPresenterMembersInjector =
				BankCardListAPresenter_MembersInjector.create(
						ApplicationProvider, baseDynamicRepositoryProvider);

		this.provideExchangeContractViewProvider =
				BankCardListPresenterModule_ProvideExchangeContractViewFactory.create(builder.bankCardListPresenterModule);

		this.bankCardListAPresenterProvider =
				BankCardListAPresenter_Factory.create(
						bankCardListAPresenterMembersInjector, provideExchangeContractViewProvider);

		this.bankCardListActivityMembersInjector =
				BankCardListActivity_MembersInjector.create(bankCardListAPresenterProvider);
	}

	@Override
	public void inject(BankCardListActivity activity) {
		// The whole chain is walked on each call, so injecting two activities gives each its own
		// presenter, while the view comes from the single module passed to the builder.
		bankCardListActivityMembersInjector.injectMembers(activity);
	}

	public static final class Builder {
		private AppComponent appComponent;

		private BankCardListPresenterModule bankCardListPresenterModule;

		private Builder() {
		}

		public BankCardListAComponent build() {
			// Both parts are checked here rather than in the setters, so a forgotten setter call
			// fails at build. The setters only reject explicit nulls.
			if (bankCardListPresenterModule == null) {
				throw new IllegalStateException(
						BankCardListPresenterModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerBankCardListAComponent(this);
		}

		public Builder bankCardListPresenterModule(BankCardListPresenterModule bankCardListPresenterModule) {
			this.bankCardListPresenterModule = Preconditions.checkNotNull(bankCardListPresenterModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
