/*
 * Func1 that merges each incoming list with a list captured at construction by calling the
 * presenter's mergeCircleList.
 */
package app.circle.main;

import com.evratix.thinksnsplus.modules.circle.main.CircleListPresenter;

import java.util.List;

import rx.functions.Func1;

public final class CircleListMergeFunc implements Func1 {

    public final CircleListPresenter presenter;
    /**
     * The same reference is passed to the presenter on every call and then emitted downstream.
     */
    public final List specialList;

    public CircleListMergeFunc(CircleListPresenter presenter, List list) {
        this.presenter = presenter;
        specialList = list;
    }

    @Override
    public final Object call(Object circleInfos) {
        presenter.mergeCircleList(specialList, (List) circleInfos);
        // Hands on the captured list, not the incoming one
        return specialList;
    }
}
