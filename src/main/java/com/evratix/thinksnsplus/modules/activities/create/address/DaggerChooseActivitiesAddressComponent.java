/*
 * Wires the object graph for the choose-address screen. A Builder collects the presenter module
 * and the AppComponent, and build() checks that both are present. initialize() then chains
 * providers from the app-wide Application and ServiceManager, through the repository and the
 * presenter injector, to the activity injector. inject() runs that chain on an activity.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseActivitiesAddressComponent implements ChooseActivitiesAddressComponent {
  private MembersInjector<ChooseActivitiesAddressActivity> chooseActivitiesAddressActivityMembersInjector;

  private Provider<ChooseActivitiesAddressPresenter> chooseActivitiesAddressPresenterProvider;

  private MembersInjector<ChooseActivitiesAddressPresenter> chooseActivitiesAddressPresenterMembersInjector;

  private Provider<ChooseActivitiesAddressContract.View> provideContractView$app_releaseProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private DaggerChooseActivitiesAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Turns AppComponent.Application() into a Provider. The AppComponent reference is captured
    // when initialize runs. Each get() asks the parent component again and rejects a null result.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same adapter pattern for the ServiceManager, which feeds the repository factory below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each provider is built from ones assigned above it: ServiceManager, then repository, then
    // presenter injector, and separately module, then view. Both chains meet in the presenter
    // factory, which feeds the activity injector. Moving a line above its inputs would hand a null
    // provider to a factory, and injection would then fail.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.chooseActivitiesAddressPresenterMembersInjector = ChooseActivitiesAddressPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // The module is read from the builder here, and build() has already rejected a missing one.
    this.provideContractView$app_releaseProvider = ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory.create(builder.chooseActivitiesAddressPresenterModule);
    // This presenter provider is not wrapped in DoubleCheck, so every injection asks the factory
    // for a brand-new presenter.
    this.chooseActivitiesAddressPresenterProvider = ChooseActivitiesAddressPresenter_Factory.create(chooseActivitiesAddressPresenterMembersInjector, provideContractView$app_releaseProvider);
    this.chooseActivitiesAddressActivityMembersInjector = ChooseActivitiesAddressActivity_MembersInjector.create(chooseActivitiesAddressPresenterProvider);
  }

  /**
   * Each call builds a new presenter for the given activity, because the presenter provider is
   * unscoped.
   */
  @Override
  public void inject(ChooseActivitiesAddressActivity activity) {
    chooseActivitiesAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately through checkNotNull, and calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    private ChooseActivitiesAddressPresenterModule chooseActivitiesAddressPresenterModule;

    private AppComponent appComponent;

    private Builder() {
      
    }

    /**
     * build() throws IllegalStateException naming the missing type if a setter was never called.
     * The module is checked first, so when both are missing only the module is reported.
     */
    public ChooseActivitiesAddressComponent build() {
      if (chooseActivitiesAddressPresenterModule == null) {
        throw new IllegalStateException(ChooseActivitiesAddressPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseActivitiesAddressComponent(this);
    }

    public Builder chooseActivitiesAddressPresenterModule(ChooseActivitiesAddressPresenterModule chooseActivitiesAddressPresenterModule) {
      this.chooseActivitiesAddressPresenterModule = Preconditions.checkNotNull(chooseActivitiesAddressPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
