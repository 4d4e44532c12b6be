/*
 * Func1 bound to one AuthBean: the emitted list and that bean go to
 * LoginPresenter.processAuthList, and the bean, not the list, is what the stream emits next.
 */
package app.login.action;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * 登录，列表处理
 */
public final class LoginAuthListAction implements Func1 {
    /**
     * Every call returns this same instance.
     */
    private final AuthBean authBean;

    public LoginAuthListAction(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object permissions) {
        LoginPresenter.processAuthList(authBean, (List) permissions);
        return authBean;
    }
}
