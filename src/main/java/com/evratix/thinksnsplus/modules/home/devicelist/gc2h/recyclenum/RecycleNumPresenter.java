/*
 * Presenter for the number-picker screen. It adds nothing beyond AppBasePresenter except taking
 * the contract view passed in by injection.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class RecycleNumPresenter extends AppBasePresenter<RecycleNumContract.View>
    implements RecycleNumContract.Presenter {

  @Inject
  public RecycleNumPresenter(RecycleNumContract.View rootView) {
    super(rootView);
  }
}
