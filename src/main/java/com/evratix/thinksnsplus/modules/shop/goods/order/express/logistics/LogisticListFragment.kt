/*
 * Shows the tracking timeline for one express record of a goods order, and lets the order's
 * shopkeeper edit or delete that record. onCreate injects the presenter and reads the record and
 * order from the arguments. initData draws the header and asks the presenter for the record by id.
 * getDataSuccesss then stores the result, redraws the header and rebuilds the list. The same
 * reload runs when the "event_update_goods_order_express" event arrives. After a delete, the
 * success prompt's timeout decrements the order's express count, posts the order and closes the
 * screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LogisticListFragment : TSListFragment<LogisticListContract.Presenter, ExpressDetailBean>(),
        LogisticListContract.View {
    @Inject
    lateinit var mLogisticListPresenter: LogisticListPresenter

    /**
     * These are assigned only inside arguments?.let in onCreate. initFragment therefore needs a
     * non-null bundle, or the first read in initData throws.
     */
    private lateinit var mExpressInfoBean: ExpressInfoBean
    private lateinit var mGoodsOrderBean: GoodsOrderBean

    /**
     * The popup is rebuilt on each owner tap of the right icon. It is kept here so its own
     * listeners and onDestroyView can dismiss it.
     */
    private var mRightTopPopWindow: ActionPopupWindow? = null

    companion object {
        const val BUNDLE_EXPRESS_INFO = "bundle_express_info"
        const val BUNDLE_GOODS_ORDER = "bundle_goods_order"

        fun initFragment(bundle: Bundle?): LogisticListFragment {
            val fragment = LogisticListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        initHeaderView()
    }

    private fun initHeaderView() {
        val mTvLook = getView()!!.findViewById<TextView>(R.id.tv_look)
        mTvLook.visibility = View.GONE
        val view = getView()!!.findViewById<View>(R.id.v_line)
        val params: RelativeLayout.LayoutParams = view.layoutParams as RelativeLayout.LayoutParams
        // stretch the line from the parent's start to its end
        params.addRule(RelativeLayout.ALIGN_PARENT_START)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        // Assigning layoutParams again makes the view take the two added alignment rules.
        getView()!!.findViewById<View>(R.id.v_line).layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module receives this fragment as the contract's view, and the component fills the
        // @Inject field.
        DaggerLogisticListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .logisticListPresenterModule(LogisticListPresenterModule(this))
                .build().inject(this)
        arguments?.let {
            // A missing parcelable falls back to an empty bean, so later reads see default values
            // instead of throwing.
            mExpressInfoBean = it.getParcelable(BUNDLE_EXPRESS_INFO) ?: ExpressInfoBean()
            mGoodsOrderBean = it.getParcelable(BUNDLE_GOODS_ORDER) ?: GoodsOrderBean()
        }
    }

    override fun initData() {
        super.initData()
        // The header shows the passed-in record straight away. The list itself is filled only when
        // getDataSuccesss returns the reloaded record.
        setHeaderData()
        updateExpressInfo(mExpressInfoBean)
    }

    /**
     * The list is replaced with the record's infos. When infos is null, one placeholder row is
     * shown instead, with the default text and the created_at time converted from UTC to local
     * time. A non-null empty list leaves the timeline with no rows.
     */
    private fun initLogisticData() {
        mListDatas.clear()

        if (mExpressInfoBean.infos != null) {
            mListDatas.addAll(mExpressInfoBean.infos ?: listOf())
        } else {
            val expressDetails = ExpressDetailBean().apply {
                content = getString(R.string.express_logist_default_content)
                time = TimeUtils.utc2LocalStr(mExpressInfoBean.created_at)
            }
            mListDatas.add(expressDetails)
        }

        refreshData()
    }


    /**
     * This is only reached through setRightClick when isCreator() holds, so the empty-string item
     * labels do not appear on that path.
     */
    private fun initRightTopPopWindow() {
        val isCreator = isCreator()
        mRightTopPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(if (isCreator()) getString(R.string.edit) else getString(R.string.empty))
                .item2Str(if (isCreator) getString(R.string.delete) else getString(R.string.empty))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                        ExpressInputActivity.startExpressInputActivity(context!!, mExpressInfoBean, null)
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                        showDeleteTipPopupWindow(getString(R.string.delete), object : ActionPopupWindow.ItemClickListener {
                            override fun onItemClicked() {
                                // The delete request goes out only after the confirmation popup.
                                // Closing the screen is handled later, in
                                // snackViewDismissWhenTimeOut.
                                mPresenter.delExpressInfo(mExpressInfoBean.id)
                            }

                        }, true)

                    }
                })
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                    }

                })
                .build()
        mRightTopPopWindow!!.show()
    }

    override fun onDestroyView() {
        dismissPop(mRightTopPopWindow)
        super.onDestroyView()
    }

    override fun getAdapter(): CommonAdapter<ExpressDetailBean> {
        // The adapter shares mListDatas, so changes made in initLogisticData show up after
        // refreshData.
        return LogisticListAdapter(context, R.layout.item_express_detail, mListDatas)
    }


    override fun setRightClick() {
        super.setRightClick()
        if (isCreator()) {
            initRightTopPopWindow()
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_logisticlist
    }

    override fun setCenterTitle(): String {
        return getString(R.string.express_detail_title)
    }

    override fun setRightImg(): Int {
        // Non-owners get 0 here, and setRightClick checks isCreator again. Only the order's
        // shopkeeper can open the edit/delete menu.
        return if (isCreator()) R.mipmap.topbar_more_black else 0
    }

    override fun getDataSuccesss(expressInfoBean: ExpressInfoBean) {
        // The server's copy replaces the held record, so later edits, deletes and reloads use its
        // id and data.
        mExpressInfoBean = expressInfoBean
        setHeaderData()
        initLogisticData()
    }

    override fun getExpressInfo(): ExpressInfoBean {
        return mExpressInfoBean
    }

    fun setHeaderData() {
        val mTvExpressInfo = getView()!!.findViewById<TextView>(R.id.tv_express_info)
        // For example, company name A and number 123 give "A   123", with three spaces between
        // them.
        mTvExpressInfo.text = StringBuilder().append(mExpressInfoBean.company.name).append("   ").append(mExpressInfoBean.number).toString()
    }

    private fun isCreator(): Boolean {
        // This compares the order's shopkeeper_id with the signed-in user's id as returned by
        // AppApplication.
        return mGoodsOrderBean.shopkeeper_id == AppApplication.getMyUserIdWithdefault()
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    /**
     * Pull-to-refresh and load-more are both off. The list changes only through initLogisticData.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Only a success prompt whose text equals the delete_success string counts as a finished
        // delete, and the null check skips it once the activity is gone. For example,
        // expresses_count 2 becomes 1 before the order is posted under "event_update_goods_order".
        // The !! throws if the count is null.
        if (mActivity != null && prompt == Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            mGoodsOrderBean.expresses_count = mGoodsOrderBean.expresses_count!! - 1
            EventBus.getDefault().post(mGoodsOrderBean, "event_update_goods_order")
            mActivity.finish()
        }
    }

    @Subscriber(tag = "event_update_goods_order_express")
    public fun updateExpressInfo(expressInfoBean: ExpressInfoBean) {
        // The event's payload is ignored. The record is reloaded by the held id, so the event only
        // signals that a reload is needed.
        mPresenter.getSingleExpressInfo(mExpressInfoBean.id)
    }

}
