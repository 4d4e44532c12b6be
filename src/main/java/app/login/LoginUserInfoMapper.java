/*
 * RxJava Func1 that casts each emitted value to UserInfoBean, passes it with the held AuthBean to
 * LoginPresenter.fillUserInfo, and emits the AuthBean rather than the user info.
 */
package app.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import rx.functions.Func1;

public final class LoginUserInfoMapper implements Func1 {
  public final AuthBean authBean;

  public LoginUserInfoMapper(AuthBean authBean) {
    this.authBean = authBean;
  }

  @Override
  public final Object call(Object userInfo) {
    LoginPresenter.fillUserInfo(authBean, (UserInfoBean) userInfo);
    return authBean;
  }
}
