/*
 * Func1 that passes an incoming Observable to EditCirclePresenter.handleEditObservable and returns
 * it unchanged for the next operator.
 */
package app.circle.edit;

import com.evratix.thinksnsplus.modules.circle.edit.EditCirclePresenter;

import rx.Observable;
import rx.functions.Func1;

public final class EditCircleObservableFunc implements Func1 {

    public static final EditCircleObservableFunc INSTANCE = new EditCircleObservableFunc();

    @Override
    public final Object call(Object o) {
        // A non-Observable argument throws ClassCastException.
        Observable observable = (Observable) o;
        EditCirclePresenter.handleEditObservable(observable);
        return observable;
    }
}
