/*
 * Wires the logistics list screen. From an AppComponent and a LogisticListPresenterModule it
 * builds a provider chain that ends in a members injector for LogisticListFragment. Callers use
 * builder(), set both inputs, call build(), then call inject for each fragment. initialize runs
 * once from the constructor and links, in dependency order, application and ServiceManager from
 * AppComponent, the two repositories, the presenter injector, the view from the module, a single
 * shared presenter and the fragment injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogisticListPresenterComponent implements LogisticListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<LogisticListPresenter> logisticListPresenterMembersInjector;

  private Provider<LogisticListContract.View> provideContractView$app_releaseProvider;

  private MembersInjector<LogisticListFragment> logisticListFragmentMembersInjector;

  private Provider<LogisticListPresenter> logisticListPresenterProvider;

  private DaggerLogisticListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks the captured AppComponent for Application, and a null answer throws
    // NullPointerException instead of being returned.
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

    // Same pattern for ServiceManager; both repository factories below draw from this provider.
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

    // The repository providers are not wrapped in DoubleCheck here, so this component adds no
    // caching of its own to them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // Depends on the application and both repository providers, so it must come after them.
    this.logisticListPresenterMembersInjector =
        LogisticListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);

    // Reads the module stored by the builder, which build() has already checked is set.
    this.provideContractView$app_releaseProvider =
        LogisticListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.logisticListPresenterModule);

    // DoubleCheck creates and injects the presenter on the first get and hands back that same
    // instance later, so one presenter and one view serve every fragment injected by this
    // component.
    this.logisticListPresenterProvider =
        DoubleCheck.provider(
            LogisticListPresenter_Factory.create(
                logisticListPresenterMembersInjector, provideContractView$app_releaseProvider));

    // Set up last because it depends on the presenter provider just above.
    this.logisticListFragmentMembersInjector =
        LogisticListFragment_MembersInjector.create(logisticListPresenterProvider);
  }

  /**
   * Assigns the fragment's presenter field. The first call here causes the presenter and its
   * dependencies to be built.
   */
  @Override
  public void inject(LogisticListFragment fragment) {
    this.logisticListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LogisticListPresenterModule logisticListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set. Either missing throws IllegalStateException naming the class, and
     * no component is created.
     */
    public LogisticListPresenterComponent build() {
      if (logisticListPresenterModule == null) {
        throw new IllegalStateException(
            LogisticListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticListPresenterComponent(this);
    }

    /**
     * The setters throw NullPointerException on null, so the checks in build() only catch setters
     * that were never called.
     */
    public Builder logisticListPresenterModule(LogisticListPresenterModule logisticListPresenterModule) {
      this.logisticListPresenterModule = Preconditions.checkNotNull(logisticListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
