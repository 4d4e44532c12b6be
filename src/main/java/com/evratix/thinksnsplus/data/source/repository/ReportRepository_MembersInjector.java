/*
 * Sets the qaClient field of a ReportRepository from a QAClient provider. injectMembers checks the
 * target for null and is the step a factory runs after construction. The static injectQaClient
 * makes the same assignment for a caller that holds its own instance and provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportRepository_MembersInjector implements MembersInjector<ReportRepository> {
  private final Provider<QAClient> qaClientProvider;

  public ReportRepository_MembersInjector(Provider<QAClient> qaClientProvider) {
    this.qaClientProvider = qaClientProvider;
  }

  public static MembersInjector<ReportRepository> create(Provider<QAClient> qaClientProvider) {
    return new ReportRepository_MembersInjector(qaClientProvider);
  }

  @Override
  public void injectMembers(ReportRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.qaClient = qaClientProvider.get();
  }

  public static void injectQaClient(ReportRepository instance, Provider<QAClient> qaClientProvider) {
    instance.qaClient = qaClientProvider.get();
  }
}
