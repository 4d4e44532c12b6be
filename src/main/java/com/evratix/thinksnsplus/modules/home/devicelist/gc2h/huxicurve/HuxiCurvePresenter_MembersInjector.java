/*
 * Fills the fields of an already constructed HuxiCurvePresenter through Dagger's MembersInjector
 * contract. It holds one provider for the application context and one for the
 * BaseDynamicRepository. injectMembers passes each provider, together with the instance, to the
 * static helpers of the two base presenter injectors. create is a static shortcut for the
 * constructor, so callers can build the injector without naming the class.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuxiCurvePresenter_MembersInjector implements MembersInjector<HuxiCurvePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public HuxiCurvePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<HuxiCurvePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new HuxiCurvePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(HuxiCurvePresenter instance) {
    // A null instance fails fast with NullPointerException before either helper is called, so
    // nothing is injected and no provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters: injectSetupListeners runs after the context is set and before the repository is,
    // so the repository is still unset during that step.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
