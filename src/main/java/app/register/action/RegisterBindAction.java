/*
 * Func1 that sends an emitted UserInfoBean plus the held AuthBean to
 * RegisterPresenter.processBindUserInfo, then emits the AuthBean instead of the user info.
 */
package app.register.action;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import rx.functions.Func1;

/**
 * 注册，处理用户信息
 */
public final class RegisterBindAction implements Func1 {
    private final AuthBean authBean;

    public RegisterBindAction(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object userInfo) {
        // Non-UserInfoBean input throws ClassCastException here, before the presenter runs.
        RegisterPresenter.processBindUserInfo(authBean, (UserInfoBean) userInfo);
        return authBean;
    }
}
