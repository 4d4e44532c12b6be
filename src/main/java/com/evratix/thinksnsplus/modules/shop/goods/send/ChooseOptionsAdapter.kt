/*
 * Feeds option labels into a flow layout of tags. The last entry acts as an add button, and every
 * other tag carries a cancel icon. A tap on that icon is reported by position through an
 * OnCancelClickListener set by the caller. The adapter itself never changes the list, so removing
 * the item and refreshing the layout are up to the caller.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.concurrent.TimeUnit

/**
 *
 * @Describe 商品选项
 */
class ChooseOptionsAdapter(context: Context, datas: MutableList<String>) : TagAdapter<String>(datas) {

    private var mContext: Context = context


    private val mInflater: LayoutInflater = LayoutInflater.from(context)


    /**
     * Optional; cancel taps are ignored while no listener has been set.
     */
    private var mOnCancelClickListener: OnCancelClickListener? = null


    fun setOncancelClickListener(l: OnCancelClickListener) {
        mOnCancelClickListener = l
    }


    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        val inflate = mInflater.inflate(R.layout.item_goods_options, parent, false)
        val tv: TextView = inflate.findViewById(com.jalsaren.mp.R.id.tv_name)
        val iv: ImageView = inflate.findViewById(R.id.iv_cancle)
        // The position is compared with count - 1. With labels ["Red", "Blue", "Add"], only index
        // 2 becomes the add item, and a list holding a single label shows only the add entry.
        if (count - 1 == position) {
            // 最后一个为添加项：设置添加的文字颜色和图标，隐藏取消按钮
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorW3))
            tv.setCompoundDrawables(UIUtils.getCompoundDrawables(mContext, R.mipmap.ico_goods_add), null, null, null)
            iv.visibility = View.INVISIBLE
        } else {
            // 非最后一个 重置字体颜色 图标 还有取消按钮
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.important_for_content))
            tv.setCompoundDrawables(null, null, null, null)
            iv.visibility = View.VISIBLE
            // throttleFirst drops repeat taps that come within one second. The reported position
            // is the one this view was created for.
            RxView.clicks(iv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // 取消
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener!!.onCancelClick(position)
                }
            }
        }
        tv.text = data
        return inflate
    }

    /**
     * Receives the index of the tag whose cancel icon was tapped.
     */
    interface OnCancelClickListener {
        fun onCancelClick(position: Int)
    }

}
