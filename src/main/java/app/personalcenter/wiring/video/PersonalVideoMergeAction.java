package app.personalcenter.wiring.video;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.video.PersonalCenterVideoPresenter;

import java.util.List;

import rx.functions.Func3;

// Hands both lists and the user info to the presenter and passes the user info on
public final class PersonalVideoMergeAction implements Func3 {

    public final PersonalCenterVideoPresenter presenter;

    public PersonalVideoMergeAction(PersonalCenterVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object firstList, Object secondList, Object userInfo) {
        UserInfoBean bean = (UserInfoBean) userInfo;
        presenter.combineResults((List) firstList, (List) secondList, bean);
        return bean;
    }
}
