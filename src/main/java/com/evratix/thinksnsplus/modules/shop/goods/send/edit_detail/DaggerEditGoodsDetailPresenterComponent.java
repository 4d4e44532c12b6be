/*
 * Builds the object graph for the goods-detail editing screen and injects it into
 * EditGoodsDetailActivity. The Builder must be given both the screen module and the
 * application-wide AppComponent before build() will succeed. initialize() then wires providers in
 * dependency order: application and ServiceManager from AppComponent, three repositories on top of
 * ServiceManager, and a presenter built from the module's view plus those repositories. inject()
 * hands the activity the presenter, which is created once per component and reused on later calls.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditGoodsDetailPresenterComponent implements EditGoodsDetailPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  /**
   * Fills the presenter's context, base repository, shop repository and upload repository after
   * construction.
   */
  private MembersInjector<EditGoodsDetailPresenter> editGoodsDetailPresenterMembersInjector;

  private Provider<EditGoodsDetailContract.View> provideContractView$app_releaseProvider;

  /**
   * Wrapped by DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same instance.
   */
  private Provider<EditGoodsDetailPresenter> editGoodsDetailPresenterProvider;

  private MembersInjector<EditGoodsDetailActivity> editGoodsDetailActivityMembersInjector;

  private DaggerEditGoodsDetailPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call captures the provider reference it is given at that
   * moment. If serviceManagerProvider were assigned after the repository factories, they would
   * capture null and fail on first use.
   */
  private void initialize(final Builder builder) {
    // Reads builder.appComponent once, when the factory is built. Every get() asks AppComponent
    // again and throws NullPointerException if it returns null.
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

    // All three repository providers share the one serviceManagerProvider, so each repository is
    // built from whatever AppComponent returns at that time.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    this.editGoodsDetailPresenterMembersInjector =
        EditGoodsDetailPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            shopRepositoryProvider,
            upLoadRepositoryProvider);

    // Uses the module given to the Builder. build() has already rejected a missing module, so this
    // reference is never null.
    this.provideContractView$app_releaseProvider =
        EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.editGoodsDetailPresenterModule);

    this.editGoodsDetailPresenterProvider =
        DoubleCheck.provider(
            EditGoodsDetailPresenter_Factory.create(
                editGoodsDetailPresenterMembersInjector, provideContractView$app_releaseProvider));

    // The activity injector is built last because it depends on the memoized presenter provider
    // above.
    this.editGoodsDetailActivityMembersInjector =
        EditGoodsDetailActivity_MembersInjector.create(editGoodsDetailPresenterProvider);
  }

  /**
   * Calling inject twice on the same component gives both activities the same presenter instance.
   */
  @Override
  public void inject(EditGoodsDetailActivity editGoodsDetailActivity) {
    editGoodsDetailActivityMembersInjector.injectMembers(editGoodsDetailActivity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException
   * and replaces any earlier value.
   */
  public static final class Builder {
    private EditGoodsDetailPresenterModule editGoodsDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent. Omitting both reports only the module.
     */
    public EditGoodsDetailPresenterComponent build() {
      if (editGoodsDetailPresenterModule == null) {
        throw new IllegalStateException(
            EditGoodsDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditGoodsDetailPresenterComponent(this);
    }

    public Builder editGoodsDetailPresenterModule(
        EditGoodsDetailPresenterModule editGoodsDetailPresenterModule) {
      this.editGoodsDetailPresenterModule =
          Preconditions.checkNotNull(editGoodsDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
