/*
 * Builds the object graph that gives a SheetContainerFragment its presenter. The Builder collects
 * a SheetContainerPresenterModule and an AppComponent, and build checks that both are set. The
 * constructor then runs initialize once to chain the providers. The application and service
 * manager come from the AppComponent, and both repositories are made from the service manager. The
 * presenter provider combines the module's view, the sheet music repository and a members injector
 * for the base presenter fields. inject passes the fragment to the fragment members injector,
 * which asks the presenter provider for a presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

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
public final class DaggerSheetContainerComponent implements SheetContainerComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SheetContainerPresenter> sheetContainerPresenterMembersInjector;

  private Provider<SheetContainerContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private Provider<SheetContainerPresenter> sheetContainerPresenterProvider;

  private MembersInjector<SheetContainerFragment> sheetContainerFragmentMembersInjector;

  private DaggerSheetContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any provider that takes it as an argument. So
   * serviceManagerProvider comes before both repository factories, and the presenter members
   * injector comes before the presenter factory. The two anonymous factories call the AppComponent
   * on every get rather than holding a value.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Read from the builder when the factory is created, so later changes to the builder do
          // not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the AppComponent fails here with a NullPointerException instead of
            // flowing into the presenter's fields.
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

    // Fills the fields the presenter inherits after it is constructed, which is why it needs the
    // application and base dynamic repository providers built just above.
    this.sheetContainerPresenterMembersInjector =
        SheetContainerPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    // Supplies the contract view the module was constructed with; it becomes the presenter's root
    // view.
    this.providePurchaseHistoryContractViewProvider =
        SheetContainerPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.sheetContainerPresenterModule);

    this.sheetMusicRepositoryProvider =
        SheetMusicRepository_Factory.create(serviceManagerProvider);

    this.sheetContainerPresenterProvider =
        SheetContainerPresenter_Factory.create(
            sheetContainerPresenterMembersInjector,
            providePurchaseHistoryContractViewProvider,
            sheetMusicRepositoryProvider);

    this.sheetContainerFragmentMembersInjector =
        SheetContainerFragment_MembersInjector.create(sheetContainerPresenterProvider);
  }

  /**
   * Each call injects a presenter taken from a get on the presenter provider.
   */
  @Override
  public void inject(SheetContainerFragment sheetContainerFragment) {
    sheetContainerFragmentMembersInjector.injectMembers(sheetContainerFragment);
  }

  public static final class Builder {
    private SheetContainerPresenterModule sheetContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and the module is checked first. A missing one makes build
     * throw IllegalStateException with the missing type's canonical name.
     */
    public SheetContainerComponent build() {
      if (sheetContainerPresenterModule == null) {
        throw new IllegalStateException(
            SheetContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetContainerComponent(this);
    }

    /**
     * Null is rejected here at once with NullPointerException, so a null never reaches the
     * missing-value checks in build.
     */
    public Builder sheetContainerPresenterModule(
        SheetContainerPresenterModule sheetContainerPresenterModule) {
      this.sheetContainerPresenterModule =
          Preconditions.checkNotNull(sheetContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
