/*
 * Lists goods options with their name, inventory and extra charge. The extra is shown as a plain
 * number for score goods and as a formatted price for other goods, so setIsScoreGoods must be
 * called before binding for the right format to show.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsOptionAdapter(context: Context, datas: MutableList<GoodsOptionBean>) : CommonAdapter<GoodsOptionBean>(context, R.layout.item_goods_option, datas) {

    private var mIsScoreGoods: Boolean = false

    fun setIsScoreGoods(isScoreGoods: Boolean) {
        mIsScoreGoods = isScoreGoods
    }


    override fun convert(holder: ViewHolder, data: GoodsOptionBean, position: Int) {
        var optionName = data.name
        holder.setText(R.id.tv_option_name, optionName ?: "")
        holder.setText(R.id.tv_option_inventory, data.inventory.toString())
        val extra: String
        // An extra of zero or less shows a bare "0" for score goods or "0.00" for others, so no
        // sign or price format is applied.
        if (data.extra <= 0) {
            extra = if (mIsScoreGoods) {
                "0"
            } else {
                "0.00"
            }
        } else {
            // A positive extra shows as-is for score goods. For other goods it passes through
            // ConvertUtils.fen2yuan and is then formatted with the price_format_with_add string.
            extra = if (mIsScoreGoods) {
                data.extra.toString()
            } else {
                holder.convertView.resources.getString(R.string.price_format_with_add, ConvertUtils.fen2yuan(data.extra.toLong()))
            }
        }

        holder.setText(R.id.tv_option_extra, extra)
    }
}
