/*
 * Shows a searchable brand list and holds at most one chosen brand. The choice is first read from
 * the arguments in onCreate and is toggled by item clicks. The adapter reads it through
 * getChooseData and redraws it on refreshData. Typed search text is debounced into mKeyWords,
 * which the presenter reads through getKeyWords when it loads the first page. The toolbar's right
 * button returns the current choice to the calling activity and closes the screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

open class GoodsBrandListFragment : TSListFragment<GoodsBrandListContract.Presenter, BrandBean>(), GoodsBrandListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mGoodsBrandListPresenter: GoodsBrandListPresenter

    /**
     * null means no brand is chosen. Matching is by id, not by object identity.
     */
    private var mChooseBrand: BrandBean? = null
    /**
     * Stays null until the first text change event arrives.
     */
    private var mKeyWords: String? = null

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * For example, with nothing chosen, tapping row 2 chooses it. With brand 3 chosen, tapping
     * brand 3 clears the choice, while tapping brand 7 switches to it. refreshData then redraws
     * the rows so the check mark moves.
     */
    override fun onItemClick(v: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // 再次点击已选中的品牌则取消选择
        mChooseBrand = if (null == mChooseBrand) {
            mListDatas[position]
        } else {
            if (mChooseBrand!!.id == mListDatas[position].id) {
                null
            } else {
                mListDatas[position]
            }
        }
        refreshData()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Builds the component with this fragment as the contract View and injects
        // mGoodsBrandListPresenter.
        DaggerGoodsBrandListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsBrandListPresenterModule(GoodsBrandListPresenterModule(this))
                .build()
                .inject(this)
        // debounce starts a search once the text has stayed unchanged for one second, so the last
        // typed text is the one searched.
        RxTextView.afterTextChangeEvents(view!!.findViewById<EditText>(R.id.et_toolbar_center))
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<TextViewAfterTextChangeEvent>{
                    override fun call(event: TextViewAfterTextChangeEvent) {
                        mKeyWords = event.editable().toString()
                        // isLoadMore is false, so the presenter asks for offset 0 and the result
                        // replaces the list, not appends to it.
                        requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is made without a bundle, and the key may be absent.
        // Either way nothing is preselected.
        arguments?.let {
            mChooseBrand = it.getParcelable(GoodsBrandListActivity.BUNDLE_GOODS_BRAND_DATA)
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.choose_brand)
    }

    override fun setRightClick() {
        // The right-hand title is the "determine" string, so this is the confirm action.
        chooosedBack()
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun getToolBarLayoutId(): Int {
        return R.layout.toolbar_goods_brand
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun getAdapter(): CommonAdapter<BrandBean> {
        // The fragment is passed as the view so each row can ask which brand is chosen.
        val adapter = GoodsBrandListAdapter(context!!, mListDatas, this)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun getItemDecorationSpacing(): Float {
        return 0F
    }

    companion object {
        fun initFragment(bundle: Bundle?): GoodsBrandListFragment {
            val fragment = GoodsBrandListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBackPressed(): Boolean {
        // Back acts like the toolbar's left button, and returning true marks the press as handled.
        setLeftClick()
        return true
    }

    override fun getChooseData(): BrandBean? {
        return mChooseBrand
    }

    override fun getKeyWords(): String? {
        return mKeyWords
    }

    /**
     * 成功获取品牌数据，返回上级
     */
    private fun chooosedBack() {
        // Reuses the intent that started the activity, so its original extras travel back with the
        // result. The brand key is overwritten with the current choice, which is null when the
        // user cleared it.
        val intent = mActivity.intent
        val bundle = Bundle()
        bundle.apply {
            putParcelable(GoodsBrandListActivity.BUNDLE_GOODS_BRAND_DATA, mChooseBrand)
        }
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }
}
