/*
 * Wires the show-case screen's dependencies. The builder collects an application-level component
 * and a presenter module, and build() rejects either one if it is missing. initialize then chains
 * providers so that each one draws on those before it: Application and ServiceManager come from
 * the application component, the repository is built from the service manager, and the presenter
 * from the module's view plus member injection of the application and repository. inject() only
 * delegates to the fragment injector, which fills the fragment's presenter field from that chain.
 */
package com.evratix.thinksnsplus.modules.showcase;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowCaseComponent implements ShowCaseComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ShowCasePresenter> showCasePresenterMembersInjector;

  private Provider<ShowCaseContract.View> provideExchangeContractViewProvider;

  private Provider<ShowCasePresenter> showCasePresenterProvider;

  private MembersInjector<ShowCaseFragment> showCaseFragmentMembersInjector;

  private DaggerShowCaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each assignment reads a field set above it; moving one earlier
   * would hand a null provider to the next create call.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Read from the builder when the component is built, after build() has already confirmed
          // it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null Application from the component fails here with a NullPointerException
            // carrying this message, instead of surfacing later inside the presenter.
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
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.showCasePresenterMembersInjector =
        ShowCasePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        ShowCasePresenterModule_ProvideExchangeContractViewFactory.create(builder.showCasePresenterModule);
    this.showCasePresenterProvider =
        ShowCasePresenter_Factory.create(showCasePresenterMembersInjector, provideExchangeContractViewProvider);
    this.showCaseFragmentMembersInjector =
        ShowCaseFragment_MembersInjector.create(showCasePresenterProvider);
  }

  @Override
  public void inject(ShowCaseFragment fragment) {
    showCaseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShowCasePresenterModule showCasePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one throws IllegalStateException with the class's
     * canonical name followed by " must be set".
     */
    public ShowCaseComponent build() {
      if (showCasePresenterModule == null) {
        throw new IllegalStateException(ShowCasePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShowCaseComponent(this);
    }

    /**
     * Each setter rejects null at once, so build() only sees null when that setter was never
     * called.
     */
    public Builder showCasePresenterModule(ShowCasePresenterModule showCasePresenterModule) {
      this.showCasePresenterModule = Preconditions.checkNotNull(showCasePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
