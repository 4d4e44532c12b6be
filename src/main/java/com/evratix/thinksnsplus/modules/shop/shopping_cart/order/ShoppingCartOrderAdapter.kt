/*
 * Renders each cart item in the order list: cover, title, a market price shown only to members, a
 * purchase-limit tip, a freight-and-option line, the current price and the quantity. Taps on the
 * plus and minus buttons are throttled to one per second. They are reported by adapter position to
 * a listener set from outside, so the adapter itself never changes quantities. Tapping the row
 * opens the goods detail screen.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.content.Context
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class ShoppingCartOrderAdapter(context: Context, datas: List<ShoppingCartOrderBean>)
    : CommonAdapter<ShoppingCartOrderBean>(context, R.layout.item_shopping_cart_order, datas) {

    /**
     * Stays null until the setter is called, and quantity taps are silently ignored while it is
     * null.
     */
    private var mOnGoodNumChangeLisenler: ShoppingCartAdapter.OnGoodNumChangeLisenler? = null

    /**
     * Builds the grey description line, for example option "Red" with positive freight gives "Red
     * ·  " followed by the formatted freight. Freight of zero or less, or a missing commodity,
     * gives the free-freight text instead.
     */
    private fun computeFireghtAndOption(shoppingCartOrderBean: ShoppingCartOrderBean): String {

        var result = ""
        val commodityOption = shoppingCartOrderBean.commodity_option
        val commodity = shoppingCartOrderBean.commodity
        // The run block yields the result of the if expression, and the elvis fallback covers a
        // null commodity.
        result = commodity?.run {
            if (freight > 0) {
                mContext.getString(R.string.freight_format_with_dot_on_member, ShopUtils.convertPriceToStr(context!!, freight))

            } else {
                mContext.getString(R.string.free_frieght)
            }
        } ?: mContext.getString(R.string.free_frieght)
        // A null or empty option leaves the freight text on its own, with no separator.
        if (!commodityOption.isNullOrEmpty()) {
            result = "$commodityOption  ·  $result"
        }
        return result
    }

    fun setOnGoodNumChangeLisenler(l: ShoppingCartAdapter.OnGoodNumChangeLisenler?) {
        mOnGoodNumChangeLisenler = l
    }

    override fun convert(holder: ViewHolder, data: ShoppingCartOrderBean, position: Int) {
        data.commodity?.run {
            var logoUrl: String? = null
            // Only the first photo is used, and an empty string is passed to the loader when there
            // is none.
            if (photos != null && photos.isNotEmpty()) {
                logoUrl = photos[0].image.url
            }
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_cover), logoUrl ?: "")
            holder.setText(R.id.tv_title, title)
            // 设置划线价格
            holder.setVisible(R.id.tv_market_prcie, if (ShoppingCartAdapter.currentUserIsVip()) View.VISIBLE else View.INVISIBLE)
            holder.setVisible(R.id.tv_market_prcie_line, if (ShoppingCartAdapter.currentUserIsVip()) View.VISIBLE else View.INVISIBLE)
            // The struck-through price is the market price plus the extra price of the chosen
            // option.
            holder.setText(R.id.tv_market_prcie, holder.getConvertView().resources.getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(holder.getConvertView().getContext(), (market_price) + ShoppingCartAdapter.getCurrentGoodsOptionExtraPrice(data))))

            with(holder) {
                val goodsLimitTipStr = SendGoodsFragment.getGoodsLimitTipStr(context!!, order_min_qty, buy_limit_days, buy_limit_qty, "")
                // An empty tip hides both the divider and the tip text with GONE, so the row
                // collapses.
                if (goodsLimitTipStr.isEmpty()) {
                    setVisible(R.id.line_price_bottom, View.GONE)
                    setVisible(R.id.tv_limit_tip, View.GONE)
                } else {
                    setVisible(R.id.line_price_bottom, View.VISIBLE)
                    setVisible(R.id.tv_limit_tip, View.VISIBLE)
                    setText(R.id.tv_limit_tip, goodsLimitTipStr)
                }
            }
        }

        // This is set outside the commodity block, so it is filled even when the commodity is
        // null.
        holder.setText(R.id.tv_des, computeFireghtAndOption(data))
        holder.setText(R.id.tv_price, ShopUtils.convertPriceDisplay(this.mContext, ShoppingCartAdapter.getCurrentGoodsPrice(data)))
        holder.setText(R.id.tv_num, data.quantity.toString())

        // Each bind subscribes anew and captures the position at bind time; throttleFirst drops
        // further taps within one second of the first.
        RxView.clicks(holder.getView(R.id.iv_num_add)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mOnGoodNumChangeLisenler?.run {
                onGoodsNumAdd(position)
            }
        }

        RxView.clicks(holder.getView(R.id.iv_num_reduce)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mOnGoodNumChangeLisenler?.run {
                onGoodsNumReduce(position)
            }
        }

        RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            data.commodity?.run {
                GoodsDetailActivity.startGoodsDetailActivity(holder.getConvertView().context, this)
            }
        }

        // Hides the divider only on the last row, keeping its space.
        holder.setVisible(R.id.line_bottom, if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE)
    }
}
