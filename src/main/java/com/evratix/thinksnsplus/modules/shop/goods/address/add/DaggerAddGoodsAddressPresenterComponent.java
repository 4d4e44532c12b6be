/*
 * Wires the add-address screen by turning an AppComponent and an AddGoodsAddressPresenterModule
 * into a provider graph, then uses that graph to inject AddGoodsAddressActivity. The Builder
 * collects both inputs, and build() refuses to continue unless each one is set. The constructor
 * then runs initialize once, creating the providers in dependency order. Application and
 * ServiceManager come from the app component, the repository is built on the service manager, and
 * the presenter is built from the module's view plus those, then cached by DoubleCheck. inject
 * hands the activity to the activity injector, which pulls that cached presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddGoodsAddressPresenterComponent implements AddGoodsAddressPresenterComponent {
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<AddGoodsAddressPresenter> addGoodsAddressPresenterMembersInjector;
  private Provider<AddGoodsAddressContract.View> provideContractView$app_releaseProvider;
  private Provider<AddGoodsAddressPresenter> addGoodsAddressPresenterProvider;
  private MembersInjector<AddGoodsAddressActivity> addGoodsAddressActivityMembersInjector;

  private DaggerAddGoodsAddressPresenterComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter reads the app component captured at initialize time on every get() call and
    // rejects a null result with a NullPointerException.
    this.ApplicationProvider = new Factory<Application>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
          return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
          return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // No DoubleCheck wrap is applied to the repository provider here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.addGoodsAddressPresenterMembersInjector = AddGoodsAddressPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideContractView$app_releaseProvider = AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory.create(builder.addGoodsAddressPresenterModule);
    // DoubleCheck makes this provider return one presenter per component instance, so repeated
    // inject calls on the same component share it.
    this.addGoodsAddressPresenterProvider = DoubleCheck.provider(AddGoodsAddressPresenter_Factory.create(addGoodsAddressPresenterMembersInjector, provideContractView$app_releaseProvider));
    // Must be created after the presenter provider, because it captures that field's current
    // value.
    this.addGoodsAddressActivityMembersInjector = AddGoodsAddressActivity_MembersInjector.create(addGoodsAddressPresenterProvider);
  }

  @Override
  public void inject(AddGoodsAddressActivity activity) {  
    addGoodsAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddGoodsAddressPresenterModule addGoodsAddressPresenterModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    public AddGoodsAddressPresenterComponent build() {  
      // Both inputs are required; a missing one fails with an IllegalStateException naming the
      // module or component class.
      if (addGoodsAddressPresenterModule == null) {
        throw new IllegalStateException(AddGoodsAddressPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddGoodsAddressPresenterComponent(this);
    }

    public Builder addGoodsAddressPresenterModule(AddGoodsAddressPresenterModule addGoodsAddressPresenterModule) {  
      this.addGoodsAddressPresenterModule = Preconditions.checkNotNull(addGoodsAddressPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
