/*
 * Sets the three field dependencies of a BaseFriendsRepository once the object has been
 * constructed: an UpLoadRepository and the DAO implementations for user info and chat groups.
 * injectMembers sets all three in one pass, each from its own provider. The static inject methods
 * set one field each, for a caller that holds only one provider. The fields are assigned directly,
 * so they have to stay non-private and inside this package.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFriendsRepository_MembersInjector implements MembersInjector<BaseFriendsRepository> {
  private final Provider<UpLoadRepository> upLoadRepositoryProvider;
  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;
  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider;

  public BaseFriendsRepository_MembersInjector(Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider) {
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoImplProvider = userInfoBeanGreenDaoImplProvider;
    this.chatGroupBeanGreenDaoImplProvider = chatGroupBeanGreenDaoImplProvider;
  }

  public static MembersInjector<BaseFriendsRepository> create(Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider) {
    return new BaseFriendsRepository_MembersInjector(upLoadRepositoryProvider, userInfoBeanGreenDaoImplProvider, chatGroupBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(BaseFriendsRepository instance) {
    // A null target is rejected with a NullPointerException before any field is touched, so a bad
    // call never leaves a half-filled object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called afresh on every injection and nothing is cached here. Whether two
    // repositories share one dependency depends on how each provider is scoped.
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoImplProvider.get();
    instance.mChatGroupBeanGreenDao = chatGroupBeanGreenDaoImplProvider.get();
  }

  /**
   * Sets just this one field and skips the null check that injectMembers does, so a null instance
   * fails on the assignment itself.
   */
  public static void injectUpLoadRepository(BaseFriendsRepository instance, Provider<UpLoadRepository> upLoadRepositoryProvider) {
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
  }

  public static void injectUserInfoBeanGreenDao(BaseFriendsRepository instance, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider) {
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoImplProvider.get();
  }

  public static void injectChatGroupBeanGreenDao(BaseFriendsRepository instance, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider) {
    instance.mChatGroupBeanGreenDao = chatGroupBeanGreenDaoImplProvider.get();
  }
}
