/*
 * Injects a ComprehensivePresenter's base-class dependencies by handing each one to the base
 * presenters' own injectors, using the application and repository providers held here.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited presenter fields: the application context, then injectSetupListeners, then the
 * BaseDynamicRepository. A null instance throws NullPointerException before anything is set.
 */
public final class ComprehensivePresenter_MembersInjector implements MembersInjector<ComprehensivePresenter> {
  /**
   * Supplies the application context for the base presenter.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the repository that AppBasePresenter_MembersInjector stores in the presenter.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ComprehensivePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<ComprehensivePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

    return new ComprehensivePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ComprehensivePresenter instance) {
    if (instance == null) {throw new NullPointerException("Cannot inject members into a null reference");}
    // injectSetupListeners takes only the presenter and no provider, so that step depends on
    // nothing held by this injector.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);BasePresenter_MembersInjector.injectSetupListeners(instance);AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

}
