/*
 * Builds the object graph for the update-failure screen. Builder collects a
 * UpdataFailePresenterModule and an AppComponent, and build rejects either one if it is missing.
 * initialize takes the Application and ServiceManager from the AppComponent through factories that
 * reject null. The service manager feeds the BaseDynamicRepository factory, and that repository
 * together with the application feeds the presenter members injector. The module supplies the
 * view, the presenter factory combines the view with that injector, and the activity injector
 * wraps the presenter factory. None of these providers caches its result, so each presenter
 * request constructs a new presenter.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdataFaileComponent implements UpdataFaileComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<UpdataFailePresenter> updataFailePresenterMembersInjector;

  private Provider<UpdataFaileContract.View> provideExchangeContractViewProvider;

  private Provider<UpdataFailePresenter> updataFailePresenterProvider;

  private MembersInjector<UpdataFaileActivity> updataFaileActivityMembersInjector;

  private DaggerUpdataFaileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order, because each create call reads providers assigned
   * above it; moving one earlier would hand a null provider to its factory.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is read from the builder once, when this factory is created; get()
          // then asks that component for the Application on every request.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // If the AppComponent returns null, checkNotNull throws a NullPointerException with
            // this message instead of passing null on to the presenter.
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
    this.updataFailePresenterMembersInjector =
        UpdataFailePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        UpdataFailePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.updataFailePresenterModule);
    this.updataFailePresenterProvider =
        UpdataFailePresenter_Factory.create(
            updataFailePresenterMembersInjector, provideExchangeContractViewProvider);
    this.updataFaileActivityMembersInjector =
        UpdataFaileActivity_MembersInjector.create(updataFailePresenterProvider);
  }

  @Override
  public void inject(UpdataFaileActivity activity) {
    updataFaileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UpdataFailePresenterModule updataFailePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UpdataFaileComponent build() {
      // The module is checked first, so when neither was set the error names
      // UpdataFailePresenterModule.
      if (updataFailePresenterModule == null) {
        throw new IllegalStateException(UpdataFailePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdataFaileComponent(this);
    }

    public Builder updataFailePresenterModule(UpdataFailePresenterModule updataFailePresenterModule) {
      // Both setters reject null right away, so the checks in build only catch a setter that was
      // never called.
      this.updataFailePresenterModule =
              Preconditions.checkNotNull(updataFailePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
