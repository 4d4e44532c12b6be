/*
 * Shows a shopping cart above a two-column goods grid. The base list fragment loads GoodsBean
 * pages into the grid, while a header view holds the address line, an inner vertical list of
 * ShoppingCartOrderBean rows and an empty-cart image. The presenter fills and edits the cart
 * through shoppingCartListData and answers through updateShoppingCardData, updateGoodsNumSuccess
 * and deleteChoosedSuccess, each of which refreshes the rows and the bottom bar. Selection lives
 * in each row's choosed flag, and mChoosedAll mirrors it for the select-all icon. The toolbar's
 * right button switches between buy mode, where delisted or over-stock rows can't be chosen, and
 * manage mode, where any row can be chosen for deletion.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListAdapter
import com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 商圈 - 购物车列表
 */
class ShoppingCartFragment : TSListFragment<ShoppingCartContract.Presenter, GoodsBean>(), ShoppingCartContract.View,
        MultiItemTypeAdapter.OnItemClickListener, ShoppingCartAdapter.OnGoodNumChangeLisenler, GoodsListAdapter.OnDoConditionButtonClickLisenler {

    /**
     * Filled by the Dagger component built in initComponent from onCreate, so it is unset until
     * onCreate has run.
     */
    @Inject
    lateinit var mShoppingCartPresenter: ShoppingCartPresenter

    /**
     * The inner cart list, found inside the header view rather than in the fragment body, so it
     * scrolls together with the goods grid.
     */
    private lateinit var mRVShoopingCart: RecyclerView
    /**
     * Assigned in initShoppingCartList; updateShoppingCardData and the success callbacks use it,
     * so they must not arrive before initData has run initHeaderAddress.
     */
    private lateinit var mShoppingCartAdapter: CommonAdapter<ShoppingCartOrderBean>
    // 购物车列表数据
    private var mShoppingcartListData: ArrayList<ShoppingCartOrderBean> = ArrayList()
    private lateinit var mIvShoppingcartEmpty: ImageView
    private lateinit var mHeaderContainer: View
    private lateinit var mAddressContainer: View
    // 是否是管理模式
    private var mIsManageState: Boolean = false
    private lateinit var mTvHeaderGoodsCount: TextView
    private lateinit var mTvAddressAdd: TextView
    /**
     * Mirrors the select-all icon; hanleChooseAll flips it and checkIsChoosedAll recomputes it
     * from the rows.
     */
    private var mChoosedAll = false
    // 收货地址
    private var mDefaultAddress: GoodsAddressBean? = null

    /**
     * Returns the backing list itself, not a copy, so whatever the caller changes in it shows up
     * in this screen's rows.
     */
    override val shoppingCartListData: ArrayList<ShoppingCartOrderBean>
        get() = mShoppingcartListData

    fun needShowBrandTag(): Boolean {
        return true
    }

    /**
     * Adapter for the outer goods grid: a tap opens goods detail, and the condition button goes to
     * onDoConditionClicked.
     */
    override fun getAdapter(): CommonAdapter<GoodsBean> {
        val goodsListAdapter = GoodsListAdapter(context!!, mListDatas, true)
        goodsListAdapter.setOnItemClickListener(this)
        goodsListAdapter.setOnDoConditionButtonClickLisenler(this)
        goodsListAdapter.setShowBrandTag(needShowBrandTag())
        return goodsListAdapter
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_shopping_cart
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomGridLayoutManager(context!!, 2)
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.shopping_cart)
    }

    override fun setRightTitle(): String {
        return getString(R.string.manage)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(0, ConvertUtils.dp2px(context!!, 15f), 0, 0)
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    /**
     * Toggling the mode flips mChoosedAll first, and hanleChooseAll then flips it back, so the
     * earlier select-all state is re-applied under the new mode's rules. For example, with
     * mChoosedAll false, entering manage mode makes every row unchosen. Any partial selection is
     * lost. checkIsChoosedAll then recomputes the flag from the rows.
     */
    override fun setRightClick() {
        if (mIsManageState) {
            mToolbarRight.text = getString(R.string.manage)
            mIsManageState = false
        } else {
            mToolbarRight.text = getString(R.string.complete)
            mIsManageState = true
        }
        // 重新组织选中的状态
        mChoosedAll = !mChoosedAll
        hanleChooseAll()
        checkIsChoosedAll()
        updateMoneyUI()
    }

    /**
     * 初始化列表
     */
    private fun initShoppingCartList() {
        val layoutManager = LinearLayoutManager(mActivity)
        mRVShoopingCart.layoutManager = layoutManager
        mShoppingCartAdapter = getShoppingCartAdapter()
        mRVShoopingCart.adapter = mShoppingCartAdapter
    }

    /**
     * 在头部布局中 加入地址
     */
    private fun initHeaderAddress() {
        // The header is added to the outer wrapper and stays INVISIBLE until updateAddressUI runs
        // with showUI set.
        mHeaderContainer = LayoutInflater.from(mActivity).inflate(R.layout.header_shopping_cart, null)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderContainer)
        mHeaderContainer.visibility = View.INVISIBLE
        mTvHeaderGoodsCount = mHeaderContainer.findViewById<View>(R.id.tv_item1) as TextView
        mTvAddressAdd = mHeaderContainer.findViewById<View>(R.id.tv_item2) as TextView
        mRVShoopingCart = mHeaderContainer.findViewById<View>(R.id.rv_shopping_cart) as RecyclerView
        mIvShoppingcartEmpty = mHeaderContainer.findViewById<View>(R.id.iv_shoppingcart_empty) as ImageView
        mAddressContainer = mHeaderContainer.findViewById<View>(R.id.ll_address_container) as View
        // Throttled to one click per second so that a double tap can't open the add-address screen
        // twice; the result comes back in onActivityResult under REQUEST_CODE_ADD_ADDRESS.
        RxView.clicks(mTvAddressAdd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS)
                }
        // 初始化购物车列表
        initShoppingCartList()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mToolbarRight.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
    }

    /**
     * The header must be built before initLisenler, and both after super.initData, so that the
     * header wrapper and the fragment view exist.
     */
    override fun initData() {
        super.initData()
        initHeaderAddress()
        initLisenler()
    }

    /**
     * The header is updated only for RESULT_OK with extras holding a non-null
     * "bundle_goods_address" parcel from the add-address request; any other result leaves the
     * current address as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val address: GoodsAddressBean? = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
            // 有地址才更新
            if (address != null) {
                if (requestCode == REQUEST_CODE_ADD_ADDRESS) {// 保存地址返回
                    // 更新购物车下的地址
                    updateAddressUI(address)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponent()
    }

    /**
     * Dismisses any open share popup before the view goes away.
     */
    override fun onDestroyView() {
        dismissPop(mOnlySharePopWindwow)
        super.onDestroyView()
    }

    private fun initComponent() {
        DaggerShoppingCartComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .shoppingCartModule(ShoppingCartModule(this))
                .build()
                .inject(this)
    }

    /**
     * position counts the wrapper's header views, so getDataPosition converts it before indexing
     * mListDatas.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // 跳转到商品详情
        GoodsDetailActivity.startGoodsDetailActivity(mActivity, mListDatas[getDataPosition(position)])
    }

    /**
     * With one header, adapter position 1 becomes data index 0.
     */
    private fun getDataPosition(position: Int): Int {
        return position - mHeaderAndFooterWrapper.headersCount
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * Once a goods page loads, the header and bottom bar are reapplied from the current address
     * and cart state.
     */
    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        updateAddressUI(mDefaultAddress)
        updateMoneyUI()
    }

    /**
     * Only the first non-null buy condition, in the order checked here, decides where to go. Home
     * tabs are chosen through the "choose_home_tab" extra: 2 for checkin, and 0 for comments and
     * topic feeds.
     */
    override fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean) {
        if (goodsBean.buy_conditions.checkin != null) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("choose_home_tab", 2)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.comments != null) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("choose_home_tab", 0)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.invite_users != null) {
            startActivity(Intent(context, InvitePicActivity::class.java))
        } else if (goodsBean.buy_conditions.share_commodities != null) {
            onShareClick(imageView, goodsBean)
        } else if (goodsBean.buy_conditions.share_topics != null) {// 分享圈子中的帖子
            MineCircleListActivity.startMineCollectionsListActivity(mActivity, false, AppApplication.getMyUserIdWithdefault())
        } else if (goodsBean.buy_conditions.topic_feeds != null) {// 动态
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("choose_home_tab", 0)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.topics != null) {// 创建圈子
            CreateCircleActivity.startCreateCircleActivity(context)
        }
    }

    /**
     * Cart data is requested again every time the fragment resumes, so the rows are reloaded after
     * returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        // 检查数据
        mPresenter?.requestShoppingCartData()
    }

    // 更新购物车数据
    override fun updateShoppingCardData(data: List<ShoppingCartOrderBean>) {
        mShoppingcartListData.clear()
        mShoppingcartListData.addAll(data)
        mShoppingCartAdapter.notifyDataSetChanged()
        updateAddressAndEmptyView()
    }

    /**
     * 更新收货地址
     */
    override fun updateAddressUI(mDefaultAddress: GoodsAddressBean?, showUI: Boolean) {
        this.mDefaultAddress = mDefaultAddress
        if (showUI) {
            if (mDefaultAddress == null) {
                mTvHeaderGoodsCount.text = getString(R.string.shopping_cart_num_format, mShoppingcartListData.size)
                mTvAddressAdd.visibility = View.VISIBLE
            } else {
                var address = ""
                if (!mDefaultAddress.city.isNullOrEmpty()) {
                    address += mDefaultAddress.city
                }
                if (!mDefaultAddress.county.isNullOrEmpty()) {
                    address += mDefaultAddress.county
                }
                address += mDefaultAddress.detail
                address = address.trim()
                mTvHeaderGoodsCount.text = getString(R.string.shopping_cart_num_with_Address_format, mShoppingcartListData.size, address)
                mTvAddressAdd.visibility = View.INVISIBLE
            }
            mHeaderContainer.visibility = View.VISIBLE
        }
    }


    /**
     * 更新地址界面
     * 购物车为空时，地址不显示
     */
    private fun updateAddressAndEmptyView() {
        mIvShoppingcartEmpty.visibility = if (shoppingCartListData.isEmpty()) View.VISIBLE else View.GONE
        mToolbarRight.visibility = if (shoppingCartListData.isEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility = if (shoppingCartListData.isEmpty()) View.GONE else View.VISIBLE
        mAddressContainer.visibility = if (shoppingCartListData.isNotEmpty()) View.VISIBLE else View.GONE
        updateAddressUI(mDefaultAddress)
    }

    // 转发商品 popWindow
    private var mOnlySharePopWindwow: OnlySharePopWindwow? = null

    /**
     * 分享
     */
    fun onShareClick(goodsLogo: ImageView, goodsBean: GoodsBean) {
        mOnlySharePopWindwow = OnlySharePopWindwow.builder()
                .tip(getString(R.string.share_goods_tip))
                .animationStyle(R.style.style_actionPopupAnimation)
                .onShareItemClickLisener(object : OnlySharePopWindwow.OnShareItemClickLisener {
                    override fun onShareItemClick(index: Int, view: View) {
                        mOnlySharePopWindwow!!.hide()
                        mPresenter.shareGoods(goodsBean, ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, goodsLogo.drawable, R.mipmap.icon), index)
                    }
                })
                .with(mActivity)
                .build()
        mOnlySharePopWindwow!!.show()
    }

    /**
     * 更新选择的数目、 价格等信息
     */
    private fun updateMoneyUI() {
        if (mIsManageState) {
            requireView().findViewById<LinearLayout>(R.id.ll_price).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_go_pay).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_go_pay).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_price_total).text = getCurrentPayPriceStr()
            requireView().findViewById<TextView>(R.id.tv_frienght).visibility = if (getCurrentGoodsNeedFriength()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_go_pay).text = getString(R.string.settle_accounts_format, getCurrentPayNUm())
        }
        requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility = if (shoppingCartListData.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // 当前购买项是否需要运费
    private fun getCurrentGoodsNeedFriength(): Boolean {
        for (mCheckItemBean in mShoppingcartListData) {
            if (mCheckItemBean.choosed && mCheckItemBean.commodity != null && mCheckItemBean.commodity!!.freight > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Counts chosen rows, not units: one chosen row with quantity 3 counts as 1.
     */
    private fun getCurrentPayNUm(): Int {
        var payNum = 0
        for (mCheckItemBean in shoppingCartListData) {
            if (mCheckItemBean.choosed) {
                payNum += 1
            }
        }
        return payNum
    }

    /**
     * Sums unit price times quantity over the chosen rows. For example, 1500×2 plus 300×1 gives
     * 3300, which ShopUtils formats, with "¥0" passed to it as well. The total accumulates in an
     * Int before it is widened to Long.
     */
    private fun getCurrentPayPriceStr(): String {
        var payPriceDouble = 0
        for (mCheckItemBean in shoppingCartListData) {
            if (mCheckItemBean.choosed) {
                payPriceDouble += (ShoppingCartAdapter.getCurrentGoodsPrice(mCheckItemBean) * mCheckItemBean.quantity)
            }
        }
        return getString(R.string.all_price_format, ShopUtils.convertPriceDisplay(context, payPriceDouble.toLong(), "¥0"))
    }

    private fun getShoppingCartAdapter(): CommonAdapter<ShoppingCartOrderBean> {
        // The inner adapter has no header, so position indexes mShoppingcartListData directly.
        val adapter = ShoppingCartAdapter(mActivity, mShoppingcartListData)
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                val item = mShoppingcartListData[position]
                val hasOption = !item.commodity_option.isNullOrEmpty()
                var checkboxClickable = true
                // 是否上架
                val upperFrame = item.commodity != null && item.commodity!!.deleted_at.isNullOrEmpty()
                // 未上架，不能选中
                if (!upperFrame && !mIsManageState) {
                    checkboxClickable = false
                }
                // 购买数量超过规格库存时，购物车不可支付，不可选中
                if (hasOption) {
                    val inventoryNum = ShoppingCartAdapter.getInventoryNum(item)
                    if (item.quantity > inventoryNum && !mIsManageState) {
                        checkboxClickable = false
                    }
                }
                if (!checkboxClickable) {
                    return
                }
                // After a toggle, the total and the select-all icon are recomputed, so the icon
                // follows manual selection.
                item.choosed = !item.choosed
                mShoppingCartAdapter.notifyDataSetChanged()
                updateMoneyUI()
                // 检查是否全选中
                checkIsChoosedAll()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        adapter.setOnGoodNumChangeLisenler(this)
        return adapter
    }

    /**
     * At quantity 1 or below, nothing is sent to the presenter, so the count never drops below 1
     * from here.
     */
    override fun onGoodsNumReduce(position: Int) {
        // 如果数量为  1 ，不进行相应的操作
        if (mShoppingcartListData[position].quantity <= 1) {
            val minNum = getString(R.string.select_goods_min_num_tip)
            return
        }
        // 减少一件
        mPresenter.updateGoodsNum(mShoppingcartListData[position].quantity - 1, position)
    }

    /**
     * No upper limit is checked here; the presenter receives quantity plus one and the row
     * position.
     */
    override fun onGoodsNumAdd(position: Int) {
        // 增加一件
        mPresenter.updateGoodsNum(mShoppingcartListData[position].quantity + 1, position)
    }

    /**
     * Called after the presenter has stored the new quantity; refreshes the header count, the
     * totals and the rows.
     */
    override fun updateGoodsNumSuccess() {
        updateAddressUI(mDefaultAddress)
        updateMoneyUI()
        mShoppingCartAdapter.notifyDataSetChanged()
    }

    override fun getDefaultAddress(): GoodsAddressBean? {
        return mDefaultAddress
    }

    /**
     * Every button is throttled to one click per second. The choose-all icon and its label both
     * toggle selection; the pay button opens the order screen only when at least one row is
     * chosen, and warns otherwise.
     */
    private fun initLisenler() {
        // 选中状态
        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_choose_all))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { hanleChooseAll() }
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_choose_all))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { hanleChooseAll() }
        // 删除
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_delete))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { handleDeleteChoosedItem() }
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_go_pay))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // 跳转到　订单页面  携带订单数据
                    if (getCurrentPayNUm() > 0) {
                        val serviceBeen = chooseCartData
                        // The address may still be null here when none has been set.
                        ShoppingCartOrderActivity.startShoppingCartOrderActivity(mActivity, serviceBeen, mDefaultAddress)
                    } else {
                        showSnackWarningMessage(getString(R.string.please_choose_one_goods))
                    }
                }
    }

    // 获取选中了的数据
    private val chooseCartData: ArrayList<ShoppingCartOrderBean>
        get() {
            val serviceCartBeen = ArrayList<ShoppingCartOrderBean>()
            for (mCheckItemBean in mShoppingcartListData) {
                if (mCheckItemBean.choosed) {
                    serviceCartBeen.add(mCheckItemBean)
                }
            }
            return serviceCartBeen
        }

    /**
     * 删除选中的数据
     */
    private fun handleDeleteChoosedItem() {
        mPresenter.deleteChoosed()
    }

    /**
     * Rechecks the empty state first, since deleting may leave the cart empty, which hides the
     * bottom bar and the address.
     */
    override fun deleteChoosedSuccess() {
        updateAddressAndEmptyView()
        updateMoneyUI()
        mShoppingCartAdapter.notifyDataSetChanged()
    }

    // 判断是否全选了
    private fun checkIsChoosedAll() {
        if (shoppingCartListData.isNotEmpty()) {
            mChoosedAll = true
            for (mCheckItemBean in shoppingCartListData) {
                if (mIsManageState) {// 管理模式
                    if (!mCheckItemBean.choosed) {
                        mChoosedAll = false
                        break
                    }
                } else {
                    val hasOption = !mCheckItemBean.commodity_option.isNullOrEmpty()
                    var checkboxClickable = true
                    if (hasOption) {
                        val inventoryNum = ShoppingCartAdapter.getInventoryNum(mCheckItemBean)
                        // 购买数量超过规格库存时，购物车不可支付，不可选中
                        if (mCheckItemBean.quantity > inventoryNum) {
                            checkboxClickable = false
                        }
                    }

                    // 是否上架
                    val upperFrame = mCheckItemBean.commodity != null && mCheckItemBean.commodity!!.deleted_at.isNullOrEmpty()
                    // 未上架，不能选中
                    if (!upperFrame) {
                        checkboxClickable = false
                    }

                    if (!mCheckItemBean.choosed && checkboxClickable) {
                        mChoosedAll = false
                        break
                    }
                }
            }
        } else {
            mChoosedAll = false
        }
        requireView().findViewById<ImageView>(R.id.iv_choose_all).setImageResource(
                if (mChoosedAll) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke)
    }

    // 处理选中操作
    private fun hanleChooseAll() {
        mChoosedAll = !mChoosedAll
        for (mCheckItemBean in shoppingCartListData) {
            if (mIsManageState) {// 管理模式
                mCheckItemBean.choosed = mChoosedAll
            } else { // 购买模式，库存不足或已下架的规格商品无法被选中
                val hasOption = !mCheckItemBean.commodity_option.isNullOrEmpty()
                val inventoryNum = ShoppingCartAdapter.getInventoryNum(mCheckItemBean)
                val upperFrame = mCheckItemBean.commodity != null && mCheckItemBean.commodity!!.deleted_at.isNullOrEmpty()
                // The stock test applies only to items with options, the shelf test to every
                // item; clearing all always unchecks every item.
                mCheckItemBean.choosed = (!hasOption || mCheckItemBean.quantity <= inventoryNum) && upperFrame && mChoosedAll
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_choose_all).setImageResource(if (mChoosedAll) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke)
        mShoppingCartAdapter.notifyDataSetChanged()
        updateMoneyUI()
    }

    companion object {

        /**
         * Matched in onActivityResult to pick out results returned from the add-address screen.
         */
        private val REQUEST_CODE_ADD_ADDRESS = 1010

        /**
         * Passes the bundle through as the fragment arguments; a null bundle leaves the fragment
         * without arguments.
         */
        fun initFragment(bundle: Bundle?): ShoppingCartFragment {
            val shoppingCartFragment = ShoppingCartFragment()
            shoppingCartFragment.arguments = bundle
            return shoppingCartFragment
        }
    }
}
