/*
 * Fills a presenter's base-class fields after construction: the application context, then the
 * setup-listener hook, then the dynamic repository, each from its provider.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoAuthorsDetailPresenter_MembersInjector implements MembersInjector<TangoAuthorsDetailPresenter> {
  /**
   * Providers are stored rather than resolved values; each injection passes them on to the
   * base-class injectors.
   */
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoAuthorsDetailPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoAuthorsDetailPresenter instance) {
    // A null presenter stops injection at once with a NullPointerException, before any field is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Order matters here. injectSetupListeners runs after the context is set but before the repository is
    // injected, so moving these lines changes what setup can see.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is set last, so the presenter has all three base steps applied only once this
    // call returns.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<TangoAuthorsDetailPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    // Wraps the two providers; the resulting injector can be reused for any number of presenters.
    return new TangoAuthorsDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
