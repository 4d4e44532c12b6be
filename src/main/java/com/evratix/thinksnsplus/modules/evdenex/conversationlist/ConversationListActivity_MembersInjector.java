/*
 * Sets the presenter field declared by the base activity on a ConversationListActivity, using a
 * provider given at creation.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListActivity_MembersInjector implements MembersInjector<ConversationListActivity> {
  private final Provider<com.evratix.thinksnsplus.modules.evdenex.conversationlist.ConversationListPresenter> mPresenterProvider;

  public ConversationListActivity_MembersInjector(
      Provider<ConversationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationListActivity> create(
      Provider<ConversationListPresenter> mPresenterProvider) {
    return new ConversationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationListActivity instance) {
    // Fails before touching any field when the instance is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a value; the base activity's injector calls it to get
    // the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
