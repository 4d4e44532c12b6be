/*
 * Shows the exchangeable goods as a child list of CoinsFragment, using ExchangeGoodsLisatAdapter
 * rows in a vertical list with no padding and zero decoration spacing. The base list's own
 * refresh, lazy load and automatic first load are turned off, so the parent drives loading through
 * onRefresh and is told through hideRefreshState when each refresh ends. When the adapter reports
 * goods with buy conditions, showBuyCondition builds a tip with ShopUtils and shows it in a popup,
 * which onDestroyView dismisses.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter

class ExchangeGoodsListFragment : GoodsListFragment(), CoinsFragment.RefreshListener, ExchangeGoodsLisatAdapter.ShowBuyConditionLisenler {
    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun isLayzLoad(): Boolean {
        return false
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    /**
     * Even with auto load off, the network is still asked when no cached data exists.
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun getAdapter(): CommonAdapter<GoodsBean> {
        // The fragment acts as both the row click listener and the buy-condition listener, so
        // goods with conditions end in showBuyCondition.
        return ExchangeGoodsLisatAdapter(context!!, mListDatas).apply {
            setOnItemClickListener(this@ExchangeGoodsListFragment)
            setShowBuyConditionLisenler(this@ExchangeGoodsListFragment)
        }
    }

    /**
     * The popup is kept in a field so its own button and onDestroyView can reach it; each
     * showGoodsBuyLimitPop call replaces it with a new window.
     */
    private var mLimitTipPopupWindow: ActionPopupWindow? = null

    /**
     * show  popupwindow which goods buy condition display
     */
    private fun showGoodsBuyLimitPop(tipStr: String) {
        mLimitTipPopupWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mLimitTipPopupWindow!!.hide()
                    }
                })
                .build()
        mLimitTipPopupWindow!!.show()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(0, 0, 0, 0)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // This runs after super.initView, so the list ends with no padding on any side.
        mRvList.setPadding(0, 0, 0, 0)
    }

    companion object {
        fun initFragment(): ExchangeGoodsListFragment {
            val bundle = Bundle()
            // Page type 5 is stored under "bundle_page_type" in the arguments.
            bundle.putInt("bundle_page_type", 5)
            val exchangeGoodsListFragment = ExchangeGoodsListFragment()
            exchangeGoodsListFragment.arguments = bundle
            return exchangeGoodsListFragment
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before super.onDestroyView, so it does not stay shown once the
        // view is gone.
        dismissPop(mLimitTipPopupWindow)
        super.onDestroyView()
    }

    override fun hideRefreshState(isLoadMore: Boolean, success: Boolean) {
        super.hideRefreshState(isLoadMore, success)
        // Only when this fragment is nested in a CoinsFragment is the parent's refresh indicator
        // also stopped.
        if(parentFragment is CoinsFragment){
            (parentFragment as CoinsFragment).hideRefresh()
        }


    }

    override fun onRefresh() {
        // The parent calls this through CoinsFragment.RefreshListener; it runs the base refresh
        // with this fragment's mRefreshlayout.
        onRefresh(mRefreshlayout)
    }

    override fun showBuyCondition(goodsBean: GoodsBean) {
        //显示提示 哪些达到了
        var tipStr = ShopUtils.getBuyGoodsConditionWithDoneTip(context, goodsBean)

        showGoodsBuyLimitPop(tipStr)

    }
}
