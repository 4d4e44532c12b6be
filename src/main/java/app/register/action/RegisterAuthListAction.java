/*
 * Func1 holding an AuthBean: the emitted list and that bean go to
 * RegisterPresenter.processAuthList, and the bean is emitted in place of the list.
 */
package app.register.action;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * 注册，认证数据处理
 */
public final class RegisterAuthListAction implements Func1 {
    /**
     * Shared by all calls, so each call returns this same object.
     */
    private final AuthBean authBean;

    public RegisterAuthListAction(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(Object permissions) {
        RegisterPresenter.processAuthList(authBean, (List) permissions);
        return authBean;
    }
}
