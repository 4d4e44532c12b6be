/*
 * Assembles the area-list dependency graph and uses it to inject AreaListFragment. The Builder
 * takes an AreaListPresenterModule and an AppComponent, build() checks both, and the constructor
 * calls initialize, which creates each provider only after the providers it depends on. Context
 * and ServiceManager are read from the app component on demand, the repository is built over the
 * service manager, and the presenter combines the module's view with them under a DoubleCheck
 * cache. inject passes the fragment to its injector, which assigns that cached presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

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

public final class DaggerAreaListPresenterComponent implements AreaListPresenterComponent {
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<AreaListPresenter> areaListPresenterMembersInjector;
  private Provider<AreaListContract.View> provideContractView$app_releaseProvider;
  private Provider<AreaListPresenter> areaListPresenterProvider;
  private MembersInjector<AreaListFragment> areaListFragmentMembersInjector;

  private DaggerAreaListPresenterComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter keeps its own reference to the builder's app component and queries it on every
    // get() call, throwing a NullPointerException on a null result.
    this.ApplicationProvider = new Factory<Application>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
          return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
          return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.areaListPresenterMembersInjector = AreaListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // Reads the module from the builder, which build() has already checked is non-null.
    this.provideContractView$app_releaseProvider = AreaListPresenterModule_ProvideContractView$app_releaseFactory.create(builder.areaListPresenterModule);
    // Wrapped in DoubleCheck, so the presenter is created lazily on first use and reused for every
    // later injection through this component.
    this.areaListPresenterProvider = DoubleCheck.provider(AreaListPresenter_Factory.create(areaListPresenterMembersInjector, provideContractView$app_releaseProvider));
    // Order matters: initialize assigns fields in sequence, and this injector takes the presenter
    // provider assigned just above.
    this.areaListFragmentMembersInjector = AreaListFragment_MembersInjector.create(areaListPresenterProvider);
  }

  @Override
  public void inject(AreaListFragment fragment) {  
    areaListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AreaListPresenterModule areaListPresenterModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    public AreaListPresenterComponent build() {  
      // Missing inputs are reported with an IllegalStateException before any provider exists.
      if (areaListPresenterModule == null) {
        throw new IllegalStateException(AreaListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaListPresenterComponent(this);
    }

    public Builder areaListPresenterModule(AreaListPresenterModule areaListPresenterModule) {  
      this.areaListPresenterModule = Preconditions.checkNotNull(areaListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
