/*
 * Produces AreaListPresenter objects by constructing one around the current contract view and then
 * running the members injector over it. The area-list component wraps this factory in DoubleCheck,
 * so it is invoked at most once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AreaListPresenter_Factory implements Factory<AreaListPresenter> {
  private final MembersInjector<AreaListPresenter> areaListPresenterMembersInjector;
  private final Provider<AreaListContract.View> rootViewProvider;

  public AreaListPresenter_Factory(
      MembersInjector<AreaListPresenter> areaListPresenterMembersInjector, 
      Provider<AreaListContract.View> rootViewProvider) {  
    this.areaListPresenterMembersInjector = areaListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AreaListPresenter get() {  
    // The view is fetched first. In the component, the view provider rejects null, so a presenter
    // is never constructed there without a view.
    return MembersInjectors.injectMembers(areaListPresenterMembersInjector, new AreaListPresenter(rootViewProvider.get()));
  }

  public static Factory<AreaListPresenter> create(
      MembersInjector<AreaListPresenter> areaListPresenterMembersInjector, 
      Provider<AreaListContract.View> rootViewProvider) {  
    return new AreaListPresenter_Factory(areaListPresenterMembersInjector, rootViewProvider);
  }
}
