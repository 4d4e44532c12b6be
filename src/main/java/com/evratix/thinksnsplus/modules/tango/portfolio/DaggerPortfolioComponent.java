/*
 * Builds the object graph for the portfolio screen in the same shape as its chord-edit
 * counterpart. Builder.build() requires both the PortfolioPresenterModule and the AppComponent
 * before the constructor wires providers. The Application and ServiceManager come from the
 * AppComponent, the ServiceManager feeds the BaseDynamicRepository factory, and these reach
 * PortfolioPresenter through its members injector. The presenter factory also takes the view from
 * the module. inject() sets the presenter on a PortfolioActivity through
 * PortfolioActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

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
public final class DaggerPortfolioComponent implements PortfolioComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<PortfolioPresenter> portfolioPresenterMembersInjector;

  private Provider<PortfolioContract.View> provideExchangeContractViewProvider;

  private Provider<PortfolioPresenter> portfolioPresenterProvider;

  private MembersInjector<PortfolioActivity> portfolioActivityMembersInjector;

  private DaggerPortfolioComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the create call that uses it, so reordering these steps would
   * pass null providers down the chain.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // The captured AppComponent is read again on every get(), so the values follow whatever
          // the AppComponent returns at that moment.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter is member-injected with the Application and repository after construction,
    // through these providers.
    this.portfolioPresenterMembersInjector =
        PortfolioPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    // The view provider comes from the module the activity built around its fragment.
    this.provideExchangeContractViewProvider =
        PortfolioPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.portfolioPresenterModule);

    this.portfolioPresenterProvider =
        PortfolioPresenter_Factory.create(
            portfolioPresenterMembersInjector, provideExchangeContractViewProvider);

    this.portfolioActivityMembersInjector =
        PortfolioActivity_MembersInjector.create(portfolioPresenterProvider);
  }

  @Override
  public void inject(PortfolioActivity activity) {
    portfolioActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PortfolioPresenterModule portfolioPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PortfolioComponent build() {
      // A missing module or AppComponent throws IllegalStateException with the canonical class
      // name, and the module is checked first.
      if (portfolioPresenterModule == null) {
        throw new IllegalStateException(
            PortfolioPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPortfolioComponent(this);
    }

    public Builder portfolioPresenterModule(PortfolioPresenterModule portfolioPresenterModule) {
      // A null module fails immediately with NullPointerException, before build() is reached.
      this.portfolioPresenterModule = Preconditions.checkNotNull(portfolioPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
