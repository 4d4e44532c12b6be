/*
 * Wires MusicianActivity to its presenter. initialize chains providers from the AppComponent's
 * Application and ServiceManager, through the BaseDynamicRepository, SheetMusicRepository and
 * DrarolioRepository factories, up to MusicianPresenter_Factory. inject hands the activity to a
 * members injector that sets its presenter from that chain. The Builder must receive both the
 * presenter module and the AppComponent, or build throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMusicianComponent implements MusicianComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MusicianPresenter> musicianPresenterMembersInjector;

  private Provider<MusicianContract.View> provideMusicianPresenterContractViewProvider;

  private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private Provider<MusicianPresenter> musicianPresenterProvider;

  private MembersInjector<MusicianActivity> musicianActivityMembersInjector;

  private DaggerMusicianComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factories copy builder.appComponent when they are created. A null returned by
    // the AppComponent raises NullPointerException with the given message.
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

    // All three repository factories share serviceManagerProvider, so each draws its
    // ServiceManager from the same AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter's members injector gets the Application and BaseDynamicRepository providers,
    // matching the presenter's inherited fields.
    this.musicianPresenterMembersInjector =
        MusicianPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideMusicianPresenterContractViewProvider =
        MusicianPresenterModule_ProvideMusicianPresenterContractViewFactory.create(
            builder.musicianPresenterModule);

    this.sheetMusicRepositoryProvider = SheetMusicRepository_Factory.create(serviceManagerProvider);

    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);

    // Each create call reads providers assigned earlier in this method. Moving an assignment below
    // its use would pass a null provider.
    this.musicianPresenterProvider =
        MusicianPresenter_Factory.create(
            musicianPresenterMembersInjector,
            provideMusicianPresenterContractViewProvider,
            sheetMusicRepositoryProvider,
            drarolioRepositoryProvider);

    this.musicianActivityMembersInjector = MusicianActivity_MembersInjector.create(musicianPresenterProvider);
  }

  @Override
  public void inject(MusicianActivity musicianActivity) {
    // Only sets the activity's presenter field through the presenter provider built in initialize.
    musicianActivityMembersInjector.injectMembers(musicianActivity);
  }

  public static final class Builder {
    private MusicianPresenterModule musicianPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MusicianComponent build() {
      // The setters already reject null arguments, so these checks catch a setter that was never
      // called.
      if (musicianPresenterModule == null) {
        throw new IllegalStateException(MusicianPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicianComponent(this);
    }

    public Builder musicianPresenterModule(MusicianPresenterModule musicianPresenterModule) {
      this.musicianPresenterModule = Preconditions.checkNotNull(musicianPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
