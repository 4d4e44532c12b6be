/*
 * Contract between the ZallaLor fragment and its presenter. The presenter sends either a form text
 * or a state request, and the answers come back through the view as a commit result, a state bean
 * or an error message.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.uninstrument.ServiceStateBean;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;

public interface ZallaLorContract {

    interface View extends IBaseView<Presenter> {

        void onSuccessCommit(UninstrumentCommitBean2 uninstrumentCommitBean);
        void onError(String error);
        void onSucess(ServiceStateBean serviceStateBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void fromService(String content);
        void getServiceState(int type);
    }
}
