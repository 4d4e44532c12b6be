/*
 * Shows the goods options as single-choice text tags in a flow layout on the order page. Each
 * tag's colour depends on the selected position and the current purchase quantity, and both are
 * kept in the adapter. Clicking another tag moves the selection, redraws every tag through
 * notifyDataChanged and then tells the listener. setOptionNum redraws with a new quantity, so
 * options whose stock falls below it turn grey.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * @Describe 下单页的商品规格（单选）
 *
 * @param selectedPosition 默认选中的规格
 * @param optionNum 当前购买数量，库存不够这个数量的规格显示为灰色
 */
class ChoosePayOptionsAdapter(context: Context, datas: List<GoodsOptionBean>, private var selectedPosition: Int, private var optionNum: Int) :
        TagAdapter<GoodsOptionBean>(datas) {

    private val mContext: Context = context

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    private var mOnItemChoosedListener: OnItemChoosedListener? = null

    fun setOnItemChoosedListener(l: OnItemChoosedListener) {
        mOnItemChoosedListener = l
    }

    /**
     * 购买数量变化后刷新规格的库存显示
     */
    fun setOptionNum(num: Int) {
        optionNum = num
        // Only the colours depend on the quantity, so redrawing all tags is enough, and the
        // selected position stays as it was.
        notifyDataChanged()
    }

    override fun getView(parent: FlowLayout, position: Int, data: GoodsOptionBean): View {
        val tv = mInflater.inflate(R.layout.item_goods_pay_option, parent, false) as TextView
        tv.text = data.name
        // The selected colour wins over the stock check. With optionNum 3, a selected option with
        // inventory 2 still shows the theme colour, while an unselected one shows the disabled
        // colour. An option with inventory 3 shows the normal colour.
        tv.setTextColor(ContextCompat.getColor(mContext, when {
            position == selectedPosition -> R.color.themeColor
            data.inventory < optionNum -> R.color.normal_for_disable_button_text
            else -> R.color.important_for_content
        }))
        tv.setOnClickListener {
            // Clicking the tag that is already selected does nothing, so the listener fires only
            // on a real change. A grey tag can still be chosen, because only its colour differs.
            if (position != selectedPosition) {
                selectedPosition = position
                notifyDataChanged()
                mOnItemChoosedListener?.onItemChoosed(position, data)
            }
        }
        return tv
    }

    interface OnItemChoosedListener {
        fun onItemChoosed(positon: Int, data: GoodsOptionBean)
    }
}
