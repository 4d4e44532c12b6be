/*
 * Wires the video search fragment's object graph: the builder takes an AppComponent and a
 * SearchVideoListPresenterModule, the constructor chains providers from them into a presenter
 * provider, and inject hands a presenter to a fragment. Application and ServiceManager come from
 * the AppComponent, the repository is built on the ServiceManager, and the presenter receives the
 * module's view plus members built from the Application and the repository. Construction goes only
 * through builder(), and build refuses to proceed unless both inputs are set.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchVideoListComponent implements SearchVideoListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SearchVideoListPresenter> searchVideoListPresenterMembersInjector;

  private Provider<SearchVideoListContract.View> provideMoneyContractViewProvider;

  private Provider<SearchVideoListPresenter> searchVideoListPresenterProvider;

  private MembersInjector<SearchVideoListFragment> searchVideoListFragmentMembersInjector;

  private DaggerSearchVideoListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each create call captures provider objects
   * already assigned; moving a line above the ones it reads would pass null into that factory.
   * None of them is wrapped in a caching provider here.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captures the AppComponent once when the provider is built; get then asks it on every
          // call and turns a null result into an exception with the given message.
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.searchVideoListPresenterMembersInjector =
        SearchVideoListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideMoneyContractViewProvider =
        SearchVideoListPresenterModule_ProvideMoneyContractViewFactory.create(
            builder.searchVideoListPresenterModule);
    this.searchVideoListPresenterProvider =
        SearchVideoListPresenter_Factory.create(
            searchVideoListPresenterMembersInjector, provideMoneyContractViewProvider);
    this.searchVideoListFragmentMembersInjector =
        SearchVideoListFragment_MembersInjector.create(searchVideoListPresenterProvider);
  }

  @Override
  public void inject(SearchVideoListFragment fragment) {
    // Sets the fragment's presenter field through the presenter provider chain built in
    // initialize.
    searchVideoListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SearchVideoListPresenterModule searchVideoListPresenterModule;

    private Builder() {}

    /**
     * A null argument throws at once, so build only finds fields unset, never explicitly nulled.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder searchVideoListPresenterModule(SearchVideoListPresenterModule searchVideoListPresenterModule) {
      this.searchVideoListPresenterModule = Preconditions.checkNotNull(searchVideoListPresenterModule);
      return this;
    }

    public SearchVideoListComponent build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // the module.
      if (searchVideoListPresenterModule == null) {
        throw new IllegalStateException(
            SearchVideoListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchVideoListComponent(this);
    }
  }
}
