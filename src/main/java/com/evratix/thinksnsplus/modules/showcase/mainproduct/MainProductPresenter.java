/*
 * Presenter for the main product view; it only passes the injected view to AppBasePresenter and
 * adds no behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class MainProductPresenter extends AppBasePresenter<MainProductContract.View>
    implements MainProductContract.Presenter {

  @Inject
  public MainProductPresenter(MainProductContract.View rootView) {
    super(rootView);
  }

}
