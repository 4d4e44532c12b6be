/*
 * Supplies SearchHistoryBeanGreenDaoImpl to Dagger by constructing it with the provider's
 * Application and passing it through the members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SearchHistoryBeanGreenDaoImpl_Factory implements Factory<SearchHistoryBeanGreenDaoImpl> {
  private final MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public SearchHistoryBeanGreenDaoImpl_Factory(MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchHistoryBeanGreenDaoImpl get() {
    // Returns a new object on every call; the Application is read from the provider each time.
    return MembersInjectors.injectMembers(membersInjector, new SearchHistoryBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator that stores both dependencies for use in get.
   */
  public static Factory<SearchHistoryBeanGreenDaoImpl> create(MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new SearchHistoryBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
