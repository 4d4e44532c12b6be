/*
 * Switches the app's API domain when the user picks a radio button in SettingsWindFragment. The
 * chosen button id maps to one of three ApiConfig domains, which is saved under "sp_domain", and
 * then the user is logged out. Finally the process exits, with an alarm set to relaunch
 * GuideActivity.
 */
package com.evratix.thinksnsplus.modules.settings.wind

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.evratix.baseproject.config.ApiConfig
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.guide.GuideActivity
import rx.functions.Action1

class DomainSwitchAction(private val fragment: SettingsWindFragment) : Action1<Int> {

    /**
     * integer is the id of the checked radio button.
     */
    override fun call(integer: Int?) {
        // 校验有效性
        if (fragment.mIsDefualtCheck) {
            // 设置第一个是初始选中，非用户触动，顾不切换
            fragment.mIsDefualtCheck = false
            return
        }
        // Any id other than the three buttons gives an empty string, and the check below then
        // skips the switch entirely.
        val selectedDomain =
                when (integer) {
                    R.id.rb_one -> ApiConfig.APP_DOMAIN_FORMAL
                    R.id.rb_two -> ApiConfig.APP_DOMAIN_TEST
                    R.id.rb_three -> ApiConfig.APP_DOMAIN_DEV
                    else -> ""
                }
        // 重启应用
        if (!TextUtils.isEmpty(selectedDomain) && fragment.mPresenter != null
                && fragment.context != null) {
            // 切换域名
            SharePreferenceUtils.saveString(fragment.context, "sp_domain", selectedDomain)
            fragment.mPresenter.loginOut()
            //退出后 重启应用
            val mStartActivity = Intent(fragment.context, GuideActivity::class.java)
            val mPendingIntentId = 123456
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same id, so only
            // this relaunch is scheduled.
            val mPendingIntent = PendingIntent
                    .getActivity(fragment.context, mPendingIntentId, mStartActivity,
                            PendingIntent.FLAG_CANCEL_CURRENT)
            val mgr = fragment.activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm fires 100 ms later, after the exit below, and starts GuideActivity in a
            // fresh process that reads the new domain.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
            // The exit must come after the alarm is set, or nothing would be scheduled to restart
            // the app.
            System.exit(0)
        }
    }

}
