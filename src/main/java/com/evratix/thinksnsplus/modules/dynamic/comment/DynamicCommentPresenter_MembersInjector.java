/*
 * Field injection for DynamicCommentPresenter. It delegates to the BasePresenter and
 * AppBasePresenter injectors rather than setting fields itself. It is built from an Application
 * provider and a BaseDynamicRepository provider. DynamicCommentPresenter_Factory runs it on each
 * presenter right after constructing it.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields declared by the presenter's base classes: context, listeners and the dynamic
 * repository.
 */
public final class DynamicCommentPresenter_MembersInjector implements MembersInjector<DynamicCommentPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public DynamicCommentPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(DynamicCommentPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context goes in first, then injectSetupListeners runs, then the repository is set. The
    // listener step takes no provider and works on the instance alone.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<DynamicCommentPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new DynamicCommentPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
