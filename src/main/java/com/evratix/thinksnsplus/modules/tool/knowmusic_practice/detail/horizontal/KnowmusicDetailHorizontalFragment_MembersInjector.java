/*
 * Assigns the fragment's mPresenter from a presenter provider and takes a fresh value from that
 * provider on each injection. injectMembers throws NullPointerException for a null fragment before
 * touching the provider.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowmusicDetailHorizontalFragment_MembersInjector
    implements MembersInjector<KnowmusicDetailHorizontalFragment> {
  /**
   * Set once in the constructor and read on every injection, so a single injector can serve many
   * fragments.
   */
  private final Provider<KnowmusicDetailHorizontalPresenter> mPresenterProvider;

  public KnowmusicDetailHorizontalFragment_MembersInjector(
      Provider<KnowmusicDetailHorizontalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KnowmusicDetailHorizontalFragment> create(
      javax.inject.Provider<KnowmusicDetailHorizontalPresenter> mPresenterProvider) {
    return new KnowmusicDetailHorizontalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KnowmusicDetailHorizontalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static variant has no null check of its own. A null instance fails with
   * NullPointerException at the field assignment, after the provider has already been asked for a
   * presenter.
   */
  public static void injectMPresenter(
      KnowmusicDetailHorizontalFragment instance,
      javax.inject.Provider<KnowmusicDetailHorizontalPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
