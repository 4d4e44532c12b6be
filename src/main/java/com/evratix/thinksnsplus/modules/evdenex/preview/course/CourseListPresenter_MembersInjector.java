/*
 * Fills the inherited fields of a CourseListPresenter after it is constructed: the application
 * context and the dynamic repository, with a listener setup step between them. Both values are
 * taken from their providers on each call, and a null presenter is rejected before anything is
 * set.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

   public final class CourseListPresenter_MembersInjector implements MembersInjector<CourseListPresenter> {
  /**
   * Supplies the Application that BasePresenter_MembersInjector sets as the presenter's context.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the repository that AppBasePresenter_MembersInjector sets after listener setup.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public CourseListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * The course list component builds this injector through this method, passing its two providers.
   */
  public static MembersInjector<CourseListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CourseListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set first, then injectSetupListeners runs, then the repository is set. Keep this
    // order when adding steps.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
