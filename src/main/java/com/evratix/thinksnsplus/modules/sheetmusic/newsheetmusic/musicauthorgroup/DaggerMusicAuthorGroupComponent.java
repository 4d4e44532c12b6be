/*
 * Wires the dependency graph for the author-group screen. The Builder requires both the app-wide
 * component and the presenter module. initialize() then chains the providers: the application and
 * service manager come from the app component, the repository is built on the service manager, and
 * the presenter injector is built on the application and the repository. The presenter factory is
 * built on that injector plus the View from the module. inject() passes an activity to the last
 * injector, which sets its presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMusicAuthorGroupComponent implements MusicAuthorGroupComponent {
  /**
   * A thin adapter over AppComponent: each get() calls back into the app component and caches
   * nothing.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MusicAuthorGroupPresenter> musicAuthorGroupPresenterMembersInjector;

  private Provider<MusicAuthorGroupContract.View> provideExchangeContractViewProvider;

  private Provider<MusicAuthorGroupPresenter> musicAuthorGroupPresenterProvider;

  private MembersInjector<MusicAuthorGroupActivity> musicAuthorGroupActivityMembersInjector;

  private DaggerMusicAuthorGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(builder.appComponent);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(builder.appComponent);

    // Must come after serviceManagerProvider is assigned, because the factory captures that
    // field's current value here; if the order were swapped, the factory would get null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.musicAuthorGroupPresenterMembersInjector = MusicAuthorGroupPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // Reads the module from the builder, which build() has already checked is non-null.
    this.provideExchangeContractViewProvider = MusicAuthorGroupPresenterModule_ProvideExchangeContractViewFactory.create(builder.musicAuthorGroupPresenterModule);

    // Needs the presenter injector and the View provider to be assigned above it, since it
    // receives both as arguments here.
    this.musicAuthorGroupPresenterProvider = MusicAuthorGroupPresenter_Factory.create(musicAuthorGroupPresenterMembersInjector, provideExchangeContractViewProvider);

    // Last link in the chain: the activity injector takes its presenter from this presenter
    // provider.
    this.musicAuthorGroupActivityMembersInjector = MusicAuthorGroupActivity_MembersInjector.create(musicAuthorGroupPresenterProvider);
  }

  @Override
  public void inject(MusicAuthorGroupActivity activity) {
    // Each call injects the given activity; the component keeps no state for any one activity.
    musicAuthorGroupActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MusicAuthorGroupPresenterModule musicAuthorGroupPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MusicAuthorGroupComponent build() {
      // Both dependencies are required. A missing one throws IllegalStateException naming the
      // absent class, before any provider is built.
      if (musicAuthorGroupPresenterModule == null) {
        throw new IllegalStateException(MusicAuthorGroupPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicAuthorGroupComponent(this);
    }

    public Builder musicAuthorGroupPresenterModule(MusicAuthorGroupPresenterModule musicAuthorGroupPresenterModule) {
      // Preconditions.checkNotNull rejects null at set time, so build() only ever sees a real
      // module or a field that was never set.
      this.musicAuthorGroupPresenterModule = Preconditions.checkNotNull(musicAuthorGroupPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the app component throws a NullPointerException here instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method"); 
    }
  }

  private static class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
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
