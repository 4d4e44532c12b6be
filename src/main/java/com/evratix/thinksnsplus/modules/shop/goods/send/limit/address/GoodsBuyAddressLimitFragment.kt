/*
 * Lets the user move province-level region names between an available grid and a chosen grid, then
 * hands the chosen names back inside the bean. onCreate reads the bean from the arguments, and
 * initView builds both grids over the two backing lists. initData loads area.json from assets off
 * the main thread, normalizes the names with praseAddressName and refills both lists on the main
 * thread. Tapping a cell moves its name to the other grid and updates whether the chosen header
 * shows. The right title button writes the chosen list into remote_areas and finishes with
 * RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.android.synthetic.main.fragment_goods_buy_limit_address.*

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe 商品购买地址限制
 */
class GoodsBuyAddressLimitFragment : TSFragment<SendGoodsPresenter>() {

    /**
     * Each list is handed to one adapter as its data, and the click handlers read these lists by
     * grid position.
     */
    private var mChoosedAddressDatas: ArrayList<String> = ArrayList()
    private var mAllAddressDatas: ArrayList<String> = ArrayList()

    private lateinit var mChoosedAdapter: GoodsBuyAddressLimitAdapter
    private lateinit var mAllAdapter: GoodsBuyAddressLimitAdapter

    private lateinit var mSendGoodsBean: SendGoodsDataBean

    /**
     * 检查已选列表是否为空,是的话隐藏文字标题
     */
    private fun checkChooseDataIsempty() {
        if (mChoosedAddressDatas.isEmpty()) {
            tv_choosed_address.visibility = View.GONE
            v_goods_limit_address_line.visibility = View.GONE
        } else {
            tv_choosed_address.visibility = View.VISIBLE
            v_goods_limit_address_line.visibility = View.VISIBLE
        }
    }

    /**
     * 获取地址分割线
     */
    private fun getAddressItemDecoration(): RecyclerView.ItemDecoration {
        // The spacing values are given in dp (8 and 16) and converted to pixels for the current
        // screen density.
        return CircleGridDecoration(
                ConvertUtils.dp2px(mActivity, 8f),
                ConvertUtils.dp2px(mActivity, 16f),
                false
        )
    }

    /**
     * 返回格式
     */
    private fun getAddressLayoutManager(): RecyclerView.LayoutManager {
        // Both grids use three cells per row.
        return GridLayoutManager(mActivity, 3)
    }

    /**
     * Normalizes every name in the bean's remote_areas with praseAddressName. A null remote_areas
     * yields an empty list, so nothing is preselected.
     */
    private fun getCurrenChooseAddressBean(): ArrayList<String> {
        if (mSendGoodsBean.remote_areas == null) {
            return ArrayList()
        }
        return ArrayList<String>().apply {
            for (area: String in mSendGoodsBean.remote_areas) {
                // For example, 广西壮族自治区 becomes 广西 and 北京市 becomes 北京, because the longer suffixes
                // are stripped before the bare 自治区. 省 and 市 are removed wherever they occur, not
                // only at the end.
                val praseAddressName = praseAddressName(area)
                if (!mChoosedAddressDatas.contains(praseAddressName)) {
                    add(praseAddressName)
                }
            }
        }
    }

