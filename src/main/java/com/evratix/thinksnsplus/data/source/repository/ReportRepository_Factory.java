/*
 * Builds a ReportRepository by passing a ServiceManager from its provider to the constructor, then
 * running the stored MembersInjector. ReportRepository_MembersInjector, for example, sets qaClient
 * that way. The repository thus gets the ServiceManager at construction and the rest afterwards.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final MembersInjector<ReportRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public ReportRepository_Factory(MembersInjector<ReportRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ReportRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ReportRepository(serviceManagerProvider.get()));
  }

  public static Factory<ReportRepository> create(
      MembersInjector<ReportRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new ReportRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
