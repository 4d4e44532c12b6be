/*
 * Wires the video list screen's object graph. The builder collects a presenter module and an
 * application-level component, and the constructor runs initialize once to build a chain of
 * providers. inject then uses the last of those providers to give a VideoListActivity its
 * presenter. Application and ServiceManager come from the AppComponent, while the repositories,
 * the local draft store and the view come from generated factories and the module. The presenter
 * gets four constructor arguments from providers and its remaining fields from a members injector,
 * so the whole graph hangs off these two outside sources.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVideoListComponent
    implements VideoListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  private Provider<VideoListContract.View> provideViewProvider;

  private Provider<SendDynamicDataBeanV2GreenDaoImpl>
      sendDynamicDataBeanV2GreenDaoImplProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private MembersInjector<VideoListActivity> videoListActivityMembersInjector;

  private DaggerVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds providers in dependency order: each factory receives providers assigned earlier in this
   * method, so moving an assignment above the ones it uses would hand that factory a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() calls the captured component again, and Preconditions.checkNotNull turns a null
    // result into a NullPointerException with the given message instead of letting null reach the
    // repositories; the ServiceManager provider below works the same way.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Field injection for the presenter: Application and BaseDynamicRepository are set after the
    // presenter is constructed, not passed to its constructor.
    this.videoListPresenterMembersInjector =
        VideoListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideViewProvider =
        VideoListPresenterModule_ProvideViewFactory.create(builder.videoListPresenterModule);

    this.sendDynamicDataBeanV2GreenDaoImplProvider =
        SendDynamicDataBeanV2GreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.baseCircleRepositoryProvider =
        BaseCircleRepository_Factory.create(
            MembersInjectors.noOp(), serviceManagerProvider);

    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);

    // Combines the view, the local store and two repositories as constructor inputs with the
    // members injector above, so a presenter from this provider arrives with both its constructor
    // and field dependencies filled.
    this.videoListPresenterProvider =
        VideoListPresenter_Factory.create(
            videoListPresenterMembersInjector,
            provideViewProvider,
            sendDynamicDataBeanV2GreenDaoImplProvider,
            baseCircleRepositoryProvider,
            commentRepositoryProvider);

    this.videoListActivityMembersInjector =
        VideoListActivity_MembersInjector.create(videoListPresenterProvider);
  }

  @Override
  public void inject(VideoListActivity videoListActivity) {
    // Delegates to the injector built last in initialize, which pulls a presenter from
    // videoListPresenterProvider.
    videoListActivityMembersInjector.injectMembers(videoListActivity);
  }

  public static final class Builder {
    private VideoListPresenterModule videoListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and missing either throws IllegalStateException naming the class;
     * the setters below already reject null with a NullPointerException.
     */
    public VideoListComponent build() {
      if (videoListPresenterModule == null) {
        throw new IllegalStateException(
            VideoListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoListComponent(this);
    }

    public Builder videoListPresenterModule(VideoListPresenterModule videoListPresenterModule) {
      this.videoListPresenterModule = Preconditions.checkNotNull(videoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
