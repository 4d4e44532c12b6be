/*
 * Completes a GroupChatPresenter after construction by filling the members it inherits. The base
 * presenter's context and setup listeners come first, then the BaseDynamicRepository from the
 * app-level presenter base, with both values taken from providers handed in at creation.
 * GroupChatPresenter_Factory calls this right after it builds the presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatPresenter_MembersInjector implements MembersInjector<GroupChatPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public GroupChatPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<GroupChatPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new GroupChatPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupChatPresenter instance) {
    // A null presenter is rejected up front with a NullPointerException, before either provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters. The base context is set before injectSetupListeners runs, and the repository is set
    // last, so anything injectSetupListeners triggers sees the context but not yet the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
