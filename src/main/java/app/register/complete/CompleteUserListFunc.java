/*
 * Func1 that hands each incoming list to the presenter's handleUserList and then emits the same
 * list, acting as a side step in the chain.
 */
package app.register.complete;

import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter;

import java.util.List;

import rx.functions.Func1;

public final class CompleteUserListFunc implements Func1 {
    public final CompleteUserInfoPresenter presenter;

    public CompleteUserListFunc(CompleteUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object o) {
        List tagBeanList = (List) o;
        presenter.handleUserList(tagBeanList);
        return tagBeanList;
    }
}
