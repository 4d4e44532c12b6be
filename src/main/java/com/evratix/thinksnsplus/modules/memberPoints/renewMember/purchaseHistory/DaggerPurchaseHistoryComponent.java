/*
 * Builds the objects behind the purchase-history screen. The Builder collects this screen's
 * presenter module and the app-wide AppComponent. initialize then chains providers together: the
 * Application and ServiceManager come from AppComponent, the ServiceManager feeds a
 * BaseDynamicRepository, and those two, plus the view from the module, produce a
 * PurchaseHistoryPresenter. inject hands a presenter from that chain to the fragment. Both builder
 * setters must be called before build, because initialize reads both values once, while the
 * component is being constructed.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPurchaseHistoryComponent implements PurchaseHistoryComponent {
  /**
   * Wraps AppComponent.Application() as a Provider so that the presenter injector can ask for it
   * each time a presenter is built.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<PurchaseHistoryPresenter> purchaseHistoryPresenterMembersInjector;

  private Provider<PurchaseHistoryContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<PurchaseHistoryPresenter> purchaseHistoryPresenterProvider;

  private MembersInjector<PurchaseHistoryFragment> purchaseHistoryFragmentMembersInjector;

  private DaggerPurchaseHistoryComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each factory call captures the current
   * value of an earlier field; moving an assignment above the fields it reads would hand a null
   * provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is copied out of the builder once, at construction; get() turns a
          // null result into a NullPointerException with this message instead of passing null on.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.purchaseHistoryPresenterMembersInjector =
        PurchaseHistoryPresenter_MembersInjector
            .create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.providePurchaseHistoryContractViewProvider =
        PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory
            .create(builder.purchaseHistoryPresenterModule);

    // The presenter gets its view through the constructor and its context and repository through
    // the members injector; this provider is not wrapped in any cache here, so each get() goes
    // back through PurchaseHistoryPresenter_Factory.
    this.purchaseHistoryPresenterProvider =
        PurchaseHistoryPresenter_Factory.create(
            purchaseHistoryPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    this.purchaseHistoryFragmentMembersInjector =
        PurchaseHistoryFragment_MembersInjector.create(purchaseHistoryPresenterProvider);
  }

  /**
   * Each call pulls a presenter from the chain above and assigns it to the fragment's mPresenter
   * field.
   */
  @Override
  public void inject(PurchaseHistoryFragment purchaseHistoryFragment) {
    purchaseHistoryFragmentMembersInjector.injectMembers(purchaseHistoryFragment);
  }

  public static final class Builder {
    private PurchaseHistoryPresenterModule purchaseHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected here, at the setter, so the check in build only catches a setter that was
     * never called.
     */
    public Builder purchaseHistoryPresenterModule(
        PurchaseHistoryPresenterModule purchaseHistoryPresenterModule) {
      this.purchaseHistoryPresenterModule =
          Preconditions.checkNotNull(purchaseHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent fails here with IllegalStateException, before initialize
     * could read a null from the builder.
     */
    public PurchaseHistoryComponent build() {
      if (purchaseHistoryPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseHistoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseHistoryComponent(this);
    }
  }
}
