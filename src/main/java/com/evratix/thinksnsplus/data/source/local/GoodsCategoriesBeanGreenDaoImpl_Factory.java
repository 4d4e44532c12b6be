/*
 * Dagger factory for GoodsCategoriesBeanGreenDaoImpl. Each get() asks the provider for the
 * Application, constructs a new wrapper with it, runs the members injector on it and returns it.
 * create() is the static builder of the factory.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GoodsCategoriesBeanGreenDaoImpl_Factory implements Factory<GoodsCategoriesBeanGreenDaoImpl> {
  private final MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public GoodsCategoriesBeanGreenDaoImpl_Factory(MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDaoImpl get() {
    // Nothing is cached, so repeated get() calls create distinct wrappers, each calling
    // JsonCacheStore.get with its own stored context.
    return MembersInjectors.injectMembers(membersInjector, new GoodsCategoriesBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<GoodsCategoriesBeanGreenDaoImpl> create(MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new GoodsCategoriesBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
