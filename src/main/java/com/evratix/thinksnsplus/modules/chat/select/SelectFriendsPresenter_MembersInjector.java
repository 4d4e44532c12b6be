/*
 * Fills the injectable fields of an existing SelectFriendsPresenter from four providers. The
 * base-class fields go first: the context, then the setup-listeners hook, then the dynamic
 * repository. The presenter's own friends repository and group DAO come last. Each provider is
 * queried once per injectMembers call, so whether the values are shared depends on how each
 * binding is scoped.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFriendsPresenter_MembersInjector
    implements MembersInjector<SelectFriendsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<SelectFriendsRepository> mSelectFriendsRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider;

  public SelectFriendsPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SelectFriendsRepository> mSelectFriendsRepositoryProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mSelectFriendsRepositoryProvider = mSelectFriendsRepositoryProvider;
    this.mChatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
  }

  public static MembersInjector<SelectFriendsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SelectFriendsRepository> mSelectFriendsRepositoryProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider) {
    return new SelectFriendsPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mSelectFriendsRepositoryProvider,
        mChatGroupBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(SelectFriendsPresenter instance) {
    // A null presenter fails fast with a clear message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs right after the context is set and takes no provider of its own.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // The presenter's own fields are package-private and are assigned directly. They are still
    // null while the base-class injectors above run.
    instance.mSelectFriendsRepository = mSelectFriendsRepositoryProvider.get();
    instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDaoProvider.get();
  }
}
