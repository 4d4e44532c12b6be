/*
 * Builds the object graph for the new-phone code screen and injects its activity. The builder
 * collects a presenter module and an app-level component. The constructor then wires providers in
 * initialize: the application and service manager come from the app component, and the three
 * repositories are built from the service manager. The presenter combines the module's view with a
 * members injector that holds the application and the repositories. inject hands the presenter
 * provider on to the activity's members injector.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewObtainCodeComponent implements NewObtainCodeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  private Provider<PasswordRepository> passwordRepositoryProvider;

  private MembersInjector<NewObtainCodePresenter> newObtainCodePresenterMembersInjector;

  private Provider<NewObtainCodeContract.View> provideExchangeContractViewProvider;

  private Provider<NewObtainCodePresenter> newObtainCodePresenterProvider;

  private MembersInjector<NewObtainCodeActivity> newObtainCodeActivityMembersInjector;

  private DaggerNewObtainCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call receives the field's current value. A provider
   * must therefore be assigned before any later line passes it on, so moving
   * serviceManagerProvider below the repositories would hand them null.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Read once when the factory is made; get() throws NullPointerException with the message
          // below if the app component returns null.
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
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.vertifyCodeRepositoryProvider =
        VertifyCodeRepository_Factory.create(serviceManagerProvider);
    // noOp() passes a members injector that sets nothing on the repository after construction.
    this.passwordRepositoryProvider =
        PasswordRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);
    this.newObtainCodePresenterMembersInjector =
        NewObtainCodePresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            vertifyCodeRepositoryProvider,
            passwordRepositoryProvider);
    // The view comes from the module that the activity builds around its container fragment.
    this.provideExchangeContractViewProvider =
        NewObtainCodePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.newObtainCodePresenterModule);
    this.newObtainCodePresenterProvider =
        NewObtainCodePresenter_Factory.create(
            newObtainCodePresenterMembersInjector, provideExchangeContractViewProvider);
    this.newObtainCodeActivityMembersInjector =
        NewObtainCodeActivity_MembersInjector.create(newObtainCodePresenterProvider);
  }

  /**
   * Delegates to the activity members injector, which throws NullPointerException for a null
   * activity.
   */
  @Override
  public void inject(NewObtainCodeActivity newObtainCodeActivity) {
    newObtainCodeActivityMembersInjector.injectMembers(newObtainCodeActivity);
  }

  /**
   * Each build() returns a new component that shares the same module and app component held here.
   */
  public static final class Builder {
    private NewObtainCodePresenterModule newObtainCodePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be set first, in any order, and a missing one throws IllegalStateException
     * naming its class, so a component is never built half-configured.
     */
    public NewObtainCodeComponent build() {
      if (newObtainCodePresenterModule == null) {
        throw new IllegalStateException(
            NewObtainCodePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewObtainCodeComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than at build time.
     */
    public Builder newObtainCodePresenterModule(
        NewObtainCodePresenterModule newObtainCodePresenterModule) {
      this.newObtainCodePresenterModule =
          Preconditions.checkNotNull(newObtainCodePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
