/*
 * Fills the injected fields of a MarkdownPresenter after it has been constructed. Three providers
 * are held. injectMembers first runs the base presenter injections: the context, then listener
 * setup. It then sets the app-level dynamic repository and finally the upload repository. Each
 * provider's get is called on every injection, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.evratix.thinksnsplus.modules.markdown_editor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkdownPresenter_MembersInjector<View extends MarkdownContract.View>
    implements MembersInjector<MarkdownPresenter<View>> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  public MarkdownPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  public static <View extends MarkdownContract.View> MembersInjector<MarkdownPresenter<View>>
      create(
          Provider<Application> mContextProvider,
          Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
          Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new MarkdownPresenter_MembersInjector<View>(
        mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(MarkdownPresenter<View> instance) {
    // Rejects a null presenter before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Listener setup takes no provider and runs after the context is set but before either
    // repository field is filled.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
  }

  /**
   * Static entry that sets only the upload repository from its provider, leaving the other
   * injected fields alone.
   */
  public static <View extends MarkdownContract.View> void injectMUpLoadRepository(
      MarkdownPresenter<View> instance, Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
  }
}
