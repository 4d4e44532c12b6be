/*
 * Wires the author screen's objects by hand. The builder collects the presenter module and the
 * app-wide component, initialize chains providers from them into a single fragment injector, and
 * inject uses that injector to set the fragment's presenter. Data flows from the app component's
 * application and service manager, through the repository and the presenter injector, into a
 * presenter built around the view the module holds. build must succeed with both inputs set before
 * inject can be called.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoAuthorComponent implements TangoAuthorComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<TangoAuthorPresenter> tangoAuthorPresenterMembersInjector;

  private Provider<TangoAuthorContract.View> provideMoneyContractViewProvider;

  private Provider<TangoAuthorPresenter> tangoAuthorPresenterProvider;

  private MembersInjector<TangoAuthorFragment> tangoAuthorFragmentMembersInjector;

  private DaggerTangoAuthorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These anonymous factories hold the app component and ask it again on each get. A null answer
    // fails with the given message instead of reaching the presenter.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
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
    // Each create call below reads provider fields assigned above it, so moving a line earlier
    // would pass a null provider into the chain.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoAuthorPresenterMembersInjector =
        TangoAuthorPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    // The view comes from the module given to the builder; TangoAuthorFragment builds that module
    // around itself.
    this.provideMoneyContractViewProvider =
        TangoAuthorPresenterModule_ProvideMoneyContractViewFactory.create(
            builder.tangoAuthorPresenterModule);
    // Building the presenter needs both the view for its constructor and the members injector for
    // its inherited fields.
    this.tangoAuthorPresenterProvider =
        TangoAuthorPresenter_Factory.create(
            tangoAuthorPresenterMembersInjector, provideMoneyContractViewProvider);
    this.tangoAuthorFragmentMembersInjector =
        TangoAuthorFragment_MembersInjector.create(tangoAuthorPresenterProvider);
  }

  @Override
  public void inject(TangoAuthorFragment tangoAuthorFragment) {
    tangoAuthorFragmentMembersInjector.injectMembers(tangoAuthorFragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately and returns the
   * builder, so the calls can be chained in either order.
   */
  public static final class Builder {
    private TangoAuthorPresenterModule tangoAuthorPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs are caught here with an IllegalStateException naming the absent type, so a
     * half-filled builder never yields a component.
     */
    public TangoAuthorComponent build() {
      if (tangoAuthorPresenterModule == null) {
        throw new IllegalStateException(
            TangoAuthorPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoAuthorComponent(this);
    }

    public Builder tangoAuthorPresenterModule(
        TangoAuthorPresenterModule tangoAuthorPresenterModule) {
      this.tangoAuthorPresenterModule = Preconditions.checkNotNull(tangoAuthorPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
