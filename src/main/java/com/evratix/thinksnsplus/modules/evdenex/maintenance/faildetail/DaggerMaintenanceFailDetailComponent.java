/*
 * Builds the object graph for the maintenance failure detail screen. Builder collects an
 * AppComponent and the presenter module, and build checks both before constructing the component.
 * initialize then wires providers in dependency order: application and service manager from the
 * AppComponent, a repository from the service manager, the presenter's members injector, the view
 * from the module, the presenter factory, and finally the activity's injector. inject fills the
 * activity's fields through that chain.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaintenanceFailDetailComponent
  implements MaintenanceFailDetailComponent
{
  private Provider<Application> ApplicationProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<MaintenanceFailDetailActivity> maintenanceFailDetailActivityMembersInjector;
  private MembersInjector<MaintenanceFailDetailPresenter> maintenanceFailDetailPresenterMembersInjector;
  private Provider<MaintenanceFailDetailPresenter> maintenanceFailDetailPresenterProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<MaintenanceFailDetailContract.View> provideExchangeContractViewProvider;
  
  private DaggerMaintenanceFailDetailComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // These anonymous providers read appComponent once, when initialize runs. On every get they
    // call into it and null-check the result.
    ApplicationProvider = new Factory<Application>()
    {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get()
      {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    serviceManagerProvider = new Factory<ServiceManager>()
    {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get()
      {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The order of these assignments matters. Each create receives fields assigned above it, so
    // moving a line earlier would pass a null provider.
    baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    maintenanceFailDetailPresenterMembersInjector = MaintenanceFailDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    provideExchangeContractViewProvider = MaintenanceFailDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.maintenanceFailDetailPresenterModule);
    maintenanceFailDetailPresenterProvider = MaintenanceFailDetailPresenter_Factory.create(maintenanceFailDetailPresenterMembersInjector, provideExchangeContractViewProvider);
    maintenanceFailDetailActivityMembersInjector = MaintenanceFailDetailActivity_MembersInjector.create(maintenanceFailDetailPresenterProvider);
  }
  
  @Override
  public void inject(MaintenanceFailDetailActivity activity)
  {
    // initialize only stores providers, so objects are requested from the chain only when
    // injection runs here.
    maintenanceFailDetailActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    private AppComponent appComponent;
    private MaintenanceFailDetailPresenterModule maintenanceFailDetailPresenterModule;
    
    private Builder() {}
    
    public Builder appComponent(AppComponent component)
    {
      // The setters reject null at once with NullPointerException. build's checks therefore only
      // catch a setter that was never called.
      appComponent = Preconditions.checkNotNull(component);
      return this;
    }
    
    public MaintenanceFailDetailComponent build()
    {
      // The module is checked before the AppComponent, so a builder missing both reports the
      // module.
      if (maintenanceFailDetailPresenterModule == null) {
        throw new IllegalStateException(MaintenanceFailDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintenanceFailDetailComponent(this);
    }
    
    public Builder maintenanceFailDetailPresenterModule(MaintenanceFailDetailPresenterModule module)
    {
      maintenanceFailDetailPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
