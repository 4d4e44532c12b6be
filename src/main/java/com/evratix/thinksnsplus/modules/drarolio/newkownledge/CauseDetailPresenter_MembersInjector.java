/*
 * Fills the injectable fields of a CauseDetailPresenter after its constructor has run: the
 * application context and the base setup hook, then the base dynamic repository, and last
 * mDrarolioRepository. Each provider is asked once per injectMembers call. create wraps the three
 * providers, and injectMDrarolioRepository sets just the repository field.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 *
 * 知识详情
 */
public final class CauseDetailPresenter_MembersInjector implements MembersInjector<CauseDetailPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<DrarolioRepository> mDrarolioRepositoryProvider;

  public CauseDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mDrarolioRepositoryProvider = mDrarolioRepositoryProvider;
  }

  @Override
  public void injectMembers(CauseDetailPresenter instance) {
    // A null instance fails at once with NullPointerException instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first, then this class's repository. Anything run from
    // injectSetupListeners cannot rely on mDrarolioRepository yet.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    instance.mDrarolioRepository = mDrarolioRepositoryProvider.get();
  }

  public static MembersInjector<CauseDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    return new CauseDetailPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mDrarolioRepositoryProvider);
  }

  /**
   * Sets only mDrarolioRepository and leaves the base class fields as they are.
   */
  public static void injectMDrarolioRepository(
      CauseDetailPresenter instance, Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    instance.mDrarolioRepository = mDrarolioRepositoryProvider.get();
  }
}
