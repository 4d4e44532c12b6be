/*
 * Fills the inherited fields of an already constructed InviteHistoryPresenter, and the factory
 * above calls it after construction. The work happens in three steps that build on each other: the
 * base presenter's context is set, then its setupListeners injection method runs, then the
 * app-level base presenter gets its BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteHistoryPresenter_MembersInjector implements MembersInjector<InviteHistoryPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public InviteHistoryPresenter_MembersInjector(
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<InviteHistoryPresenter> create(
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new InviteHistoryPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteHistoryPresenter instance) {
    // A null presenter is rejected at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This runs after mContext is set but before the repository is injected on the next line, so
    // setupListeners can see the context but not the repository.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