    /**
     * 初始化全部地址列表
     */
    private fun initAllAddressList() {
        // context!! throws if the fragment is not attached when the view is built.
        mAllAdapter = GoodsBuyAddressLimitAdapter(context!!, mAllAddressDatas)
        rv_all_address.adapter = mAllAdapter
        rv_all_address.layoutManager = getAddressLayoutManager()
        rv_all_address.addItemDecoration(getAddressItemDecoration())
        mAllAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The name is read before removeItem, while the entry at this position still
                // exists, and it is appended to the end of the chosen grid.
                mChoosedAdapter.addItem(mAllAddressDatas[position])
                mAllAdapter.removeItem(position)

                checkChooseDataIsempty()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    /**
     * 初始化已选地址列表
     */
    private fun initChoosedAddressList() {
        mChoosedAdapter = GoodsBuyAddressLimitAdapter(context!!, mChoosedAddressDatas, R.color.colorW3)
        rv_choosed_address.adapter = mChoosedAdapter
        rv_choosed_address.layoutManager = getAddressLayoutManager()
        rv_choosed_address.addItemDecoration(getAddressItemDecoration())
        mChoosedAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // A deselected name goes back to the front of the available grid at index 0, not
                // to its earlier place.
                mAllAdapter.addItem(mChoosedAddressDatas[position], 0)
                mChoosedAdapter.removeItem(position)

                checkChooseDataIsempty()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    /**
     * 解析省份名字，过滤掉特殊字符
     */
    private fun praseAddressName(name: String) =
            name.replace("省", "")
                    .replace("市", "")
                    .replace("壮族自治区", "")
                    .replace("回族自治区", "")
                    .replace("维吾尔自治区", "")
                    .replace("自治区", "")

    /**
     * Builds the available list from the parsed file and skips names already in
     * mChoosedAddressDatas, so a chosen region is left out of the available grid.
     */
    private fun praseAllAddressData(list: List<BaseAddressBean>): ArrayList<String> {
        return ArrayList<String>().apply {
            list.forEach {
                val praseAddressName = praseAddressName(it.name)
                if (!mChoosedAddressDatas.contains(praseAddressName)) {
                    add(praseAddressName)
                }
            }
        }
    }

    /**
     * 获取本地省份数据
     */
    fun getLocalAreaData() {
        // observeOn(io) makes the asset read in map run off the main thread. The lists the adapters
        // show are refilled and notified on the main thread afterwards.
        Observable.just("area.json")
                .observeOn(Schedulers.io())
                .map {

                    // Any failure to open or parse area.json goes to the error callback and shows
                    // the snack message. In that case the lists keep what they showed.
                    val list: List<BaseAddressBean> = Gson().fromJson(BufferedReader(InputStreamReader(context!!.assets.open("area.json"))), object : TypeToken<List<BaseAddressBean>>() {}.type)

                    list
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mChoosedAddressDatas.clear()
                    // The chosen list must be refilled before praseAllAddressData runs, because
                    // that filter checks it.
                    mChoosedAddressDatas.addAll(getCurrenChooseAddressBean())
                    mAllAddressDatas.clear()
                    mAllAddressDatas.addAll(praseAllAddressData(it))
                    mAllAdapter.notifyDataSetChanged()
                    mChoosedAdapter.notifyDataSetChanged()
                    checkChooseDataIsempty()
                }, {
                    showSnackErrorMessage("解析本地地区文件错误！")
                })
    }

    override fun initData() {
        super.initData()
        // Starts the area file load. Its result callback uses both adapters, which initView
        // creates.
        getLocalAreaData()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)

        initAllAddressList()
        initChoosedAddressList()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.limit_goods_address)
    }
    override fun setRightClick() {

        // An empty choice is stored as null rather than as an empty list.
        // getCurrenChooseAddressBean reads null back as no choice.
        mSendGoodsBean.remote_areas = if(mChoosedAddressDatas.isEmpty()) null else mChoosedAddressDatas

        // The bean goes back into the activity's own launching intent, replacing the extra under
        // the same key, and that intent becomes the result data for the caller.
        val intent = mActivity.intent
        val bundle = Bundle()
        bundle.putParcelable(GoodsBuyAddressLimitActivity.BUNDLE_SEND_GOODS_BEAN_DATA, mSendGoodsBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)

        mActivity.finish()

    }

    override fun setRightTitle(): String = getString(R.string.determine)
    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_buy_limit_address


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw. A bundle without the bean falls back to a new
        // SendGoodsDataBean.
        if (arguments == null) {
            throw IllegalArgumentException("params not right!!!")
        }
        arguments!!.getParcelable<SendGoodsDataBean>(GoodsBuyAddressLimitActivity.Companion.BUNDLE_SEND_GOODS_BEAN_DATA).let {
            mSendGoodsBean = it ?: SendGoodsDataBean()
        }
    }

    companion object{
        /**
         * The activity calls this with its intent extras, so the bean arrives under
         * BUNDLE_SEND_GOODS_BEAN_DATA.
         */
        fun initFragment(bundle: Bundle?): GoodsBuyAddressLimitFragment {
            val detailsFragment = GoodsBuyAddressLimitFragment()
            detailsFragment.arguments = bundle
            return detailsFragment
        }
    }

}
