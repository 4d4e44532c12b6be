/*
 * Sets the presenter field declared in the base activity on a LikeAndVideoActivity. The component
 * above creates this injector with the presenter provider, which builds the presenter from its
 * view and then injects its fields. The actual assignment is done by BaseActivity_MembersInjector,
 * which is given the provider itself.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeAndVideoActivity_MembersInjector implements MembersInjector<LikeAndVideoActivity> {
  private final Provider<LikeAndVideoPresenter> mPresenterProvider;

  public LikeAndVideoActivity_MembersInjector(
      Provider<LikeAndVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LikeAndVideoActivity> create(
      Provider<LikeAndVideoPresenter> mPresenterProvider) {
    return new LikeAndVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LikeAndVideoActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
