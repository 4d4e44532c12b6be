/*
 * Builds the object graph that injects FnDW02Activity. The Builder collects an AppComponent and a
 * FnDW02PresenterModule, and initialize turns them into a chain of providers. Application and
 * ServiceManager come from the AppComponent, and the repository is built from the ServiceManager.
 * The presenter gets its view from the module and its members from Application and the repository,
 * and the activity's injector receives the presenter provider. inject hands the activity to that
 * injector, which sets its presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFnDW02Component implements FnDW02Component {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<FnDW02Presenter> fnDW02PresenterMembersInjector;

  private Provider<FnDW02Contract.View> provideExchangeContractViewProvider;

  private Provider<FnDW02Presenter> fnDW02PresenterProvider;

  private MembersInjector<FnDW02Activity> fnDW02ActivityMembersInjector;

  private DaggerFnDW02Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before the next create call reads it, because create receives
   * the field's current value; moving a step earlier would pass a null provider into the chain.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is read from the builder once, when this factory is made; every get
          // then asks it again and throws NullPointerException if it returns null. The
          // ServiceManager factory below works the same way.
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Presenter members get Application and the repository, while its constructor only takes the
    // view from provideExchangeContractViewProvider, so the presenter is complete only after both
    // steps.
    this.fnDW02PresenterMembersInjector =
        FnDW02Presenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        FnDW02PresenterModule_ProvideExchangeContractViewFactory.create(
            builder.fnDW02PresenterModule);
    this.fnDW02PresenterProvider =
        FnDW02Presenter_Factory.create(
            fnDW02PresenterMembersInjector, provideExchangeContractViewProvider);
    this.fnDW02ActivityMembersInjector =
        FnDW02Activity_MembersInjector.create(fnDW02PresenterProvider);
  }

  @Override
  public void inject(FnDW02Activity fnDW02Activity) {
    fnDW02ActivityMembersInjector.injectMembers(fnDW02Activity);
  }

  public static final class Builder {
    private FnDW02PresenterModule fnDW02PresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder fnDW02PresenterModule(FnDW02PresenterModule fnDW02PresenterModule) {
      this.fnDW02PresenterModule = Preconditions.checkNotNull(fnDW02PresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required. The setters already reject null, so these checks only catch a part
     * that was never set, and the message names the missing class.
     */
    public FnDW02Component build() {
      if (fnDW02PresenterModule == null) {
        throw new IllegalStateException(
            FnDW02PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFnDW02Component(this);
    }
  }
}
