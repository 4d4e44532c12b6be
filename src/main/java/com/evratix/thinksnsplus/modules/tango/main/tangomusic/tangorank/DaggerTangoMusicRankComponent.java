/*
 * Builds the object graph that injects a TangoMusicRankFragment. It adapts the application and
 * service manager exposed by an AppComponent, and the view held by a
 * TangoMusicRankPresenterModule. The Builder collects both inputs, build() checks them, and the
 * constructor wires every provider once in initialize(). Each inject() call then fills the
 * fragment's presenter field through a chain. The fragment injector asks the presenter factory,
 * which takes the view from the module and fills the presenter's inherited fields from the
 * application and repository providers.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMusicRankComponent implements TangoMusicRankComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMusicRankPresenter> tangoMusicRankPresenterMembersInjector;

  private Provider<TangoMusicRankContract.View> provideMoneyContractViewProvider;

  private Provider<TangoMusicRankPresenter> tangoMusicRankPresenterProvider;

  private MembersInjector<TangoMusicRankFragment> tangoMusicRankFragmentMembersInjector;

  private DaggerTangoMusicRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each create() call receives the providers
   * assigned above it; moving a line up would pass a field that is still null.
   */
  private void initialize(final Builder builder) {
    // Each anonymous factory copies the AppComponent reference at wiring time and calls it again
    // on every get(), throwing NullPointerException if the component returns null.
    this.ApplicationProvider =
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoMusicRankPresenterMembersInjector =
        TangoMusicRankPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideMoneyContractViewProvider =
        TangoMusicRankPresenterModule_ProvideMoneyContractViewFactory.create(
            builder.tangoMusicRankPresenterModule);
    this.tangoMusicRankPresenterProvider =
        TangoMusicRankPresenter_Factory.create(
            tangoMusicRankPresenterMembersInjector, provideMoneyContractViewProvider);
    this.tangoMusicRankFragmentMembersInjector =
        TangoMusicRankFragment_MembersInjector.create(tangoMusicRankPresenterProvider);
  }

  /**
   * Delegates to the fragment injector, which asks the provider chain for a new presenter on each
   * call.
   */
  @Override
  public void inject(TangoMusicRankFragment tangoMusicRankFragment) {
    tangoMusicRankFragmentMembersInjector.injectMembers(tangoMusicRankFragment);
  }

  public static final class Builder {
    private TangoMusicRankPresenterModule tangoMusicRankPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; the module is checked first, so when both are missing the
     * exception names the module.
     */
    public TangoMusicRankComponent build() {
      if (tangoMusicRankPresenterModule == null) {
        throw new IllegalStateException(
            TangoMusicRankPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMusicRankComponent(this);
    }

    /**
     * Setters fail at once with NullPointerException on null, so build() only ever sees an unset
     * field, never an explicit null.
     */
    public Builder tangoMusicRankPresenterModule(
        TangoMusicRankPresenterModule tangoMusicRankPresenterModule) {
      this.tangoMusicRankPresenterModule = Preconditions.checkNotNull(tangoMusicRankPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
