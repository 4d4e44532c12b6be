/*
 * Func1 that passes an incoming list along with a stored AuthBean to the static
 * RegisterPresenter.handleAuthList and emits the AuthBean.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class RegisterAuthListFunc implements Func1 {
    public final AuthBean authBean;

    /**
     * @param authBean 中转的data
     */
    public RegisterAuthListFunc(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object permissions) {
        // Static call, so no presenter instance is held.
        RegisterPresenter.handleAuthList(authBean, (List) permissions);
        return authBean;
    }
}
