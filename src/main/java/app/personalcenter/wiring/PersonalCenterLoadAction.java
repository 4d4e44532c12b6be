/*
 * Works as an RxJava Func1 map step whose refresh flag and user id are fixed at construction, so
 * each list it maps reaches processLoadedList with that same pair.
 */
package app.personalcenter.wiring;

import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter;

import java.util.List;

import rx.functions.Func1;

// Hands the loaded list to the presenter and passes it on unchanged
public final class PersonalCenterLoadAction implements Func1 {

    public final PersonalCenterPresenter presenter;
    public final boolean refresh;
    public final long userId;

    public PersonalCenterLoadAction(PersonalCenterPresenter presenter, boolean refresh, long userId) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.userId = userId;
    }

    @Override
    public final Object call(Object rawList) {
        // An item that is not a List throws ClassCastException here, so the presenter never sees
        // it.
        List list = (List) rawList;
        presenter.processLoadedList(refresh, userId, list);
        return list;
    }
}
