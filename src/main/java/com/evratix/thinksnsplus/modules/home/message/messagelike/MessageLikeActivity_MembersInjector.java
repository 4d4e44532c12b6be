/*
 * Injects the presenter field an activity inherits from BaseActivity, taking the
 * MessageLikePresenter from the provider given when this injector is created.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLikeActivity_MembersInjector implements MembersInjector<MessageLikeActivity> {
  private final Provider<MessageLikePresenter> mPresenterProvider;

  public MessageLikeActivity_MembersInjector(Provider<MessageLikePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MessageLikeActivity instance) {
    // A null activity is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's DoubleCheck provider, repeated injections hand out the same presenter
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<MessageLikeActivity> create(
      Provider<MessageLikePresenter> mPresenterProvider) {
    return new MessageLikeActivity_MembersInjector(mPresenterProvider);
  }
}
