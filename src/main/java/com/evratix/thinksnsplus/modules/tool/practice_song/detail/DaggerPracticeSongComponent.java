/*
 * Wires the practice-song screen's objects together and puts its presenter into the activity. The
 * builder collects a presenter module and an app-level component, and initialize() chains
 * providers from them. Application and ServiceManager come from the app component, and the service
 * manager feeds both repository factories. The module supplies the view, and the presenter factory
 * combines that view, the tools repository and a members injector built over the application and
 * base dynamic repository providers. The order of assignments in initialize() matters because each
 * provider is created from ones assigned before it.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPracticeSongComponent implements PracticeSongComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<PracticeSongPresenter> practiceSongPresenterMembersInjector;

  private Provider<PracticeSongContract.View> providePracticeSongContractViewProvider;

  private Provider<ToolsRepository> toolsRepositoryProvider;

  private Provider<PracticeSongPresenter> practiceSongPresenterProvider;

  private MembersInjector<PracticeSongActivity> practiceSongActivityMembersInjector;

  private DaggerPracticeSongComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // Wraps the app component's Application accessor; a null return surfaces as an exception
      // with this message when get() is called, not when the component is built.
      this.ApplicationProvider =new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public Application get() {
              return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
      };

      this.serviceManagerProvider =new Factory<ServiceManager>() {

          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
              return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
      };

      // Both repository factories take the same serviceManagerProvider, so it must be assigned
      // before either of them.
      this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

      // This injector is applied to every presenter that practiceSongPresenterProvider creates
      // below.
      this.practiceSongPresenterMembersInjector = PracticeSongPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);



      this.providePracticeSongContractViewProvider = PracticeSongPresenterModule_ProvidePracticeSongContractViewFactory.create(builder.practiceSongPresenterModule);



      this.toolsRepositoryProvider = ToolsRepository_Factory.create(serviceManagerProvider);



      // Each get() on this provider constructs a presenter from the view and tools repository,
      // then applies the members injector to it.
      this.practiceSongPresenterProvider = PracticeSongPresenter_Factory.create(practiceSongPresenterMembersInjector, providePracticeSongContractViewProvider, toolsRepositoryProvider);



      this.practiceSongActivityMembersInjector = PracticeSongActivity_MembersInjector.create(practiceSongPresenterProvider);

  }

  @Override
  public void inject(PracticeSongActivity mainActivity) {
    practiceSongActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private PracticeSongPresenterModule practiceSongPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and a missing one fails here with IllegalStateException naming its
     * class rather than later inside a provider; the setters below already reject null arguments.
     */
    public PracticeSongComponent build() {
      if (practiceSongPresenterModule == null) {
        throw new IllegalStateException(PracticeSongPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPracticeSongComponent(this);
    }

    public Builder practiceSongPresenterModule(PracticeSongPresenterModule practiceSongPresenterModule) {
      this.practiceSongPresenterModule = Preconditions.checkNotNull(practiceSongPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
