/*
 * Wires a search activity to its presenter. A Builder collects a presenter module and an
 * application-level component, initialize turns them into a chain of providers, and inject fills
 * the activity's presenter field. The application and service manager come from the AppComponent,
 * and both repositories are built from the same service-manager provider. The presenter is
 * assembled from the module's view plus an injector that fills its context and repository fields.
 * Both builder inputs must be set before build, and every provider exists once the constructor
 * returns.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio;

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

public final class DaggerSearchDrarolioComponent implements SearchDrarolioComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private MembersInjector<SearchDrarolioPresenter> searchDrarolioPresenterMembersInjector;

  private Provider<SearchDrarolioContract.View> provideContractView$app_releaseProvider;

  private Provider<SearchDrarolioPresenter> searchDrarolioPresenterProvider;

  private MembersInjector<SearchDrarolioActivity> searchDrarolioActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked both inputs for null.
   */
  private DaggerSearchDrarolioComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Captures the AppComponent when the provider is created; get then asks it for the
          // Application on each call and rejects a null result.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repository providers read from the service-manager provider created just above, so that
    // field must be assigned first or a null reference would be captured.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.drarolioRepositoryProvider =
        DrarolioRepository_Factory.create(serviceManagerProvider);

    this.searchDrarolioPresenterMembersInjector =
        SearchDrarolioPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

    this.provideContractView$app_releaseProvider =
        SearchDrarolioPresenterModule_ProvideContractView$app_releaseFactory.create(builder.searchDrarolioPresenterModule);

    // Depends on the two providers above, so the presenter injector and view provider must be
    // assigned before this line; the activity injector below needs this provider in turn.
    this.searchDrarolioPresenterProvider =
        SearchDrarolioPresenter_Factory.create(
            searchDrarolioPresenterMembersInjector, provideContractView$app_releaseProvider);

    this.searchDrarolioActivityMembersInjector =
        SearchDrarolioActivity_MembersInjector.create(searchDrarolioPresenterProvider);
  }

  /**
   * Only fills the activity's presenter field; the activity itself must already exist.
   */
  @Override
  public void inject(SearchDrarolioActivity activity) {
    searchDrarolioActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchDrarolioPresenterModule searchDrarolioPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchDrarolioComponent build() {
      // Missing inputs are reported here rather than in the setters, which only reject an
      // explicitly passed null.
      if (searchDrarolioPresenterModule == null) {
        throw new IllegalStateException(
            SearchDrarolioPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchDrarolioComponent(this);
    }

    public Builder searchDrarolioPresenterModule(
        SearchDrarolioPresenterModule searchDrarolioPresenterModule) {
      this.searchDrarolioPresenterModule = Preconditions.checkNotNull(searchDrarolioPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
