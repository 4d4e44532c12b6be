/*
 * Wires the other-user homepage fragment's dependencies for one component instance. build() needs
 * both the presenter module and the AppComponent. initialize() links providers once: the
 * application and service manager come from the AppComponent, both repositories come from the
 * service manager, and the view comes from the module. These feed a presenter factory wrapped in
 * DoubleCheck. inject() gives each fragment a presenter from that provider, so fragments injected
 * through one component share a single presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomepageOtherPresenterComponent implements HomepageOtherPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<HomepageOtherContract.View> provideContractView$app_releaseProvider;

  private Provider<HomepageOtherPresenter> homepageOtherPresenterProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private MembersInjector<HomepageOtherPresenter> homepageOtherPresenterMembersInjector;

  private MembersInjector<HomepageOtherFragment> homepageOtherFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, since each factory stores the provider reference it
   * receives; passing a field before it is set would store null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captured from the Builder once, during initialize().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the AppComponent throws NullPointerException here rather than later in
            // the presenter.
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

    // Neither repository provider is wrapped in DoubleCheck, so the component itself caches
    // neither.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.drarolioRepositoryProvider =
        DrarolioRepository_Factory.create(serviceManagerProvider);

    this.homepageOtherPresenterMembersInjector =
        HomepageOtherPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

    this.provideContractView$app_releaseProvider =
        HomepageOtherPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.homepageOtherPresenterModule);

    // The first get() creates and injects the presenter; later calls return that same object, so
    // the module's view method runs once per component.
    this.homepageOtherPresenterProvider =
        DoubleCheck.provider(
            HomepageOtherPresenter_Factory.create(
                homepageOtherPresenterMembersInjector,
                provideContractView$app_releaseProvider));

    this.homepageOtherFragmentMembersInjector =
        HomepageOtherFragment_MembersInjector.create(homepageOtherPresenterProvider);
  }

  private DaggerHomepageOtherPresenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A null fragment throws NullPointerException from the members injector.
   */
  @Override
  public void inject(HomepageOtherFragment fragment) {
    homepageOtherFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomepageOtherPresenterModule homepageOtherPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type if either dependency was never set.
     */
    public HomepageOtherPresenterComponent build() {
      if (homepageOtherPresenterModule == null) {
        throw new IllegalStateException(
            HomepageOtherPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomepageOtherPresenterComponent(this);
    }

    /**
     * Null is rejected at once; calling again replaces the stored module.
     */
    public Builder homepageOtherPresenterModule(
        HomepageOtherPresenterModule homepageOtherPresenterModule) {
      this.homepageOtherPresenterModule = Preconditions.checkNotNull(homepageOtherPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
