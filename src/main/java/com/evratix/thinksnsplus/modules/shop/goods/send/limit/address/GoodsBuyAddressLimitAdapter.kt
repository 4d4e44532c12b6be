/*
 * Shows region names as grid cells for both the chosen list and the available list, coloring each
 * cell's text with the given color resource. addItem and removeItem edit the backing list in place
 * and redraw the whole list, which is how the fragment moves a name from one grid to the other.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.content.Context
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsBuyAddressLimitAdapter(context: Context, datas: ArrayList<String>, @ColorRes val textColor: Int = R.color.important_for_content) : CommonAdapter<String>(context, R.layout.item_goods_address_limit, datas) {

    override fun convert(holder: ViewHolder, data: String, position: Int) {
        (holder.itemView as TextView).let {
            it.text = data
            it.setTextColor(ContextCompat.getColor(it.context,textColor))
        }
    }

    /**
     * 插入一个地区，默认加在末尾
     */
    fun addItem(data: String, index: Int = mDatas.size) {
        mDatas.add(index, data)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        mDatas.removeAt(position)
        notifyDataSetChanged()
    }
}
