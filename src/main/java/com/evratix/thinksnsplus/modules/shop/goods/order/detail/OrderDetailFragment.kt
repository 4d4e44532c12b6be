/*
 * Shows one goods order. A header added through the list's header wrapper carries the goods
 * picture, title, quantity, price, time and a receipt button, and the rows below it are the
 * order's express entries. initView reads the order and the sale flag from the arguments, and
 * initViewData fills the header from them. initViewData runs again after a receipt is confirmed,
 * and the updated order is then broadcast so order lists can refresh that entry. Tapping an
 * express row opens its logistics list together with the currently held order.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * @Describe 商品订单详情：上面是订单的商品，下面是订单的快递；买家可以确认收货，点快递看物流
 */
class OrderDetailFragment : TSListFragment<OrderDetailContract.Presenter, ExpressInfoBean>(), OrderDetailContract.View {

    companion object {

        /**
         * 参数见 [OrderDetailActivity.startOrderDetailActivity]
         */
        fun newInstance(bundle: Bundle?): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mOrderDetailPresenter: OrderDetailPresenter

    private var mGoodsOrderBean: GoodsOrderBean? = null

    /**
     * 卖出的订单（店主看）不能确认收货
     */
    private var mIsSaleOrder = false

    private lateinit var mHeaderView: View

    override val goodOrder: GoodsOrderBean?
        get() = mGoodsOrderBean

    override fun setCenterTitle(): String = getString(R.string.order_detail_title)

    override fun isLoadingMoreEnable(): Boolean = false

    override fun initView(rootView: View) {
        // Read before the header is built, so the initViewData call at the end of this method sees
        // the order. Without the argument, the header keeps its layout defaults.
        mGoodsOrderBean = arguments?.getParcelable("bundle_data_order")
        mIsSaleOrder = arguments?.getBoolean("bundle_is_sale_order") ?: false
        super.initView(rootView)
        // The list is passed only for layout params and is not attached here. The wrapper adds the
        // header to the list.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.header_goods_order_detail, mRvList, false)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)
        mHeaderView.findViewById<TextView>(R.id.tv_order_detail_confirm).setOnClickListener {
            // Nothing is sent when no order was passed in.
            mGoodsOrderBean?.let { mPresenter.confirmOrder(it) }
        }
        initViewData()
    }

    override fun initViewData() {
        // Without an order, every header field keeps what the layout gives it.
        val order = mGoodsOrderBean ?: return
        val goods = order.commodity
        try {
            // An empty photo list or a missing field throws here and is caught, so the remaining
            // header fields are still filled in.
            ImageUtils.loadImageDefault(mHeaderView.findViewById<ImageView>(R.id.iv_goods_order_pic), goods.photos[0].image.url)
        } catch (e: Exception) {
            // 没有商品图片时保持默认
            e.printStackTrace()
        }
        mHeaderView.findViewById<TextView>(R.id.tv_goods_order_name).text = goods?.title ?: ""
        // A null quantity shows as "x 1", and a quantity of 2 shows as "x 2".
        mHeaderView.findViewById<TextView>(R.id.tv_goods_order_num).text = "x " + (order.quantity ?: "1")
        mHeaderView.findViewById<TextView>(R.id.tv_goods_order_price).text = ShopUtils.convertDisplayPriceWithColorForOrder(requireContext(),
                order.total_score, SystemRepository.getGoldName(requireContext().applicationContext), R.color.colorW3, R.color.important_for_content)
        mHeaderView.findViewById<TextView>(R.id.tv_goods_order_time).text = TimeUtils.getTimeFriendlyNormal(order.updated_at)
        val confirm = mHeaderView.findViewById<TextView>(R.id.tv_order_detail_confirm)
        // There are three states. Sale orders hide the button. A buyer's order with no receipt
        // time can be confirmed. Once receipt_at is set, the button stays visible but is disabled
        // and shows the received text.
        if (mIsSaleOrder) {
            confirm.visibility = View.GONE
        } else if (TextUtils.isEmpty(order.receipt_at)) {
            confirm.visibility = View.VISIBLE
            confirm.isEnabled = true
            confirm.text = getString(R.string.confirm_receipt)
        } else {
            confirm.visibility = View.VISIBLE
            confirm.isEnabled = false
            confirm.text = getString(R.string.order_receipted)
        }
    }

    /**
     * 订单列表按 "event_update_goods_order" 局部刷新这一条
     */
    override fun confirmOrderSuccess(goodsOrderBean: GoodsOrderBean) {
        // The returned order replaces the held one, so the header switches to the received state.
        mGoodsOrderBean = goodsOrderBean
        initViewData()
        EventBus.getDefault().post(goodsOrderBean, "event_update_goods_order")
    }

    override fun getAdapter(): CommonAdapter<ExpressInfoBean> {
        return object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_goods_order_express, mListDatas) {
            override fun convert(holder: ViewHolder, data: ExpressInfoBean, position: Int) {
                holder.setText(R.id.tv_order_express, getString(R.string.express_item_format,
                        data.company?.name ?: "", data.number ?: ""))
                holder.convertView.setOnClickListener {
                    // The order is read when the row is tapped, so a tap after confirmation passes
                    // the updated order.
                    mGoodsOrderBean?.let { LogisticListActivity.startLogisticListActivity(mActivity, data, it) }
                }
            }
        }
    }
}
