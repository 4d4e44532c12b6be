/*
 * Sets the injected fields of a DynamicVideoListPresenter in a fixed order. The context and the
 * setup-listeners step from BasePresenter run first, and then the dynamic repository from
 * AppBasePresenter is set.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicVideoListPresenter_MembersInjector
    implements MembersInjector<DynamicVideoListPresenter> {
  /**
   * Both providers come from the component: the application from the AppComponent, and the
   * repository built on its ServiceManager.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public DynamicVideoListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<DynamicVideoListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new DynamicVideoListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(DynamicVideoListPresenter instance) {
    // A null presenter fails here with NullPointerException; the factory passes in a newly
    // constructed presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: mContext is set first, then injectSetupListeners runs, then the repository is
    // assigned. Whatever injectSetupListeners does sees the context but not yet the repository assigned
    // by this injector.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
