/*
 * Sets the presenter on a MessageReviewActivity by passing the activity and the presenter provider
 * it was created with to BaseActivity_MembersInjector, which does the actual assignment.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReviewActivity_MembersInjector implements MembersInjector<MessageReviewActivity> {
  private final Provider<MessageReviewPresenter> mPresenterProvider;

  public MessageReviewActivity_MembersInjector(Provider<MessageReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageReviewActivity> create(
      Provider<MessageReviewPresenter> mPresenterProvider) {
    return new MessageReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageReviewActivity instance) {
    // Rejects a null activity with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than an instance. In this component that provider is the
    // cached presenter provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
