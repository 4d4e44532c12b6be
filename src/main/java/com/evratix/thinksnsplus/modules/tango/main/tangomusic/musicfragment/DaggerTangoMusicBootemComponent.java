/*
 * Builds the injection graph for TangoMusicBootemFragment from an AppComponent and a
 * TangoMusicBootemPresenterModule. The Builder requires both and hands itself to initialize, which
 * chains the providers: the Application and the ServiceManager are read from the AppComponent, the
 * ServiceManager feeds the repository factory, and the Application and repository feed the
 * presenter's members injector. The module supplies the view, the presenter factory combines view
 * and injector, and the fragment injector pulls a presenter from that factory. Calling inject runs
 * this chain once and sets the fragment's mPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMusicBootemComponent implements TangoMusicBootemComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMusicBootemPresenter> tangoMusicBootemPresenterMembersInjector;

  private Provider<TangoMusicBootemContract.View> provideMoneyContractViewProvider;

  private Provider<TangoMusicBootemPresenter> tangoMusicBootemPresenterProvider;

  private MembersInjector<TangoMusicBootemFragment> tangoMusicBootemFragmentMembersInjector;

  private DaggerTangoMusicBootemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set above it, so this order must hold; moving a line up would
   * hand a still-null provider to a create call.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captured once when the provider is built; build has already rejected a null
          // appComponent, so this reference is never null here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // If the AppComponent returns null, checkNotNull throws NullPointerException with this
            // message rather than passing null into the repository or presenter.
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

    // Only the ServiceManager provider is passed in, so the repository's remote access comes
    // through whatever the AppComponent returns.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // This injector fills the presenter's members after its constructor has run; see
    // TangoMusicBootemPresenter_Factory.get.
    this.tangoMusicBootemPresenterMembersInjector =
        TangoMusicBootemPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // Reads builder.tangoMusicBootemPresenterModule, so the view it supplies is the one given to
    // that module's constructor.
    this.provideMoneyContractViewProvider =
        TangoMusicBootemPresenterModule_ProvideMoneyContractViewFactory.create(
            builder.tangoMusicBootemPresenterModule);

    this.tangoMusicBootemPresenterProvider =
        TangoMusicBootemPresenter_Factory.create(
            tangoMusicBootemPresenterMembersInjector, provideMoneyContractViewProvider);

    this.tangoMusicBootemFragmentMembersInjector =
        TangoMusicBootemFragment_MembersInjector.create(tangoMusicBootemPresenterProvider);
  }

  @Override
  public void inject(TangoMusicBootemFragment musicBootemFragment) {
    // Each call asks the presenter factory for a new presenter, so injecting the same fragment
    // twice replaces mPresenter with a second instance.
    tangoMusicBootemFragmentMembersInjector.injectMembers(musicBootemFragment);
  }

  public static final class Builder {
    private TangoMusicBootemPresenterModule tangoMusicBootemPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither dependency was set the exception names
     * TangoMusicBootemPresenterModule.
     */
    public TangoMusicBootemComponent build() {
      if (tangoMusicBootemPresenterModule == null) {
        throw new IllegalStateException(
            TangoMusicBootemPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMusicBootemComponent(this);
    }

    public Builder tangoMusicBootemPresenterModule(
        TangoMusicBootemPresenterModule tangoMusicBootemPresenterModule) {
      // A null argument throws at this call, not later in build.
      this.tangoMusicBootemPresenterModule =
          Preconditions.checkNotNull(tangoMusicBootemPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
