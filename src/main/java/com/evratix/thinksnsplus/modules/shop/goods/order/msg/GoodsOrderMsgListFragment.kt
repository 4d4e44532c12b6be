/*
 * List fragment that shows goods orders through GoodsOrderMsgListAdapter and keeps its rows in
 * step with event-bus updates. onCreateView builds the Dagger component before calling the base
 * class, passing the fragment itself in as the contract view. An order published under the tag
 * event_update_goods_order replaces the matching item, found by id, and refreshes only that row.
 * confirmOrderSuccess likewise refreshes a single position. The toolbar, divider, status bar,
 * status view and item spacing are all turned off.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ActivityHandler
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject
import org.simple.eventbus.Subscriber

open class GoodsOrderMsgListFragment : TSListFragment<GoodsOrderMsgListContract.Presenter, GoodsOrderBean>(), GoodsOrderMsgListContract.View {

    @Inject
    lateinit var mGoodsOrderMsgListPresenter: GoodsOrderMsgListPresenter

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun confirmOrderSuccess(position: Int) {
        refreshData(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super.onCreateView, so the presenter field is already set when the
        // base setup runs.
        DaggerGoodsOrderMsgListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    override fun showSnackSuccessMessage(message: String?) {
        // Success snacks appear only while this page is visible to the user and the current
        // activity is MineOrderContainerActivity; in every other case the message is dropped.
        if (userVisibleHint) {
            if (ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity) {
                super.showSnackSuccessMessage(message)
            } else if (ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity) {
                super.showSnackSuccessMessage(message)
            }
        }
    }

    @Subscriber(tag = "event_update_goods_order")
    fun updateOrderItem(goodsOrderBean: GoodsOrderBean) {// 局部更新
        // Linear scan for the first item with the same id. For example, if the second item
        // matches, pos becomes 1 and only that row is replaced and refreshed. With no match, pos
        // stays null and the list is left unchanged.
        var pos: Int? = null
        for ((index, mItem) in mListDatas.withIndex()) {
            if (mItem.id == goodsOrderBean.id) {// ID 相同局部更新
                pos = index
                break
            }
        }
        pos?.let {
            mListDatas[pos!!] = goodsOrderBean
            refreshData(pos!!)
        }
    }

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // Needs the fragment to be attached, because the context is asserted non-null.
        return GoodsOrderMsgListAdapter(context!!, mListDatas)
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    companion object {
        /**
         * Arguments are set only when a bundle is passed, so the default null leaves them unset.
         */
        fun initFragment(bundle: Bundle? = null): GoodsOrderMsgListFragment {
            val fragment = GoodsOrderMsgListFragment()
            if (null != bundle) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
