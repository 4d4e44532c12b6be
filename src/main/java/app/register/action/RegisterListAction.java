/*
 * Func1 that hands the incoming list and its held AuthBean to
 * RegisterPresenter.processRegisterList, then returns the held bean rather than the list.
 */
package app.register.action;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * 注册，列表处理
 */
public final class RegisterListAction implements Func1 {
    private final AuthBean authBean;

    public RegisterListAction(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object permissions) {
        // A value that is not a List throws ClassCastException.
        RegisterPresenter.processRegisterList(authBean, (List) permissions);
        return authBean;
    }
}
