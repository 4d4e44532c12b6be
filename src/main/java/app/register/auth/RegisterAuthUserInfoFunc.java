/*
 * Func1 that passes a stored AuthBean and an incoming UserInfoBean to the static
 * RegisterPresenter.handleAuthUserInfo, then returns the AuthBean downstream.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import rx.functions.Func1;

public final class RegisterAuthUserInfoFunc implements Func1 {
    public final AuthBean authBean;

    /**
     * @param authBean 中转的data
     */
    public RegisterAuthUserInfoFunc(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object userInfoBean) {
        RegisterPresenter.handleAuthUserInfo(authBean, (UserInfoBean) userInfoBean);
        // The same AuthBean instance comes out of every call, whatever user arrives.
        return authBean;
    }
}
