/*
 * Component implementation that wires the presenter for HotSheetMusicActivity. build() requires
 * both an AppComponent and a HotSheetMusicPresenterModule, and initialize() turns them into a
 * chain of providers. The AppComponent supplies the Application and the ServiceManager.
 * ServiceManager feeds the BaseDynamicRepository and SheetMusicRepository factories, and these,
 * together with the module's view provider, feed HotSheetMusicPresenter_Factory. inject() then
 * hands the activity to a members injector that sets its presenter from that factory.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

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

public final class DaggerHotSheetMusicComponent implements HotSheetMusicComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<HotSheetMusicPresenter> hotSheetMusicPresenterMembersInjector;

  private Provider<HotSheetMusicContract.View> provideScoreHistoryContractViewProvider;

  private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private Provider<HotSheetMusicPresenter> hotSheetMusicPresenterProvider;

  private MembersInjector<HotSheetMusicActivity> hotSheetMusicActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * dependencies.
   */
  private DaggerHotSheetMusicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again and throws NullPointerException if the component
    // returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for ServiceManager; both repository providers below depend on it.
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

    // The injector for the presenter's members takes the Application and BaseDynamicRepository
    // providers and is handed to the presenter factory below, so those values are set after
    // construction.
    this.hotSheetMusicPresenterMembersInjector =
        HotSheetMusicPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    // The view instance comes from the module given to the builder, which
    // HotSheetMusicActivity.componentInject builds from its container fragment.
    this.provideScoreHistoryContractViewProvider =
        HotSheetMusicPresenterModule_ProvideScoreHistoryContractViewFactory.create(
            builder.hotSheetMusicPresenterModule);

    this.sheetMusicRepositoryProvider = SheetMusicRepository_Factory.create(serviceManagerProvider);

    // Each provider is created after the providers it takes. Moving this assignment above the
    // lines it uses would pass null fields to create().
    this.hotSheetMusicPresenterProvider =
        HotSheetMusicPresenter_Factory.create(
            hotSheetMusicPresenterMembersInjector,
            provideScoreHistoryContractViewProvider,
            sheetMusicRepositoryProvider);

    this.hotSheetMusicActivityMembersInjector =
        HotSheetMusicActivity_MembersInjector.create(hotSheetMusicPresenterProvider);
  }

  @Override
  public void inject(HotSheetMusicActivity HotSheetMusicActivity) {
    // Sets the activity's presenter. A null activity makes the injector throw.
    hotSheetMusicActivityMembersInjector.injectMembers(HotSheetMusicActivity);
  }

  public static final class Builder {
    private HotSheetMusicPresenterModule hotSheetMusicPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first. A missing one fails here with IllegalStateException
     * naming the class.
     */
    public HotSheetMusicComponent build() {
      if (hotSheetMusicPresenterModule == null) {
        throw new IllegalStateException(
            HotSheetMusicPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotSheetMusicComponent(this);
    }

    public Builder hotSheetMusicPresenterModule(
        HotSheetMusicPresenterModule hotSheetMusicPresenterModule) {
      // A null module is rejected when it is set rather than at build time.
      this.hotSheetMusicPresenterModule =
          Preconditions.checkNotNull(hotSheetMusicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
