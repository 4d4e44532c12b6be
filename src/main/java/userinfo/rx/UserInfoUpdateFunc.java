package userinfo.rx;

import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter;

import rx.functions.Func1;

/**
 * Hands the task params and the emitted value to the presenter, then returns the original payload.
 */
public final class UserInfoUpdateFunc implements Func1<Object, Object> {
    public final UserInfoPresenter presenter;
    /**
     * The same params object is passed on every call of this instance.
     */
    public final UpdateUserInfoTaskParams updateUserInfoTaskParams;

    public UserInfoUpdateFunc(UserInfoPresenter presenter, UpdateUserInfoTaskParams updateUserInfoTaskParams) {
        this.presenter = presenter;
        this.updateUserInfoTaskParams = updateUserInfoTaskParams;
    }

    @Override
    public Object call(Object payload) {
        presenter.updateUserInfo(updateUserInfoTaskParams, payload);
        return payload;
    }
}
