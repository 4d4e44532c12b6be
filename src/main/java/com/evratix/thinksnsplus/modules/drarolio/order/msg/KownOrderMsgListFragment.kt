/*
 * Shows a paged list of DrarolioOrderBean orders with the base TSListFragment's toolbar, divider,
 * status bar and status view turned off. onCreateView builds the Dagger component with this
 * fragment as the contract view and injects the presenter before the base class builds its views.
 * getWithExtras names the related records each order should bring back. getAdapter hands the base
 * class's mListDatas to KownOrderMsgListAdapter, so both work on the same list. The class is open,
 * so subclasses can change contract defaults such as getUserType.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.modules.drarolio.list.buyed.DrarolioBuyedFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject

/**
 * 课程订单列表：默认是作者（卖家）的订单，买家的订单见 PurchaseHistoryKownListFragment
 */
open class KownOrderMsgListFragment : TSListFragment<KownOrderMsgListContract.Presenter, DrarolioOrderBean>(), KownOrderMsgListContract.View {

    @Inject
    lateinit var mKownOrderMsgListPresenter: KownOrderMsgListPresenter

    /**
     * The list reloads every time the page is entered.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super.onCreateView, so the presenter is set before the base class
        // builds the list.
        DaggerKownOrderMsgListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The adapter reads the course, the buyer and the author of each order.
     */
    override fun getWithExtras(): String {
        // Joins the three constants with commas and no spaces, in the order drarolio, user,
        // author.
        return DrarolioBuyedFragment.DRAROLIO + "," + DrarolioBuyedFragment.USER + "," + DrarolioBuyedFragment.AUTHOR
    }

    override fun getAdapter(): CommonAdapter<DrarolioOrderBean> {
        // context!! throws if the fragment has no context when the base class asks for the
        // adapter.
        return KownOrderMsgListAdapter(context!!, mListDatas)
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

    override fun sethasFixedSize(): Boolean {
        return true
    }

    companion object {
        fun newInstance(bundle: Bundle? = null): KownOrderMsgListFragment {
            val fragment = KownOrderMsgListFragment()
            // A null bundle leaves the arguments unset instead of an empty Bundle.
            if (null != bundle) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
