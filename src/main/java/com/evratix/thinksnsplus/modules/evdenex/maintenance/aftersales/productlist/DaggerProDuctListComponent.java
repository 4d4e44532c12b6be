/*
 * Builds the dependency graph for the product list screen. The builder needs both a
 * ProDuctListPresenterModule and an AppComponent. The AppComponent supplies the Application and
 * the ServiceManager, and the ServiceManager feeds the BaseDynamicRepository provider. The module
 * supplies the view. Each inject call runs the activity injector, which asks the presenter
 * provider for a presenter; that provider builds a new ProDuctListPresenter on every get.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProDuctListComponent implements ProDuctListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ProDuctListPresenter> proDuctListPresenterMembersInjector;

  private Provider<ProDuctListContract.View> provideExchangeContractViewProvider;

  private Provider<ProDuctListPresenter> proDuctListPresenterProvider;

  private MembersInjector<ProDuctListActivity> proDuctListActivityMembersInjector;

  private DaggerProDuctListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each assignment reads providers assigned above it. Moving the presenter
   * factory above its members injector, for example, would hand it a null injector.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Captures the builder's AppComponent when initialize runs, so changing the builder
          // later doesn't affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Asks the AppComponent on every get. A null result turns into a NullPointerException
            // with this message instead of a null dependency.
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository provider depends only on the ServiceManager provider above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.proDuctListPresenterMembersInjector =
        ProDuctListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        ProDuctListPresenterModule_ProvideExchangeContractViewFactory.create(builder.proDuctListPresenterModule);

    // Combines the view provider and the members injector: the presenter is built with the view
    // first, and its inherited fields are filled afterwards.
    this.proDuctListPresenterProvider =
        ProDuctListPresenter_Factory.create(proDuctListPresenterMembersInjector, provideExchangeContractViewProvider);

    this.proDuctListActivityMembersInjector =
        ProDuctListActivity_MembersInjector.create(proDuctListPresenterProvider);
  }

  @Override
  public void inject(ProDuctListActivity proDuctListActivity) {
    // Each call runs the whole chain again and sets the activity's presenter field.
    proDuctListActivityMembersInjector.injectMembers(proDuctListActivity);
  }

  public static final class Builder {
    private ProDuctListPresenterModule proDuctListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ProDuctListComponent build() {
      // Fails fast with IllegalStateException if a setter was never called; the setters themselves
      // already reject null through checkNotNull.
      if (proDuctListPresenterModule == null) {
        throw new IllegalStateException(ProDuctListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProDuctListComponent(this);
    }

    public Builder proDuctListPresenterModule(ProDuctListPresenterModule proDuctListPresenterModule) {
      this.proDuctListPresenterModule = Preconditions.checkNotNull(proDuctListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
