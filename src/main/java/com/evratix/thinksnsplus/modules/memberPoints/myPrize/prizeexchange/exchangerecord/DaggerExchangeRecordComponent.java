/*
 * Builds the object graph for the exchange-record screen. It takes Application and ServiceManager
 * from an AppComponent, builds a BaseDynamicRepository from the ServiceManager, creates
 * ExchangeRecordPresenter from the module's contract view with the application and repository
 * injected into its members, then injects that presenter into ExchangeRecordActivity. All
 * providers are wired once in initialize, in dependency order. The Builder must receive both the
 * module and the AppComponent before build.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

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
public final class DaggerExchangeRecordComponent implements ExchangeRecordComponent {
  /**
   * Delegates to appComponent.Application() on each get call.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ExchangeRecordPresenter> exchangeRecordPresenterMembersInjector;

  private Provider<ExchangeRecordContract.View> provideExchangeContractViewProvider;

  private Provider<ExchangeRecordPresenter> exchangeRecordPresenterProvider;

  private MembersInjector<ExchangeRecordActivity> exchangeRecordActivityMembersInjector;

  private DaggerExchangeRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each assignment uses providers created above it, so moving a line up would pass
   * a null provider into the next factory.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider = new Factory<Application>() {
      // Copied from the builder once during initialize; later changes to the builder do not reach
      // this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // If the AppComponent returns null, checkNotNull throws NullPointerException with this
        // message rather than passing the null on.
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.exchangeRecordPresenterMembersInjector =
        ExchangeRecordPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        ExchangeRecordPresenterModule_ProvideExchangeContractViewFactory.create(builder.exchangeRecordPresenterModule);

    // Combines the members injector and the contract view provider into the presenter provider
    // that the activity injector uses.
    this.exchangeRecordPresenterProvider =
        ExchangeRecordPresenter_Factory.create(
            exchangeRecordPresenterMembersInjector, provideExchangeContractViewProvider);

    this.exchangeRecordActivityMembersInjector =
        ExchangeRecordActivity_MembersInjector.create(exchangeRecordPresenterProvider);
  }

  @Override
  public void inject(ExchangeRecordActivity exchangeRecordActivity) {
    // Sets the activity's presenter through the injector built in initialize.
    exchangeRecordActivityMembersInjector.injectMembers(exchangeRecordActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ExchangeRecordPresenterModule exchangeRecordPresenterModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if either dependency is missing; the module is checked first,
     * so with both missing the message names ExchangeRecordPresenterModule.
     */
    public ExchangeRecordComponent build() {
      if (exchangeRecordPresenterModule == null) {
        throw new IllegalStateException(
            ExchangeRecordPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeRecordComponent(this);
    }

    public Builder exchangeRecordPresenterModule(
        ExchangeRecordPresenterModule exchangeRecordPresenterModule) {
      // A null module is rejected here with NullPointerException, before build is reached.
      this.exchangeRecordPresenterModule =
          Preconditions.checkNotNull(exchangeRecordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
