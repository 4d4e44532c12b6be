/*
 * Wires the easy-sing screen's objects together. It takes the application and service manager from
 * the app-level component and builds a repository from the service manager. The repository and the
 * module's view are then used to make presenters for the activity. The Builder demands both the
 * module and the app component before build. initialize then chains the providers in dependency
 * order, and inject hands the activity to the members injector, which sets its presenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoEasySingComponent implements TangoEasySingComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoEasySingPresenter> tangoEasySingPresenterMembersInjector;

  private Provider<TangoEasySingContract.View> provideExchangeContractViewProvider;

  private Provider<TangoEasySingPresenter> tangoEasySingPresenterProvider;

  private MembersInjector<TangoEasySingActivity> tangoEasySingActivityMembersInjector;

  private DaggerTangoEasySingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This anonymous factory keeps the app component it captured when it was created. It asks that
    // component for the Application on every get and throws if the answer is null.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Works the same way as the application provider above, but for the service manager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Every assignment in this method reads fields set by earlier ones, so moving a line above its
    // inputs would hand a null provider to the next factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tangoEasySingPresenterMembersInjector =
        TangoEasySingPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    // build has already verified the module, so a non-null module reaches this factory.
    this.provideExchangeContractViewProvider =
        TangoEasySingPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoEasySingPresenterModule);

    // No caching wrapper is placed around this factory, so each injection builds a new presenter.
    this.tangoEasySingPresenterProvider =
        TangoEasySingPresenter_Factory.create(
            tangoEasySingPresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoEasySingActivityMembersInjector =
        TangoEasySingActivity_MembersInjector.create(tangoEasySingPresenterProvider);
  }

  @Override
  public void inject(TangoEasySingActivity activity) {
    tangoEasySingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TangoEasySingPresenterModule tangoEasySingPresenterModule;

    private AppComponent appComponent;

    /**
     * The private constructor means a builder can only be obtained through builder().
     */
    private Builder() {}

    public TangoEasySingComponent build() {
      // Both checks run at build time, so a component is never created with a missing dependency.
      if (tangoEasySingPresenterModule == null) {
        throw new IllegalStateException(
            TangoEasySingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoEasySingComponent(this);
    }

    public Builder tangoEasySingPresenterModule(TangoEasySingPresenterModule tangoEasySingPresenterModule) {
      // A null argument throws here, immediately, rather than surfacing later as the "must be set"
      // error in build.
      this.tangoEasySingPresenterModule = Preconditions.checkNotNull(tangoEasySingPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
