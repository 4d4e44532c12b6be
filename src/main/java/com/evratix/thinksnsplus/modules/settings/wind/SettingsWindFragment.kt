/*
 * Drives a settings screen: account and password entries, linking and unlinking WeChat or QQ, four
 * notification switches, a play-state switch, cache clearing, version checks, certification, legal
 * pages and logout. Click handlers bound in initListener either start other activities or call the
 * presenter, and the presenter reports back through the View callbacks further down, which redraw
 * the matching rows. Linking an account runs thridLogin, then authListener, then the presenter's
 * check or bind call, then onSuccessCHECK or onFaileCHECK, then a refresh through
 * getBindSocialAcounts and updateBindData. Fields such as mCurrentUser, bindThirdAccountBean and
 * isBindDataSuccess are filled by these callbacks and read later by the click handlers. EventBus
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.evratix.thinksnsplus.modules.settings.wind

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.jakewharton.rxbinding.view.RxView
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.evratix.appupdate.AppUpdateManager
import com.evratix.appupdate.AppUtils
import com.evratix.appupdate.AppVersionBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.ApiConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.widget.button.CombinationButton
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.SkinUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.BindThirdAccountBean
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.UserTokenBean
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity
import com.evratix.thinksnsplus.modules.feedback2.FeedbackActivity
import com.evratix.thinksnsplus.modules.home.mine.about.AboutUsActivity
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity
import com.evratix.thinksnsplus.modules.login.LoginActivity
import com.evratix.thinksnsplus.modules.memberPoints.exchangeMember.ExchangeMemberActivity
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.DeleteAccountActivity
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener
import com.evratix.thinksnsplus.modules.openim.OpenIMManage
import com.evratix.thinksnsplus.modules.password.changepassword.ChangePasswordActivity
import com.evratix.thinksnsplus.modules.settings.account.AccountManagementActivity
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindActivity
import com.evratix.thinksnsplus.modules.settings.dialog.BindFaileHintDialog
import com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordActivity
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity
import com.evratix.thinksnsplus.modules.settings.newblacklist.NewBlackListActivity
import com.evratix.thinksnsplus.modules.settings.updataphone.UpdataPhoneActivity
import com.evratix.thinksnsplus.modules.settings.userlist.UserListActivity
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil
import com.evratix.thinksnsplus.modules.tango.mine.MineWalletActivity
import com.evratix.thinksnsplus.modules.tango.mine.gifit.MineGifitActivity
import com.evratix.thinksnsplus.modules.webview.H5PageActivity
import com.evratix.thinksnsplus.utils.NotificationUtil
import com.evratix.thinksnsplus.utils.PrefsUtils
import com.evratix.thinksnsplus.widget.popwindow.RecyclerViewPopForCertify
import io.openim.android.sdk.models.ConversationInfo
import java.util.concurrent.TimeUnit
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import rx.functions.Action1

/**
 * The generic argument ties this fragment to its presenter, reached through mPresenter. The
 * overridden SettingsWindContract.View methods are the only way presenter results come back to the
 * screen.
 */
class SettingsWindFragment : TSFragment<SettingsWindContract.Presenter>(), SettingsWindContract.View {

    /**
     * Built lazily on the first clean-cache click and reused for every later click.
     */
    private var mCleanCachePopupWindow: ActionPopupWindow? = null
    /**
     * Built once by initLoginOutPopupWindow, which returns early if it already exists.
     */
    private var mLoginoutPopupWindow: ActionPopupWindow? = null
    /**
     * Rebuilt on every unbind request so its message names the current provider; onDestroy
     * dismisses it.
     */
    private var mCheckSurePop: ActionPopupWindow? = null
    @JvmField
    var mCertifiTypePop:RecyclerViewPopForCertify ?= null
    /**
     * Set only by updateBindData when the presenter returns a non-null bean; handleThirdAccount
     * reads its wechat and qq members to decide between binding and unbinding.
     */
    private lateinit var bindThirdAccountBean: BindThirdAccountBean
    /**
     * Filled from the "accessToken" key of the third-party auth result in authListener.onComplete
     * and sent on to the bind call, including the deferred one in onFaileCHECK.
     */
    private var mAccessToken: String? = null
    private var mThridName: String? = null
    private var mThridIconUrl: String? = null
    /**
     * Working copy of the bound provider names from updateBindStatus; it is cleared and refilled
     * on each call, so it only ever holds the latest list.
     */
    private val mBindAccounts = ArrayList<String>()
    /**
     * Set from updateUserinfo, which runs after each onResume. The phone and binding click
     * handlers do nothing while it is still null.
     */
    private var mCurrentUser: UserInfoBean? = null
    /**
     * Turns true on the first updateBindData call, even when that call carries null data. The
     * WeChat and QQ rows ignore clicks until then.
     */
    var isBindDataSuccess = false
    /**
     * Scratch result of handleThirdAccount: true when the requested provider is already bound, so
     * the click means unbind.
     */
    var isQQorWechat = false
    @JvmField
    var mIsDefualtCheck = true
    /**
     * Mirrors the "play_state_top" preference: 1 shows the open icon and 0 the closed icon.
     * initView loads it and the iv_paly_state click flips it.
     */
    var isCausePlayState = 1
    /**
     * Stays -1 until the first updateNotifacationSettings call has synced all four switches, then
     * becomes 1.
     */
    var initnum = -1
    /**
     * Passes the current login's verified object under "bundle_detail_data", wrapped in a Bundle
     * stored under "bundle_detail_type". It assumes a current login auth with a user exists.
     */
    private fun goCerifyDetail() {
        val intent = Intent(activity, CertificationDetailActivity::class.java)
        val bundle = Bundle()
        val bean = AppApplication.getmCurrentLoginAuth()
        val user = bean.user
        bundle.putParcelable("bundle_detail_data", user.verified)
        intent.putExtra("bundle_detail_type", bundle)
        startActivity(intent)
    }

