/*
 * Builds the object graph for the musician screen. It takes Application and ServiceManager from
 * the app component, builds three repositories on ServiceManager, and makes a presenter factory.
 * That factory combines the module's view with the sheet music and drarolio repositories and
 * member-injects Application and BaseDynamicRepository into the presenter. inject() hands the
 * presenter provider to the activity's members injector. Builder rejects a build without both the
 * module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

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

public final class DaggerNewMusicianComponent implements NewMusicianComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<NewMusicianPresenter> newMusicianPresenterMembersInjector;

  private Provider<NewMusicianPresenter> newMusicianPresenterProvider;

  private Provider<NewMusicianContract.View> provideMusicianPresenterContractViewProvider;

  private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private MembersInjector<NewMusicianActivity> newMusicianActivityMembersInjector;

  private DaggerNewMusicianComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // appComponent is read from the builder once, when the provider is created. Each get() rejects
    // a null result with a NullPointerException carrying the message.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // BaseDynamicRepository goes only to the presenter's members injector, not to its factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.newMusicianPresenterMembersInjector =
        NewMusicianPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    // The view comes from the module instance stored on the builder.
    this.provideMusicianPresenterContractViewProvider =
        NewMusicianPresenterModule_ProvideMusicianPresenterContractViewFactory.create(
            builder.newMusicianPresenterModule);
    this.sheetMusicRepositoryProvider = SheetMusicRepository_Factory.create(serviceManagerProvider);
    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);
    this.newMusicianPresenterProvider =
        NewMusicianPresenter_Factory.create(
            newMusicianPresenterMembersInjector,
            provideMusicianPresenterContractViewProvider,
            sheetMusicRepositoryProvider,
            drarolioRepositoryProvider);
    // Built last because it needs the finished presenter provider.
    this.newMusicianActivityMembersInjector =
        NewMusicianActivity_MembersInjector.create(newMusicianPresenterProvider);
  }

  @Override
  public void inject(NewMusicianActivity newMusicianActivity) {
    newMusicianActivityMembersInjector.injectMembers(newMusicianActivity);
  }

  public static final class Builder {
    private NewMusicianPresenterModule newMusicianPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewMusicianComponent build() {
      // The module is checked first, so if both are missing the exception names the module.
      if (newMusicianPresenterModule == null) {
        throw new IllegalStateException(
            NewMusicianPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewMusicianComponent(this);
    }

    public Builder newMusicianPresenterModule(
        NewMusicianPresenterModule newMusicianPresenterModule) {
      // Null is rejected at set time rather than at build().
      this.newMusicianPresenterModule = Preconditions.checkNotNull(newMusicianPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
