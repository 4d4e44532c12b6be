/*
 * Fills the list-screen presenter's inherited dependencies after construction. injectMembers
 * delegates each step to the base classes' injectors, passing the stored providers. It sets the
 * Application context, triggers the base presenter's listener setup, then sets the dynamic
 * repository. The two providers are kept from construction and shared by every call.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicListScPresenter_MembersInjector implements MembersInjector<TangoMusicListScPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoMusicListScPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoMusicListScPresenter instance) {  
    // A null presenter fails fast here, before any base injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is injected before the listener setup call, so that setup already has the
    // context set. The repository is assigned afterwards and is not yet in place while the setup
    // runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<TangoMusicListScPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    return new TangoMusicListScPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
