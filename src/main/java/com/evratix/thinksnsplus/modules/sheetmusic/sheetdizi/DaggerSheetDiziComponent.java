/*
 * Wires the sheet dizi screen's object graph. build() checks that both the presenter module and
 * AppComponent are set. initialize() then chains providers: the application and ServiceManager
 * come from AppComponent, repositories are built on the ServiceManager provider, and the presenter
 * is assembled from the module's view plus SheetMusicRepository. inject() is the only entry point
 * and places a presenter into a SheetDiziActivity. Each provider must be created before any
 * provider that takes it, because a later provider reads the earlier field when it is created.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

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

@SuppressWarnings("unchecked")
public final class DaggerSheetDiziComponent implements SheetDiziComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SheetDiziPresenter> sheetDiziPresenterMembersInjector;

  private Provider<SheetDiziContract.View> provideExchangeMemberContractViewProvider;

  private Provider<SheetDiziPresenter> sheetDiziPresenterProvider;

  private MembersInjector<SheetDiziActivity> sheetDiziActivityMembersInjector;

  private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  /**
   * Private, so only Builder.build() creates a component, and only after both of its checks have
   * passed.
   */
  private DaggerSheetDiziComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent into its own final field when it is
    // created, so it keeps that AppComponent even if the builder is reused; get() asks it again on
    // every call.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null from AppComponent fails here with NullPointerException when the application is
        // looked up, rather than later when it is used.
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

    // serviceManagerProvider has to be assigned above, because the factory captures the field's
    // current value; swapping these statements would hand it null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // This injector takes the application and BaseDynamicRepository providers; it is the only
    // place baseDynamicRepositoryProvider is used.
    this.sheetDiziPresenterMembersInjector =
        SheetDiziPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module given to the Builder, so the presenter talks to whatever view
    // the activity wrapped in SheetDiziPresenterModule.
    this.provideExchangeMemberContractViewProvider =
        SheetDiziPresenterModule_ProvideExchangeMemberContractViewFactory.create(builder.sheetDiziPresenterModule);

    this.sheetMusicRepositoryProvider = SheetMusicRepository_Factory.create(serviceManagerProvider);

    // The presenter factory receives the members injector alongside the providers for its two
    // constructor arguments, the view and SheetMusicRepository, so all three must be ready first.
    this.sheetDiziPresenterProvider =
        SheetDiziPresenter_Factory.create(
            sheetDiziPresenterMembersInjector,
            provideExchangeMemberContractViewProvider,
            sheetMusicRepositoryProvider);

    // Created last because it needs the finished presenter provider.
    this.sheetDiziActivityMembersInjector =
        SheetDiziActivity_MembersInjector.create(sheetDiziPresenterProvider);
  }

  @Override
  public void inject(SheetDiziActivity activity) {
    // Delegates to the activity injector, which reaches the presenter factory and through it every
    // provider set up in initialize().
    sheetDiziActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SheetDiziPresenterModule sheetDiziPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SheetDiziComponent build() {
      // Both checks run before construction, so a missing module or AppComponent fails with an
      // IllegalStateException naming the missing class, instead of a null surfacing inside
      // initialize().
      if (sheetDiziPresenterModule == null) {
        throw new IllegalStateException(SheetDiziPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetDiziComponent(this);
    }

    public Builder sheetDiziPresenterModule(SheetDiziPresenterModule sheetDiziPresenterModule) {
      // Null is rejected here at the setter, so the null checks in build() only catch setters that
      // were never called.
      this.sheetDiziPresenterModule = Preconditions.checkNotNull(sheetDiziPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
