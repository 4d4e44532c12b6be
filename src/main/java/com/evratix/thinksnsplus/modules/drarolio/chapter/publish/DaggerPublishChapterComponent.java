/*
 * Builds the object graph for the chapter publishing screen and injects its activity. The builder
 * collects an AppComponent and a PublishChapterPresenterModule, and build() hands both to
 * initialize(), which wires providers in dependency order. The Application and ServiceManager come
 * from the AppComponent, and the two repositories are made from the ServiceManager. The
 * presenter's member injector takes the Application and both repositories, and the presenter
 * factory combines that injector with the view supplied by the module. inject() then gives the
 * activity a presenter through that chain.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPublishChapterComponent implements PublishChapterComponent {
  private MembersInjector<PublishChapterActivity> publishChapterActivityMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private MembersInjector<PublishChapterPresenter> publishChapterPresenterMembersInjector;

  private Provider<PublishChapterContract.View> provideFeedBackContractViewProvider;

  private Provider<PublishChapterPresenter> publishChapterPresenterProvider;

  private DaggerPublishChapterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is read by the assignments after it, so moving a line above
   * the one that sets its input would pass a still-null field.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Each get() asks the AppComponent again and throws a NullPointerException with this
            // message if the component returns null.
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

    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);

    // The presenter's fields are filled after construction from the Application and both
    // repositories.
    this.publishChapterPresenterMembersInjector =
        PublishChapterPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

    // The presenter's view comes from the module instance given to the builder, so each component
    // serves only the view that module was made with.
    this.provideFeedBackContractViewProvider =
        PublishChapterPresenterModule_ProvideFeedBackContractViewFactory.create(
            builder.publishChapterPresenterModule);

    this.publishChapterPresenterProvider =
        PublishChapterPresenter_Factory.create(
            publishChapterPresenterMembersInjector, provideFeedBackContractViewProvider);

    this.publishChapterActivityMembersInjector =
        PublishChapterActivity_MembersInjector.create(publishChapterPresenterProvider);
  }

  @Override
  public void inject(PublishChapterActivity activity) {
    publishChapterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PublishChapterPresenterModule publishChapterPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required: calling build() before setting either one throws
     * IllegalStateException naming the missing type, and the setters below already reject a null
     * argument.
     */
    public PublishChapterComponent build() {
      if (publishChapterPresenterModule == null) {
        throw new IllegalStateException(
            PublishChapterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishChapterComponent(this);
    }

    public Builder publishChapterPresenterModule(
        PublishChapterPresenterModule publishChapterPresenterModule) {
      this.publishChapterPresenterModule =
          Preconditions.checkNotNull(publishChapterPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
