/*
 * Assembles the object graph that gives TangoHPMakeActivity its presenter. The Builder collects an
 * AppComponent and a TangoHPMakePresenterModule. initialize then chains providers: Application and
 * ServiceManager come from the AppComponent, ServiceManager feeds BaseDynamicRepository, and those
 * two fill the presenter's injected members. The module supplies the View the presenter is built
 * with, and the presenter provider feeds the activity injector. inject is the only entry point and
 * hands the activity to that last injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoHPMakeComponent implements TangoHPMakeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoHPMakePresenter> tangoHPMakePresenterMembersInjector;

  private Provider<TangoHPMakeContract.View> provideExchangeContractViewProvider;

  private Provider<TangoHPMakePresenter> tangoHPMakePresenterProvider;

  private MembersInjector<TangoHPMakeActivity> tangoHPMakeActivityMembersInjector;

  private DaggerTangoHPMakeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wraps the AppComponent's Application() as a provider. The component reference is captured
    // once from the builder, but Application() is called again on every get(), and a null result
    // throws NullPointerException with the message shown.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for serviceManager(). This provider must exist before the next step, which
    // builds the repository provider from it.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter's members injector takes the Application and repository providers, so both
    // assignments above must run first; if the order changed, create would receive a null field.
    this.tangoHPMakePresenterMembersInjector =
        TangoHPMakePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        TangoHPMakePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoHPMakePresenterModule);

    this.tangoHPMakePresenterProvider =
        TangoHPMakePresenter_Factory.create(
            tangoHPMakePresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoHPMakeActivityMembersInjector =
        TangoHPMakeActivity_MembersInjector.create(tangoHPMakePresenterProvider);
  }

  @Override
  public void inject(TangoHPMakeActivity tangoHPMakeActivity) {
    tangoHPMakeActivityMembersInjector.injectMembers(tangoHPMakeActivity);
  }

  public static final class Builder {
    private TangoHPMakePresenterModule tangoHPMakePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public TangoHPMakeComponent build() {
      // Both inputs are required. For example, calling build() after only appComponent(...) throws
      // IllegalStateException naming TangoHPMakePresenterModule.
      if (tangoHPMakePresenterModule == null) {
        throw new IllegalStateException(
            TangoHPMakePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoHPMakeComponent(this);
    }

    public Builder tangoHPMakePresenterModule(TangoHPMakePresenterModule tangoHPMakePresenterModule) {
      this.tangoHPMakePresenterModule = Preconditions.checkNotNull(tangoHPMakePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
