/*
 * Dagger factory that builds a new AfterSalesMainPresenter on every get call. It takes the view
 * from rootViewProvider and passes it to the constructor, then runs the members injector on the
 * new instance. Injected fields such as mIUploadRepository are therefore set only after the
 * constructor has returned, and the presenter is returned fully injected.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AfterSalesMainPresenter_Factory
  implements Factory<AfterSalesMainPresenter>
{
  /**
   * Run after construction to fill the presenter's injected fields.
   */
  private final MembersInjector<AfterSalesMainPresenter> afterSalesMainPresenterMembersInjector;
  private final Provider<AfterSalesMainContract.View> rootViewProvider;
  
  public AfterSalesMainPresenter_Factory(MembersInjector<AfterSalesMainPresenter> afterSalesMainPresenterMembersInjector, Provider<AfterSalesMainContract.View> rootViewProvider)
  {
    this.afterSalesMainPresenterMembersInjector = afterSalesMainPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }
  
  public static Factory<AfterSalesMainPresenter> create(MembersInjector<AfterSalesMainPresenter> injector, Provider<AfterSalesMainContract.View> provider)
  {
    return new AfterSalesMainPresenter_Factory(injector, provider);
  }
  
  public AfterSalesMainPresenter get()
  {
    return MembersInjectors.injectMembers(this.afterSalesMainPresenterMembersInjector, new AfterSalesMainPresenter(this.rootViewProvider.get()));
  }
}
