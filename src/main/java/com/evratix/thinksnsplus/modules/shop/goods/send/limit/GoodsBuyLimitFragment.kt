/*
 * Edits the purchase-limit fields of a goods bean and sends the bean back to the caller. onCreate
 * requires arguments and takes the bean from them, and initView then fills each field that holds a
 * positive value. When the user confirms, the three inputs are parsed and capped at 65535. The
 * bean is updated, and it is put back on the activity's intent with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyLimitFragment : TSFragment<SendGoodsPresenter>() {

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_buy_limit

    /**
     * Assigned in onCreate, which runs before initView reads it.
     */
    private lateinit var mSendGoodsBean: SendGoodsDataBean

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // 回显
        if (mSendGoodsBean.buy_limit_days != null && mSendGoodsBean.buy_limit_days > 0) {
            view!!.findViewById<EditText>(R.id.tv_goods_limit_days).setText(mSendGoodsBean.buy_limit_days.toString())
        }
        if (mSendGoodsBean.buy_limit_qty != null && mSendGoodsBean.buy_limit_qty > 0) {
            view!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums).setText(mSendGoodsBean.buy_limit_qty.toString())
        }
        if (mSendGoodsBean.order_min_qty != null && mSendGoodsBean.order_min_qty > 0) {
            view!!.findViewById<EditText>(R.id.tv_goods_limit_once_min_num).setText(mSendGoodsBean.order_min_qty.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null) {
            throw  IllegalArgumentException("params not right!!!") as Throwable
        }
        // If the bundle has no bean, a fresh SendGoodsDataBean is edited instead.
        mSendGoodsBean = arguments!!.getParcelable(GoodsBuyLimitActivity.BUNDLE_SEND_GOODS_BEAN_DATA) ?: SendGoodsDataBean()
    }

    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun setRightClick() {
        // Blank or non-numeric text parses to 0, so "" or "abc" both give 0.
        val days = view!!.findViewById<EditText>(R.id.tv_goods_limit_days).text.toString().toIntOrNull() ?: 0
        val totalNums = view!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums).text.toString().toIntOrNull() ?: 0
        // 70000 days is rejected here before anything is written to the bean.
        if (days > 65535 || totalNums > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }
        // 设置限制数量相关
        mSendGoodsBean.setBuy_limit_days(days)
        mSendGoodsBean.setBuy_limit_qty(totalNums)

        val oncemin = view!!.findViewById<EditText>(R.id.tv_goods_limit_once_min_num).text.toString().toIntOrNull() ?: 0
        if (oncemin > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }
        mSendGoodsBean.setOrder_min_qty(oncemin)
        // With a day window set, the total field must not be blank. The raw text is checked, so
        // "0" passes but "" does not (for example, days 7 with an empty total shows the warning).
        if (days > 0) {
            if (view!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums).text.toString().trim().isEmpty()) {
                showSnackWarningMessage(getString(R.string.intput_goods_max_limit_max_num_tip))
                return
            }
        }
        // The updated bean goes back under the same key the caller used when launching.
        val intent = mActivity.getIntent()
        intent.putExtras(Bundle().apply {
            putParcelable(GoodsBuyLimitActivity.BUNDLE_SEND_GOODS_BEAN_DATA, mSendGoodsBean)
        })
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.set_googs_buy_limit_button_tip)
    }

    companion object {
        fun initFragment(bundle: Bundle?): GoodsBuyLimitFragment {
            val reportFragment = GoodsBuyLimitFragment()
            reportFragment.arguments = bundle
            return reportFragment
        }

    }
}
