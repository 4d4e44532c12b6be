/*
 * Builds the object graph for LocationRecommentActivity from two inputs gathered by the Builder:
 * an AppComponent and a LocationRecommentPresenterModule. build() refuses to go on unless both are
 * set, and initialize then chains the providers. The ServiceManager and Application come from the
 * AppComponent, the ServiceManager feeds the BaseDynamicRepository, and both feed the presenter's
 * member injector. The module supplies the view. The presenter provider is then handed to the
 * activity injector that inject uses.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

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

public final class DaggerLocationRecommentComponent implements LocationRecommentComponent {
  private MembersInjector<LocationRecommentActivity> locationRecommentActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<LocationRecommentPresenter> locationRecommentPresenterMembersInjector;

  private Provider<LocationRecommentContract.View> provideViewProvider;

  private Provider<LocationRecommentPresenter> locationRecommentPresenterProvider;

  private DaggerLocationRecommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the AppComponent reference out of the builder, so this factory reads its own
          // field on every later get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The AppComponent is asked again on each get, and a null result throws
            // NullPointerException with this message instead of passing null into the graph.
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after serviceManagerProvider is assigned, because create takes the field's current
    // value; swapped, it would be handed null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.locationRecommentPresenterMembersInjector =
        LocationRecommentPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module the caller passed to the Builder.
    this.provideViewProvider =
        LocationRecommentPresenterModule_ProvideViewFactory.create(builder.locationRecommentPresenterModule);

    // DoubleCheck keeps the first presenter created, so every later get on this component returns
    // that same instance.
    this.locationRecommentPresenterProvider =
        DoubleCheck.provider(
            LocationRecommentPresenter_Factory.create(
                locationRecommentPresenterMembersInjector, provideViewProvider));

    // Assigned last because it needs the finished presenter provider.
    this.locationRecommentActivityMembersInjector =
        LocationRecommentActivity_MembersInjector.create(locationRecommentPresenterProvider);
  }

  @Override
  public void inject(LocationRecommentActivity activity) {
    locationRecommentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocationRecommentPresenterModule locationRecommentPresenterModule;

    private AppComponent appComponent;

    private Builder() { }

    public LocationRecommentComponent build() {
      // Neither dependency has a default, so a missing one fails here with IllegalStateException
      // naming its class rather than later inside a factory.
      if (locationRecommentPresenterModule == null) {
        throw new IllegalStateException(
            LocationRecommentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationRecommentComponent(this);
    }

    public Builder locationRecommentPresenterModule(
        LocationRecommentPresenterModule locationRecommentPresenterModule) {
      // Null is rejected at the setter, so build's null checks only catch setters that were never
      // called.
      this.locationRecommentPresenterModule =
          Preconditions.checkNotNull(locationRecommentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
