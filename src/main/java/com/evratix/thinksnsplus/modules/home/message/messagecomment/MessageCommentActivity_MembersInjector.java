/*
 * Sets the presenter field of a MessageCommentActivity through the base activity injector; a null
 * activity throws NullPointerException before anything is set.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentActivity_MembersInjector implements MembersInjector<MessageCommentActivity> {
  private final Provider<MessageCommentPresenter> mPresenterProvider;

  public MessageCommentActivity_MembersInjector(
      Provider<MessageCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCommentActivity> create(
      Provider<MessageCommentPresenter> mPresenterProvider) {
    return new MessageCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a presenter, so which presenter instance ends up in the
    // activity depends on that provider's scope, for example the component's cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
