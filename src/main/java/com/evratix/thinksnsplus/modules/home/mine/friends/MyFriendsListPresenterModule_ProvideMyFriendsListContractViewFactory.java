/*
 * Supplies the friends-list screen's view to the injection graph. On each get call it asks the
 * module it holds for that view, and it stops rather than pass on a null view.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFriendsListPresenterModule_ProvideMyFriendsListContractViewFactory implements Factory<MyFriendsListContract.View> {
  private final MyFriendsListPresenterModule module;

  public MyFriendsListPresenterModule_ProvideMyFriendsListContractViewFactory(MyFriendsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public MyFriendsListContract.View get() {
    // Nothing is cached here, so each get reaches the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMyFriendsListContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyFriendsListContract.View> create(MyFriendsListPresenterModule module) {
    return new MyFriendsListPresenterModule_ProvideMyFriendsListContractViewFactory(module);
  }
}
