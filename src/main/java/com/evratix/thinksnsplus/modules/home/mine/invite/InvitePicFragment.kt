/*
 * Shows the current user's invite poster: avatar, invite code, a reward tip and a QR code built
 * from the configured app download URL. It also lets the user share or save a snapshot of the
 * poster view. initData fills the views from the logged-in user and the system config, encoding
 * the QR bitmap on a new thread and posting it to the main thread. initView wires the toolbar and
 * three throttled buttons that each capture v_content as a bitmap. The invited-users list is a
 * bottom-sheet fragment added once and then shown or hidden through BottomSheetCallback, and
 * onDestroy unsubscribes the QR encoding.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.ScreenUtil
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.mine.MinePresenter
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import kotlinx.android.synthetic.main.fragment_my_invite_pic.*
import java.io.File
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InvitePicFragment : TSFragment<MinePresenter>(), OnShareCallbackListener {

    private var mRQsub: Subscription? = null
    private var mInvitedUsersFragment: InvitedUsersFragment? = null
    private lateinit var mSharePolicy: UmengSharePolicyImpl
    lateinit var mCurrentUserInfo: UserInfoBean


    override fun showToolbar(): Boolean = false

    override fun setUseStatusView(): Boolean = false

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        // Screens taller than 2560 get the long layout; a height of 2960 picks
        // fragment_my_invite_pic_long, while exactly 2560 keeps the normal one.
        return if (DeviceUtils.getScreenHeight(mActivity.application) > 2560) {
            R.layout.fragment_my_invite_pic_long
        } else {
            R.layout.fragment_my_invite_pic
        }

    }

    override fun initData() {
        // mCurrentUserInfo is lateinit, so it has to be assigned here before anything else reads
        // it.
        mCurrentUserInfo = AppApplication.getmCurrentLoginAuth().user
        mSystemConfigBean = SystemRepository.getBootstrappers(context!!.applicationContext)
        ImageUtils.loadCircleUserHeadPic(mCurrentUserInfo, iv_user_avatar)
        // invitee_score is read through a safe call, so a missing invite config passes null as the
        // score argument.
        tv_invite_code_gold_tip.text = getString(R.string.invite_pic_invite_income_tip,
                mSystemConfigBean.invite?.invitee_score,
                SystemRepository.getGoldName(context!!.applicationContext))
        // A null invite code and an empty one both display as an empty string.
        tv_invite_code.text = if (mCurrentUserInfo.invite_code == null || mCurrentUserInfo.invite_code!!.isEmpty()) {
            ""
        } else {
            mCurrentUserInfo.invite_code
        }
        // 生成二维码
        mRQsub = Observable.just(mSystemConfigBean.invite?.app_download_url)
                .subscribeOn(Schedulers.newThread())
                .map { url ->
                    QRCodeEncoder.syncEncodeQRCode(url, BGAQRCodeUtil.dp2px(context, 150f), Color.parseColor("#000000"))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap -> iv_rq.setImageBitmap(bitmap) }) { }
    }

    override fun initView(rootView: View) {

        // 给toolbar容器顶部添加margin
        val layoutParams = invite_rl_toolbar_container.layoutParams as RelativeLayout.LayoutParams
        // The top margin equals the status bar height, so the toolbar container starts just below
        // the status bar.
        layoutParams.setMargins(0, DeviceUtils.getStatuBarHeight(context), 0, 0)

        // 已邀请成员
        invite_tv_toolbar_right.setOnClickListener {
            showInvitedUsersFragment()
        }
        invite_tv_toolbar_center.text = getString(R.string.my_invite_pic)
        invite_tv_toolbar_left.setOnClickListener { mActivity.finish() }

        mSharePolicy = UmengSharePolicyImpl(context)
        mSharePolicy.setOnShareCallbackListener(this)
        // throttleFirst lets only the first click in each second through, so fast taps start one
        // share; the content carries a snapshot of v_content taken at click time.
        RxView.clicks(tv_wechat_circle).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val cacheBitmapFromView = ScreenUtil.getCacheBitmapFromView(v_content)
            val shareContent = TSShareContent().apply {
                type = 2
                bitmap = cacheBitmapFromView
            }
            mSharePolicy.shareContent = shareContent
            // The result comes back through the listener set on mSharePolicy, which is this
            // fragment: onCancel, onError or onSuccess.
            mSharePolicy.shareMoment(mActivity, this)
        }
        RxView.clicks(tv_wechat).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val cacheBitmapFromView = ScreenUtil.getCacheBitmapFromView(v_content)
            val shareContent = TSShareContent().apply {
                type = 2
                bitmap = cacheBitmapFromView
            }
            mSharePolicy.shareContent = shareContent
            mSharePolicy.shareWechat(mActivity, this)
        }
        // Unlike the two share buttons, this subscription has an error handler, so a failed save
        // logs the stack trace and shows save_failure1 instead of the success message.
        RxView.clicks(tv_download).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            val cacheBitmapFromView = ScreenUtil.getCacheBitmapFromView(v_content)
            // The name comes from the current time in milliseconds, and the throttle allows at
            // most one save per second, so successive saves get different file names.
            val filename = " ${System.currentTimeMillis()}.jpg"
            val savePath = FileUtils.saveBitmapToFile(context, cacheBitmapFromView, filename)
            // The saved file is inserted into the photo album and the album is refreshed, so the
            // picture shows up there.
            FileUtils.insertPhotoToAlbumAndRefresh(mActivity, File(savePath))
            showSnackSuccessMessage(getString(R.string.save_success))
        }, { throwable ->
            throwable.printStackTrace()
            showSnackErrorMessage(getString(R.string.save_failure1))
        })
    }

    private fun showInvitedUsersFragment() {

        // The invited-users fragment is created once and reused, while the bottom-sheet callback
        // is attached again on every call.
        if (mInvitedUsersFragment == null) {
            mInvitedUsersFragment = InvitedUsersFragment.newInstance(null)
        }
        mInvitedUsersFragment!!.setBottomSheetCallback(BottomSheetCallback())
        val supportFragmentManager = fragmentManager
        // Without a fragment manager the call does nothing.
        if (supportFragmentManager != null) {
            // The first call adds the fragment into R.id.comment_content; later calls find it
            // already added, since onStateChanged only hides it, then show it and call its own
            // show().
            if (!mInvitedUsersFragment!!.isAdded) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.comment_content, mInvitedUsersFragment!!)
                transaction.commit()
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.show(mInvitedUsersFragment!!)
                transaction.commit()
                mInvitedUsersFragment!!.show()
            }
        }
    }

    /**
     * 已邀请成员列表操作
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The comparisons are exact, so only an offset of exactly 0 (collapsed) or 1
            // (expanded) toggles the shadow; offsets in between change nothing.
            if (slideOffset == 0f) {
                // 完全折叠的时候
                if (mInvitedUsersFragment != null) {
                    mInvitedUsersFragment!!.hideShadow()
                }
            } else if (slideOffset == 1f) {
                // 完全展开的时候
                if (mInvitedUsersFragment != null) {
                    mInvitedUsersFragment!!.showShadow()
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {

            if (mInvitedUsersFragment != null) {
                // A hidden sheet keeps its fragment added but hidden, which sends the next
                // showInvitedUsersFragment call down its show branch; commitAllowingStateLoss lets
                // this commit run even after state has been saved.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val fragmentManager = this@InvitePicFragment.fragmentManager ?: return
                    val transaction = fragmentManager.beginTransaction()
                    transaction.hide(mInvitedUsersFragment!!)
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onStart(share: Share?) {

    }

    override fun onCancel(share: Share?) {
        // context!! requires the fragment to still be attached when the share callback arrives.
        showSnackSuccessMessage(context!!.getString(R.string.share_cancel))
    }

    override fun onError(share: Share?, throwable: Throwable?) {
        showSnackErrorMessage(context!!.getString(R.string.share_fail))
    }

    override fun onSuccess(share: Share?, feedId: Long?) {
        // The share task is reported only when shareContent is set, and each share button here
        // sets it before sharing.
        if (mSharePolicy.shareContent != null) {
            TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        }
    }

    override fun onCustomCallBack(share: Share?) {

    }

    override fun onDestroy() {
        // Unsubscribing stops a QR encoding that is still running from delivering its bitmap after
        // the fragment is destroyed.
        if (mRQsub != null && !mRQsub!!.isUnsubscribed) {
            mRQsub!!.unsubscribe()
        }
        super.onDestroy()
    }
}
