/*
 * Wires the object graph for the feedback screen and injects it into FeedbackActivity. Builder
 * collects a FeedbackPresenterModule and the app-wide AppComponent, and build refuses to proceed
 * unless both are set. initialize then chains providers in dependency order. Application and
 * ServiceManager are pulled from AppComponent. ServiceManager feeds both repositories, which
 * together with Application feed the presenter's members injector. That injector plus the module's
 * view provider feed the presenter factory, which backs the activity injector used by inject.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<FeedbackContract.View> provideFeedbackContractViewProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  /**
   * Reachable only through Builder.build, so initialize always receives a builder whose module and
   * AppComponent are non-null.
   */
  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory is created from fields assigned above it, and moving a
   * line earlier would hand a still-null provider to its factory.
   */
  private void initialize(final Builder builder) {
    // Captures the AppComponent once and asks it again on every get call; this wrapper does not
    // cache the result.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from AppComponent becomes an immediate NullPointerException with this
        // message instead of flowing into the presenter.
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repositories are built from the same ServiceManager provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // The presenter's injector receives all three providers, including the upload repository used
    // for image uploads.
    this.feedbackPresenterMembersInjector =
        FeedbackPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
    this.provideFeedbackContractViewProvider =
        FeedbackPresenterModule_ProvideFeedbackContractViewFactory.create(builder.feedbackPresenterModule);
    // The presenter is created with the view supplied by the module and then has its members
    // filled by the injector above.
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(
            feedbackPresenterMembersInjector, provideFeedbackContractViewProvider);
    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackPresenterModule feedbackPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public FeedbackComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // FeedbackPresenterModule.
      if (feedbackPresenterModule == null) {
        throw new IllegalStateException(
            FeedbackPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackPresenterModule(FeedbackPresenterModule feedbackPresenterModule) {
      // Setters reject null at the call site, so a null argument fails here rather than surfacing
      // later in build.
      this.feedbackPresenterModule = Preconditions.checkNotNull(feedbackPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
