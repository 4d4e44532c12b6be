/*
 * Builds a ScoreLotteryPresenter in two steps: constructor injection of the view and the
 * SystemRepository, then field injection of the members it inherits. Each get produces a new
 * presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScoreLotteryPresenter_Factory implements Factory<ScoreLotteryPresenter> {
  private final MembersInjector<ScoreLotteryPresenter> scoreLotteryPresenterMembersInjector;

  private final Provider<ScoreLotteryContract.View> rootViewProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public ScoreLotteryPresenter_Factory(
      MembersInjector<ScoreLotteryPresenter> scoreLotteryPresenterMembersInjector,
      Provider<ScoreLotteryContract.View> rootViewProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.scoreLotteryPresenterMembersInjector = scoreLotteryPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public ScoreLotteryPresenter get() {
    // Order on each call: rootViewProvider.get, then systemRepositoryProvider.get (Java evaluates
    // arguments left to right), then the constructor, then the members injector on the new
    // instance. MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        scoreLotteryPresenterMembersInjector,
        new ScoreLotteryPresenter(rootViewProvider.get(), systemRepositoryProvider.get()));
  }

  /**
   * Static factory used by the component; it stores the three inputs without calling them.
   */
  public static Factory<ScoreLotteryPresenter> create(
      MembersInjector<ScoreLotteryPresenter> scoreLotteryPresenterMembersInjector,
      Provider<ScoreLotteryContract.View> rootViewProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new ScoreLotteryPresenter_Factory(
        scoreLotteryPresenterMembersInjector, rootViewProvider, systemRepositoryProvider);
  }
}
