/*
 * Wires the settings screen's dependencies. A builder collects the app-level component and a
 * module that holds the view. initialize then chains providers from the Application and
 * ServiceManager objects, through two repositories, to the presenter. inject hands that presenter
 * provider to a SettingsActivity. The app-level component is asked for Application and
 * ServiceManager each time a dependent factory needs one. build must succeed before inject can be
 * called, because initialize runs once, in the constructor.
 */
package com.evratix.thinksnsplus.modules.settings;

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

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<CommonRepository> commonRepositoryMembersInjector;

  private Provider<CommonRepository> commonRepositoryProvider;

  private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private Provider<SettingsContract.View> provideSettingsContractViewProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private DaggerSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads appComponent once, when initialize runs, but calls Application() on every get. A null
    // result throws NullPointerException with the given message rather than being passed on.
    this.ApplicationProvider =
        new Factory<Application>() {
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

    // Assignment order matters here. Each create call captures a provider field as it stands at
    // that moment, so serviceManagerProvider and ApplicationProvider must already be set or the
    // factory would hold null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.commonRepositoryMembersInjector =
        CommonRepository_MembersInjector.create(ApplicationProvider);

    this.commonRepositoryProvider = CommonRepository_Factory.create(commonRepositoryMembersInjector);

    // The presenter's members come from three providers: the Application, the dynamic repository
    // and the common repository, which has the Application injected into it in turn.
    this.settingsPresenterMembersInjector =
        SettingsPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, commonRepositoryProvider);

    // Gives back the view the module was built with, which ties the presenter to the screen passed
    // into SettingsPresenterModule.
    this.provideSettingsContractViewProvider =
        SettingsPresenterModule_ProvideSettingsContractViewFactory.create(
            builder.settingsPresenterModule);

    this.settingsPresenterProvider =
        SettingsPresenter_Factory.create(
            settingsPresenterMembersInjector, provideSettingsContractViewProvider);

    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(settingsPresenterProvider);
  }

  /**
   * Only SettingsActivity can be injected. Its presenter is set through the activity injector,
   * which is built last in initialize.
   */
  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  public static final class Builder {
    private SettingsPresenterModule settingsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing module or app component fails here with
     * IllegalStateException, while passing null to either setter fails earlier, in checkNotNull.
     */
    public SettingsComponent build() {
      if (settingsPresenterModule == null) {
        throw new IllegalStateException(
            SettingsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsPresenterModule(SettingsPresenterModule settingsPresenterModule) {
      this.settingsPresenterModule = Preconditions.checkNotNull(settingsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
