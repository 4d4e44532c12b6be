/*
 * Sets the presenter field on the horizontal practice activity by passing its provider to the base
 * activity's presenter injector.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class KnowmusicPracticeHorizontalActivity_MembersInjector
    implements MembersInjector<KnowmusicPracticeHorizontalActivity> {
  private final Provider<KnowmusicPracticeHorizontalPresenter> mPresenterProvider;

  public KnowmusicPracticeHorizontalActivity_MembersInjector(
      Provider<KnowmusicPracticeHorizontalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KnowmusicPracticeHorizontalActivity> create(
      Provider<KnowmusicPracticeHorizontalPresenter> mPresenterProvider) {
    return new KnowmusicPracticeHorizontalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KnowmusicPracticeHorizontalActivity instance) {
    // Throws NullPointerException with this message if asked to inject into a null activity.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
