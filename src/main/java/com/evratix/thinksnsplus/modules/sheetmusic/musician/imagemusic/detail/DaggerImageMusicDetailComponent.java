/*
 * Assembles the objects for the image music detail screen. The Builder collects an AppComponent
 * and an ImageMusicDetailPresenterModule, and build() stops if either is missing. initialize then
 * chains providers: the Application and ServiceManager come from the AppComponent, the repository
 * is built on the ServiceManager, and the contract view comes from the module. The chain ends in a
 * members injector for ImageMusicDetailActivity, which inject() applies so that the activity
 * receives its presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerImageMusicDetailComponent implements ImageMusicDetailComponent {
  private Provider<ImageMusicDetailPresenter> imageMusicDetailPresenterProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<ImageMusicDetailPresenter> imageMusicDetailPresenterMembersInjector;
  private Provider<ImageMusicDetailContract.View> provideExchangeContractViewProvider;
  private MembersInjector<ImageMusicDetailActivity> imageMusicDetailActivityMembersInjector;

  private DaggerImageMusicDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, and each later create() call takes earlier fields
   * as arguments. Moving a statement above the one it depends on would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is asked for the Application on every get(). A null result becomes a
    // NullPointerException with this message instead of reaching the presenter.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same pattern as the Application provider, applied to the ServiceManager.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each repository this provider makes is built on the ServiceManager taken from the
    // AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.imageMusicDetailPresenterMembersInjector = ImageMusicDetailPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider = ImageMusicDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.imageMusicDetailPresenterModule);

    // Presenters from this provider are constructed with the module's view and then receive the
    // context and repository through the members injector above.
    this.imageMusicDetailPresenterProvider = ImageMusicDetailPresenter_Factory.create(imageMusicDetailPresenterMembersInjector, provideExchangeContractViewProvider);

    this.imageMusicDetailActivityMembersInjector = ImageMusicDetailActivity_MembersInjector.create(imageMusicDetailPresenterProvider);
  }

  @Override
  public void inject(ImageMusicDetailActivity imageProductDetailActivity) {
    imageMusicDetailActivityMembersInjector.injectMembers(imageProductDetailActivity);
  }

  public static final class Builder {
    private ImageMusicDetailPresenterModule imageMusicDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ImageMusicDetailComponent build() {
      // Both checks run in build(), so a missing dependency fails here with an
      // IllegalStateException naming the class, not later during injection.
      if (imageMusicDetailPresenterModule == null) {
        throw new IllegalStateException(ImageMusicDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageMusicDetailComponent(this);
    }

    public Builder imageMusicDetailPresenterModule(ImageMusicDetailPresenterModule imageMusicDetailPresenterModule) {
      // Preconditions.checkNotNull rejects a null argument at the setter call itself.
      this.imageMusicDetailPresenterModule = Preconditions.checkNotNull(imageMusicDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
