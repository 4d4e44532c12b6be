/*
 * Assembles the after-sales screen's objects and injects the presenter into
 * AfterSalesMainActivity. The Application and ServiceManager come from an outer AppComponent, and
 * both repositories are built on the ServiceManager. The presenter is built from the module's view
 * plus those repositories. All providers are wired once, in initialize, and each get on the
 * presenter provider creates a new presenter. Both the module and the AppComponent must be given
 * to the Builder before build.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAfterSalesMainComponent
  implements AfterSalesMainComponent
{
  private Provider<Application> ApplicationProvider;
  private MembersInjector<AfterSalesMainActivity> afterSalesMainActivityMembersInjector;
  private MembersInjector<AfterSalesMainPresenter> afterSalesMainPresenterMembersInjector;
  private Provider<AfterSalesMainPresenter> afterSalesMainPresenterProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<AfterSalesMainContract.View> provideExchangeContractViewProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<UpLoadRepository> upLoadRepositoryProvider;
  
  private DaggerAfterSalesMainComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // These anonymous providers hold builder.appComponent and call it on every get, failing with
    // NullPointerException if it returns null.
    this.ApplicationProvider = new Factory<Application>()
    {
      private final AppComponent appComponent = builder.appComponent;
      
      public Application get()
      {
        return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>()
    {
      private final AppComponent appComponent = builder.appComponent;
      
      public ServiceManager get()
      {
        return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Order matters: each create call receives fields assigned on earlier lines, so moving a line
    // above one it depends on would hand it a provider that is still null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(this.serviceManagerProvider);
    this.afterSalesMainPresenterMembersInjector = AfterSalesMainPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider, this.upLoadRepositoryProvider);
    this.provideExchangeContractViewProvider = AfterSalesMainPresenterModule_ProvideExchangeContractViewFactory.create(builder.afterSalesMainPresenterModule);
    this.afterSalesMainPresenterProvider = AfterSalesMainPresenter_Factory.create(this.afterSalesMainPresenterMembersInjector, this.provideExchangeContractViewProvider);
    this.afterSalesMainActivityMembersInjector = AfterSalesMainActivity_MembersInjector.create(this.afterSalesMainPresenterProvider);
  }
  
  /**
   * Delegates to the activity's members injector, which is wired to the presenter provider.
   */
  public void inject(AfterSalesMainActivity activity)
  {
    this.afterSalesMainActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    private AfterSalesMainPresenterModule afterSalesMainPresenterModule;
    private AppComponent appComponent;
    
    private Builder() {}
    
    public Builder afterSalesMainPresenterModule(AfterSalesMainPresenterModule module)
    {
      this.afterSalesMainPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
    
    /**
     * The setters already reject null arguments, so these checks catch only a setter that was
     * never called. A Builder that passes both checks holds two non-null values.
     */
    public AfterSalesMainComponent build()
    {
      if (this.afterSalesMainPresenterModule == null) {
        throw new IllegalStateException(AfterSalesMainPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAfterSalesMainComponent(this);
    }
  }
}
