/*
 * Builds the objects a SheQuFragment needs from two inputs: an AppComponent for application-wide
 * objects and a SheQuPresenterModule holding the fragment's view. Builder.build refuses to
 * continue unless both are set. initialize then chains providers: the ServiceManager from the
 * AppComponent feeds the BaseDynamicRepository factory, which together with the Application feeds
 * the presenter's member injector. The presenter factory combines that injector with the view
 * supplied by the module. inject hands the fragment to its member injector, which fills
 * mPresenter.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShequComponent implements ShequComponent {
  /**
   * Each get on this provider calls the AppComponent again; nothing is read until the presenter is
   * built.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SheQuPresenter> sheQuPresenterMembersInjector;

  private Provider<SheQuContract.View> provideExchangeContractViewProvider;

  private Provider<SheQuPresenter> sheQuPresenterProvider;

  private MembersInjector<SheQuFragment> sheQuFragmentMembersInjector;

  private DaggerShequComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factories copy builder.appComponent into their own field, so they keep working
    // after the builder is discarded. Preconditions.checkNotNull turns a null from the
    // AppComponent into a NullPointerException with the message shown.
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

    // The repository depends only on the ServiceManager provider, so that provider must be
    // assigned first.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Sets the presenter's injected members from the Application and the repository once it has
    // been constructed.
    this.sheQuPresenterMembersInjector =
        SheQuPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        SheQuPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.sheQuPresenterModule);

    // Needs both the member injector and the view provider, which is why those two are assigned
    // above it.
    this.sheQuPresenterProvider =
        SheQuPresenter_Factory.create(
            sheQuPresenterMembersInjector, provideExchangeContractViewProvider);

    this.sheQuFragmentMembersInjector =
        SheQuFragment_MembersInjector.create(sheQuPresenterProvider);
  }

  /**
   * Must be called before the fragment reads mPresenter; SheQuFragment.initView skips its first
   * load while mPresenter is null.
   */
  @Override
  public void inject(SheQuFragment fragment) {
    sheQuFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SheQuPresenterModule sheQuPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ShequComponent build() {
      // Both inputs are checked here rather than in initialize, so a missing one fails at build
      // time with the class name in the message.
      if (sheQuPresenterModule == null) {
        throw new IllegalStateException(
            SheQuPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShequComponent(this);
    }

    public Builder sheQuPresenterModule(SheQuPresenterModule sheQuPresenterModule) {
      // A null module is rejected immediately by the setter, not later at build time.
      this.sheQuPresenterModule = Preconditions.checkNotNull(sheQuPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
