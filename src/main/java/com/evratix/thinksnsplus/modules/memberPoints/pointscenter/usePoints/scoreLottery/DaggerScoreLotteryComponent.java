/*
 * Wires the score-lottery screen's object graph. The Builder collects an AppComponent and a
 * ScoreLotteryPresenterModule, the constructor links a chain of providers, and inject hands the
 * activity to a members injector that pulls a presenter from that chain. Application and
 * ServiceManager come lazily from the AppComponent, and the view comes from the module.
 * SystemRepository is built from two advert DAO providers plus those two.
 * ScoreLotteryPresenter_Factory makes a new presenter on every get(), so each injection gets its
 * own presenter. build needs both inputs set, and inject can only be called on a built component.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScoreLotteryComponent implements ScoreLotteryComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ScoreLotteryPresenter> scoreLotteryPresenterMembersInjector;

  private Provider<ScoreLotteryContract.View> provideScoreLotteryContractViewProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoImplProvider;

  private MembersInjector<SystemRepository> systemRepositoryMembersInjector;

  private Provider<SystemRepository> systemRepositoryProvider;

  private Provider<ScoreLotteryPresenter> scoreLotteryPresenterProvider;

  private MembersInjector<ScoreLotteryActivity> scoreLotteryActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * inputs are non-null; all wiring happens once, here.
   */
  private DaggerScoreLotteryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is created from providers assigned above it, so moving
   * a line below its consumer would pass null into that create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copies builder.appComponent into the factory once, but calls Application() only on each
    // get(); a null result throws NullPointerException with the given message instead of putting
    // null into the graph.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same lazy pattern as the Application provider, here for the ServiceManager that both
    // repositories below depend on.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Fills the presenter's inherited context and dynamic-repository fields after construction;
    // ScoreLotteryPresenter_MembersInjector sets the order.
    this.scoreLotteryPresenterMembersInjector =
        ScoreLotteryPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // The view is whatever object the module was built with; ScoreLotteryActivity passes its
    // container fragment.
    this.provideScoreLotteryContractViewProvider =
        ScoreLotteryPresenterModule_ProvideScoreLotteryContractViewFactory.create(builder.scoreLotteryPresenterModule);

    // Both DAO factories get a do-nothing members injector from MembersInjectors.noOp plus the
    // Application provider.
    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.realAdvertListBeanGreenDaoImplProvider =
        RealAdvertListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);

    // SystemRepository gets the two DAO providers through field injection, and ServiceManager plus
    // Application through its factory, as the next two assignments show.
    this.systemRepositoryMembersInjector =
        SystemRepository_MembersInjector.create(
            allAdvertListBeanGreenDaoImplProvider, realAdvertListBeanGreenDaoImplProvider);

    this.systemRepositoryProvider =
        SystemRepository_Factory.create(
            systemRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // The presenter factory needs this members injector and the two constructor providers;
    // ScoreLotteryPresenter_Factory.get shows the sequence.
    this.scoreLotteryPresenterProvider =
        ScoreLotteryPresenter_Factory.create(
            scoreLotteryPresenterMembersInjector,
            provideScoreLotteryContractViewProvider,
            systemRepositoryProvider);

    this.scoreLotteryActivityMembersInjector =
        ScoreLotteryActivity_MembersInjector.create(scoreLotteryPresenterProvider);
  }

  /**
   * The only entry point. It runs the activity injector, which obtains a presenter from the chain
   * above, and throws NullPointerException for a null activity.
   */
  @Override
  public void inject(ScoreLotteryActivity activity) {
    scoreLotteryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ScoreLotteryPresenterModule scoreLotteryPresenterModule;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the error names the module.
     * Returns the interface type, so callers see only inject.
     */
    public ScoreLotteryComponent build() {
      if (scoreLotteryPresenterModule == null) {
        throw new IllegalStateException(
            ScoreLotteryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreLotteryComponent(this);
    }

    public Builder scoreLotteryPresenterModule(ScoreLotteryPresenterModule scoreLotteryPresenterModule) {
      // Null is rejected at once by checkNotNull, so build's null checks only catch setters that
      // were never called.
      this.scoreLotteryPresenterModule = Preconditions.checkNotNull(scoreLotteryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
