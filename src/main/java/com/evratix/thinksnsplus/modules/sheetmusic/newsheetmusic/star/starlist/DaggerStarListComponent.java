/*
 * Assembles the object graph behind StarListComponent and uses it to inject a StarListFragment.
 * Construction goes through Builder, which insists on both an AppComponent and a
 * StarListPresenterModule. initialize then chains providers: the fragment injector asks for a
 * presenter, the presenter factory pairs the module's view with a members injector, and that
 * injector draws on the application and on a repository built from the ServiceManager. Nothing
 * beyond the wiring is created until inject runs.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStarListComponent implements StarListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<StarListPresenter> starListPresenterMembersInjector;

  private Provider<StarListContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<StarListPresenter> starListPresenterProvider;

  private MembersInjector<StarListFragment> starListFragmentMembersInjector;

  private DaggerStarListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get calls appComponent.Application() afresh and throws if it returns null. The
    // appComponent reference is copied from the builder when initialize runs.
    this.applicationProvider =
        new Factory<Application>() {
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
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository factory depends only on the ServiceManager, which comes from the AppComponent
    // in the same way.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.starListPresenterMembersInjector =
        StarListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.providePurchaseHistoryContractViewProvider =
        StarListPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.starListPresenterModule);

    this.starListPresenterProvider =
        StarListPresenter_Factory.create(
            starListPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    // The fragment injector sits at the end of the chain, so one inject call pulls the presenter
    // and, through it, every provider above.
    this.starListFragmentMembersInjector =
        StarListFragment_MembersInjector.create(starListPresenterProvider);
  }

  @Override
  public void inject(StarListFragment starListFragment) {
    starListFragmentMembersInjector.injectMembers(starListFragment);
  }

  public static final class Builder {
    private StarListPresenterModule starListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public StarListComponent build() {
      // Both dependencies are checked only here, at build time, and a missing one throws
      // IllegalStateException naming its class. Passing null to either setter fails at once in
      // checkNotNull.
      if (starListPresenterModule == null) {
        throw new IllegalStateException(
            StarListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStarListComponent(this);
    }

    public Builder starListPresenterModule(StarListPresenterModule starListPresenterModule) {
      this.starListPresenterModule = Preconditions.checkNotNull(starListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
