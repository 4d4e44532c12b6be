/*
 * Supplies the select-friends view by asking SelectFriendsPresenterModule on each get, and rejects
 * a null view.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFriendsPresenterModule_ProvideSelectFriendsContractViewFactory
    implements Factory<SelectFriendsContract.View> {
  private final SelectFriendsPresenterModule module;

  public SelectFriendsPresenterModule_ProvideSelectFriendsContractViewFactory(
      SelectFriendsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectFriendsContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // holds a null view, so the error shows here instead of inside the presenter.
    return Preconditions.checkNotNull(
        module.provideSelectFriendsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectFriendsContract.View> create(SelectFriendsPresenterModule module) {
    return new SelectFriendsPresenterModule_ProvideSelectFriendsContractViewFactory(module);
  }
}
