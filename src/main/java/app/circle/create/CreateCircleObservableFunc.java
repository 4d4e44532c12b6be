/*
 * Func1 that hands an incoming Observable to CreateCirclePresenter.handleCreateObservable, then
 * returns the same Observable to the chain.
 */
package app.circle.create;

import com.evratix.thinksnsplus.modules.circle.create.CreateCirclePresenter;

import rx.Observable;
import rx.functions.Func1;

public final class CreateCircleObservableFunc implements Func1 {

    public static final CreateCircleObservableFunc INSTANCE = new CreateCircleObservableFunc();

    @Override
    public final Object call(Object o) {
        // Any other argument type throws ClassCastException.
        Observable observable = (Observable) o;
        CreateCirclePresenter.handleCreateObservable(observable);
        return observable;
    }
}
