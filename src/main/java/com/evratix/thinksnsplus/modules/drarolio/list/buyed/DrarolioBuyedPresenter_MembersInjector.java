/*
 * Completes a DrarolioBuyedPresenter after its constructor has run. The superclass injectors set
 * the context, listener setup and base repository, and then the presenter's own drarolioRepository
 * is assigned. DrarolioBuyedPresenter_Factory calls injectMembers on each new presenter, and the
 * component passes the three providers in constructor order.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a DrarolioBuyedPresenter's base-presenter fields first, then its own drarolioRepository.
 */
public final class DrarolioBuyedPresenter_MembersInjector
    implements MembersInjector<DrarolioBuyedPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  /**
   * Each parameter has its own Provider type, so swapping two arguments in a call does not
   * compile.
   */
  public DrarolioBuyedPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
  }

  public static MembersInjector<DrarolioBuyedPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    return new DrarolioBuyedPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
  }

  @Override
  public void injectMembers(DrarolioBuyedPresenter instance) {
    // Rejects a null presenter before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first: the context, then injectSetupListeners, then the AppBasePresenter
    // repository. Keep this order so the hierarchy is filled from the top down.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // If this provider throws, the superclass fields above stay set while drarolioRepository is
    // left as it was.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
  }
}
