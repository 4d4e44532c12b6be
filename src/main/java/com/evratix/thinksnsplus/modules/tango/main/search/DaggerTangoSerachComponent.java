/*
 * Wires the search screen's fragment to its presenter using Dagger. Build it through Builder with
 * both an AppComponent and a TangoSerachPresenterModule. The constructor then creates a chain of
 * providers. Application and ServiceManager come from the AppComponent, the repository is made
 * from the ServiceManager, and the presenter is made from its members injector plus the view held
 * by the module. inject hands a presenter from that chain to the fragment.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoSerachComponent implements TangoSerachComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoSerachPresenter> tangoSerachPresenterMembersInjector;

  private Provider<TangoSerachContract.View> provideExchangeContractViewProvider;

  private Provider<TangoSerachPresenter> tangoSerachPresenterProvider;

  private MembersInjector<TangoSerachFragment> tangoSerachFragmentMembersInjector;

  private DaggerTangoSerachComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from ones assigned above it, so reordering these steps would pass a
   * still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    // Asks the AppComponent on every get call, with no caching here, and turns a null result into
    // an exception instead of handing it on.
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
    this.tangoSerachPresenterMembersInjector =
        TangoSerachPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        TangoSerachPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoSerachPresenterModule);
    this.tangoSerachPresenterProvider =
        TangoSerachPresenter_Factory.create(
            tangoSerachPresenterMembersInjector, provideExchangeContractViewProvider);
    this.tangoSerachFragmentMembersInjector =
        TangoSerachFragment_MembersInjector
            .create(tangoSerachPresenterProvider);
  }

  /**
   * Sets the fragment's presenter field through the members injector; a null fragment throws
   * NullPointerException there.
   */
  @Override
  public void inject(TangoSerachFragment tangoSerachFragment) {
    tangoSerachFragmentMembersInjector.injectMembers(tangoSerachFragment);
  }

  /**
   * Collects the two inputs for the component and can only be obtained through builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private TangoSerachPresenterModule tangoSerachPresenterModule;

    private Builder() {
    }

    /**
     * Both dependencies are required. The module is checked first, so when neither is set the
     * error names TangoSerachPresenterModule.
     */
    public TangoSerachComponent build() {
      if (tangoSerachPresenterModule == null) {
        throw new IllegalStateException(
            TangoSerachPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoSerachComponent(this);
    }

    /**
     * Rejects null at once; calling a setter again replaces the earlier value.
     */
    public Builder tangoSerachPresenterModule(
            TangoSerachPresenterModule tangoSerachPresenterModule) {
      this.tangoSerachPresenterModule = Preconditions.checkNotNull(tangoSerachPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
