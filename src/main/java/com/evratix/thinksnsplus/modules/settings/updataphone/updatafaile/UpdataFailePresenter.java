/*
 * Fetches the user token for the update-failure screen. getUserToken subscribes to the system
 * repository's token request and passes each success to the view's onSuccessUserToken. Only
 * onSuccess is overridden, so failures go to whatever BaseSubscribeForV2 does by default.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;

import javax.inject.Inject;

public class UpdataFailePresenter extends AppBasePresenter<UpdataFaileContract.View>
        implements UpdataFaileContract.Presenter {
  @Inject
  public UpdataFailePresenter(UpdataFaileContract.View rootView) {
    super(rootView);
  }

  @Override
  public void getUserToken() {
    mSystemRepository.getUserToken()
            .subscribe(new BaseSubscribeForV2<UserTokenBean>(){
              @Override
              public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
              }
            });
  }
}
