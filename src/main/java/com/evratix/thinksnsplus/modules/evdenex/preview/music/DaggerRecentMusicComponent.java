/*
 * Builds the object graph for the recent-music screen. A Builder collects an AppComponent and a
 * RecentMusicPresenterModule, and build() refuses to continue unless both are set. initialize then
 * wires providers in dependency order: the Application and ServiceManager come from the
 * AppComponent, the ServiceManager feeds a BaseDynamicRepository provider, and both feed the
 * presenter's members injector. The presenter provider combines that injector with the view
 * supplied by the module, and the fragment injector takes its presenter from it.
 * inject(RecentMusicFragment) is the single entry point and fills the fragment's presenter field.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecentMusicComponent implements RecentMusicComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<RecentMusicPresenter> recentMusicPresenterMembersInjector;

  private Provider<RecentMusicContract.View> provideExchangeContractViewProvider;

  private MembersInjector<RecentMusicFragment> recentMusicFragmentMembersInjector;

  private Provider<RecentMusicPresenter> recentMusicPresenterProvider;

  /**
   * Wiring happens once, in the constructor, so every inject call on this instance reuses the same
   * provider chain.
   */
  private DaggerRecentMusicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent getter is wrapped so that a null return fails with a NullPointerException
    // at get() time instead of injecting null. The AppComponent reference is captured when
    // initialize runs.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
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

    // Providers are assigned in dependency order. This one reads serviceManagerProvider, so moving
    // it above that assignment would pass a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(
            serviceManagerProvider);

    this.recentMusicPresenterMembersInjector =
        RecentMusicPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        RecentMusicPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.recentMusicPresenterModule);

    // The presenter provider receives both the view from the module and the members injector that
    // carries the Application and repository providers.
    this.recentMusicPresenterProvider =
        RecentMusicPresenter_Factory.create(
            recentMusicPresenterMembersInjector,
            provideExchangeContractViewProvider);

    this.recentMusicFragmentMembersInjector =
        RecentMusicFragment_MembersInjector.create(
            recentMusicPresenterProvider
        );
  }

  @Override
  public void inject(RecentMusicFragment recentMusicFragment) {
    recentMusicFragmentMembersInjector.injectMembers(recentMusicFragment);
  }

  public static final class Builder {
    private RecentMusicPresenterModule recentMusicPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. The module is checked first, and whichever is missing is named in
     * the IllegalStateException.
     */
    public RecentMusicComponent build() {
      if (recentMusicPresenterModule == null) {
        throw new IllegalStateException(
            RecentMusicPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecentMusicComponent(this);
    }

    /**
     * Null is rejected here by checkNotNull, so the null checks in build() only catch setters that
     * were never called.
     */
    public Builder recentMusicPresenterModule(RecentMusicPresenterModule recentMusicPresenterModule) {
      this.recentMusicPresenterModule = Preconditions.checkNotNull(recentMusicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
