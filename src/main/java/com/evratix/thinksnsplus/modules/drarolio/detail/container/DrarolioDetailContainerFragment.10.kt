package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.EmojiBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.information.KownlegeMessageFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import kotlinx.android.synthetic.main.fragment_drarolio_detail_container.*
import org.simple.eventbus.Subscriber
import rx.functions.Action1
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>(), DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener,CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener {


    override fun usePermisson(): Boolean {
        return true
    }
    override fun getBodyLayoutId(): Int  {
        return R.layout.fragment_drarolio_detail_container
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_content_comment
    }

    override fun setDefaultTabLineHeight(): Int {
        return R.integer.line_height
    }
    /**
     * updateFollowState reads this directly, so calling it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDrarolioBean: DrarolioBean

    override fun onCommentHide() {

    }


    class EmojiAdapter(private val EmojiList: List<EmojiBean>, private val context: Context, var et_con: EditText) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {
        override fun getItemCount(): Int {
            return EmojiList.size
        }

        override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
            val bean = EmojiList.get(position)
            holder.tv_emoji.text= bean.glyph
            Glide.with(context).load(bean.image.url).into(holder.iv_emoji)
            // Insert the emoji glyph at the cursor and move the cursor behind it
            RxView.clicks(holder.ll_emoji)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(object : Action1<Void>{
                        // A subscription is made on every bind, and throttleFirst drops taps
                        // arriving within 400 ms of the last accepted one, so a quick double tap
                        // inserts the glyph only once.
                        override fun call(v: Void?) {
                            val index = et_con.selectionStart
                            var editable: Editable = et_con.getText()
                            editable.insert(index, bean.glyph)
                            // Length counts UTF-16 units, so a two-unit glyph inserted at index 3
                            // leaves the cursor at 5, directly after the whole glyph.
                            et_con.setSelection(index + bean.glyph.length)
                        }
                    })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
           var view=LayoutInflater.from(context).inflate(R.layout.item_emoji,parent,false)
            var anviewHolder: EmojiViewHolder=EmojiViewHolder(view)
            return anviewHolder
        }

        inner class EmojiViewHolder : RecyclerView.ViewHolder {
            val tv_emoji: TextView
            val iv_emoji: ImageView
            val ll_emoji: LinearLayout

            constructor(itemView: View) : super(itemView) {
                tv_emoji=itemView.findViewById(R.id.tv_emoji)
                iv_emoji=itemView.findViewById(R.id.iv_emoji)
                ll_emoji=itemView.findViewById(R.id.ll_emoji)
            }

        }

    }
    override fun updateFollowState() {
        if(kownlegeMessageFragment!=null){
            kownlegeMessageFragment?.updateFollowState(mDrarolioBean)
        }
        // Following is checked only after isFollower, so the mutual label needs both flags. A null
        // user falls through to the unfollowed style.
        if(mDrarolioBean.user!=null&&mDrarolioBean.user.isFollower){
            if(mDrarolioBean.user.isFollowing){
                iv_user_follow.setBackgroundResource(R.drawable.bg_kown_follow)
                iv_user_follow.setText(R.string.followed_eachother)
                iv_user_follow.setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
            }else{
                iv_user_follow.setBackgroundResource(R.drawable.bg_kown_follow)
                iv_user_follow.setText(R.string.followed)
                iv_user_follow.setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
            }
        }else{
            iv_user_follow.setBackgroundResource(R.drawable.bg_kown_unfollow)
            iv_user_follow.text="+关注"
            iv_user_follow.setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
        }
    }
    override fun setToolBarLeftImage(resImg: Int) {
        iv_back.setImageResource(resImg)
    }

    override fun setToolBarRightImage(resImg: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarRightLeftImage(resImg: Int) {
        iv_collect.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    /**
     * These comma-separated relation names are requested along with the detail, so author data is
     * available for the follow button.
     */
    override fun getWithExtras():String {
        return "related,author,author.verification"
    }

    override fun useEventBus(): Boolean {
        return true
    }
    @Subscriber(tag = "JOINKOWN")
    fun joinkown(string: String){
        join_kown.text = string
        // Any label other than the join label is replaced by one that depends on the tab: page 0
        // gets the study label and page 1 the comment label. On other pages the posted text stays.
        if(!join_kown.text.equals("加入课程")){
            if(vp_fragment.currentItem==1 ){
                join_kown.setText("去评论")
            } else if(vp_fragment.currentItem==0){
                join_kown.setText("去学习")
            }
        }
    }
    override fun setUseCenterLoading(): Boolean {
       return false
    }

    override fun setUseRewardSuccessView(): Boolean {
       return true
    }

    companion object {
        /**
         * A null bundle leaves the fragment with null arguments.
         */
        fun newInstance( bundle: Bundle?): DrarolioDetailContainerFragment {
            val fragment = DrarolioDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var kownlegeMessageFragment:KownlegeMessageFragment?=null
    private var mCommentFragment: DynamicCommentFragment? = null


    // Reloads the current knowledge detail when the timer fires
    class MyJoin(val presenter:DrarolioDetailContanerPresenter, val mDrarolioBean: DrarolioBean): TimerTask() {
        /**
         * TimerTask runs on the Timer's own background thread, so the presenter is called off the
         * main thread.
         */
        override fun run() {
            Log.d("========","2222222222222222")
                presenter.getCurrentDrarolioDetail(mDrarolioBean)
        }
    }

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Exact float equality means only the fully collapsed offset 0 hides the shadow and
            // only the fully expanded offset 1 shows it. Offsets in between change nothing.
            if (slideOffset == 0.0F) {
                onCommentHide()
                if (mCommentFragment != null) {
                    mCommentFragment!!.hideShadow()
                }
            } else if (slideOffset == 1.0F) {
                if (mCommentFragment != null) {
                    mCommentFragment!!.showShadow()
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (mCommentFragment != null) {
                // The comment fragment is removed only once the sheet is fully hidden. With no
                // fragment manager, for example when detached, nothing is removed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val manager = fragmentManager
                    if (manager != null) {
                        val mDynamicCommentFragmentTransaction = manager.beginTransaction()
                        mDynamicCommentFragmentTransaction.remove(mCommentFragment!!)
                        mDynamicCommentFragmentTransaction.commit()
                    }
                }
            }
        }
    }

    interface RefreshListener {
        fun onRefresh()
    }
}
