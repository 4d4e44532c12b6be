package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.umeng.analytics.MobclickAgent
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.information.KownlegeMessageFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.KownDetailBehavior
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.simple.eventbus.EventBus

/**
 * Container for the knowledge detail pages: details, catalogue and reviews. It also hosts the
 * shared toolbar, the comment input and the emoji panel.
 */
open class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>(), DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * True only while the emoji panel is open. Cleared when the panel closes or a comment is sent.
     */
    private var isEmojiClick = false

    /**
     * Index of the page in mFragmentList that a pull-to-refresh targets.
     */
    var currentPage = 0

    var kownlegeMessageFragment: KownlegeMessageFragment? = null

    private var myAppBarLayoutBehavoir: KownDetailBehavior? = null

    /**
     * Urge-more requests are sent only while this is 0.
     */
    private var update_status = 0

    /**
     * Uses view!! throughout, so it must run only after the fragment's view exists.
     */
    private fun initListener() {


        // IME "send" posts the raw text on EventBus under the tag "SENDCOMMENT". Unlike the send
        // buttons, this text is not trimmed, so whitespace-only input passes the empty check.
        RxTextView.editorActionEvents(view!!.findViewById<DeleteEditText>(R.id.fragment_goods_search_edittext1)).subscribe { event ->
            when (event.actionId()) {
                EditorInfo.IME_ACTION_SEND
                -> {
                    if (TextUtils.isEmpty(view!!.findViewById<AppCompatEditText>(R.id.fragment_goods_search_edittext1).text.toString())

                    ) {
                        ToastUtil.showToast("输入内容不能为空")
                        return@subscribe

                    } else {

                        EventBus.getDefault().post(view!!.findViewById<AppCompatEditText>(R.id.fragment_goods_search_edittext1).text.toString(), "SENDCOMMENT")
                    }
                }
            }
        }
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_backnonet)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Scroll the message page back to the top before leaving, if that page exists.
            if(kownlegeMessageFragment!=null){
                kownlegeMessageFragment!!.backTop()
            }

            setLeftClick()

        }

        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_back)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if(kownlegeMessageFragment!=null){
                kownlegeMessageFragment!!.backTop()
            }

            setLeftClick()

        }
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_bace_white)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Notifies "KOWNLEDGEDETAIL" subscribers with true before the back action runs.
            EventBus.getDefault().post(true, "KOWNLEDGEDETAIL")

            setLeftClick()

        }

        // A 1 ms throttle barely limits taps, so rapid taps each remove one more emoji.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_delete_emoji)).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {


            val content = view!!.findViewById<EditText>(R.id.et_content).text.toString()

            if (TextUtils.isEmpty(content)) {
                return@subscribe
            } else {

                // setText moves the cursor to the start, so the next line puts it back at the end
                // for further deletes.
                view!!.findViewById<EditText>(R.id.et_content).setText(removeLastEmoji(content))
                view!!.findViewById<EditText>(R.id.et_content).setSelection(view!!.findViewById<EditText>(R.id.et_content).text.toString().length)

            }
        }

        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_send_emoji)).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {


            // trim { it <= ' ' } strips spaces and ASCII control characters at both ends, the same
            // rule as Java's String.trim.
            val comment_tv = view!!.findViewById<EditText>(R.id.et_content).text.toString().trim { it <= ' ' }

            if (TextUtils.isEmpty(comment_tv)) {
                ToastUtil.showToast("请输入评论内容")
                return@subscribe
            }
            // Close the emoji panel, reset its icon and hide the keyboard before sending. This
            // leaves the input in its closed state.
            view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility = View.GONE

            view!!.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.mipmap.ic_emjo)


            isEmojiClick = false

            KeyboardUtils.hideSoftInput(activity!!)

            mPresenter.sendComment(commentId, comment_tv)
        }
        // Tapping the collapsed comment bar replaces it with the full input row, comment_ll1.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            view!!.findViewById<LinearLayout>(R.id.ll_comment).visibility = View.GONE

            view!!.findViewById<LinearLayout>(R.id.comment_ll1).visibility = View.VISIBLE

        }

        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_emoji)).throttleFirst(1, TimeUnit.SECONDS).subscribe {

            if (view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility == View.GONE) {

                isEmojiClick = true

                view!!.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.mipmap.ic_qa_keyboard)
                // The keyboard is hidden before the panel is shown, and shown again when the panel
                // closes, so the two never overlap.
                KeyboardUtils.hideSoftInput(activity!!)
                view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility = View.VISIBLE
            } else {
                isEmojiClick = false
                view!!.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.mipmap.ic_emjo)
                KeyboardUtils.showSoftInput(activity!!)
                view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility = View.GONE
            }

        }




        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_send_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe {


            val comment_tv = view!!.findViewById<EditText>(R.id.et_content).text.toString().trim { it <= ' ' }

            if (TextUtils.isEmpty(comment_tv)) {
                ToastUtil.showToast("请输入评论内容")

                return@subscribe
            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility = View.GONE

                view!!.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.mipmap.ic_emjo)


                isEmojiClick = false

                KeyboardUtils.hideSoftInput(activity!!)

                mPresenter.sendComment(commentId, comment_tv)
            }
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.urge_more_tv)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Urge-more is only requested while update_status is 0 and the detail has loaded.
            if (update_status == 0 && mDrarolioBean != null) {
                mPresenter.getUrgeMore(mDrarolioBean!!.id.toString(), true)
            }

        }

        // Throws if mDrarolioBean is not loaded yet. Only the report option depends on these
        // flags: it shows when the user is neither the author nor a knowledge admin.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_more)).throttleFirst(1, TimeUnit.SECONDS).subscribe {


            // 是否是自己的文章
            val isMine = mDrarolioBean!!.author_id == AppApplication.getMyUserIdWithdefault()
            // 是否有管理员权限
            val hasAdminPermiss = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
            // 是否隐藏
            val isHidden = isMine && mDrarolioBean!!.status == 0
            // 有权限且没有点赞、订单和评论
            val hasLikeOrComment = (isMine || hasAdminPermiss) && mDrarolioBean!!.likes_count == 0L && mDrarolioBean!!.orders_count == 0L && mDrarolioBean!!.comments_count == 0L
            // 是否置顶
            val isTopped = (mDrarolioBean!!.topped_at?.length ?: 0) > 0
            // 是否分类置顶
            val isDigg = (mDrarolioBean!!.category_topped_at?.length ?: 0) > 0

            if (shareDialog != null) {
                shareDialog!!.setJubaoState(!isMine && !hasAdminPermiss)

                shareDialog!!.show()
            }
        }

        // Same rules as iv_more, for the second toolbar's more button.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_more2)).throttleFirst(1, TimeUnit.SECONDS).subscribe {


            // 是否是自己的文章
            val isMine = mDrarolioBean!!.author_id == AppApplication.getMyUserIdWithdefault()
            // 是否有管理员权限
            val hasAdminPermiss = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
            // 是否隐藏
            val isHidden = isMine && mDrarolioBean!!.status == 0
            // 有权限且没有点赞、订单和评论
            val hasLikeOrComment = (isMine || hasAdminPermiss) && mDrarolioBean!!.likes_count == 0L && mDrarolioBean!!.orders_count == 0L && mDrarolioBean!!.comments_count == 0L
            // 是否置顶
            val isTopped = (mDrarolioBean!!.topped_at?.length ?: 0) > 0
            // 是否分类置顶
            val isDigg = (mDrarolioBean!!.category_topped_at?.length ?: 0) > 0

            if (shareDialog != null) {
                shareDialog!!.setJubaoState(!isMine && !hasAdminPermiss)

                shareDialog!!.show()
            }

        }


        // Not throttled. isLiked is flipped after doCollect is called, and the toast and icon
        // follow the flipped local flag, not a server reply.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_collect)).subscribe {
            if (TextUtils.isEmpty(mDrarolioBean!!.deleted_at)) {
                mPresenter.doCollect(mDrarolioBean!!)
                mDrarolioBean!!.isLiked = !mDrarolioBean!!.isLiked
                if (mDrarolioBean!!.isLiked) {
                    ToastUtil.showToast("收藏成功")
                    setToolBarRightLeftImage(R.mipmap.ic_singo_sc_true)
                } else {
                    ToastUtil.showToast("取消收藏成功")

                    setToolBarRightLeftImage(R.mipmap.ic_singo_sc)

                }
            } else {
                showSnackWarningMessage(getString(R.string.goods_had_deleted))
            }
        }

        // Tab-to-page mapping is fixed: 目录 is page 1, 点评 is page 2, 详情 is page 0. The bottom bar
        // shows on every tab except 点评.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_tab_detail)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>()).subscribe {
            view!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            val map = HashMap<String, String>()
            map["buttonName"] = "课程详情页-tab(目录)"
            MobclickAgent.onEvent(context, "click_button", map)
            // SimpleDateFormat uses the device's default time zone, and the trailing Z is literal
            // text.
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(目录)", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth()?.user?.user_id?.toString(), AppApplication.getmCurrentLoginAuth()?.user?.name?.toString(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(Date()), null, activity))

            mVpFragment?.setCurrentItem(1, false)
        }

        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_tab_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            view!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            val map = HashMap<String, String>()
            map["buttonName"] = "课程详情页-tab(点评)"
            MobclickAgent.onEvent(context, "click_button", map)
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(点评)", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth()?.user?.user_id?.toString(), AppApplication.getmCurrentLoginAuth()?.user?.name?.toString(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(Date()), null, activity))

            mVpFragment?.setCurrentItem(2, false)
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_tab_particulars)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>()).subscribe {
            view!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            val map = HashMap<String, String>()
            map["buttonName"] = "课程详情页-tab(详情)"
            MobclickAgent.onEvent(context, "click_button", map)
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(详情)", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth()?.user?.user_id?.toString(), AppApplication.getmCurrentLoginAuth()?.user?.name?.toString(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(Date()), null, activity))

            mVpFragment?.setCurrentItem(0, false)
        }


        // The app bar's behavior must be a KownDetailBehavior. Another type throws
        // ClassCastException here, and a null one fails at the !! below.
        view!!.findViewById<AppBarLayout>(R.id.al_appbar).layoutParams.let { (it as CoordinatorLayout.LayoutParams).behavior as KownDetailBehavior? }.let {
            myAppBarLayoutBehavoir = it
        }

        myAppBarLayoutBehavoir!!.setOnRefreshChangeListener(object : KownDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {


            }

            override fun doRefresh() {
                // Only the visible page is refreshed, and only if it implements RefreshListener.
                // currentPage must be a valid index into mFragmentList.
                if (mFragmentList.get(currentPage) is RefreshListener) {
                    (mFragmentList.get(currentPage) as RefreshListener).onRefresh()
                }

                if (mPresenter != null) {
                    Log.d("========", "33333333333333333" + "")
                    mPresenter.getCurrentDrarolioDetail(mDrarolioBean!!)
                }


                // Called right after the requests are dispatched, not when they finish.
                hideRefresh()

            }

            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                view!!.findViewById<TextView>(R.id.tv_name).setTextColor(titleColor)
                // Once point passes 0.4, switch to the solid white toolbar with a black back icon.
                // Below that, show the ll_title_white bar and tint rl_toolbar with bgColor.
                if (point > 0.4) {
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)

                    setToolBarLeftImage(R.mipmap.ico_title_back_black, titleIconColor)
                    view!!.findViewById<LinearLayout>(R.id.ll_title_white).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.view_top).setBackgroundColor(Color.WHITE)


                } else {

                    setToolBarLeftImage(R.mipmap.ic_sheet_back, titleIconColor)
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundColor(bgColor)
                    view!!.findViewById<LinearLayout>(R.id.ll_title_white).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.GONE
                    view!!.findViewById<View>(R.id.view_top).setBackgroundColor(Color.BLACK)

                }
            }

            override fun stopRefresh() {

                (view!!.findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable).stop()
                view!!.findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.GONE
            }
        })

    }

    /**
     * Pages implement this to be reloaded by the app bar's pull-to-refresh.
     */
    interface RefreshListener {
        fun onRefresh()
    }

}
