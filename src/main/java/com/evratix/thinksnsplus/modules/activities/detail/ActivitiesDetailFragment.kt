/*
 * Shows the detail screen of one activity: a header with cover, price, time, address and interest
 * counts, the activity's rich-text body in a web view, an embedded list of related posts, and a
 * bottom-sheet comment panel. The activity bean arrives through the fragment arguments, is drawn
 * at once by showInfoData when it already has content, and is then refreshed through the
 * presenter, which calls back into the View methods such as updateActivities and
 * handleIntrestSuccess. Scrolling of the app bar drives a custom behavior callback that shrinks
 * the big title and slides the toolbar title into place. Menus let the owner edit or delete and
 * let others report, share, or publish text, image and video posts tied to this activity.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.tencent.smtt.sdk.WebView
import com.trycatch.mysnackbar.Prompt
import com.blankj.utilcode.util.PermissionUtils
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.coordinatorlayout.TSNormalBehavior
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_activities_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import rx.functions.Action1

/**
 * 活动详情
 */
class ActivitiesDetailFragment : TSFragment<ActivitiesDetailContract.Presenter>(), ActivitiesDetailContract.View, TSRichTextEditor.AfterInitialLoadListener, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Created lazily the first time the publish menu opens, then reused. Every activity result is
     * forwarded to it.
     */
    private var mPhotoSelector: PhotoSelectorImpl? = null

    /**
     * Must be set from the arguments in initView before anything reads it, because initView itself
     * ends by reading its id.
     */
    private lateinit var mActivitiesBean: ActivitiesBean

    /**
     * Screen position of the toolbar title, captured once. A y of 0 marks it as not yet measured.
     */
    private var mToolbarTitleStartLocation = intArrayOf(0, 0)
    /**
     * Scratch buffer that receives the header title's current screen position on every app bar
     * offset change.
     */
    private var mInfoTitleLocation = intArrayOf(0, 0)
    private var mPublishPopWindow: ActionPopupWindow? = null
    /**
     * Built once and cached, so its owner-dependent items reflect the bean as it was on first
     * open.
     */
    private var mMorePop: ActionPopupWindow? = null
    private lateinit var mDynamicCommentFragment: ActivitiesDynamicFragment
    private var mCommentFragment: DynamicCommentFragment? = null
    /**
     * Id of the post whose comments were last shown, used to skip reloading when the same post is
     * opened again.
     */
    private var mLastDynamicId: Long = 0L
    private var mBeHavior: TSNormalBehavior? = null

    /**
     * Lazily creates the shared comment panel on first use, passing the post under the key
     * "dynamic". Later calls retarget the existing panel to the new post. Listeners and a fresh
     * bottom-sheet callback are set again on every call, so the latest count listener wins.
     */
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener?) {
        if (dynamicDetailBean == null) {
            return
        }
        if (mCommentFragment == null) {
            val bundle = Bundle()
            bundle.putParcelable("dynamic", dynamicDetailBean)
            mCommentFragment = DynamicCommentFragment.newInstance(bundle)
        } else {
            mCommentFragment!!.setCurrentDynamicDetailBean(dynamicDetailBean)
        }
        mCommentFragment?.setOnCommentCountUpdateListener(onCommentCountUpdateListener)
        mCommentFragment?.setOnCommentHideListener(this)
        mCommentFragment?.setBottomSheetCallback(BottomSheetCallback())
        val fm = getFragmentManager()
        if (fm != null) {
            // On the first call the panel is added to the comment_content container. On later
            // calls the already-added panel is only shown again.
            if (mCommentFragment?.isAdded == false) {
                val fragmentTransaction = fm.beginTransaction()
                fragmentTransaction.add(R.id.comment_content, mCommentFragment!!)
                fragmentTransaction.commit()
            } else {
                val fragmentTransaction = fm.beginTransaction()
                fragmentTransaction.show(mCommentFragment!!)
                fragmentTransaction.commit()
                // Reloads the panel only when a different post was tapped, so reopening the same
                // post keeps its loaded list.
                if (mLastDynamicId != dynamicDetailBean.id) {
                    mCommentFragment?.updateDynamic(dynamicDetailBean)
                }
                mCommentFragment?.show()
            }
            mLastDynamicId = dynamicDetailBean.id!!
        }
    }

    /**
     * 评论列表
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Fully collapsed (offset 0) hides the panel's shadow, and fully expanded (offset 1) shows
         * it. Intermediate offsets change nothing.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset == 0f) {
                onCommentHide()
                mCommentFragment?.hideShadow()
            } else if (slideOffset == 1f) {
                mCommentFragment?.showShadow()
            }
        }

        /**
         * Once the sheet is hidden, the panel fragment is hidden too. commitNow applies this
         * synchronously, so a following showCommentView sees the panel already hidden.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (mCommentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                val fm = getFragmentManager()
                if (fm != null) {
                    val fragmentTransaction = fm.beginTransaction()
                    fragmentTransaction.hide(mCommentFragment!!)
                    fragmentTransaction.commitNow()
                }
            }
        }
    }

    override fun onCommentHide() {
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_activities_detail
    }

    /**
     * 是否显示沉浸式状态栏
     */
    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setToolBarBackgroud(): Int {
        return android.R.color.transparent
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun setUseRewardSuccessView(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }


    override fun initData() {
        super.initData()
        if (!mActivitiesBean.content.isNullOrEmpty()) {
            showInfoData()
        }
        mPresenter.updateCurrentActivities(mActivitiesBean.id)
    }

    override fun initView(rootView: View) {
        // The bean is read from the arguments under BUNDLE_ACTIVITI_DATA. If it is absent,
        // mActivitiesBean stays uninitialised and the next read throws.
        if (arguments != null) {
            val activitiesDetailBean = arguments!!.getParcelable<ActivitiesBean>(BUNDLE_ACTIVITI_DATA) as ActivitiesBean?
            if (activitiesDetailBean != null) {
                mActivitiesBean = activitiesDetailBean
            }
        }
        initListener()
        // Pushes the toolbar below the status bar and the content below both. For example, a 72 px
        // status bar plus a 144 px toolbar height gives 216 px of top padding for the content and
        // the same top margin for the deleted overlay.
        val height = DeviceUtils.getStatuBarHeight(getContext())
        toolbar_activity_detial.setPadding(0, height, 0, 0)
        val constraintHeight = height + resources.getDimensionPixelOffset(R.dimen.toolbar_height)
        cl_activity_detail_caontianer.setPadding(0, constraintHeight, 0, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        loadInfoDynamicComment()
        val flDeleted = fl_deleted
        val flLayoutParams = flDeleted.layoutParams as FrameLayout.LayoutParams
        flLayoutParams.topMargin = constraintHeight
    }


    private fun initListener() {
        // Wires the web view callbacks, the throttled click handlers and the app bar offset
        // listener. It runs once from initView.
        val wvContent = wv_activites_content
        wvContent.setAfterInitialLoadListener(this)
        // The extension object may be absent, so the video parameters are only passed when it
        // exists.
        if (wvContent.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("supportLiteWnd", false)
            wvContent.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }

        wvContent.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {

            // The reported document height is in dp and is converted to px before it is applied.
            // For example, 300 dp on a density-3 screen gives 900 px. The change is posted so it
            // runs on the view's message queue after the callback returns.
            override fun onWebViewsetDocSizeCallBack(webViewHeight: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(webViewHeight)
                this@ActivitiesDetailFragment.wv_activites_content.post {
                    val layoutParams = wvContent.layoutParams
                    layoutParams.height = ConvertUtils.dp2px(getContext(), webViewHeight.height.toFloat())
                    wvContent.requestLayout()
                }
            }
        })

        // Each click stream uses throttleFirst(1 s), so repeated taps within a second are dropped.
        // Only the more-button stream is also bound to the fragment lifecycle.
        RxView.clicks(iv_activities_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(`object`: Void?) {
                // Broadcasts a "PERSONAL" event on the event bus before performing the normal back
                // action.
                EventBus.getDefault().post("PERSONAL", "PERSONAL")
                setLeftClick()
            }
        })
        RxView.clicks(tv_activities_toolbarleft).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(`object`: Void?) {
                setLeftClick()
            }
        })
        RxView.clicks(tv_activities_creator).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(`object`: Void?) {
                PersonalCenterFragment.startToPersonalCenter(mActivity, mActivitiesBean.creator)
            }
        })
        RxView.clicks(tv_activities_address).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(`object`: Void?) {


                // Coordinates are parsed only when both strings are present. A value that fails to
                // parse stays 0.0 rather than aborting the tap.
                if (!mActivitiesBean.latitude.isNullOrEmpty() && !mActivitiesBean.longitude.isNullOrEmpty()) {
                    var latitude: Double = 0.toDouble()
                    var longitude: Double = 0.toDouble()
                    try {
                        latitude = java.lang.Double.parseDouble(mActivitiesBean.latitude)
                    } catch (ignored: NumberFormatException) {
                    }

                    try {
                        longitude = java.lang.Double.parseDouble(mActivitiesBean.longitude)
                    } catch (ignored: NumberFormatException) {
                    }
                    goShowMapPage(latitude, longitude, mActivitiesBean.address)
                } else if (mActivitiesBean.address.isNullOrEmpty()) {
                    if (!mActivitiesBean.area.isNullOrEmpty()) {
                        mActivitiesBean.area
                    }
                } else {
                    mActivitiesBean.address
                }
            }
        })

        RxView.clicks(tv_activities_like).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(`object`: Void?) {
                        mPresenter.handleIntrest(mActivitiesBean)
                    }
                })

        RxView.clicks(bt_activities_comment).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(`object`: Void?) {
                        initPublishPopWindow()
                    }
                })

        RxView.clicks(iv_activities_more).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(`object`: Void?) {
                        initMorePopWindow()
                    }
                })

        val appBarLayout = al_appbar
        val lp = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        mBeHavior = lp.behavior as TSNormalBehavior?
        mBeHavior!!.setOnOffsetChangedListener(object : TSNormalBehavior.OnOffsetChangedListener {
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                if (tv_activities_title != null) {
                    tv_activities_title.getLocationOnScreen(mInfoTitleLocation)
                    // On the first call the toolbar title's resting position is recorded, and the
                    // title is then moved far off view until scrolling brings it back.
                    if (mToolbarTitleStartLocation[1] == 0) {
                        tv_activities_toolbarleft.getLocationOnScreen(mToolbarTitleStartLocation)
                        tv_activities_toolbarleft.y = -999f
                    }

                    // Returns early when the collapse fraction has not changed since the last
                    // call, which skips repeated layout work. Because lastContentAlpha starts at
                    // 1f, a first call at point 0 only performs the measurement above.
                    val mContentAlpha = 1 - point
                    if (lastContentAlpha == mContentAlpha) {
                        return
                    } else {
                        lastContentAlpha = mContentAlpha
                    }
                    // Shrinks the header title as the header collapses. At point 0.5 the scaleX is
                    // 1 - 3/16 = 0.8125 and the scaleY is 1 - 13/16 = 0.1875. The scaleY reaches
                    // its floor of 0 once point is 16/26, about 0.62, while the scaleX only falls
                    // to 0.625 at point 1.
                    val displaySetpNumber = 16
                    tv_activities_title.scaleX = 1 - 6 * point / displaySetpNumber
                    tv_activities_title.scaleY = (1 - 26 * point / displaySetpNumber).coerceAtLeast(0f)
                    // The toolbar title follows the header title's vertical gap and pins at y 0
                    // once the header title has scrolled to or above the toolbar title's resting
                    // position.
                    if (mInfoTitleLocation[1] <= mToolbarTitleStartLocation[1]) {
                        tv_activities_toolbarleft.y = 0f
                    } else {
                        tv_activities_toolbarleft.y = (mInfoTitleLocation[1] - mToolbarTitleStartLocation[1]).toFloat()
                    }

                }
            }
        })

    }

    /**
     * Captures the top part of the rendered web view as a PNG byte array. PNG is lossless, so the
     * quality value 100 does not change the output.
     */
    private fun getWebViewBitmap(view: WebView): ByteArray {
        val bitmap = DeviceUtils.captureWebViewTop(getContext(), view)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * 初始化头部活动信息
     */
    private fun showInfoData() {
        // Fills the header from mActivitiesBean. It is called again after each successful refresh,
        // so every field is set explicitly, including visibility in both branches.
        ImageUtils.loadImageDefault(iv_activities_cover, mActivitiesBean.avatar?.url)
        tv_activities_title.text = mActivitiesBean.title
        tv_activities_toolbarleft.text = mActivitiesBean.title
        // A positive expense shows the price prefix and the formatted price. Zero or less hides
        // the prefix and shows the "free" text.
        if (mActivitiesBean.expense > 0) {
            tv_activities_expense_prix.visibility = View.VISIBLE
            tv_activities_expense.text = ShopUtils.convertPriceToStr(getContext(), mActivitiesBean.expense)
        } else {
            tv_activities_expense_prix.visibility = View.GONE
            tv_activities_expense.text = resources.getString(R.string.free)
        }
        handleIntrestSuccess()

        // The "want to join" button only appears for users other than the activity's creator.
        tv_activities_want_join.setVisibility(if (mActivitiesBean.user_id != AppApplication.getMyUserIdWithdefault()) View.VISIBLE else View.GONE)

        tv_activities_creator.text = mActivitiesBean.creator?.name
        // Removes a midnight time component so that a date-only value shows without it.
        tv_activities_time.text = mActivitiesBean.date?.replace("00:00:00", "")?.trim()

        // Joins area and address with a space. For example, area "A" and address "B" give "A B",
        // and an address alone gives " B" with a leading space.
        var address = ""
        if (!mActivitiesBean.area.isNullOrEmpty()) {
            address += mActivitiesBean.area
        }
        if (!mActivitiesBean.address.isNullOrEmpty()) {
            address += " " + mActivitiesBean.address
        }
        tv_activities_address.text = address

        // Loads the HTML body into the web view. Its reported size later drives the height set in
        // onWebViewsetDocSizeCallBack.
        TSRichTextEditor.setWebLoadData(wv_activites_content, mActivitiesBean.content)
        updateCommentDisplay()
    }

    /**
     * A count of 0 or less shows the plain comment label. A count of 12 shows the count format
     * with numberConvert applied to 12.
     */
    private fun updateCommentDisplay() {
        tv_tab_comment.text = if (mActivitiesBean.comments_count <= 0) {
            getString(R.string.goods_comment)
        } else {
            getString(R.string.comment_num_format, ConvertUtils.numberConvert(mActivitiesBean.comments_count))
        }
    }

    /**
     * 获取城市名字（从地区中取出城市名称）
     */
    private val activityCity: String
        get() {
            // Takes the first space-separated token of the area that contains "市". Without one, it
            // takes the second token, or the only token if there is just one. For example, "A B C"
            // gives "B", and an empty or null area gives "".
            var city = ""
            if (!mActivitiesBean.area.isNullOrEmpty()) {
                val strings = mActivitiesBean.area.split(" ")
                for (string in strings) {
                    if (string.contains("市")) {
                        city = string
                        break
                    }
                }
                if (TextUtils.isEmpty(city)) {
                    if (strings.size > 1) {
                        city = strings[1]
                    } else {
                        city = strings[0]
                    }
                }
            }
            return city
        }

    /**
     * Reuses the cached menu when it exists. Otherwise it builds a menu whose first two items
     * depend on whether the current user owns the activity.
     */
    private fun initMorePopWindow() {
        if (mMorePop != null) {
            mMorePop?.show()
            return
        }

        val isMine = mActivitiesBean.user_id == AppApplication.getMyUserIdWithdefault()
        mMorePop = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (isMine) R.string.edit else R.string.report))
                .item2Str(if (isMine) getString(R.string.delete) else "")
                .item3Str(getString(R.string.share_to_wechat))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mMorePop?.hide()
                        if (isMine) {
                            // Before opening the editor, a snapshot of the rendered body is stored
                            // in shared preferences under "bundle_activities_SP_IMAGE". When the
                            // content is null, null is stored instead. The editor is started with
                            // REQUEST_CODE_EDIT so onActivityResult can trigger a refresh.
                            var webViewBitmap: ByteArray? = null
                            if (mActivitiesBean.content != null) {
                                webViewBitmap = getWebViewBitmap(wv_activites_content)
                            }
                            SharePreferenceUtils.saveObject(context, "bundle_activities_SP_IMAGE", webViewBitmap)
                            //编辑
                            CreateActivitiesActivity.editActivitiesActivity(mActivity, mActivitiesBean, REQUEST_CODE_EDIT)
                        } else {
                            //举报
                            ReportActivity.startReportActivity(context, ReportResourceBean(mActivitiesBean.creator, mActivitiesBean.id.toString() + "", mActivitiesBean.title, "", mActivitiesBean.title, ReportType.ACTIVITY))
                        }
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mMorePop?.hide()
                        // Deletion goes through a confirmation popup, and only its confirm action
                        // asks the presenter to delete. Success is reported through
                        // deleteActivitySuccesss.
                        showDeleteTipPopupWindow(getString(R.string.delete_activity), object : ActionPopupWindow.ItemClickListener {
                            override fun onItemClicked() {
                                mPresenter.deleteActivity(mActivitiesBean)
                            }
                        }, true)
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mMorePop?.hide()
                        // Shares the activity with the cover image's current drawable rendered
                        // onto a white background.
                        mPresenter.share(mActivitiesBean, ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), iv_activities_cover.drawable, R.mipmap.icon))
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mMorePop?.hide()
                    }
                }).build()
        mMorePop?.show()

    }

    /**
     * Builds the publish menu anew on every tap. The photo selector is created only once and uses
     * this fragment as both its host and its result listener.
     */
    private fun initPublishPopWindow() {

        if (mPhotoSelector == null) {
            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this@ActivitiesDetailFragment, this@ActivitiesDetailFragment, 0))
                    .build().photoSelectorImpl()
        }

        // Builds the menu's three publishing choices: text, image and video.
        mPublishPopWindow = ActionPopupWindow.builder()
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
                        // Records this class's simple name in the selector's shared static field
                        // before opening the picker. The event subscriber below relies on that
                        // name to claim the result. Without storage permission, an explanation
                        // dialog is shown first and its confirm button opens the picker the same
                        // way.
                        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = ActivitiesDetailFragment::class.java.simpleName
                            mPhotoSelector?.getPhotoListFromSelector(9, null)
                        } else {
                            val hintDialog = HintDialog(activity!!)
                            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景")
                            hintDialog.setHintOnclick(object : HintDialog.HintOnclick {
                                override fun sureClick() {
                                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = ActivitiesDetailFragment::class.java.simpleName
                                    mPhotoSelector?.getPhotoListFromSelector(9, null)
                                }
                            })
                            hintDialog.show()
                        }
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPublishPopWindow?.hide()
                        // Video needs both camera and microphone permission, plus an
                        // available-storage reading of at least 100 from DeviceUtils.
                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA) && PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                // A cached video draft whose file still exists is resumed with
                                // this activity attached. Otherwise the video picker is opened for
                                // this activity.
                                val cacheDraft = SharePreferenceUtils.getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                                if (checkVideoDraft(cacheDraft)) {
                                    cacheDraft!!.setmActivitiesBean(mActivitiesBean)
                                    SendDynamicActivity.startToSendDynamicActivity(context, cacheDraft)
                                } else {
                                    VideoSelectActivity.startVideoSelectActivity(mActivity, false, mActivitiesBean)
                                }
                            } else {
                                showSnackErrorMessage(getString(R.string.storage_no_free))
                            }
                        } else {
                            val hintDialog = HintDialog(activity!!)
                            hintDialog.setData("存储空间/相机/录音权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景")
                            hintDialog.setHintOnclick(object : HintDialog.HintOnclick {
                                override fun sureClick() {
                                    // Asks for the two permissions after the user confirms the
                                    // explanation. Granting both continues with the same storage
                                    // and draft checks as above, and a refusal shows a warning.
                                    mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(object : Action1<Boolean> {
                                        override fun call(aBoolean: Boolean?) {
                                            if (aBoolean!!) {
                                                if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                                    val cacheDraft = SharePreferenceUtils.getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                                                    if (checkVideoDraft(cacheDraft)) {
                                                        cacheDraft!!.setmActivitiesBean(mActivitiesBean)
                                                        SendDynamicActivity.startToSendDynamicActivity(context, cacheDraft)
                                                    } else {
                                                        VideoSelectActivity.startVideoSelectActivity(mActivity, false, mActivitiesBean)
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
                            hintDialog.show()
                        }
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPublishPopWindow?.hide()
                    }
                }).build()
        mPublishPopWindow?.show()
    }


    /**
     * 判断草稿箱中是否有草稿未发送
     */
    internal fun checkVideoDraft(data: SendDynamicDataBean?): Boolean {
        // A null draft counts as no draft. Otherwise the draft is valid only when its video file
        // still exists on disk.
        return if (data != null) {
            //文件是否存在
            FileUtils.isFileExists(data.getVideoInfo().path)
        } else false
    }

    /**
     * Every result goes to the photo selector first, whatever its request code. An edit result
     * refreshes the activity only when it is RESULT_OK and carries non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mPhotoSelector != null) {
            mPhotoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
        if (data != null) {
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT) {
                mPresenter.updateCurrentActivities(mActivitiesBean.id)
            }
        }
    }

    /**
     * Starts the post editor with the picked photos as an image-text post (type 0) of the ordinary
     * kind (belong 0), linked to this activity.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.setDynamicBelong(0)// 普通动态
        sendDynamicDataBean.setDynamicPrePhotos(photoList)// 传递选择过的照片
        sendDynamicDataBean.setDynamicType(0)// 图文格式
        sendDynamicDataBean.setmActivitiesBean(mActivitiesBean)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    /**
     * Receives picker results broadcast on the event bus. It forwards them as request 1000 with
     * RESULT_OK only when this fragment was the last page to open the picker, so other pages'
     * selections are ignored.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (ActivitiesDetailFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            mPhotoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    /**
     * Same hand-off as getPhotoSuccess but with no photos and type 1, opening the text-only post
     * editor.
     */
    private fun sendWordDynamic() {
        var sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.setDynamicBelong(0)// 普通动态
        sendDynamicDataBean.setDynamicType(1)
        sendDynamicDataBean.setmActivitiesBean(mActivitiesBean)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    /**
     * On any presenter error, clears the toolbar's right image and closes the loading view.
     */
    override fun onResponseError(throwable: Throwable) {
        setToolBarRightImage(0)
        closeLoadingView()
    }

    /**
     * Tears down the web view and dismisses both popups before the base class destroys the view.
     */
    override fun onDestroyView() {
        wv_activites_content.destryWeb()
        dismissPop(mPublishPopWindow)
        dismissPop(mMorePop)
        super.onDestroyView()
    }

    /**
     * Adds the related-posts list to the hosting activity's support fragment manager rather than a
     * child manager. The list is keyed by this activity's id, and this fragment is passed in so
     * comment taps reach showCommentView.
     */
    private fun loadInfoDynamicComment() {


        mDynamicCommentFragment = ActivitiesDynamicFragment.newInstance(mActivitiesBean.id, this)
        ActivityUtils.addFragmentToActivity((mActivity as FragmentActivity).getSupportFragmentManager(),
                mDynamicCommentFragment,
                R.id.fl_activity_comment_container)

    }

    /**
     * A snackbar timing out also ends the loading state, so a failed request does not leave the
     * spinner showing.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        super.snackViewDismissWhenTimeOut(prompt)
        closeLoadingView()
    }

    /**
     * Replaces the whole bean with the refreshed one. A non-empty delete_at shows the deleted
     * overlay instead of redrawing the header.
     */
    override fun updateActivities(data: ActivitiesBean) {
        this.mActivitiesBean = data
        if (!data.delete_at.isNullOrEmpty()) {
            activityHasBeDeleted()
        } else {
            showInfoData()
        }
    }

    /**
     * Comment counts are adjusted locally by one, without a reload, and the tab label is redrawn.
     */
    override fun deleteDynamicCommentSuccess() {
        mActivitiesBean.comments_count -= 1
        updateCommentDisplay()
    }

    override fun sendDynamicCommentSuccess() {
        mActivitiesBean.comments_count += 1
        updateCommentDisplay()
    }

    /**
     * The overlay's top margin, set in initView, keeps the toolbar visible above it.
     */
    override fun activityHasBeDeleted() {
        val view = fl_deleted
        view.visibility = View.VISIBLE
        closeLoadingView()
    }

    override fun deleteActivitySuccesss() {
        mActivity.finish()
    }

    /**
     * Ignores updates for other activities. A matching id marks the user as wanting to join, adds
     * one to the count, and redraws the buttons.
     */
    override fun updateActivityWantJoin(activityId: Long) {
        if (activityId == mActivitiesBean.id) {
            mActivitiesBean.isWantJoin = true
            mActivitiesBean.want_joins_count = mActivitiesBean.want_joins_count + 1
            handleIntrestSuccess()
        }
    }

    override fun enableIntrestButton(enable: Boolean) {
        tv_activities_like.isEnabled = enable
    }

    /**
     * Once the user is interested, the interest button gets the disabled background and stops
     * accepting clicks. The summary combines both counts, so 0 interested and 3 wanting to join
     * gives the no-interest text, a slash, and the join format filled with 3.
     */
    override fun handleIntrestSuccess() {
        tv_activities_like.setBackgroundResource(if (mActivitiesBean.isInterested) R.drawable.shape_button_corner_disable_solid_small else R.drawable.selector_button_corner_solid_small)
        enableIntrestButton(!mActivitiesBean.isInterested)
        val intrestStr = if (mActivitiesBean.interesteds_count > 0) getString(R.string.activity_intrest_person_format, mActivitiesBean.interesteds_count) else getString(R.string.activity_intrest_noperson)
        val wantJoinStr = if (mActivitiesBean.want_joins_count > 0) getString(R.string.activity_want_join_person_format, mActivitiesBean.want_joins_count) else getString(R.string.activity_want_join_noperson)
        tv_activities_join_des.text = "$intrestStr/$wantJoinStr"
        tv_activities_want_join.setBackgroundResource(if (mActivitiesBean.isWantJoin) R.drawable.shape_button_corner_disable_solid_small else R.drawable.selector_button_corner_solid_small)

    }

    /**
     * Last content alpha handled by the app bar listener. Starting at 1 matches a fully expanded
     * header.
     */
    private var lastContentAlpha = 1f

    private fun goShowMapPage(latitude: Double, longitude: Double, address: String?) {
    }

    companion object {

        /**
         * Argument key for the activity bean, which initView reads. REQUEST_CODE_EDIT ties the
         * edit screen's result back to onActivityResult.
         */
        const val BUNDLE_ACTIVITI_DATA = "bundle_activity_data"
        const val REQUEST_CODE_EDIT = 188
        /**
         * The bundle should carry the bean under BUNDLE_ACTIVITI_DATA, because initView requires
         * it.
         */
        fun newInstance(bundle: Bundle?): ActivitiesDetailFragment {
            val fragment = ActivitiesDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Closes the loading view after the web view's first load, whether or not isReady is true.
     */
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
    }

    /**
     * Resumes the web view and its timers before the base class, balancing the pause in onPause.
     */
    override fun onResume() {
        wv_activites_content.onResume()
        wv_activites_content.resumeTimers()
        super.onResume()
    }

    override fun onPause() {
        wv_activites_content.onPause()
        wv_activites_content.pauseTimers() //小心这个！！！暂停整个 WebView 所有布局、解析、JS。
        super.onPause()
    }
}
