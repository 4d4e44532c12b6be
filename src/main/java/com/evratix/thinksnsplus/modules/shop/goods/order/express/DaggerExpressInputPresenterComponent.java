/*
 * Builds, once per component, the providers that inject an ExpressInputFragment with its
 * presenter, drawing the Application and ServiceManager from an AppComponent and the view from an
 * ExpressInputPresenterModule. The ServiceManager provider feeds both
 * BaseDynamicRepository_Factory and ShopRepository_Factory. Those two plus the Application form
 * the presenter's members injector, which together with the module's view builds the presenter.
 * Because the presenter provider is wrapped in DoubleCheck, every inject call on one component
 * instance reaches the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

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

public final class DaggerExpressInputPresenterComponent implements ExpressInputPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<ExpressInputPresenter> expressInputPresenterMembersInjector;

  private Provider<ExpressInputContract.View> provideContractView$app_releaseProvider;

  private MembersInjector<ExpressInputFragment> expressInputFragmentMembersInjector;

  private Provider<ExpressInputPresenter> expressInputPresenterProvider;

  /**
   * Private, so instances come only through Builder.build(), after both inputs are checked.
   */
  private DaggerExpressInputPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.appComponent when created and calls it again on every
    // get(). A null Application or ServiceManager throws NullPointerException with the message
    // below.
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

    // Both repository factories take the same serviceManagerProvider, so they draw on the one
    // ServiceManager source that AppComponent exposes.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    this.expressInputPresenterMembersInjector =
        ExpressInputPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);

    this.provideContractView$app_releaseProvider =
        ExpressInputPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.expressInputPresenterModule);

    // DoubleCheck builds the presenter lazily on its first get(), guarding that first creation
    // with a lock, and returns the cached instance on every later get(), so the presenter lives as
    // long as this component.
    this.expressInputPresenterProvider =
        DoubleCheck.provider(
            ExpressInputPresenter_Factory.create(
                expressInputPresenterMembersInjector, provideContractView$app_releaseProvider));

    // Depends on expressInputPresenterProvider already being set, so it comes last.
    this.expressInputFragmentMembersInjector =
        ExpressInputFragment_MembersInjector.create(expressInputPresenterProvider);
  }

  /**
   * Calling this a second time on the same component injects the same cached presenter, because
   * the fragment injector reads expressInputPresenterProvider.
   */
  @Override
  public void inject(ExpressInputFragment fragment) {
    this.expressInputFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ExpressInputPresenterModule expressInputPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ExpressInputPresenterComponent build() {
      // Throws IllegalStateException naming whichever input was never set; the module is checked
      // before the AppComponent.
      if (expressInputPresenterModule == null) {
        throw new IllegalStateException(
            ExpressInputPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpressInputPresenterComponent(this);
    }

    public Builder expressInputPresenterModule(ExpressInputPresenterModule expressInputPresenterModule) {
      this.expressInputPresenterModule = Preconditions.checkNotNull(expressInputPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
