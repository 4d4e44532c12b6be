/*
 * Shows a tabbed pager of sold-order message lists, with an optional wallet withdraw popup on the
 * toolbar. initFragments and initTitles each add their one tab and title only when
 * canPublishKnowledge holds, so the two lists stay the same length; without that permission both
 * are empty. initView sets up the toolbar's right button only when canSendGoods holds. A click
 * there builds a withdraw popup that shows the current user's wallet balance. The popup is kept in
 * a field so onDestroyView can dismiss it.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.sale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.TabSelectView
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.drarolio.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.drarolio.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

class SaledOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {
    private var mWalletWithdrawPopWindwow: WalletWithdrawPopWindwow?=null

    override fun getOffsetPage(): Int=2

    override fun initFragments(): MutableList<Fragment> {
        // The list is created once; later calls return the same instance, so the tab is not added
        // twice.
        if (mFragmentList == null){
            mFragmentList = ArrayList()
            if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
                mFragmentList.add(KownOrderMsgListFragment.newInstance())
            }
        }

        return mFragmentList
    }

    override fun initTitles(): MutableList<String> {
        val mTitles: MutableList<String> = ArrayList()

        if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
            mTitles.add(getString(R.string.drarolio))
        }
        return mTitles
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            mTsvToolbar.rightTextView.text = getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility = View.GONE
            mTsvToolbar.setRightClickListener(this,object : TabSelectView.TabLeftRightClickListener {
                override fun buttonClick() {

                    val user = AppApplication.getmCurrentLoginAuth().user
                    // Stays "0.00" when no user or wallet is loaded; otherwise the balance in fen
                    // is converted to yuan, e.g. 12345 becomes 123.45, and put into money_format.
                    var charges = "0.00"
                    if (user != null && user.wallet != null) {
                        charges = getString(R.string.money_format, ConvertUtils.fen2yuan(user.wallet.balance))
                    }

                    mWalletWithdrawPopWindwow = WalletWithdrawPopWindwow.builder().total(charges).with(mActivity).animationStyle(R.style.style_actionPopupAnimation).backgroundAlpha(0.8f).build()
                    mWalletWithdrawPopWindwow!!.show()
                }

            })
        }
    }

    override fun onDestroyView() {
        // Dismisses the popup before the view is torn down so it does not outlive the screen.
        dismissPop(mWalletWithdrawPopWindwow)
        super.onDestroyView()
    }



    companion object {
        /**
         * The bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun initFragment(bundle: Bundle?): SaledOrderContainerViewPagerFragment {
            val fragment = SaledOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
