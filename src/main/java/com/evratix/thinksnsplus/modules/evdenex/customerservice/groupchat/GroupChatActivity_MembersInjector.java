/*
 * Injects a GroupChatActivity by passing it and the presenter provider to the base activity's
 * injector; the component builds this class through the static create call.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupChatActivity_MembersInjector implements MembersInjector<GroupChatActivity> {
  private final Provider<GroupChatPresenter> mPresenterProvider;

  public GroupChatActivity_MembersInjector(Provider<GroupChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupChatActivity> create(
      Provider<GroupChatPresenter> mPresenterProvider) {
    return new GroupChatActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(GroupChatActivity instance) {
    // Rejects a null activity with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base activity's presenter is injected; this class adds no fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
