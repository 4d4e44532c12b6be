/*
 * Creates QATopicListBeanGreenDaoImpl for Dagger by building it with the Application from the
 * provider and then running the members injector on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QATopicListBeanGreenDaoImpl_Factory implements Factory<QATopicListBeanGreenDaoImpl> {
  private final MembersInjector<QATopicListBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public QATopicListBeanGreenDaoImpl_Factory(MembersInjector<QATopicListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QATopicListBeanGreenDaoImpl get() {
    // A new instance is made on every call, so nothing is shared between callers through this
    // factory.
    return MembersInjectors.injectMembers(membersInjector, new QATopicListBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator; it keeps both arguments and does no work until get is called.
   */
  public static Factory<QATopicListBeanGreenDaoImpl> create(MembersInjector<QATopicListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new QATopicListBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
