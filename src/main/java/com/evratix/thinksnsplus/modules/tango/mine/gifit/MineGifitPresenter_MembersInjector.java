/*
 * Fills MineGifitPresenter's inherited fields after construction. injectMembers hands an
 * Application provider and a BaseDynamicRepository provider to the base-class injectors of
 * BasePresenter and AppBasePresenter, with a setup-listeners step between the two.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineGifitPresenter_MembersInjector implements MembersInjector<MineGifitPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MineGifitPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MineGifitPresenter instance) {
    // A null instance fails fast with NullPointerException before either provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: the context is set, then injectSetupListeners runs, and only then is the
    // BaseDynamicRepository set. Anything injectSetupListeners triggers cannot rely on that repository
    // yet.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Builds the injector from the two providers; the result fits the MembersInjector parameter that
   * MineGifitPresenter_Factory takes.
   */
  public static MembersInjector<MineGifitPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MineGifitPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
