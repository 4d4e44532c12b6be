/*
 * Wires the order-detail screen the same way as the goods-order screen, plus a
 * DynamicDetailBeanGreenDaoImpl built from the application. The Builder requires an
 * OrderDetailPresenterModule and an AppComponent, and build() passes itself to the constructor,
 * which runs initialize. The application and service manager providers feed two repositories and
 * the DAO, which go into the presenter's members injector. The presenter factory combines that
 * injector with the module's view, and DoubleCheck keeps one presenter per component. inject hands
 * that presenter to the activity, and the first call triggers the whole chain.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailPresenterComponent implements OrderDetailPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  private Provider<OrderDetailContract.View> provideContractView$app_releaseProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private DaggerOrderDetailPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider is assigned before it is captured by the next, so the
   * application and service manager providers must come first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fetches the application from the parent component on each get. This one provider feeds both
    // the presenter's context and the DAO.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    // Service-manager provider shared by both repository factories.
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // MembersInjectors.noOp means the DAO gets no field injection; its only input here is the
    // application, passed to its constructor.
    this.dynamicDetailBeanGreenDaoImplProvider =
            DynamicDetailBeanGreenDaoImpl_Factory.create(
                    MembersInjectors.noOp(), applicationProvider);
    // Gathers the four providers the presenter's fields need. It runs only when the presenter
    // factory creates an instance.
    this.orderDetailPresenterMembersInjector =
            OrderDetailPresenter_MembersInjector.create(
                    applicationProvider,
                    baseDynamicRepositoryProvider,
                    shopRepositoryProvider,
                    dynamicDetailBeanGreenDaoImplProvider);
    // Built from the module held by the builder, which build() has checked is non-null.
    this.provideContractView$app_releaseProvider =
            OrderDetailPresenterModule_ProvideContractView$app_releaseFactory.create(
                    builder.orderDetailPresenterModule);
    // DoubleCheck makes the first get construct and inject the presenter, and every later get on
    // this component returns that instance.
    this.orderDetailPresenterProvider =
            DoubleCheck.provider(
                    OrderDetailPresenter_Factory.create(orderDetailPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.orderDetailActivityMembersInjector =
            OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider);
  }

  /**
   * Sets the activity's presenter. The first call creates the presenter and is when AppComponent
   * is first queried.
   */
  @Override
  public void inject(OrderDetailActivity OrderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(OrderDetailActivity);
  }

  public static final class Builder {
    private OrderDetailPresenterModule orderDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Either missing dependency fails here with IllegalStateException naming the class, not later
     * inside a provider.
     */
    public OrderDetailPresenterComponent build() {
      if (orderDetailPresenterModule == null) {
        throw new IllegalStateException(
                OrderDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailPresenterComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull, so build only has to detect a setter that was
     * never called.
     */
    public Builder orderDetailPresenterModule(OrderDetailPresenterModule orderDetailPresenterModule) {
      this.orderDetailPresenterModule = Preconditions.checkNotNull(orderDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
