/*
 * Wires the presenter graph for the "mine" screen, with MineCenterFragment as its only injection
 * target. The builder takes the presenter module and the app-wide component. The constructor then
 * builds every provider in dependency order: first the application and service manager read from
 * the app component, then three repositories and the presenter's field injector. The last step is
 * a single cached presenter, which the fragment injector hands out.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMinePresenterComponent implements MinePresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<MinePresenter> minePresenterMembersInjector;

  private Provider<MineContract.View> provideMineContractViewProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineCenterFragment> mineCenterFragmentMembersInjector;

  private DaggerMinePresenterComponent(Builder builder) {

    // All providers are created once here; inject only reuses them.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the application from the app component on every get and fails fast if it returns null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent;

      {
        // Captured from the builder when initialize runs, so later builder changes have no effect
        // on this component.
        this.appComponent = builder.appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repository factories share the one service manager provider, so they must be created
    // after it. Reordering these lines would hand them a null provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    this.minePresenterMembersInjector = MinePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

    this.provideMineContractViewProvider = MinePresenterModule_ProvideMineContractViewFactory.create(builder.minePresenterModule);

    // The circle repository gets a no-op members injector, so nothing is field-injected into it
    // here.
    this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);

    // DoubleCheck makes this provider build the presenter on the first get and return that same
    // instance for the life of this component.
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(minePresenterMembersInjector, provideMineContractViewProvider, baseCircleRepositoryProvider));

    this.mineCenterFragmentMembersInjector = MineCenterFragment_MembersInjector.create(minePresenterProvider);
  }

  @Override
  public void inject(MineCenterFragment mineCenterFragment) {
    // The fragment receives the cached presenter, so a second fragment injected through the same
    // component gets the same presenter.
    mineCenterFragmentMembersInjector.injectMembers(mineCenterFragment);
  }

  public static final class Builder {
    private MinePresenterModule minePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MinePresenterComponent build() {
      // Both dependencies are required. build fails with the missing type's name instead of
      // failing later inside a provider.
      if (minePresenterModule == null) {
        throw new IllegalStateException(MinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePresenterComponent(this);
    }

    public Builder minePresenterModule(MinePresenterModule minePresenterModule) {
      this.minePresenterModule = Preconditions.checkNotNull(minePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
