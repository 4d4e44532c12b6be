/*
 * Fills the injectable fields of an already constructed TangoMoreTrackPresenter from three
 * providers held since creation. injectMembers runs the base presenter's steps first, then sets
 * the app-level repository, then this class's own upload repository field, so inherited fields are
 * set before the subclass field. injectMIUploadRepository sets only that last field, for callers
 * that handle the rest themselves.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMoreTrackPresenter_MembersInjector
    implements MembersInjector<TangoMoreTrackPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public TangoMoreTrackPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoMoreTrackPresenter instance) {
    // Rejecting null up front makes the failure name its cause instead of surfacing as a bare
    // dereference inside one of the helpers below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each injection calls get() on the provider, so whether presenters share one repository
    // depends on the provider supplied.
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  public static MembersInjector<TangoMoreTrackPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new TangoMoreTrackPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }

  /**
   * Same assignment as the last step of injectMembers; instance must be non-null, because no check
   * is made here.
   */
  public static void injectMIUploadRepository(
      TangoMoreTrackPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
