/*
 * Wires the batch repair report graph and injects the activity. The Builder collects the presenter
 * module and the AppComponent, and both are required. initialize then chains providers from the
 * leaves up: the view from the module, Application and ServiceManager read from AppComponent on
 * each get, the repository built over the service manager, the presenter's members injector and
 * factory, and finally the activity's members injector used by inject. None of these providers is
 * wrapped for caching here, so each inject builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBatchRepairReportComponent implements BatchRepairReportComponent {
  private Provider<BatchRepairReportContract.View> provideExchangeContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<BatchRepairReportPresenter> batchRepairReportPresenterMembersInjector;

  private Provider<BatchRepairReportPresenter> batchRepairReportPresenterProvider;

  private MembersInjector<BatchRepairReportActivity> batchRepairReportActivityMembersInjector;

  /**
   * Private, so Builder.build is the only way to create one, and it runs only after both inputs
   * are checked.
   */
  private DaggerBatchRepairReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, and each create captures the provider fields already
   * set above it. Moving a line above one of its inputs would make it capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideExchangeContractViewProvider =
        BatchRepairReportPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.batchRepairReportPresenterModule);

    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent reference is copied when the provider is made, and each get asks it
          // again. A null result throws NullPointerException, even though nothing is reported when
          // the provider is created.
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
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository factory receives the ServiceManager provider, not an instance, so
    // AppComponent is queried whenever a repository is built.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.batchRepairReportPresenterMembersInjector =
        BatchRepairReportPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.batchRepairReportPresenterProvider =
        BatchRepairReportPresenter_Factory.create(
            batchRepairReportPresenterMembersInjector, provideExchangeContractViewProvider);

    this.batchRepairReportActivityMembersInjector =
        BatchRepairReportActivity_MembersInjector.create(batchRepairReportPresenterProvider);
  }

  /**
   * Each call runs the whole chain once: a new presenter with the fragment as its view is built
   * and set on the activity.
   */
  @Override
  public void inject(BatchRepairReportActivity activity) {
    batchRepairReportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BatchRepairReportPresenterModule batchRepairReportPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder batchRepairReportPresenterModule(
        BatchRepairReportPresenterModule batchRepairReportPresenterModule) {
      // Null is refused at once with NullPointerException, and the same holds for appComponent
      // below.
      this.batchRepairReportPresenterModule = Preconditions.checkNotNull(batchRepairReportPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Any setter left uncalled makes this throw IllegalStateException naming the missing type,
     * before a component is created.
     */
    public BatchRepairReportComponent build() {
      if (batchRepairReportPresenterModule == null) {
        throw new IllegalStateException(
            BatchRepairReportPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBatchRepairReportComponent(this);
    }
  }
}
