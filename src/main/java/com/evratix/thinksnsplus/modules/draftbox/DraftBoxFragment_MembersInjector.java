/*
 * Sets a DraftBoxFragment's mDraftBoxPresenter field from a presenter provider, once per
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.draftbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftBoxFragment_MembersInjector
    implements MembersInjector<DraftBoxFragment> {
  private final Provider<DraftBoxPresenter> mDraftBoxPresenterProvider;

  public DraftBoxFragment_MembersInjector(
      Provider<DraftBoxPresenter> mDraftBoxPresenterProvider) {
    this.mDraftBoxPresenterProvider = mDraftBoxPresenterProvider;
  }

  public static MembersInjector<DraftBoxFragment> create(
      Provider<DraftBoxPresenter> mDraftBoxPresenterProvider) {
    return new DraftBoxFragment_MembersInjector(mDraftBoxPresenterProvider);
  }

  @Override
  public void injectMembers(DraftBoxFragment instance) {
    // A null fragment is rejected before the provider runs, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDraftBoxPresenter = mDraftBoxPresenterProvider.get();
  }

  /**
   * Lets callers inject through a different provider. Unlike injectMembers, it does not check for
   * null, so a null instance fails with a plain NullPointerException on the field write.
   */
  public static void injectMDraftBoxPresenter(
      DraftBoxFragment instance, Provider<DraftBoxPresenter> mDraftBoxPresenterProvider) {
    instance.mDraftBoxPresenter = mDraftBoxPresenterProvider.get();
  }
}
