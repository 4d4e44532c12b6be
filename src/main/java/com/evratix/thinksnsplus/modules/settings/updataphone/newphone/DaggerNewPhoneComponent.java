/*
 * Builds the object graph for the new-phone screen and injects the presenter into a
 * `NewPhoneActivity`. `Builder` collects a `NewPhonePresenterModule` and an `AppComponent`, and
 * `build()` refuses to continue unless both are set. `initialize` then wires a chain of providers:
 * the Application and `ServiceManager` come from the `AppComponent`, the repository comes from the
 * `ServiceManager`, and the presenter's members injector and the module's view both feed the
 * presenter factory. `inject` hands the activity to the activity members injector, which draws a
 * presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewPhoneComponent implements NewPhoneComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private MembersInjector<NewPhonePresenter> newPhonePresenterMembersInjector;

  private Provider<NewPhoneContract.View> provideExchangeContractViewProvider;

  private Provider<NewPhonePresenter> newPhonePresenterProvider;

  private MembersInjector<NewPhoneActivity> newPhoneActivityMembersInjector;

  private DaggerNewPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed by reference to the next `create` call when that call runs, so every
   * field must be assigned before the line that uses it; moving a later assignment above an
   * earlier one would hand a null provider to its consumer.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each `get()` asks the `AppComponent` again and does not cache the result, and a null return
    // is rejected with the message shown.
    this.ApplicationProvider =
        new Factory<Application>() {
          // The `AppComponent` is read from the builder once, when this factory is created, so
          // later changes to the builder have no effect.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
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

    // This injector fills the presenter's inherited fields from the Application and the repository
    // after construction.
    this.newPhonePresenterMembersInjector =
        NewPhonePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        NewPhonePresenterModule_ProvideExchangeContractViewFactory.create(builder.newPhonePresenterModule);

    // Presenters are built from the members injector and the view provider; `get()` on this
    // factory creates a new presenter on each call.
    this.newPhonePresenterProvider =
        NewPhonePresenter_Factory.create(
            newPhonePresenterMembersInjector, provideExchangeContractViewProvider);

    this.newPhoneActivityMembersInjector =
        NewPhoneActivity_MembersInjector.create(newPhonePresenterProvider);
  }

  @Override
  public void inject(NewPhoneActivity activity) {
    newPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewPhonePresenterModule newPhonePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the `AppComponent` are required; a missing one raises
     * `IllegalStateException` naming its class, before any provider is built.
     */
    public NewPhoneComponent build() {
      if (newPhonePresenterModule == null) {
        throw new IllegalStateException(
            NewPhonePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewPhoneComponent(this);
    }

    public Builder newPhonePresenterModule(NewPhonePresenterModule newPhonePresenterModule) {
      // A null module is rejected here at set time, rather than being reported later by `build()`
      // as unset.
      this.newPhonePresenterModule = Preconditions.checkNotNull(newPhonePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
