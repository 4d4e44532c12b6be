/*
 * Shows each cart item in an item_shopping_cart row and holds the price and stock rules for those
 * rows. For each row, the code finds the sku that matches the chosen option to get its stock and
 * extra price. It then marks the row as short of stock or off shelf, and shows either the member
 * price or the market price. Taps on the plus and minus buttons go to an optional
 * OnGoodNumChangeLisenler along with the row position. A tap on the goods area opens the goods
 * detail screen.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.content.Context
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.jalsaren.mp.R as JalsarenR
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit


/**
 * @describe 购物车商品列表
 */
class ShoppingCartAdapter(context: Context, datas: MutableList<ShoppingCartOrderBean>) : CommonAdapter<ShoppingCartOrderBean>(context, R.layout.item_shopping_cart, datas) {

    companion object {

        /**
         * Returns false when there is no login auth or no user.
         */
        fun currentUserIsVip(): Boolean {
            return AppApplication.getmCurrentLoginAuth()?.user?.let { VipUtils.checkIsMember(it.vip) } ?: false
        }

        /**
         * Returns the inventory of the first sku whose name equals commodity_option.
         * Returns 0 when there is no option, no sku list or no match.
         */
        fun getInventoryNum(data: ShoppingCartOrderBean): Int {
            var inventory = 0
            if (!data.commodity_option.isNullOrEmpty() && data.commodity?.sku != null) {
                // 取第一个与所选规格匹配的 sku
                for (option in data.commodity!!.sku) {
                    if (data.commodity_option.equals(option.name)) {
                        inventory = option.inventory
                        break
                    }
                }
            }
            return inventory
        }

        /**
         * 获取当前商品的额外价格
         */
        fun getCurrentGoodsOptionExtraPrice(data: ShoppingCartOrderBean): Int {
            val hasGoodsOption = !data.commodity_option.isNullOrEmpty()
            var extraPrice = 0 // 额外价格
            // Matches skus the same way as getInventoryNum but returns the sku's extra, so it is 0
            // when there is no option, no sku list or no matching sku.
            if (hasGoodsOption && !data.commodity_option.isNullOrEmpty() && data.commodity?.sku != null) {
                for (option in data.commodity!!.sku) {
                    if (data.commodity_option.equals(option.name)) {
                        extraPrice = option.extra
                        break
                    }
                }
            }
            return extraPrice
        }

        /**
         * 计算商品最终售价
         */
        fun getCurrentGoodsPrice(data: ShoppingCartOrderBean): Int {
            val extraPrice = getCurrentGoodsOptionExtraPrice(data)
            // The commodity must not be null here, because the !! would throw.
            var currentPrice = data.commodity!!.market_price.toInt() + extraPrice
            // 针对会员特价
            if (data.commodity!!.type == "member") {
                val vipBean = AppApplication.getmCurrentLoginAuth()?.user
                if (vipBean != null && VipUtils.checkIsMember(vipBean.vip)) {
                    // Only the levels "middle" and "low" use a tier price, and a missing tier
                    // counts as 0. For example, with market_price 100, a sku extra of 20 and level
                    // "low" with extra.low 80, the result is 100. Without membership the result is
                    // 120.
                    when (vipBean.vip.level) {
                        "middle" -> currentPrice = (data.commodity!!.extra.middle ?: 0) + extraPrice
                        "low" -> currentPrice = (data.commodity!!.extra.low ?: 0) + extraPrice
                        else -> currentPrice = data.commodity!!.market_price.toInt() + extraPrice
                    }
                }
            }
            return currentPrice
        }
    }

    private var mOnGoodNumChangeLisenler: OnGoodNumChangeLisenler? = null
    fun setOnGoodNumChangeLisenler(l: OnGoodNumChangeLisenler?) {
        mOnGoodNumChangeLisenler = l
    }

    override fun convert(holder: ViewHolder, data: ShoppingCartOrderBean, position: Int) {
        var hasGoodsOption = false
        // Rows with a chosen option show the option name. Rows without one hide the description.
        if (!data.commodity_option.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_des, View.VISIBLE)
            hasGoodsOption = true
            holder.setText(R.id.tv_des, data.commodity_option.orEmpty())
        } else {
            holder.setVisible(R.id.tv_des, View.GONE)
            holder.setTextColorRes(R.id.tv_price, R.color.colorShopMoney)
        }
        val inventoryNum = getInventoryNum(data)
        // When the commodity is null, the item counts as off shelf.
        val goodsHadOff = data.commodity?.let { !it.deleted_at.isNullOrEmpty() } ?: true
        // Items with no option always count as in stock. With option "red" at stock 3 and quantity
        // 4, the check fails: the tip shows and the price uses the 60% colour.
        val inventoryEnough = !hasGoodsOption || (data.quantity <= inventoryNum && !goodsHadOff)

        if (inventoryEnough) {
            holder.setVisible(R.id.tv_des_tip, View.GONE)
            holder.setTextColorRes(R.id.tv_price, R.color.colorShopMoney)
        } else { //库存不足或商品已下架
            holder.setVisible(R.id.tv_des_tip, View.VISIBLE)
            holder.setTextColorRes(R.id.tv_price, R.color.colorShopMoney_alpha60)
        }

        // A chosen item shows the chosen icon even when it is short of stock.
        holder.setImageResource(R.id.iv_choose, when {
            data.choosed -> R.mipmap.msg_box_choose_now
            inventoryEnough -> R.mipmap.ico_choose_stroke
            else -> R.mipmap.choose_type
        })

        data.commodity?.apply {
            // Uses the first photo's URL, or an empty string when there are no photos.
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_cover), (if (this.photos.isNullOrEmpty()) null else photos[0].image.url) ?: "")
            holder.setText(JalsarenR.id.tv_title, title)
            //化身会员后，商品展示原价
            holder.setVisible(R.id.tv_market_prcie, if (currentUserIsVip()) View.VISIBLE else View.INVISIBLE)
            holder.setVisible(R.id.tv_market_prcie_line, if (currentUserIsVip()) View.VISIBLE else View.INVISIBLE) //记得用 INVISIBLE 占位，防止价格不显示时自适应窄了
            // The original price adds the option's extra price to market_price, so it lines up
            // with the price shown in tv_price.
            holder.setText(R.id.tv_market_prcie, holder.convertView.resources.getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(holder.convertView.context, market_price + getCurrentGoodsOptionExtraPrice(data))))
        }

        holder.setText(R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, getCurrentGoodsPrice(data)))
        holder.setText(R.id.tv_num, data.quantity.toString())

        // throttleFirst keeps the first tap and drops repeats within one second. The position is
        // the one captured when the row was bound. Nothing happens if no listener is set.
        RxView.clicks(holder.getView<View>(R.id.iv_num_add)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mOnGoodNumChangeLisenler?.onGoodsNumAdd(position)
        }

        RxView.clicks(holder.getView<View>(R.id.iv_num_reduce)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mOnGoodNumChangeLisenler?.onGoodsNumReduce(position)
        }

        // 点击商品详情
        RxView.clicks(holder.getView<View>(R.id.ll_goods)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A tap on an item with no commodity is ignored, because the detail screen needs one.
            if(data.commodity == null) return@subscribe
            GoodsDetailActivity.startGoodsDetailActivity(holder.convertView.context, data.commodity!!)
        }

    }

    /**
     * Reports plus and minus taps by adapter position. The receiver decides the new quantity.
     */
    interface OnGoodNumChangeLisenler {
        fun onGoodsNumAdd(position: Int)
        fun onGoodsNumReduce(position: Int)
    }

}
