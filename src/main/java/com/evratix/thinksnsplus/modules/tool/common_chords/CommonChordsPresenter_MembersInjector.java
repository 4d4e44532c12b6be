/*
 * Fills the fields a CommonChordsPresenter inherits from BasePresenter and AppBasePresenter after
 * it has been constructed. injectMembers rejects a null instance, sets the application context,
 * then runs BasePresenter's setup-listeners injection, and finally sets the dynamic repository.
 * The context and repository are drawn from the providers given at creation.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CommonChordsPresenter_MembersInjector
    implements MembersInjector<CommonChordsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public CommonChordsPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(CommonChordsPresenter instance) {
    // Checked first, so no provider is queried when the instance is null.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(
      instance, mContextProvider);
    // Takes no provider and runs after the context has been injected and before the repository is.
    BasePresenter_MembersInjector.injectSetupListeners(
      instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
      instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<CommonChordsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CommonChordsPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
