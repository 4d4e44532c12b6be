/*
 * Presenter for the video screen with no behavior of its own; it only passes the view on to
 * AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class LookVideoPresenter extends AppBasePresenter<LookVideoContract.View> implements LookVideoContract.Presenter {

  @Inject
  public LookVideoPresenter(LookVideoContract.View rootView) {
    super(rootView);
  }
}
