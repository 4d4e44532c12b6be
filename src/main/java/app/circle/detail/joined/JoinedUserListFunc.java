/*
 * Func1 that gives an incoming list to the presenter together with an Observable captured at
 * construction, then returns that Observable instead of the list.
 */
package app.circle.detail.joined;

import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserPresenter;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class JoinedUserListFunc implements Func1 {
    public final JoinedUserPresenter presenter;
    public final Observable observable;

    public JoinedUserListFunc(JoinedUserPresenter presenter, Observable observable) {
        this.presenter = presenter;
        this.observable = observable;
    }

    @Override
    public final Object call(Object circleJoinedBeanList) {
        presenter.handleJoinedUsers(observable, (List) circleJoinedBeanList);
        // Each call returns the same stored Observable, whatever list arrives.
        return observable;
    }
}
