/*
 * Fills a ChapterListPresenter's injected fields after construction, in the same order as the
 * detail presenter's injector: base presenter context and listeners, then the app-level dynamic
 * repository, then drarolioRepository. Providers are captured once at creation and queried on each
 * injectMembers call. Whether instances are shared therefore depends on how each provider is
 * scoped. ChapterListPresenter_Factory invokes this directly after the constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListPresenter_MembersInjector implements MembersInjector<ChapterListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  public ChapterListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
  }

  @Override
  public void injectMembers(ChapterListPresenter instance) {
    // A null target fails fast with a NullPointerException naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so injectSetupListeners, which takes no provider, runs with the
    // context already set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Direct assignment means drarolioRepository must stay non-private.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
  }

  public static MembersInjector<ChapterListPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    return new ChapterListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
  }
}
