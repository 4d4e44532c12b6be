/*
 * Wires the dependency graph for the common-chords screen and injects a presenter into
 * CommonChordsActivity. The Builder requires an AppComponent and a CommonChordsPresenterModule.
 * initialize chains the providers: application and service manager read from AppComponent, a
 * BaseDynamicRepository built from the service manager, the presenter members injector, the
 * module's view and the presenter factory. The chain ends in the activity's members injector,
 * which inject runs.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonChordsComponent implements CommonChordsComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<CommonChordsPresenter> commonChordsPresenterMembersInjector;

  private Provider<CommonChordsContract.View> provideCommonChordsContractViewProvider;

  private Provider<CommonChordsPresenter> commonChordsPresenterProvider;

  private MembersInjector<CommonChordsActivity> commonChordsActivityMembersInjector;

  private DaggerCommonChordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous factory captures the builder's AppComponent once, then asks it for the
    // Application on each get and throws if it returns null.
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

    // create receives the current field value, so serviceManagerProvider must already be assigned;
    // the steps below follow the same dependency order, and reordering them would pass null
    // providers.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.commonChordsPresenterMembersInjector =
        CommonChordsPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideCommonChordsContractViewProvider =
        CommonChordsPresenterModule_ProvideCommonChordsContractViewFactory.create(
            builder.commonChordsPresenterModule);

    // Combines the presenter members injector with the module's view provider, so every presenter
    // it builds gets both its constructor argument and its inherited fields.
    this.commonChordsPresenterProvider =
        CommonChordsPresenter_Factory.create(
            commonChordsPresenterMembersInjector, provideCommonChordsContractViewProvider);

    // Last link in the chain: the activity injector gets its presenter from
    // commonChordsPresenterProvider.
    this.commonChordsActivityMembersInjector =
        CommonChordsActivity_MembersInjector.create(commonChordsPresenterProvider);
  }

  @Override
  public void inject(CommonChordsActivity activity) {
    commonChordsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommonChordsPresenterModule commonChordsPresenterModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * Both dependencies must have been set; a missing one throws IllegalStateException naming its
     * type before any provider is created.
     */
    public CommonChordsComponent build() {
      if (commonChordsPresenterModule == null) {
        throw new IllegalStateException(
            CommonChordsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonChordsComponent(this);
    }

    public Builder commonChordsPresenterModule(
        CommonChordsPresenterModule commonChordsPresenterModule) {
      // Null is rejected here at once, so the checks in build only catch a setter that was never
      // called.
      this.commonChordsPresenterModule = Preconditions.checkNotNull(commonChordsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
