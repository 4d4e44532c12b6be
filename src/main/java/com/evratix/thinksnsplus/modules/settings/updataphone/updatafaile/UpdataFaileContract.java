/*
 * Pairs the view and presenter interfaces of the update-failure screen. The result of the
 * presenter's getUserToken request comes back to the view through onSuccessUserToken.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface UpdataFaileContract {
  // View层接口
  interface View extends IBaseView<Presenter> {
    
    void onSucess(List<TiXianBean> data);

    void onErrors(String msg);
    
    void onSuccessUserToken(UserTokenBean usertoken);

  }
  

  // present层接口
  interface Presenter extends IBaseTouristPresenter {
      void getUserToken();

  }
}
