/*
 * Fills the fields of an already constructed FindPasswordPresenter. It sets the application
 * context and the setup listeners through the base presenter's injector, the dynamic repository
 * through the app base presenter's injector, and finally the password repository. Each provider is
 * asked once per injectMembers call. The static helper lets a caller set only the password
 * repository.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordPresenter_MembersInjector
  implements MembersInjector<FindPasswordPresenter>
{
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<PasswordRepository> mPasswordRepositoryProvider;

  public FindPasswordPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<PasswordRepository> mPasswordRepositoryProvider)
  {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mPasswordRepositoryProvider = mPasswordRepositoryProvider;
  }

  public static MembersInjector<FindPasswordPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PasswordRepository> passwordRepositoryProvider)
  {
    return new FindPasswordPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider);
  }

  /**
   * Sets just the password repository from one get on the given provider, without the null check
   * that injectMembers performs.
   */
  public static void injectMPasswordRepository(FindPasswordPresenter presenter, Provider<PasswordRepository> provider)
  {
    presenter.mPasswordRepository = provider.get();
  }

  @Override
  public void injectMembers(FindPasswordPresenter presenter)
  {
    // A null presenter is rejected before any provider is called, so no dependency is fetched for
    // it.
    if (presenter == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Order matters: the context is set before injectSetupListeners runs, but both repositories are
    // assigned afterwards. They are still unset during that call.
    BasePresenter_MembersInjector.injectMContext(presenter, this.mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, this.mBaseDynamicRepositoryProvider);
    // The field is assigned directly from this class, so it must stay visible within the package
    // in FindPasswordPresenter; making it private would stop this line from compiling.
    presenter.mPasswordRepository = this.mPasswordRepositoryProvider.get();
  }
}