    /**
     * Decides between unbind and bind for one provider; both paths need a phone number on
     * mCurrentUser. Any provider other than "wechat" is judged by bindThirdAccountBean.qq, so
     * "weibo" is also checked against the QQ entry.
     */
    private fun handleThirdAccount(provider: String) {
        if ("wechat" == provider) {
            isQQorWechat = bindThirdAccountBean.wechat != null
        } else {
            isQQorWechat = bindThirdAccountBean.qq != null
        }
        // Already bound: a bound phone is required before the unbind confirmation opens. Without
        // one, a snackbar is shown and nothing else happens.
        if (isQQorWechat) {
            if (TextUtils.isEmpty(mCurrentUser!!.phone)) {
                showSnackErrorMessage(getString(R.string.you_must_bind_phone))
            } else {
                initCheckSurePop(provider)
            }
        } else {
            if (TextUtils.isEmpty(mCurrentUser!!.phone)) {
                showSnackErrorMessage(getString(R.string.you_must_bind_phone2))
            } else {
                // Not bound yet: WeChat and QQ first check through UMShareAPI that the client app
                // is installed. Weibo starts authorization without that check. Any unknown
                // provider falls back to QQ.
                when (provider) {
                    "wechat" -> {
                        val umShareAPIw = UMShareAPI.get(context)
                        val isInstallWeChat = umShareAPIw.isInstall(activity, SHARE_MEDIA.WEIXIN)
                        if (isInstallWeChat) {
                            thridLogin(SHARE_MEDIA.WEIXIN)
                        } else {
                            showSnackErrorMessage(getString(R.string.please_install_app))
                        }
                    }
                    "qq" -> {
                        val umShareAPIq = UMShareAPI.get(context)
                        val isInstallQQ = umShareAPIq.isInstall(activity, SHARE_MEDIA.QQ)
                        if (isInstallQQ) {
                            thridLogin(SHARE_MEDIA.QQ)
                        } else {
                            showSnackErrorMessage(getString(R.string.please_install_app))
                        }
                    }
                    "weibo" -> {
                        thridLogin(SHARE_MEDIA.SINA)
                    }
                    else -> {
                        // Fallback for providers other than wechat, qq or weibo; it behaves
                        // exactly like the "qq" branch.
                        val umShareAPIqq = UMShareAPI.get(context)
                        val isInstallAPIq = umShareAPIqq.isInstall(activity, SHARE_MEDIA.QQ)
                        if (isInstallAPIq) {
                            thridLogin(SHARE_MEDIA.QQ)
                        } else {
                            showSnackErrorMessage(getString(R.string.please_install_app))
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows a confirmation whose confirm item asks the presenter to unbind the given provider. The
     * result comes back through unBindThirdSuccess.
     */
    private fun initCheckSurePop(provider: String) {
        var contentRes = 0
        // Providers other than wechat and weibo, including unknown ones, use the QQ wording.
        when (provider) {
            "wechat" -> contentRes = R.string.weChat_share
            "weibo" -> contentRes = R.string.weibo_share
            "qq" -> contentRes = R.string.qq_share
            else -> contentRes = R.string.qq_share
        }
        // The popup is built with the fragment's mActivity, while the other popups use activity.
        // Both item listeners hide the popup through the field, which holds this instance once
        // build() returns.
        mCheckSurePop = ActionPopupWindow.builder()
                .item1Str(getString(R.string.unbind_sure_tip_format, getString(contentRes)))
                .item2Str(getString(R.string.sure_unbind))
                .item2Color(ContextCompat.getColor(requireContext(), R.color.important_for_note))
                .bottomStr(getString(R.string.reserved))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // Passing false with null token, name and icon is the unbind form of the
                        // same presenter call that onComplete uses with true to bind.
                        mPresenter.bindOrUnbindThirdAccount(provider, null, false, null, null)
                        if (mCheckSurePop != null) {
                            mCheckSurePop!!.hide()
                        }
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        if (mCheckSurePop != null) {
                            mCheckSurePop!!.hide()
                        }
                    }
                })
                .build()
        // show() is only reached after build() has assigned the field; the null check just guards
        // the !! access.
        if (mCheckSurePop != null) {
            mCheckSurePop!!.show()
        }
    }

    /**
     * The confirm item calls mPresenter.cleanCache(), and cancel only hides the popup. The new
     * size is expected back through setCacheDirSize.
     */
    private fun initCleanCachePopupWindow() {
        // The message embeds tv_cache's text at build time. Because the popup is built once and
        // reused, later clicks show the size captured on that first click.
        mCleanCachePopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.is_sure_clean_cache, view!!.findViewById<TextView>(R.id.tv_cache).text))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPresenter.cleanCache()
                        mCleanCachePopupWindow!!.hide()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mCleanCachePopupWindow!!.hide()
                    }
                })
                .build()
    }

    /**
     * Binds every clickable row of the layout; initView calls it once the view exists. Handlers
     * using 400 ms throttling have no lifecycle binding, while the 1 s ones are composed with
     * bindToLifecycle().
     */
    private fun initListener() {
        // Flips between 1 and 0 and swaps the icon to match. For example, a stored 1 becomes 0
        // with btn_close, and the next tap returns it to 1 with btn_open.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_paly_state)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (isCausePlayState == 1) {
                            isCausePlayState = 0
                            view!!.findViewById<ImageView>(R.id.iv_paly_state).setImageResource(R.mipmap.btn_close)
                        } else {
                            view!!.findViewById<ImageView>(R.id.iv_paly_state).setImageResource(R.mipmap.btn_open)
                            isCausePlayState = 1
                        }
                        // Saved on every tap, so initView restores the same state the next time
                        // the screen opens.
                        PrefsUtils.saveIntData(activity, isCausePlayState, "play_state_top")
                    }
                })
        // These four section tabs share one pattern: scroll the NestedScrollView to an anchor,
        // adjust the two highlight backgrounds, color the selected label with setState2 and show
        // only its underline with setState. The selected views always go first in the argument
        // lists.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_service)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        // The target is the anchor view's y converted to Int, that is, its top
                        // offset within its parent.
                        view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view!!.findViewById<LinearLayout>(R.id.ll_service).y.toInt())
                        view!!.findViewById<LinearLayout>(R.id.ll_exchangemember).background = null
                        view!!.findViewById<TextView>(R.id.tv_login_out).background = requireActivity().resources.getDrawable(R.drawable.bg_evdenex)
                        setState2(requireView().findViewById<TextView>(R.id.tv_service), view!!.findViewById<TextView>(R.id.tv_setting), view!!.findViewById<TextView>(R.id.tv_jh), view!!.findViewById<TextView>(R.id.tv_logout))
                        setState(requireView().findViewById<TextView>(R.id.tv_service_line), view!!.findViewById<TextView>(R.id.tv_set), view!!.findViewById<TextView>(R.id.tv_jh_line), view!!.findViewById<TextView>(R.id.tv_logout_line))
                    }
                })
        // The settings tab scrolls to tv_s and clears the exchange-member highlight.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_set)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view!!.findViewById<TextView>(R.id.tv_s).y.toInt())
                        view!!.findViewById<LinearLayout>(R.id.ll_exchangemember).background = null
                        view!!.findViewById<TextView>(R.id.tv_login_out).background = requireActivity().resources.getDrawable(R.drawable.bg_evdenex)
                        setState2(requireView().findViewById<TextView>(R.id.tv_setting), view!!.findViewById<TextView>(R.id.tv_service), view!!.findViewById<TextView>(R.id.tv_jh), view!!.findViewById<TextView>(R.id.tv_logout))
                        setState(requireView().findViewById<TextView>(R.id.tv_set), view!!.findViewById<TextView>(R.id.tv_service_line), view!!.findViewById<TextView>(R.id.tv_jh_line), view!!.findViewById<TextView>(R.id.tv_logout_line))

                    }
                })
        // This tab and the logout tab both scroll to tv_login_out. They differ only in which of
        // ll_exchangemember or tv_login_out gets the highlighted background.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_jh)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view!!.findViewById<TextView>(R.id.tv_login_out).y.toInt())
                        view!!.findViewById<LinearLayout>(R.id.ll_exchangemember).background = requireActivity().resources.getDrawable(R.drawable.bg_setting)
                        view!!.findViewById<TextView>(R.id.tv_login_out).background = requireActivity().resources.getDrawable(R.drawable.bg_evdenex)
                        setState2(requireView().findViewById<TextView>(R.id.tv_jh), view!!.findViewById<TextView>(R.id.tv_service), view!!.findViewById<TextView>(R.id.tv_setting), view!!.findViewById<TextView>(R.id.tv_logout))
                        setState(requireView().findViewById<TextView>(R.id.tv_jh_line), view!!.findViewById<TextView>(R.id.tv_service_line), view!!.findViewById<TextView>(R.id.tv_set), view!!.findViewById<TextView>(R.id.tv_logout_line))

                    }
                })
        // The logout tab highlights tv_login_out with bg_setting2 and removes the background from
        // ll_exchangemember.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_logout)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view!!.findViewById<TextView>(R.id.tv_login_out).y.toInt())
                        view!!.findViewById<TextView>(R.id.tv_login_out).background = requireActivity().resources.getDrawable(R.drawable.bg_setting2)
                        view!!.findViewById<LinearLayout>(R.id.ll_exchangemember).background = null
                        setState2(requireView().findViewById<TextView>(R.id.tv_logout), view!!.findViewById<TextView>(R.id.tv_service), view!!.findViewById<TextView>(R.id.tv_setting), view!!.findViewById<TextView>(R.id.tv_jh))
                        setState(requireView().findViewById<TextView>(R.id.tv_logout_line), view!!.findViewById<TextView>(R.id.tv_service_line), view!!.findViewById<TextView>(R.id.tv_set), view!!.findViewById<TextView>(R.id.tv_jh_line))

                    }
                })
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_feedbak)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        FeedbackActivity.startFeedback(activity)

                    }
                })
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_config)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        ScanCodeActivity.startScanCode(activity)
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_hongbao)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        MyCodeActivity.startMyCode(context)

                    }
                })
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_wallet)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        MineWalletActivity.startActivitys(activity)
                    }
                })
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_gifit)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        MineGifitActivity.startActivitys(activity)
                    }
                })
        // With no verified record, the type chooser popup opens. Otherwise the status picks the
        // screen: 0 reopens input with the saved type and data, while 1 and -1 open the detail
        // page. Any other status does nothing.
        RxView.clicks(view!!.findViewById<CombinationButton>(R.id.bt_set_vertify))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (AppApplication.getmCurrentLoginAuth().user.verified != null) {
                            // The status is read from the global login auth on each click, so
                            // changes made in the certification screens apply right away.
                            when (AppApplication.getmCurrentLoginAuth().user.verified!!.status) {
                                0 -> {
                                    val intent = Intent(mActivity, CertificationInputActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putString("bundle_type", AppApplication.getmCurrentLoginAuth().user.verified!!.type)
                                    bundle.putParcelable("bundle_data", AppApplication.getmCurrentLoginAuth().user.verified)
                                    intent.putExtra("bundle_certification_type", bundle)
                                    startActivity(intent)
                                }
                                1 ->
                                    goCerifyDetail()
                                -1 ->
                                    goCerifyDetail()
                            }

                        } else {
                            // showCertiTypePop already calls show() on the popup before this
                            // second show() call.
                            showCertiTypePop()
                            mCertifiTypePop!!.show()
                        }
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_blacklis)).throttleFirst(1, TimeUnit.SECONDS)//黑名单
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startActivity(Intent(activity, NewBlackListActivity::class.java))
                    }
                })
        RxView.clicks(view!!.findViewById<RelativeLayout>(R.id.invit_rl))//分享
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startActivity(Intent(context, MyCodeActivity::class.java))
                    }
                })
        RxView.clicks(view!!.findViewById<CombinationButton>(R.id.bt_account_manager))//账号管理
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startActivity(Intent(activity, AccountManagementActivity::class.java))
                    }
                })
        // Without a current login user, isPsw stays false, so the user is sent to set an initial
        // password, bind type 2, rather than to change one.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_change_password))//修改密码
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        var isPsw = false
                        if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().user != null) {
                            isPsw = AppApplication.getmCurrentLoginAuth().user.initial_password//是否设置密码
                        }
                        if (!isPsw) {
                            val intent = Intent(activity, InitPasswordActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("bundle_bind_type", 2)//设置密码
                            // TextUtils.isEmpty(null) is true, so this puts false under
                            // "bundle_bind_state"; the bind data is null as well.
                            bundle.putBoolean("bundle_bind_state", !TextUtils.isEmpty(null))
                            bundle.putParcelable("bundle_bind_data", null)
                            intent.putExtras(bundle)
                            activity?.startActivity(intent)
                        } else {
                            startActivity(Intent(activity, ChangePasswordActivity::class.java))
                        }
                    }
                })
        // The popup is created on first use only; every click after that re-shows the same
        // instance.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_clean_cache))
                .throttleFirst(1, TimeUnit.SECONDS)//清除缓存
                .compose(bindToLifecycle())
                .subscribe { if (mCleanCachePopupWindow == null) initCleanCachePopupWindow()
                    mCleanCachePopupWindow!!.show()
                }
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_new_msg_tip))
                .throttleFirst(1, TimeUnit.SECONDS)//新消息提醒
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startActivity(Intent(activity, NewMsgTipSettingActivity::class.java))
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_about_us))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startActivity(Intent(activity, AboutUsActivity::class.java))
                    }
                })
        // Legal pages open in H5PageActivity, passing the current login token, a path under
        // ApiConfig.APP_DOMAIN and a fixed title.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_user_protrol))//协议
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        H5PageActivity.startH5Page(activity, AppApplication.getmCurrentLoginAuth().token, ApiConfig.APP_DOMAIN + "api/v2/agreement?type=user_agreement", "用户协议")
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_privite_protrol))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        H5PageActivity.startH5Page(activity, AppApplication.getmCurrentLoginAuth().token, ApiConfig.APP_DOMAIN + "api/v2/agreement?type=privacy_agreement", "隐私政策")
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_user)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        UserListActivity.startActivitys(activity)
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_SDK)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        H5PageActivity.startH5Page(activity, AppApplication.getmCurrentLoginAuth().token, ApiConfig.APP_DOMAIN + "api/v2/third-sdk-list", "第三方信息共享清单")


                    }
                })
        // The logout confirmation is built on the first click only; later clicks re-show it.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_login_out)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        initLoginOutPopupWindow()
                        mLoginoutPopupWindow!!.show()
                    }
                })
        // Hides the version text and spins a loader until getAppNewVersionSuccess restores them.
        // If the presenter answers through onError instead, only closeLoadingView runs.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_updata)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        view!!.findViewById<ImageView>(R.id.iv_version_loading).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_versioncode).visibility = View.INVISIBLE
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation)
                        requireView().findViewById<ImageView>(R.id.iv_version_loading).startAnimation(animation)
                        mPresenter.checkUpdate()
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_account)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startActivity(Intent(context, DeleteAccountActivity::class.java))

                    }
                })
        // Opens the phone update screen with the current user and a flag for whether a phone is
        // already bound; nothing happens before updateUserinfo has run.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_phone22)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (mCurrentUser != null) {
                            val intent = Intent(activity, UpdataPhoneActivity::class.java)
                            val bundle = Bundle()
                            bundle.putBoolean("bundle_bind_state", !TextUtils.isEmpty(mCurrentUser!!.phone))
                            bundle.putParcelable("bundle_bind_data", mCurrentUser)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                })
        // The target defaults to AccountBindActivity and switches to InitPasswordActivity when the
        // login user has no initial password. Both get bind type 0, the phone-bound flag and the
        // current user.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_phone)).throttleFirst(1, TimeUnit.SECONDS)//电话
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (mCurrentUser != null) {
                            val intent = Intent(activity, AccountBindActivity::class.java)
                            // setClass replaces only the target component; the extras added below
                            // go to whichever screen was chosen.
                            if (AppApplication.getmCurrentLoginAuth().user != null && !AppApplication.getmCurrentLoginAuth().user.isInitial_password) {
                                intent.setClass(activity!!, InitPasswordActivity::class.java)
                            }
                            val bundle = Bundle()
                            bundle.putInt("bundle_bind_type", 0)
                            bundle.putBoolean("bundle_bind_state", !TextUtils.isEmpty(mCurrentUser!!.phone))
                            bundle.putParcelable("bundle_bind_data", mCurrentUser)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                })
        // Clicks are ignored until both the user info and the binding data have arrived, because
        // handleThirdAccount reads both.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_wechat)).throttleFirst(1, TimeUnit.SECONDS)//微信
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        Log.d("===================", "-------------$isBindDataSuccess")
                        if (mCurrentUser != null && isBindDataSuccess) {
                            handleThirdAccount("wechat")
                        }
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_qq)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        Log.d("===================", "-------------$isBindDataSuccess")
                        if (mCurrentUser != null && isBindDataSuccess) {
                            handleThirdAccount("qq")
                        }
                    }
                })
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_exchangemember))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        ExchangeMemberActivity.startExchangeMember(activity)
                    }
                })
        // The four notification switches share one optimistic pattern. Each reads the locally
        // stored settings, inverts one flag, sends only that flag to the presenter with nulls
        // elsewhere, and shows the new icon at once. The switch stays hidden behind a spinner
        // until its updateNotifacationSettings callback stops the loading.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_pinglun)).throttleFirst(1, TimeUnit.SECONDS)//评论消息
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startLoading(view!!.findViewById<ImageView>(R.id.iv_pinglun_bg), view!!.findViewById<ImageView>(R.id.iv_pinglun_loading))
                        view!!.findViewById<ImageView>(R.id.iv_pinglun).visibility = View.INVISIBLE
                        // For example, if the stored comment flag is true, isRecevenConment
                        // becomes false: it is sent as the third argument and btn_close is shown.
                        val notifacationSettings = mPresenter.localNotifacationSettings()
                        val isRecevenConment = !notifacationSettings.isComment
                        mPresenter.setNotifacations(null, null, isRecevenConment, null, null, null, null, null, null)
                        view!!.findViewById<ImageView>(R.id.iv_pinglun).setImageResource(if (isRecevenConment) R.mipmap.btn_open else R.mipmap.btn_close)
                    }
                })
        // The selling-knowledge flag goes in the seventh argument of setNotifacations2; its reply
        // arrives in updateNotifacationSettings2.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_kecheng_tip)).throttleFirst(1, TimeUnit.SECONDS)//消息提示
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startLoading(view!!.findViewById<ImageView>(R.id.iv_kecheng_bg), view!!.findViewById<ImageView>(R.id.iv_kecheng_loading))
                        view!!.findViewById<ImageView>(R.id.iv_kecheng_tip).visibility = View.INVISIBLE
                        val notifacationSettings = mPresenter.localNotifacationSettings()
                        val isRecevenConment = !notifacationSettings.isSelling_knowledge()
                        mPresenter.setNotifacations2(null, null, null, null, null, null, isRecevenConment, null, null)
                        view!!.findViewById<ImageView>(R.id.iv_kecheng_tip).setImageResource(if (isRecevenConment) R.mipmap.btn_open else R.mipmap.btn_close)
                    }
                })
        // The sound flag goes in the fifth argument of setNotifacations3; its reply arrives in
        // updateNotifacationSettings3.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_voice)).throttleFirst(1, TimeUnit.SECONDS)//声音
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startLoading(view!!.findViewById<ImageView>(R.id.iv_voice_bg), view!!.findViewById<ImageView>(R.id.iv_voice_loading))
                        view!!.findViewById<ImageView>(R.id.iv_voice).visibility = View.INVISIBLE
                        val notifacationSettings = mPresenter.localNotifacationSettings()
                        val isRecevenConment = !notifacationSettings.isSound
                        mPresenter.setNotifacations3(null, null, null, null, isRecevenConment, null, null, null, null)
                        view!!.findViewById<ImageView>(R.id.iv_voice).setImageResource(
                            if (isRecevenConment) R.mipmap.btn_open else R.mipmap.btn_close)
                    }
                })
        // The recommend flag goes in the second argument of setNotifacations4; its reply arrives
        // in updateNotifacationSettings4.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_sw_targeted_push)).throttleFirst(1, TimeUnit.SECONDS)//推送
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        startLoading(view!!.findViewById<ImageView>(R.id.iv_push_bg), view!!.findViewById<ImageView>(R.id.iv_push_loading))
                        view!!.findViewById<ImageView>(R.id.iv_sw_targeted_push).visibility = View.INVISIBLE
                        val notifacationSettings = mPresenter.localNotifacationSettings()
                        val isRecevenConment = !notifacationSettings.isRecommend
                        mPresenter.setNotifacations4(null, isRecevenConment, null, null, null, null, null, null, null)
                        view!!.findViewById<ImageView>(R.id.iv_sw_targeted_push).setImageResource(if (isRecevenConment) R.mipmap.btn_open else R.mipmap.btn_close)
                    }
                })

    }

    /**
     * Builds the logout confirmation. Confirm runs the local teardown only when
     * mPresenter.loginOut() returns true, and the popup is hidden either way.
     */
    private fun initLoginOutPopupWindow() {
        if (mLoginoutPopupWindow != null) return
        mLoginoutPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.is_sure_login_out))
                .item2Str(getString(R.string.login_out_sure))
                .item2Color(SkinUtils.getColor(R.color.important_for_note))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // The teardown that follows starts the login screen, stops
                        // MusicPlayMIDView playback, posts "CLEAR" on the EventBus, logs out of
                        // OpenIM and removes three cached play-data preference keys.
                        if (mPresenter.loginOut()) {
                            MobclickAgent.onKillProcess(activity)
                            // 退出就关闭切换按钮
                            SharePreferenceUtils.saveBoolean(mActivity, "ALLOW_GPRS", false)
                            NotificationUtil.cancelAllNotification(context)
                            startActivity(Intent(activity, LoginActivity::class.java))
                            MusicPlayMIDView.getInstance().stopPlyay()
                            EventBus.getDefault().post("CLEAR", "CLEAR")
                            OpenIMManage.getInstance().logout()
                            PrefsUtils.removeData(mActivity,"CAUSECHAPTERALLDATA")
                            PrefsUtils.removeData(mActivity,"CAUSEPLAYDATA")
                            PrefsUtils.removeData(mActivity,"CAUSEONECHAPTER")

                        }
                        // Hidden whether or not loginOut succeeded, so a refused logout just
                        // closes the dialog.
                        mLoginoutPopupWindow!!.hide()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mLoginoutPopupWindow!!.hide()
                    }
                })
                .build()
    }

    /**
     * Connects this user to OpenIM with the IM id and token from the presenter's token result. The
     * connection listener only writes log lines and leaves new conversations unhandled.
     */
    private fun openImInit(data: UserTokenBean) {
        // Init runs first, then the listener is set and initListener called, and login comes last,
        // so the callbacks are in place before the login call starts.
        OpenIMManage.getInstance().init()
        OpenIMManage.getInstance().setOpenimConnecListener(object : OPENIMConnecListener {
            override fun onConnectFailed(code: Long, error: String) {
                Log.d(TAG, "连接服务器失败($error)")
            }

            override fun onConnectSuccess() {
                Log.d(TAG, "已经成功连接到服务器")
            }

            override fun onConnecting() {
                Log.d(TAG, "正在连接到服务器...")
            }

            override fun onKickedOffline() {
                Log.d(TAG, "当前用户被踢下线")
            }

            override fun onNewConversation(list: List<ConversationInfo>) {
            }

            override fun onUserTokenExpired() {
                Log.d(TAG, "登录票据已经过期")
            }
        })
        OpenIMManage.getInstance().initListener() //初始化监听者
        Log.d(TAG, "===" + data.im_user_id)
        // Uses the IM user id and IM token carried by the UserTokenBean, not the app's login
        // token.
        OpenIMManage.getInstance().login(data.im_user_id, data.im_token)
    }

    /**
     * Shows only the first view's underline and hides the other three with INVISIBLE, so they keep
     * their space and the row does not shift.
     */
    private fun setState(tv1: TextView, tv2: TextView, tv3: TextView, tv4: TextView) {
        tv1.visibility = View.VISIBLE
        tv2.visibility = View.INVISIBLE
        tv3.visibility = View.INVISIBLE
        tv4.visibility = View.INVISIBLE
    }

    /**
     * The first label gets the highlight color, and the other three share one unselected color
     * given with an alpha prefix.
     */
    private fun setState2(tv1: TextView, tv2: TextView, tv3: TextView, tv4: TextView) {
        tv1.setTextColor(Color.parseColor("#16AE80"))
        tv2.setTextColor(Color.parseColor("#ff36464d"))
        tv3.setTextColor(Color.parseColor("#ff36464d"))
        tv4.setTextColor(Color.parseColor("#ff36464d"))

    }

    /**
     * EventBus handler for the "SETTING" tag, active between register in initView and unregister
     * in onDestroy. A false payload is ignored; true flashes the hint for one second and reloads
     * the bindings.
     */
    @Subscriber(tag = "SETTING")
    private fun setting(bl: Boolean) {
        if (!bl) {
            return
        }
        view!!.findViewById<TextView>(R.id.tv_hint_biind).visibility = View.VISIBLE
        // The hint is hidden again after 1000 ms through the view's own message queue.
        view!!.findViewById<TextView>(R.id.tv_hint_biind).postDelayed(object : Runnable {
            override fun run() {
                view!!.findViewById<TextView>(R.id.tv_hint_biind).visibility = View.GONE
            }
        }, 1000)
        if (mPresenter != null) {
            mPresenter.getBindSocialAcounts()
        }
    }

    /**
     * Builds the certification type chooser once, with two entries in a grid whose column count
     * equals the entry count, and shows it. The adapter gets this fragment so its items can call
     * back into it.
     */
    private fun showCertiTypePop() {
        if (mCertifiTypePop == null) {
            val mSkills = ArrayList<String>()
            mSkills.add(getString(R.string.certification_personage))
            mSkills.add(getString(R.string.certification_company))
            // iFocus is set twice, and the later value, true, is the one passed last before
            // build().
            mCertifiTypePop = RecyclerViewPopForCertify.builder()
                    .isOutsideTouch(true)
                    .asGrid(mSkills.size)
                    .itemSpacing(resources.getDimensionPixelSize(R.dimen.spacing_large))
                    .iFocus(false)
                    .with(mActivity)
                    .adapter(CertiTypeAdapter(this,mSkills, mActivity, R.layout.item_certify_type_choose_item, mSkills))
                    .iFocus(true)
                    .build()
        }
        mCertifiTypePop!!.show()
    }


    /**
     * Shows the WeChat and QQ rows as bound or unbound by whether the exact names "wechat" and
     * "qq" occur in the list. This writes the same TextViews as updateBindData, so whichever runs
     * last decides the text.
     */
    private fun updateText(data: List<String>) {
        if (data.contains("wechat")) {
            view!!.findViewById<TextView>(R.id.tv_wechat).text = "已绑定"
        } else {
            view!!.findViewById<TextView>(R.id.tv_wechat).text = "未绑定"
        }
        if (data.contains("qq")) {
            view!!.findViewById<TextView>(R.id.tv_qq).text = "已绑定"
        } else {
            view!!.findViewById<TextView>(R.id.tv_qq).text = "未绑定"
        }
    }

    /**
     * Presenter callback for a failed bind. It shows a hint dialog naming the provider, and the
     * binding rows are not refreshed.
     */
    override fun bindThirdFaile(provider: String?) {
        val dialog = BindFaileHintDialog(requireActivity())
        dialog.setContentFaile(provider)
        dialog.show()

    }

    /**
     * Flashes the bind hint for one second, then requests the binding list again so updateBindData
     * redraws the rows.
     */
    override fun bindThirdSuccess(provider: String?) {
        view!!.findViewById<TextView>(R.id.tv_hint_biind).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_hint_biind).postDelayed(object : Runnable {
            override fun run() {

                view!!.findViewById<TextView>(R.id.tv_hint_biind).visibility = View.GONE
            }
        }, 1000)
        if (mPresenter != null) {
            mPresenter.getBindSocialAcounts()
        }

    }

    /**
     * Stops the version spinner first, whatever the outcome. Only the first list entry is
     * compared: for example, a local version code of 10 against a server code of 12 starts the
     * update, while 12 against 12 shows the no-new-version toast.
     */
    override fun getAppNewVersionSuccess(appVersionBean: List<AppVersionBean>?) {
        view!!.findViewById<ImageView>(R.id.iv_version_loading).clearAnimation()
        view!!.findViewById<ImageView>(R.id.iv_version_loading).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tv_versioncode).visibility = View.VISIBLE
        if (appVersionBean != null && !appVersionBean.isEmpty()
                && AppUtils.getVersionCode(context) < appVersionBean[0].version_code) {
            // The "abord_vertion" preference is cleared before AppUpdateManager starts its own
            // version check.
            SharePreferenceUtils.saveObject(context, "abord_vertion", null)
            // The update manager queries the plus-appversion endpoint with the installed version
            // code and type=android.
            val manager = AppUpdateManager.getInstance(context, ApiConfig.APP_DOMAIN + "api/v2/plus-appversion?version_code=" + DeviceUtils.getVersionCode(context) + "&type=android")
            manager.startVersionCheck()
        } else ToastUtil.showToast(getString(R.string.no_new_version))
    }

    /**
     * Skips everything while no presenter is attached. Otherwise it shows the installed version
     * name on the check button and schedules the three data requests.
     */
    override fun initData() {
        if (mPresenter == null) {
            return
        }
        // The cache size, binding list and notification settings are requested 1000 ms after this
        // call, posted on ll_set.
        view!!.findViewById<LinearLayout>(R.id.ll_set).postDelayed({
            mPresenter.getDirCacheSize()
            mPresenter.getBindSocialAcounts()
            mPresenter.getNotifacationSettings()
        }, 1000)
        view!!.findViewById<CombinationButton>(R.id.bt_check_version).setRightText("V" + DeviceUtils.getVersionName(context))
    }

    /**
     * Restores the play-state switch before any listener is bound. It then registers for EventBus,
     * sets up the share policy and binds all clicks.
     */
    override fun initView(rootView: View) {
        isCausePlayState = PrefsUtils.getIntData(activity, "play_state_top")
        // The code treats -1 as "nothing stored yet" and seeds 1, the open state. Stored values
        // other than -1, 0 and 1 leave the icon as laid out.
        if (isCausePlayState == -1) {
            PrefsUtils.saveIntData(activity, 1, "play_state_top")
            isCausePlayState = 1
            view!!.findViewById<ImageView>(R.id.iv_paly_state).setImageResource(R.mipmap.btn_open)
        } else if (isCausePlayState == 1) {
            view!!.findViewById<ImageView>(R.id.iv_paly_state).setImageResource(R.mipmap.btn_open)
        } else if (isCausePlayState == 0) {
            view!!.findViewById<ImageView>(R.id.iv_paly_state).setImageResource(R.mipmap.btn_close)
        }
        view!!.findViewById<TextView>(R.id.tv_versioncode).text = "当前版本V" + DeviceUtils.getVersionName(context)
        // The loading view opened here is closed by updateBindStatus or onError.
        showLoadingView()
        EventBus.getDefault().register(this)
        UmengSharePolicyImpl(context)//友盟分享
        initListener()
        view!!.findViewById<RadioGroup>(R.id.rb_days_group).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tv_choose_tip).visibility = View.GONE
    }

    /**
     * Dismisses the unbind confirmation, the only popup released here, and unregisters from
     * EventBus to match the register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissPop(mCheckSurePop)
        EventBus.getDefault().unregister(this)

    }

    /**
     * Any reported error only closes the loading view; the switches, spinners and rows keep their
     * current state.
     */
    override fun onError(message: String?) {
        closeLoadingView()
    }

    /**
     * Reached when the WeChat registration check fails; binding goes ahead anyway. The token sent
     * is the field saved in authListener.onComplete, not the accessToken parameter.
     */
    override fun onFaileCHECK(provider: String, accessToken: String, msg: String?, name: String?, iconurl: String?) {
        mPresenter.bindOrUnbindThirdAccount(provider, mAccessToken, true, name, iconurl)
    }

    /**
     * Refreshes the user on every return to the screen, for example after changing the phone or
     * password elsewhere, and the result arrives in updateUserinfo.
     */
    override fun onResume() {
        super.onResume()
        if (mPresenter == null) {
            return
        }
        mPresenter.updaeUserInfo()
    }

    /**
     * Result of the WeChat registration check. A null AuthBean means no account uses that WeChat
     * login, so binding proceeds. An account with a different user_id gets a dialog naming its
     * owner. A match with the current user does nothing.
     */
    override fun onSuccessCHECK(provider: String?, accessToken: String?, data: AuthBean?, name: String?, iconurl: String?) {
        if (data != null) {
            if (data.user_id != AppApplication.getmCurrentLoginAuth()!!.user_id) {
                val dialog = BindFaileHintDialog(requireActivity())
                dialog.setContent(data.user!!.name, provider)
                dialog.show()
            }
        } else {
            mPresenter.bindOrUnbindThirdAccount(provider, mAccessToken, true, name, iconurl)
        }
    }

    /**
     * A null token result is ignored, so OpenIM is only initialized once a token bean arrives.
     */
    override fun onSuccessUserToken(data: UserTokenBean?) {
        data?.let {
            openImInit(it)
        }

    }

    /**
     * The string is shown as given; the clean-cache popup copies this text when it is first built.
     */
    override fun setCacheDirSize(size: String) {
        view!!.findViewById<TextView>(R.id.tv_cache).text = size
    }

    override fun setCenterTitle(): String {
        return getString(R.string.setting2)
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    /**
     * Starts the rotation on iv2 and makes both views visible; stopLoading undoes both steps.
     */
    fun startLoading(iv1: ImageView, iv2: ImageView) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation)
        iv2.startAnimation(animation)
        iv1.visibility = View.VISIBLE
        iv2.visibility = View.VISIBLE
    }

    /**
     * Clears the animation before hiding, so the rotation does not continue on a view that is
     * gone.
     */
    fun stopLoading(iv1: ImageView, iv2: ImageView) {
        iv2.clearAnimation()
        iv2.visibility = View.GONE
        iv1.visibility = View.GONE
    }

    /**
     * Receives the third-party authorization result started by thridLogin. On success it either
     * checks registration, for WeChat, or binds directly, for QQ and Weibo.
     */
    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            showSnackWarningMessage(getString(R.string.bind_cancel))
            Log.d("=================", "-------------------------------------" + platform!!.name)
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            Log.d("=================", "oncomplete")
            showSnackSuccessMessage(getString(R.string.loading_state))
            // The provider defaults to "qq", so any platform not listed in the when below is
            // treated as QQ.
            var provider = "qq"
            when (platform) {
                SHARE_MEDIA.WEIXIN -> {
                    provider = "wechat"
                }
                SHARE_MEDIA.QQ -> {
                    provider = "qq"
                }
                SHARE_MEDIA.SINA -> {
                    provider = "weibo"
                }
                else -> {}
            }
            // Keys read from the platform's user-info map; a missing key leaves the field null,
            // and that null is passed on to the presenter.
            mAccessToken = data["accessToken"]
            mThridName = data["name"]
            mThridIconUrl = data["iconurl"]
            // Only WeChat goes through the registration check, and its result comes back through
            // onSuccessCHECK or onFaileCHECK. Other providers bind at once.
            if (provider == "wechat") {
                mPresenter.checkThridIsRegitser(provider, mAccessToken, mThridName, mThridIconUrl)
            } else mPresenter.bindOrUnbindThirdAccount(provider, mAccessToken, true, mThridName, mThridIconUrl)

        }

        // Shows both a snackbar and a failure dialog, passing an empty name with the platform's
        // enum name.
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) {
            Log.d("=================", "onError")
            showSnackErrorMessage(getString(R.string.bind_fail))

            val dialog = BindFaileHintDialog(requireActivity())
            dialog.setContent("", platform.name)
            dialog.show()
        }

        override fun onStart(platform: SHARE_MEDIA?) {
        }

    }

    /**
     * Starts authorization on the given platform with user-info fetching enabled. The result goes
     * to authListener.
     */
    fun thridLogin(type: SHARE_MEDIA?) {
        showSnackLoadingMessage(getString(R.string.loading_state))
        val config = UMShareConfig()
        // Setting the config on the shared UMShareAPI affects every later call made through that
        // instance.
        config.isNeedAuthOnGetUserInfo(true)
        val umShareAPI = UMShareAPI.get(activity)
        umShareAPI.setShareConfig(config)
        umShareAPI.getPlatformInfo(activity, type, authListener)
    }

    /**
     * For WeChat, the local authorization is also deleted through deleteOauth so the next bind
     * asks for it again. Every provider then refreshes the binding list.
     */
    override fun unBindThirdSuccess(provider: String?) {
        if (provider != null && !TextUtils.isEmpty(provider) && provider.contains("wechat")) {
            // 取消微信授权
            val umShareAPI = UMShareAPI.get(context)
            umShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null)
        }
        if (mPresenter != null) {
            mPresenter.getBindSocialAcounts()
        }
    }

    /**
     * Called with the presenter's binding data. A bound account shows its nickname, and a missing
     * account or missing data shows the unbound text.
     */
    override fun updateBindData(data: BindThirdAccountBean?) {
        isBindDataSuccess = true
        // If the layout has no tv_wechat view the method stops here, and bindThirdAccountBean
        // keeps its previous value.
        if (view!!.findViewById<TextView>(R.id.tv_wechat) == null) {
            return
        }
        if (data != null) {
            bindThirdAccountBean = data
            if (data.wechat != null) {
                view!!.findViewById<TextView>(R.id.tv_wechat).text = data.wechat.nickname
            } else {
                view!!.findViewById<TextView>(R.id.tv_wechat).text = "未绑定"
            }
            if (data.qq != null) {
                view!!.findViewById<TextView>(R.id.tv_qq).text = data.qq.nickname
            } else {
                view!!.findViewById<TextView>(R.id.tv_qq).text = "未绑定"
            }
        } else {
            view!!.findViewById<TextView>(R.id.tv_wechat).text = "未绑定"
            view!!.findViewById<TextView>(R.id.tv_qq).text = "未绑定"
        }
    }

    /**
     * Also ends the loading view opened in initView. Null data counts as an empty list, so both
     * rows show as unbound.
     */
    override fun updateBindStatus(data: MutableList<String>?) {
        closeLoadingView()
        mBindAccounts.clear()
        if (data != null) {
            mBindAccounts.addAll(data)
        }
        updateText(mBindAccounts)

    }

    /**
     * Reply for the comment switch. It always stops that spinner; a null bean re-shows the
     * unchanged switch, and a bean sets the icon from its stored value.
     */
    override fun updateNotifacationSettings(notifationConfigBean: NotifationConfigBean?) {

        if (view!!.findViewById<ImageView>(R.id.iv_pinglun_bg) != null) {
            stopLoading(view!!.findViewById<ImageView>(R.id.iv_pinglun_bg), view!!.findViewById<ImageView>(R.id.iv_pinglun_loading))
        }
        // With a null bean, the safe call only re-shows the switch that was hidden during the
        // toggle; its icon keeps the value set optimistically at click time.
        if (notifationConfigBean == null) {
            view!!.findViewById<ImageView>(R.id.iv_pinglun)?.visibility = View.VISIBLE
            return
        }
        if (view!!.findViewById<ImageView>(R.id.iv_pinglun) == null)
            return
        view!!.findViewById<ImageView>(R.id.iv_pinglun).setImageResource(if (notifationConfigBean.isComment) R.mipmap.btn_open else R.mipmap.btn_close)
        view!!.findViewById<ImageView>(R.id.iv_pinglun).visibility = View.VISIBLE

        // on the first update also sync the other switches
        if (initnum==-1) {
            view!!.findViewById<ImageView>(R.id.iv_kecheng_tip).setImageResource(if (notifationConfigBean.isSelling_knowledge) R.mipmap.btn_open else R.mipmap.btn_close)
            view!!.findViewById<ImageView>(R.id.iv_voice).setImageResource(if (notifationConfigBean.isSound) R.mipmap.btn_open else R.mipmap.btn_close)
            view!!.findViewById<ImageView>(R.id.iv_sw_targeted_push).setImageResource(if (notifationConfigBean.isRecommend) R.mipmap.btn_open else R.mipmap.btn_close)
            // From now on only the comment switch is redrawn here; the other three switches are
            // updated by their own callbacks.
            initnum=1
        }
    }

    /**
     * Same reply handling as the comment switch, for the selling-knowledge switch, but stopLoading
     * runs without a null check on the loader views.
     */
    override fun updateNotifacationSettings2(notifationConfigBean: NotifationConfigBean?) {
        stopLoading(view!!.findViewById<ImageView>(R.id.iv_kecheng_bg), view!!.findViewById<ImageView>(R.id.iv_kecheng_loading))
        if (notifationConfigBean == null) {
            view!!.findViewById<ImageView>(R.id.iv_kecheng_tip)?.visibility = View.VISIBLE
            return
        }
        if (view!!.findViewById<ImageView>(R.id.iv_kecheng_tip) == null)
            return
        view!!.findViewById<ImageView>(R.id.iv_kecheng_tip).setImageResource(if (notifationConfigBean.isSelling_knowledge) R.mipmap.btn_open else R.mipmap.btn_close)
        view!!.findViewById<ImageView>(R.id.iv_kecheng_tip).visibility = View.VISIBLE
    }

    /**
     * Reply for the sound switch: the spinner is stopped, and the icon is set from the returned
     * isSound value.
     */
    override fun updateNotifacationSettings3(notifationConfigBean: NotifationConfigBean?) {
        stopLoading(view!!.findViewById<ImageView>(R.id.iv_voice_bg), view!!.findViewById<ImageView>(R.id.iv_voice_loading))
        if (notifationConfigBean == null) {
            view!!.findViewById<ImageView>(R.id.iv_voice)?.visibility = View.VISIBLE
            return
        }
        if (view!!.findViewById<ImageView>(R.id.iv_voice) == null)
            return
        view!!.findViewById<ImageView>(R.id.iv_voice).setImageResource(if (notifationConfigBean.isSound) R.mipmap.btn_open else R.mipmap.btn_close)
        view!!.findViewById<ImageView>(R.id.iv_voice).visibility = View.VISIBLE
    }

    /**
     * Reply for the targeted-push switch: the spinner is stopped, and the icon is set from the
     * returned isRecommend value.
     */
    override fun updateNotifacationSettings4(notifationConfigBean: NotifationConfigBean?) {
        stopLoading(view!!.findViewById<ImageView>(R.id.iv_push_bg), view!!.findViewById<ImageView>(R.id.iv_push_loading))
        if (notifationConfigBean == null) {
            view!!.findViewById<ImageView>(R.id.iv_sw_targeted_push)?.visibility = View.VISIBLE
            return
        }
        if (view!!.findViewById<ImageView>(R.id.iv_sw_targeted_push) == null)
            return
        view!!.findViewById<ImageView>(R.id.iv_sw_targeted_push).setImageResource(if (notifationConfigBean.isRecommend) R.mipmap.btn_open else R.mipmap.btn_close)
        view!!.findViewById<ImageView>(R.id.iv_sw_targeted_push).visibility = View.VISIBLE
    }

    /**
     * Stores the user for the click handlers, shows the masked phone, and shows the password state
     * from the global login auth rather than from this bean.
     */
    override fun updateUserinfo(userInfoBean: UserInfoBean?) {
        if (userInfoBean != null) {
            mCurrentUser = userInfoBean
            if (!TextUtils.isEmpty(userInfoBean.phone)) {
                // Keeps the first three characters and everything from index 7 on, so a phone
                // needs at least 7 characters. For example, 12345678901 is shown as 123****8901.
                view!!.findViewById<TextView>(R.id.tv_phone).text = userInfoBean.phone.subSequence(0, 3).toString() + "****" + userInfoBean.phone.subSequence(7, userInfoBean.phone.length).toString()
            } else {
                view!!.findViewById<TextView>(R.id.tv_phone).text = "未绑定"
            }
            // The password row is left unchanged when no login auth or user exists.
            if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().user != null) {
                if (AppApplication.getmCurrentLoginAuth().user.initial_password) {
                    view!!.findViewById<TextView>(R.id.tv_password).text = "已设置"
                } else {
                    view!!.findViewById<TextView>(R.id.tv_password).text = "未设置"
                }
            }
        }
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.white
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_settings_wind
    }

    /**
     * Builds the fragment without arguments; all its data comes from the presenter and the global
     * login auth.
     */
    companion object {
        fun newInstance(): SettingsWindFragment {
            val fragment = SettingsWindFragment()
            return fragment
        }
    }


}
