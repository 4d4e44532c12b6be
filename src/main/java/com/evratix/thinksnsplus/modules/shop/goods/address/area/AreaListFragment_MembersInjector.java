/*
 * Injects AreaListFragment by setting its presenter field directly from the provider when the
 * area-list component's inject method runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaListFragment_MembersInjector implements MembersInjector<AreaListFragment> {
  private final Provider<AreaListPresenter> mAreaListPresenterProvider;

  public AreaListFragment_MembersInjector(Provider<AreaListPresenter> mAreaListPresenterProvider) {  
    this.mAreaListPresenterProvider = mAreaListPresenterProvider;
  }

  @Override
  public void injectMembers(AreaListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mAreaListPresenter must be visible to this class. Each call
    // asks the provider again, and in the component that provider returns the same cached
    // presenter.
    instance.mAreaListPresenter = mAreaListPresenterProvider.get();
  }

  public static MembersInjector<AreaListFragment> create(Provider<AreaListPresenter> mAreaListPresenterProvider) {  
    return new AreaListFragment_MembersInjector(mAreaListPresenterProvider);
  }
}
