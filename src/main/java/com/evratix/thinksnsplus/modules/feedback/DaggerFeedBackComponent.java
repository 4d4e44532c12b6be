/*
 * Wires the dependency graph for the feedback screen in the same shape as the audio-list
 * component: the Builder takes an AppComponent and a FeedBackPresenterModule, build checks both,
 * and initialize chains providers from the AppComponent's application and service manager through
 * the repository and presenter to the activity injector. inject applies that chain to a
 * FeedBackActivity.
 */
package com.evratix.thinksnsplus.modules.feedback;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedBackComponent implements FeedBackComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

  private Provider<FeedBackContract.View> provideFeedBackContractViewProvider;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private DaggerFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each get asks the captured AppComponent again for its ServiceManager and turns a null into a
    // NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The order of assignments matters: each create call keeps the provider references it
    // receives, so a provider used before it is assigned would be stored as null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.feedBackPresenterMembersInjector =
        FeedBackPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.provideFeedBackContractViewProvider =
        FeedBackPresenterModule_ProvideFeedBackContractViewFactory.create(
            builder.feedBackPresenterModule);

    // Unlike the audio-list component, this presenter provider is not wrapped in DoubleCheck, so
    // each get builds and injects a new FeedBackPresenter.
    this.feedBackPresenterProvider =
        FeedBackPresenter_Factory.create(
            feedBackPresenterMembersInjector, provideFeedBackContractViewProvider);

    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(feedBackPresenterProvider);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  public static final class Builder {
    private FeedBackPresenterModule feedBackPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public FeedBackComponent build() {
      // The module is checked before the AppComponent, so with both missing the message names
      // FeedBackPresenterModule.
      if (feedBackPresenterModule == null) {
        throw new IllegalStateException(
            FeedBackPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }

    /**
     * Null arguments fail immediately with a NullPointerException; each setter returns the builder
     * so calls can be chained in any order before build.
     */
    public Builder feedBackPresenterModule(FeedBackPresenterModule feedBackPresenterModule) {
      this.feedBackPresenterModule = Preconditions.checkNotNull(feedBackPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
