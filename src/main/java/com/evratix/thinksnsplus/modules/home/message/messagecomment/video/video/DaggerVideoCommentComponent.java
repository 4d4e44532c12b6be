/*
 * Builds the object graph that gives VideoCommentFragment its presenter. initialize chains
 * providers in dependency order: Application and ServiceManager are read from the AppComponent,
 * and the ServiceManager feeds a BaseDynamicRepository factory. The Application and the repository
 * feed the presenter's member injector, and that injector plus the view from
 * VideoCommentPresenterModule feed the presenter factory, which then feeds the fragment's
 * injector. Callers must go through Builder, set both the AppComponent and the module, call build,
 * and then call inject.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoCommentComponent implements VideoCommentComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector;

  private Provider<VideoCommentContract.View> provideVideoCommentContractViewProvider;

  private Provider<VideoCommentPresenter> videoCommentPresenterProvider;

  private MembersInjector<VideoCommentFragment> videoCommentFragmentMembersInjector;

  private DaggerVideoCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // Captures the AppComponent once; each get asks it again and throws a
          // NullPointerException with the message below if it returns null.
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

    // The repository depends only on the ServiceManager provider, so this line must come after
    // that field is assigned.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.videoCommentPresenterMembersInjector =
        VideoCommentPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    // Supplies the view object the module was built with, which becomes the presenter's
    // constructor argument.
    this.provideVideoCommentContractViewProvider =
        VideoCommentPresenterModule_ProvideVideoCommentContractViewFactory.create(
            builder.videoCommentPresenterModule);

    this.videoCommentPresenterProvider =
        VideoCommentPresenter_Factory.create(
            videoCommentPresenterMembersInjector, provideVideoCommentContractViewProvider);

    this.videoCommentFragmentMembersInjector =
        VideoCommentFragment_MembersInjector.create(videoCommentPresenterProvider);
  }

  // The only entry point: it sets the fragment's presenter field through the chain built in
  // initialize.
  @Override
  public void inject(VideoCommentFragment fragment) {
    videoCommentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VideoCommentPresenterModule videoCommentPresenterModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at once, not later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder videoCommentPresenterModule(
        VideoCommentPresenterModule videoCommentPresenterModule) {
      this.videoCommentPresenterModule = Preconditions.checkNotNull(videoCommentPresenterModule);
      return this;
    }

    /**
     * Both parts are required; the module is checked first, so if neither is set the error names
     * VideoCommentPresenterModule.
     */
    public VideoCommentComponent build() {
      if (videoCommentPresenterModule == null) {
        throw new IllegalStateException(
            VideoCommentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoCommentComponent(this);
    }
  }
}
