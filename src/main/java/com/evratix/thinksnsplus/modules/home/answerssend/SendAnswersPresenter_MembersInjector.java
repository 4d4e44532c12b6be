/*
 * Fills the injectable fields of an already constructed SendAnswersPresenter from three providers:
 * the application context, the dynamic repository and the upload repository. Base-class injectors
 * set the inherited fields, and only the upload repository field is assigned directly here. Each
 * call to injectMembers reads every provider again.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendAnswersPresenter_MembersInjector
  implements MembersInjector<SendAnswersPresenter> {
  /**
   * The providers themselves are kept, not their values, so each injection takes whatever they
   * supply at that moment.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public SendAnswersPresenter_MembersInjector(Provider<Application> mContextProvider,
                                              Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  /**
   * Fields are filled from base class down: context, then injectSetupListeners, then the dynamic
   * repository, then the upload repository. injectSetupListeners runs only after mContext is set.
   */
  @Override
  public void injectMembers(SendAnswersPresenter instance) {
    // A null instance is rejected up front, so no base injector is ever reached with it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance,mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,mBaseDynamicRepositoryProvider);
    // Written straight to the field, so mIUploadRepository must stay visible to this package for
    // this line to compile.
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  /**
   * The second parameter is named differently from the constructor's, but it is passed in the same
   * position, so it still lands in mBaseDynamicRepositoryProvider.
   */
  public static MembersInjector<SendAnswersPresenter> create(Provider<Application> mContextProvider,
                                                             Provider<BaseDynamicRepository> mDynamicRepositoryProvider,Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new SendAnswersPresenter_MembersInjector(mContextProvider,mDynamicRepositoryProvider,mIUploadRepositoryProvider);
  }

  /**
   * Sets only the upload repository field, without the null check or the base-class steps that
   * injectMembers performs.
   */
  public static void injectMIUploadRepository(SendAnswersPresenter instance,
                                              Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
