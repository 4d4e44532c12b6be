/*
 * Wires the object graph for the more-detail screen. The builder takes a presenter module that
 * holds the view, plus the app-wide component. From these, initialize chains providers so that
 * injecting an activity builds a presenter from the module's view, gives it a context and a
 * repository backed by the app's service manager, and sets it on the activity. All providers are
 * created once, in the constructor. The objects themselves are made only when inject runs.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreDetailComponent implements MoreDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MoreDetailPresenter> moreDetailPresenterMembersInjector;

  private Provider<MoreDetailContract.View> provideExchangeContractViewProvider;

  private Provider<MoreDetailPresenter> moreDetailPresenterProvider;

  private MembersInjector<MoreDetailActivity> moreDetailActivityMembersInjector;

  private DaggerMoreDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts the app component's Application accessor to a Provider. If the accessor returns null,
    // it throws NullPointerException at once instead of handing null to the presenter injector.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The repository provider wraps the service manager provider, so it has to be assigned after
    // it. Each assignment in this method uses only fields set above it, so reordering them would
    // pass nulls into the factories.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.moreDetailPresenterMembersInjector =
        MoreDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        MoreDetailPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.moreDetailPresenterModule);
    // This binding is unscoped, so every get on it constructs a new presenter with the module's
    // view and then field-injects that presenter.
    this.moreDetailPresenterProvider =
        MoreDetailPresenter_Factory.create(
            moreDetailPresenterMembersInjector, provideExchangeContractViewProvider);
    // The activity injector sits at the end of the chain. Asking it for a presenter pulls every
    // provider above it in turn.
    this.moreDetailActivityMembersInjector =
        MoreDetailActivity_MembersInjector.create(moreDetailPresenterProvider);
  }

  @Override
  public void inject(MoreDetailActivity activity) {
    // Each call sets a newly built presenter on the given activity. A null activity throws
    // NullPointerException.
    moreDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MoreDetailPresenterModule moreDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module and the app component are both required. build throws IllegalStateException
     * naming the missing one, and it checks the module first.
     */
    public MoreDetailComponent build() {
      if (moreDetailPresenterModule == null) {
        throw new IllegalStateException(
            MoreDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreDetailComponent(this);
    }

    public Builder moreDetailPresenterModule(MoreDetailPresenterModule moreDetailPresenterModule) {
      // A null module is rejected here with NullPointerException, so the error shows up before
      // build is called.
      this.moreDetailPresenterModule = Preconditions.checkNotNull(moreDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
