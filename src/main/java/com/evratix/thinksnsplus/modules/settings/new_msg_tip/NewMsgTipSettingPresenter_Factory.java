/*
 * Creates a new NewMsgTipSettingPresenter on each get call. The view from the provider goes to the
 * constructor. The members injector then sets the context and repository fields on the new object
 * before it is returned.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewMsgTipSettingPresenter_Factory implements Factory<NewMsgTipSettingPresenter> {
  private final MembersInjector<NewMsgTipSettingPresenter> newMsgTipSettingPresenterMembersInjector;

  private final Provider<NewMsgTipSettingContract.View> rootViewProvider;

  public NewMsgTipSettingPresenter_Factory(MembersInjector<NewMsgTipSettingPresenter> newMsgTipSettingPresenterMembersInjector, Provider<NewMsgTipSettingContract.View> rootViewProvider) {
    this.newMsgTipSettingPresenterMembersInjector = newMsgTipSettingPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewMsgTipSettingPresenter get() {
    // Because injection follows construction, the constructor receives only the view; the injected
    // fields are not yet set while it runs.
    return MembersInjectors.injectMembers(newMsgTipSettingPresenterMembersInjector, new NewMsgTipSettingPresenter(rootViewProvider.get()));
  }

  public static Factory<NewMsgTipSettingPresenter> create(MembersInjector<NewMsgTipSettingPresenter> newMsgTipSettingPresenterMembersInjector, Provider<NewMsgTipSettingContract.View> rootViewProvider) {
    return new NewMsgTipSettingPresenter_Factory(newMsgTipSettingPresenterMembersInjector, rootViewProvider);
  }
}
