/*
 * Fills the injected fields of a MessageAtPresenter after construction. The application context
 * and base dynamic repository come through the parent presenter injectors, and this class sets the
 * comment repository field directly. Each value is pulled from its provider at injection time, so
 * the providers' scopes decide whether presenters share instances.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAtPresenter_MembersInjector implements MembersInjector<MessageAtPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<CommentRepository> mCommentRepositoryProvider;

  public MessageAtPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
  }

  public static MembersInjector<MessageAtPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    return new MessageAtPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mCommentRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageAtPresenter instance) {
    // A null presenter is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection follows the class hierarchy: base presenter members first, then the app base
    // presenter's repository, then this class's own field.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs the base presenter's listener setup hook right after the context is set, with no
    // provider involved.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mCommentRepository = mCommentRepositoryProvider.get();
  }

  /**
   * Sets only the comment repository and leaves the other members as they are.
   */
  public static void injectMCommentRepository(
      MessageAtPresenter instance, Provider<CommentRepository> mCommentRepositoryProvider) {
    instance.mCommentRepository = mCommentRepositoryProvider.get();
  }
}
