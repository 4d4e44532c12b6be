/*
 * Keeps the user's message-notification settings in step between the server, a SharedPreferences
 * cache and the view. getNotifacationSettings first fills mNotifationConfigBean from the cache
 * under SP_NOTIFACATION_SETTINGS and then asks mSystemRepository for the server copy.
 * setNotifacations sends the changed flags and merges them into that same bean only after the
 * server accepts them. Both paths then write the bean back to the cache and push it to the view.
 * localNotifacationSettings lets the view read that shared copy at any time.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip

import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

class NewMsgTipSettingPresenter @Inject constructor(rootView: NewMsgTipSettingContract.View) : AppBasePresenter<NewMsgTipSettingContract.View>(rootView), NewMsgTipSettingContract.Presenter {
    /**
     * Shared by all three methods; it stays null until the cache, a server reply or
     * localNotifacationSettings fills it, and it is the fallback shown when a request fails.
     */
    private var mNotifationConfigBean: NotifationConfigBean? = null

    override fun getNotifacationSettings() {
        // The cache is read before the request so a failed request can still show the last saved
        // settings; the bean stays null if getObject returns null.
        mNotifationConfigBean = SharePreferenceUtils.getObject(mContext.applicationContext, SP_NOTIFACATION_SETTINGS) as NotifationConfigBean?
        addSubscrebe(mSystemRepository.getNotifacationSettings()
                .subscribe(object : BaseSubscribeForV2<NotifationConfigBean>() {
                    override fun onSuccess(data: NotifationConfigBean) {
                        // The server copy replaces the cached bean as a whole, is saved for the
                        // next launch, and is then shown.
                        mNotifationConfigBean = data
                        SharePreferenceUtils.saveObject(mContext.applicationContext, SP_NOTIFACATION_SETTINGS, mNotifationConfigBean)
                        mRootView.updateNotifacationSettings(mNotifationConfigBean!!)
                    }

                    // On a transport error the user gets a generic network message, and the view
                    // falls back to the cached bean if one was loaded; otherwise the view is left
                    // unchanged.
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        if (mNotifationConfigBean != null) {
                            mRootView.updateNotifacationSettings(mNotifationConfigBean!!)
                        }
                    }

                    // Here the server answered but reported a failure, so its own message is
                    // shown, with the same fallback to the cached bean.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showMessage(message)
                        if (mNotifationConfigBean != null) {
                            mRootView.updateNotifacationSettings(mNotifationConfigBean!!)
                        }
                    }
                }))
    }

    /**
     * The bean is created lazily, so callers never get null, and later merges in setNotifacations
     * land in the same instance.
     */
    override fun localNotifacationSettings(): NotifationConfigBean {
        if (mNotifationConfigBean == null) {
            mNotifationConfigBean = NotifationConfigBean()
        }
        return mNotifationConfigBean!!
    }

    /**
     * Each flag is nullable, and null means the setting is left as it is locally; only the
     * non-null values are merged after success.
     */
    override fun setNotifacations(reward: Boolean?, recommend: Boolean?, comment: Boolean?,
                                  chat: Boolean?, sound: Boolean?, mall_selling_commodity: Boolean?,
                                  selling_knowledge: Boolean?, answer: Boolean?, adoption: Boolean?) {
        addSubscrebe(mSystemRepository.setNotifacationSettings(reward,
                recommend,
                comment,
                chat,
                sound, mall_selling_commodity, selling_knowledge,
                answer,
                adoption).subscribe(object : BaseSubscribeForV2<Any>() {
            // Local state changes only after the server confirms. For example, calling with chat =
            // false and every other flag null sets only isChat to false, keeps the cached values
            // for the other eight fields, then saves and shows the bean.
            override fun onSuccess(data: Any?) {
                if (mNotifationConfigBean == null) {
                    mNotifationConfigBean = NotifationConfigBean()
                }
                reward?.let { mNotifationConfigBean!!.isReward = it }
                comment?.let { mNotifationConfigBean!!.isComment = it }
                recommend?.let { mNotifationConfigBean!!.isRecommend = it }
                answer?.let { mNotifationConfigBean!!.isAnswer = it }
                adoption?.let { mNotifationConfigBean!!.isAdoption = it }
                mall_selling_commodity?.let { mNotifationConfigBean!!.isMall_selling_commodity = it }
                selling_knowledge?.let { mNotifationConfigBean!!.isSelling_knowledge = it }
                chat?.let {
                    mNotifationConfigBean!!.isChat = it
                    Observable.just(it)
                            .observeOn(Schedulers.io())
                            .subscribe({ },
                                    { it.printStackTrace() })
                }
                sound?.let { mNotifationConfigBean!!.isSound = it }
                SharePreferenceUtils.saveObject(mContext.applicationContext, SP_NOTIFACATION_SETTINGS, mNotifationConfigBean)
                mRootView.updateNotifacationSettings(mNotifationConfigBean!!)
            }

            // On any error the bean and cache stay untouched and updateNotifacationSettings is not
            // called, so the stored settings keep their old values.
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            // The server's own failure message is shown, and as on a transport error nothing is
            // merged or saved.
            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showMessage(message)
            }
        }))
    }

    companion object {
        /**
         * 通知设置缓存 key
         */
        const val SP_NOTIFACATION_SETTINGS = "sp_notifacation_settings"
    }

}
