/*
 * Fills the fields that the ranking-list presenter inherits. The application context and the
 * dynamic repository each come from their own provider, and the base presenter's listener setup
 * runs between them. The presenter factory calls injectMembers right after constructing each
 * presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoRankinglistPresenter_MembersInjector
    implements MembersInjector<TangoRankinglistPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoRankinglistPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<TangoRankinglistPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoRankinglistPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(TangoRankinglistPresenter instance) {
    // A null instance fails here, with a message, before any provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The context is injected first, then the listener setup, which takes no provider, and the
    // repository last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
