/*
 * Dagger component that wires the presenter into the activity and the fragment. The `Builder`
 * needs both the presenter module and an `AppComponent` before `build` succeeds. `initialize`
 * builds a provider chain once: application and service manager from the `AppComponent`, the
 * repository from the service manager, then the presenter's members injector, view provider and
 * factory. Both injectors share the presenter provider, and the two `inject` methods only delegate
 * to them.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoinsObtainRuleComponent implements CoinsObtainRuleComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<CoinsObtainRulePresenter> coinsObtainRulePresenterMembersInjector;

  private Provider<CoinsObtainRuleContract.View> provideViewProvider;

  private Provider<CoinsObtainRulePresenter> coinsObtainRulePresenterProvider;

  private MembersInjector<CoinsObtainRuleActivity> coinsObtainRuleActivityMembersInjector;

  private MembersInjector<CoinsObtainRuleFragment> coinsObtainRuleFragmentMembersInjector;

  /**
   * Reachable only through `Builder.build`, which has already checked that both parts are present.
   */
  private DaggerCoinsObtainRuleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captures `builder.appComponent` when the factory is created. Each `get` asks the
    // `AppComponent` again and throws if it returns null.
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
    // Each assignment from here on reads providers assigned above it. Moving a line earlier would
    // pass a field that is still null into the next factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.coinsObtainRulePresenterMembersInjector = CoinsObtainRulePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideViewProvider = CoinsObtainRulePresenterModule_ProvideViewFactory.create(builder.coinsObtainRulePresenterModule);
    // This provider has no caching wrapper, and its `get` builds a new presenter each time, fully
    // member-injected.
    this.coinsObtainRulePresenterProvider = CoinsObtainRulePresenter_Factory.create(coinsObtainRulePresenterMembersInjector, provideViewProvider);
    this.coinsObtainRuleActivityMembersInjector = CoinsObtainRuleActivity_MembersInjector.create(coinsObtainRulePresenterProvider);
    this.coinsObtainRuleFragmentMembersInjector = CoinsObtainRuleFragment_MembersInjector.create(coinsObtainRulePresenterProvider);
  }

  @Override
  public void inject(CoinsObtainRuleActivity activity) {
    coinsObtainRuleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CoinsObtainRuleFragment fragment) {
    coinsObtainRuleFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CoinsObtainRulePresenterModule coinsObtainRulePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or `AppComponent` throws `IllegalStateException` naming the missing class.
     * A null passed to either setter is rejected earlier, by `checkNotNull`.
     */
    public CoinsObtainRuleComponent build() {
      if (coinsObtainRulePresenterModule == null) {
        throw new IllegalStateException(CoinsObtainRulePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoinsObtainRuleComponent(this);
    }

    public Builder coinsObtainRulePresenterModule(
        CoinsObtainRulePresenterModule coinsObtainRulePresenterModule) {
      this.coinsObtainRulePresenterModule = Preconditions.checkNotNull(coinsObtainRulePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
