/*
 * Builds and wires the location search screen's dependencies. The Builder takes an AppComponent
 * and a LocationSearchPresenterModule, and the private constructor runs initialize once.
 * initialize links providers in dependency order: Application and ServiceManager from the app
 * component, then the data access objects and repositories, then the view and the presenter.
 * inject then gives that presenter to a LocationSearchActivity. build refuses to run unless both
 * builder inputs were set, and no provider here is wrapped in a caching or scoping layer.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private, so initialize always
 * sees a builder whose two inputs passed the null checks.
 */
public final class DaggerLocationSearchComponent implements LocationSearchComponent {
  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoImplProvider;

  private MembersInjector<SystemRepository> systemRepositoryMembersInjector;

  private Provider<SystemRepository> systemRepositoryProvider;

  private MembersInjector<LocationSearchPresenter> locationSearchPresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<LocationSearchContract.View> providesLocationSearchContracttViewProvider;

  private Provider<LocationSearchPresenter> locationSearchPresenterProvider;

  private MembersInjector<LocationSearchActivity> locationSearchActivityMembersInjector;

  private DaggerLocationSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps AppComponent.Application() as a Provider. The component is captured from the builder
    // when initialize runs, and each get calls it again and throws NullPointerException if it
    // returns null.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The same wrapping for the ServiceManager, which BaseDynamicRepository and SystemRepository
    // both receive below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The order of assignments matters: create receives the current value of
    // serviceManagerProvider, so building this before that field is set would hand the factory
    // null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Both data access objects get a no-op members injector, so only their constructor argument,
    // the Application, is supplied.
    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.realAdvertListBeanGreenDaoImplProvider =
        RealAdvertListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    // Field injection for SystemRepository uses the two data access object providers, which is why
    // they are assigned just above.
    this.systemRepositoryMembersInjector =
        SystemRepository_MembersInjector.create(
            allAdvertListBeanGreenDaoImplProvider, realAdvertListBeanGreenDaoImplProvider);

    // SystemRepository is built from ServiceManager and Application, and then its fields are set
    // through the injector above.
    this.systemRepositoryProvider =
        SystemRepository_Factory.create(
            systemRepositoryMembersInjector, serviceManagerProvider, ApplicationProvider);

    // Presenter field injection needs the Application and both repositories, so all three
    // providers must already exist.
    this.locationSearchPresenterMembersInjector =
        LocationSearchPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, systemRepositoryProvider);

    // Supplies the view object held by the module that was passed to the builder.
    this.providesLocationSearchContracttViewProvider =
        LocationSearchPresenterModule_ProvidesLocationSearchContracttViewFactory.create(
            builder.locationSearchPresenterModule);

    // Combines constructor injection with the view and field injection through the presenter
    // injector.
    this.locationSearchPresenterProvider =
        LocationSearchPresenter_Factory.create(
            locationSearchPresenterMembersInjector, providesLocationSearchContracttViewProvider);

    // The activity injector needs only the presenter provider, so it is the last link in the
    // chain.
    this.locationSearchActivityMembersInjector =
        LocationSearchActivity_MembersInjector.create(locationSearchPresenterProvider);
  }

  @Override
  public void inject(LocationSearchActivity activity) {
    // Each call asks the presenter chain for a presenter and assigns it to the activity's
    // presenter field.
    locationSearchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocationSearchPresenterModule locationSearchPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks for missing inputs here rather than later, when initialize would otherwise read null
     * from the builder fields.
     */
    public LocationSearchComponent build() {
      if (locationSearchPresenterModule == null) {
        throw new IllegalStateException(
            LocationSearchPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationSearchComponent(this);
    }

    public Builder locationSearchPresenterModule(
        LocationSearchPresenterModule locationSearchPresenterModule) {
      // Null is refused as soon as it is passed, so the check in build only catches a setter that
      // was never called.
      this.locationSearchPresenterModule =
          Preconditions.checkNotNull(locationSearchPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
