/*
 * Wires the objects needed by AllowMembersListActivity. The Builder must receive both the
 * presenter module, which supplies the view, and the AppComponent, which supplies the Application
 * and the ServiceManager. initialize chains the providers in this order: ServiceManager feeds both
 * repositories, those repositories plus the Application feed the presenter's members injector, and
 * that injector plus the view feed the presenter factory. inject then hands an activity to its
 * injector, which draws the presenter through this chain.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllowMembersComponent implements AllowMembersComponent {
  private Provider<AllowMembersContract.View> provideMembersContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private MembersInjector<AllowMembersPresenter> allowMembersPresenterMembersInjector;

  private Provider<AllowMembersPresenter> allowMembersPresenterProvider;

  private MembersInjector<AllowMembersListActivity> allowMembersListActivityMembersInjector;

  private DaggerAllowMembersComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideMembersContractViewProvider = AllowMembersPresenterModule_ProvideMembersContractViewFactory.create(builder.allowMembersPresenterModule);
    // Application is resolved lazily. The anonymous factory keeps only the AppComponent reference,
    // asks it on every get, and throws if it returns null.
    this.ApplicationProvider = new Factory<Application>(){
      private final AppComponent appComponent = builder.appComponent;
  
      @Override public Application get() {  
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // ServiceManager is resolved the same lazy way, and both repository factories below share this
    // one provider.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;
  
      @Override public ServiceManager get() {  
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // MembersInjectors.noOp() means no field injection is applied to the circle repository after
    // its constructor runs.
    this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);
    // The order of these assignments matters. Each create call captures the provider fields
    // assigned above it, so moving a line earlier would pass in a null provider.
    this.allowMembersPresenterMembersInjector = AllowMembersPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, baseCircleRepositoryProvider);
    this.allowMembersPresenterProvider = AllowMembersPresenter_Factory.create(allowMembersPresenterMembersInjector, provideMembersContractViewProvider);
    this.allowMembersListActivityMembersInjector = AllowMembersListActivity_MembersInjector.create(allowMembersPresenterProvider);
  }


  @Override 
  public void inject(AllowMembersListActivity allowMembersListActivity) {  
    allowMembersListActivityMembersInjector.injectMembers(allowMembersListActivity);
  }


  public static final class Builder {
    private AllowMembersPresenterModule allowMembersPresenterModule;
  
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    public AllowMembersComponent build() {  
      // Checking both fields ensures initialize never captures a null module or AppComponent. A
      // missing one raises IllegalStateException with that class's canonical name.
      if (allowMembersPresenterModule == null) {
        throw new IllegalStateException(AllowMembersPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllowMembersComponent(this);
    }
  
    public Builder allowMembersPresenterModule(AllowMembersPresenterModule allowMembersPresenterModule) {  
      // checkNotNull rejects a null argument here rather than later in build. Calling a setter
      // twice keeps the last value.
      this.allowMembersPresenterModule = Preconditions.checkNotNull(allowMembersPresenterModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
