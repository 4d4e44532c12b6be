/*
 * Binds each exchangeable goods row of a recycler list: the first photo, title, price, an optional
 * score amount, the market price, and a progress bar showing how much of the item's score the
 * logged-in user's currency sum covers. A throttled tap on the exchange button calls
 * checkBuyConditionIsOk. It opens GoodsOrderActivity directly when
 * ShopUtils.checkGoodsConditionShow reports nothing to show. Otherwise it hands the item to the
 * ShowBuyConditionLisenler registered through setShowBuyConditionLisenler.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class ExchangeGoodsLisatAdapter(context: Context, datas: List<GoodsBean>) : CommonAdapter<GoodsBean>(context, R.layout.item_exhange_goods, datas) {
    /**
     * Gets the goods whose buy conditions must be shown instead of the order page; while it is
     * null, tapping such goods does nothing.
     */
    private var mShowBuyConditionLisenler: ShowBuyConditionLisenler? = null

    /**
     * main image size
     */
    private val mImageWith = context.resources.getDimensionPixelOffset(R.dimen.exchange_goods_list_item_image_size)

    //如果是普通商品,就直接进入订单页,如果是特殊商品,就回调给监听者弹窗提示
    private fun checkBuyConditionIsOk(isFromOrigin: Boolean = false, goodsBean: GoodsBean) {
        if (!ShopUtils.checkGoodsConditionShow(goodsBean)) {
            goBuyGoodsPage(isFromOrigin, goodsBean)
        } else {
            mShowBuyConditionLisenler?.showBuyCondition(goodsBean)
        }
    }

    /**
     * go buy page
     */
    private fun goBuyGoodsPage(isFromOrigin: Boolean, goodsBean: GoodsBean) {
        // The order page gets the goods as a Parcelable under "goods_data" and the flag under
        // "is_origin". From this adapter the flag is always false, because convert passes only
        // goodsBean.
        val intent = Intent(mContext, GoodsOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("goods_data", goodsBean)
        bundle.putBoolean("is_origin", isFromOrigin)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }

    fun setShowBuyConditionLisenler(l: ExchangeGoodsLisatAdapter.ShowBuyConditionLisenler) {
        this.mShowBuyConditionLisenler = l
    }

    interface ShowBuyConditionLisenler {
        fun showBuyCondition(goodsBean: GoodsBean)
    }

    override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {
        // Only the first photo is used, resized to the square mImageWith size; with no photos url
        // stays null and the image loader gets an empty string instead.
        val url: String? = if (data.photos != null && data.photos.isNotEmpty()) {
            ImageUtils.getImageResizeUrl((data.photos[0] as GoodsBean.MediaBean).image.vendor, (data.photos[0] as GoodsBean.MediaBean).image.url, mImageWith, mImageWith, 100)
        } else {
            null
        }
        holder.getImageViwe(R.id.iv_photo).let {
            ImageUtils.loadImageDefault(it, if (TextUtils.isEmpty(url)) "" else url)
        }
        holder.setText(R.id.tv_title, data.title)
        // 0 为免费
        holder.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, if (data.price == 0L)R.color.colorW3 else R.color.colorShopMoney))
        holder.setText(R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, data.price))
        // The score amount, tv_add and the gold unit name are shown together only when the item
        // costs score; a score of 0 hides all three.
        if (data.score > 0) {
            holder.setVisible(R.id.tv_gold, View.VISIBLE)
            holder.setVisible(R.id.tv_add, View.VISIBLE)
            holder.setVisible(R.id.tv_good_unit, View.VISIBLE)
            holder.setText(R.id.tv_gold, "${data.score}")
            holder.setText(R.id.tv_good_unit, SystemRepository.getGoldName(context!!.applicationContext))
        } else {
            holder.setVisible(R.id.tv_gold, View.GONE)
            holder.setVisible(R.id.tv_add, View.GONE)
            holder.setVisible(R.id.tv_good_unit, View.GONE)
        }

        holder.setText(R.id.tv_market_price, mContext.getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(mContext, data.market_price)))

        var process = 100L

        // sum falls back to 0 when no user is logged in or the user or currency is missing, so the
        // bar starts empty and the tip asks for the full score.
        val auth: AuthBean? = AppApplication.getmCurrentLoginAuth()
        val user: UserInfoBean? = auth?.user
        val currency: IntegrationBean? = user?.currency
        val sum = if (auth != null && user != null && currency != null) {
            currency.sum.toInt()
        } else {
            0
        }

        //计算当前价格进度
        if (sum <= data.score && data.score != 0L) {
            // This is the percent of the score already covered, computed in Long arithmetic: sum
            // 30 and score 120 give 3000 / 120 = 25. If sum exceeds the score or the score is 0,
            // process keeps its default of 100, a full bar.
            process = sum * 100 / data.score
        }

        (holder.getView(R.id.pb_exchange_price) as ProgressBar).progress = process.toInt()
        // Only the first click in each second is passed on, so a quick double tap does not open
        // the order page twice.
        RxView.clicks(holder.getView(R.id.bt_exhange))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    checkBuyConditionIsOk(goodsBean = data)
                }

        // The tip is empty when the user has enough. Otherwise it shows the shortfall: score 120
        // and sum 30 display 90, formatted by convertPriceToStr.
        holder.setText(R.id.tv_pay_tip, if (sum >= data.score) "" else
            mContext.getString(R.string.exchange_goods_price_tip_format, ShopUtils.convertPriceToStr(mContext, data.score - sum)))
    }
}
