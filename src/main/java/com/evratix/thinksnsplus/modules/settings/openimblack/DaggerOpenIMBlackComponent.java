/*
 * Builds the object graph that gives an OpenIMBlackActivity its presenter. The Builder needs both
 * the presenter module and the app-level component. initialize then chains the providers in order.
 * The app component supplies the application and the service manager, and the service manager
 * feeds the repository provider. Application and repository feed the presenter's members injector,
 * and the module supplies the view. The presenter factory combines view and injector, and inject
 * pulls a presenter from that factory into the activity. None of the providers built here caches
 * its result.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOpenIMBlackComponent implements OpenIMBlackComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<OpenIMBlackPresenter> openIMBlackPresenterMembersInjector;

  private Provider<OpenIMBlackContract.View> provideExchangeContractViewProvider;

  private Provider<OpenIMBlackPresenter> openIMBlackPresenterProvider;

  private MembersInjector<OpenIMBlackActivity> openIMBlackActivityMembersInjector;

  private DaggerOpenIMBlackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The app-component calls sit inside get, so they run only when a presenter is being built. A
    // null return then fails there with a NullPointerException, not when build is called.
    this.applicationProvider =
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

    // The repository provider is built from serviceManagerProvider, so that field must be assigned
    // first. Moving this assignment above it would pass null into create.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // This needs applicationProvider and baseDynamicRepositoryProvider already set, since it
    // captures both references now.
    this.openIMBlackPresenterMembersInjector =
        OpenIMBlackPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        OpenIMBlackPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.openIMBlackPresenterModule);

    // The presenter factory captures the members injector and the view provider, so both
    // assignments above must come first.
    this.openIMBlackPresenterProvider =
        OpenIMBlackPresenter_Factory.create(
            openIMBlackPresenterMembersInjector,
            provideExchangeContractViewProvider);

    this.openIMBlackActivityMembersInjector =
        OpenIMBlackActivity_MembersInjector.create(openIMBlackPresenterProvider);
  }

  /**
   * Each call runs the activity injector, which asks the presenter factory. A second inject on the
   * same activity therefore gets a newly constructed presenter.
   */
  @Override
  public void inject(OpenIMBlackActivity activity) {
    openIMBlackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OpenIMBlackPresenterModule openIMBlackPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so when both are missing the exception names the
     * module.
     */
    public OpenIMBlackComponent build() {
      if (openIMBlackPresenterModule == null) {
        throw new IllegalStateException(
            OpenIMBlackPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpenIMBlackComponent(this);
    }

    public Builder openIMBlackPresenterModule(
        OpenIMBlackPresenterModule openIMBlackPresenterModule) {
      // A null argument throws immediately here, so build only ever sees a missing value when the
      // setter was never called.
      this.openIMBlackPresenterModule =
          Preconditions.checkNotNull(openIMBlackPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
