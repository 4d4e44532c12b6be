/*
 * Wires the add screen. QPAddActivity receives a QPAddPresenter built from the view held by
 * QPAddPresenterModule, with the application and a BaseDynamicRepository taken from AppComponent.
 * initialize builds providers in dependency order: the application and service manager providers,
 * the repository factory on top of the service manager, the presenter's members injector, the view
 * provider, the presenter factory, and last the activity's injector. inject hands the activity to
 * that last injector.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQPAddComponent implements QPAddComponent {
  /**
   * Each of these is set once in initialize and is not used until inject is called.
   */
  private MembersInjector<QPAddPresenter> qPAddPresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<QPAddPresenter> qPAddPresenterProvider;

  private Provider<QPAddContract.View> provideExchangeContractViewProvider;

  private MembersInjector<QPAddActivity> qPAddActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerQPAddComponent(Builder builder) {
    // Every provider is created here, before build returns the component.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads AppComponent on every get(). A null return throws NullPointerException at that call.
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captures builder.appComponent when initialize runs, so the provider keeps that
          // component from then on.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // serviceManagerProvider is assigned inline, so the field and the repository factory share one
    // provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(
            serviceManagerProvider = new Factory<ServiceManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public ServiceManager get() {
                return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
              }
            });
    // Built before the presenter factory, which consumes it.
    this.qPAddPresenterMembersInjector =
        QPAddPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    // Reads builder.qPAddPresenterModule, which build has already checked is non-null.
    this.provideExchangeContractViewProvider =
        QPAddPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.qPAddPresenterModule);
    // Without DoubleCheck, no presenter is cached here. Each injection takes whatever this factory
    // returns.
    this.qPAddPresenterProvider =
        QPAddPresenter_Factory.create(
            qPAddPresenterMembersInjector,
            provideExchangeContractViewProvider);
    // Created last because it needs the presenter provider.
    this.qPAddActivityMembersInjector =
        QPAddActivity_MembersInjector.create(qPAddPresenterProvider);
  }

  @Override
  public void inject(QPAddActivity activity) {
    // Each call runs the whole chain: the view comes from the module, the presenter is constructed
    // and its members are injected, and then it is set on the activity.
    qPAddActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private QPAddPresenterModule qPAddPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module and AppComponent must both be set. Otherwise build() throws IllegalStateException
     * naming the missing class.
     */
    public QPAddComponent build() {
      if (qPAddPresenterModule == null) {
        throw new IllegalStateException(QPAddPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQPAddComponent(this);
    }

    public Builder qPAddPresenterModule(QPAddPresenterModule qPAddPresenterModule) {
      // A null module throws NullPointerException here, before build's own check can run.
      this.qPAddPresenterModule = Preconditions.checkNotNull(qPAddPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
