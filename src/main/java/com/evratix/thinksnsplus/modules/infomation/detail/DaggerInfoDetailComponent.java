/*
 * Builds the object graph for InfoDetailActivity. It pulls ServiceManager and Application from an
 * AppComponent through two anonymous factories and feeds ServiceManager into the
 * BaseDynamicRepository and InfoRepository factories. Those, plus Application, go into the
 * InfoDetailPresenter members injector, which joins the view from InfoDetailPresenterModule in a
 * DoubleCheck-wrapped presenter factory. The detail activity's injector reads that provider.
 * initialize must assign fields in this order because each create call captures the fields already
 * set.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInfoDetailComponent implements InfoDetailComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  private MembersInjector<InfoDetailPresenter> infoDetailPresenterMembersInjector;

  private Provider<InfoDetailContract.View> provideContractViewProvider;

  private Provider<InfoDetailPresenter> infoDetailPresenterProvider;

  private MembersInjector<InfoDetailActivity> infoDetailActivityMembersInjector;

  /**
   * All wiring finishes in this constructor, which only Builder.build() can reach once both inputs
   * are present.
   */
  private DaggerInfoDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // get() calls appComponent.serviceManager() each time without caching here. A null
          // result raises NullPointerException through checkNotNull.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          // Mirrors the ServiceManager factory; reuse of the Application object depends on
          // AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repositories take the one serviceManagerProvider, so that field must already be set.
    // Only the presenter below is wrapped in DoubleCheck.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);

    // Positional arguments must match create's order: context, dynamic repository, info
    // repository.
    this.infoDetailPresenterMembersInjector =
        InfoDetailPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);

    this.provideContractViewProvider =
        InfoDetailPresenterModule_ProvideContractViewFactory.create(
            builder.infoDetailPresenterModule);

    // Thanks to DoubleCheck, the first get() builds and injects the presenter, and later calls on
    // this component reuse it.
    this.infoDetailPresenterProvider =
        DoubleCheck.provider(
            InfoDetailPresenter_Factory.create(
                infoDetailPresenterMembersInjector, provideContractViewProvider));

    // Placed after infoDetailPresenterProvider because create stores the provider reference it is
    // given at this moment.
    this.infoDetailActivityMembersInjector =
        InfoDetailActivity_MembersInjector.create(infoDetailPresenterProvider);
  }

  @Override
  public void inject(InfoDetailActivity infoDetailActivity) {
    infoDetailActivityMembersInjector.injectMembers(infoDetailActivity);
  }

  public static final class Builder {
    private InfoDetailPresenterModule infoDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then appComponent, and a missing one throws
     * IllegalStateException naming its class.
     */
    public InfoDetailComponent build() {
      if (infoDetailPresenterModule == null) {
        throw new IllegalStateException(
            InfoDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoDetailComponent(this);
    }

    public Builder infoDetailPresenterModule(InfoDetailPresenterModule infoDetailPresenterModule) {
      // A null module throws NullPointerException right away instead of at build().
      this.infoDetailPresenterModule = Preconditions.checkNotNull(infoDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
