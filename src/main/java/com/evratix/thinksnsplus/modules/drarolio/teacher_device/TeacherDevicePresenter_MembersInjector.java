/*
 * Fills the members a TeacherDevicePresenter inherits from BasePresenter and AppBasePresenter,
 * using the Application and BaseDynamicRepository providers given to create.
 * TeacherDevicePresenter_Factory runs it on each new presenter right after the constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDevicePresenter_MembersInjector
    implements MembersInjector<TeacherDevicePresenter> {
  /**
   * The Application from this provider is written through
   * BasePresenter_MembersInjector.injectMContext.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TeacherDevicePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TeacherDevicePresenter instance) {
    // A null presenter is rejected before any provider is called, so no field is left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class tree: BasePresenter's field, then its injected methods, then
    // AppBasePresenter's repository. Anything run by injectSetupListeners sees mContext set but the
    // repository not yet set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * The arguments follow the constructor's order: the Application provider first, then the
   * repository provider.
   */
  public static MembersInjector<TeacherDevicePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TeacherDevicePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
