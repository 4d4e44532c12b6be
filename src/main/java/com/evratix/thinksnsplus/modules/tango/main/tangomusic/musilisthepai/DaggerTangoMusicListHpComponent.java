/*
 * Builds the objects that give TangoMusicListHpFragment its presenter. The Builder must receive
 * both an AppComponent and a TangoMusicListHpPresenterModule before build. initialize then chains
 * providers in order: Application and ServiceManager come from the AppComponent, the
 * ServiceManager feeds a BaseDynamicRepository factory, and those two feed the presenter's members
 * injector. The module then supplies the view, and the presenter factory built from these feeds
 * the fragment injector that inject uses.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMusicListHpComponent implements TangoMusicListHpComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMusicListHpPresenter> tangoMusicListHpPresenterMembersInjector;

  private Provider<TangoMusicListHpContract.View> provideMoneyContractViewProvider;

  private Provider<TangoMusicListHpPresenter> tangoMusicListHpPresenterProvider;

  private MembersInjector<TangoMusicListHpFragment> tangoMusicListHpFragmentMembersInjector;

  private DaggerTangoMusicListHpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each wrapper asks the AppComponent again on every get call rather than keeping the first
    // result.
    this.ApplicationProvider =
        new Factory<Application>() {
          // The component reference is copied into the anonymous class when initialize runs, and
          // build has already ensured it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the AppComponent fails here with a NullPointerException instead of
            // reaching the presenter.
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
    // This provider is built from serviceManagerProvider, so it must be assigned after that field;
    // moving it earlier would hand the factory a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoMusicListHpPresenterMembersInjector =
        TangoMusicListHpPresenter_MembersInjector.create(ApplicationProvider,
        baseDynamicRepositoryProvider);
    // The view provider reads the module passed to the Builder, which is the fragment that built
    // this component.
    this.provideMoneyContractViewProvider =
        TangoMusicListHpPresenterModule_ProvideMoneyContractViewFactory.create(builder.tangoMusicListHpPresenterModule);
    // Presenter creation needs the module's view plus the Application and repository held by the
    // members injector, so both must already be assigned here.
    this.tangoMusicListHpPresenterProvider =
        TangoMusicListHpPresenter_Factory.create(tangoMusicListHpPresenterMembersInjector, provideMoneyContractViewProvider);
    // Last in the chain: the fragment injector needs only the presenter provider, which already
    // carries every other dependency.
    this.tangoMusicListHpFragmentMembersInjector =
        TangoMusicListHpFragment_MembersInjector.create(tangoMusicListHpPresenterProvider);
  }

  @Override
  public void inject(TangoMusicListHpFragment baseFragment) {
    tangoMusicListHpFragmentMembersInjector.injectMembers(baseFragment);
  }

  public static final class Builder {
    private TangoMusicListHpPresenterModule tangoMusicListHpPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails with IllegalStateException naming its type. The module is checked
     * first, so when both inputs are absent the module message is the one reported.
     */
    public TangoMusicListHpComponent build() {
      if (tangoMusicListHpPresenterModule == null) {
        throw new IllegalStateException(TangoMusicListHpPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMusicListHpComponent(this);
    }

    public Builder tangoMusicListHpPresenterModule(
        TangoMusicListHpPresenterModule tangoMusicListHpPresenterModule) {
      // Passing null throws at once here rather than later at build time.
      this.tangoMusicListHpPresenterModule = Preconditions.checkNotNull(tangoMusicListHpPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
