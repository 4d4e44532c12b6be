/*
 * Builds the object graph that gives a gallery picture fragment its presenter, drawing the
 * Application and ServiceManager from an app-wide component and the view from a gallery module.
 * builder() collects both inputs, build() refuses to run unless both are set, and the constructor
 * runs initialize once to chain providers. The Application and ServiceManager lookups feed the
 * repositories and the data-access provider, these feed the presenter factory, and that factory's
 * provider feeds the fragment injector. inject then hands a fragment to that injector.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalleryComponent implements GalleryComponent {
  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<GalleryPresenter> galleryPresenterMembersInjector;

  private Provider<GalleryConstract.View> provideGalleryConstractViewProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<GalleryPresenter> galleryPresenterProvider;

  private MembersInjector<GalleryPictureFragment> galleryPictureFragmentMembersInjector;

  private DaggerGalleryComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captures the builder's app component when initialize runs; build() has already
          // guaranteed it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Calls the app component each time get() runs and throws NullPointerException with
            // this message if it returns null, so the failure appears here rather than later
            // inside a repository or presenter.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Combines the Application and base repository providers into one members injector; it is
    // passed into the presenter factory below.
    this.galleryPresenterMembersInjector =
        GalleryPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideGalleryConstractViewProvider =
        GalleryPresenterModule_ProvideGalleryConstractViewFactory.create(
            builder.galleryPresenterModule);

    // The no-op injector means the data-access object receives nothing beyond the Application
    // given to its factory.
    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);

    this.galleryPresenterProvider =
        GalleryPresenter_Factory.create(
            galleryPresenterMembersInjector,
            provideGalleryConstractViewProvider,
            dynamicDetailBeanGreenDaoImplProvider,
            commentRepositoryProvider);

    this.galleryPictureFragmentMembersInjector =
        GalleryPictureFragment_MembersInjector.create(galleryPresenterProvider);
  }

  @Override
  public void inject(GalleryPictureFragment fragment) {
    // A null fragment is rejected by the injector itself with NullPointerException.
    galleryPictureFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private GalleryPresenterModule galleryPresenterModule;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the error names the module.
     */
    public GalleryComponent build() {
      if (galleryPresenterModule == null) {
        throw new IllegalStateException(
            GalleryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGalleryComponent(this);
    }

    public Builder galleryPresenterModule(GalleryPresenterModule galleryPresenterModule) {
      // Both setters throw at once on null, so the checks in build() only catch a setter that was
      // never called.
      this.galleryPresenterModule = Preconditions.checkNotNull(galleryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
