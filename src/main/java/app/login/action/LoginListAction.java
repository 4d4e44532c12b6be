/*
 * The incoming list and the held AuthBean go to LoginPresenter.processLoginList, after which the
 * held bean replaces the list downstream.
 */
package app.login.action;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * 登录，处理数据
 */
public final class LoginListAction implements Func1 {
    private final AuthBean authBean;

    public LoginListAction(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object permissions) {
        // A non-List input throws ClassCastException here.
        LoginPresenter.processLoginList(authBean, (List) permissions);
        return authBean;
    }
}
