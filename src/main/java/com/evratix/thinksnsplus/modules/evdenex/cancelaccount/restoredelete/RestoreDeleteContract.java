/*
 * Pairs the presenter and view of the restore-delete screen: the view calls stopCancel, and the
 * presenter answers through onSucess with the server's reply or onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface RestoreDeleteContract {


    interface Presenter extends IBaseTouristPresenter {
        void stopCancel();

    }

    interface View extends IBaseView<Presenter> {

        void onSucess(Object s);

        void onErrors(String message);
    }


}
