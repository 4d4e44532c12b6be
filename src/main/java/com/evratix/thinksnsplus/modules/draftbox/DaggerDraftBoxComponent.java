/*
 * Builds the object graph for the draft box screen. A Builder collects a DraftBoxPresenterModule
 * and an AppComponent. initialize wires providers for the application, service manager,
 * repository, view and presenter, and inject hands a DraftBoxPresenter to a DraftBoxFragment. The
 * providers are chained so that each later one pulls from earlier ones only when asked, and no
 * presenter exists until inject is called. Construction must go through builder().build(), which
 * refuses to proceed unless both inputs were set.
 */
package com.evratix.thinksnsplus.modules.draftbox;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDraftBoxComponent implements DraftBoxComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DraftBoxPresenter> draftBoxPresenterMembersInjector;

  private Provider<DraftBoxContract.View> providesDraftBoxContractViewProvider;

  private Provider<DraftBoxPresenter> draftBoxPresenterProvider;

  private MembersInjector<DraftBoxFragment> draftBoxFragmentMembersInjector;

  private DaggerDraftBoxComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again rather than keeping the first result, and it fails
    // with a NullPointerException if the component returns null.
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

    // Fields are assigned in dependency order: each create call receives providers assigned above
    // it, so moving a line earlier would capture a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.draftBoxPresenterMembersInjector =
        DraftBoxPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.providesDraftBoxContractViewProvider =
        DraftBoxPresenterModule_ProvidesDraftBoxContractViewFactory.create(builder.draftBoxPresenterModule);

    // This provider keeps no cache, so each injection yields a freshly constructed presenter built
    // around the module's view.
    this.draftBoxPresenterProvider =
        DraftBoxPresenter_Factory.create(
            draftBoxPresenterMembersInjector, providesDraftBoxContractViewProvider);

    this.draftBoxFragmentMembersInjector =
        DraftBoxFragment_MembersInjector.create(draftBoxPresenterProvider);
  }

  /**
   * Calling this twice on one fragment replaces its presenter with a second, separate instance.
   */
  @Override
  public void inject(DraftBoxFragment fragment) {
    draftBoxFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DraftBoxPresenterModule draftBoxPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public DraftBoxComponent build() {
      // Both inputs are checked here, so a setter that was never called surfaces as an
      // IllegalStateException naming the missing class.
      if (draftBoxPresenterModule == null) {
        throw new IllegalStateException(
            DraftBoxPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDraftBoxComponent(this);
    }

    public Builder draftBoxPresenterModule(DraftBoxPresenterModule draftBoxPresenterModule) {
      // Passing null fails at once with a NullPointerException instead of waiting until build.
      this.draftBoxPresenterModule = Preconditions.checkNotNull(draftBoxPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
