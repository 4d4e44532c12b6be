/*
 * Binds order-message rows into a RecyclerView list whose rows can be swiped open. convert fills
 * each row from a DrarolioOrderBean: the other party of the order, the price and goods, an
 * optional option line, a remark cut to one line that expands on tap, the address and phone, and
 * an optional comment button. Swipe state lives in mItemManger, which every
 * SwipeItemMangerInterface override hands work to. Comment taps reach the host as row positions
 * through the listener set with setOnCommentBtClickLisener. setIsNeedShowComment decides whether
 * that button shows on rows bound after the call.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import rx.functions.Action1
import java.util.concurrent.TimeUnit

/**
 * Implements the swipe-library interfaces by passing each call to mItemManger, so the library can
 * ask the adapter which rows are open.
 */
class KownOrderMsgListAdapter(context: Context, datas: List<DrarolioOrderBean>) : CommonAdapter<DrarolioOrderBean>(context, R.layout.item_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface {
    /**
     * Tracks which positions are swiped open; it is built with this adapter so it can relate
     * recycled views back to their positions.
     */
    private val mItemManger: SwipeItemMangerImpl = SwipeItemRecyclerMangerImpl(this)
    private var mOnCommentBtClickLisener: OnCommentBtClickLisener? = null
    /**
     * False by default, so the comment button stays hidden until setIsNeedShowComment(true) is
     * called.
     */
    private var mIsNeedShowComment: Boolean = false
    override fun convert(holder: ViewHolder, data: DrarolioOrderBean, position: Int) {
        // The current user is the buyer when the order's user id equals their own id; this picks
        // which party the header shows and whose profile a tap opens.
        val isBuyer = data.user.user_id == AppApplication.getMyUserIdWithdefault()
        val mSwipe = holder.getView<SwipeLayout>(R.id.swipe)
        mSwipe.showMode = SwipeLayout.ShowMode.LayDown
        mSwipe.addSwipeListener(object :SimpleSwipeListener(){
            override fun onOpen(layout: SwipeLayout?) {
            }
        })
        // Runs on every bind because views are recycled; it ties this recycled SwipeLayout to the
        // current position.
        mItemManger.bind(holder.getConvertView(), position)
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.created_at))
        try {
            // Any exception while loading the cover is printed and swallowed, so the rest of the
            // row still binds.
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), data.knowledge.cover.url)
        }catch (e: Exception){
            e.printStackTrace()
        }
        /*
        买方显示作者，否则显示买家
         */
        if (isBuyer){
            val user = data.author
            ImageUtils.loadUserHead(user, holder.getView<View>(R.id.iv_headpic) as UserAvatarView, false)
            holder.setText(R.id.tv_name, user.name)
        }else{
            val user = data.user
            ImageUtils.loadUserHead(user, holder.getView<View>(R.id.iv_headpic) as UserAvatarView, false)
            holder.setText(R.id.tv_name, user.name)
        }
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.getConvertView().context, data.total_score, SystemRepository.getGoldName(context.applicationContext), R.color.colorW3, R.color.important_for_content))
        holder.setText(R.id.tv_goods_name, data.knowledge.title)
        // The quantity text is fixed at one for every order.
        holder.setText(R.id.tv_goods_num, "x 1")

        // A null or empty option hides the option line rather than leaving a blank gap.
        if (data.commodity_option == null || data.commodity_option!!.isEmpty()) {
            holder.setVisible(R.id.tv_goods_option, View.GONE)
        } else {
            holder.setText(R.id.tv_goods_option, data.commodity_option)
            holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
        }

        // 处理 备注行数
        val tvRemarks = holder.getView<TextView>(R.id.tv_remarks)
        val tvComment = holder.getView<TextView>(R.id.tv_comment)
        var remarkWidth: Int
        // 动态获取可用区域
        remarkWidth = if (tvComment.visibility == View.GONE) {
            DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3
        } else {
            DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3 - context.resources.getDimensionPixelOffset(R.dimen.order_comment_with)
        }
        // An empty remark hides its view. Otherwise the formatted remark is cut to one line at the
        // width above.
        if (data.user_remark.isNullOrEmpty()) {
            tvRemarks.visibility = View.GONE
        } else {
            tvRemarks.visibility = View.VISIBLE
            val remarkContent = context.getString(R.string.remarks_format, data.user_remark)
            getLastIndexForLimit(tvRemarks, 1, remarkContent, remarkWidth)
        }
        // 无地址时隐藏地址和电话
        if (data.address == null) {
            holder.getTextView(R.id.tv_address).visibility = View.GONE
            holder.getTextView(R.id.tv_phone).visibility = View.GONE
            tvRemarks.setPadding(0, ConvertUtils.dp2px(context, 12f), 0, 0)
        } else {
            // Province, city and county are joined with no separators, and null or empty parts are
            // skipped. For example, "A", "B" and an empty county with detail "C" give "ABC".
            var userAddress = ""
            val address = data.address
            if (address!!.province != null && !address.province!!.isEmpty()) {
                userAddress += address.province
            }
            if (address.city != null && !address.city!!.isEmpty()) {
                userAddress += address.city
            }
            if (address.county != null && !address.county!!.isEmpty()) {
                userAddress += address.county
            }
            userAddress += address.detail
            userAddress = userAddress.trim()
            holder.setText(R.id.tv_address, mContext.getString(R.string.recive_goods_address_format, userAddress))
            holder.setText(R.id.tv_phone, mContext.getString(R.string.recive_goods_phone_format, address.name, address.phone))
            holder.getTextView(R.id.tv_address).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_phone).visibility = View.VISIBLE
            tvRemarks.setPadding(0, ConvertUtils.dp2px(context, 2f), 0, 0)
        }

        if (mIsNeedShowComment) {
            holder.setVisible(R.id.tv_comment, View.VISIBLE)
            // A positive comment_id means the order already has a comment: the button turns gray
            // and its listeners are cleared, so taps do nothing.
            if (data.comment_id > 0) {
                holder.setText(R.id.tv_comment, mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(R.id.tv_comment, R.color.general_for_loading_more)
                holder.getView<View>(R.id.tv_comment).setOnClickListener(null)
                holder.getView<View>(R.id.tv_comment).setOnLongClickListener(null)
            } else {
                holder.setText(R.id.tv_comment, mContext.getString(R.string.goods_point_comment))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(R.id.tv_comment, R.color.important_for_content)
                // Taps are limited to one per second. comment_id is checked again when a tap
                // arrives, and the position taken at bind time is passed to the listener.
                RxView.clicks(holder.getView(R.id.tv_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (data.comment_id > 0) {
                            return
                        }
                        if (mOnCommentBtClickLisener != null) {
                            mOnCommentBtClickLisener!!.onCommentBtClick(position)
                        }
                    }
                })
                // A long press is throttled the same way and reports the same position through
                // onCommentBtLongClick.
                RxView.longClicks(holder.getView(R.id.tv_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe { `object` ->
                    if (mOnCommentBtClickLisener != null) {
                        mOnCommentBtClickLisener!!.onCommentBtLongClick(position)
                    }

                }
            }
        } else {
            holder.setVisible(R.id.tv_comment, View.GONE)
        }
        // The avatar and the name open the same profile: the author's when the current user is the
        // buyer, the buyer's otherwise.
        RxView.clicks(holder.getView(R.id.iv_headpic)).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                if (isBuyer){
                    PersonalCenterFragment.startToPersonalCenter(context, data.author)
                }else{
                    PersonalCenterFragment.startToPersonalCenter(context, data.user)
                }
            }
        })
        RxView.clicks(holder.getView(R.id.tv_name)).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                if (isBuyer){
                    PersonalCenterFragment.startToPersonalCenter(context, data.author)
                }else{
                    PersonalCenterFragment.startToPersonalCenter(context, data.user)
                }
            }
        })
        // A tap on the goods area opens the detail screen for this order's knowledge item.
        RxView.clicks(holder.getView(R.id.ll_goods)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DrarolioDetailActivity.startDrarolioDetailActivity(context, data.knowledge)
        }
        // Tapping the swiped-out right view closes every open row.
        RxView.clicks(holder.getView(R.id.tv_right)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mItemManger.closeAllItems()
        }
        // Tapping the row body ends with every swiped row closed in either branch.
        RxView.clicks(holder.getView(R.id.rl_left)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (hasItemOpend()) {
                closeAllItems()
            } else {
                mItemManger.isOpen(position)
                mItemManger.closeAllItems()

            }

        }

    }


    /**
     * The swipe library finds each row's SwipeLayout by this id, and the id is the same for every
     * position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }


    override fun closeAllExcept(layout: SwipeLayout) {
        mItemManger.closeAllExcept(layout)
    }

    override fun closeAllItems(){
        mItemManger.closeAllItems()
        mItemManger.closeAllItems()
    }

    override fun closeItem(position: Int) {
        mItemManger.closeItem(position)
    }

    override fun getMode(): Attributes.Mode {
        return mItemManger.getMode()
    }

    override fun getOpenItems(): MutableList<Int> {
        return mItemManger.getOpenItems()
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return mItemManger.getOpenLayouts()
    }

    override fun isOpen(position: Int): Boolean {
        return mItemManger.isOpen(position)
    }

    override fun openItem(position: Int) {
        mItemManger.openItem(position)
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        mItemManger.removeShownLayouts(layout)
    }

    override fun setMode(mode: Attributes.Mode) {
        mItemManger.setMode(mode)
    }

    /**
     * 判断是否有打开的条目
     */
    private fun hasItemOpend(): Boolean {
        val items = mItemManger.openItems
        return items.isNotEmpty() && items[0] > -1
    }
    /**
     * @param length 文档被指定的行数限制
     * @param linWith StaticLayout 强制换行的宽度
     */
    private fun getLastIndexForLimit(tv: TextView, length: Int, content: String, linWith: Int) {
        val expandStr = context.getString(R.string.ellipsis) + "查看全部"
        val batchColor = ContextCompat.getColor(context, R.color.important_for_content)

        val collseColor = ContextCompat.getColor(context, R.color.important_for_content)

        val paint = tv.paint
        val sl = StaticLayout(content, paint, linWith, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        if (sl.lineCount > length) {
            val collseStr = "$content 收起全部"
            val collseAllStr = SpannableString(collseStr)
            // The last four characters are the collapse suffix appended just above, and only they
            // are colored.
            collseAllStr.setSpan(ForegroundColorSpan(collseColor), collseStr.length - 4, collseStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The index of the last character on the first length lines. For example, with length
            // 1 and line two starting at index 20, it gives 19.
            val lastCharShown = sl.getLineStart(length) - 1
            var content = content
            // When there is room, expandStr.length characters are cut off so the suffix takes
            // their place. For instance, with a 5-character suffix and lastCharShown 19: 19-5=14 >
            // 5, so 14 characters plus the suffix are kept. With lastCharShown 8: 8-5=3, so all 8
            // are kept and the suffix is added after them.
            if (lastCharShown - expandStr.length > expandStr.length) {
                val lastCharShown2 = lastCharShown - expandStr.length
                content = content.substring(0, lastCharShown2) + expandStr
            } else {
                content = content.substring(0, lastCharShown) + expandStr
            }
            // The span starts where the appended suffix begins, so only that suffix is colored.
            val start = content.length - expandStr.length

            val expandWithKey = SpannableString(content)
            expandWithKey.setSpan(ForegroundColorSpan(batchColor), start, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tv.text = expandWithKey
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (tv.isSelected()) {
                        tv.setText(collseAllStr)
                        tv.setSelected(false)
                    } else {
                        tv.setText(expandWithKey)
                        tv.setSelected(true)
                    }
                }
            })
            // Marks the cut-down form as shown, so the first tap shows the full text.
            tv.setSelected(true)
        } else {
            tv.text = content
            // Clears a toggle left behind by an earlier row that used this recycled view.
            tv.setOnClickListener(null)
        }
    }


    /**
     * convert reads the listener when a tap happens, so setting it after binding still affects
     * existing rows.
     */
    fun setOnCommentBtClickLisener(onCommentBtClickLisener: OnCommentBtClickLisener) {
        mOnCommentBtClickLisener = onCommentBtClickLisener
    }

    /**
     * Both callbacks get the adapter position taken when the row was bound.
     */
    interface OnCommentBtClickLisener {
        fun onCommentBtClick(position: Int)
        fun onCommentBtLongClick(position: Int)
    }

    /**
     * Read only in convert, so the change shows on rows bound after this call.
     */
    fun setIsNeedShowComment(isNeedShowComment: Boolean) {
        mIsNeedShowComment = isNeedShowComment
    }
}
