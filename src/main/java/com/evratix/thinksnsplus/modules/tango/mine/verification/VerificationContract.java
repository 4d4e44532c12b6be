/*
 * MVP contract for identity verification. The presenter loads the saved verification state and
 * submits a name, an id number and three photo paths. The view receives the loaded state, a
 * successful commit or an error message.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;

public interface VerificationContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(VerificationStateBean verificationStateBean);

        void onSucessCommit(Object data);

        void onErrors(String error);
    }

    interface Presenter extends IBaseTouristPresenter {

        void commitVerfication(String name,String frontPath,String rearPath,String idNumber,String facePath);

        void getVerfication();

    }

}
