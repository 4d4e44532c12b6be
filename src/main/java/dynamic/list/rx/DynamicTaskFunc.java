package dynamic.list.rx;

import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenter;

import rx.functions.Func1;

/**
 * Hands the task params and the emitted value to the presenter, then emits the value unchanged.
 */
public final class DynamicTaskFunc implements Func1<Object, Object> {
    public final DynamicPresenter presenter;
    /**
     * Fixed at construction and passed on every call, so each emission uses the same params.
     */
    public final UpdateUserInfoTaskParams updateUserInfoTaskParams;

    public DynamicTaskFunc(DynamicPresenter presenter, UpdateUserInfoTaskParams updateUserInfoTaskParams) {
        this.presenter = presenter;
        this.updateUserInfoTaskParams = updateUserInfoTaskParams;
    }

    @Override
    public Object call(Object params) {
        presenter.applyUserInfoUpdate(updateUserInfoTaskParams, params);
        return params;
    }
}
