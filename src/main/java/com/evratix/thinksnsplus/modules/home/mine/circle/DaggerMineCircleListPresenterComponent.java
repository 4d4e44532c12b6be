/*
 * Builds the object graph for MineCircleListActivity. The Builder collects an AppComponent and a
 * MineCircleListPresenterModule and checks both in build(). initialize() then chains providers.
 * Application and ServiceManager come from AppComponent. The dynamic and circle repositories are
 * built from ServiceManager and fed with the Application into the presenter's members injector.
 * The presenter itself is built from the module's view. inject() hands the cached presenter
 * provider to the base activity injector.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MineCircleListActivity to a MineCircleListPresenter. build() needs an AppComponent and a
 * MineCircleListPresenterModule.
 */
public final class DaggerMineCircleListPresenterComponent implements MineCircleListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private MembersInjector<MineCircleListPresenter> mineCircleListPresenterMembersInjector;

  private Provider<MineCircleListContract.View> provideContractViewProvider;

  private Provider<MineCircleListPresenter> mineCircleListPresenterProvider;

  /**
   * Private, so build() is the only way in and both inputs are checked before initialize() reads
   * them.
   */
  private DaggerMineCircleListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The AppComponent is captured when initialize() runs, and Application() is called again on
    // every get(). A null return throws NullPointerException.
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

    // Not cached, so each get() builds a new repository from the current ServiceManager.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The no-op members injector means the circle repository gets only its constructor argument
    // and no injected fields.
    this.baseCircleRepositoryProvider =
        BaseCircleRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);

    // The argument order follows the injector's create() parameters: context, dynamic repository,
    // circle repository.
    this.mineCircleListPresenterMembersInjector =
        MineCircleListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, baseCircleRepositoryProvider);

    // Reads the module from the builder, which build() has already checked for null.
    this.provideContractViewProvider =
        MineCircleListPresenterModule_ProvideContractViewFactory.create(
            builder.mineCircleListPresenterModule);

    // The presenter is @FragmentScoped, so one instance is kept per component.
    this.mineCircleListPresenterProvider =
        DoubleCheck.provider(
            MineCircleListPresenter_Factory.create(
                mineCircleListPresenterMembersInjector, provideContractViewProvider));
  }

  @Override
  public void inject(MineCircleListActivity activity) {
    // Each call goes through the same cached provider, so repeated injections from one component
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, mineCircleListPresenterProvider);
  }

  public static final class Builder {
    private MineCircleListPresenterModule mineCircleListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. If both inputs are missing, the module's message is the one
     * reported.
     */
    public MineCircleListPresenterComponent build() {
      if (mineCircleListPresenterModule == null) {
        throw new IllegalStateException(
            MineCircleListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCircleListPresenterComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, right away, instead of waiting for
     * build().
     */
    public Builder mineCircleListPresenterModule(MineCircleListPresenterModule mineCircleListPresenterModule) {
      this.mineCircleListPresenterModule = Preconditions.checkNotNull(mineCircleListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
