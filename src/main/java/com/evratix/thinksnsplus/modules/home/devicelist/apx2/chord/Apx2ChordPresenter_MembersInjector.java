/*
 * Injects the presenter's inherited members in a fixed order: the application context and listener
 * setup from BasePresenter first, then the repository from AppBasePresenter. The component
 * supplies the providers, passing the application and a BaseDynamicRepository provider built on
 * the service manager.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Apx2ChordPresenter_MembersInjector implements MembersInjector<Apx2ChordPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public Apx2ChordPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<Apx2ChordPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new Apx2ChordPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(Apx2ChordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is assigned before injectSetupListeners runs, so the listener setup step already
    // has it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // runs the base presenter's @Inject methods
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is assigned only after the listener setup step has run.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
