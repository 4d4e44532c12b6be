/*
 * Supplies a ChooseAudioListActivity with its presenter: it keeps the presenter provider it was
 * built with and, on each injectMembers call, hands that provider to the base activity's presenter
 * injection.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAudioListActivity_MembersInjector implements MembersInjector<ChooseAudioListActivity> {
  private final Provider<ChooseAudioListPresenter> mPresenterProvider;

  public ChooseAudioListActivity_MembersInjector(
      Provider<ChooseAudioListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseAudioListActivity> create(
      Provider<ChooseAudioListPresenter> mPresenterProvider) {
    return new ChooseAudioListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseAudioListActivity instance) {
    // A null activity is rejected at once with a NullPointerException, before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
