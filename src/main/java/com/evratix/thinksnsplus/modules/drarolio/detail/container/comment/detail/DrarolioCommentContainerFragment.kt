/*
 * Shows the comment screen for one course: a header with the course title and the logged-in user's
 * avatar, two comment-list pages in a ViewPager2 with count tabs, a text box for posting a course
 * review, and a bottom-sheet panel for one comment thread. initView must run first, because it
 * reads drarolioBean from the activity intent and both initListener and initViewPager dereference
 * it with !!. The list pages report counts back through setCommentConut, which rewrites and
 * restyles the tabs. When a page asks to show a thread, showCommentView reuses a single
 * DynamicCommentFragment held in mCommentFragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.DrarolioCommentDynamicDetailFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.KnowmusicPageAdapter
import com.evratix.thinksnsplus.utils.ImageUtils

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_kownleage_comment_container.*

class DrarolioCommentContainerFragment : TSFragment<DrarolioCommentContainerContract.Presenter>(), DrarolioCommentContainerContract.View, CommentFragment.OnCommentHideListener, DynamicFragment.OnCommentClickListener {

    // Page order matters: index 0 is the all-comments list (isRecommand false) and index 1 is the
    // recommended list, and the tab clicks and updateTabText use these same positions.
    lateinit var mFragmentList: MutableList<TSFragment<*>>
    private var vpfragmentAdapter: KnowmusicPageAdapter? = null

    // Indicator drawn under the selected tab; updateTabText reloads it on each call.
    private var drawables: Drawable? = null
    // Null until initView reads it from the intent, so every method below that uses !! on it must
    // run after initView.
    var drarolioBean: DrarolioBean? = null
    override fun getBodyLayoutId(): Int = R.layout.fragment_kownleage_comment_container


    override fun setUseCenterLoading(): Boolean = false


    override fun setUseInputCommentView(): Boolean = true


    override fun setUseSatusbar(): Boolean = true


    override fun showToolbar(): Boolean = false

    private fun initListener() {
        // throttleFirst drops any further taps within one second of an accepted tap, so a double
        // tap does not run the handler twice.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({

                    activity!!.finish()

                })
        RxView.clicks(tv_tab).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({

                    comment_vp.currentItem=0

                })
        RxView.clicks(tv_tab_comment_recommand).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    comment_vp.currentItem=1

                })
        // Only IME_ACTION_DONE is handled. The text must not be blank after trimming, and the
        // course must be purchased, before a review is sent.
        RxTextView.editorActionEvents(fragment_goods_search_edittext).subscribe {
            if (it.actionId() == EditorInfo.IME_ACTION_DONE) {
                //发送评论
                if (TextUtils.isEmpty(fragment_goods_search_edittext.getText().toString().trim())) {
                    showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.send_goods_comment_hint2))
                    return@subscribe
                }

                // drarolioBean is set in initView before this listener is registered.
                if (drarolioBean!!.isPurchased()) {
                } else {
                    //未购买时提示先加入课程
                    showSnackWarningMessage("请先加入课程!")
                    return@subscribe
                }
                if (fragment_goods_search_edittext.getText().toString().length == 0) {

                    showSnackWarningMessage(getString(R.string.send_goods_comment_hint2))
                    return@subscribe

                } else {

                    // The untrimmed text and the course bean go to SendDynamicActivity. The
                    // success message and clearing happen as soon as the activity is started, not
                    // when the send completes.
                    val bean = SendDynamicDataBean();
                    bean.setDynamicBelong(0);
                    bean.setDynamicType(1);
                    bean.setmDrarolioBean(drarolioBean)
                    SendDynamicActivity.startToSendDrarolioCommentActivity(activity, bean, fragment_goods_search_edittext.getText().toString(), true);
                    showSnackSuccessMessage("点评课程成功！")
                    fragment_goods_search_edittext.setClearContent()
                    return@subscribe
                }

            }

        }
    }

    private fun initViewPager() {
        mFragmentList = ArrayList()
        // Both pages take the "resourceId" intent extra (0 if absent) and this fragment as the
        // comment-click listener. The boolean picks all (false) or recommended (true), and the
        // lambda feeds the page's count into the matching tab.
        mFragmentList.add(DrarolioCommentDynamicDetailFragment.newInstance(activity!!.intent.getLongExtra("resourceId", 0), this@DrarolioCommentContainerFragment, drarolioBean!!,false) { count: Int, isRecommand: Boolean ->
            setCommentConut(count, isRecommand)


        })
        mFragmentList.add(DrarolioCommentDynamicDetailFragment.newInstance(activity!!.intent.getLongExtra("resourceId", 0), this@DrarolioCommentContainerFragment, drarolioBean!!,true) { count: Int, isRecommand: Boolean ->
            setCommentConut(count, isRecommand)


        }.apply { setCountListener { count, isRecommand -> setCommentConut(count, isRecommand) } })

        vpfragmentAdapter = KnowmusicPageAdapter(activity!!, mFragmentList)

        // With a limit equal to the page count (2), ViewPager2 keeps both pages created. Their
        // count callbacks can then fire before the user swipes to them.
        comment_vp.setOffscreenPageLimit(mFragmentList.size)
        comment_vp.setAdapter(vpfragmentAdapter)
        // Styles the tabs for page 0 before that page is selected, so the first frame already
        // shows the right tab as active.
        updateTabText(0)
        comment_vp.setCurrentItem(0)

        comment_vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Restyles on every scroll frame using the left-most visible position, so the
                // highlight moves during a drag.
                updateTabText(position)


            }


        })
    }

    // An author_id of 0 never counts as a match. With author 0 and a logged-in id of 0, this still
    // returns false.
    private fun isAuthor(): Boolean {
        if (drarolioBean!!.getAuthor_id() != 0L && drarolioBean!!.getAuthor_id() == AppApplication.getMyUserIdWithdefault())
            return true
        else
            return false
    }

    // Writes a two-character label followed by the count. For example, count 0 or -3 gives "全部0"
    // on the all tab. A positive count is passed through numberConvert first.
    private fun setCommentConut(count: Int, isRecommand: Boolean) {
        if (isRecommand) {
            var hot: String = if (count <= 0) "推荐0" else "推荐" + com.evratix.common.utils.ConvertUtils.numberConvert(count)
            tv_tab_comment_recommand.setText(hot)
        } else {
            var recommand: String = if (count <= 0) "全部0" else "全部" + com.evratix.common.utils.ConvertUtils.numberConvert(count)
            tv_tab.setText(recommand)
        }

        // setText above removes the spans, so the tabs are restyled for the page currently shown.
        updateTabText(comment_vp.currentItem)
    }

    private fun updateTabText(position: Int) {
         // setCompoundDrawables does not size the drawable itself, so bounds are set from its
         // minimum size before it is attached.
         drawables = context?.resources?.getDrawable(R.mipmap.kew_tw)

        drawables?.setBounds(0, 0, drawables!!.minimumWidth, drawables!!.minimumHeight);
        when (position) {
            // The recommended tab is active: its label gets #333333 and the indicator, while the
            // all tab's label gets #999999 and loses the indicator. The count text stays #16AE80
            // on both tabs.
            1 -> {
                val spannableString = SpannableStringBuilder(tv_tab_comment_recommand.text)
                //前两个字为标签，其余为数量
                spannableString.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Uses the span ranges 0–2 and 2–length, so each tab's text must start with a
                // two-character label. setCommentConut always writes at least three characters.
                spannableString.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, tv_tab_comment_recommand.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val span1ForegroundColor = ForegroundColorSpan(Color.parseColor("#333333"))
                spannableString.setSpan(span1ForegroundColor, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val span2ForegroundColor = ForegroundColorSpan(Color.parseColor("#16AE80"))
                spannableString.setSpan(span2ForegroundColor, 2, tv_tab_comment_recommand.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv_tab_comment_recommand.setText(spannableString)
                tv_tab_comment_recommand.setCompoundDrawables(null, null, null, drawables)

                val spannableString1 = SpannableStringBuilder(tv_tab.text)
                spannableString1.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString1.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, tv_tab.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val span1ForegroundColor2 = ForegroundColorSpan(Color.parseColor("#999999"))
                spannableString1.setSpan(span1ForegroundColor2, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val span2ForegroundColor2 = ForegroundColorSpan(Color.parseColor("#16AE80"))
                spannableString1.setSpan(span2ForegroundColor2, 2, tv_tab.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv_tab.setText(spannableString1)
                tv_tab.setCompoundDrawables(null, null, null, null)
            }
            // The mirror case: the all tab is active, and the recommended tab is dimmed with its
            // indicator cleared.
            0 -> {
                val spannableString = SpannableStringBuilder(tv_tab_comment_recommand.text)
                //前两个字为标签，其余为数量
                spannableString.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, tv_tab_comment_recommand.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val span1ForegroundColor = ForegroundColorSpan(Color.parseColor("#999999"))
                spannableString.setSpan(span1ForegroundColor, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val span2ForegroundColor = ForegroundColorSpan(Color.parseColor("#16AE80"))
                spannableString.setSpan(span2ForegroundColor, 2, tv_tab_comment_recommand.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv_tab_comment_recommand.setText(spannableString)
                tv_tab_comment_recommand.setCompoundDrawables(null, null, null, null)

                val spannableString1 = SpannableStringBuilder(tv_tab.text)
                spannableString1.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString1.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, tv_tab.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val span1ForegroundColor2 = ForegroundColorSpan(Color.parseColor("#333333"))
                spannableString1.setSpan(span1ForegroundColor2, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val span2ForegroundColor2 = ForegroundColorSpan(Color.parseColor("#16AE80"))
                spannableString1.setSpan(span2ForegroundColor2, 2, tv_tab.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv_tab.setText(spannableString1)
                tv_tab.setCompoundDrawables(null, null, null, drawables)
                tv_tab_comment_recommand.setCompoundDrawables(null, null, null, null)
            }

        }
    }

    // Order matters here: the bean is read before the header, the author check, the listeners and
    // the pager use it.
    override fun initView(rootView: View?) {
        super.initView(rootView)
        BarUtils.addMarginTopEqualStatusBarHeight(top_layout);
        //获取传过来的值
        drarolioBean = activity!!.intent.getParcelableExtra<DrarolioBean>("bundle_data_drarolio")
        //设置数据进头部
        drarolio_name_tv.setText(drarolioBean!!.getTitle())
        val bean = AppApplication.getmCurrentLoginAuth()
        ImageUtils.loadCircleUserHeadPic(bean.getUser(), iv_acater_icon);
        // The course author gets no review input, because the input row is removed from the
        // layout.
        if (isAuthor()) {
            detail_comment_ll.setVisibility(View.GONE)

        }
        initListener()
        initViewPager()
    }

    companion object {
        fun newInstance(): DrarolioCommentContainerFragment {
            val fragment = DrarolioCommentContainerFragment()
            return fragment
        }


    }

    // Restores the status bar color when the comment panel closes. It is called both as the
    // comment fragment's hide listener and from onSlide at offset 0.
    override fun onCommentHide() {
        BarUtils.setStatusBarColor(activity!!, context!!.getColor(R.color.c_EAF3F4));
    }

    // Detaches the bottom-sheet callback and drops the reference, so the next showCommentView
    // after a new view builds a fresh comment fragment.
    override fun onDestroyView() {
        super.onDestroyView()
        mCommentFragment?.setBottomSheetCallback(null)
        mCommentFragment = null
    }


    // A single comment panel, created on first use and reused for later threads.
    private var mCommentFragment: DynamicCommentFragment? = null
    // Id of the thread last shown in the panel; 0 until the first show. It is compared to skip
    // reloading the same thread.
    private var mLastDynamicId: Long = 0

    // Hides the comment fragment when the sheet is dismissed, and toggles its shadow at the fully
    // expanded and fully collapsed ends.
    inner class BottomSheetCallback2 : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (mCommentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                val transaction = fragmentManager?.beginTransaction()
                transaction?.hide(mCommentFragment!!)
                // commitAllowingStateLoss lets the hide go through even if the callback fires
                // after the state has been saved.
                transaction?.commitAllowingStateLoss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Only the two ends act: 1.0 (fully expanded) shows the shadow, and 0.0 restores the
            // status bar and hides the shadow. Offsets in between do nothing.
            if (slideOffset != 0.0f) {
                if (slideOffset == 1.0f) {
                    if (mCommentFragment != null) {
                        mCommentFragment!!.showShadow()
                    }
                }
            } else {
                onCommentHide()
                if (mCommentFragment != null) {
                    mCommentFragment!!.hideShadow()
                }
            }
        }
    }


    fun setPagerSelection(position: Int) {

        // Accepts only valid page indexes: with 2 pages, 0 and 1 are accepted, while -1 or 2 are
        // ignored. With no adapter, itemCount falls back to 0 and every position is rejected. The
        // jump is not animated.
        if (position >= 0 && position <= (comment_vp.adapter?.itemCount ?: 0) - 1) {
            comment_vp.setCurrentItem(position, false)
        }
    }

    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener?) {
        // A null bean or a bean without an id is ignored.
        if (dynamicDetailBean == null || dynamicDetailBean.id == null) {
            return
        }

        // The first call passes the bean through the creation bundle, and later calls set it on
        // the existing fragment.
        if (mCommentFragment == null) {
            val bundle = Bundle()
            bundle.putParcelable("dynamic", dynamicDetailBean)
            mCommentFragment = DynamicCommentFragment.newInstance(bundle)
        } else {
            mCommentFragment!!.setCurrentDynamicDetailBean(dynamicDetailBean)
        }

        // Listeners and a new BottomSheetCallback2 are attached on every call, so the latest
        // caller's count listener is the one that gets updates.
        mCommentFragment!!.setOnCommentCountUpdateListener(onCommentCountUpdateListener)
        mCommentFragment!!.setOnCommentHideListener(this@DrarolioCommentContainerFragment)
        mCommentFragment!!.setBottomSheetCallback(BottomSheetCallback2())

        val manger = fragmentManager
        manger?.apply {
            // If the fragment is not yet added, it is placed into comment_detail_content.
            // Otherwise it is shown again, reloaded only when the thread id changed, and then
            // asked to open its sheet.
            if (!mCommentFragment!!.isAdded) {
                manger.beginTransaction()
                        .apply {
                            add(R.id.comment_detail_content, mCommentFragment!!)
                            commit()
                        }
            } else {
                manger.beginTransaction().apply {
                    show(mCommentFragment!!)
                    commit()
                }
                if (mLastDynamicId != dynamicDetailBean.id)
                    mCommentFragment!!.updateDynamic(dynamicDetailBean)
                mCommentFragment!!.show()
            }
            // Set only when fragmentManager is non-null. If it is null, nothing is shown and the
            // previous id is kept.
            mLastDynamicId = dynamicDetailBean.id!!
        }
    }

}
