/*
 * RxJava Func1 that passes each emitted list, with the held AuthBean, to
 * LoginPresenter.fillRoleList and returns that AuthBean, so the list itself goes no further.
 */
package app.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import java.util.List;

import rx.functions.Func1;

public final class LoginRoleMapper implements Func1 {
  public final AuthBean authBean;

  public LoginRoleMapper(AuthBean authBean) {
    this.authBean = authBean;
  }

  @Override
  public final Object call(Object permissions) {
    LoginPresenter.fillRoleList(authBean, (List) permissions);
    return authBean;
  }
}
