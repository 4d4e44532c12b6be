/*
 * Wires the dependency graph for NotUsedPhoneActivity. A Builder collects an AppComponent and a
 * NotUsedPhonePresenterModule, and initialize turns them into a chain of providers. AppComponent
 * supplies the Application and the ServiceManager, and the ServiceManager feeds a
 * BaseDynamicRepository. Those two are field-injected into the presenter, the module supplies the
 * contract View, and inject hands the resulting presenter provider to the activity.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotUsedPhoneComponent implements NotUsedPhoneComponent {
  private MembersInjector<NotUsedPhoneActivity> notUsedPhoneActivityMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<NotUsedPhonePresenter> notUsedPhonePresenterMembersInjector;

  private Provider<NotUsedPhoneContract.View> provideExchangeContractViewProvider;

  private Provider<NotUsedPhonePresenter> notUsedPhonePresenterProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Only reachable through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerNotUsedPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call receives the provider fields as they stand. A provider
   * must be assigned before the line that passes it on, or null would be captured instead.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Copies the builder's AppComponent into the factory when initialize runs, so later
          // changes to the builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Runs on every get. A null from AppComponent raises a NullPointerException with this
            // message instead of flowing into the graph.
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

    // These are the presenter's field dependencies: the Application, and the repository built over
    // ServiceManager.
    this.notUsedPhonePresenterMembersInjector = NotUsedPhonePresenter_MembersInjector.create(
        ApplicationProvider,
        baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        NotUsedPhonePresenterModule_ProvideExchangeContractViewFactory.create(builder.notUsedPhonePresenterModule);

    // Combines the field injector with the module's View provider, so the presenter gets both its
    // View and its injected fields.
    this.notUsedPhonePresenterProvider =
        NotUsedPhonePresenter_Factory.create(
            notUsedPhonePresenterMembersInjector,
            provideExchangeContractViewProvider);

    this.notUsedPhoneActivityMembersInjector =
        NotUsedPhoneActivity_MembersInjector.create(notUsedPhonePresenterProvider);
  }

  @Override
  public void inject(NotUsedPhoneActivity notUsedPhoneActivity) {
    notUsedPhoneActivityMembersInjector.injectMembers(notUsedPhoneActivity);
  }

  public static final class Builder {
    private NotUsedPhonePresenterModule notUsedPhonePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory, and a missing one fails here with IllegalStateException naming
     * its class.
     */
    public NotUsedPhoneComponent build() {
      if (notUsedPhonePresenterModule == null) {
        throw new IllegalStateException(
            NotUsedPhonePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotUsedPhoneComponent(this);
    }

    public Builder notUsedPhonePresenterModule(NotUsedPhonePresenterModule notUsedPhonePresenterModule) {
      // Null is rejected at once, so build's check only catches a setter that was never called.
      this.notUsedPhonePresenterModule = Preconditions.checkNotNull(notUsedPhonePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
