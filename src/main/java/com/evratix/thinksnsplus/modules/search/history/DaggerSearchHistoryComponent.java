/*
 * Builds the object graph for the search history screen. A Builder collects the screen's presenter
 * module and the app-wide AppComponent, and the constructor wires a chain of providers once in
 * initialize. inject then hands the finished presenter to a SearchHistoryFragment. Application and
 * ServiceManager come from AppComponent, and the repository is built over the ServiceManager. The
 * presenter is constructed with the module's view and the history DAO, then has its inherited
 * fields filled. No provider here caches its result, so each inject call asks the chain afresh.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchHistoryComponent implements SearchHistoryComponent {
  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private Provider<SearchHistoryContract.View> provideSearchHistoryContractViewProvider;

  private MembersInjector<SearchHistoryPresenter> searchHistoryPresenterMembersInjector;

  private Provider<SearchHistoryPresenter> searchHistoryPresenterProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<SearchHistoryFragment> searchHistoryFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from providers assigned above it, so moving an
   * assignment earlier would pass a still-null field into a create call.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // The AppComponent reference is captured when the provider is created, but the component
          // lookup itself runs on every get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            Application rtApp = appComponent.Application();
            // A null from AppComponent becomes an immediate NullPointerException here rather than
            // surfacing later inside the presenter or the DAO.
            if (rtApp == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rtApp;
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            ServiceManager rtServiceManager = appComponent.serviceManager();
            // Same null guard as the Application provider, applied to the service manager.
            if (rtServiceManager == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rtServiceManager;
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Feeds the presenter's inherited fields with the Application and the repository; the
    // constructor arguments come separately, from the module view and the DAO provider.
    this.searchHistoryPresenterMembersInjector =
        SearchHistoryPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<SearchHistoryBeanGreenDaoImpl>noOp(), applicationProvider);

    this.provideSearchHistoryContractViewProvider =
        SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory
            .create(builder.searchHistoryPresenterModule);

    // Combines both halves: the view and the DAO go to the constructor, and the members injector
    // runs on the new instance afterwards.
    this.searchHistoryPresenterProvider =
        SearchHistoryPresenter_Factory.create(
            searchHistoryPresenterMembersInjector,
            provideSearchHistoryContractViewProvider,
            searchHistoryBeanGreenDaoImplProvider);

    this.searchHistoryFragmentMembersInjector =
        SearchHistoryFragment_MembersInjector.create(searchHistoryPresenterProvider);
  }

  private DaggerSearchHistoryComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(SearchHistoryFragment searchHistoryFragment) {
    // Each call pulls a fresh presenter through searchHistoryPresenterProvider, and with it fresh
    // values from every provider beneath it.
    searchHistoryFragmentMembersInjector.injectMembers(searchHistoryFragment);
  }

  public static final class Builder {
    private SearchHistoryPresenterModule searchHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its type,
     * e.g. "com.evratix.thinksnsplus.base.AppComponent must be set".
     */
    public SearchHistoryComponent build() {
      if (searchHistoryPresenterModule == null) {
        throw new IllegalStateException(
            SearchHistoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchHistoryComponent(this);
    }

    public Builder searchHistoryPresenterModule(
        SearchHistoryPresenterModule searchHistoryPresenterModule) {
      // Preconditions.checkNotNull rejects null when the setter is called, so build's null checks
      // only catch a setter that was never called.
      this.searchHistoryPresenterModule =
          Preconditions.checkNotNull(searchHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
