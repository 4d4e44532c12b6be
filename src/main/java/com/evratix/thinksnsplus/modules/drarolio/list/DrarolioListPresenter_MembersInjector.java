/*
 * Sets the fields a DrarolioListPresenter needs after its constructor has run. The superclass
 * injectors set the inherited context, listener setup and base repository, and then the
 * presenter's own repository and two DAOs are assigned. DrarolioListPresenter_Factory calls
 * injectMembers on each new presenter, and the component supplies the five providers in the
 * constructor's order. The injector keeps no state besides those providers, so one instance serves
 * every presenter it is handed.
 */
package com.evratix.thinksnsplus.modules.drarolio.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a DrarolioListPresenter's inherited base-presenter fields first, then its own repository
 * and DAO fields. Each provider is asked once per injection.
 */
public final class DrarolioListPresenter_MembersInjector
    implements MembersInjector<DrarolioListPresenter> {
  /**
   * Passed to BasePresenter_MembersInjector.injectMContext rather than read directly here.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Passed to AppBasePresenter_MembersInjector.injectBaseDynamicRepository rather than read
   * directly here.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  /**
   * Each parameter has its own Provider type, so swapping two arguments in a call does not
   * compile.
   */
  public DrarolioListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
    this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  /**
   * Static entry point the component uses; it only forwards to the constructor.
   */
  public static MembersInjector<DrarolioListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new DrarolioListPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        drarolioRepositoryProvider,
        mSearchHistoryBeanGreenDaoProvider,
        mAllAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(DrarolioListPresenter instance) {
    // Rejects a null presenter before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first: the context, then injectSetupListeners, then the AppBasePresenter
    // repository. Keep this order if fields are added, so the class hierarchy is filled from the
    // top down.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // These three fields belong to DrarolioListPresenter itself. Each gets whatever its provider
    // returns on this call.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
    // A provider that throws stops the method midway: fields assigned above keep their new values
    // and the ones below stay as they were.
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDaoProvider.get();
  }
}
