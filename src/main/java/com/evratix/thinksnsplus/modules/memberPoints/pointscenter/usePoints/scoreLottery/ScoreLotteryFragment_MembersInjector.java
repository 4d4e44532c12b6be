/*
 * Sets the presenter field of a ScoreLotteryFragment from a provider once the fragment exists.
 * Each injection asks the provider again, so the provider's scope decides whether fragments share
 * one presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreLotteryFragment_MembersInjector implements MembersInjector<ScoreLotteryFragment> {
  public final Provider<ScoreLotteryPresenter> presenterProvider;

  public ScoreLotteryFragment_MembersInjector(

      Provider<ScoreLotteryPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreLotteryFragment> create(

      Provider<ScoreLotteryPresenter> presenterProvider) {
    return new ScoreLotteryFragment_MembersInjector(presenterProvider);

  }

  @Override
  public void injectMembers(ScoreLotteryFragment instance) {
    // Only injectMembers checks for null. The static injectPresenter below skips this check, so a
    // null instance there fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mPresenter = presenterProvider.get();
  }


  public static void injectPresenter(
      ScoreLotteryFragment instance, Provider<ScoreLotteryPresenter> presenterProvider) {

    instance.mPresenter = presenterProvider.get();
  }



}
