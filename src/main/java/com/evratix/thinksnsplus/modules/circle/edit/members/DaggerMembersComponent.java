/*
 * Wires the objects needed by MembersListActivity from two inputs given to the Builder.
 * MembersPresenterModule supplies the view, and the AppComponent supplies the Application and the
 * ServiceManager. Inside initialize, the ServiceManager provider feeds both repository factories;
 * those factories and the Application provider feed the presenter's members injector; that
 * injector and the view feed the presenter factory; and the activity injector is built last on top
 * of the presenter provider.
 */
package com.evratix.thinksnsplus.modules.circle.edit.members;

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

public final class DaggerMembersComponent implements MembersComponent {
  private Provider<MembersContract.View> provideMembersContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private MembersInjector<MembersPresenter> membersPresenterMembersInjector;

  private Provider<MembersPresenter> membersPresenterProvider;

  private MembersInjector<MembersListActivity> membersListActivityMembersInjector;

  private DaggerMembersComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideMembersContractViewProvider = MembersPresenterModule_ProvideMembersContractViewFactory.create(builder.membersPresenterModule);
    // The anonymous factory holds only the AppComponent and asks it for the Application on each
    // get, throwing if it returns null.
    this.ApplicationProvider = new Factory<Application>(){
      private final AppComponent appComponent = builder.appComponent;
  
      @Override public Application get() {  
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repository factories share this single ServiceManager provider, which likewise defers
    // to the AppComponent on every get.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;
  
      @Override public ServiceManager get() {  
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The no-op members injector leaves the circle repository without any field injection after
    // construction.
    this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);
    this.membersPresenterMembersInjector = MembersPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, baseCircleRepositoryProvider);
    // Each create call captures the provider fields assigned above it, so these lines must keep
    // their order or a null provider would be passed in.
    this.membersPresenterProvider = MembersPresenter_Factory.create(membersPresenterMembersInjector, provideMembersContractViewProvider);
    this.membersListActivityMembersInjector = MembersListActivity_MembersInjector.create(membersPresenterProvider);
  }


  @Override 
  public void inject(MembersListActivity membersListActivity) {  
    // Instances exist only through Builder.build, so membersListActivityMembersInjector is always
    // set by the time this runs.
    membersListActivityMembersInjector.injectMembers(membersListActivity);
  }


  public static final class Builder {
    private MembersPresenterModule membersPresenterModule;
  
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    public MembersComponent build() {  
      // Both fields must be set before initialize captures them. A missing one raises
      // IllegalStateException naming that class.
      if (membersPresenterModule == null) {
        throw new IllegalStateException(MembersPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMembersComponent(this);
    }
  
    public Builder membersPresenterModule(MembersPresenterModule membersPresenterModule) {  
      // A null module is rejected here by checkNotNull. A repeated call replaces the earlier
      // value, and the method returns this so calls can be chained.
      this.membersPresenterModule = Preconditions.checkNotNull(membersPresenterModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
