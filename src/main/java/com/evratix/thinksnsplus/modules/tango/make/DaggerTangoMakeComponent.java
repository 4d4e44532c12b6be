/*
 * Builds the dependency graph for the tango make screen so that a TangoMakeActivity can receive
 * its presenter. The Builder collects an AppComponent and a TangoMakePresenterModule, and
 * initialize turns them into providers. The Application and ServiceManager come from the
 * AppComponent, the repository is built from the ServiceManager, and the view comes from the
 * module. Every provider field stays null until initialize runs from the constructor, so inject
 * can only work on an instance returned by build.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMakeComponent implements TangoMakeComponent {
  private MembersInjector<TangoMakeActivity> tangoMakeActivityMembersInjector;

  private Provider<TangoMakeContract.View> provideExchangeContractViewProvider;

  private MembersInjector<TangoMakePresenter> tangoMakePresenterMembersInjector;

  private Provider<TangoMakePresenter> tangoMakePresenterProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private DaggerTangoMakeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created only after the providers it takes. For example,
   * baseDynamicRepositoryProvider needs serviceManagerProvider, and tangoMakePresenterProvider
   * needs both the members injector and the view provider. Swapping these steps would hand null
   * providers to the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again and keeps nothing. A null Application throws
    // NullPointerException with the message below instead of being injected.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tangoMakePresenterMembersInjector =
        TangoMakePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        TangoMakePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoMakePresenterModule);

    // There is no caching wrapper around this provider, so each get() builds a fresh presenter
    // through TangoMakePresenter_Factory and then injects its members.
    this.tangoMakePresenterProvider =
        TangoMakePresenter_Factory.create(
            tangoMakePresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoMakeActivityMembersInjector =
        TangoMakeActivity_MembersInjector.create(tangoMakePresenterProvider);
  }

  /**
   * Sets the activity's presenter through the members injector. Every call builds a new presenter
   * bound to the module's view.
   */
  @Override
  public void inject(TangoMakeActivity activity) {
    tangoMakeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TangoMakePresenterModule tangoMakePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one throws IllegalStateException with its class name,
     * and nothing is wired in that case.
     */
    public TangoMakeComponent build() {
      if (tangoMakePresenterModule == null) {
        throw new IllegalStateException(
            TangoMakePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMakeComponent(this);
    }

    /**
     * A null module is rejected here by checkNotNull, so the failure points at this setter rather
     * than at build.
     */
    public Builder tangoMakePresenterModule(
        TangoMakePresenterModule tangoMakePresenterModule) {
      this.tangoMakePresenterModule = Preconditions.checkNotNull(tangoMakePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
