/*
 * Declares the view and presenter for notification settings. The presenter returns locally held
 * settings, fetches them and changes them, while the view receives settings, possibly null, and a
 * success callback.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean

interface NewMsgTipSettingContract {

    interface View : IBaseView<NewMsgTipSettingContract.Presenter> {
        fun updateNotifacationSettings(notifationConfigBean: NotifationConfigBean?)
        fun SetNotifacationSettingsSuccess()
    }

    interface Presenter : IBaseTouristPresenter {
        fun localNotifacationSettings(): NotifationConfigBean
        fun getNotifacationSettings()
        /**
         * Every flag defaults to null, so callers can pass only the settings they want to change
         * by name; how null is treated is left to the implementation.
         */
        fun setNotifacations(reward: Boolean? = null,
                                     recommend: Boolean? = null,
                                     comment: Boolean? = null,
                                     chat: Boolean? = null,
                                     sound: Boolean? = null,
                                     mall_selling_commodity: Boolean? = null,
                                     selling_knowledge: Boolean? = null,
                                     answer: Boolean? = null,
                                     adoption: Boolean? = null)
    }
}
