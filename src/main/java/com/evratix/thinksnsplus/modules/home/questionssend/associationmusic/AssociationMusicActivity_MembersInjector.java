/*
 * Fills an activity's presenter field from a provider. The provider is stored at construction, and
 * each injection call first rejects a null activity before handing the work to the base activity
 * injector.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AssociationMusicActivity_MembersInjector
        implements MembersInjector<AssociationMusicActivity> {
  /**
   * The stored provider supplies the presenter whenever injectMembers runs.
   */
  private final Provider<AssociationMusicPresenter> mPresenterProvider;

  public AssociationMusicActivity_MembersInjector(
      Provider<AssociationMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssociationMusicActivity> create(
      Provider<AssociationMusicPresenter> mPresenterProvider) {
    return new AssociationMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssociationMusicActivity instance) {
    // A null activity fails here with this message, before reaching the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base activity injector receives the provider itself and does the field assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
