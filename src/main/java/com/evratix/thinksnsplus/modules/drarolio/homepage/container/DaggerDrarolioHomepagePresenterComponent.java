/*
 * Wires the homepage fragment's dependencies for one component instance. The Builder must receive
 * both the presenter module and the AppComponent before build(). initialize() then links providers
 * once: the application and service manager come from the AppComponent, the two repositories come
 * from the service manager, and the view comes from the module. Together these feed a presenter
 * factory wrapped in DoubleCheck. inject() hands each fragment a presenter from that provider, so
 * every fragment injected through the same component instance gets the same presenter object.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.container;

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

public final class DaggerDrarolioHomepagePresenterComponent implements DrarolioHomepagePresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DrarolioHomepageContract.View> provideContractView$app_releaseProvider;

  private Provider<DrarolioHomepagePresenter> drarolioHomepagePresenterProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private MembersInjector<DrarolioHomepagePresenter> drarolioHomepagePresenterMembersInjector;

  private MembersInjector<DrarolioHomepageFragment> drarolioHomepageFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any later factory that takes it, because those factories keep
   * the reference they are handed; a field still null at that moment would stay null inside them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Read once from the Builder while initialize() runs; later changes to the Builder are
          // not seen.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the AppComponent fails here with a NullPointerException instead of
            // reaching the presenter.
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

    // Both repository providers share serviceManagerProvider and are not wrapped in DoubleCheck,
    // so the component adds no caching to them.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.drarolioRepositoryProvider =
        DrarolioRepository_Factory.create(serviceManagerProvider);

    this.drarolioHomepagePresenterMembersInjector =
        DrarolioHomepagePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

    this.provideContractView$app_releaseProvider =
        DrarolioHomepagePresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.drarolioHomepagePresenterModule);

    // DoubleCheck makes the first get() build and inject the presenter, and later calls return
    // that same object. As a result, the module's view method is reached once per component
    // instance.
    this.drarolioHomepagePresenterProvider =
        DoubleCheck.provider(
            DrarolioHomepagePresenter_Factory.create(
                drarolioHomepagePresenterMembersInjector,
                provideContractView$app_releaseProvider));

    this.drarolioHomepageFragmentMembersInjector =
        DrarolioHomepageFragment_MembersInjector.create(drarolioHomepagePresenterProvider);
  }

  private DaggerDrarolioHomepagePresenterComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(DrarolioHomepageFragment fragment) {
    drarolioHomepageFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DrarolioHomepagePresenterModule drarolioHomepagePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing module or AppComponent fails at once with
     * IllegalStateException naming the missing type.
     */
    public DrarolioHomepagePresenterComponent build() {
      if (drarolioHomepagePresenterModule == null) {
        throw new IllegalStateException(
            DrarolioHomepagePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrarolioHomepagePresenterComponent(this);
    }

    /**
     * Rejects null immediately; a second call replaces the earlier module.
     */
    public Builder drarolioHomepagePresenterModule(
        DrarolioHomepagePresenterModule drarolioHomepagePresenterModule) {
      this.drarolioHomepagePresenterModule =
          Preconditions.checkNotNull(drarolioHomepagePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
