/*
 * Builds the provider graph that injects ConfirmCancelActivity. The Builder requires an
 * AppComponent and a ConfirmCancelPresenterModule. initialize feeds the app-level Application and
 * ServiceManager into a BaseDynamicRepository factory and then into the presenter's members
 * injector. It combines that injector with the module's view to produce presenters, and passes the
 * presenter provider to the activity's members injector, which inject runs on the activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfirmCancelComponent implements ConfirmCancelComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ConfirmCancelPresenter> confirmCancelPresenterMembersInjector;

  private Provider<ConfirmCancelContract.View> provideExchangeContractViewProvider;

  private Provider<ConfirmCancelPresenter> confirmCancelPresenterProvider;

  private MembersInjector<ConfirmCancelActivity> confirmCancelActivityMembersInjector;

  private DaggerConfirmCancelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory captures the AppComponent when initialize runs and asks it for a
    // value on every get. It throws a NullPointerException if the app component returns null.
    this.applicationProvider = new Factory<Application>() {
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

    // Order matters in initialize: each step uses providers assigned above it, so moving a step
    // earlier would hand create a field that is still null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.confirmCancelPresenterMembersInjector =
        ConfirmCancelPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        ConfirmCancelPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.confirmCancelPresenterModule);

    this.confirmCancelPresenterProvider =
        ConfirmCancelPresenter_Factory.create(
            confirmCancelPresenterMembersInjector, provideExchangeContractViewProvider);

    this.confirmCancelActivityMembersInjector =
        ConfirmCancelActivity_MembersInjector.create(confirmCancelPresenterProvider);
  }

  @Override
  public void inject(ConfirmCancelActivity activity) {
    confirmCancelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ConfirmCancelPresenterModule confirmCancelPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ConfirmCancelComponent build() {
      // The module is checked before the app component, so when both are missing the error names
      // the module.
      if (confirmCancelPresenterModule == null) {
        throw new IllegalStateException(
            ConfirmCancelPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmCancelComponent(this);
    }

    public Builder confirmCancelPresenterModule(ConfirmCancelPresenterModule confirmCancelPresenterModule) {
      // The setters reject null immediately, so the checks in build only catch setters that were
      // never called.
      this.confirmCancelPresenterModule = Preconditions.checkNotNull(confirmCancelPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
