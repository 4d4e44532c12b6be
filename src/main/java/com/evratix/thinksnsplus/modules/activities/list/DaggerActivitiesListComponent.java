/*
 * Connects the activities list screen's objects into one component. The builder requires both the
 * presenter module and the app-wide component. initialize then chains providers in dependency
 * order: app objects, then repositories, then the presenter injector, the view, the presenter, and
 * finally the fragment injector. inject(fragment) is the only entry point, and it fills the
 * fragment's presenter through that chain.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitiesListComponent implements ActivitiesListComponent {
  private Provider<ActivitiesListPresenter> activitiesListPresenterProvider;

  private MembersInjector<ActivitiesListFragment> activitiesListFragmentMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector;

  private Provider<ActivitiesListContract.View> provideListViewProvider;

  private DaggerActivitiesListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent into a final field when it is created.
    // Later reuse of the builder therefore cannot change what these factories read. A null
    // Application from the app component throws at get time.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as above, for the ServiceManager that both repositories are built from.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each provider has to be assigned before it is passed to a create call below. The call
    // captures the field's current value, so creating them in a different order would hand a null
    // provider to the consumer.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.activitiesRepositoryProvider =
        ActivitiesRepository_Factory.create(serviceManagerProvider);

    this.activitiesListPresenterMembersInjector =
        ActivitiesListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider);

    this.provideListViewProvider =
        ActivitiesPresenterModule_ProvideListViewFactory.create(builder.activitiesPresenterModule);

    // DoubleCheck makes the first get build the presenter and every later get on this component
    // return that same instance. Two fragments injected by one component would therefore share one
    // presenter, while a new component yields a new one.
    this.activitiesListPresenterProvider =
        DoubleCheck.provider(
            ActivitiesListPresenter_Factory.create(
                activitiesListPresenterMembersInjector, provideListViewProvider));

    // This is built last because it needs the cached presenter provider created just above.
    this.activitiesListFragmentMembersInjector =
        ActivitiesListFragment_MembersInjector.create(activitiesListPresenterProvider);
  }

  @Override
  public void inject(ActivitiesListFragment fragment) {
    // Delegates all the work to the members injector, so a null fragment fails there with a
    // NullPointerException.
    activitiesListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivitiesPresenterModule activitiesPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked here rather than in initialize. A missing module or app component
     * then fails with a clear IllegalStateException naming the missing type, before any provider
     * is wired.
     */
    public ActivitiesListComponent build() {
      if (activitiesPresenterModule == null) {
        throw new IllegalStateException(
            ActivitiesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesListComponent(this);
    }

    public Builder activitiesPresenterModule(ActivitiesPresenterModule activitiesPresenterModule) {
      // Passing null fails at once with a NullPointerException, so build only has to catch setters
      // that were never called.
      this.activitiesPresenterModule = Preconditions.checkNotNull(activitiesPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
