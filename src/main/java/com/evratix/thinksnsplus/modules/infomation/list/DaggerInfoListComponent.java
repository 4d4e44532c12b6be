/*
 * Assembles the dependency graph for the information list screen. The Builder collects a presenter
 * module and an AppComponent, build checks both, and initialize wires the providers in dependency
 * order. Application and ServiceManager are read from the AppComponent, the two repositories share
 * the ServiceManager provider, and the advert DAO uses the Application provider. These providers
 * feed the presenter's members injector, and inject then hands the presenter to a fragment.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInfoListComponent implements InfoListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private MembersInjector<InfoListPresenter> infoListPresenterMembersInjector;

  private Provider<InfoListContract.View> provideInfoListViewProvider;

  private Provider<InfoListPresenter> infoListPresenterProvider;

  private MembersInjector<InfoListFragment> infoListFragmentMembersInjector;

  private DaggerInfoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This anonymous factory reads from the AppComponent on every get instead of caching, and a
    // null result from the component throws a NullPointerException.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repository factories take the same ServiceManager provider, and neither is wrapped in
    // DoubleCheck here.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.infoRepositoryProvider =
        InfoRepository_Factory.create(serviceManagerProvider);

    // Passing noOp means no field injection is applied to the DAO, so its only input is the
    // Application provider.
    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(),
            ApplicationProvider);

    // This must be assigned after the four providers above, because create captures the field
    // values as they stand at this point, and a field read too early is still null.
    this.infoListPresenterMembersInjector =
        InfoListPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            infoRepositoryProvider,
            allAdvertListBeanGreenDaoImplProvider);

    this.provideInfoListViewProvider =
        InfoListPresenterModule_ProvideInfoListViewFactory.create(builder.infoListPresenterModule);

    // DoubleCheck keeps the first presenter it builds, so every later inject on this component
    // gets that same instance, and the module's view is fetched only once, at that first build.
    this.infoListPresenterProvider =
        DoubleCheck.provider(
            InfoListPresenter_Factory.create(
                infoListPresenterMembersInjector, provideInfoListViewProvider));

    // This comes last because it needs the finished presenter provider; moving it earlier would
    // capture null.
    this.infoListFragmentMembersInjector =
        InfoListFragment_MembersInjector.create(infoListPresenterProvider);
  }

  @Override
  public void inject(InfoListFragment fragment) {
    infoListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private InfoListPresenterModule infoListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and a missing one throws an IllegalStateException that names
     * the absent type; the setters below already reject null arguments.
     */
    public InfoListComponent build() {
      if (infoListPresenterModule == null) {
        throw new IllegalStateException(
            InfoListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoListComponent(this);
    }

    public Builder infoListPresenterModule(InfoListPresenterModule infoListPresenterModule) {
      this.infoListPresenterModule = Preconditions.checkNotNull(infoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
