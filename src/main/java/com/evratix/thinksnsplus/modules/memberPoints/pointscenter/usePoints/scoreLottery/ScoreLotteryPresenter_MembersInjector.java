/*
 * Fills the fields the presenter inherits from its base classes: the Application context, then
 * listener setup, then the BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreLotteryPresenter_MembersInjector implements MembersInjector<ScoreLotteryPresenter> {
  /**
   * Typed as Application and injected into the base presenter's context field through
   * injectMContext.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ScoreLotteryPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<ScoreLotteryPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
      return new ScoreLotteryPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ScoreLotteryPresenter instance) {
    // A null instance fails at once, before any field is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set before injectSetupListeners runs. The dynamic repository is set only afterwards,
    // so anything injectSetupListeners calls cannot rely on it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider; it works only on the instance, which already has its context at this
    // point.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // This is the last step, so the repository is in place once injectMembers returns, and that
    // happens before ScoreLotteryPresenter_Factory.get hands out the presenter.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
