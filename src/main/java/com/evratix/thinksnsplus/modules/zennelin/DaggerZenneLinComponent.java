/*
 * Wires the ZenneLin screen: from an AppComponent and a ZenneLinPresenterModule it builds
 * providers for the application, a BaseDynamicRepository over the ServiceManager, and the module's
 * view. These feed a presenter provider and an injector for ZenneLinActivity. The Builder requires
 * both inputs, the constructor runs initialize once, and inject hands the activity its presenter.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZenneLinComponent implements ZenneLinComponent {
  private MembersInjector<ZenneLinPresenter> zenneLinPresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each get constructs and injects a new presenter; a single
   * inject call makes one.
   */
  private Provider<ZenneLinPresenter> zenneLinPresenterProvider;

  private Provider<ZenneLinContract.View> provideExchangeContractViewProvider;

  private MembersInjector<ZenneLinActivity> zenneLinActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerZenneLinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments depend on earlier ones: the presenter injector reads ApplicationProvider and
   * baseDynamicRepositoryProvider, so both must already be set when it is created.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(
            serviceManagerProvider = new Factory<ServiceManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public ServiceManager get() {
                return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
              }
            });
    // Unlike the QA list presenter, no QARepository is injected; only the context and dynamic
    // repository providers are passed.
    this.zenneLinPresenterMembersInjector =
        ZenneLinPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        ZenneLinPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.zenneLinPresenterModule);
    this.zenneLinPresenterProvider =
        ZenneLinPresenter_Factory.create(
            zenneLinPresenterMembersInjector,
            provideExchangeContractViewProvider);
    this.zenneLinActivityMembersInjector =
        ZenneLinActivity_MembersInjector.create(zenneLinPresenterProvider);
  }

  /**
   * Delegates to the activity injector, which gets its presenter from zenneLinPresenterProvider.
   */
  @Override
  public void inject(ZenneLinActivity activity) {
    zenneLinActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ZenneLinPresenterModule zenneLinPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ZenneLinPresenterModule if it was never set, checked
     * before appComponent.
     */
    public ZenneLinComponent build() {
      if (zenneLinPresenterModule == null) {
        throw new IllegalStateException(ZenneLinPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZenneLinComponent(this);
    }

    public Builder zenneLinPresenterModule(ZenneLinPresenterModule zenneLinPresenterModule) {
      this.zenneLinPresenterModule = Preconditions.checkNotNull(zenneLinPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
