/*
 * Dependency-injection component that wires a UsersActivity with its UsersContainerPresenter. A
 * Builder collects a UsersContainerPresenterModule and an AppComponent, and both are required.
 * build() then runs initialize, which chains providers. Application and ServiceManager come from
 * the AppComponent and feed the repository and advert DAO providers, which in turn feed the
 * presenter's members injector. The presenter factory joins that injector with the module's view,
 * and the activity injector receives the presenter factory. inject is the only way callers reach
 * this chain.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsersContainerComponent implements UsersContainerComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private MembersInjector<UsersContainerPresenter> usersContainerPresenterMembersInjector;

  private Provider<UsersContainerContract.View> provideContractViewProvider;

  private Provider<UsersContainerPresenter> usersContainerPresenterProvider;

  private MembersInjector<UsersActivity> usersActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs.
   */
  private DaggerUsersContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the field values present at that moment, so a
   * provider must be built after its inputs. Moving a line above the fields it reads would pass
   * null into the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory keeps the AppComponent from the builder and asks it again on every
    // get(). A null Application makes checkNotNull throw a NullPointerException right there,
    // instead of reaching the objects built later.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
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

    // Takes only the ServiceManager provider, so building the repository needs no Application.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // MembersInjectors.noOp() means no fields are injected into the DAO after it is constructed.
    // Its only dependency is the Application provider.
    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.usersContainerPresenterMembersInjector =
        UsersContainerPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            allAdvertListBeanGreenDaoImplProvider);

    this.provideContractViewProvider =
        UsersContainerPresenterModule_ProvideContractViewFactory.create(
            builder.usersContainerPresenterModule);

    // No caching wrapper is applied. Because the factory's get() constructs a new presenter, each
    // get() on this provider yields a separate presenter.
    this.usersContainerPresenterProvider =
        UsersContainerPresenter_Factory.create(
            usersContainerPresenterMembersInjector, provideContractViewProvider);

    // The activity injector receives the presenter provider itself, not a presenter instance.
    this.usersActivityMembersInjector =
        UsersActivity_MembersInjector.create(usersContainerPresenterProvider);
  }

  @Override
  public void inject(UsersActivity activity) {
    // Delegates entirely; the activity's fields are filled by the injector built in initialize.
    usersActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UsersContainerPresenterModule usersContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set first. A missing one throws IllegalStateException naming its type;
     * for example, calling build() with only appComponent set reports
     * UsersContainerPresenterModule.
     */
    public UsersContainerComponent build() {
      if (usersContainerPresenterModule == null) {
        throw new IllegalStateException(
            UsersContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsersContainerComponent(this);
    }

    /**
     * Null is rejected at once through checkNotNull, and the builder is returned for chaining.
     * Calling a setter twice keeps the last value.
     */
    public Builder usersContainerPresenterModule(
        UsersContainerPresenterModule usersContainerPresenterModule) {
      this.usersContainerPresenterModule =
          Preconditions.checkNotNull(usersContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
