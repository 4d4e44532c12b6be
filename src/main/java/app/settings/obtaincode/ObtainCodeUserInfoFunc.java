/*
 * Func1 that passes a stored AuthBean and an incoming UserInfoBean to the static
 * ObtainCodePresenter.attachUser, then returns the AuthBean.
 */
package app.settings.obtaincode;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode.ObtainCodePresenter;

import rx.functions.Func1;

public final class ObtainCodeUserInfoFunc implements Func1 {
    public final AuthBean authBean;

    public ObtainCodeUserInfoFunc(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object userInfoBean) {
        // A null argument passes the cast; any other non-UserInfoBean type throws
        // ClassCastException.
        ObtainCodePresenter.attachUser(authBean, (UserInfoBean) userInfoBean);
        return authBean;
    }
}
