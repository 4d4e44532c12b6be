/*
 * Fills a presenter's injectable fields from five providers after it has been constructed.
 * injectMembers first sets the context and runs the listener setup step through the base
 * presenter's injector. It then sets the dynamic repository through the app base injector, and
 * finally assigns the comment, stick-top and comment DAO fields directly. The static inject
 * methods each set a single field from a provider the caller passes in.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StickTopPresenter_MembersInjector
  implements MembersInjector<StickTopPresenter>
{
  /**
   * The stored providers are only queried when injectMembers runs. Nothing is fetched when the
   * injector is constructed.
   */
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<CommentRepository> mCommentRepositoryProvider;
  private final Provider<StickTopRepsotory> mStickTopRepsotoryProvider;
  private final Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider;

  public StickTopPresenter_MembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<StickTopRepsotory> stickTopRepsotoryProvider, Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider)
  {
    mContextProvider = contextProvider;
    mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    mCommentRepositoryProvider = commentRepositoryProvider;
    mStickTopRepsotoryProvider = stickTopRepsotoryProvider;
    mDynamicCommentBeanGreenDaoProvider = dynamicCommentBeanGreenDaoProvider;
  }

  public static MembersInjector<StickTopPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<StickTopRepsotory> stickTopRepsotoryProvider, Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider)
  {
    return new StickTopPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, commentRepositoryProvider, stickTopRepsotoryProvider, dynamicCommentBeanGreenDaoProvider);
  }

  /**
   * Calls provider.get() on every use, so whether the presenter shares a repository instance
   * depends on how that provider was built.
   */
  public static void injectMCommentRepository(StickTopPresenter presenter, Provider<CommentRepository> provider)
  {
    presenter.mCommentRepository = provider.get();
  }

  public static void injectMDynamicCommentBeanGreenDao(StickTopPresenter presenter, Provider<DynamicCommentBeanGreenDaoImpl> provider)
  {
    presenter.mDynamicCommentBeanGreenDao = provider.get();
  }

  public static void injectMStickTopRepsotory(StickTopPresenter presenter, Provider<StickTopRepsotory> provider)
  {
    presenter.mStickTopRepsotory = provider.get();
  }

  @Override
  public void injectMembers(StickTopPresenter presenter)
  {
    // A null presenter fails here with a NullPointerException before any provider is queried or
    // any field is touched.
    Objects.requireNonNull(presenter, "Cannot inject members into a null reference");
    // The context is injected before the listener setup step on the next line. Both of these come
    // before the app-level and presenter-level fields.
    BasePresenter_MembersInjector.injectMContext(presenter, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, mBaseDynamicRepositoryProvider);
    // Unlike the static inject methods, these assignments read the providers stored at
    // construction rather than providers passed in on each call.
    presenter.mCommentRepository = mCommentRepositoryProvider.get();
    presenter.mStickTopRepsotory = mStickTopRepsotoryProvider.get();
    presenter.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDaoProvider.get();
  }
}
