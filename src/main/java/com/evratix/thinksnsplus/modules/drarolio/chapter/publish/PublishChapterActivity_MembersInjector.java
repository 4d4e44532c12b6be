/*
 * Injects an activity's presenter field from a provider, for use by the component's inject method.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishChapterActivity_MembersInjector
    implements MembersInjector<PublishChapterActivity> {
  private final Provider<PublishChapterPresenter> mPresenterProvider;

  public PublishChapterActivity_MembersInjector(
      Provider<PublishChapterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishChapterActivity> create(
      Provider<PublishChapterPresenter> mPresenterProvider) {
    return new PublishChapterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishChapterActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity type, so the base injector sets it, taking
    // an instance from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
