/*
 * Builds the object graph that gives a MainProductFragment its presenter. The Builder takes a
 * MainProductPresenterModule holding the view and an AppComponent that supplies the Application
 * and ServiceManager. initialize then chains the providers: a presenter is constructed with the
 * view, and its members are filled with the Application and with a BaseDynamicRepository built
 * over the ServiceManager. inject hands the fragment to the fragment members injector, which asks
 * the presenter provider for one presenter.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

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
public final class DaggerMainProductComponent implements MainProductComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MainProductPresenter> mainProductPresenterMembersInjector;

  private Provider<MainProductContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<MainProductPresenter> mainProductPresenterProvider;

  private MembersInjector<MainProductFragment> mainProductFragmentMembersInjector;

  private DaggerMainProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again instead of caching the result, and a null result
    // throws a NullPointerException with the given message.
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

    // Providers are assigned in dependency order because create() receives the field's current
    // value, so moving this above serviceManagerProvider would pass null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.mainProductPresenterMembersInjector =
        MainProductPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    // Reads builder.mainProductPresenterModule once here, so the module, and the view it holds,
    // stays the same for this component's lifetime.
    this.providePurchaseHistoryContractViewProvider =
        MainProductPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.mainProductPresenterModule);

    this.mainProductPresenterProvider =
        MainProductPresenter_Factory.create(
            mainProductPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    this.mainProductFragmentMembersInjector =
        MainProductFragment_MembersInjector.create(mainProductPresenterProvider);
  }

  @Override
  public void inject(MainProductFragment mainProductFragment) {
    // Each call builds a new presenter through mainProductPresenterProvider, because its factory
    // constructs one per get().
    mainProductFragmentMembersInjector.injectMembers(mainProductFragment);
  }

  public static final class Builder {
    private MainProductPresenterModule mainProductPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required: a missing module or AppComponent fails here with an
     * IllegalStateException rather than later during injection.
     */
    public MainProductComponent build() {
      if (mainProductPresenterModule == null) {
        throw new IllegalStateException(
            MainProductPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainProductComponent(this);
    }

    /**
     * Null is rejected at once, and calling a setter twice keeps the last value.
     */
    public Builder mainProductPresenterModule(
        MainProductPresenterModule mainProductPresenterModule) {
      this.mainProductPresenterModule =
          Preconditions.checkNotNull(mainProductPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
