/*
 * Wires the objects behind the video list screen and gives a DynamicVideoListActivity its
 * presenter. initialize chains the providers together: Application and ServiceManager come from
 * the AppComponent through two small adapter factories, and the repository is built on the
 * ServiceManager. The presenter is constructed with the module's contract view and then has the
 * application and the repository set on it. The presenter provider is wrapped in DoubleCheck, so
 * every inject on one component instance receives the same presenter. The component can only be
 * made through Builder, which demands both the module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDynamicVideoListPresenterComponent implements DynamicVideoListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DynamicVideoListPresenter> dynamicVideoListPresenterMembersInjector;

  private Provider<DynamicVideoListPresenter> dynamicVideoListPresenterProvider;

  private Provider<DynamicVideoListContract.View> provideContractViewProvider;

  private MembersInjector<DynamicVideoListActivity> dynamicVideoListActivityMembersInjector;

  private DaggerDynamicVideoListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Neither adapter calls the AppComponent at this point; each one looks its value up again on
    // every get.
    this.applicationProvider =
        new ApplicationFactory(builder.appComponent);

    this.serviceManagerProvider =
        new ServiceManagerFactory(builder.appComponent);

    // This provider is not cached, so each get builds a new repository; it is reached only through
    // the presenter's members injector.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.dynamicVideoListPresenterMembersInjector =
        DynamicVideoListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    // The module passed to the Builder is captured here, so its view is what every presenter from
    // this component is constructed with.
    this.provideContractViewProvider =
        DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.dynamicVideoListPresenterModule);

    // DoubleCheck keeps the first presenter it builds, so a second inject, for example into a
    // recreated activity, gets the same presenter and the view it was built with.
    this.dynamicVideoListPresenterProvider =
        DoubleCheck.provider(
            DynamicVideoListPresenter_Factory.create(
                dynamicVideoListPresenterMembersInjector, provideContractViewProvider));

    this.dynamicVideoListActivityMembersInjector =
        DynamicVideoListActivity_MembersInjector.create(dynamicVideoListPresenterProvider);
  }

  @Override
  public void inject(DynamicVideoListActivity activity) {
    // On the first call this builds the presenter: the view comes from the module, the constructor
    // runs, and then the context and the repository are injected.
    dynamicVideoListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DynamicVideoListPresenterModule dynamicVideoListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing piece if a setter was skipped; the module is
     * checked first, so with both missing the message names the module.
     */
    public DynamicVideoListPresenterComponent build() {
      if (dynamicVideoListPresenterModule == null) {
        throw new IllegalStateException(
            DynamicVideoListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicVideoListPresenterComponent(this);
    }

    /**
     * Null is rejected here, when the setter is called, by checkNotNull, and not later at build.
     */
    public Builder dynamicVideoListPresenterModule(
        DynamicVideoListPresenterModule dynamicVideoListPresenterModule) {
      this.dynamicVideoListPresenterModule =
          Preconditions.checkNotNull(dynamicVideoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApplicationFactory
      implements Factory<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call asks the AppComponent again and throws if it hands back null, so a broken
     * AppComponent fails at injection time and not when the component is built.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerFactory
      implements Factory<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
