package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds TagCategoryBeanGreenDaoImpl for Dagger; the members injector passed in here is the step
 * that fills mUserTagBeanGreenDao after construction.
 */
public final class TagCategoryBeanGreenDaoImpl_Factory implements Factory<TagCategoryBeanGreenDaoImpl> {
  private final MembersInjector<TagCategoryBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public TagCategoryBeanGreenDaoImpl_Factory(MembersInjector<TagCategoryBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TagCategoryBeanGreenDaoImpl get() {
    // Construction comes first and injection second, so the returned object already has its user
    // tag dao set.
    return MembersInjectors.injectMembers(membersInjector, new TagCategoryBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator; the two arguments are kept and used in each get call.
   */
  public static Factory<TagCategoryBeanGreenDaoImpl> create(MembersInjector<TagCategoryBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new TagCategoryBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
