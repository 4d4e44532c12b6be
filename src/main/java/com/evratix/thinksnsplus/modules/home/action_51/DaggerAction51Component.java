/*
 * Wires the presenter chain from two inputs: the app-level component and the presenter module.
 * initialize builds the providers in dependency order. The application and service manager are
 * read from the app component, and the repository is built on the service manager. The members
 * injector uses the application and repository, the view comes from the module, and the presenter
 * factory combines injector and view. inject then hands the activity to an injector backed by that
 * presenter factory.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAction51Component implements Action51Component {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<Action51Presenter> action51PresenterMembersInjector;

  private Provider<Action51Contract.View> provideContractViewProvider;

  private Provider<Action51Presenter> action51PresenterProvider;

  private MembersInjector<Action51Activity> action51ActivityMembersInjector;

  /**
   * The constructor is reachable only through Builder.build, which has already checked both inputs
   * before initialize reads them.
   */
  private DaggerAction51Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each of these two wrappers copies the app component when created and asks it again on every
    // get call. It fails with a NullPointerException if the app component returns null.
    this.ApplicationProvider = new Factory<Application>() {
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.action51PresenterMembersInjector = Action51Presenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideContractViewProvider = Action51PresenterModule_ProvideContractViewFactory.create(builder.action51PresenterModule);

    // No caching wrapper is applied here, so every request for a presenter builds and injects a
    // fresh one.
    this.action51PresenterProvider = Action51Presenter_Factory.create(action51PresenterMembersInjector, provideContractViewProvider);

    this.action51ActivityMembersInjector = Action51Activity_MembersInjector.create(action51PresenterProvider);
  }

  @Override
  public void inject(Action51Activity activity) {
    action51ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private Action51PresenterModule action51PresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder action51PresenterModule(Action51PresenterModule action51PresenterModule) {
      this.action51PresenterModule = Preconditions.checkNotNull(action51PresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required, and a missing one raises IllegalStateException naming the absent
     * class. The setters already reject null arguments.
     */
    public Action51Component build() {
      if (action51PresenterModule == null) {
        throw new IllegalStateException(Action51PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAction51Component(this);
    }
  }
}
