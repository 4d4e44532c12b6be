/*
 * Builds a points-store home screen: a goods list whose header holds a banner image and a
 * five-column category grid, with a horizontal category strip (fl_categories) that floats above
 * the list once the header grid scrolls away. Both category adapters read the same mClassifyBeans
 * and mLastChooseItemId. A tap in either one goes through refreshCurrentData, which records the
 * category, redraws both lists, scrolls the strip to the tapped entry and reloads the goods
 * through onRefresh. mHeaderView is lateinit, so showTopAdvert and updateGoodsCategories depend on
 * initHeaderView having run from initView first.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home.score

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_goods_home_score.*
import kotlinx.android.synthetic.main.header_goods_home_score.view.*

import rx.functions.Action1

//积分商城首页
class GoodsScoreHomeFragment : GoodsListFragment() {
    /**
     * Read from the fragment arguments in onCreate; when false, the toolbar gets status-bar
     * padding and no left icon.
     */
    private var mIsNeedToolBar: Boolean = false
    /**
     * Reused [x, y] buffers that getLocationOnScreen fills on every scroll event, so no array is
     * allocated per event.
     */
    private val mCalssifyLocation = IntArray(2)
    private val mCalssifyTopLocation = IntArray(2)
    /**
     * Screen y threshold for showing the floating strip, measured once; 0 means not yet measured.
     */
    private var mStartScrollPo: Int = 0
    private var mClassifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private var mClassifyTopAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    /**
     * Id of the selected category; it starts at 0, which equals GOODS_ID_RECO, so the recommended
     * entry first draws as selected.
     */
    var mLastChooseItemId: Long = 0

    /**
     * Backing list shared by both category adapters, so it is changed in place and both adapters
     * are notified.
     */
    private val mClassifyBeans: MutableList<GoodsCategoriesBean> = ArrayList()
    private lateinit var mHeaderView: View

    /**
     * 初始化头部
     */
    private fun initHeaderView() {
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.header_goods_home_score, null)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)

        // The banner height is 3/5 of the screen width, for example 648 px on a 1080 px wide
        // screen.
        mHeaderView.iv_goods_home_header_bg.layoutParams.height = DeviceUtils.getScreenWidth(context) * 3 / 5
        // Width left after four spacing_mid margins and five icon widths, split into the eight
        // half-gaps between five columns; with 30 px margins and 150 px icons on 1080 px this
        // gives (1080-120-750)/8 = 26 px.
        val itemSpacing = (DeviceUtils.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 4
                - resources.getDimensionPixelOffset(R.dimen.goods_classify_with) * 5) / 8
        mHeaderView.rv_goods_home_classify.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Column index; the first column gets no left offset and the fifth no right
                // offset, so the outer cells sit flush with the grid edges.
                val position = parent.getChildLayoutPosition(view) % 5
                when (position) {
                    0 -> {
                        outRect.left = 0
                        outRect.right = itemSpacing
                    }
                    4 -> {
                        outRect.left = itemSpacing
                        outRect.right = 0
                    }
                    else -> {
                        outRect.left = itemSpacing
                        outRect.right = itemSpacing
                    }
                }
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
            }
        })
        mHeaderView.rv_goods_home_classify.layoutManager = GridLayoutManager(context, 5)
        mClassifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify, mClassifyBeans) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(com.jalsaren.mp.R.id.tv_name).text = data.name
                // An entry with a null id never draws as selected.
                if (data.id == null || data.id != mLastChooseItemId) {
                    holder.getTextView(com.jalsaren.mp.R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                    holder.getTextView(com.jalsaren.mp.R.id.tv_name).typeface = Typeface.DEFAULT
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE
                } else {
                    holder.getTextView(com.jalsaren.mp.R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.important_for_content))
                    holder.getTextView(com.jalsaren.mp.R.id.tv_name).typeface = Typeface.DEFAULT_BOLD
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                }
                // The recommended entry uses the configured all-categories icon when present,
                // otherwise a local drawable; ids -1 and -2 use fixed drawables; any other id
                // loads its server icon or falls back to a placeholder shape.
                when (data.id) {
                    GOODS_ID_RECO -> if (mSystemConfigBean != null) {
                        if (mSystemConfigBean!!.mall.all_categories_icon != null) {
                            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), mSystemConfigBean!!.mall.all_categories_icon!!.url)
                        } else {
                            holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)
                        }
                    } else {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)
                    }
                    GOODS_ID_ONEYUANGOU -> holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_one)
                    GOODS_ID_NINYuangou -> holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_nine)
                    else -> {
                        if (data.icon != null) ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), data.icon!!.url)
                        else holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.shape_default_image)
                    }
                }

                // A new click subscription is made on each bind; throttleFirst drops repeat taps
                // within one second. Both lists index the same data, so either position also
                // locates the entry in the strip.
                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
                    override fun call(t: Void?) {
                        refreshCurrentData(data, position)
                    }
                })
            }
        }
        // The strip is a view of the fragment body, not of the header; refreshCurrentData scrolls
        // it through this layout manager.
        rv_goods_home_classify_top.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mClassifyTopAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify_top, mClassifyBeans) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.item_goods_tv_name).text = data.name
                // The strip shows selection only by toggling its background view.
                if (data.id == null || data.id != mLastChooseItemId) holder.getView<View>(R.id.item_goods_v_bg).visibility = View.INVISIBLE
                else holder.getView<View>(R.id.item_goods_v_bg).visibility = View.VISIBLE

                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
                    override fun call(t: Void?) {
                        refreshCurrentData(data, position)
                    }
                })
            }
        }
        mHeaderView.rv_goods_home_classify.adapter = mClassifyAdapter
        rv_goods_home_classify_top.adapter = mClassifyTopAdapter
    }

    /**
     * Tapping the already-selected category does nothing. A null-id entry always passes the check
     * but leaves mLastChooseItemId unchanged, because of the elvis on the next lines.
     */
    fun refreshCurrentData(data: GoodsCategoriesBean, position: Int) {
        if (data.id == null || mLastChooseItemId != data.id) {
            mCategoriesBean = data
            mLastChooseItemId = data.id ?: mLastChooseItemId
            mClassifyAdapter?.notifyDataSetChanged()
            mClassifyTopAdapter?.notifyDataSetChanged()
            // The same position is valid here because the strip adapter shows the same list as the
            // grid that was tapped.
            rv_goods_home_classify_top.layoutManager?.smoothScrollToPosition(rv_goods_home_classify_top, RecyclerView.State(), position)
            onRefresh(mRefreshlayout)
        }
    }

    /**
     * Spacing for the goods list: position 0 is the single header and spans the full width with
     * only a bottom gap; the goods after it sit in two columns.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val posi = parent.getChildLayoutPosition(view)
                when (posi) {
                    0 -> {
                        outRect.top = 0
                        outRect.bottom = ConvertUtils.dp2px(context, 15f)
                        outRect.left = 0
                        outRect.right = 0
                    }
                    else -> {
                        outRect.top = 0
                        outRect.bottom = ConvertUtils.dp2px(context, 15f)
                        // The header is excluded before the parity check; for example position 3
                        // gives (3-1)%2 = 0, a left column with 15dp outside and 7.5dp inside, so
                        // the 15dp middle gap matches the outer margins.
                        when ((parent.getChildLayoutPosition(view) - 1) % 2) {
                            0 -> {
                                outRect.left = ConvertUtils.dp2px(context, 15f)
                                outRect.right = ConvertUtils.dp2px(context, 7.5f)
                            }
                            1 -> {
                                outRect.left = ConvertUtils.dp2px(context, 7.5f)
                                outRect.right = ConvertUtils.dp2px(context, 15f)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun autoLoadInitData(): Boolean = true

    override fun initData() {
        super.initData()
        // The banner advert is requested after the parent's initial load.
        mPresenter.getShopTopAdvert()
    }


    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_home_score

    /**
     * A null advert shows the default background. Otherwise the base64 image is preferred when it
     * is non-empty, with the image URL used as the fallback, and a tap opens the advert link with
     * its title.
     */
    override fun showTopAdvert(data: RealAdvertListBean?) {
        if (data == null) {
            mHeaderView.iv_goods_home_header_bg.setImageResource(R.drawable.pic_home_bg)
        } else {
            if (data.advertFormat.image.base64Image.isNullOrEmpty()) {
                Glide.with(context!!)
                        .load(data.advertFormat.image.image)
                        .placeholder(R.drawable.pic_home_bg)
                        .into(mHeaderView.iv_goods_home_header_bg)
            } else {
                Glide.with(context!!)
                        .load(data.advertFormat.image.base64Image)
                        .placeholder(R.drawable.pic_home_bg)
                        .into(mHeaderView.iv_goods_home_header_bg)
            }
            RxView.clicks(mHeaderView.iv_goods_home_header_bg)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(object : Action1<Void> {
                        override fun call(t: Void?) {
                            RealAdvertListBean.handleAdervtClick(mActivity, data.advertFormat.image.link, data.title)
                        }
                    })
        }
    }

    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        // The list is rebuilt with a local recommended entry at index 0, so three server
        // categories give four entries.
        mClassifyBeans.clear()
        val temp = ArrayList<GoodsCategoriesBean>()
        val categoriesBean = GoodsCategoriesBean()
        categoriesBean.name = "推荐"
        categoriesBean.id = GOODS_ID_RECO
        temp.add(categoriesBean)
        temp.addAll(data)
        mClassifyBeans.addAll(temp)
        mClassifyAdapter?.notifyDataSetChanged()
        mClassifyTopAdapter?.notifyDataSetChanged()
        // The header grid is shown only once categories have arrived.
        mHeaderView.rv_goods_home_classify.visibility = View.VISIBLE
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        // Sets the window background to bgColor.
        activity!!.window.setBackgroundDrawableResource(R.color.bgColor)
        mRvList.setPadding(0, 0, 0, 0)
        initHeaderView()
        mPresenter.getGoodsCategories()
        // The adapters read this config when they bind, so the recommended icon depends on it
        // being set by then.
        mSystemConfigBean = (mPresenter as GoodsListContract.Presenter).systemConfigBean
        if (!mIsNeedToolBar) setToolbarPaddingTopStatusBar()
        setCenterText(getString(R.string.buy_goods_score_fomart, (mPresenter as GoodsListContract.Presenter ).getGoldName()))
        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positions are meaningless until both views have been laid out, which is when
                // their heights become nonzero.
                if (mHeaderView.height == 0 || rv_goods_home_classify_top.height == 0) return
                mHeaderView.rv_goods_home_classify.getLocationOnScreen(mCalssifyLocation)
                if (mStartScrollPo == 0) {
                    rv_goods_home_classify_top.getLocationOnScreen(mCalssifyTopLocation)
                    // The threshold is measured once, at the first scroll: the strip's screen y
                    // plus 120 px.
                    mStartScrollPo = mCalssifyTopLocation[1] + 120
                }
                // 头部分类列表滚出顶部后显示悬浮分类栏
                if (mCalssifyLocation[0] == 0 && mCalssifyLocation[1] == 0 ||
                        mStartScrollPo > mCalssifyLocation[1] + mHeaderView.rv_goods_home_classify.height) {
                    // (0, 0) is taken to mean the header grid has left the screen. Otherwise, with
                    // a threshold of 400, a grid at y = 100 with height 280 ends at 380 < 400, so
                    // the strip is shown.
                    fl_categories.visibility = View.VISIBLE
                } else {
                    fl_categories.visibility = View.INVISIBLE
                }

            }
        })
        // Sets the background of the no-more-data tip to bgColor.
        setLoadMorNodataTipBackground(R.color.bgColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the flag stays false.
        if (arguments != null) mIsNeedToolBar = arguments!!.getBoolean(BUNDLE_NEED_TOOLBAR)
    }

    /**
     * The status bar is used only when no toolbar was requested.
     */
    override fun setUseSatusbar(): Boolean = !mIsNeedToolBar

    override fun showToolbar(): Boolean = true

    override fun isNeedRefreshAnimation(): Boolean = false

    /**
     * Returning 0 hides the left image when no toolbar was requested.
     */
    override fun setLeftImg(): Int {
        return if (mIsNeedToolBar) {
            super.setLeftImg()
        } else {
            0
        }
    }

    override fun setRightImg(): Int = R.mipmap.ico_title_search

    override fun setRightClick() {
        startActivity(Intent(mActivity, SearchGoodsContainerActivity::class.java))
    }

    override fun onNetResponseSuccess(data: MutableList<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // After a fresh load (not load-more) while the strip is floating, the list jumps to the
        // first goods item (position 1, after the header), offset by 160 px, so the header stays
        // scrolled out of view.
        if (fl_categories.visibility == View.VISIBLE && !isLoadMore) {
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(1, 160)
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Subtracts the header count to map the wrapper position to an index in mListDatas.
        GoodsDetailActivity.startGoodsDetailActivity(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount]
        )
    }

    companion object {
        /**
         * Local category ids: 0 is the recommended entry; -1 and -2 only choose fixed icons in the
         * grid.
         */
        const val GOODS_ID_RECO: Long = 0
        const val GOODS_ID_ONEYUANGOU: Long = -1
        const val GOODS_ID_NINYuangou: Long = -2
        private const val BUNDLE_NEED_TOOLBAR = "bundle_need_toolbar"
        /**
         * needToolBar defaults to true; the page type 5 is stored under the key
         * "bundle_page_type".
         */
        fun initFragment(needToolBar: Boolean = true): GoodsScoreHomeFragment {
            val fragment = GoodsScoreHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_NEED_TOOLBAR, needToolBar)
            bundle.putInt("bundle_page_type", 5)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns false, so this fragment is not lazily loaded.
     */
    override fun isLayzLoad(): Boolean
    {
        return false
    }
}
