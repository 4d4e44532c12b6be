/*
 * Wires the score history screen together. inject hands the activity to an activity injector,
 * whose presenter provider builds a ScoreHistoryPresenter from the view held by
 * ScoreHistoryPresenterModule and then fills its Application and BaseDynamicRepository fields from
 * providers that read AppComponent. Builder collects both inputs and build checks them; the
 * constructor then runs initialize once to link every provider. None of these providers caches its
 * result, so each request for a presenter creates a new one.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScoreHistoryComponent implements ScoreHistoryComponent {
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<ScoreHistoryPresenter> scoreHistoryPresenterMembersInjector;

  private Provider<ScoreHistoryContract.View> provideScoreHistoryContractViewProvider;

  private Provider<ScoreHistoryPresenter> scoreHistoryPresenterProvider;

  private MembersInjector<ScoreHistoryActivity> scoreHistoryActivityMembersInjector;

  private DaggerScoreHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads the Application from AppComponent on every get and throws NullPointerException with
    // the message if the component returns null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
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
    // The repository provider is built on serviceManagerProvider, so that field must already be
    // assigned.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.scoreHistoryPresenterMembersInjector =
        ScoreHistoryPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // Supplies the view held by the module instance that was passed to the builder.
    this.provideScoreHistoryContractViewProvider =
        ScoreHistoryPresenterModule_ProvideScoreHistoryContractViewFactory.create(builder.scoreHistoryPresenterModule);
    this.scoreHistoryPresenterProvider =
        ScoreHistoryPresenter_Factory.create(
            scoreHistoryPresenterMembersInjector, provideScoreHistoryContractViewProvider);
    this.scoreHistoryActivityMembersInjector =
        ScoreHistoryActivity_MembersInjector.create(scoreHistoryPresenterProvider);
  }

  @Override
  public void inject(ScoreHistoryActivity activity) {
    // This is the only injection entry point; the presenter is built during this call through the
    // provider chain.
    scoreHistoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ScoreHistoryPresenterModule scoreHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ScoreHistoryComponent build() {
      // The module is checked first, so a builder that is missing both inputs reports the module.
      if (scoreHistoryPresenterModule == null) {
        throw new IllegalStateException(ScoreHistoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreHistoryComponent(this);
    }

    public Builder scoreHistoryPresenterModule(ScoreHistoryPresenterModule scoreHistoryPresenterModule) {
      // Both setters throw NullPointerException on null, so build's checks only catch inputs that
      // were never set; each setter returns the builder for chaining.
      this.scoreHistoryPresenterModule = Preconditions.checkNotNull(scoreHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
