/*
 * Wires the add-bank-card screen's dependency graph. The Builder collects an AppComponent and an
 * AddBankCradPresenterModule, and build requires both. initialize chains providers from the
 * app-wide Application and ServiceManager, through BaseDynamicRepository and the view, to a
 * presenter factory. inject hands the activity to a members injector that fills its presenter from
 * that factory, so this component keeps no presenter of its own.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddBankCradComponent implements AddBankCradComponent {
  private Provider<AddBankCradPresenter> addBankCradPresenterProvider;

  private Provider<android.app.Application> applicationProvider;

  private Provider<com.evratix.thinksnsplus.data.source.remote.ServiceManager>
      serviceManagerProvider;

  private Provider<com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository>
      baseDynamicRepositoryProvider;

  private MembersInjector<AddBankCradPresenter> addBankCradPresenterMembersInjector;

  private Provider<AddBankCradContract.View> provideExchangeContractViewProvider;

  private MembersInjector<AddBankCradActivity> addBankCradActivityMembersInjector;

  /**
   * All providers are set up once here, so inject calls only reuse the chain.
   */
  private DaggerAddBankCradComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks AppComponent again and throws if it returns null. The anonymous factory
    // captures appComponent from the builder when initialize runs.
    this.applicationProvider =
        new Factory<android.app.Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public android.app.Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<com.evratix.thinksnsplus.data.source.remote.ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.evratix.thinksnsplus.data.source.remote.ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Order matters here: each create call captures the provider fields assigned above it, so
    // moving a line earlier would pass null into the chain.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.addBankCradPresenterMembersInjector =
        AddBankCradPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    // The view comes from the module instance the builder was given.
    this.provideExchangeContractViewProvider =
        AddBankCradPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.addBankCradPresenterModule);
    // Combines the view provider with the members injector, so every presenter gets its view
    // through the constructor and its context and repository afterwards.
    this.addBankCradPresenterProvider =
        AddBankCradPresenter_Factory.create(
            addBankCradPresenterMembersInjector, provideExchangeContractViewProvider);
    this.addBankCradActivityMembersInjector =
        AddBankCradActivity_MembersInjector.create(addBankCradPresenterProvider);
  }

  @Override
  public void inject(AddBankCradActivity addBankCradActivity) {
    // Called from AddBankCradActivity.componentInject, this writes a presenter into the activity.
    addBankCradActivityMembersInjector.injectMembers(addBankCradActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AddBankCradPresenterModule addBankCradPresenterModule;

    private Builder() {}

    public AddBankCradComponent build() {
      // Both inputs are required, and a missing module is reported before a missing AppComponent.
      if (addBankCradPresenterModule == null) {
        throw new IllegalStateException(
            AddBankCradPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBankCradComponent(this);
    }

    public Builder addBankCradPresenterModule(
        AddBankCradPresenterModule addBankCradPresenterModule) {
      // Null arguments are rejected here at the setter, so build only has to catch setters that
      // were never called.
      this.addBankCradPresenterModule =
          Preconditions.checkNotNull(addBankCradPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
