/*
 * Wires the music video screen. initialize builds a chain of providers from the AppComponent and
 * MusicVideoPresenterModule given to the Builder, and inject(MusicVideoActivity) places a
 * MusicVideoPresenter into the activity. In that chain, AppComponent's serviceManager feeds
 * BaseDynamicRepository, which together with the Application feeds the presenter's members
 * injector, while the module's view feeds the presenter constructor. Both builder inputs are
 * required, and build() fails with IllegalStateException if either is missing. Nothing in
 * initialize wraps a provider in a caching layer.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMusicVideoComponent implements MusicVideoComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MusicVideoPresenter> musicVideoPresenterMembersInjector;

  private Provider<MusicVideoContract.View> provideExchangeContractViewProvider;

  private Provider<MusicVideoPresenter> musicVideoPresenterProvider;

  private MembersInjector<MusicVideoActivity> musicVideoActivityMembersInjector;

  private DaggerMusicVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapts the AppComponent's Application() accessor to a Provider. The component is captured
    // from the builder once, when this provider is created, and each get() rejects a null return.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same adapter for serviceManager(), which is the only input passed to the repository factory
    // below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The order of these assignments matters, because each create call receives providers assigned
    // on the lines above it. Moving one earlier would pass a still-null field.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.musicVideoPresenterMembersInjector = MusicVideoPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = MusicVideoPresenterModule_ProvideExchangeContractViewFactory.create(builder.musicVideoPresenterModule);
    this.musicVideoPresenterProvider = MusicVideoPresenter_Factory.create(musicVideoPresenterMembersInjector, provideExchangeContractViewProvider);
    // The activity injector ends the chain, and the presenter provider is the only thing it
    // receives.
    this.musicVideoActivityMembersInjector = MusicVideoActivity_MembersInjector.create(musicVideoPresenterProvider);
  }

  @Override
  public void inject(MusicVideoActivity activity) {
    // Called from the activity's componentInject; it sets the activity's presenter from the chain
    // built in initialize.
    musicVideoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; the setters can be called in any order before build.
   */
  public static final class Builder {
    private MusicVideoPresenterModule musicVideoPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are checked here rather than in the setters, so the only failure caught is a
     * setter that was never called.
     */
    public MusicVideoComponent build() {
      if (musicVideoPresenterModule == null) {
        throw new IllegalStateException(MusicVideoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicVideoComponent(this);
    }

    public Builder musicVideoPresenterModule(MusicVideoPresenterModule musicVideoPresenterModule) {
      // Null is rejected as soon as it is passed in, so a module can never be set to null.
      this.musicVideoPresenterModule = Preconditions.checkNotNull(musicVideoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
