/*
 * Sets the presenter on an OriginalityArrangerActivity by passing its provider to
 * BaseActivity_MembersInjector.injectMPresenter; DaggerOriginalityArrangerComponent creates it
 * through create, handing in the presenter provider.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OriginalityArrangerActivity_MembersInjector implements MembersInjector<OriginalityArrangerActivity> {
  // Held unchanged and passed on at each injectMembers call.
  private final Provider<OriginalityArrangerPresenter> mPresenterProvider;

  public OriginalityArrangerActivity_MembersInjector(
      Provider<OriginalityArrangerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OriginalityArrangerActivity> create(
      Provider<OriginalityArrangerPresenter> mPresenterProvider) {
    return new OriginalityArrangerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OriginalityArrangerActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
