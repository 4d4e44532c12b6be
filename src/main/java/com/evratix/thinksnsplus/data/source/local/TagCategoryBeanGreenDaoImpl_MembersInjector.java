/*
 * Fills the mUserTagBeanGreenDao field of a TagCategoryBeanGreenDaoImpl from a provider. The
 * factory calls injectMembers right after constructing the object; the static
 * injectUserTagBeanGreenDao sets the same field directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagCategoryBeanGreenDaoImpl_MembersInjector implements MembersInjector<TagCategoryBeanGreenDaoImpl> {
  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  public TagCategoryBeanGreenDaoImpl_MembersInjector(Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider) {
    this.userTagBeanGreenDaoImplProvider = userTagBeanGreenDaoImplProvider;
  }

  public static MembersInjector<TagCategoryBeanGreenDaoImpl> create(Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider) {
    return new TagCategoryBeanGreenDaoImpl_MembersInjector(userTagBeanGreenDaoImplProvider);
  }

  /**
   * Rejects a null target with a NullPointerException before touching the field.
   */
  @Override
  public void injectMembers(TagCategoryBeanGreenDaoImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field receives whatever the provider returns now; whether that is a shared or fresh
    // object depends on the provider.
    instance.mUserTagBeanGreenDao = userTagBeanGreenDaoImplProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check on the instance.
   */
  public static void injectUserTagBeanGreenDao(TagCategoryBeanGreenDaoImpl instance, Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider) {
    instance.mUserTagBeanGreenDao = userTagBeanGreenDaoImplProvider.get();
  }
}
