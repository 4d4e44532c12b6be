/*
 * Wires the maintenance screen's object graph. initialize builds every provider once from the
 * AppComponent and MaintenancePresenterModule held by the Builder, and inject hands a
 * MaintenanceActivity to the activity members injector. The chain runs from the AppComponent to
 * the ServiceManager to the BaseDynamicRepository, which together with the Application feeds the
 * presenter members injector. The presenter factory combines that injector with the view from the
 * module, and the activity injector takes the presenter factory.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaintenanceComponent implements MaintenanceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MaintenancePresenter> maintenancePresenterMembersInjector;

  private Provider<MaintenanceContract.View> provideExchangeContractViewProvider;

  private Provider<MaintenancePresenter> maintenancePresenterProvider;

  private MembersInjector<MaintenanceActivity> maintenanceActivityMembersInjector;

  private DaggerMaintenanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider fields assigned above
   * it. Moving a line above its inputs would make it capture a field that is still null.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies the AppComponent reference once but calls Application() on
    // every get(), rejecting a null result with a NullPointerException.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.maintenancePresenterMembersInjector = MaintenancePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = MaintenancePresenterModule_ProvideExchangeContractViewFactory.create(builder.maintenancePresenterModule);
    this.maintenancePresenterProvider = MaintenancePresenter_Factory.create(maintenancePresenterMembersInjector, provideExchangeContractViewProvider);
    this.maintenanceActivityMembersInjector = MaintenanceActivity_MembersInjector.create(maintenancePresenterProvider);
  }

  @Override
  public void inject(MaintenanceActivity activity) {
    // Delegates to the activity injector, which pulls a presenter from the presenter provider and
    // stores it on the activity.
    maintenanceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MaintenancePresenterModule maintenancePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies must be set before build(); a missing one raises IllegalStateException
     * naming its class. Because the setters below also reject null, the component is never built
     * with a null module or AppComponent.
     */
    public MaintenanceComponent build() {
      if (maintenancePresenterModule == null) {
        throw new IllegalStateException(MaintenancePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintenanceComponent(this);
    }

    public Builder maintenancePresenterModule(MaintenancePresenterModule maintenancePresenterModule) {
      this.maintenancePresenterModule = Preconditions.checkNotNull(maintenancePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
