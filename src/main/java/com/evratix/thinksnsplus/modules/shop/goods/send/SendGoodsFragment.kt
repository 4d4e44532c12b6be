/*
 * First step of publishing or editing goods. All choices go into one SendGoodsDataBean: initView
 * creates it, filling it from an edit GoodsBean when the arguments carry one. Child screens for
 * brand, buy limit and area limit receive the bean and report back through onActivityResult, which
 * copies their results in and refreshes the texts. The next button asks the presenter to check the
 * merchant first, and checkMerchantSuccess then opens the detail step with the bean and the local
 * media. mSelectedPhotos backs the photo grid, and an empty entry at its end acts as the add
 * button while fewer than MAX_PHOTOS items are chosen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity
import com.tbruyelle.rxpermissions.RxPermissions
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

/**
 * @Describe 发布（编辑）商品第一步：商品图片或视频、分类、品牌、购买限制、地区限制，下一步编辑商品详情
 */
class SendGoodsFragment : TSFragment<SendGoodsContract.Presenter>(), SendGoodsContract.View, PhotoSelectorImpl.IPhotoBackListener {

    companion object {

        /**
         * 最多选择的图片数
         */
        private const val MAX_PHOTOS = 9

        /**
         * onActivityResult dispatches on these codes together with
         * GoodsBuyLimitActivity.REQUEST_CODE_GOODS_LIMIT_DAYS and
         * EditGoodsDetailActivity.REQUEST_EDIT_CODE, so all of them must be distinct.
         */
        private const val REQUEST_CODE_BRAND = 1011
        private const val REQUEST_CODE_ADDRESS_LIMIT = 1012

        /**
         * extras 里有 [SendGoodsActivity.BUNDLE_EDIT_GOODS_BEAN_DATA] 时为编辑商品
         */
        fun initFragment(bundle: Bundle?): SendGoodsFragment {
            val fragment = SendGoodsFragment()
            // With null arguments initView finds no edit bean and starts an empty new goods.
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 购买限制的说明，如 "2件起购  7天内限购5件"
         *
         * @param defaultStr 没有任何限制时返回的文字
         */
        fun getGoodsLimitTipStr(context: Context, order_min_qty: Int, buy_limit_days: Int, buy_limit_qty: Int, defaultStr: String = ""): String {
            val tips = ArrayList<String>()
            if (order_min_qty > 0) {
                tips.add(context.getString(R.string.goods_limit_min_format, order_min_qty))
            }
            // Both values must be positive: 7 days with a quantity of 0 adds no tip.
            if (buy_limit_days > 0 && buy_limit_qty > 0) {
                tips.add(context.getString(R.string.goods_limit_days_format, buy_limit_days, buy_limit_qty))
            }
            // For example, min 0, days 0 and quantity 0 leave tips empty, so defaultStr is
            // returned; when both tips are present they are joined by two spaces.
            return if (tips.isEmpty()) defaultStr else tips.joinToString("  ")
        }
    }

    /**
     * Created in initView. The limit screens and the detail step receive this same bean, and their
     * results are copied back into it field by field.
     */
    lateinit var mSendGoodsDataBean: SendGoodsDataBean

    /**
     * 选中的图片和视频；不满时最后一项为添加按钮（imgUrl、url 都为空）
     */
    val mSelectedPhotos = ArrayList<ImageBean>()

    /**
     * The adapter holds mSelectedPhotos itself, so every change to that list needs
     * notifyDataSetChanged.
     */
    var mCommonAdapter: SendGoodsPhotoListAdapter? = null

    /**
     * Built in initView; start2SelectImages uses it with !!, so it must not run before initView.
     */
    var mPhotoSelector: PhotoSelectorImpl? = null

    /**
     * 正在为视频选封面
     */
    var isSelectCover = false

    /**
     * A new window is built on every initPublishPopWindow call; onDestroyView dismisses the last
     * one.
     */
    var mPublishPopWindow: ActionPopupWindow? = null

    /**
     * Passed to the brand list as the current choice and replaced by that screen's result;
     * updateLimitViews shows its name.
     */
    private var mChooseBrand: BrandBean? = null

    private var mVipConfigBean: VipConfigBean? = null

    /**
     * Cleared and refilled in place, so the categories adapter created once keeps pointing at the
     * same list.
     */
    private val mCategories = ArrayList<GoodsCategoriesBean>()

    /**
     * 发布弹窗的点击回调（PublishPopWindowItemClickListener）用它申请相机和录音权限
     */
    internal val rxPermissions: RxPermissions
        get() = mRxPermissions

    override fun getBodyLayoutId(): Int = R.layout.fragment_send_goods

    override fun setCenterTitle(): String = getString(R.string.send_goods_title)

    /**
     * Order matters: the bean and its netPhotos list must exist before fillEditGoods adds to them,
     * and the placeholder is added before the adapter first draws the list.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
        mSendGoodsDataBean = SendGoodsDataBean()
        // fillEditGoods adds each saved photo here, so the list has to exist first.
        mSendGoodsDataBean.netPhotos = ArrayList()
        val goodsBean = arguments?.getParcelable<GoodsBean>(SendGoodsActivity.BUNDLE_EDIT_GOODS_BEAN_DATA)
        if (goodsBean != null) {
            fillEditGoods(goodsBean)
        }
        // For example, editing goods with 3 saved items gives 3 chosen out of 3 entries, and 3 <
        // 9, so the add button is appended; with 9 items it is not.
        if (isNeedPlaceHolder()) {
            addPlaceHolder()
        }
        val rvPhotos = rootView.findViewById<RecyclerView>(R.id.rv_send_goods_photos)
        // Four columns per row.
        rvPhotos.layoutManager = GridLayoutManager(context, 4)
        mCommonAdapter = SendGoodsPhotoListAdapter(this, UIUtils.getWindowWidth(context), requireContext(),
                R.layout.item_send_goods_photo, mSelectedPhotos)
        rvPhotos.adapter = mCommonAdapter

        rootView.findViewById<TextView>(R.id.tv_send_goods_brand).setOnClickListener {
            // The result comes back under REQUEST_CODE_BRAND in onActivityResult.
            GoodsBrandListActivity.startToEditGoodsActivity(mActivity, mChooseBrand, REQUEST_CODE_BRAND)
        }
        rootView.findViewById<TextView>(R.id.tv_send_goods_buy_limit).setOnClickListener {
            // Sends the whole bean; the screen returns an updated bean that onActivityResult reads
            // under BUNDLE_SEND_GOODS_BEAN_DATA.
            GoodsBuyLimitActivity.startToGoodsBuyLimitActivity(mActivity, GoodsBuyLimitActivity.REQUEST_CODE_GOODS_LIMIT_DAYS, mSendGoodsDataBean)
        }
        rootView.findViewById<TextView>(R.id.tv_send_goods_address_limit).setOnClickListener {
            // The area screen returns through the same branch as the buy-limit screen.
            GoodsBuyAddressLimitActivity.startToGoodsBuyAddressLimitActivity(mActivity, REQUEST_CODE_ADDRESS_LIMIT, mSendGoodsDataBean)
        }
        rootView.findViewById<TextView>(R.id.bt_send_goods_next).setOnClickListener {
            // getChoosedPhotos skips the add button, so a grid holding only the placeholder counts
            // as empty.
            if (getChoosedPhotos().isEmpty()) {
                showSnackWarningMessage(getString(R.string.please_add_goods_photo))
            } else {
                // 能发布商品才进入下一步
                mPresenter.checkMerchantInfo(true)
            }
        }
        // Runs after fillEditGoods, so limits and brand from the edited goods show at once.
        updateLimitViews()
    }

    override fun initData() {
        mPresenter.getGoodsCategory()
        mPresenter.checkVipConfig()
    }

    /**
     * 编辑商品：回显网络图片、视频和限制
     */
    private fun fillEditGoods(goodsBean: GoodsBean) {
        // brand_id stays null when the goods has no brand.
        mSendGoodsDataBean.goodsId = goodsBean.id
        mSendGoodsDataBean.buy_limit_days = goodsBean.buy_limit_days
        mSendGoodsDataBean.buy_limit_qty = goodsBean.buy_limit_qty
        mSendGoodsDataBean.order_min_qty = goodsBean.order_min_qty
        mSendGoodsDataBean.remote_areas = goodsBean.remote_areas
        mSendGoodsDataBean.brand_id = goodsBean.brand?.id
        mChooseBrand = goodsBean.brand
        // Each saved item is kept twice: raw in netPhotos, and as an ImageBean for the grid.
        // imgUrl is left empty, which is how the rest of this class tells saved network items from
        // local picks.
        goodsBean.photos?.forEach {
            mSendGoodsDataBean.netPhotos.add(it)
            val imageBean = ImageBean()
            // A video item keeps the video url as its path and the image url as its cover.
            if (it.video != null) {
                imageBean.isVideo = true
                imageBean.url = it.video.url
                imageBean.cover = it.image?.url
            } else if (it.image != null) {
                imageBean.url = it.image.url
            }
            // An item with neither video nor image is still added, with no path set, so
            // getChoosedPhotos does not count it.
            mSelectedPhotos.add(imageBean)
        }
    }

    private fun updateLimitViews() {
        // Null limits count as 0; when all three are 0 the default goods_buy_limit text is shown.
        val tip = getGoodsLimitTipStr(requireContext(), mSendGoodsDataBean.order_min_qty ?: 0,
                mSendGoodsDataBean.buy_limit_days ?: 0, mSendGoodsDataBean.buy_limit_qty ?: 0,
                getString(R.string.goods_buy_limit))
        mRootView.findViewById<TextView>(R.id.tv_send_goods_buy_limit).text = tip
        mRootView.findViewById<TextView>(R.id.tv_send_goods_brand).text = mChooseBrand?.name
                ?: getString(R.string.choose_brand)
        val areas = mSendGoodsDataBean.remote_areas
        // For example, two areas "A" and "B" show as "A、B"; null or empty shows the
        // limit_goods_address prompt.
        mRootView.findViewById<TextView>(R.id.tv_send_goods_address_limit).text = if (areas.isNullOrEmpty())
            getString(R.string.limit_goods_address) else areas.joinToString("、")
    }

    /**
     * 不含添加按钮的已选项
     */
    private fun getChoosedPhotos(): List<ImageBean> =
            mSelectedPhotos.filter { !TextUtils.isEmpty(it.imgUrl) || !TextUtils.isEmpty(it.url) }

    /**
     * 没有添加按钮且还没选满时需要添加按钮
     */
    fun isNeedPlaceHolder(): Boolean {
        // getChoosedPhotos counts an entry when imgUrl (local) or url (network or video) is set.
        val choosed = getChoosedPhotos().size
        // Traces: 4 chosen plus the add button gives 4 != 5, so no second button; 9 chosen with no
        // button gives 9 == 9 but not 9 < 9, so none is added.
        return choosed == mSelectedPhotos.size && choosed < MAX_PHOTOS
    }

    fun addPlaceHolder() {
        // Appended last, so the add button stays at the end of the grid.
        mSelectedPhotos.add(ImageBean())
    }

    private fun removePlaceHolder() {
        // Removes every entry with neither path, including empty items added by fillEditGoods.
        mSelectedPhotos.removeAll { TextUtils.isEmpty(it.imgUrl) && TextUtils.isEmpty(it.url) }
    }

    /**
     * A video uses one slot of the MAX_PHOTOS limit in start2SelectImages.
     */
    fun hasVideo(): Boolean = mSelectedPhotos.any { it.isVideo }

    /**
     * 选图片，已选的本地图片带过去
     */
    fun start2SelectImages() {
        // EditGoodsDetailFragment writes the same static field for its own selector, so it is set
        // again right before each selection.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
        // Clears cover mode so getPhotoSuccess treats the result as goods images.
        isSelectCover = false
        val selected = ArrayList<String>()
        // Only local images, those with an imgUrl, are preselected in the selector.
        mSelectedPhotos.forEach {
            if (!it.isVideo && !TextUtils.isEmpty(it.imgUrl)) {
                selected.add(it.imgUrl)
            }
        }
        // Network images have a url but no imgUrl; videos are left out here and counted once by
        // hasVideo.
        val netCount = mSelectedPhotos.count { !it.isVideo && TextUtils.isEmpty(it.imgUrl) && !TextUtils.isEmpty(it.url) }
        // For example, 3 network images and one video allow 9 - 3 - 1 = 5 local images.
        mPhotoSelector!!.getPhotoListFromSelector(MAX_PHOTOS - netCount - if (hasVideo()) 1 else 0, selected)
    }

    /**
     * 添加按钮：选视频或选图片
     */
    fun initPublishPopWindow() {
        // Item 1 starts video capture through PublishPopWindowItemClickListener, item 2 picks
        // images, and the bottom item only closes the popup.
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_vidoe))
                .item2Str(getString(R.string.send_image_dynamic))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(PublishPopWindowItemClickListener(this))
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPublishPopWindow?.hide()
                        start2SelectImages()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPublishPopWindow?.hide()
                    }
                })
                .build()
        mPublishPopWindow!!.show()
    }

    /**
     * 用系统查看器打开图片或视频
     */
    fun startImageOrVideoPreview(imageBean: ImageBean, position: Int) {
        // A local imgUrl wins; otherwise the network or video url is opened.
        val path = if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl
        // Any path starting with "http", https included, is opened as a remote URI; anything else
        // is treated as a local file path.
        val uri = if (path.startsWith("http")) Uri.parse(path) else Uri.fromFile(java.io.File(path))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, if (imageBean.isVideo) "video/*" else "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // When no installed app handles the type, the failure is caught and printed, and nothing
        // opens.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // The flag is cleared first, so the next result goes back to normal image mode.
        if (isSelectCover) {
            // 选的图片作为视频封面
            isSelectCover = false
            // An empty selection leaves the current cover unchanged; otherwise the first image
            // becomes the cover of the first video.
            if (photoList.isNotEmpty()) {
                mSelectedPhotos.firstOrNull { it.isVideo }?.cover = photoList[0].imgUrl
            }
        } else {
            // 本地图片换成这次选的，网络图片和视频保留
            mSelectedPhotos.removeAll { !it.isVideo && !TextUtils.isEmpty(it.imgUrl) }
            // Trace: [net, local1, local2, add] with 3 new picks becomes [net], then [net, a, b,
            // c], and the add button returns because 4 < 9.
            removePlaceHolder()
            mSelectedPhotos.addAll(photoList)
            if (isNeedPlaceHolder()) {
                addPlaceHolder()
            }
        }
        // Both branches refresh the grid.
        mCommonAdapter?.notifyDataSetChanged()
    }

    override fun getPhotoFailure(errorMsg: String) {
        showSnackErrorMessage(errorMsg)
    }

    override fun getVipConfigSuccess(data: VipConfigBean) {
        mVipConfigBean = data
    }

    override fun checkMerchantSuccess(data: MerchantInfoCheckBean, needGoNextPage: Boolean) {
        // Only the call from the next button passes true; any other check of the merchant just
        // returns here.
        if (needGoNextPage) {
            goNextPage()
        }
    }

    private fun goNextPage() {
        // Videos and local images go on to the next step; network images stay out, since they are
        // already held in the bean's netPhotos.
        val localPhotos = ArrayList(getChoosedPhotos().filter { !TextUtils.isEmpty(it.imgUrl) || it.isVideo })
        // The detail step starts with an empty list of content photos.
        EditGoodsDetailActivity.startEditDetailActivity(mActivity, mSendGoodsDataBean, localPhotos, ArrayList())
    }

    override fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>) {
        mCategories.clear()
        mCategories.addAll(multiDataFromCache)
        // A category is marked only when its id equals the bean's category_id; a null id never
        // matches, so new goods start with none marked.
        mCategories.forEach { it.isChoosed = it.id != null && it.id == mSendGoodsDataBean.category_id }
        val rvCategories = mRootView.findViewById<RecyclerView>(R.id.rv_send_goods_categories)
        // The adapter is created on the first call only; later calls just refresh it, because
        // mCategories is the same list.
        if (rvCategories.adapter == null) {
            rvCategories.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = CategoriesAdapter(requireContext(), mCategories)
            adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    // Single choice: only the tapped index stays marked.
                    mCategories.forEachIndexed { index, bean -> bean.isChoosed = index == position }
                    mSendGoodsDataBean.category_id = mCategories[position].id
                    adapter.notifyDataSetChanged()
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean = false
            })
            rvCategories.adapter = adapter
        } else {
            rvCategories.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the photo selector first, cancelled ones included, so it can handle
        // its own requests.
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen leaves the bean and texts untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Both screens return the bean under the same key, and only the four limit fields are
            // copied; with no bean in the result the texts are still refreshed.
            GoodsBuyLimitActivity.REQUEST_CODE_GOODS_LIMIT_DAYS, REQUEST_CODE_ADDRESS_LIMIT -> {
                data?.extras?.getParcelable<SendGoodsDataBean>(GoodsBuyLimitActivity.BUNDLE_SEND_GOODS_BEAN_DATA)?.let {
                    mSendGoodsDataBean.buy_limit_days = it.buy_limit_days
                    mSendGoodsDataBean.buy_limit_qty = it.buy_limit_qty
                    mSendGoodsDataBean.order_min_qty = it.order_min_qty
                    mSendGoodsDataBean.remote_areas = it.remote_areas
                }
                updateLimitViews()
            }
            REQUEST_CODE_BRAND -> {
                // A result without a brand clears both the brand and brand_id.
                mChooseBrand = data?.extras?.getParcelable(GoodsBrandListActivity.BUNDLE_GOODS_BRAND_DATA)
                mSendGoodsDataBean.brand_id = mChooseBrand?.id
                updateLimitViews()
            }
            EditGoodsDetailActivity.REQUEST_EDIT_CODE -> {
                // 发布成功，结果交回打开本页的页面
                mActivity.setResult(Activity.RESULT_OK, data)
                // The detail step's result data is passed on unchanged to whatever opened this
                // screen.
                mActivity.finish()
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view goes.
        dismissPop(mPublishPopWindow)
        super.onDestroyView()
    }
}
