/*
 * Binds GoodsBean items to item_goods_list cells sized for a two-column grid. Construction fixes
 * the cell width from the screen width and a margin, and convert reuses that width for title
 * truncation and image resizing. Each bind fills in, in order: the side margins, the buy-condition
 * row and its action label, the title, the member saving, the price, the score and the first
 * photo. Taps on the condition button go to the listener set through
 * setOnDoConditionButtonClickLisenler, which must be set before a tap or the tap is dropped.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.jalsaren.mp.R as MidiR
import com.evratix.baseproject.widget.textview.CustomEmojiTextView
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TextViewUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class GoodsListAdapter(context: Context, datas: List<GoodsBean>, val neeedMargin: Boolean = false) : CommonAdapter<GoodsBean>(context, R.layout.item_goods_list, datas) {

    private var mOnDoConditionButtonClickLisenler: OnDoConditionButtonClickLisenler? = null
    private var mShowBrandTag = true
    private var mMargin: Int = 0
    /**
     * Width of one of two cells that sit side by side, with three margins between and around them;
     * for a 1080 px screen and a 20 px margin this is (1080 - 60) / 2 = 510.
     */
    private var mItemWith: Int = 0

    init {
        mMargin = context.resources.getDimensionPixelOffset(R.dimen.spacing_mid)
        mItemWith = (DeviceUtils.getScreenWidth(context) - mMargin * 3) / 2
    }

    fun setShowBrandTag(showTag: Boolean) {
        mShowBrandTag = showTag
    }

    /**
     * Returns null for any type other than "member", which convert reads as "hide the saving row".
     * For members the result is market_price minus extra.mine, floored at zero: 500 and 300 give
     * 200, while 300 and 500 give 0. extra must be non-null for member goods.
     */
    private fun compulateMemberSaveMoney(goodsBean: GoodsBean): String? {
        var priceStr: String? = null
        if ("member" == goodsBean.type) {
            var resultPrice = goodsBean.market_price - goodsBean.extra!!.mine
            if (resultPrice < 0) {
                resultPrice = 0
            }
            priceStr = ShopUtils.convertPriceToStr(mContext, resultPrice)
        }
        return priceStr
    }

    override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {
        // With a 20 px margin, even positions get margins (10, 0, 20, 0) and odd positions get
        // (20, 0, 10, 0).
        if (neeedMargin) {
            // 一行两个时，分别调整左右两侧的间距
            if (position % 2 == 0) {
                (holder.convertView.layoutParams as RecyclerView.LayoutParams).setMargins(mMargin / 2, 0, mMargin, 0)
            } else {
                (holder.convertView.layoutParams as RecyclerView.LayoutParams).setMargins(mMargin, 0, mMargin / 2, 0)
            }
        }
        if (!ShopUtils.checkGoodsConditionShow(data)) {
            // 不显示购买条件
            holder.setVisible(R.id.rl_condition, View.GONE)
            // The condition row is hidden, but the "done" marker still shows whenever the goods
            // has any buy_conditions.
            holder.setVisible(R.id.tv_done_condition, if (data.buy_conditions == null) View.GONE else View.VISIBLE)
        } else {

            val right = ShopUtils.getBuyGoodsConditionTip(holder.convertView.context, data)
            holder.setVisible(R.id.rl_condition, View.VISIBLE)
            holder.setText(R.id.tv_condition, right)
            holder.setText(R.id.tv_condition_done, ShopUtils.getBuyGoodsConditionHadDoneTip(holder.convertView.context, data))
            holder.setVisible(R.id.tv_done_condition, View.GONE)
            // The first non-null condition field in this order picks the button label, so checkin
            // wins when several are set.
            if (data.buy_conditions == null) {
            } else if (data.buy_conditions!!.checkin != null) {
                holder.setText(R.id.tv_do_condition, mContext.getString(R.string.go_checkIn))
            } else if (data.buy_conditions!!.comments != null) {
                holder.setText(R.id.tv_do_condition, mContext.getString(R.string.go_dynamic_comment))
            } else if (data.buy_conditions!!.invite_users != null) {
                holder.setText(R.id.tv_do_condition, mContext.getString(R.string.go_invite_user))
            } else if (data.buy_conditions!!.share_commodities != null) {
                holder.setText(R.id.tv_do_condition, mContext.getString(R.string.go_share_goods))
            } else if (data.buy_conditions!!.share_topics != null) {
                holder.setText(R.id.tv_do_condition, mContext.getString(R.string.go_share_goods))
            } else if (data.buy_conditions!!.topic_feeds != null) {
                holder.setText(R.id.tv_do_condition, mContext.getString(R.string.go_create))
            } else if (data.buy_conditions!!.topics != null) {
                holder.setText(R.id.tv_do_condition, mContext.getString(R.string.go_create))
            }
        }
        // throttleFirst keeps only the first click in each one-second window. The handler forwards
        // the goods image view only when the item has conditions and a listener is set.
        RxView.clicks(holder.getView(R.id.tv_do_condition))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        {
                            if (data.buy_conditions != null && mOnDoConditionButtonClickLisenler != null) {
                                mOnDoConditionButtonClickLisenler!!.onDoConditionClicked(holder.getImageViwe(MidiR.id.iv_goods_pic), data)
                            }
                        }
                ) {
                    it.printStackTrace()
                }

        val tvGoodsName = holder.getView<CustomEmojiTextView>(MidiR.id.tv_goods_name)
        var titleString = data.title
        if (mShowBrandTag && data.brand != null) {
            holder.setVisible(R.id.tv_item_brand_tag, View.VISIBLE)
            titleString = holder.convertView.resources.getString(R.string.goods_item_brand_tag_format) + titleString
        } else {
            holder.setVisible(R.id.tv_item_brand_tag, View.GONE)
        }
        // The usable text width is the cell width minus normal spacing on both sides.
        val lineMaxNumber = TextViewUtils.getLineMaxNumber(titleString,
                tvGoodsName.paint,
                mItemWith - context.resources.getDimensionPixelOffset(R.dimen.spacing_normal) * 2)
        // The allowed characters are (maxLines - 1 + lineWith) lines' worth of the per-line count.
        // With maxLines 2 and a per-line count of 10, that gives (1.6 × 10) = 16, so a longer
        // title is cut to 16 characters plus the ellipsis string.
        val maxNumber = ((tvGoodsName.maxLines - 1 + lineWith) * lineMaxNumber).toInt()
        // A non-positive limit means the title is never cut.
        if (maxNumber > 0 && titleString.length > maxNumber) {
            tvGoodsName.text = titleString.subSequence(0, maxNumber).toString() + context.getString(R.string.ellipsis)
        } else {
            tvGoodsName.text = titleString
        }

        // 显示省去的钱
        val moneyName = compulateMemberSaveMoney(data)
        // 下面实际支付的钱额
        var showPrice = data.price.toLong()
        if (moneyName == null) {
            holder.setVisible(R.id.ll_save_money, View.GONE)
        } else {
            holder.setVisible(R.id.ll_save_money, View.VISIBLE)
            holder.setText(R.id.tv_save_money_price, moneyName)
            // For member goods the shown price becomes extra.mine instead of price.
            showPrice = data.extra!!.mine.toLong()
        }

        // A zero price uses colorW3 instead of the shop money colour.
        holder.setTextColor(MidiR.id.tv_goods_price, ContextCompat.getColor(mContext, if (showPrice == 0L) R.color.colorW3 else R.color.colorShopMoney))
        holder.setText(MidiR.id.tv_goods_price, ShopUtils.convertPriceDisplay(mContext, showPrice))
        if (data.score > 0) {
            holder.setVisible(R.id.tv_goods_gold, View.VISIBLE)
            holder.setVisible(R.id.tv_goods_gold_add, View.VISIBLE)
            holder.setVisible(R.id.tv_goods_gold_name, View.VISIBLE)
            holder.setText(R.id.tv_goods_gold, data.score.toString())
            holder.setText(R.id.tv_goods_gold_name, SystemRepository.getGoldName(this@GoodsListAdapter.getContext()!!.applicationContext))
        } else {
            // 占位
            holder.setVisible(R.id.tv_goods_gold, View.INVISIBLE)
            holder.setVisible(R.id.tv_goods_gold_add, View.INVISIBLE)
            holder.setVisible(R.id.tv_goods_gold_name, View.INVISIBLE)
        }
        holder.setText(R.id.tv_market_prcie, mContext.getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(mContext, data.market_price)))
        // 加载图片
        var volleyPath: String? = null
        // Only the first photo is used, resized to a square of the cell width. With no photos the
        // path stays null, and an empty string is passed to the loader.
        if (data.photos != null && !data.photos.isEmpty()) {
            val bean = data.photos[0].image
            volleyPath = ImageUtils.getImageResizeUrl(bean!!.vendor, bean.url, mItemWith,
                    mItemWith, 100)
        }
        ImageUtils.loadImageDefault(holder.getImageViwe(MidiR.id.iv_goods_pic), if (TextUtils.isEmpty(volleyPath)) "" else volleyPath)
    }

    fun setOnDoConditionButtonClickLisenler(onDoConditionButtonClickLisenler: OnDoConditionButtonClickLisenler) {
        mOnDoConditionButtonClickLisenler = onDoConditionButtonClickLisenler
    }

    interface OnDoConditionButtonClickLisenler {
        fun onDoConditionClicked(iv: ImageView, goodsBean: GoodsBean)
    }

    companion object {
        /**
         * Fraction of one extra line added to maxLines - 1 when computing the title character
         * limit.
         */
        const val lineWith: Double = 0.6
    }
}
