/*
 * Builds the object graph for the question search screen and injects a presenter into
 * SearchQuestionActivity. The Builder collects a SearchQuestionPresenterModule and an
 * AppComponent, and build() refuses to go on without both. initialize then chains the providers:
 * Application and ServiceManager come from the AppComponent, the repository is built on the
 * ServiceManager, and the presenter combines a members injector (Application, repository) with the
 * view from the module. inject hands the activity to a members injector that sets its presenter
 * from that chain.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchQuestionComponent implements SearchQuestionComponent {
  private MembersInjector<SearchQuestionActivity> searchQuestionActivityMembersInjector;

  private Provider<SearchQuestionContract.View> provideExchangeContractViewProvider;

  private Provider<SearchQuestionPresenter> searchQuestionPresenterProvider;

  private MembersInjector<SearchQuestionPresenter> searchQuestionPresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider is assigned before any factory that takes it, because the
   * create calls capture the current field values and would otherwise capture null.
   */
  private void initialize(final Builder builder) {
    // Each get() asks the AppComponent again rather than caching, and turns a null result into an
    // exception instead of passing it on.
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
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The repository factory captures serviceManagerProvider, so the ServiceManager is fetched
    // only when a repository is created.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.searchQuestionPresenterMembersInjector =
        SearchQuestionPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // The view comes from the module instance given to the Builder, so the presenter is bound to
    // the fragment the module was built with.
    this.provideExchangeContractViewProvider =
        SearchQuestionPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.searchQuestionPresenterModule);
    // Built presenters get their constructor arguments from the view provider, and then their
    // fields from the members injector.
    this.searchQuestionPresenterProvider =
        SearchQuestionPresenter_Factory.create(
            searchQuestionPresenterMembersInjector, provideExchangeContractViewProvider);
    this.searchQuestionActivityMembersInjector =
        SearchQuestionActivity_MembersInjector.create(searchQuestionPresenterProvider);
  }

  private DaggerSearchQuestionComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(SearchQuestionActivity searchQuestionActivity) {
    searchQuestionActivityMembersInjector.injectMembers(searchQuestionActivity);
  }

  public static final class Builder {
    private SearchQuestionPresenterModule searchQuestionPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchQuestionPresenterModule(
        SearchQuestionPresenterModule searchQuestionPresenterModule) {
      this.searchQuestionPresenterModule = Preconditions.checkNotNull(searchQuestionPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs must have been set through their setters, which already reject null; a missing
     * one fails here with its class name in the message.
     */
    public SearchQuestionComponent build() {
      if (searchQuestionPresenterModule == null) {
        throw new IllegalStateException(SearchQuestionPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchQuestionComponent(this);
    }
  }
}
