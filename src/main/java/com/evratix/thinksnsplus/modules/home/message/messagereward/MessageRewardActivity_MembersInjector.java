/*
 * Supplies a MessageRewardActivity with its presenter by handing a MessageRewardPresenter provider
 * to the base activity's injector. DaggerMessageRewardComponent creates it with the presenter
 * provider and calls injectMembers from inject().
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRewardActivity_MembersInjector
    implements MembersInjector<MessageRewardActivity> {
  private final Provider<MessageRewardPresenter> mPresenterProvider;

  public MessageRewardActivity_MembersInjector(
      Provider<MessageRewardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageRewardActivity> create(
      Provider<MessageRewardPresenter> mPresenterProvider) {
    return new MessageRewardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageRewardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter assignment is delegated to BaseActivity_MembersInjector's helper, which receives
    // the provider rather than a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
