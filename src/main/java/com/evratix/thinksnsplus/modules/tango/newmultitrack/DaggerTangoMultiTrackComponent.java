/*
 * Builds the object graph for TangoMultiTrackActivity from an AppComponent and a
 * TangoMultiTrackPresenterModule. The Builder requires both before build(), and the constructor
 * then wires the providers once in initialize, each built on the ones before it. The Application
 * and ServiceManager come from the AppComponent, the repository from the ServiceManager, and the
 * presenter from its members injector plus the module's view. The activity injector comes from the
 * presenter provider, and inject() runs it on the given activity.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMultiTrackComponent implements TangoMultiTrackComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMultiTrackPresenter> tangoMultiTrackPresenterMembersInjector;

  private Provider<TangoMultiTrackContract.View> provideExchangeContractViewProvider;

  private Provider<TangoMultiTrackPresenter> tangoMultiTrackPresenterProvider;

  private MembersInjector<TangoMultiTrackActivity> tangoMultiTrackActivityMembersInjector;

  private DaggerTangoMultiTrackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks appComponent for the Application on every get() instead of caching it, and turns a null
    // answer into a NullPointerException with the given message.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the Application provider, here for the ServiceManager that the repository
    // depends on.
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

    // Must be created after serviceManagerProvider, because the factory receives that provider
    // object; the same ordering holds for every later assignment here.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tangoMultiTrackPresenterMembersInjector =
        TangoMultiTrackPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // The view the presenter receives comes from the module passed to the Builder, which for this
    // screen wraps the activity's fragment.
    this.provideExchangeContractViewProvider =
        TangoMultiTrackPresenterModule_ProvideExchangeContractViewFactory.create(builder.tangoMultiTrackPresenterModule);

    this.tangoMultiTrackPresenterProvider =
        TangoMultiTrackPresenter_Factory.create(
            tangoMultiTrackPresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoMultiTrackActivityMembersInjector =
        TangoMultiTrackActivity_MembersInjector.create(tangoMultiTrackPresenterProvider);
  }

  @Override
  public void inject(TangoMultiTrackActivity activity) {
    tangoMultiTrackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TangoMultiTrackPresenterModule tangoMultiTrackPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required; a missing one fails here with an
     * IllegalStateException naming its class.
     */
    public TangoMultiTrackComponent build() {
      if (tangoMultiTrackPresenterModule == null) {
        throw new IllegalStateException(
            TangoMultiTrackPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMultiTrackComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so build() only sees a missing value when this
     * setter was never called.
     */
    public Builder tangoMultiTrackPresenterModule(
        TangoMultiTrackPresenterModule tangoMultiTrackPresenterModule) {
      this.tangoMultiTrackPresenterModule =
          Preconditions.checkNotNull(tangoMultiTrackPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
