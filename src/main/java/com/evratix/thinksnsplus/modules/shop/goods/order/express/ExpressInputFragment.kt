/*
 * Collects an express company and tracking number for an order or for an existing express.
 * onCreate builds a Dagger component with this fragment as the view, reads the beans from the
 * arguments and takes the company from the express being edited. initView fills the fields and
 * wires the buttons. The chosen company arrives from the company list screen through an event bus
 * tag, and a successful save is posted under another tag before the activity closes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * @Describe 填写快递信息：选快递公司、填单号，保存后通知物流页刷新
 */
class ExpressInputFragment : TSFragment<ExpressInputContract.Presenter>(), ExpressInputContract.View {

    companion object {
        const val BUNDLE_EXPRESS_INFO = "bundle_express_info"
        const val BUNDLE_GOODS_ORDER = "bundle_goods_order"

        fun initFragment(bundle: Bundle?): ExpressInputFragment {
            val fragment = ExpressInputFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mExpressInputPresenter: ExpressInputPresenter

    private var mExpressInfoBean: ExpressInfoBean? = null
    private var mGoodsOrderBean: GoodsOrderBean? = null
    private var mCompany: ExpressCompany? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_express_input

    override fun setCenterTitle(): String = getString(R.string.express_input_title)

    override fun useEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built with this fragment as the contract view, so the presenter's
        // callbacks land here.
        DaggerExpressInputPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .expressInputPresenterModule(ExpressInputPresenterModule(this))
                .build().inject(this)
        mExpressInfoBean = arguments?.getParcelable(BUNDLE_EXPRESS_INFO)
        mGoodsOrderBean = arguments?.getParcelable(BUNDLE_GOODS_ORDER)
        mCompany = mExpressInfoBean?.company
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        updateCompanyView()
        // When editing, the saved number is filled in, and a new express starts with an empty
        // field.
        mExpressInfoBean?.number?.let { rootView.findViewById<EditText>(R.id.et_express_number).setText(it) }
        rootView.findViewById<TextView>(R.id.tv_express_company).setOnClickListener {
            startActivity(Intent(mActivity, CompanyListActivity::class.java))
        }
        rootView.findViewById<TextView>(R.id.bt_express_save).setOnClickListener {
            // Trimmed, so a number made only of spaces counts as empty.
            val number = rootView.findViewById<EditText>(R.id.et_express_number).text.toString().trim()
            val company = mCompany
            // Both a chosen company and a non-empty number are needed. Otherwise a warning is
            // shown and no request is made.
            if (company == null || TextUtils.isEmpty(number)) {
                showSnackWarningMessage(getString(R.string.express_input_tip))
            } else {
                mPresenter.saveExpress(mExpressInfoBean, mGoodsOrderBean, company, number)
            }
        }
    }

    override fun initData() {
    }

    private fun updateCompanyView() {
        // While no company is chosen, the prompt text is shown instead.
        mRootView.findViewById<TextView>(R.id.tv_express_company).text = mCompany?.name
                ?: getString(R.string.express_choose_company)
    }

    /**
     * 快递公司列表选中后发来
     */
    @Subscriber(tag = "event_get_choose_company")
    fun onCompanyChoosed(company: ExpressCompany) {
        // Replaces any company taken from the edited express. The change reaches the server only
        // on the next save tap.
        mCompany = company
        updateCompanyView()
    }

    override fun saveExpressSuccess(data: ExpressInfoBean) {
        // Posted before finishing, so screens listening on this tag receive the saved express from
        // the server.
        EventBus.getDefault().post(data, "event_update_goods_order_express")
        mActivity.finish()
    }
}
