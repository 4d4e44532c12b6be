package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.drarolio.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.drarolio.information.KownlegeMessageFragment
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.sheetmusic.musician.MusicianActivity
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import java.util.concurrent.TimeUnit

// Fills the detail header, tabs and buttons from the knowledge bean, and binds their clicks.
// Members used here and declared in other parts of this class:
//   private fun initViewPagerData(rootView: View)
//   private fun isAuthor(): Boolean
//   private fun setCollectViewUi()
//   fun updateFollowState()
//   imagePopup, mPresenter
class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>(),
        DrarolioDetailContanerContract.View,
        DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener,KeyboardUtils.OnSoftInputChangedListener{

    var chapterFragment: ChapterListFragment? = null

    var kownlegeMessageFragment: KownlegeMessageFragment? = null

    private lateinit var mDrarolioBean: DrarolioBean

          /**
     * 刷新数据,是否需要从新初始化数据
     * @param isNeedInitViewPager
     */
    private fun iniDrarolioData(isNeedInitViewPager: Boolean) {
        mDrarolioBean.let {
            if (isAuthor()){

                // For the author, the tabs and pager are shown only when the pager is being built;
                // on a plain refresh they are hidden.
                if (isNeedInitViewPager) {
                    requireView().findViewById<RelativeLayout>(R.id.ll_tab_contaner).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.fl_tab_viewpager).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.ll_add_section).visibility = View.GONE
                    initViewPagerData(requireView())
                } else {
                    // The add-section prompt appears only while the course has no chapters.
                    requireView().findViewById<FrameLayout>(R.id.ll_add_section).visibility = if (mDrarolioBean.chapters_count==0L)View.VISIBLE else View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.ll_tab_contaner).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.fl_tab_viewpager).visibility = View.GONE
                }
                // An author cannot follow themselves, so the follow button is hidden.
                requireView().findViewById<TextView>(R.id.iv_user_follow).visibility = View.GONE
            }else{
                requireView().findViewById<FrameLayout>(R.id.ll_add_section).visibility= View.GONE
                requireView().findViewById<RelativeLayout>(R.id.ll_tab_contaner).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_tab_viewpager).visibility = View.VISIBLE
                if (isNeedInitViewPager) {
                    initViewPagerData(requireView())
                }
                requireView().findViewById<TextView>(R.id.iv_user_follow).visibility = View.VISIBLE
                // Only non-authors get the follow state refreshed, since only they see the button.
                updateFollowState()
            }

            // With zero or fewer comments only the label is shown, so the green 12sp span covers
            // nothing after the label.
            val commentCount = if (mDrarolioBean.comments_count <= 0) getString(R.string.goods_comment) else getString(R.string.goods_comment) + ConvertUtils.numberConvert(mDrarolioBean.comments_count.toInt())
            //对数字加上大小,颜色判定
            val ssb = SpannableStringBuilder(commentCount)
            val sp2pxSize = ConvertUtils.sp2px(context!!, 16f)
            // The spans treat the first two characters as the label (16sp, grey) and the rest as
            // the count (12sp, green); a label shorter than two characters would make setSpan
            // throw.
            ssb.setSpan(AbsoluteSizeSpan(sp2pxSize), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val sp2pxSize2 = ConvertUtils.sp2px(context!!, 12f)
            ssb.setSpan(AbsoluteSizeSpan(sp2pxSize2), 2, commentCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val color = Color.parseColor("#999999")
            ssb.setSpan(ForegroundColorSpan(color), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val color1 = Color.parseColor("#16AE80")
            ssb.setSpan(ForegroundColorSpan(color1), 2, commentCount.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            requireView().findViewById<TextView>(R.id.tv_tab_comment).text = ssb
            requireView().findViewById<TextView>(R.id.tv_kown_desc).text = mDrarolioBean.title
            requireView().findViewById<TextView>(R.id.tv_name).text = mDrarolioBean.title
            Glide.with(this)
                    .load(mDrarolioBean.cover?.url)

                    .into(requireView().findViewById<ImageView>(R.id.item_banner))
            mDrarolioBean.user?.let {
                requireView().findViewById<TextView>(R.id.tv_user_name).text = mDrarolioBean.user!!.name
                // The followers line needs the user's extra data; a user without it throws here.
                requireView().findViewById<TextView>(R.id.fensi_tv).text = mDrarolioBean.user!!.extra!!.followers_count.toString()+"粉丝"
                val borderWidth = resources.getDimensionPixelOffset(R.dimen.border)
                val borderColor = ContextCompat.getColor(context!!, R.color.topic_text_color)
                val imageSize = resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar)
                mDrarolioBean.user!!.let {
                    ImageUtils.loadCircleUserHeadPicWithBorder(mDrarolioBean.user!!, requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar), borderWidth, borderColor, imageSize)
                }
            }
            requireView().findViewById<TextView>(R.id.bt_learn_num).text = ShopUtils.getColorText(getString(R.string.drarolio_learn_num,mDrarolioBean.chapters_count,mDrarolioBean.orders_count), R.color.colorW3, R.color.colorW3)
            // 0 hides both note buttons; 1 and 2 show only the first one and leave detail_note_tv2
            // as it was. Any other value changes neither.
            when(mDrarolioBean.has_music_score){
                0->{
                    requireView().findViewById<TextView>(R.id.detail_note_tv).visibility= View.GONE
                    requireView().findViewById<TextView>(R.id.detail_note_tv2).visibility= View.GONE
                }
                1->{
                    requireView().findViewById<TextView>(R.id.detail_note_tv).visibility= View.VISIBLE
                }
                2->{
                    requireView().findViewById<TextView>(R.id.detail_note_tv).visibility= View.VISIBLE
                }
            }
            // throttleFirst lets one tap through per second and drops repeats, so a double tap
            // opens the page once.
            RxView.clicks(requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (mDrarolioBean.user!=null) {
                    PersonalCenterFragment.startToPersonalCenter(context, mDrarolioBean.user)
                }
            }
             RxView.clicks(requireView().findViewById<TextView>(R.id.tv_user_name)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                 if (mDrarolioBean.user!=null) {
                     PersonalCenterFragment.startToPersonalCenter(context, mDrarolioBean.user)
                 }
            }
            RxView.clicks(requireView().findViewById<TextView>(R.id.iv_user_follow)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (mDrarolioBean.user!=null) {
                    // The presenter is handed the current user; the button state is refreshed
                    // through updateFollowState.
                    mPresenter!!.handleUserFollowState(mDrarolioBean!!.user!!)
                }
            }
            RxView.clicks(requireView().findViewById<TextView>(R.id.tv_add_section)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // Passing null as the last argument starts publishing a new chapter for this
                // course id.
                PublishChapterActivity.startPublishChapterActivity(context, mDrarolioBean.id, null)
            }
            RxView.clicks(requireView().findViewById<TextView>(R.id.detail_note_tv)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // The course id is sent as a string, together with a fixed title and type 1.
                MusicianActivity.starMusician(context!!,mDrarolioBean.id.toString(),"单曲课",1)
            }
            RxView.clicks(requireView().findViewById<TextView>(R.id.detail_note_tv2)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                imagePopup.show()
            }
            RxView.clicks(requireView().findViewById<TextView>(R.id.join_kown)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // The label text is compared literally, so these branches only fire if the label
                // was set to exactly these strings; any other label is taken as a join.
                if (requireView().findViewById<TextView>(R.id.join_kown).text.equals("去学习")){
                    requireView().findViewById<TextView>(R.id.tv_tab_detail).performClick()
                }else if (requireView().findViewById<TextView>(R.id.join_kown).text.equals("去评论")){
                    requireView().findViewById<TextView>(R.id.tv_tab_comment).performClick()
                }else{
                    chapterFragment?.setJoinKown()
                    // The order count is raised by one locally instead of being reloaded; e.g. 41
                    // orders shows 42.
                    kownlegeMessageFragment?.setKownlegeOrderCount(mDrarolioBean.orders_count+1)
                }
            }
            // Runs last so the collect button reflects the bean that was just bound.
            setCollectViewUi()
        }

    }

    /**
     * Fills only the cover, name, counts and avatar. Nothing is set when the bean has no user,
     * including the cover image.
     */
    private  fun initCover(bean: DrarolioBean) {
        bean.let {
            if (bean.user!=null) {
                requireView().findViewById<TextView>(R.id.tv_user_name).text = bean.user!!.name

                Glide.with(this@DrarolioDetailContainerFragment)
                        .load(bean.cover?.url)

                        .into(requireView().findViewById<ImageView>(R.id.item_banner))

                val borderWidth = resources.getDimensionPixelOffset(R.dimen.border)
                val borderColor = ContextCompat.getColor(context!!, R.color.topic_text_color)
                val imageSize = resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar)

                // The same chapter and order counts as in the full refresh, formatted the same
                // way.
                requireView().findViewById<TextView>(R.id.bt_learn_num).text = ShopUtils.getColorText(getString(R.string.drarolio_learn_num, bean.chapters_count, bean.orders_count), R.color.colorW3, R.color.colorW3)
                ImageUtils.loadCircleUserHeadPicWithBorder(bean.user!!, requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar), borderWidth, borderColor, imageSize)
            }
        }
    }





}
