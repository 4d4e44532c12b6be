/*
 * Dagger component that wires the identity-verification screen. A Builder must be given both a
 * VerificationPresenterModule and an AppComponent. build then runs initialize once, which chains
 * the providers: the application and service manager come from the AppComponent, a dynamic
 * repository from the service manager, a presenter from the module's view plus member injection,
 * and last an activity injector. inject hands a VerificationActivity to that injector, which sets
 * its presenter.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerificationComponent implements VerificationComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<VerificationPresenter> verificationPresenterMembersInjector;

  private Provider<VerificationContract.View> provideExchangeContractViewProvider;

  private Provider<VerificationPresenter> verificationPresenterProvider;

  private MembersInjector<VerificationActivity> verificationActivityMembersInjector;

  private DaggerVerificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These anonymous adapters ask the parent AppComponent on every get, and they fail with a
    // NullPointerException if it returns null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each assignment in initialize reads providers assigned above it, so moving this line above
    // the service manager provider would wire in a null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.verificationPresenterMembersInjector =
        VerificationPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        VerificationPresenterModule_ProvideExchangeContractViewFactory.create(builder.verificationPresenterModule);
    this.verificationPresenterProvider =
        VerificationPresenter_Factory.create(
            verificationPresenterMembersInjector, provideExchangeContractViewProvider);
    // Built last because it needs the presenter provider, which in turn needs the members injector
    // and the view provider.
    this.verificationActivityMembersInjector =
        VerificationActivity_MembersInjector.create(verificationPresenterProvider);
  }

  @Override
  public void inject(VerificationActivity activity) {
    verificationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VerificationPresenterModule verificationPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required, and a missing one throws IllegalStateException with that
     * class's canonical name.
     */
    public VerificationComponent build() {
      if (verificationPresenterModule == null) {
        throw new IllegalStateException(VerificationPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationComponent(this);
    }

    public Builder verificationPresenterModule(
        VerificationPresenterModule verificationPresenterModule) {
      // The setters reject null at once, so a null here at build time means the setter was never
      // called.
      this.verificationPresenterModule = Preconditions.checkNotNull(verificationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
