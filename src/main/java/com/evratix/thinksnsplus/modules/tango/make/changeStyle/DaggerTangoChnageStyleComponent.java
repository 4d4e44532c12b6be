/*
 * Builds the object graph that gives TangoChnageStyleActivity its presenter. The Builder requires
 * an AppComponent and a TangoChnageStylePresenterModule. initialize chains the providers: the
 * Application and ServiceManager come from the AppComponent, and the repository is built from the
 * ServiceManager. The presenter members injector combines the Application and the repository, and
 * the presenter factory combines that injector with the view from the module. inject passes the
 * activity to a members injector that pulls a presenter from this chain.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoChnageStyleComponent implements TangoChnageStyleComponent {
  private MembersInjector<TangoChnageStyleActivity> tangoChnageStyleActivityMembersInjector;

  private Provider<TangoChnageStyleContract.View> provideExchangeContractViewProvider;

  private MembersInjector<TangoChnageStylePresenter> tangoChnageStylePresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<TangoChnageStylePresenter> tangoChnageStylePresenterProvider;

  private DaggerTangoChnageStyleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers assigned above it, and the create calls keep the
   * references they are given, so moving a statement above its inputs would hand them null
   * providers.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is captured when initialize runs. get asks it on every call and
          // throws NullPointerException with this message if it returns null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tangoChnageStylePresenterMembersInjector =
        TangoChnageStylePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    // The view is whatever the module passed to the Builder was constructed with, so it is fixed
    // for the life of this component.
    this.provideExchangeContractViewProvider =
        TangoChnageStylePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoChnageStylePresenterModule);

    this.tangoChnageStylePresenterProvider =
        TangoChnageStylePresenter_Factory.create(
            tangoChnageStylePresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoChnageStyleActivityMembersInjector =
        TangoChnageStyleActivity_MembersInjector.create(tangoChnageStylePresenterProvider);
  }

  @Override
  public void inject(TangoChnageStyleActivity activity) {
    // Each call asks the presenter provider for a presenter, and with
    // TangoChnageStylePresenter_Factory that means a newly constructed presenter per injection.
    tangoChnageStyleActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TangoChnageStylePresenterModule tangoChnageStylePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called. The module is checked first, so if both are missing the
     * exception names the module.
     */
    public TangoChnageStyleComponent build() {
      if (tangoChnageStylePresenterModule == null) {
        throw new IllegalStateException(
            TangoChnageStylePresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoChnageStyleComponent(this);
    }

    /**
     * Null is rejected here rather than at build time, and calling a setter twice keeps the last
     * value.
     */
    public Builder tangoChnageStylePresenterModule(
        TangoChnageStylePresenterModule tangoChnageStylePresenterModule) {
      this.tangoChnageStylePresenterModule =
          Preconditions.checkNotNull(tangoChnageStylePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
