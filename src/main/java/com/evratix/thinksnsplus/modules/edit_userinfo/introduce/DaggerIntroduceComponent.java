/*
 * Builds the object graph that injects IntroduceActivity. The Builder collects an
 * IntroducePresenterModule and an AppComponent, and build rejects either one if it is missing.
 * initialize then wires providers in dependency order: the ServiceManager and the Application come
 * from the AppComponent. The ServiceManager feeds the BaseDynamicRepository factory. The
 * Application and the repository feed the presenter's members injector. The module supplies the
 * view, the presenter factory combines the view with that injector, and the activity injector
 * takes the presenter provider. Each call to inject runs this chain and yields a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntroduceComponent implements IntroduceComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private MembersInjector<IntroducePresenter> introducePresenterMembersInjector;

  private Provider<IntroduceContract.View> provideExchangeContractViewProvider;

  private Provider<IntroducePresenter> introducePresenterProvider;

  private MembersInjector<IntroduceActivity> introduceActivityMembersInjector;

  /**
   * Private, so an instance exists only through Builder.build, after both inputs are checked.
   */
  private DaggerIntroduceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The builder's AppComponent is copied into this provider when initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // checkNotNull throws a NullPointerException with this message if the AppComponent
            // returns null.
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built after serviceManagerProvider because the repository factory takes that provider as its
    // input.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both providers passed here must already exist, so this assignment must stay below them.
    this.introducePresenterMembersInjector =
        IntroducePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        IntroducePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.introducePresenterModule);

    // Nothing caches this provider, so each get() constructs and injects a new presenter.
    this.introducePresenterProvider =
        IntroducePresenter_Factory.create(
            introducePresenterMembersInjector, provideExchangeContractViewProvider);

    this.introduceActivityMembersInjector =
        IntroduceActivity_MembersInjector.create(introducePresenterProvider);
  }

  @Override
  public void inject(IntroduceActivity activity) {
    // Fills the activity's presenter field through the chain built in initialize.
    introduceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private IntroducePresenterModule introducePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public IntroduceComponent build() {
      // The module is checked first, so when both inputs are missing the exception names the
      // module.
      if (introducePresenterModule == null) {
        throw new IllegalStateException(
            IntroducePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntroduceComponent(this);
    }

    public Builder introducePresenterModule(IntroducePresenterModule introducePresenterModule) {
      // Setters reject null at once, so build only ever sees unset fields, never null arguments.
      this.introducePresenterModule = Preconditions.checkNotNull(introducePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
