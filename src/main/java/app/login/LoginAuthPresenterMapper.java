/*
 * RxJava Func1 that passes each emitted list, with the AuthBean fixed at construction, to the
 * presenter's handleAuthList and emits that AuthBean instead of the list; a non-null value that is
 * not a List throws ClassCastException first.
 */
package app.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import java.util.List;

import rx.functions.Func1;

public final class LoginAuthPresenterMapper implements Func1 {
  public final LoginPresenter presenter;

  public final AuthBean authBean;

  public LoginAuthPresenterMapper(LoginPresenter presenter, AuthBean authBean) {
    this.presenter = presenter;
    this.authBean = authBean;
  }

  @Override
  public final Object call(Object permissions) {
    presenter.handleAuthList(authBean, (List) permissions);
    return authBean;
  }
}
