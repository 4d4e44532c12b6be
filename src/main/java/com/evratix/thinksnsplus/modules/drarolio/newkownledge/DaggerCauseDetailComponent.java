/*
 * Wires the knowledge detail screen: initialize builds a chain of providers once, and inject uses
 * that chain to supply the presenter to a CauseDetailActivity. Application and ServiceManager come
 * from the outer AppComponent, both repositories are built from the ServiceManager, and the view
 * comes from CauseDetailPresenterModule. These feed the presenter's members injector and factory,
 * which in turn feed the activity injector. The Builder needs both the module and the
 * AppComponent, or build throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCauseDetailComponent implements CauseDetailComponent {
  private MembersInjector<CauseDetailPresenter> causeDetailPresenterMembersInjector;

  private Provider<CauseDetailContract.View> provideExchangeContractViewProvider;

  private Provider<CauseDetailPresenter> causeDetailPresenterProvider;

  private MembersInjector<CauseDetailActivity> causeDetailActivityMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private DaggerCauseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // The field initializer copies the builder's AppComponent when the factory is created,
          // so later changes to the builder do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // AppComponent.Application() is called on every get, and a null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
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

    // Both repository factories draw from the same serviceManagerProvider.
    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);

    // The assignment order matters: each create call reads providers assigned above it, so moving
    // one earlier would pass null into create.
    this.causeDetailPresenterMembersInjector =
        CauseDetailPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

    this.provideExchangeContractViewProvider =
        CauseDetailPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.causeDetailPresenterModule);

    // Pairs the members injector with the view provider, so each get builds a new presenter and
    // fully injects it.
    this.causeDetailPresenterProvider =
        CauseDetailPresenter_Factory.create(
            causeDetailPresenterMembersInjector, provideExchangeContractViewProvider);

    this.causeDetailActivityMembersInjector =
        CauseDetailActivity_MembersInjector.create(causeDetailPresenterProvider);
  }

  @Override
  public void inject(CauseDetailActivity activity) {
    causeDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CauseDetailPresenterModule causeDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public CauseDetailComponent build() {
      // Both checks run before the constructor, so initialize can read builder.appComponent and
      // builder.causeDetailPresenterModule without checking for null itself.
      if (causeDetailPresenterModule == null) {
        throw new IllegalStateException(
            CauseDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCauseDetailComponent(this);
    }

    public Builder causeDetailPresenterModule(
        CauseDetailPresenterModule causeDetailPresenterModule) {
      // A null module is rejected here in the setter, before build is reached.
      this.causeDetailPresenterModule = Preconditions.checkNotNull(causeDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
