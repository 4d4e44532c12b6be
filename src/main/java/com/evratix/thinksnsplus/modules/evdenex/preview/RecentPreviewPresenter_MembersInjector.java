/*
 * Fills the injectable fields that a RecentPreviewPresenter inherits from its base classes. These
 * are the application context and the dynamic repository, each read from its provider, with the
 * listener setup step between them.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RecentPreviewPresenter_MembersInjector implements MembersInjector<RecentPreviewPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  public RecentPreviewPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }
  @Override
  public void injectMembers(RecentPreviewPresenter instance) {
    // A null presenter is rejected at once with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Steps run in this order: the context is injected first, then injectSetupListeners is called, and the
    // repository is injected last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
  /**
   * create only wraps the two providers. Neither provider is read until injectMembers runs.
   */
  public static MembersInjector<RecentPreviewPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new RecentPreviewPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
