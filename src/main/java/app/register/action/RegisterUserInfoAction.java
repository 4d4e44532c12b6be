/*
 * Func1 bound to one AuthBean; each emitted UserInfoBean goes with it to
 * RegisterPresenter.processUserInfo and the AuthBean is returned, mapping user info to auth data.
 */
package app.register.action;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import rx.functions.Func1;

/**
 * 注册，用户信息处理
 */
public final class RegisterUserInfoAction implements Func1 {
    /**
     * Captured once; every call returns this same reference.
     */
    private final AuthBean authBean;

    public RegisterUserInfoAction(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object userInfo) {
        RegisterPresenter.processUserInfo(authBean, (UserInfoBean) userInfo);
        return authBean;
    }
}
