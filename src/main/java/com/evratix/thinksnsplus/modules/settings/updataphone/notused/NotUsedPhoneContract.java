/*
 * Pairs the View and Presenter for the third-party account screen. The presenter loads the bound
 * platforms, checks whether a third-party login is registered, and binds or unbinds. The view
 * declares a callback for each of those outcomes, and the fragment uses the platform strings "qq"
 * and "wechat".
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface NotUsedPhoneContract {
  interface View extends IBaseView<Presenter>{
    void updateBindStatus(List<String> list); //更新状态
    void onSuccessCHECK(AuthBean authBean,String type, String access_token,String name, String icon);//判断注册成功
    void onFaileCHECK(                     String type, String access_token,String openid,String name, String icon);//判断注册失败

    void unBindThirdSuccess(String type); //解绑成功
    void bindThirdSuccess(String type); //绑定成功
    void bindThirdFaile(String type); //绑定失败

    /**
     * onSucess and onErrors carry TiXianBean lists and messages, and the fragment leaves both
     * empty.
     */
    void onSucess(List<TiXianBean>mList);
    void onErrors(String msg);
  }


  interface Presenter extends IBaseTouristPresenter{
    void getBindSocialAcounts();
    void checkThridIsRegitser(String action, String access_token,String name,String iconurl);
    /**
          * 绑定或者解绑第三方账号
          * @param platform 第三方标识
          * @param access_token 第三方登录成功后，返回的 access_token
          * @param isBind 是否是绑定操作
     */
    void bindOrUnbindThirdAccount(String platform, String access_token, boolean isBind,String name,String iconurl);
  }
}
