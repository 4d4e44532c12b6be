/*
 * Sets the detail presenter's Application, base dynamic repository, DrarolioRepository and
 * AuthRepository after construction. The first two go through the base presenter injectors. The
 * last two are assigned directly with one get each per call.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DrarolioDetailContanerPresenter_MembersInjector
    implements MembersInjector<DrarolioDetailContanerPresenter> {
  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  public DrarolioDetailContanerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
  }

  @Override
  public void injectMembers(DrarolioDetailContanerPresenter instance) {
    // A null presenter fails here with a NullPointerException before any provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // runs the base presenter's injected methods
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Everything from here on is set after the listener setup above has run. That setup therefore
    // cannot see the base dynamic repository, drarolioRepository or mAuthRepository from this
    // call.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Direct field assignment, taking a fresh get from each provider every time injectMembers
    // runs.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
    instance.mAuthRepository = mAuthRepositoryProvider.get();
  }

  /**
   * The parameter order differs from the field order above. DaggerDrarolioDetailConaterComponent
   * passes the Application, BaseDynamicRepository, DrarolioRepository and AuthRepository providers
   * in exactly this order.
   */
  public static MembersInjector<DrarolioDetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new DrarolioDetailContanerPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        drarolioRepositoryProvider,
        mAuthRepositoryProvider);
  }
}
