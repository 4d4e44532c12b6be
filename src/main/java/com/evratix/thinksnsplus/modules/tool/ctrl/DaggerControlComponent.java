/*
 * Dependency graph for the control screen. initialize chains providers: the application and
 * service manager come from the app component, the service manager feeds a new repository, and the
 * repository and context feed the presenter's member injector. The view comes from the module;
 * with the injector, it builds the presenter that is injected into ControlActivity. The builder
 * requires both the app component and the module before build.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerControlComponent implements ControlComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ControlPresenter> controlPresenterMembersInjector;

  private Provider<ControlContract.View> provideControlContractViewProvider;

  private Provider<ControlPresenter> controlPresenterProvider;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private DaggerControlComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The app component is captured once when this factory is created; each get then asks it for
    // the Application and throws if that returns null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Not cached, so each presenter built gets its own repository from the factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.controlPresenterMembersInjector =
        ControlPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideControlContractViewProvider =
        ControlPresenterModule_ProvideControlContractViewFactory.create(builder.controlPresenterModule);
    // The presenter provider is not scoped either, so each activity injection creates a fresh
    // presenter.
    this.controlPresenterProvider =
        ControlPresenter_Factory.create(controlPresenterMembersInjector, provideControlContractViewProvider);
    this.controlActivityMembersInjector =
        ControlActivity_MembersInjector.create(controlPresenterProvider);
  }

  @Override
  public void inject(ControlFragment fragment) {
    // Fragment injection sets nothing, and the fragment receives no presenter from this component.
    MembersInjectors.noOp().injectMembers(fragment);
  }

  @Override
  public void inject(ControlActivity activity) {
    controlActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ControlPresenterModule controlPresenterModule;

    private Builder() {
    }

    /**
     * The module is checked before the app component, so when both are missing, the error names
     * the module.
     */
    public ControlComponent build() {
      if (controlPresenterModule == null) {
        throw new IllegalStateException(ControlPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerControlComponent(this);
    }

    public Builder controlPresenterModule(ControlPresenterModule controlPresenterModule) {
      // Null is rejected when the module is set, not later in build.
      this.controlPresenterModule = Preconditions.checkNotNull(controlPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
