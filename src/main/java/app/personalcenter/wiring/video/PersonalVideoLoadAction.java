/*
 * Works as an RxJava Func1 map step for the video presenter; refresh and userId are captured once,
 * so every list it maps is processed with the same flag and id.
 */
package app.personalcenter.wiring.video;

import com.evratix.thinksnsplus.modules.personal_center.video.PersonalCenterVideoPresenter;

import java.util.List;

import rx.functions.Func1;

// Hands the loaded list to the presenter and passes it on unchanged
public final class PersonalVideoLoadAction implements Func1 {

    public final PersonalCenterVideoPresenter presenter;
    public final boolean refresh;
    public final long userId;

    public PersonalVideoLoadAction(PersonalCenterVideoPresenter presenter, boolean refresh, long userId) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.userId = userId;
    }

    @Override
    public final Object call(Object rawList) {
        // The cast runs first, so an item that is not a List fails with ClassCastException and
        // processLoadedList is not called.
        List list = (List) rawList;
        presenter.processLoadedList(refresh, userId, list);
        // The same list object goes downstream, after processLoadedList has run on it.
        return list;
    }
}
