/*
 * Builds the object graph for the popular sheet music fragment from an AppComponent and a
 * MusicScorePopularPresenterModule, then injects the fragment. The builder requires both before
 * build. initialize then chains providers in dependency order: application and service manager
 * from the AppComponent, a BaseDynamicRepository from the service manager, and a presenter members
 * injector from those two. After that come the contract view from the module, a presenter provider
 * from the injector and view, and the fragment's members injector from the presenter provider.
 * inject only runs that last injector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMusicScorePopularComponent implements MusicScorePopularComponent {
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private MembersInjector<MusicScorePopularPresenter> musicScorePopularPresenterMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<MusicScorePopularContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<MusicScorePopularPresenter> musicScorePopularPresenterProvider;

  private MembersInjector<MusicScorePopularFragment> musicScorePopularFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerMusicScorePopularComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again and throws a NullPointerException if it returns null;
    // the AppComponent itself is captured from the builder once, when initialize runs.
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

    // Must follow serviceManagerProvider, since create receives that field's current value and
    // would get null if this line moved above it.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.musicScorePopularPresenterMembersInjector =
        MusicScorePopularPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.providePurchaseHistoryContractViewProvider =
        MusicScorePopularPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.musicScorePopularPresenterModule);

    // The presenter provider gets the members injector and the view provider; no caching wrapper
    // is added here, so each fragment injection asks this factory again.
    this.musicScorePopularPresenterProvider =
        MusicScorePopularPresenter_Factory.create(
            musicScorePopularPresenterMembersInjector,
            providePurchaseHistoryContractViewProvider);

    this.musicScorePopularFragmentMembersInjector =
        MusicScorePopularFragment_MembersInjector.create(musicScorePopularPresenterProvider);
  }

  @Override
  public void inject(MusicScorePopularFragment fragment) {
    musicScorePopularFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MusicScorePopularPresenterModule musicScorePopularPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MusicScorePopularComponent build() {
      // Both checks throw IllegalStateException naming the missing class, so a half-configured
      // builder never reaches initialize.
      if (musicScorePopularPresenterModule == null) {
        throw new IllegalStateException(
            MusicScorePopularPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicScorePopularComponent(this);
    }

    public Builder musicScorePopularPresenterModule(
        MusicScorePopularPresenterModule musicScorePopularPresenterModule) {
      // Null is rejected here, at the setter, rather than later at build.
      this.musicScorePopularPresenterModule =
          Preconditions.checkNotNull(musicScorePopularPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
