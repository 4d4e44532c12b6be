/*
 * Binds goods orders to rows of item_goods_order_msg. convert fills each row only from its order
 * and the order's commodity, keeping no state between rows, and adds a click that opens the goods
 * detail.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 商品订单列表：商品图片、名称、数量、消耗的积分、时间；点商品进入商品详情
 */
class GoodsOrderMsgListAdapter(context: Context, datas: List<GoodsOrderBean>) :
        CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_msg, datas) {

    override fun convert(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        val goods = data.commodity
        try {
            // photos[0] throws when the photo list is empty or missing; the catch below swallows
            // that, so one bad order does not stop the row from binding.
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_order_pic), goods.photos[0].image.url)
        } catch (e: Exception) {
            // 没有商品图片时保持默认
            e.printStackTrace()
        }
        // A missing commodity shows an empty title, not the text "null".
        holder.setText(R.id.tv_goods_order_name, goods?.title ?: "")
        // A null quantity is shown as "x 1"; a quantity of 3 is shown as "x 3".
        holder.setText(R.id.tv_goods_order_num, "x " + (data.quantity ?: "1"))
        // The total score is shown next to the coin name from SystemRepository, styled with the
        // two given colours.
        holder.setText(R.id.tv_goods_order_price, ShopUtils.convertDisplayPriceWithColorForOrder(mContext, data.total_score,
                SystemRepository.getGoldName(mContext.applicationContext), R.color.colorW3, R.color.important_for_content))
        holder.setText(R.id.tv_goods_order_time, TimeUtils.getTimeFriendlyNormal(data.updated_at))
        holder.convertView.setOnClickListener {
            // A row whose order has no commodity ignores taps, because the detail screen needs a
            // goods bean.
            if (goods != null) {
                GoodsDetailActivity.startGoodsDetailActivity(mContext, goods)
            }
        }
    }
}
