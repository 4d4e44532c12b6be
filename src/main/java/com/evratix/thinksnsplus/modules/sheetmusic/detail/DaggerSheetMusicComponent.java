/*
 * Wires the sheet music screen's dependencies by hand. The Builder collects an AppComponent and a
 * SheetMusicPresenterModule. initialize then links providers so that injecting a
 * SheetMusicActivity builds a SheetMusicPresenter. Application and ServiceManager come from the
 * AppComponent, the view comes from the module, and both repositories are built from the
 * ServiceManager provider. The presenter is constructed with the view and a SheetMusicRepository,
 * and then its inherited fields receive the Application and a BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSheetMusicComponent implements SheetMusicComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SheetMusicPresenter> sheetMusicPresenterMembersInjector;

  private Provider<SheetMusicContract.View> provideExchangeMemberContractViewProvider;

  private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private Provider<SheetMusicPresenter> sheetMusicPresenterProvider;

  private MembersInjector<SheetMusicActivity> sheetMusicActivityMembersInjector;

  private DaggerSheetMusicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field is assigned before it is passed to a later create
   * call, because that call captures the reference at that moment. If the serviceManagerProvider
   * assignment moved below the repository factories, they would be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Each anonymous factory keeps the AppComponent it saw at initialize time, and it asks
          // that component again on every get call.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // If Application() returns null, the failure happens here as a NullPointerException
            // when injection runs, not later inside the presenter.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // This injector fills fields that the presenter inherits from its base classes.
    // SheetMusicPresenter_Factory.get runs it after the constructor.
    this.sheetMusicPresenterMembersInjector =
        SheetMusicPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeMemberContractViewProvider =
        SheetMusicPresenterModule_ProvideExchangeMemberContractViewFactory.create(
            builder.sheetMusicPresenterModule);

    this.sheetMusicRepositoryProvider =
        SheetMusicRepository_Factory.create(serviceManagerProvider);

    this.sheetMusicPresenterProvider =
        SheetMusicPresenter_Factory.create(
            sheetMusicPresenterMembersInjector,
            provideExchangeMemberContractViewProvider,
            sheetMusicRepositoryProvider);

    // The activity injector is built last because it needs the finished presenter provider.
    this.sheetMusicActivityMembersInjector =
        SheetMusicActivity_MembersInjector.create(sheetMusicPresenterProvider);
  }

  @Override
  public void inject(SheetMusicActivity sheetMusicActivity) {
    // Sets the activity's presenter field. SheetMusicActivity.componentInject reaches this method
    // after build.
    sheetMusicActivityMembersInjector.injectMembers(sheetMusicActivity);
  }

  public static final class Builder {
    private SheetMusicPresenterModule sheetMusicPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing input throws IllegalStateException naming its class, and
     * the setters reject null with NullPointerException, so a component that builds successfully
     * always has both.
     */
    public SheetMusicComponent build() {
      if (sheetMusicPresenterModule == null) {
        throw new IllegalStateException(
            SheetMusicPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetMusicComponent(this);
    }

    public Builder sheetMusicPresenterModule(SheetMusicPresenterModule sheetMusicPresenterModule) {
      this.sheetMusicPresenterModule = Preconditions.checkNotNull(sheetMusicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
