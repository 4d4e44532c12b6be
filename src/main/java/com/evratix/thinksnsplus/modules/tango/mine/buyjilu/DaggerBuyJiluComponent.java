/*
 * Implements BuyJiluComponent. Builder collects the AppComponent and the presenter module, build
 * checks that both are set, and the constructor runs initialize once to link the providers. inject
 * then runs the activity injector, which builds a presenter with its view from the module and its
 * context and repository from AppComponent, and sets it on the activity.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyJiluComponent implements BuyJiluComponent {
  private Provider<Application> ApplicationProvider;

  private MembersInjector<BuyJiluPresenter> buyJiluPresenterMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BuyJiluContract.View> provideExchangeContractViewProvider;

  private Provider<BuyJiluPresenter> buyJiluPresenterProvider;

  private MembersInjector<BuyJiluActivity> buyJiluActivityMembersInjector;

  private DaggerBuyJiluComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Takes appComponent from the builder when created, then asks it for the Application on every
    // get and rejects a null result.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for the service manager, which the repository factory below depends on.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each step from here on uses providers assigned above it, so this order must hold; moving a
    // line earlier would pass a still-null field into create.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.buyJiluPresenterMembersInjector =
        BuyJiluPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // Reads builder.buyJiluPresenterModule, which build has already checked is non-null.
    this.provideExchangeContractViewProvider =
        BuyJiluPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.buyJiluPresenterModule);

    // The presenter provider combines the members injector with the view provider, and the
    // activity injector is built from it next.
    this.buyJiluPresenterProvider =
        BuyJiluPresenter_Factory.create(
            buyJiluPresenterMembersInjector, provideExchangeContractViewProvider);

    this.buyJiluActivityMembersInjector =
        BuyJiluActivity_MembersInjector.create(buyJiluPresenterProvider);
  }

  @Override
  public void inject(BuyJiluActivity activity) {
    buyJiluActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BuyJiluPresenterModule buyJiluPresenterModule;

    private Builder() {}

    public BuyJiluComponent build() {
      // The module is checked before AppComponent, so when both are missing the message names the
      // module.
      if (buyJiluPresenterModule == null) {
        throw new IllegalStateException(
            BuyJiluPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyJiluComponent(this);
    }

    public Builder buyJiluPresenterModule(BuyJiluPresenterModule buyJiluPresenterModule) {
      // Setters reject null at once, so build's checks only catch a setter that was never called.
      this.buyJiluPresenterModule = Preconditions.checkNotNull(buyJiluPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
