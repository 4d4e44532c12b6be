/*
 * Injects a MessageLikePresenter in a fixed order. First come the Application context and the
 * setup-listeners step from the base presenter injector, then the base dynamic repository, and
 * last the comment repository, which is written straight to its field. The static
 * injectMCommentRepository sets only that one field, for code that needs to inject the comment
 * repository on its own.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable members of a MessageLikePresenter from three providers. Each provider's
 * get() is called once per injectMembers call.
 */
public final class MessageLikePresenter_MembersInjector implements MembersInjector<MessageLikePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<CommentRepository> mCommentRepositoryProvider;

  public MessageLikePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
  }

  public static MembersInjector<MessageLikePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    return new MessageLikePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mCommentRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageLikePresenter instance) {
    // A null presenter fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
      // Called right after the context is injected and before either repository is set.
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
      // Written straight to the field, which must stay accessible from this package for this line
      // to compile.
      instance.mCommentRepository = mCommentRepositoryProvider.get();
    }
  }

  /**
   * Fetches a fresh value from the provider on each call and touches no other member.
   */
  public static void injectMCommentRepository(MessageLikePresenter instance, Provider<CommentRepository> mCommentRepositoryProvider) {
    instance.mCommentRepository = mCommentRepositoryProvider.get();
  }
}
