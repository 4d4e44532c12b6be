/*
 * Builds the provider graph for circle search once, in initialize, and reuses it on every inject
 * call. Application and ServiceManager come from the AppComponent through small wrapper factories.
 * Both repositories are layered on ServiceManager. The presenter provider combines the view from
 * the module, the circle repository and a members injector for the base presenter fields. No
 * provider is wrapped for caching, and SearchCirclePresenter_Factory builds a new presenter on
 * each get.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SearchCircleActivity and SearchFeedCircleListFragment to a SearchCirclePresenter. build()
 * needs an AppComponent and a SearchCirclePresenterModule.
 */
public final class DaggerSearchCircleComponent implements SearchCircleComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SearchCirclePresenter> searchCirclePresenterMembersInjector;

  private Provider<SearchCircleContract.View> provideSearchCircleContractViewProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<SearchCirclePresenter> searchCirclePresenterProvider;

  private MembersInjector<SearchFeedCircleListFragment> searchFeedCircleListFragmentMembersInjector;

  private DaggerSearchCircleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Copies the AppComponent reference when initialize runs, so the factory does not keep
          // the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the AppComponent fails here with NullPointerException when the value is
            // requested, not later where it is used.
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

    // The dynamic repository is needed only by the members injector, for a field declared in the
    // base presenter.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.searchCirclePresenterMembersInjector =
        SearchCirclePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // The view is read from the module on each get; the activity builds that module around its
    // container fragment.
    this.provideSearchCircleContractViewProvider =
        SearchCirclePresenterModule_ProvideSearchCircleContractViewFactory.create(
            builder.searchCirclePresenterModule);

    // A no-op injector is passed, so the repository gets only its constructor argument.
    this.baseCircleRepositoryProvider =
        BaseCircleRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);

    // The view and the repository go to the constructor, and the members injector then fills the
    // inherited fields.
    this.searchCirclePresenterProvider =
        SearchCirclePresenter_Factory.create(
            searchCirclePresenterMembersInjector,
            provideSearchCircleContractViewProvider,
            baseCircleRepositoryProvider);

    // Shares the presenter provider with the activity injection.
    this.searchFeedCircleListFragmentMembersInjector =
        SearchFeedCircleListFragment_MembersInjector.create(searchCirclePresenterProvider);
  }

  @Override
  public void inject(SearchCircleActivity activity) {
    // Only the activity's presenter field is injected, taken from the presenter provider.
    BaseActivity_MembersInjector.injectMPresenter(activity, searchCirclePresenterProvider);
  }

  @Override
  public void inject(SearchFeedCircleListFragment fragment) {
    searchFeedCircleListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchCirclePresenterModule searchCirclePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are mandatory. A missing one fails here with IllegalStateException naming its
     * class, not later during injection.
     */
    public SearchCircleComponent build() {
      if (searchCirclePresenterModule == null) {
        throw new IllegalStateException(
            SearchCirclePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchCircleComponent(this);
    }

    public Builder searchCirclePresenterModule(SearchCirclePresenterModule searchCirclePresenterModule) {
      // A null argument is rejected at once, so the checks in build catch only setters that were
      // never called.
      this.searchCirclePresenterModule = Preconditions.checkNotNull(searchCirclePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
