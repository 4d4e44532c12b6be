package app.personalcenter.wiring;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter;

import java.util.List;

import rx.functions.Func3;

// Hands both lists and the user info to the presenter and passes the user info on
public final class PersonalCenterMergeAction implements Func3 {

    public final PersonalCenterPresenter presenter;

    public PersonalCenterMergeAction(PersonalCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object firstList, Object secondList, Object userInfo) {
        UserInfoBean bean = (UserInfoBean) userInfo;
        presenter.combineResults((List) firstList, (List) secondList, bean);
        return bean;
    }
}
