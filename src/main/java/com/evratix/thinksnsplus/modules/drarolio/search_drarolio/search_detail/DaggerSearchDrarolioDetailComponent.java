/*
 * Builds and wires the dependency graph that puts a SearchDrarolioDetailPresenter into a
 * SearchDrarolioDetailActivity. The Builder must be given both the presenter module and the
 * AppComponent before build succeeds. The constructor then runs initialize, which creates the
 * providers in dependency order: the view comes from the module; Application and ServiceManager
 * come from the AppComponent; both repositories are built on that ServiceManager provider; then
 * the presenter members injector, the presenter factory and the activity members injector. inject
 * hands the activity to that last injector.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail;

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

public final class DaggerSearchDrarolioDetailComponent implements SearchDrarolioDetailComponent {
  /**
   * Asks the module for the contract view each time get is called on it.
   */
  private Provider<SearchDrarolioDetailContract.View>
      provideContractView$app_releaseProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SearchDrarolioDetailPresenter>
      searchDrarolioDetailPresenterMembersInjector;

  private Provider<SearchDrarolioDetailPresenter> searchDrarolioDetailPresenterProvider;

  private MembersInjector<SearchDrarolioDetailActivity>
      searchDrarolioDetailActivityMembersInjector;

  private DaggerSearchDrarolioDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * 初始化
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContractView$app_releaseProvider =
            SearchDrarolioDetailPresenterModule_ProvideContractView$app_releaseFactory.create(builder.searchDrarolioDetailPresenterModule);

    // Delegates to the AppComponent on every get; a null Application makes checkNotNull throw a
    // NullPointerException with the message below rather than return null.
    this.ApplicationProvider =
            new Factory<Application>() {
              // Copied from the builder when initialize runs, so the factory keeps this
              // AppComponent even though the builder itself is not kept.
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public Application get() {
                return
                    Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
              }
            };

    // Built in the same way as the Application provider; both repository providers below are
    // created from this one provider.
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
            BaseDynamicRepository_Factory.create(this.serviceManagerProvider);

    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(this.serviceManagerProvider);

    // The arguments must keep the order Application, BaseDynamicRepository, DrarolioRepository to
    // match create's parameters. This step must follow the three assignments it reads.
    this.searchDrarolioDetailPresenterMembersInjector =
            SearchDrarolioDetailPresenter_MembersInjector.create(
                    this.ApplicationProvider,
                    this.baseDynamicRepositoryProvider,
                    this.drarolioRepositoryProvider);

    // Combines the presenter members injector with the view provider, so both must be assigned
    // before this line.
    this.searchDrarolioDetailPresenterProvider = SearchDrarolioDetailPresenter_Factory.create(
        searchDrarolioDetailPresenterMembersInjector, this.provideContractView$app_releaseProvider);

    // Assigned last because it reads the presenter provider; inject relies on this field being
    // set.
    this.searchDrarolioDetailActivityMembersInjector =
        SearchDrarolioDetailActivity_MembersInjector.create(searchDrarolioDetailPresenterProvider);
  }

  @Override
  public void inject(SearchDrarolioDetailActivity activity) {
    // A null activity makes the members injector throw a NullPointerException.
    searchDrarolioDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchDrarolioDetailPresenterModule searchDrarolioDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchDrarolioDetailComponent build() {
      // The module is checked first, so if neither dependency was set, the error names only the
      // module.
      if (searchDrarolioDetailPresenterModule == null) {
        throw new IllegalStateException(
            SearchDrarolioDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchDrarolioDetailComponent(this);
    }

    /**
     * The setter rejects null at once through checkNotNull, so the null checks in build only catch
     * a setter that was never called.
     */
    public Builder searchDrarolioDetailPresenterModule(
        SearchDrarolioDetailPresenterModule searchDrarolioDetailPresenterModule) {
      this.searchDrarolioDetailPresenterModule =
          Preconditions.checkNotNull(searchDrarolioDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
