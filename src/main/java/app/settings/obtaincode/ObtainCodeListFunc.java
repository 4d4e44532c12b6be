/*
 * Func1 that passes a stored AuthBean and an incoming list to the static
 * ObtainCodePresenter.attachPermissions, then emits the AuthBean.
 */
package app.settings.obtaincode;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode.ObtainCodePresenter;

import java.util.List;

import rx.functions.Func1;

public final class ObtainCodeListFunc implements Func1 {
    public final AuthBean authBean;

    public ObtainCodeListFunc(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object permissions) {
        ObtainCodePresenter.attachPermissions(authBean, (List) permissions);
        // The list stops here; only the AuthBean continues downstream.
        return authBean;
    }
}
