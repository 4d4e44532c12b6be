/*
 * Fills an ActionDetailPresenter's inherited fields after construction. It first sets the
 * application context and runs the setup step from the base presenter, then sets the dynamic
 * repository from the app base presenter. Both values come from providers fixed at construction.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDetailPresenter_MembersInjector implements MembersInjector<ActionDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ActionDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * A null instance fails with NullPointerException. This class keeps no values of its own; the
   * providers themselves are handed to the static injectors.
   */
  @Override
  public void injectMembers(ActionDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set before injectSetupListeners runs, so mContext is already in place by then.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<ActionDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ActionDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
