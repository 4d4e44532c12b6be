/*
 * Builds the object graph that gives DrarolioListFragment its presenter. initialize wires
 * providers in dependency order: the Application and ServiceManager come from the AppComponent,
 * the two repositories are built on the ServiceManager, and the two DAOs on the Application. All
 * five feed the presenter's members injector, which the presenter factory joins with the view from
 * the module. The factory is wrapped in DoubleCheck, so one component hands the same presenter to
 * every fragment it injects. That presenter is first built when inject asks the provider for it.
 */
package com.evratix.thinksnsplus.modules.drarolio.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires DrarolioListFragment to one presenter built from the AppComponent's Application and
 * ServiceManager and the supplied DrarolioListPresenterModule. Build it only through Builder,
 * which rejects a missing module or app component.
 */
public final class DaggerDrarolioListPresenterComponent implements DrarolioListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private MembersInjector<DrarolioListPresenter> drarolioListPresenterMembersInjector;

  private Provider<DrarolioListContract.View> provideContractView$app_releaseProvider;

  private Provider<DrarolioListPresenter> drarolioListPresenterProvider;

  private MembersInjector<DrarolioListFragment> drarolioListFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after it has checked that both inputs are set.
   */
  private DaggerDrarolioListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls appComponent.Application() afresh and turns a null result into a
    // NullPointerException. A missing Application then fails at injection time instead of leaving
    // a null field in the presenter.
    this.applicationProvider =
        new Factory<Application>() {
          // Copies the AppComponent reference when initialize runs, so the Builder is not read
          // again afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            Application provided = appComponent.Application();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Same pattern as applicationProvider, for the ServiceManager that both repository factories
    // below are given.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            ServiceManager provided = appComponent.serviceManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Order matters here: each create call receives the field's value at the moment it runs.
    // Calling one before the field it uses is assigned would pass null, and that would only fail
    // when the presenter is first built.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);
    // Both DAO factories take only a no-op members injector and the Application provider.
    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<SearchHistoryBeanGreenDaoImpl>noOp(), applicationProvider);
    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<AllAdvertListBeanGreenDaoImpl>noOp(), applicationProvider);
    // Arguments follow the injector's constructor order: context, base repository, Drarolio
    // repository, search-history DAO, advert-list DAO. Each type differs, so a swap does not
    // compile.
    this.drarolioListPresenterMembersInjector =
        DrarolioListPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            drarolioRepositoryProvider,
            searchHistoryBeanGreenDaoImplProvider,
            allAdvertListBeanGreenDaoImplProvider);
    // Reads the view from the module the Builder was given; build() has already refused a missing
    // module.
    this.provideContractView$app_releaseProvider =
        DrarolioListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.drarolioListPresenterModule);
    // DoubleCheck memoizes the factory: the first get() builds and injects the presenter, and
    // later calls return that same object. Without the wrapper, each inject call would get a new
    // presenter.
    this.drarolioListPresenterProvider =
        DoubleCheck.provider(
            DrarolioListPresenter_Factory.create(
                drarolioListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.drarolioListFragmentMembersInjector =
        DrarolioListFragment_MembersInjector.create(drarolioListPresenterProvider);
  }

  @Override
  public void inject(DrarolioListFragment fragment) {
    // The fragment injector throws NullPointerException for a null fragment.
    drarolioListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DrarolioListPresenterModule drarolioListPresenterModule;

    private AppComponent appComponent;

    private Builder() {  }

    /**
     * Both inputs are required, and a missing one raises IllegalStateException naming its class.
     * Each build() makes a separate component with its own presenter.
     */
    public DrarolioListPresenterComponent build() {
      if (drarolioListPresenterModule == null) {
        throw new IllegalStateException(DrarolioListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrarolioListPresenterComponent(this);
    }

    public Builder drarolioListPresenterModule(DrarolioListPresenterModule drarolioListPresenterModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // refused here rather than at build().
      this.drarolioListPresenterModule = Preconditions.checkNotNull(drarolioListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is likewise refused on the spot; calling the setter again replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
