/*
 * Builds the object graph for the Tango main screen. A Builder collects an AppComponent and a
 * TangoMainPresenterModule, and the constructor then wires a chain of providers once. inject()
 * walks that chain to give the fragment a presenter. Application and ServiceManager come from the
 * AppComponent, and the repository is built from the ServiceManager provider. The presenter is
 * built from the module's view and then has its remaining members filled by a members injector.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTangoMainComponent implements TangoMainComponent {
  /**
   * Returns whatever view the TangoMainPresenterModule was built with; the presenter's constructor
   * receives it.
   */
  private Provider<TangoMainContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMainPresenter> tangoMainPresenterMembersInjector;

  private Provider<TangoMainPresenter> tangoMainPresenterProvider;

  private MembersInjector<TangoMainFragment> tangoMainFragmentMembersInjector;

  private DaggerTangoMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
  return new Builder();
}

  private void initialize(final Builder builder) {

    // Application and ServiceManager are read from the parent AppComponent on every get(). A null
    // from it fails fast with the checkNotNull message instead of reaching the presenter.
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

    // Order matters in this method: each provider is built from ones assigned above it, so moving
    // a line above its inputs would pass null into a factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // After the presenter is constructed, this fills its injected members from the Application and
    // repository providers.
    this.tangoMainPresenterMembersInjector =
        TangoMainPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.providePurchaseHistoryContractViewProvider =
    TangoMainPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.tangoMainPresenterModule);

    // Combines the members injector and the view provider so that each get() yields a presenter
    // tied to the module's view.
    this.tangoMainPresenterProvider =
        TangoMainPresenter_Factory.create(
            tangoMainPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    this.tangoMainFragmentMembersInjector =
        TangoMainFragment_MembersInjector.create(tangoMainPresenterProvider);
  }

  /**
   * Sets the fragment's presenter field, so it must run before the fragment uses its presenter.
   */
  @Override
  public void inject(TangoMainFragment tangoMainFragment) {
    tangoMainFragmentMembersInjector.injectMembers(tangoMainFragment);
  }

  public static final class Builder {
    private TangoMainPresenterModule tangoMainPresenterModule;

    private AppComponent appComponent;

    private Builder() {

    }

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its class.
     * Each setter already rejects null, so a built component never holds a null input.
     */
    public TangoMainComponent build() {
      if (tangoMainPresenterModule == null) {
        throw new IllegalStateException(TangoMainPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMainComponent(this);
    }

    public Builder tangoMainPresenterModule(TangoMainPresenterModule tangoMainPresenterModule) {
      this.tangoMainPresenterModule = Preconditions.checkNotNull(tangoMainPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
