/*
 * Fills the injectable fields of an already constructed SendCertificationPresenter. The base-class
 * fields come first, through the BasePresenter and AppBasePresenter injector helpers, then this
 * class's two fields. Each injection calls get() once on every provider it holds. Whether
 * instances are shared therefore depends on how those providers are bound.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCertificationPresenter_MembersInjector implements MembersInjector<SendCertificationPresenter> {
  /**
   * Each of these four providers is read once per injectMembers call, in the order it is declared.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  public SendCertificationPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserCertificationInfoGreenDaoProvider = mUserCertificationInfoGreenDaoProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  public static MembersInjector<SendCertificationPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new SendCertificationPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserCertificationInfoGreenDaoProvider, mUpLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(SendCertificationPresenter instance) {
    // Rejects a null target before any provider is touched, so a null call leaves no provider side
    // effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent class's members are set before the subclass's own, so they are already in place
    // when this class's fields are assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // No provider is passed, so this step works on the instance alone rather than injecting a
    // dependency.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Assigned directly rather than through the static helpers below, with the same effect.
    instance.mUserCertificationInfoGreenDao = mUserCertificationInfoGreenDaoProvider.get();
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
  }

  /**
   * Sets just this one field from its provider, as injectMembers does. It has no null check, so a
   * null instance fails on the field write.
   */
  public static void injectMUserCertificationInfoGreenDao(
      SendCertificationPresenter instance,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider) {
    instance.mUserCertificationInfoGreenDao =
        mUserCertificationInfoGreenDaoProvider.get();
  }

  /**
   * Same pattern as the helper above, for the upload repository field alone.
   */
  public static void injectMUpLoadRepository(
      SendCertificationPresenter instance, Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
  }
}
