/*
 * Sets the three @Inject fields of a SelectFriendsRepository once it has been constructed: the
 * UpLoadRepository and the DAO implementations for user info and chat groups. injectMembers sets
 * all three in one pass, each from its own provider. The static inject methods set a single field
 * for a caller that holds only one provider. Since the fields are assigned directly, they have to
 * stay non-private and inside this package.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectFriendsRepository_MembersInjector implements MembersInjector<SelectFriendsRepository> {
  private final Provider<UpLoadRepository> upLoadRepositoryProvider;
  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;
  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider;

  public SelectFriendsRepository_MembersInjector(Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider) {
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoImplProvider = userInfoBeanGreenDaoImplProvider;
    this.chatGroupBeanGreenDaoImplProvider = chatGroupBeanGreenDaoImplProvider;
  }

  public static MembersInjector<SelectFriendsRepository> create(Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider) {
    return new SelectFriendsRepository_MembersInjector(upLoadRepositoryProvider, userInfoBeanGreenDaoImplProvider, chatGroupBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(SelectFriendsRepository instance) {
    // A null target fails with a NullPointerException before any assignment, so no partly injected
    // object is left behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called afresh on every injection and nothing is cached here.
    // Whether two repositories share a dependency depends on the provider's scope.
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoImplProvider.get();
    instance.mChatGroupBeanGreenDao = chatGroupBeanGreenDaoImplProvider.get();
  }

  /**
   * Sets only this field and has no null check, so a null instance fails on the assignment itself.
   */
  public static void injectUpLoadRepository(SelectFriendsRepository instance, Provider<UpLoadRepository> upLoadRepositoryProvider) {
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
  }

  public static void injectUserInfoBeanGreenDao(SelectFriendsRepository instance, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider) {
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoImplProvider.get();
  }

  public static void injectChatGroupBeanGreenDao(SelectFriendsRepository instance, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider) {
    instance.mChatGroupBeanGreenDao = chatGroupBeanGreenDaoImplProvider.get();
  }
}
