/*
 * Func1 that calls the presenter's handleAuthPairList with a stored AuthBean and each incoming
 * list, then emits the AuthBean in place of the list.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class RegisterAuthPairListFunc implements Func1 {
    public final AuthBean authBean;
    public final RegisterPresenter presenter;

    /**
     * Both references are kept as given and reused on every call.
     */
    public RegisterAuthPairListFunc(RegisterPresenter presenter, AuthBean authBean) {
        this.presenter = presenter;
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object userTagBeanList) {
        presenter.handleAuthPairList(authBean, (List) userTagBeanList);
        return authBean;
    }
}
