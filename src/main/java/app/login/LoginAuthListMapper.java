/*
 * RxJava Func1 that passes each emitted list, with the AuthBean held from construction, to
 * LoginPresenter.fillAuthList and emits that same AuthBean instance onward.
 */
package app.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import java.util.List;

import rx.functions.Func1;

public final class LoginAuthListMapper implements Func1 {
  public final AuthBean authBean;

  public LoginAuthListMapper(AuthBean authBean) {
    this.authBean = authBean;
  }

  @Override
  public final Object call(Object permissions) {
    LoginPresenter.fillAuthList(authBean, (List) permissions);
    return authBean;
  }
}
