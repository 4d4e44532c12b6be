/*
 * Func1 that passes an emitted UserInfoBean with its held AuthBean to
 * LoginPresenter.processUserInfo, then emits the AuthBean, turning a user-info stream into an auth
 * stream.
 */
package app.login.action;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import rx.functions.Func1;

/**
 * 登录，用户信息处理
 */
public final class LoginUserInfoAction implements Func1 {
    private final AuthBean authBean;

    public LoginUserInfoAction(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object userInfo) {
        // The cast requires a UserInfoBean; other types throw ClassCastException.
        LoginPresenter.processUserInfo(authBean, (UserInfoBean) userInfo);
        return authBean;
    }
}
