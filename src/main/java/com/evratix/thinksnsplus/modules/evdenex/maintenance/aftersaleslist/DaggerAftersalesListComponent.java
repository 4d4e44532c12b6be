/*
 * Builds the object graph for the after-sales list. The Builder collects the AppComponent and the
 * presenter module, and build fails unless both are set. initialize then creates providers in
 * dependency order, from the Application and ServiceManager up to the fragment's members injector.
 * inject only delegates to that last injector. No provider here is wrapped for reuse, so every
 * inject call constructs a new presenter and a new repository chain.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import android.app.Application;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires AftersalesListFragment to its presenter. AppComponent supplies the Application and the
 * ServiceManager, and AftersalesListPresenterModule supplies the contract view.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAftersalesListComponent implements AftersalesListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<AftersalesListPresenter> aftersalesListPresenterMembersInjector;

  private Provider<AftersalesListContract.View> provideExchangeContractViewProvider;

  private Provider<AftersalesListPresenter> aftersalesListPresenterProvider;

  private MembersInjector<AftersalesListFragment> aftersalesListFragmentMembersInjector;

  private DaggerAftersalesListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each anonymous factory reads builder.appComponent once, when initialize runs, and then asks
    // AppComponent again on every get, failing with NullPointerException if it returns null.
    this.ApplicationProvider = new Factory<Application>() {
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
    // Order matters in this method: each provider is built from ones created above it, so moving a
    // line above its inputs would pass null providers along.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.aftersalesListPresenterMembersInjector = AftersalesListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = AftersalesListPresenterModule_ProvideExchangeContractViewFactory.create(builder.aftersalesListPresenterModule);
    // The presenter factory takes both the members injector and the view provider, so each
    // presenter is constructed with the module's view and then injected.
    this.aftersalesListPresenterProvider = AftersalesListPresenter_Factory.create(aftersalesListPresenterMembersInjector, provideExchangeContractViewProvider);
    // The fragment injector gets the presenter provider, not a ready presenter; a presenter is
    // made only when inject runs.
    this.aftersalesListFragmentMembersInjector = AftersalesListFragment_MembersInjector.create(aftersalesListPresenterProvider);
  }

  @Override
  public void inject(AftersalesListFragment aftersalesListFragment) {
    aftersalesListFragmentMembersInjector.injectMembers(aftersalesListFragment);
  }

  public static final class Builder {
    private AftersalesListPresenterModule aftersalesListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aftersalesListPresenterModule(
        AftersalesListPresenterModule aftersalesListPresenterModule) {
      // A null module is rejected at once with NullPointerException, not at build.
      this.aftersalesListPresenterModule = Preconditions.checkNotNull(aftersalesListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AftersalesListComponent build() {
      // Both inputs are required; the first one found missing is named in the
      // IllegalStateException message.
      if (aftersalesListPresenterModule == null) {
        throw new IllegalStateException(AftersalesListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAftersalesListComponent(this);
    }
  }
}
