/*
 * Builds AddGoodsAddressPresenter instances: each get() fetches the view, passes it to the
 * constructor, then runs the members injector on the new object. The component wraps this factory
 * in DoubleCheck, so within one component it runs at most once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddGoodsAddressPresenter_Factory implements Factory<AddGoodsAddressPresenter> {
  private final MembersInjector<AddGoodsAddressPresenter> addGoodsAddressPresenterMembersInjector;
  private final Provider<AddGoodsAddressContract.View> rootViewProvider;

  public AddGoodsAddressPresenter_Factory(
      MembersInjector<AddGoodsAddressPresenter> addGoodsAddressPresenterMembersInjector, 
      Provider<AddGoodsAddressContract.View> rootViewProvider) {  
    this.addGoodsAddressPresenterMembersInjector = addGoodsAddressPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddGoodsAddressPresenter get() {  
    // Constructor injection comes first and member injection second, so the context and repository
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(addGoodsAddressPresenterMembersInjector, new AddGoodsAddressPresenter(rootViewProvider.get()));
  }

  public static Factory<AddGoodsAddressPresenter> create(
      MembersInjector<AddGoodsAddressPresenter> addGoodsAddressPresenterMembersInjector, 
      Provider<AddGoodsAddressContract.View> rootViewProvider) {  
    return new AddGoodsAddressPresenter_Factory(addGoodsAddressPresenterMembersInjector, rootViewProvider);
  }
}
