/*
 * Builds the object graph for the warranty-card management screen from an AppComponent and a
 * MoreMaintenancePresenterModule, then injects a presenter into MoreMaintenanceActivity. The
 * builder must receive both parts before build, which constructs the component and wires the
 * providers once in initialize. The chain runs from the app component's Application and
 * ServiceManager, through BaseDynamicRepository, to a presenter that also takes the view from the
 * module. inject then hands that presenter provider to the activity's members injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreMaintenanceComponent implements MoreMaintenanceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MoreMaintenancePresenter> moreMaintenancePresenterMembersInjector;

  private Provider<MoreMaintenanceContract.View> provideExchangeContractViewProvider;

  private Provider<MoreMaintenancePresenter> moreMaintenancePresenterProvider;

  private MembersInjector<MoreMaintenanceActivity> moreMaintenanceActivityMembersInjector;

  private DaggerMoreMaintenanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the app component again instead of caching the result, and a null answer
    // fails at that point instead of being passed on.
    this.ApplicationProvider =
        new Factory<Application>() {
          // The app component is read from the builder once, when initialize runs, so later
          // changes to the builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Providers are created in dependency order, because each one below takes earlier fields;
    // moving a line above the provider it uses would pass a still-null field.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter's members injector is given the Application provider and the repository
    // provider built just above.
    this.moreMaintenancePresenterMembersInjector =
        MoreMaintenancePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        MoreMaintenancePresenterModule_ProvideExchangeContractViewFactory.create(builder.moreMaintenancePresenterModule);

    // The presenter provider pairs that members injector with the view provider taken from the
    // module.
    this.moreMaintenancePresenterProvider =
        MoreMaintenancePresenter_Factory.create(
            moreMaintenancePresenterMembersInjector, provideExchangeContractViewProvider);

    this.moreMaintenanceActivityMembersInjector =
        MoreMaintenanceActivity_MembersInjector.create(moreMaintenancePresenterProvider);
  }

  @Override
  public void inject(MoreMaintenanceActivity baseActivity) {
    // The activity only receives its presenter; see MoreMaintenanceActivity_MembersInjector.
    moreMaintenanceActivityMembersInjector.injectMembers(baseActivity);
  }

  public static final class Builder {
    private MoreMaintenancePresenterModule moreMaintenancePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MoreMaintenanceComponent build() {
      // Both checks run before construction, so a missing module or app component fails here with
      // IllegalStateException instead of later inside initialize.
      if (moreMaintenancePresenterModule == null) {
        throw new IllegalStateException(
            MoreMaintenancePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreMaintenanceComponent(this);
    }

    public Builder moreMaintenancePresenterModule(MoreMaintenancePresenterModule moreMaintenancePresenterModule) {
      // checkNotNull rejects null when the value is set, not when build runs.
      this.moreMaintenancePresenterModule = Preconditions.checkNotNull(moreMaintenancePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
