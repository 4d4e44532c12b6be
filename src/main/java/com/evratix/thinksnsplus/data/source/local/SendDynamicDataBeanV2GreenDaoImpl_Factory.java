/*
 * Makes SendDynamicDataBeanV2GreenDaoImpl for Dagger: get builds it from the Application the
 * provider returns and then lets the members injector fill its fields.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SendDynamicDataBeanV2GreenDaoImpl_Factory implements Factory<SendDynamicDataBeanV2GreenDaoImpl> {
  private final MembersInjector<SendDynamicDataBeanV2GreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public SendDynamicDataBeanV2GreenDaoImpl_Factory(MembersInjector<SendDynamicDataBeanV2GreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendDynamicDataBeanV2GreenDaoImpl get() {
    // Each call yields a distinct instance; nothing is cached by this factory.
    return MembersInjectors.injectMembers(membersInjector, new SendDynamicDataBeanV2GreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator; it only wraps the members injector and Application provider.
   */
  public static Factory<SendDynamicDataBeanV2GreenDaoImpl> create(MembersInjector<SendDynamicDataBeanV2GreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new SendDynamicDataBeanV2GreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
