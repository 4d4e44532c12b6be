/*
 * Wires the pad screen's injection graph from a builder that must hold both the presenter module
 * and the app-wide component. initialize creates providers in dependency order: application and
 * service manager from the app component, the repository from the service manager, the presenter
 * injector from those two, the view from the module, the presenter from the view and that
 * injector, and last the fragment injector. Because the presenter factory constructs on every get,
 * each inject call gives the fragment a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApx2PADComponent implements Apx2PADComponent {
  private MembersInjector<Apx2PADPresenter> apx2PADPresenterMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Apx2PADContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<Apx2PADPresenter> apx2PADPresenterProvider;

  private MembersInjector<Apx2PADFragment> apx2PADFragmentMembersInjector;

  private DaggerApx2PADComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Each anonymous factory captures the app component once and throws NullPointerException
          // whenever the component returns null.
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

    this.apx2PADPresenterMembersInjector =
        Apx2PADPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // The module is read from the builder here, which is why build refuses to proceed without one.
    this.providePurchaseHistoryContractViewProvider =
        Apx2PADPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.apx2PADPresenterModule);

    this.apx2PADPresenterProvider =
        Apx2PADPresenter_Factory.create(
            apx2PADPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    // Built last because it needs the presenter provider created just above.
    this.apx2PADFragmentMembersInjector =
        Apx2PADFragment_MembersInjector.create(apx2PADPresenterProvider);
  }

  @Override
  public void inject(Apx2PADFragment apx2PADFragment) {
    apx2PADFragmentMembersInjector.injectMembers(apx2PADFragment);
  }

  public static final class Builder {
    private Apx2PADPresenterModule apx2PADPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are checked here; the setters already reject null, so this only catches
     * ones never set.
     */
    public Apx2PADComponent build() {
      if (apx2PADPresenterModule == null) {
        throw new IllegalStateException(
            Apx2PADPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApx2PADComponent(this);
    }

    public Builder apx2PADPresenterModule(Apx2PADPresenterModule apx2PADPresenterModule) {
      // Fails at once on an explicit null, so build never receives one.
      this.apx2PADPresenterModule = Preconditions.checkNotNull(apx2PADPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
