/*
 * Func1 that binds each incoming list to an AuthBean through the presenter's bindAuthList, then
 * emits that AuthBean instead of the list.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class RegisterAuthListBindFunc implements Func1 {
    public final AuthBean authBean;
    public final RegisterPresenter presenter;

    /**
     * @param authBean 中转的data
     */
    public RegisterAuthListBindFunc(RegisterPresenter presenter, AuthBean authBean) {
        this.presenter = presenter;
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object tags) {
        presenter.bindAuthList(authBean, (List) tags);
        // The list is consumed here; only the AuthBean moves on down the chain.
        return authBean;
    }
}
