/*
 * Fills a new AllMusicPresenter's inherited members from two providers, the application context
 * and the dynamic repository. injectMembers rejects a null presenter, then sets the context, runs
 * the base presenter's listener setup and finally sets the repository. Each step goes through the
 * injector of the class that declares the member.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AllMusicPresenter_MembersInjector implements MembersInjector<AllMusicPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AllMusicPresenter_MembersInjector(Provider<Application> mContextProvider,
                                               Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<AllMusicPresenter> create(Provider<Application> mContextProvider,
                                                              Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AllMusicPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AllMusicPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base presenter members come before those of AppBasePresenter.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This step takes no provider, and it runs before the repository is injected, so the listener
    // setup cannot rely on that field yet.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
