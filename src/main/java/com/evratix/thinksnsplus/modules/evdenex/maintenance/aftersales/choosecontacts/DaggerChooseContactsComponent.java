/*
 * Wires up the ChooseContactsActivity screen from the AppComponent and
 * ChooseContactsPresenterModule set on the Builder. initialize builds a chain of providers once,
 * and inject runs the activity's members injector over that chain. Application and ServiceManager
 * come from AppComponent, and the repository is built from the ServiceManager. The presenter comes
 * from its members injector plus the view the module supplies. Each provider is created only after
 * the ones it takes as arguments, so the statements in initialize must keep this order.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseContactsComponent implements ChooseContactsComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ChooseContactsPresenter> chooseContactsPresenterMembersInjector;

  private Provider<ChooseContactsContract.View> provideExchangeContractViewProvider;

  private Provider<ChooseContactsPresenter> chooseContactsPresenterProvider;

  private MembersInjector<ChooseContactsActivity> chooseContactsActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerChooseContactsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent is copied into a field when the provider is made, but Application() is
    // called on every get, and a null result throws.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Needs serviceManagerProvider already assigned; moving this line earlier would pass null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.chooseContactsPresenterMembersInjector =
        ChooseContactsPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        ChooseContactsPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.chooseContactsPresenterModule);
    // Combines the injector and view provider from the two statements above into the presenter
    // provider.
    this.chooseContactsPresenterProvider =
        ChooseContactsPresenter_Factory.create(
            chooseContactsPresenterMembersInjector, provideExchangeContractViewProvider);
    // The activity's injector receives only the presenter provider, the last link of the chain.
    this.chooseContactsActivityMembersInjector =
        ChooseContactsActivity_MembersInjector.create(chooseContactsPresenterProvider);
  }

  @Override
  public void inject(ChooseContactsActivity chooseContactsActivity) {
    chooseContactsActivityMembersInjector.injectMembers(chooseContactsActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChooseContactsPresenterModule chooseContactsPresenterModule;

    private Builder() {
    }

    public ChooseContactsComponent build() {
      // build fails with IllegalStateException naming the first missing dependency, and the module
      // is checked before AppComponent.
      if (chooseContactsPresenterModule == null) {
        throw new IllegalStateException(ChooseContactsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseContactsComponent(this);
    }

    public Builder chooseContactsPresenterModule(ChooseContactsPresenterModule chooseContactsPresenterModule) {
      // Null is rejected at set time, so build's checks only catch a setter that was never called.
      this.chooseContactsPresenterModule = Preconditions.checkNotNull(chooseContactsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
