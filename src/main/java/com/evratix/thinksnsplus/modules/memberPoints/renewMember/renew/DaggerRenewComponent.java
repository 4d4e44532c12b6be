/*
 * Wires the dependencies of RenewFragment. Builder collects a RenewPresenterModule and the parent
 * AppComponent, and build() refuses to proceed unless both are present. initialize then chains
 * providers: the Application and ServiceManager are taken from AppComponent, the repository is
 * built from the ServiceManager, and the presenter combines its members injector with the view
 * from the module. The fragment injector wraps that presenter provider. Only provider objects
 * exist after build; the real objects are created when inject(RenewFragment) runs.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewComponent implements RenewComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<RenewPresenter> renewPresenterMembersInjector;

  private Provider<RenewContract.View> provideRenewContractViewProvider;

  private Provider<RenewPresenter> renewPresenterProvider;

  private MembersInjector<RenewFragment> renewFragmentMembersInjector;

  private DaggerRenewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required because each create call captures the provider reference it
   * is given; if a field were used before being assigned, null would be captured permanently.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // appComponent is copied into the factory when it is created, so this factory keeps that
          // component regardless of any later change to the Builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from Application() becomes a NullPointerException with this message here,
            // instead of leaking into the presenter.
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
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.renewPresenterMembersInjector =
        RenewPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module instance given to the Builder, so each component serves the
    // view that its module holds.
    this.provideRenewContractViewProvider =
        RenewPresenterModule_ProvideRenewContractViewFactory.create(builder.renewPresenterModule);

    this.renewPresenterProvider =
        RenewPresenter_Factory.create(renewPresenterMembersInjector, provideRenewContractViewProvider);

    this.renewFragmentMembersInjector =
        RenewFragment_MembersInjector.create(
            renewPresenterProvider);
  }

  @Override
  public void inject(RenewFragment renewFragment) {
    // Each call builds a new chain result: a presenter with its view and repository, which is then
    // injected into the fragment.
    renewFragmentMembersInjector.injectMembers(renewFragment);
  }

  public static final class Builder {
    private RenewPresenterModule renewPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public RenewComponent build() {
      // Both checks are needed because the setters only reject explicit nulls; a setter that is
      // never called leaves the field null until this point.
      if (renewPresenterModule == null) {
        throw new IllegalStateException(
            RenewPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewComponent(this);
    }

    public Builder renewPresenterModule(RenewPresenterModule renewPresenterModule) {
      // checkNotNull throws at once on a null module, so the error appears at the call that passed
      // it.
      this.renewPresenterModule = Preconditions.checkNotNull(renewPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
