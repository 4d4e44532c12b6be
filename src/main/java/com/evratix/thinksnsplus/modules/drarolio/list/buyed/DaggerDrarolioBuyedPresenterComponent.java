/*
 * Builds the graph for DrarolioBuyedFragment. The Application and ServiceManager come from the
 * AppComponent, and both repositories are built on the ServiceManager. The presenter's members
 * injector takes those three providers and no DAOs. The presenter factory combines that injector
 * with the module's view and is wrapped in DoubleCheck, so one component gives every injected
 * fragment the same presenter, built on the first inject.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed;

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

/**
 * Wires DrarolioBuyedFragment to one presenter built from the AppComponent's Application and
 * ServiceManager and the supplied DrarolioBuyedPresenterModule.
 */
public final class DaggerDrarolioBuyedPresenterComponent implements DrarolioBuyedPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private MembersInjector<DrarolioBuyedPresenter> drarolioBuyedPresenterMembersInjector;

  private Provider<DrarolioBuyedContract.View> provideContractView$app_releaseProvider;

  private Provider<DrarolioBuyedPresenter> drarolioBuyedPresenterProvider;

  private MembersInjector<DrarolioBuyedFragment> drarolioBuyedFragmentMembersInjector;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private DaggerDrarolioBuyedPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() asks the AppComponent again and turns a null Application into a
    // NullPointerException at injection time.
    this.applicationProvider =
        new Factory<Application>() {
          // Captures the AppComponent reference when initialize runs.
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
    // Supplies the ServiceManager that both repository factories below are given.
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
    // Order matters: each create call receives the field's value at that moment. Using a provider
    // before it is assigned would pass null and fail only when the presenter is first built.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);
    // Three providers in the injector's constructor order: context, base repository, Drarolio
    // repository.
    this.drarolioBuyedPresenterMembersInjector =
        DrarolioBuyedPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        DrarolioBuyedPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.drarolioBuyedPresenterModule);
    // DoubleCheck builds and injects the presenter on the first get() and returns that same object
    // afterwards.
    this.drarolioBuyedPresenterProvider =
        DoubleCheck.provider(
            DrarolioBuyedPresenter_Factory.create(
                drarolioBuyedPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.drarolioBuyedFragmentMembersInjector =
        DrarolioBuyedFragment_MembersInjector.create(drarolioBuyedPresenterProvider);
  }

  @Override
  public void inject(DrarolioBuyedFragment fragment) {
    drarolioBuyedFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DrarolioBuyedPresenterModule drarolioBuyedPresenterModule;

    private AppComponent appComponent;

    private Builder() {  }

    /**
     * A missing input raises IllegalStateException naming its class. Each build() makes a separate
     * component with its own presenter.
     */
    public DrarolioBuyedPresenterComponent build() {
      if (drarolioBuyedPresenterModule == null) {
        throw new IllegalStateException(DrarolioBuyedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrarolioBuyedPresenterComponent(this);
    }

    public Builder drarolioBuyedPresenterModule(DrarolioBuyedPresenterModule drarolioBuyedPresenterModule) {
      // checkNotNull throws NullPointerException on null, so a null module is refused here, before
      // build().
      this.drarolioBuyedPresenterModule = Preconditions.checkNotNull(drarolioBuyedPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
