/*
 * Func1 that pairs an incoming UserInfoBean with a stored AuthBean through the static
 * RegisterPresenter.handleAuthUser and emits the AuthBean.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import rx.functions.Func1;

public final class RegisterAuthUserFunc implements Func1 {
    public final AuthBean authBean;

    /**
     * @param authBean 中转的data
     */
    public RegisterAuthUserFunc(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object userInfoBean) {
        // The cast fails with ClassCastException for any other type; null passes the cast.
        RegisterPresenter.handleAuthUser(authBean, (UserInfoBean) userInfoBean);
        return authBean;
    }
}
