/*
 * Shows nine notification switches. It fills them first from locally stored settings, then asks
 * the presenter for the server copy. Every user toggle is sent to the presenter as a single named
 * flag. Refreshes that come from the presenter go through updateNotifacationSettings, which sets
 * mIsUpdating for its duration so that programmatic changes are not echoed back as new
 * submissions.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip

import android.view.View
import android.widget.CompoundButton
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean

/**
 * 新消息提醒：每个开关改动后立即提交，服务器接受后才更新本地设置
 */
class NewMsgTipSettingFragment : TSFragment<NewMsgTipSettingContract.Presenter>(), NewMsgTipSettingContract.View {

    /**
     * Keyed by layout id, so the same id identifies a switch in both the listener and the refresh
     * code.
     */
    private lateinit var mSwitches: Map<Int, CompoundButton>

    /**
     * 刷新开关状态时不提交
     */
    private var mIsUpdating = false

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_new_msg_tip_setting
    }

    override fun setCenterTitle(): String {
        return getString(R.string.new_msg_tip_title)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Exactly these nine ids are looked up. setNotifacation and updateNotifacationSettings
        // each handle the same nine.
        mSwitches = listOf(R.id.sw_reward, R.id.sw_recommend, R.id.sw_comment, R.id.sw_chat, R.id.sw_sound,
                R.id.sw_mall_selling_commodity, R.id.sw_selling_knowledge, R.id.sw_answer, R.id.sw_adoption)
                .associateWith { rootView.findViewById<CompoundButton>(it) }
        // Every listener captures its own id, which is what lets setNotifacation route the change
        // to the matching named argument.
        mSwitches.forEach { (id, switch) ->
            switch.setOnCheckedChangeListener { _, isChecked ->
                if (!mIsUpdating) {
                    setNotifacation(id, isChecked)
                }
            }
        }
    }

    /**
     * Sends only the toggled flag as a named argument. The other parameters take whatever defaults
     * setNotifacations declares. An id not listed falls through the when and sends nothing.
     */
    private fun setNotifacation(id: Int, isChecked: Boolean) {
        when (id) {
            R.id.sw_reward -> mPresenter.setNotifacations(reward = isChecked)
            R.id.sw_recommend -> mPresenter.setNotifacations(recommend = isChecked)
            R.id.sw_comment -> mPresenter.setNotifacations(comment = isChecked)
            R.id.sw_chat -> mPresenter.setNotifacations(chat = isChecked)
            R.id.sw_sound -> mPresenter.setNotifacations(sound = isChecked)
            R.id.sw_mall_selling_commodity -> mPresenter.setNotifacations(mall_selling_commodity = isChecked)
            R.id.sw_selling_knowledge -> mPresenter.setNotifacations(selling_knowledge = isChecked)
            R.id.sw_answer -> mPresenter.setNotifacations(answer = isChecked)
            R.id.sw_adoption -> mPresenter.setNotifacations(adoption = isChecked)
        }
    }

    /**
     * The local copy fills the switches at once. The presenter's request then fetches the server
     * copy.
     */
    override fun initData() {
        updateNotifacationSettings(mPresenter.localNotifacationSettings())
        mPresenter.getNotifacationSettings()
    }

    override fun updateNotifacationSettings(notifationConfigBean: NotifationConfigBean?) {
        // A null bean, for example when nothing is stored locally yet, leaves the switches as they
        // are.
        if (notifationConfigBean == null) {
            return
        }
        // Setting isChecked below fires each switch's listener. Without this flag, one refresh
        // would submit up to nine settings back to the server.
        mIsUpdating = true
        mSwitches[R.id.sw_reward]?.isChecked = notifationConfigBean.isReward
        mSwitches[R.id.sw_recommend]?.isChecked = notifationConfigBean.isRecommend
        mSwitches[R.id.sw_comment]?.isChecked = notifationConfigBean.isComment
        mSwitches[R.id.sw_chat]?.isChecked = notifationConfigBean.isChat
        mSwitches[R.id.sw_sound]?.isChecked = notifationConfigBean.isSound
        mSwitches[R.id.sw_mall_selling_commodity]?.isChecked = notifationConfigBean.isMall_selling_commodity
        mSwitches[R.id.sw_selling_knowledge]?.isChecked = notifationConfigBean.isSelling_knowledge
        mSwitches[R.id.sw_answer]?.isChecked = notifationConfigBean.isAnswer
        mSwitches[R.id.sw_adoption]?.isChecked = notifationConfigBean.isAdoption
        // Cleared only after all nine assignments, so user toggles made afterwards are submitted
        // again.
        mIsUpdating = false
    }

    /**
     * Called by the presenter once a toggle has been accepted, to confirm the save.
     */
    override fun SetNotifacationSettingsSuccess() {
        showSnackSuccessMessage(getString(R.string.new_msg_tip_saved))
    }

    companion object {
        fun newInstance(): NewMsgTipSettingFragment {
            return NewMsgTipSettingFragment()
        }
    }
}
