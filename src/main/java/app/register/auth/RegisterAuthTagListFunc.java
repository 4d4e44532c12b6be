/*
 * Func1 that hands a stored AuthBean and an incoming list to the static
 * RegisterPresenter.handleAuthTagList, then returns the AuthBean.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class RegisterAuthTagListFunc implements Func1 {
    public final AuthBean authBean;

    /**
     * @param authBean 中转的data
     */
    public RegisterAuthTagListFunc(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object tagBeanList) {
        // A non-List argument throws ClassCastException before the handler runs.
        RegisterPresenter.handleAuthTagList(authBean, (List) tagBeanList);
        return authBean;
    }
}
