/*
 * Wires the object graph for TangoMusicListScFragment. The Builder takes an AppComponent and a
 * presenter module, initialize turns them into a chain of providers, and inject gives the fragment
 * its presenter. The chain runs from the AppComponent's application and service manager, through
 * the repository and the presenter members injector, to the presenter provider, which also takes
 * the view from the module. initialize only links the providers; the presenter is requested when
 * inject runs.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMusicListScComponent implements TangoMusicListScComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMusicListScPresenter> tangoMusicListScPresenterMembersInjector;

  private Provider<TangoMusicListScContract.View> provideMoneyContractViewProvider;

  private Provider<TangoMusicListScPresenter> tangoMusicListScPresenterProvider;

  private MembersInjector<TangoMusicListScFragment> tangoMusicListScFragmentMembersInjector;

  private DaggerTangoMusicListScComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each provider is passed into a later create call, so moving an
   * assignment below the code that uses it would pass null into the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the AppComponent's application on each get. A null result throws with the message
    // below instead of being injected.
    this.applicationProvider =
        new Factory<Application>() {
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Repository provider built on the service manager; together with the application, it feeds
    // the presenter members injector.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoMusicListScPresenterMembersInjector =
        TangoMusicListScPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);
    this.provideMoneyContractViewProvider =
        TangoMusicListScPresenterModule_ProvideMoneyContractViewFactory.create(
            builder.tangoMusicListScPresenterModule);
    // Combines the members injector with the view provider from the module.
    this.tangoMusicListScPresenterProvider =
        TangoMusicListScPresenter_Factory.create(
            tangoMusicListScPresenterMembersInjector, provideMoneyContractViewProvider);
    this.tangoMusicListScFragmentMembersInjector =
        TangoMusicListScFragment_MembersInjector.create(tangoMusicListScPresenterProvider);
  }

  @Override
  public void inject(TangoMusicListScFragment tangoMusicListScFragment) {
    tangoMusicListScFragmentMembersInjector.injectMembers(tangoMusicListScFragment);
  }

  public static final class Builder {
    private TangoMusicListScPresenterModule tangoMusicListScPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The module is checked first, so when neither was set the
     * error names the module class.
     */
    public TangoMusicListScComponent build() {
      if (tangoMusicListScPresenterModule == null) {
        throw new IllegalStateException(
            TangoMusicListScPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMusicListScComponent(this);
    }

    /**
     * Each setter rejects null at once, so build() only finds null when that setter was never
     * called.
     */
    public Builder tangoMusicListScPresenterModule(
        TangoMusicListScPresenterModule tangoMusicListScPresenterModule) {
      this.tangoMusicListScPresenterModule =
          Preconditions.checkNotNull(tangoMusicListScPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
