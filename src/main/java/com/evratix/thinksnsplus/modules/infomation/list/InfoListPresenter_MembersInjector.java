/*
 * Fills a presenter's inherited and own fields after construction, using four providers. The
 * Application goes to the base context, the dynamic repository goes to the app-level base, and the
 * info repository and advert DAO go to the presenter's own fields. The presenter factory calls
 * this right after the constructor, so the view is already set by then.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoListPresenter_MembersInjector
    implements MembersInjector<InfoListPresenter> {
  /**
   * This is handed whole to the base class injector rather than resolved here, so when get is
   * called is left to that injector.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  public InfoListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<InfoListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new InfoListPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mInfoRepositoryProvider,
        mAllAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(InfoListPresenter instance) {
    // A null instance is rejected before any provider is touched, so a failed call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is kept from the base class outward: the context is set first, then injectSetupListeners
    // runs, then the AppBasePresenter repository, and this class's own fields come last. Whatever
    // injectSetupListeners does can rely on the context already being set, but not on the repositories.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // These two fields are assigned directly, so they must be non-private and reachable from this
    // package; each injection calls get once for each of them.
    instance.mInfoRepository = mInfoRepositoryProvider.get();
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDaoProvider.get();
  }
}
