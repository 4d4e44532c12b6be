/*
 * Wires a VideoFragment's presenter from an app-wide AppComponent and a VideoPresenterModule. A
 * Builder collects both, build() checks that they are set, and the constructor runs initialize(),
 * which chains providers. Application and ServiceManager are fetched from the AppComponent on each
 * get(). The ServiceManager feeds a BaseDynamicRepository factory, and those two fill a
 * VideoPresenter's members while the module supplies its view. The resulting presenter provider
 * backs the fragment injector that inject() uses.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoComponent implements VideoComponent {
  /**
   * Each provider is assigned once in initialize() and afterwards read only by providers created
   * later or by inject().
   */
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<VideoPresenter> videoPresenterMembersInjector;
  private Provider<VideoContract.View> provideVideoContractViewProvider;
  private Provider<VideoPresenter> videoPresenterProvider;
  private MembersInjector<VideoFragment> videoFragmentMembersInjector;

  private DaggerVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent is copied into a field when the factory is made, but every get() calls the
    // component again and throws if it returns null, so the Application is not cached here.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must come after serviceManagerProvider is assigned, because create() captures the provider
    // it is given; moving this line earlier would capture null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.videoPresenterMembersInjector =
        VideoPresenter_MembersInjector.create(ApplicationProvider,
            baseDynamicRepositoryProvider);

    this.provideVideoContractViewProvider =
        VideoPresenterModule_ProvideVideoContractViewFactory.create(
            builder.videoPresenterModule);

    // The presenter provider takes the members injector, so the Application and repository fields
    // are filled as part of providing the presenter, along with the view supplied by the module.
    this.videoPresenterProvider =
        VideoPresenter_Factory.create(
            videoPresenterMembersInjector, provideVideoContractViewProvider);

    this.videoFragmentMembersInjector = VideoFragment_MembersInjector.create(videoPresenterProvider);
  }

  @Override
  public void inject(VideoFragment videoFragmentFragment) {
    // This instance exists only through Builder.build(), so both the module and the AppComponent
    // are always present when a fragment is injected.
    videoFragmentMembersInjector.injectMembers(videoFragmentFragment);
  }

  public static final class Builder {
    private VideoPresenterModule videoPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder videoPresenterModule(VideoPresenterModule videoPresenterModule) {
      // checkNotNull throws at once on a null argument, so a null module is reported here rather
      // than later in build().
      this.videoPresenterModule = Preconditions.checkNotNull(videoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both dependencies are required: the module is checked first, then the AppComponent, and an
     * IllegalStateException names whichever one was never set.
     */
    public VideoComponent build() {
      if (videoPresenterModule == null) {
        throw new IllegalStateException(VideoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoComponent(this);
    }
  }
}
