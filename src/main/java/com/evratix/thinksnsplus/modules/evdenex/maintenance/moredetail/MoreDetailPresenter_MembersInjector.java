/*
 * Completes a MoreDetailPresenter that has already been constructed by setting its context from
 * the Application provider and its repository from the repository provider. Each step goes through
 * the injector of the matching base presenter layer, with a listener setup call between the two.
 * MoreDetailPresenter_Factory runs it on every presenter it creates, and DaggerMoreDetailComponent
 * supplies both providers.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDetailPresenter_MembersInjector
    implements MembersInjector<MoreDetailPresenter> {
  /**
   * In DaggerMoreDetailComponent, this wraps AppComponent's Application accessor and fails if that
   * accessor returns null.
   */
  private final Provider<Application> mContextProvider;
  /**
   * In DaggerMoreDetailComponent, this is the BaseDynamicRepository factory built on the service
   * manager provider.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MoreDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<MoreDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MoreDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * A null instance throws NullPointerException before any field is set. injectSetupListeners runs after
   * the context is set but before the repository, so injected methods must not rely on the
   * repository.
   */
  @Override
  public void injectMembers(MoreDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
