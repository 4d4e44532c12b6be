/*
 * Fills the two advert DAO fields of an already constructed SystemRepository, pulling a value from
 * each provider on every injection. injectMembers sets both fields and rejects a null target. The
 * static helpers set one field at a time from a given provider. The fields are assigned directly,
 * so they must stay visible from this package.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemRepository_MembersInjector implements MembersInjector<SystemRepository> {
  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanProvider;

  private final Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanProvider;

  public SystemRepository_MembersInjector(
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanProvider) {
    this.allAdvertListBeanProvider = allAdvertListBeanProvider;
    this.realAdvertListBeanProvider = realAdvertListBeanProvider;
  }

  @Override
  public void injectMembers(SystemRepository instance) {
    // Failing here gives a clear message instead of an anonymous null dereference on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.allAdvertListDao = allAdvertListBeanProvider.get();
    instance.realAdvertListDao = realAdvertListBeanProvider.get();
  }

  public static MembersInjector<SystemRepository> create(
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanProvider) {
    return new SystemRepository_MembersInjector(allAdvertListBeanProvider, realAdvertListBeanProvider);
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null, so a null instance fails
   * on the field write itself.
   */
  public static void injectAllAdvertListBean(SystemRepository instance,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanProvider) {
    instance.allAdvertListDao = allAdvertListBeanProvider.get();
  }

  public static void injectRealAdvertListBean(SystemRepository instance,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanProvider) {
    instance.realAdvertListDao = realAdvertListBeanProvider.get();
  }
}
