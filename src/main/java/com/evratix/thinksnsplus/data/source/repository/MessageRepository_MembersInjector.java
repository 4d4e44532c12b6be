/*
 * Fills the injected fields of an already-built MessageRepository from four Dagger providers. The
 * providers are stored once in the constructor. Each injectMembers call then asks every provider
 * for a value, so whether repositories share dependencies depends on how those providers are
 * scoped. The static inject methods each set one field, for callers that need a single dependency
 * rather than all four.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<Application> application;

  private final Provider<UserInfoRepository> userInfoRepository;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImpl;

  private final Provider<SystemRepository> systemRepository;

  public MessageRepository_MembersInjector(Provider<Application> application,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImpl,
      Provider<SystemRepository> systemRepository) {
    this.application = application;
    this.userInfoRepository = userInfoRepository;
    this.userInfoBeanGreenDaoImpl = userInfoBeanGreenDaoImpl;
    this.systemRepository = systemRepository;
  }

  public static MembersInjector<MessageRepository> create(Provider<Application> application,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImpl,
      Provider<SystemRepository> systemRepository) {
    return new MessageRepository_MembersInjector(application, userInfoRepository, userInfoBeanGreenDaoImpl, systemRepository);
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    // A null target fails with NullPointerException before any provider is queried, so no provider
    // is called for an invalid target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = application.get();
    instance.userInfoRepository = userInfoRepository.get();
    // The provider is named userInfoBeanGreenDaoImpl but the field it fills is
    // userInfoBeanGreenDao. Renaming either one means updating this line and
    // injectUserInfoBeanGreenDaoImpl together.
    instance.userInfoBeanGreenDao = userInfoBeanGreenDaoImpl.get();
    instance.systemRepository = systemRepository.get();
  }

  /**
   * These static setters have no explicit null check on instance. Each one reads the given
   * provider on every call, just as injectMembers does.
   */
  public static void injectApplication(MessageRepository instance,
      Provider<Application> application) {
    instance.application = application.get();
  }

  public static void injectUserInfoRepository(MessageRepository instance,
      Provider<UserInfoRepository> userInfoRepository) {
    instance.userInfoRepository = userInfoRepository.get();
  }

  public static void injectUserInfoBeanGreenDaoImpl(MessageRepository instance,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImpl) {
    instance.userInfoBeanGreenDao = userInfoBeanGreenDaoImpl.get();
  }

  public static void injectSystemRepository(MessageRepository instance,
      Provider<SystemRepository> systemRepository) {
    instance.systemRepository = systemRepository.get();
  }
}
