/*
 * Builds the dependency graph for the aftersales card screen. initialize wires the providers once,
 * from the builder's AppComponent and presenter module. The Application and ServiceManager come
 * from the AppComponent through anonymous factories. The repository is built on the
 * ServiceManager, and the presenter factory combines the presenter's members injector with the
 * view supplied by the module. inject hands a fragment to the resulting members injector, and
 * build refuses to create the component until both dependencies are set.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAftersalesCradComponent implements AftersalesCradComponent {
  // Each call to get asks the AppComponent again and throws if it returns null; nothing here keeps
  // the result.
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<AftersalesCradPresenter> aftersalesCradPresenterMembersInjector;

  private Provider<AftersalesCradContract.View> provideExchangeContractViewProvider;

  private Provider<AftersalesCradPresenter> aftersalesCradPresenterProvider;

  private MembersInjector<AftersalesCradFragment> aftersalesCradFragmentMembersInjector;

  private DaggerAftersalesCradComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The assignments must stay in this order: each provider is passed into a later factory, so
    // one used before its assignment would be captured as null.
    this.ApplicationProvider = new Factory<Application>() {
      // Copied when initialize runs, so a later change to the builder does not reach this factory.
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Needs the Application and repository providers, and is passed to the presenter factory
    // together with the view provider.
    this.aftersalesCradPresenterMembersInjector = AftersalesCradPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = AftersalesCradPresenterModule_ProvideExchangeContractViewFactory.create(builder.aftersalesCradPresenterModule);
    this.aftersalesCradPresenterProvider = AftersalesCradPresenter_Factory.create(aftersalesCradPresenterMembersInjector, provideExchangeContractViewProvider);
    this.aftersalesCradFragmentMembersInjector = AftersalesCradFragment_MembersInjector.create(aftersalesCradPresenterProvider);
  }

  @Override
  public void inject(AftersalesCradFragment aftersalesCradFragment) {
    // Fills the fragment's injected fields using the presenter provider built in initialize.
    aftersalesCradFragmentMembersInjector.injectMembers(aftersalesCradFragment);
  }

  public static final class Builder {
    private AftersalesCradPresenterModule aftersalesCradPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aftersalesCradPresenterModule(
        AftersalesCradPresenterModule aftersalesCradPresenterModule) {
      // Rejects null at once, so build only has to check whether each setter was called.
      this.aftersalesCradPresenterModule = Preconditions.checkNotNull(aftersalesCradPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the presenter module and the AppComponent are required; a missing one raises
     * IllegalStateException naming its class.
     */
    public AftersalesCradComponent build() {
      if (aftersalesCradPresenterModule == null) {
        throw new IllegalStateException(AftersalesCradPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAftersalesCradComponent(this);
    }
  }
}
