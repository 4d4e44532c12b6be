/*
 * Hosts the notification-tip settings screen: getFragment supplies a NewMsgTipSettingFragment as
 * the container, and componentInject builds the Dagger component from the app component plus a
 * presenter module given that container fragment.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class NewMsgTipSettingActivity :TSActivity<NewMsgTipSettingPresenter, NewMsgTipSettingFragment>(){
    override fun componentInject() {
        DaggerNewMsgTipSettingComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .newMsgTipSettingPresenterModule(NewMsgTipSettingPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): NewMsgTipSettingFragment {
        return NewMsgTipSettingFragment.newInstance()
    }
}
