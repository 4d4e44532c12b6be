/*
 * Shows express companies that the user can search and pick from. Typing in the search box drives
 * the screen. Each text change toggles load-more. Clearing the box restores the cached hot-company
 * list, and any other text asks the presenter for a fresh first page. The presenter hands the hot
 * list back through setHotCompanyList so it can be shown again without a request. Tapping a row
 * posts the chosen company on the default EventBus and closes the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.simple.eventbus.EventBus

import rx.functions.Action1

/**
 * @Describe 选择物流公司 以及 搜索物流公司
 */
class CompanyListFragment : TSListFragment<CompanyListContract.Presenter, ExpressCompany>(), CompanyListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mCompanyListPresenter: CompanyListPresenter


    override fun setHotCompanyList(expressCompanys: List<ExpressCompany>) {
        this.mHotCompanyList = expressCompanys
    }

    private var mHotCompanyList: List<ExpressCompany>? = null

    /**
     * Read from the view on every call, so the presenter always gets the keyword currently typed.
     */
    override fun getSearchKeyWords(): String {
        return view!!.findViewById<DeleteEditText>(R.id.fragment_info_search_edittext).text.toString()
    }

    // 返回是否启用加载更多
    override fun isLoadingMoreEnable(): Boolean {
        // Paging applies only to keyword searches. Typing "sf" enables it and clearing the box
        // disables it, since the hot list is always requested from offset 0.
        val deleteEditText = view!!.findViewById<DeleteEditText>(R.id.fragment_info_search_edittext)
        return !TextUtils.isEmpty(deleteEditText.text)
    }

    override fun initView(rootView: View) {
        // Injection runs before super.initView and initListener. The presenter's module is given
        // this fragment as its contract view.
        DaggerCompanyListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .companyListPresenterModule(CompanyListPresenterModule(this))
                .build().inject(this)
        super.initView(rootView)
        initListener()
    }

    // 初始化界面的监听
    private fun initListener() {
        // Cancel closes the whole activity. throttleFirst ignores repeat taps within one second,
        // and bindToLifecycle ends the subscription with the fragment.
        RxView.clicks(view!!.findViewById<TextView>(R.id.fragment_info_search_cancle))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        activity!!.finish()
                    }
                })

        // textChanges emits the current text on subscription and then again after every edit.
        RxTextView.textChanges(view!!.findViewById<DeleteEditText>(R.id.fragment_info_search_edittext))
                .subscribe(object : Action1<CharSequence> {
                    override fun call(charSequence: CharSequence) {
                        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable())
                        val length = charSequence.length
                        // With an empty box, the cached hot list replaces the shown results as a
                        // non-load-more response, with no network call. If no hot list has arrived
                        // yet, nothing is shown.
                        if (length == 0 && mHotCompanyList != null) {
                            onNetResponseSuccess(mHotCompanyList!!, false)
                        }
                        if (charSequence.length > 0) {
                            // Any keyword restarts from the first page, because maxId 0 makes the
                            // presenter use offset 0.
                            mPresenter.requestNetData(0L, false)
                        }
                    }
                })
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_search
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_company
    }

    override fun getAdapter(): CommonAdapter<ExpressCompany> {
        // Rows show only the company name. The adapter is backed by mListDatas, the same list
        // onItemClick indexes into.
        val commonAdapter = object : CommonAdapter<ExpressCompany>(context, R.layout.item_company, mListDatas) {
            override fun convert(holder: ViewHolder, data: ExpressCompany, position: Int) {
                holder.getView<TextView>(R.id.tv_company).text = data.name
            }
        }
        commonAdapter.setOnItemClickListener(this)
        return commonAdapter
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0.0f
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The picked ExpressCompany is posted under the tag event_get_choose_company for whichever
        // subscriber listens for it, then the screen finishes.
        EventBus.getDefault().post(mListDatas[position], "event_get_choose_company")
        val activity = getActivity()
        activity?.finish()
    }

    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun onNetResponseSuccess(data: List<ExpressCompany>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Pull-to-refresh is set back to isRefreshEnable after every successful load.
        mRefreshlayout.setEnableRefresh(isRefreshEnable)
    }

    companion object {
        /**
         * Sort key sent with every request, so companies are ordered by usage count, highest
         * first.
         */
        const val USAGES_COUNT_DESC = "usages_count desc" // 热度排序
        /**
         * Same value the presenter passes as the hot-company flag.
         */
        const val POP_COMPANY = 1 //热门物流公司
        /**
         * The activity's extras become the fragment's arguments unchanged; a null bundle leaves
         * the arguments null.
         */
        fun initFragment(bundle: Bundle?): CompanyListFragment {
            val fragment = CompanyListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
