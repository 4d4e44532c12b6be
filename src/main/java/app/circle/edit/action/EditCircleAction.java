/*
 * Stateless Func1 singleton: the incoming Observable goes to
 * EditCirclePresenter.processEditObservable and the same reference comes back out.
 */
package app.circle.edit.action;

import com.evratix.thinksnsplus.modules.circle.edit.EditCirclePresenter;

import rx.Observable;
import rx.functions.Func1;

/**
 * 修改圈子
 */
public final class EditCircleAction implements Func1 {
    public static final EditCircleAction INSTANCE = new EditCircleAction();

    private EditCircleAction() {
    }

    @Override
    public final Object call(Object obj) {
        // A non-Observable input fails here with ClassCastException before the presenter is
        // reached.
        Observable observable = (Observable) obj;
        EditCirclePresenter.processEditObservable(observable);
        return observable;
    }
}
