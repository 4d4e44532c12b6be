/*
 * Assigns the qaClient field of a QARepository from a QAClient provider, queried once per
 * injectMembers call. QARepository_Factory depends on an injector like this one, because the
 * repository's constructor takes no arguments.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QARepository_MembersInjector implements MembersInjector<QARepository> {
  private final Provider<QAClient> qaClientProvider;

  public QARepository_MembersInjector(Provider<QAClient> qaClientProvider) {
    this.qaClientProvider = qaClientProvider;
  }

  public static MembersInjector<QARepository> create(Provider<QAClient> qaClientProvider) {
    return new QARepository_MembersInjector(qaClientProvider);
  }

  @Override
  public void injectMembers(QARepository instance) {
    // A null target is rejected before the provider is asked for a QAClient.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.qaClient = qaClientProvider.get();
  }
}
