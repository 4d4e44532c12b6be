/*
 * Builds the object graph that gives a RankingPersonalFragment its presenter. The Builder must
 * receive a RankingPersonalPresenterModule and an AppComponent before build. initialize then
 * chains providers: the app component yields the Application and the ServiceManager, the
 * ServiceManager feeds the repository factory, and Application plus repository feed the
 * presenter's members injector. The presenter factory joins that injector with the view from the
 * module, and the fragment's injector takes a presenter from that factory when inject runs.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRankingPersonalComponent implements RankingPersonalComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<RankingPersonalPresenter> rankingPersonalPresenterMembersInjector;
  private Provider<RankingPersonalContract.View> providePurchaseHistoryContractViewProvider;
  private Provider<RankingPersonalPresenter> rankingPersonalPresenterProvider;
  private MembersInjector<RankingPersonalFragment> rankingPersonalFragmentMembersInjector;

  private DaggerRankingPersonalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the Application from the app component on each get call rather than once at build
    // time; a null result throws NullPointerException with the message shown.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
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
    // Each provider here is built from fields assigned above it, so the assignments must keep this
    // order; moving one up would hand a still-null field to its factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.rankingPersonalPresenterMembersInjector = RankingPersonalPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    // The contract view comes from the module given to the Builder, which the fragment constructs
    // with itself in initView.
    this.providePurchaseHistoryContractViewProvider = RankingPersonalPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.rankingPersonalPresenterModule);

    this.rankingPersonalPresenterProvider = RankingPersonalPresenter_Factory.create(rankingPersonalPresenterMembersInjector, providePurchaseHistoryContractViewProvider);
    this.rankingPersonalFragmentMembersInjector = RankingPersonalFragment_MembersInjector.create(rankingPersonalPresenterProvider);
  }

  @Override
  public void inject(RankingPersonalFragment rankingPersonalFragment) {
    // Delegates to the fragment's members injector, which sets musicScorePresenter from the
    // presenter provider.
    rankingPersonalFragmentMembersInjector.injectMembers(rankingPersonalFragment);
  }

  public static final class Builder {
    private RankingPersonalPresenterModule rankingPersonalPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public RankingPersonalComponent build() {
      // Both setters reject null at once, so build fails only when a setter was never called, and
      // the IllegalStateException names the missing class.
      if (rankingPersonalPresenterModule == null) {
        throw new IllegalStateException(RankingPersonalPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankingPersonalComponent(this);
    }

    public Builder rankingPersonalPresenterModule(RankingPersonalPresenterModule rankingPersonalPresenterModule) {
      this.rankingPersonalPresenterModule = Preconditions.checkNotNull(rankingPersonalPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
