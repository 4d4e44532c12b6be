package com.evratix.thinksnsplus.modules.advertisingspace;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;

public interface StartAdvertContract {
    interface View extends IBaseView<Presenter> {

        void onErrors(String message);

        Activity getCurrentActivity();

        /**
         * startHomeActivity forwards the notification title extra and startActivity does not. Both
         * finish the current activity when attached.
         */
        void startHomeActivity(Class activityName);

        void startActivity(Class activityName);

        void showHomeImageview(AllAdverListBean2 allAdverListBean);

    }

    interface Presenter extends IBaseTouristPresenter {
        void handleAdvertisementDisplay();
    }
}
