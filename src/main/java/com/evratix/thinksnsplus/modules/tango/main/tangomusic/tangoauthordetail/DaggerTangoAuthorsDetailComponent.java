/*
 * Builds the injection graph for TangoAuthorsDetailActivity from an AppComponent and a
 * TangoAuthorsDetailPresenterModule, and the Builder requires both. initialize links providers in
 * dependency order: Application and ServiceManager come from the AppComponent, the repository from
 * the ServiceManager, the presenter injector from Application and repository, the view from the
 * module, the presenter from injector and view, and the activity injector from the presenter.
 * inject passes the activity to that last injector, which sets its presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoAuthorsDetailComponent implements TangoAuthorsDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoAuthorsDetailPresenter> tangoAuthorsDetailPresenterMembersInjector;

  private Provider<TangoAuthorsDetailContract.View> provideExchangeContractViewProvider;

  private Provider<TangoAuthorsDetailPresenter> tangoAuthorsDetailPresenterProvider;

  private MembersInjector<TangoAuthorsDetailActivity> tangoAuthorsDetailActivityMembersInjector;

  /**
   * Every provider is wired once in the constructor; inject only reuses them.
   */
  private DaggerTangoAuthorsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captures the builder's AppComponent once; each get() calls Application() on it again and
    // turns a null result into a NullPointerException.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each create call captures the provider fields as they are at that moment, so these
    // assignments must stay in dependency order; moving one above the field it reads would capture
    // null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoAuthorsDetailPresenterMembersInjector = TangoAuthorsDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // build has already checked that the module is set, so this factory never holds a null module.
    this.provideExchangeContractViewProvider = TangoAuthorsDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.tangoAuthorsDetailPresenterModule);
    this.tangoAuthorsDetailPresenterProvider = TangoAuthorsDetailPresenter_Factory.create(tangoAuthorsDetailPresenterMembersInjector, provideExchangeContractViewProvider);
    this.tangoAuthorsDetailActivityMembersInjector = TangoAuthorsDetailActivity_MembersInjector.create(tangoAuthorsDetailPresenterProvider);
  }

  @Override
  public void inject(TangoAuthorsDetailActivity indexGuessActivity) {
    tangoAuthorsDetailActivityMembersInjector.injectMembers(indexGuessActivity);
  }

  public static final class Builder {
    private TangoAuthorsDetailPresenterModule tangoAuthorsDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TangoAuthorsDetailComponent build() {
      // The setters already reject null arguments, so these checks only catch a setter that was
      // never called.
      if (tangoAuthorsDetailPresenterModule == null) {
        throw new IllegalStateException(TangoAuthorsDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoAuthorsDetailComponent(this);
    }

    public Builder tangoAuthorsDetailPresenterModule(TangoAuthorsDetailPresenterModule tangoAuthorsDetailPresenterModule) {
      this.tangoAuthorsDetailPresenterModule = Preconditions.checkNotNull(tangoAuthorsDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
