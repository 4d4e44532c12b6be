/*
 * Builds the object graph for the wind settings screen. The Builder collects a
 * SettingsWindPresenterModule and an AppComponent, and build() refuses to continue if either is
 * unset. The constructor then wires the providers and injectors once: Application and
 * ServiceManager come from AppComponent and feed the two repositories, which feed the presenter
 * injector. The module supplies the view, and the presenter factory combines the view and the
 * injector. inject() hands the activity a presenter through the activity injector, and the
 * presenter factory shown builds a new presenter on every get.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSettingsWindComponent implements SettingsWindComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<CommonRepository> commonRepositoryMembersInjector;

  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SettingsWindPresenter> settingsWindPresenterProvider;

  private MembersInjector<SettingsWindPresenter> settingsWindPresenterMembersInjector;

  private Provider<SettingsWindContract.View> provideSettingsContractViewProvider;

  private MembersInjector<SettingsWindActivity> settingsWindActivityMembersInjector;

  /**
   * Private, so an instance can only come from Builder.build(), after its null checks have passed.
   */
  private DaggerSettingsWindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call keeps the provider object passed to it, so every field
   * must be assigned before a later step passes it on, or that factory would hold null for good.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Reads builder.appComponent once, when this provider is built; later changes to the
          // builder never reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the parent component is reported here with a NullPointerException when
            // get() runs, not when the component is built.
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // CommonRepository gets its Application by members injection after construction, so its
    // factory takes this injector rather than the Application provider.
    this.commonRepositoryMembersInjector = CommonRepository_MembersInjector.create(ApplicationProvider);

    this.commonRepositoryProvider =
        CommonRepository_Factory.create(commonRepositoryMembersInjector);

    this.settingsWindPresenterMembersInjector =
        SettingsWindPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, commonRepositoryProvider);

    this.provideSettingsContractViewProvider =
        SettingsWindPresenterModule_ProvideSettingsContractViewFactory.create(
            builder.settingsWindPresenterModule);

    // Each get constructs a presenter with the module's view, then fills its injected fields
    // through settingsWindPresenterMembersInjector.
    this.settingsWindPresenterProvider =
        SettingsWindPresenter_Factory.create(
            settingsWindPresenterMembersInjector, provideSettingsContractViewProvider);

    this.settingsWindActivityMembersInjector =
        SettingsWindActivity_MembersInjector.create(settingsWindPresenterProvider);
  }

  /**
   * Delegates to the activity injector, which asks settingsWindPresenterProvider for a presenter
   * during this call.
   */
  @Override
  public void inject(SettingsWindActivity activity) {
    settingsWindActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsWindPresenterModule settingsWindPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called;
     * the exception message names the missing class.
     */
    public SettingsWindComponent build() {
      if (settingsWindPresenterModule == null) {
        throw new IllegalStateException(
            SettingsWindPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsWindComponent(this);
    }

    public Builder settingsWindPresenterModule(
        SettingsWindPresenterModule settingsWindPresenterModule) {
      this.settingsWindPresenterModule = Preconditions.checkNotNull(settingsWindPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
