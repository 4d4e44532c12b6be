/*
 * Builds the objects that give a ShowCaseRecommendFragment its presenter. Builder collects the
 * presenter module and the AppComponent, and build refuses to continue if either is missing.
 * initialize then chains providers: Application and ServiceManager are read from the AppComponent,
 * ServiceManager feeds the BaseDynamicRepository factory, both feed the presenter's members
 * injector, and the module supplies the view to the presenter factory. inject passes the fragment
 * to a members injector that asks that factory for a presenter.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowCaseRecommendComponent implements ShowCaseRecommendComponent {
  /**
   * Asks the AppComponent for the Application on every get; a null result is turned into a
   * NullPointerException by checkNotNull.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ShowCaseRecommendPresenter> showCaseRecommendPresenterMembersInjector;

  private Provider<ShowCaseRecommendContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<ShowCaseRecommendPresenter> showCaseRecommendPresenterProvider;

  private MembersInjector<ShowCaseRecommendFragment> showCaseRecommendFragmentMembersInjector;

  private DaggerShowCaseRecommendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses fields assigned above it, so reordering them would hand a still-null
   * provider to its consumer.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is captured when initialize runs, so later changes to the builder
          // have no effect on this factory.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter injector receives the Application and repository providers for field injection
    // on each presenter built.
    this.showCaseRecommendPresenterMembersInjector =
        ShowCaseRecommendPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.providePurchaseHistoryContractViewProvider =
        ShowCaseRecommendPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.showCaseRecommendPresenterModule);

    // Every presenter this factory builds is bound to the one view held by the module, which is
    // the fragment passed into it.
    this.showCaseRecommendPresenterProvider =
        ShowCaseRecommendPresenter_Factory.create(showCaseRecommendPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    this.showCaseRecommendFragmentMembersInjector =
        ShowCaseRecommendFragment_MembersInjector.create(showCaseRecommendPresenterProvider);
  }

  @Override
  public void inject(ShowCaseRecommendFragment showCaseRecommendFragment) {
    // The fragment's presenter is fetched from the presenter factory at this moment, so each
    // inject call builds a new presenter.
    showCaseRecommendFragmentMembersInjector.injectMembers(showCaseRecommendFragment);
  }

  public static final class Builder {
    private ShowCaseRecommendPresenterModule showCaseRecommendPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called, or build throws IllegalStateException naming the
     * canonical class name of the missing piece.
     */
    public ShowCaseRecommendComponent build() {
      if (showCaseRecommendPresenterModule == null) {
        throw new IllegalStateException(ShowCaseRecommendPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShowCaseRecommendComponent(this);
    }

    public Builder showCaseRecommendPresenterModule(
        ShowCaseRecommendPresenterModule showCaseRecommendPresenterModule) {
      // A null argument fails here with NullPointerException, so the null checks in build only
      // catch a setter that was never called.
      this.showCaseRecommendPresenterModule = Preconditions.checkNotNull(showCaseRecommendPresenterModule);
      return this;
    }


    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
