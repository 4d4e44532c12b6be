/*
 * Builds the object graph that gives ImageMusicActivity its ImageMusicPresenter. A Builder
 * collects an AppComponent and an ImageMusicPresenterModule, and build() checks both. The
 * constructor then runs initialize(), which chains providers: the application and service manager
 * come from the AppComponent, three repositories are made from the service manager, and the view
 * comes from the module. These feed the presenter factory, whose provider goes to the activity's
 * members injector, and inject() is the only entry point after build().
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerImageMusicComponent implements ImageMusicComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ImageMusicPresenter> imageMusicPresenterMembersInjector;

  private Provider<ImageMusicContract.View> provideMusicianPresenterContractViewProvider;

  private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private Provider<ImageMusicPresenter> imageMusicPresenterProvider;

  private MembersInjector<ImageMusicActivity> imageMusicActivityMembersInjector;

  private DaggerImageMusicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts below are unchecked conversions, and the annotation silences those
   * warnings for the whole method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again rather than caching, and checkNotNull turns a null
    // Application into a NullPointerException carrying the message shown.
    this.applicationProvider =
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

    // Providers are assigned in dependency order: each create() call receives providers assigned
    // above it, so moving a line above its inputs would pass a null provider into the factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter's members injector gets the application and base dynamic repository providers,
    // and the presenter factory below takes this injector as its first argument.
    this.imageMusicPresenterMembersInjector =
        ImageMusicPresenter_MembersInjector.create(
            applicationProvider, (Provider) baseDynamicRepositoryProvider);

    // Supplies the view held by the module, which ImageMusicActivity sets to its hosted fragment.
    this.provideMusicianPresenterContractViewProvider =
        ImageMusicPresenterModule_ProvideMusicianPresenterContractViewFactory.create(
            builder.imageMusicPresenterModule);

    this.sheetMusicRepositoryProvider =
        SheetMusicRepository_Factory.create(serviceManagerProvider);

    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);

    // No scoping wrapper is applied, so each get() on this provider goes through the factory with
    // these four inputs.
    this.imageMusicPresenterProvider =
        ImageMusicPresenter_Factory.create(
            imageMusicPresenterMembersInjector,
            (Provider) provideMusicianPresenterContractViewProvider,
            (Provider) sheetMusicRepositoryProvider,
            (Provider) drarolioRepositoryProvider);

    // The activity injector receives only the presenter provider, and every other provider is
    // reached through it.
    this.imageMusicActivityMembersInjector =
        ImageMusicActivity_MembersInjector.create((Provider) imageMusicPresenterProvider);
  }

  @Override
  public void inject(ImageMusicActivity activity) {
    imageMusicActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ImageMusicPresenterModule imageMusicPresenterModule;

    private Builder() {}

    /**
     * The module is checked before the app component, so when both are missing the message names
     * ImageMusicPresenterModule.
     */
    public ImageMusicComponent build() {
      if (imageMusicPresenterModule == null) {
        throw new IllegalStateException(
            ImageMusicPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageMusicComponent(this);
    }

    /**
     * Both setters reject null at once through checkNotNull, so build() sees null only for a
     * setter that was never called.
     */
    public Builder imageMusicPresenterModule(ImageMusicPresenterModule imageMusicPresenterModule) {
      this.imageMusicPresenterModule =
          Preconditions.checkNotNull(imageMusicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
