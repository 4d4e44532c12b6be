/*
 * Wires the musician fragment's dependencies from an app component and a musician presenter
 * module. The builder collects both, and build throws if either is missing. The constructor then
 * creates a chain of providers in dependency order: application and service manager read from the
 * app component, a repository built from the service manager, the presenter field injector, the
 * view from the module, the presenter factory, and finally the fragment injector. inject passes a
 * fragment to that last injector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMSMusicianComponent implements MSMusicianComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MSMusicianPresenter> mSMusicianPresenterMembersInjector;

  private Provider<MSMusicianContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<MSMusicianPresenter> mSMusicianPresenterProvider;

  private MembersInjector<MSMusicianFragment> mSMusicianFragmentMembersInjector;

  private DaggerMSMusicianComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // On each get, reads the application from the app component captured during initialize and
    // rejects a null result.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same pattern for the service manager, which the repository provider below is built on.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The service-manager provider must already be assigned here, because the repository factory
    // keeps the reference it is given.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The presenter field injector takes both the application and repository providers, so both
    // must be set first.
    this.mSMusicianPresenterMembersInjector =
        MSMusicianPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    // The view comes from the module given to the builder, which build has already checked is
    // non-null.
    this.providePurchaseHistoryContractViewProvider =
        MSMusicianPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.mSMusicianPresenterModule);
    // The presenter factory needs the field injector and the view provider, so it is assigned
    // after both; it wraps them in no scoping, so each get yields a new presenter.
    this.mSMusicianPresenterProvider =
        MSMusicianPresenter_Factory.create(
            mSMusicianPresenterMembersInjector, providePurchaseHistoryContractViewProvider);
    // Assigned last because it consumes the presenter provider.
    this.mSMusicianFragmentMembersInjector =
        MSMusicianFragment_MembersInjector.create(mSMusicianPresenterProvider);
  }

  @Override
  public void inject(MSMusicianFragment msMusicianFragment) {
    mSMusicianFragmentMembersInjector.injectMembers(msMusicianFragment);
  }

  public static final class Builder {
    private MSMusicianPresenterModule mSMusicianPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MSMusicianComponent build() {
      // Both checks run before the constructor, so initialize can read builder fields without null
      // guards. A missing part throws IllegalStateException naming its class.
      if (mSMusicianPresenterModule == null) {
        throw new IllegalStateException(
            MSMusicianPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMSMusicianComponent(this);
    }

    public Builder mSMusicianPresenterModule(
        MSMusicianPresenterModule mSMusicianPresenterModule) {
      // A null module is rejected here at once rather than at build.
      this.mSMusicianPresenterModule = Preconditions.checkNotNull(mSMusicianPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null app component is likewise rejected immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
