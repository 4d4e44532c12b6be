/*
 * RxJava Func1 that casts each emitted value to AuthBean, passes it to the presenter's handleAuth,
 * and returns that same input object downstream.
 */
package app.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import rx.functions.Func1;

public final class LoginAuthMapper implements Func1 {
  public final LoginPresenter presenter;

  public LoginAuthMapper(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object call(Object authBean) {
    presenter.handleAuth((AuthBean) authBean);
    return authBean;
  }
}
