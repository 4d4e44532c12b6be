/*
 * Dagger component that wires the yearly ranking fragment. The builder collects an AppComponent
 * and a RankingYearPresenterModule. initialize() then chains providers from the app's Application
 * and ServiceManager through the repository, the presenter's members injector, the view from the
 * module and the presenter factory, ending in the fragment's members injector. inject() runs that
 * last injector on the fragment it is given.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRankingYearComponent implements RankingYearComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<RankingYearPresenter> rankingYearPresenterMembersInjector;

  private Provider<RankingYearContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<RankingYearPresenter> rankingYearPresenterProvider;

  private MembersInjector<RankingYearFragment> rankingYearFragmentMembersInjector;

  private DaggerRankingYearComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each anonymous factory captures builder.appComponent once and asks it again on every get(),
    // rejecting a null result with a NullPointerException carrying the message below.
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

    // Providers must be assigned in this order, since each create call takes fields assigned
    // above; moving one earlier would pass a still-null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    //注射器
    this.rankingYearPresenterMembersInjector =
        RankingYearPresenter_MembersInjector.create(
                ApplicationProvider, baseDynamicRepositoryProvider);

    //关联View
    this.providePurchaseHistoryContractViewProvider =
        RankingYearPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.rankingYearPresenterModule);

    //关联的Presenter
    this.rankingYearPresenterProvider =
        RankingYearPresenter_Factory.create(
                rankingYearPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    // This is the last link: the fragment's injector receives the presenter provider built just
    // above.
    this.rankingYearFragmentMembersInjector =
        RankingYearFragment_MembersInjector.create(rankingYearPresenterProvider);
  }

  @Override
  public void inject(RankingYearFragment fragment) {
    rankingYearFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RankingYearPresenterModule rankingYearPresenterModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Both inputs are required. A missing one throws an IllegalStateException naming its class, so
     * build() fails before any provider is made.
     */
    public RankingYearComponent build() {
      if (rankingYearPresenterModule == null) {
        throw new IllegalStateException(
            RankingYearPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankingYearComponent(this);
    }

    public Builder rankingYearPresenterModule(RankingYearPresenterModule rankingYearPresenterModule) {
      // Null is rejected when set, so build() later only has to check for an unset field.
      this.rankingYearPresenterModule = Preconditions.checkNotNull(rankingYearPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
