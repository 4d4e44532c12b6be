/*
 * Wires the music list screen. Application and ServiceManager come from the parent AppComponent,
 * the repository is built on ServiceManager, and the presenter is built from the view held by the
 * presenter module plus a members injector for its inherited fields. Calling inject on a fragment
 * runs the chain from the fragment injector through the presenter factory down to these providers.
 * Builder must receive both the AppComponent and the module before build, and initialize creates
 * every provider once, at construction.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMusicListComponent implements TangoMusicListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMusicListPresenter> tangoMusicListPresenterMembersInjector;

  private Provider<TangoMusicListContract.View> provideMoneyContractViewProvider;

  private Provider<TangoMusicListPresenter> tangoMusicListPresenterProvider;

  private MembersInjector<TangoMusicListFragment> tangoMusicListFragmentMembersInjector;

  private DaggerTangoMusicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent once, when the factory is created, but calls
    // appComponent.Application() again on every get; a null result throws here instead of reaching
    // the presenter.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after serviceManagerProvider is assigned, because this factory is created from
    // that provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tangoMusicListPresenterMembersInjector =
        TangoMusicListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideMoneyContractViewProvider =
        TangoMusicListPresenterModule_ProvideMoneyContractViewFactory.create(
            builder.tangoMusicListPresenterModule);

    // Combines the members injector and the view provider, so both must already exist at this
    // point; the fragment injector below is built on this provider in turn.
    this.tangoMusicListPresenterProvider =
        TangoMusicListPresenter_Factory.create(
            tangoMusicListPresenterMembersInjector, provideMoneyContractViewProvider);

    this.tangoMusicListFragmentMembersInjector =
        TangoMusicListFragment_MembersInjector.create(tangoMusicListPresenterProvider);
  }

  /**
   * Each call goes through the presenter provider, and that provider constructs a new presenter on
   * every get, so injecting the same fragment twice gives it two different presenter objects.
   */
  @Override
  public void inject(TangoMusicListFragment tangoMusicListFragment) {
    tangoMusicListFragmentMembersInjector.injectMembers(tangoMusicListFragment);
  }

  public static final class Builder {
    private TangoMusicListPresenterModule tangoMusicListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder tangoMusicListPresenterModule(
        TangoMusicListPresenterModule tangoMusicListPresenterModule) {
      this.tangoMusicListPresenterModule = Preconditions.checkNotNull(tangoMusicListPresenterModule);
      return this;
    }

    /**
     * The setters reject null arguments, and build rejects any setter that was never called; in
     * both cases the error names the missing type.
     */
    public TangoMusicListComponent build() {
      if (tangoMusicListPresenterModule == null) {
        throw new IllegalStateException(
            TangoMusicListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMusicListComponent(this);
    }
  }
}
