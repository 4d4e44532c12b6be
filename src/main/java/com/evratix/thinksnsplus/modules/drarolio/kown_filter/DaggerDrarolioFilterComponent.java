/*
 * Builds the object graph for the Drarolio filter activity. The builder takes a filter presenter
 * module and an AppComponent, and initialize chains the AppComponent's Application and
 * ServiceManager through two repository factories into the presenter's members injector. inject
 * then passes the presenter provider to the activity. Unlike the homepage component, the presenter
 * provider is not memoized, so each get builds and injects a fresh presenter with a fresh view
 * lookup.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;
import com.evratix.thinksnsplus.modules.drarolio.DrarolioFilterPresenterModule;
import com.evratix.thinksnsplus.modules.drarolio.DrarolioFilterPresenterModule_ProvideContractView$app_releaseFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires one DrarolioFilterActivity to its presenter and repositories.
 */
public final class DaggerDrarolioFilterComponent implements DrarolioFilterComponent {
   private Provider<Application> applicationProvider;

   private Provider<ServiceManager> serviceManagerProvider;

   private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

   private Provider<DrarolioRepository> drarolioRepositoryProvider;

   private MembersInjector<DrarolioFilterPresenter> drarolioFilterPresenterMembersInjector;

   private Provider<DrarolioFilterContract.View> provideContractView$app_releaseProvider;

   private Provider<DrarolioFilterPresenter> drarolioFilterPresenterProvider;

   private MembersInjector<DrarolioFilterActivity> drarolioFilterActivityMembersInjector;

   private DaggerDrarolioFilterComponent(Builder builder) {
       initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Providers are assigned in dependency order because each create call keeps the reference it is
    * given; a provider assigned later would reach its consumers as null.
    */
   private void initialize(final Builder builder) {

        // The Application and ServiceManager are pulled from the AppComponent on each get, and a
        // null return throws there rather than at build time.
        this.applicationProvider = new Factory<Application>(){

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
          };

        this.serviceManagerProvider = new Factory<ServiceManager>(){

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
          };

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);

        this.drarolioFilterPresenterMembersInjector = DrarolioFilterPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

        // Uses the module stored by the builder; build guarantees it is non-null by this point.
        this.provideContractView$app_releaseProvider = DrarolioFilterPresenterModule_ProvideContractView$app_releaseFactory.create(builder.drarolioFilterPresenterModule);

        // This is a plain factory with no DoubleCheck, so every get constructs a new presenter.
        // How many presenters an activity sees depends on how often its injector calls get.
        this.drarolioFilterPresenterProvider = DrarolioFilterPresenter_Factory.create(drarolioFilterPresenterMembersInjector, provideContractView$app_releaseProvider);

        this.drarolioFilterActivityMembersInjector = DrarolioFilterActivity_MembersInjector.create(drarolioFilterPresenterProvider);
  }

  @Override
  public void inject(DrarolioFilterActivity drarolioFilterActivity) {
    drarolioFilterActivityMembersInjector.injectMembers(drarolioFilterActivity);
  }

  public static final class Builder {
    private DrarolioFilterPresenterModule drarolioFilterPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either the module or the AppComponent was never set. The
     * setters already reject null with a NullPointerException, so these checks catch only omitted
     * calls.
     */
    public DrarolioFilterComponent build() {
      if (drarolioFilterPresenterModule == null) {
        throw new IllegalStateException(DrarolioFilterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrarolioFilterComponent(this);
    }

    public Builder drarolioFilterPresenterModule(DrarolioFilterPresenterModule drarolioFilterPresenterModule) {
      this.drarolioFilterPresenterModule = Preconditions.checkNotNull(drarolioFilterPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
