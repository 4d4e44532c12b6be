/*
 * Shows the user's paid order list and lets them publish a dynamic linked to the knowledge item of
 * a chosen order. It builds on KownOrderMsgListFragment and reuses its adapter, presenter and list
 * data. When goSendKownComment runs, it saves that order's DrarolioBean and opens a three-action
 * popup for text, photos or video. Photo picks come back through onActivityResult or an event-bus
 * subscriber, then reach getPhotoSuccess. The text and photo paths read
 * mCurrentClickOrderDrarolioBean, so it must be set before either path finishes.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.paid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.drarolio.order.msg.KownOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.drarolio.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import org.simple.eventbus.Subscriber
import rx.functions.Action1

class PurchaseHistoryKownListFragment : KownOrderMsgListFragment(), KownOrderMsgListAdapter.OnCommentBtClickLisener, PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Overwritten on every goSendKownComment call, so a late photo result is tied to whichever
     * order was chosen last.
     */
    private var mCurrentClickOrderDrarolioBean: DrarolioBean? = null
    /**
     * Built once, on the first popup, then reused. Both result handlers skip forwarding while it
     * is still null.
     */
    private var mPhotoSelector: PhotoSelectorImpl? = null
    /**
     * Rebuilt on every initPublishPopWindow call. Each item listener hides the popup through this
     * field.
     */
    internal var mPublishPopWindow: ActionPopupWindow? = null

    override fun getPhotoFailure(errorMsg: String) {

    }

    override fun getUserType(): String {
        return "user"
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Returns true. The video action below requests permissions through mRxPermissions.
     */
    override fun usePermisson(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Copies the order's id onto its knowledge bean, so the bean carried into the send page keeps
     * its order. If knowledge is null, the safe call skips the copy and no popup appears.
     */
    override fun goSendKownComment(drarolioOrderBean: DrarolioOrderBean) {
        mCurrentClickOrderDrarolioBean = drarolioOrderBean.knowledge
        drarolioOrderBean.knowledge?.kown_order_id = drarolioOrderBean.id
        if (mCurrentClickOrderDrarolioBean != null) {
            initPublishPopWindow(mCurrentClickOrderDrarolioBean!!)
        }
    }

    override fun onCommentBtLongClick(position: Int) {

    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    /**
     * The position indexes mListDatas. If the presenter finds a local comment still sending or
     * failed, a tip is shown instead of starting a new comment.
     */
    override fun onCommentBtClick(position: Int) {
        if (mPresenter.checkSendingOrSendFailedComment(mListDatas[position])) {
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
        } else {
            mPresenter.checkCanSendingComment(mListDatas[position])
        }
    }

    override fun onEmptyViewClick() {
        // Retries through the parent only when the empty view is in error state 1. Taps in any
        // other state are ignored.
        if (mEmptyView != null && mEmptyView.getErrorState() == 1) {
            super.onEmptyViewClick()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }

    private fun initPublishPopWindow(drarolioBean: DrarolioBean) {
        // The fragment is passed twice to the module, matching its role as the result listener.
        if (mPhotoSelector == null) {
            mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
        }
        mPublishPopWindow = ActionPopupWindow
            .builder()
            .with(mActivity)
            .item1Str(getString(R.string.send_word_dynamic))
            .item2Str(getString(R.string.send_image_dynamic))
            .item3Str(getString(R.string.send_vidoe))
            .bottomStr(getString(R.string.cancel))
            .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
                override fun onItemClicked() {
                    mPublishPopWindow?.hide()
                    sendWordDynamic()
                }
            })
            .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                override fun onItemClicked() {
                    mPublishPopWindow?.hide()
                    // 将当前页面的名字，在页面改变时候保存下来，在选择照片返回时候，将照片数据返回到本页面
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = this@PurchaseHistoryKownListFragment::class.java.simpleName
                    // Opens the selector for up to 9 photos, with no list pre-selected.
                    mPhotoSelector?.getPhotoListFromSelector(9, null)
                }
            })
            .item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                override fun onItemClicked() {
                    mPublishPopWindow?.hide()
                    mRxPermissions
                        .request(Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO)// 请求是否有使用摄像头的权限
                        .subscribe(object : Action1<Boolean?> {
                            override fun call(aBoolean: Boolean?) {
                                // True only when both camera and audio permissions are granted.
                                if (aBoolean!!) {
                                    // Requires getSDCardAvailableSize() to be at least 100 before
                                    // any video work starts.
                                    if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                        // A video draft saved under "video_dynamic" is resumed
                                        // only if its video file still exists. Otherwise video
                                        // selection starts fresh with this drarolioBean.
                                        val sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                                        if (checkVideoDraft(sendDynamicDataBean)) {
                                            // The draft gets the current knowledge bean before the
                                            // send page opens, so a resumed draft still links to
                                            // this order.
                                            sendDynamicDataBean?.setmDrarolioBean(drarolioBean)
                                            SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
                                        } else {
                                            VideoSelectActivity.startVideoSelectActivity(mActivity, false, drarolioBean)
                                        }
                                    } else {
                                        showSnackErrorMessage(getString(R.string.storage_no_free))
                                    }
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                }
                            }
                        })
                }
            })
            .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                override fun onItemClicked() {
                    mPublishPopWindow?.hide()
                }
            })
            .build()
        mPublishPopWindow?.show()
    }

    /**
     * Returns false for a null draft. Otherwise it returns true only when the file at
     * videoInfo.path exists.
     */
    private fun checkVideoDraft(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        return sendDynamicDataBean != null && FileUtils.isFileExists(sendDynamicDataBean.videoInfo.path)
    }

    private fun sendWordDynamic() {
        val sendDynamicDataBean = SendDynamicDataBean()
        // The text path uses dynamicType 1, while the photo path below uses 0. Both set
        // dynamicBelong to 0.
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.setmDrarolioBean(mCurrentClickOrderDrarolioBean)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // The photo-page name is a shared static, set when the photo action runs. Events meant for
        // other pages are dropped here. A matching event is passed to the selector as request 1000
        // with RESULT_OK.
        if (PurchaseHistoryKownListFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            mPhotoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    override fun getPhotoSuccess(photoList: MutableList<out ImageBean>) {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        // Unchecked cast from the wildcard list type, so the photo list can be stored in
        // dynamicPrePhotos.
        sendDynamicDataBean.dynamicPrePhotos = photoList as MutableList<ImageBean>
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.setmDrarolioBean(mCurrentClickOrderDrarolioBean)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getAdapter(): CommonAdapter<DrarolioOrderBean> {
        // Assumes the parent's adapter is a KownOrderMsgListAdapter. It registers this fragment
        // for comment-button clicks and turns on comment display.
        var adapter = super.getAdapter()
        var commentAdapter = adapter as KownOrderMsgListAdapter
        commentAdapter.setOnCommentBtClickLisener(this)
        commentAdapter.setIsNeedShowComment(true)
        return adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result goes to the photo selector after the parent has handled it.
        super.onActivityResult(requestCode, resultCode, data)
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The given bundle becomes the new fragment's arguments, which the parent list can read.
         */
        fun initFragment(bundle: Bundle): PurchaseHistoryKownListFragment {
            var orderMsgListFragment = PurchaseHistoryKownListFragment()
            orderMsgListFragment.arguments = bundle
            return orderMsgListFragment
        }
    }
}
