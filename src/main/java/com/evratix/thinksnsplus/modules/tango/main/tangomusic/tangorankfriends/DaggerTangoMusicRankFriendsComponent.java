/*
 * Builds the object graph that gives TangoMusicRankFriendsFragment its presenter. Builder collects
 * a TangoMusicRankFriendsPresenterModule and an AppComponent, and build refuses to continue unless
 * both are set. The constructor then runs initialize once to chain the providers: application and
 * service manager from the AppComponent, a repository over the service manager, a presenter
 * members injector, the view from the module, the presenter factory, and last the fragment members
 * injector. inject hands a fragment to that last injector, which sets its presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMusicRankFriendsComponent implements TangoMusicRankFriendsComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<TangoMusicRankFriendsPresenter> tangoMusicRankFriendsPresenterProvider;

  private MembersInjector<TangoMusicRankFriendsPresenter> tangoMusicRankFriendsPresenterMembersInjector;

  private Provider<TangoMusicRankFriendsContract.View> provideMoneyContractViewProvider;

  private MembersInjector<TangoMusicRankFriendsFragment> tangoMusicRankFriendsFragmentMembersInjector;

  private DaggerTangoMusicRankFriendsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get() asks the AppComponent again and fails on a null result instead of returning it.
    // The AppComponent reference is copied from the builder when this factory is created, so later
    // builder changes do not reach it.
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
    // Order matters here: every provider passed to a create call must already be assigned above
    // it, or a null would be captured in the downstream factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoMusicRankFriendsPresenterMembersInjector = TangoMusicRankFriendsPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideMoneyContractViewProvider = TangoMusicRankFriendsPresenterModule_ProvideMoneyContractViewFactory.create(builder.tangoMusicRankFriendsPresenterModule);
    // The presenter factory receives both the presenter members injector and the view provider,
    // which reads the module given to the builder.
    this.tangoMusicRankFriendsPresenterProvider = TangoMusicRankFriendsPresenter_Factory.create(tangoMusicRankFriendsPresenterMembersInjector, provideMoneyContractViewProvider);
    this.tangoMusicRankFriendsFragmentMembersInjector = TangoMusicRankFriendsFragment_MembersInjector.create(tangoMusicRankFriendsPresenterProvider);
  }

  @Override
  public void inject(TangoMusicRankFriendsFragment fragment) {
    tangoMusicRankFriendsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TangoMusicRankFriendsPresenterModule tangoMusicRankFriendsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: calling build after only appComponent(...) throws IllegalStateException naming
     * TangoMusicRankFriendsPresenterModule. The module check comes first, so when neither is set
     * the module is the one reported.
     */
    public TangoMusicRankFriendsComponent build() {
      if (tangoMusicRankFriendsPresenterModule == null) {
        throw new IllegalStateException(TangoMusicRankFriendsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMusicRankFriendsComponent(this);
    }

    public Builder tangoMusicRankFriendsPresenterModule(TangoMusicRankFriendsPresenterModule tangoMusicRankFriendsPresenterModule) {
      this.tangoMusicRankFriendsPresenterModule = Preconditions.checkNotNull(tangoMusicRankFriendsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
