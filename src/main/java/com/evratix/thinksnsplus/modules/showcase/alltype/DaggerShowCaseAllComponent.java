/*
 * Wires ShowCaseAllActivity's dependencies from an AppComponent and a ShowCaseAllPresenterModule.
 * initialize builds a chain of providers: the Application and ServiceManager are fetched from the
 * AppComponent, and the ServiceManager feeds a BaseDynamicRepository factory. Those two then feed
 * the presenter's member injector, and the module supplies the view for the presenter factory.
 * inject hands the activity to a member injector that sets its presenter from that factory.
 * Builder.build requires both dependencies to be set before it creates the component.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowCaseAllComponent implements ShowCaseAllComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ShowCaseAllPresenter> showCaseAllPresenterMembersInjector;

  private Provider<ShowCaseAllContract.View> provideExchangeContractViewProvider;

  private Provider<ShowCaseAllPresenter> showCaseAllPresenterProvider;

  private MembersInjector<ShowCaseAllActivity> showCaseAllActivityMembersInjector;

  private DaggerShowCaseAllComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be created in dependency order. baseDynamicRepositoryProvider needs
   * serviceManagerProvider, and the presenter factory needs both the members injector and the view
   * provider built before it.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider = new Factory<Application>() {
      // Each anonymous factory captures the builder's AppComponent once, when initialize runs.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null returned by the AppComponent fails here with a NullPointerException instead of
        // reaching the presenter.
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Member injection fills the presenter's fields from the Application and repository providers.
    // Its constructor gets the view from the module provider below.
    this.showCaseAllPresenterMembersInjector =
        ShowCaseAllPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        ShowCaseAllPresenterModule_ProvideExchangeContractViewFactory.create(builder.showCaseAllPresenterModule);
    this.showCaseAllPresenterProvider =
        ShowCaseAllPresenter_Factory.create(
            showCaseAllPresenterMembersInjector, provideExchangeContractViewProvider);
    this.showCaseAllActivityMembersInjector =
        ShowCaseAllActivity_MembersInjector.create(showCaseAllPresenterProvider);
  }

  @Override
  public void inject(ShowCaseAllActivity activity) {
    showCaseAllActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ShowCaseAllPresenterModule showCaseAllPresenterModule;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a missing dependency fails at build time with the
     * missing class named, not later during injection.
     */
    public ShowCaseAllComponent build() {
      if (showCaseAllPresenterModule == null) {
        throw new IllegalStateException(
            ShowCaseAllPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShowCaseAllComponent(this);
    }

    /**
     * Passing null throws immediately through checkNotNull, before build is reached.
     */
    public Builder showCaseAllPresenterModule(
        ShowCaseAllPresenterModule showCaseAllPresenterModule) {
      this.showCaseAllPresenterModule =
          Preconditions.checkNotNull(showCaseAllPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
