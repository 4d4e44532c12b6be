/*
 * Wires the phone-update screen's object graph. `initialize` builds a chain of providers once: it
 * starts from AppComponent lookups for the Application and ServiceManager, goes through the
 * repository and the presenter members injector, and ends in a presenter factory that takes its
 * view from UpdataPhonePresenterModule. `inject` hands an UpdataPhoneActivity to the activity
 * injector, which draws on the presenter provider. No provider here is wrapped for caching, so
 * each `get` on `updataPhonePresenterProvider` builds a new presenter. Callers must use Builder,
 * set both the module and the AppComponent, and call `build` before `inject`.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdataPhoneComponent implements UpdataPhoneComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<UpdataPhonePresenter> updataPhonePresenterMembersInjector;

  private Provider<UpdataPhoneContract.View> provideExchangeContractViewProvider;

  private Provider<UpdataPhonePresenter> updataPhonePresenterProvider;

  private MembersInjector<UpdataPhoneActivity> updataPhoneActivityMembersInjector;

  private DaggerUpdataPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the Application from the parent AppComponent on every `get`. If the component returns
    // null, `get` throws NullPointerException instead of passing null on.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as above, but for the ServiceManager; a null from AppComponent fails here with
    // the same message.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository's only input here is the ServiceManager provider, so this line depends on
    // `serviceManagerProvider` having been assigned just above.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Holds providers rather than values, so the Application and repository are fetched only when
    // a presenter is actually injected.
    this.updataPhonePresenterMembersInjector =
        UpdataPhonePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // Captures the module reference that the builder held at this moment; the view it returns is
    // fixed from then on.
    this.provideExchangeContractViewProvider =
        UpdataPhonePresenterModule_ProvideExchangeContractViewFactory.create(builder.updataPhonePresenterModule);

    // Combines the view provider and the members injector: every `get` makes a new presenter and
    // then fills its fields.
    this.updataPhonePresenterProvider =
        UpdataPhonePresenter_Factory.create(
            updataPhonePresenterMembersInjector, provideExchangeContractViewProvider);

    this.updataPhoneActivityMembersInjector =
        UpdataPhoneActivity_MembersInjector.create(updataPhonePresenterProvider);
  }

  @Override
  public void inject(UpdataPhoneActivity activity) {
    updataPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UpdataPhonePresenterModule updataPhonePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. Leaving either unset throws IllegalStateException naming the
     * missing type, so no half-wired component is created.
     */
    public UpdataPhoneComponent build() {
      if (updataPhonePresenterModule == null) {
        throw new IllegalStateException(
            UpdataPhonePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdataPhoneComponent(this);
    }

    /**
     * Rejects null immediately, so the null check in `build` only catches a setter that was never
     * called.
     */
    public Builder updataPhonePresenterModule(UpdataPhonePresenterModule updataPhonePresenterModule) {
      this.updataPhonePresenterModule = Preconditions.checkNotNull(updataPhonePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
