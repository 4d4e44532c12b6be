/*
 * Shows the user's purchased orders in a two-column grid, driven by the list base class, which
 * calls the presenter for cache and network pages. Dagger injects the presenter in onCreate, and
 * getWithExtras supplies the relations that the presenter's request asks for. Tapping a cell opens
 * the detail screen for that order's knowledge. An event bus subscription replaces a single row in
 * place when another screen posts an order with a new last read chapter.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import javax.inject.Inject

import org.simple.eventbus.Subscriber

class DrarolioBuyedFragment : TSListFragment<DrarolioBuyedContract.Presenter, DrarolioOrderBean>(),DrarolioBuyedContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mDrarolioBuyedPresenter: DrarolioBuyedPresenter

    override fun initView(rootView: View) {
        super.initView(rootView)
        getActivity()!!.window.setBackgroundDrawableResource(R.color.white)
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid),0,0,0)
    }

    /**
     * Finds the first entry with the same id, replaces it and refreshes only that position; if no
     * id matches, the list is left untouched.
     */
    @Subscriber(tag = "event_update_order_read_chapter")
    private fun updOrderReadChapter(drarolioOrderBean: DrarolioOrderBean) {
        var orderPosition: Int? = null
        for (i in 0 until mListDatas.size) {
            if (mListDatas[i].id == drarolioOrderBean.id) {
                orderPosition = i
                break
            }
        }
        if (orderPosition != null) {
            mListDatas[orderPosition] = drarolioOrderBean
            refreshData(orderPosition)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        //设置分割线
        return LinearDecoration(ConvertUtils.dp2px(context!!, 15f), 0, 0, ConvertUtils.dp2px(context!!, 15f))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomGridLayoutManager(context!!, 2)

    }

    /**
     * Delegates to setLeftClick and returns true, so the back press is reported as handled.
     */
    override fun onBackPressed(): Boolean {
        setLeftClick()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the component with this fragment as the contract view through
        // DrarolioBuyedPresenterModule, then fills mDrarolioBuyedPresenter.
        DaggerDrarolioBuyedPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .drarolioBuyedPresenterModule(DrarolioBuyedPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The position indexes mListDatas directly, so the adapter must stay bound to that same
        // list, as getAdapter sets up.
        DrarolioDetailActivity.startDrarolioDetailActivity(mActivity, mListDatas[position].knowledge)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.buyed_kown)
    }

    override fun getAdapter(): CommonAdapter<DrarolioOrderBean> {
        // Registers this fragment as the click listener, so onItemClick above receives taps.
        val commonAdapter: CommonAdapter<DrarolioOrderBean> = DrarolioBuyedAdapter(context!!, mListDatas)
        commonAdapter.setOnItemClickListener(this)
        return commonAdapter
    }

    override fun getWithExtras(): String {
        // Joins the relation names into "knowledge,last_read_chapter". The presenter sends this
        // with each request, so orders arrive with the fields the adapter reads.
        return DRAROLIO + "," + LAST_READ_CHAPTER
    }

    companion object {
        /*
        关联模型常量
     */
        const val DRAROLIO = "knowledge"
        const val DRAROLIO_CATEGORY = "knowledge.category"

        // 普通作者
        const val AUTHOR = "author"
        const val AUTHOR_VERIFICATION = "author.verification"

        const val USER = "user"
        const val USER_VERIFICATION = "user.verification"
        const val LAST_READ_CHAPTER = "last_read_chapter"

        /**
         * Stores the bundle, possibly null, as the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): DrarolioBuyedFragment {
            val fragment = DrarolioBuyedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Asks for network data when the cache comes back null, which the presenter's requestCacheData
     * always reports.
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
           return true
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
      return true
    }

    override fun setUseStatusView(): Boolean {
            return true
    }

    override fun sethasFixedSize(): Boolean {
            return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
