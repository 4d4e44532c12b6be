/*
 * Wires the objects behind InfoActivity. Two anonymous factories read ServiceManager and
 * Application from the AppComponent. ServiceManager feeds the two repository factories, and those
 * repositories plus Application feed the InfoContainerPresenter members injector. That injector,
 * with the view from InfoContainerPresenterModule, feeds a presenter factory wrapped in
 * DoubleCheck, which the activity's injector then draws from. The Builder refuses to build until
 * both inputs are set, and initialize assigns the providers in dependency order because each later
 * one captures the earlier fields. Callers then only use inject(InfoActivity).
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInfoContainerComponent implements InfoContainerComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  private MembersInjector<InfoContainerPresenter> infoContainerPresenterMembersInjector;

  private Provider<InfoMainContract.InfoContainerView> provideInfoContainerViewProvider;

  private Provider<InfoContainerPresenter> infoContainerPresenterProvider;

  private MembersInjector<InfoActivity> infoActivityMembersInjector;

  /**
   * Every provider field is set here and only here, so a component is fully wired as soon as
   * build() returns it.
   */
  private DaggerInfoContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is captured when the factory is created. get() asks it for
          // serviceManager() on every call, and a null answer throws NullPointerException with the
          // message below.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          // Same pattern as the ServiceManager factory. Any reuse of the Application instance is
          // up to AppComponent, since nothing is cached here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repository factories share the single serviceManagerProvider, so it must be assigned
    // above them. Unlike the presenter, neither is wrapped in DoubleCheck here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);

    // Arguments are positional and must follow create's order: context, dynamic repository, info
    // repository.
    this.infoContainerPresenterMembersInjector =
        InfoContainerPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);

    this.provideInfoContainerViewProvider =
        InfoContainerPresenterModule_ProvideInfoContainerViewFactory.create(
            builder.infoContainerPresenterModule);

    // DoubleCheck memoizes the presenter. The first get() constructs and injects it, and every
    // later get() on this component returns that same instance, so injecting twice hands out one
    // shared presenter.
    this.infoContainerPresenterProvider =
        DoubleCheck.provider(
            InfoContainerPresenter_Factory.create(
                infoContainerPresenterMembersInjector, provideInfoContainerViewProvider));

    // This must come after infoContainerPresenterProvider, because create captures the field's
    // current value and an earlier call would capture null.
    this.infoActivityMembersInjector = InfoActivity_MembersInjector.create(infoContainerPresenterProvider);
  }

  @Override
  public void inject(InfoActivity infoActivity) {
    infoActivityMembersInjector.injectMembers(infoActivity);
  }

  public static final class Builder {
    private InfoContainerPresenterModule infoContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so when both are missing the message names the
     * module. A missing input throws IllegalStateException naming the class.
     */
    public InfoContainerComponent build() {
      if (infoContainerPresenterModule == null) {
        throw new IllegalStateException(
            InfoContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoContainerComponent(this);
    }

    public Builder infoContainerPresenterModule(
        InfoContainerPresenterModule infoContainerPresenterModule) {
      // A null argument throws NullPointerException at this call rather than later in build().
      this.infoContainerPresenterModule = Preconditions.checkNotNull(infoContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
