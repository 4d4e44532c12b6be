/*
 * Sets a presenter's inherited fields from two providers: the Application as context, and the
 * dynamic repository. injectMembers rejects a null presenter, then sets the context, runs the base
 * listener setup and sets the repository.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyJiluPresenter_MembersInjector implements MembersInjector<BuyJiluPresenter> {
  /**
   * In this component, this provider asks AppComponent for the Application on every get and
   * rejects a null result.
   */
  private final Provider<Application> mContextProvider;

  /**
   * In this component, this is BaseDynamicRepository_Factory built over the service manager
   * provider.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public BuyJiluPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<BuyJiluPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new BuyJiluPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(BuyJiluPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is context, then injectSetupListeners, then repository. Whatever injectSetupListeners runs sees the
    // context but not the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
