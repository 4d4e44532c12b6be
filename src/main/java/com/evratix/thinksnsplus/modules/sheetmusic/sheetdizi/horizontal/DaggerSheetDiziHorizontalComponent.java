/*
 * Wires the horizontal dizi screen. The Builder collects the presenter module and the app-wide
 * AppComponent, and the constructor calls initialize once to chain the providers together.
 * AppComponent supplies the Application and the ServiceManager, and the ServiceManager feeds both
 * repositories. The presenter factory combines the module's view, the sheet music repository and a
 * members injector. inject passes an activity to a members injector that fills it from the
 * presenter provider.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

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

public final class DaggerSheetDiziHorizontalComponent implements SheetDiziHorizontalComponent {
  private Provider<SheetDiziHorizontalContract.View>
      provideExchangeMemberContractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<SheetDiziHorizontalPresenter> sheetDiziHorizontalPresenterProvider;

  private MembersInjector<SheetDiziHorizontalPresenter>
      sheetDiziHorizontalPresenterMembersInjector;

  private MembersInjector<SheetDiziHorizontalActivity> sheetDiziHorizontalActivityMembersInjector;

  private DaggerSheetDiziHorizontalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call stores the provider object it is given. A field that is
   * still null when passed would be stored as null and fail on the first get(). This is why the
   * two AppComponent-backed providers come first and the activity injector, which needs the
   * presenter provider, comes last.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // The AppComponent is read from the builder once, when this provider is made, and kept
          // in this field.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // AppComponent is asked again on every get(). A null answer becomes a
            // NullPointerException with this message rather than a null Application.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.sheetDiziHorizontalPresenterMembersInjector =
        SheetDiziHorizontalPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeMemberContractViewProvider =
        SheetDiziHorizontalPresenterModule_ProvideExchangeMemberContractViewFactory.create(
            builder.sheetDiziHorizontalPresenterModule);

    this.sheetMusicRepositoryProvider = SheetMusicRepository_Factory.create(serviceManagerProvider);

    // The presenter factory also receives the members injector, so each presenter it makes also
    // gets the Application and BaseDynamicRepository fields.
    this.sheetDiziHorizontalPresenterProvider =
        SheetDiziHorizontalPresenter_Factory.create(
            sheetDiziHorizontalPresenterMembersInjector,
            provideExchangeMemberContractViewProvider,
            sheetMusicRepositoryProvider);

    this.sheetDiziHorizontalActivityMembersInjector =
        SheetDiziHorizontalActivity_MembersInjector.create(sheetDiziHorizontalPresenterProvider);
  }

  @Override
  public void inject(SheetDiziHorizontalActivity activity) {
    // Hands the activity to its members injector, which fills the presenter field from
    // sheetDiziHorizontalPresenterProvider. Nothing in initialize wraps that provider in a cache.
    sheetDiziHorizontalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SheetDiziHorizontalPresenterModule sheetDiziHorizontalPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException naming the
     * class, so a misconfigured screen fails at build time rather than at injection.
     */
    public SheetDiziHorizontalComponent build() {
      if (sheetDiziHorizontalPresenterModule == null) {
        throw new IllegalStateException(
            SheetDiziHorizontalPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetDiziHorizontalComponent(this);
    }

    public Builder sheetDiziHorizontalPresenterModule(
        SheetDiziHorizontalPresenterModule sheetDiziHorizontalPresenterModule) {
      // Null is rejected at once with a NullPointerException, so build() only has to detect parts
      // that were never set.
      this.sheetDiziHorizontalPresenterModule =
          Preconditions.checkNotNull(sheetDiziHorizontalPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
