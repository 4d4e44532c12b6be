/*
 * Builds the object graph that gives a TangoMoreTrackActivity its presenter. The Builder collects
 * an AppComponent and a presenter module, and build() refuses to go on without both. initialize()
 * then chains the providers: Application and ServiceManager come from the AppComponent, and both
 * repositories are built over the ServiceManager. The presenter injector takes Application and
 * both repositories, and the presenter provider joins that injector with the view the module
 * supplies. inject() passes the activity to the resulting activity injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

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

public final class DaggerTangoMoreTrackComponent implements TangoMoreTrackComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<TangoMoreTrackPresenter> tangoMoreTrackPresenterMembersInjector;

  private Provider<TangoMoreTrackContract.View> provideExchangeContractViewProvider;

  private Provider<TangoMoreTrackPresenter> tangoMoreTrackPresenterProvider;

  private MembersInjector<TangoMoreTrackActivity> tangoMoreTrackActivityMembersInjector;

  private DaggerTangoMoreTrackComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {  
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // get() asks the AppComponent again on every call and keeps nothing. A null result fails at
    // once with a NullPointerException.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
  // Both repository providers share serviceManagerProvider, so it must be assigned above them.
  // create receives the field's current value, so moving these lines earlier would pass null.
  this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

  this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

  // The arguments follow the injector's create signature: Application, then BaseDynamicRepository,
  // then UpLoadRepository.
  this.tangoMoreTrackPresenterMembersInjector = TangoMoreTrackPresenter_MembersInjector.create(
        ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

  // The view comes from the module instance given to the Builder, which is why build() insists
  // that the module be set.
  this.provideExchangeContractViewProvider = TangoMoreTrackPresenterModule_ProvideExchangeContractViewFactory.create(builder.tangoMoreTrackPresenterModule);

  // The presenter provider needs both the members injector and the view provider, so it comes
  // after them. The activity injector on the next step depends on it in turn.
  this.tangoMoreTrackPresenterProvider = TangoMoreTrackPresenter_Factory.create(tangoMoreTrackPresenterMembersInjector, provideExchangeContractViewProvider);

  this.tangoMoreTrackActivityMembersInjector = TangoMoreTrackActivity_MembersInjector.create(tangoMoreTrackPresenterProvider);
  }

  @Override
  public void inject(TangoMoreTrackActivity activity) {  
     tangoMoreTrackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TangoMoreTrackPresenterModule tangoMoreTrackPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
      
    }

    /**
     * Both checks run before construction. A missing module or AppComponent therefore fails here
     * with an IllegalStateException naming the type, not later inside a provider.
     */
    public TangoMoreTrackComponent build() {  
      if (tangoMoreTrackPresenterModule == null) {
        throw new IllegalStateException(TangoMoreTrackPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMoreTrackComponent(this);
    }

    /**
     * Setters reject null at once with a NullPointerException and return the builder for chaining.
     * Calling a setter twice keeps the last value.
     */
    public Builder tangoMoreTrackPresenterModule(TangoMoreTrackPresenterModule tangoMoreTrackPresenterModule) {  
      this.tangoMoreTrackPresenterModule = Preconditions.checkNotNull(tangoMoreTrackPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
