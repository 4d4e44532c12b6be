/*
 * Builds the dependency graph that gives the horizontal sheet-music activity its presenter. The
 * Builder requires an AppComponent and a presenter module, and build() refuses to go on without
 * either. initialize() chains providers in dependency order. Application and ServiceManager come
 * from AppComponent through small adapter factories, and the repository is built from
 * ServiceManager. The presenter factory combines the module's view with a members injector that
 * fills in Application and the repository. The activity injector then stores that presenter in the
 * activity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSheetMusicHorizontalComponent implements SheetMusicHorizontalComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterMembersInjector;

  private Provider<SheetMusicHorizontalContract.View> provideExchangeMemberContractViewProvider;

  private Provider<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterProvider;

  private MembersInjector<SheetMusicHorizontalActivity> sheetMusicHorizontalActivityMembersInjector;

  private DaggerSheetMusicHorizontalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters call back into AppComponent on every get() and keep no result of their own.
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(builder.appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(builder.appComponent);
    // Each provider is passed into the next create() call, so the statements must stay in this
    // order; moving one above its input would hand a null provider downstream.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The presenter's members injector supplies Application and the repository after construction;
    // the presenter factory below needs it already built.
    this.sheetMusicHorizontalPresenterMembersInjector = SheetMusicHorizontalPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // The view given to the module becomes the presenter's constructor argument.
    this.provideExchangeMemberContractViewProvider = SheetMusicHorizontalPresenterModule_ProvideExchangeMemberContractViewFactory.create(builder.sheetMusicHorizontalPresenterModule);
    this.sheetMusicHorizontalPresenterProvider = SheetMusicHorizontalPresenter_Factory.create(sheetMusicHorizontalPresenterMembersInjector, provideExchangeMemberContractViewProvider);
    this.sheetMusicHorizontalActivityMembersInjector = SheetMusicHorizontalActivity_MembersInjector.create(sheetMusicHorizontalPresenterProvider);
  }

  @Override
  public void inject(SheetMusicHorizontalActivity sheetMusicHorizontalActivity) {
    // The only entry point; it sets the activity's presenter through the generated activity
    // injector.
    sheetMusicHorizontalActivityMembersInjector.injectMembers(sheetMusicHorizontalActivity);
  }

  public static final class Builder {
    private SheetMusicHorizontalPresenterModule sheetMusicHorizontalPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sheetMusicHorizontalPresenterModule(
        SheetMusicHorizontalPresenterModule sheetMusicHorizontalPresenterModule) {
      // A null argument fails here with a NullPointerException, not later in build().
      this.sheetMusicHorizontalPresenterModule = Preconditions.checkNotNull(sheetMusicHorizontalPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SheetMusicHorizontalComponent build() {
      // Each required part that was never set produces an IllegalStateException naming that type.
      if (sheetMusicHorizontalPresenterModule == null) {
        throw new IllegalStateException(SheetMusicHorizontalPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetMusicHorizontalComponent(this);
    }
  }

  // Adapts AppComponent.Application() to a Factory so it can be chained like the other providers.
  private static class com_evratix_thinksnsplus_base_AppComponent_Application implements Factory<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from AppComponent becomes an exception here, when the value is first requested.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Factory<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
