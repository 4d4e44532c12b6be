/*
 * Shows shop goods in a two-column grid whose behaviour is set by a page type that onCreate reads
 * from the arguments, along with an optional category. The presenter gets the query through the
 * contract getters (category id, user id, type, keywords, collect flag). The page type also
 * switches refresh, lazy loading, the empty view and the status bar. Search pages load nothing at
 * first and refresh only when new keywords arrive while the page is visible, or when the page
 * becomes visible with keywords that have not been loaded yet. An item's condition button routes
 * to the screen where that condition can be met, or opens a share popup that passes the chosen
 * channel to the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class GoodsListFragment : TSListFragment<GoodsListContract.Presenter, GoodsBean>(),
        GoodsListContract.View, MultiItemTypeAdapter.OnItemClickListener, GoodsListAdapter.OnDoConditionButtonClickLisenler {

    companion object {

        /**
         * [GOODS_TYPE_NORMAL] 普通商品列表
         * [GOODS_TYPE_COLLECT] 收藏商品列表
         */
        const val BUNDLE_PAGE_CATEGORIES = "bundle_page_categories"
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"
        const val BUNDLE_PAGE_KEY_USER = "bundle_page_key_user"

        /**
         * 普通商品类型
         */
        const val GOODS_TYPE_NORMAL = 0x0001
        /**
         * 收藏商品类型
         */
        const val GOODS_TYPE_COLLECT = 0x0002
        /**
         * 搜索商品类型
         */
        const val GOODS_TYPE_SEARCH = 0x0003
        /**
         * 用户所属商品
         */
        const val GOODS_TYPE_USER = 0x0004

        /**
         * 兑换商品类型
         */
        const val GOODS_TYPE_EXCHANGE = 0x0005
        /**
         * Writes the category and user id only when they are non-null, so a page built without a
         * user id later reads 0 from getLong. The type is always stored and defaults to the normal
         * list.
         */
        fun initFragment(goodsCategoriesBean: GoodsCategoriesBean? = null, type: Int = GOODS_TYPE_NORMAL, user_id: Long? = null): GoodsListFragment {
            val goodsListFragment = GoodsListFragment()
            val bundle = Bundle()
            if (null != goodsCategoriesBean) {
                bundle.putParcelable(BUNDLE_PAGE_CATEGORIES, goodsCategoriesBean)
            }
            bundle.putInt(BUNDLE_PAGE_TYPE, type)
            if (null != user_id) {
                bundle.putLong(BUNDLE_PAGE_KEY_USER, user_id)//指定用户的商品
            }
            goodsListFragment.arguments = bundle
            return goodsListFragment
        }
    }

    /**
     * Injected in initView, either at once or on an io thread, depending on autoLoadInitData.
     */
    @Inject
    lateinit var mGoodsListPresenter: GoodsListPresenter

    private var mType = GOODS_TYPE_NORMAL
    var mCategoriesBean: GoodsCategoriesBean? = null
    var mKeyWords: String? = null
    /**
     * Keywords last refreshed while the page was visible; setUserVisibleHint compares against them
     * to decide whether the current keywords still need loading.
     */
    private var mLastKeyWords: String? = null
    private var mOnlySharePopWindwow: OnlySharePopWindwow? = null

    override val currenCategoryId: Long?
        get() = mCategoriesBean?.id

    override val userId: Long?
        get() = if (GOODS_TYPE_USER == mType && null != arguments) {
            arguments!!.getLong(BUNDLE_PAGE_KEY_USER)
        } else {
            null// Don't need to return userid
        }

    override val type: Int
        get() = mType

    override fun setUseSatusbar(): Boolean {
        // Only user pages force the status bar on; other types keep the base setting.
        return if (GOODS_TYPE_USER == mType) true else super.setUseSatusbar()
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return mType != GOODS_TYPE_SEARCH
    }

    override fun isRefreshEnable(): Boolean {
        return mType != GOODS_TYPE_USER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mCategoriesBean = arguments!!.getParcelable(BUNDLE_PAGE_CATEGORIES)
            // getInt yields 0 when the key is absent, which matches no type constant; arguments
            // from initFragment always carry it.
            mType = arguments!!.getInt(BUNDLE_PAGE_TYPE)
        }
    }

    override fun initData() {
        // Search pages skip the initial load, because their data appears only after doSearch
        // triggers a refresh.
        if (GOODS_TYPE_SEARCH != mType) {
            super.initData()
        }

    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0, 0)
        // When true, injection happens synchronously. Otherwise the component is built on an io
        // thread and initData runs on the main thread only after injection completes, so loading
        // never starts before the presenter exists.
        if (autoLoadInitData()) {
            DaggerGoodsListPresenterComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getComponent()) //请记得完成依赖注入
                    .goodsListPresenterModule(GoodsListPresenterModule(this@GoodsListFragment))
                    .build()
                    .inject(this@GoodsListFragment)
        } else {// async
            // Emits no items; only completion or error matters.
            Observable.create<Any>({ emitter ->
                DaggerGoodsListPresenterComponent.builder()
                        .appComponent(AppApplication.AppComponentHolder.getComponent()) //请记得完成依赖注入
                        .goodsListPresenterModule(GoodsListPresenterModule(this@GoodsListFragment))
                        .build()
                        .inject(this@GoodsListFragment)

                emitter.onCompleted()
            },Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        // If injection fails, only the stack trace is printed and initData is
                        // never called.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onNext(`object`: Any) {
                            // Do nothing
                        }

                        override fun onCompleted() {
                            initData()
                        }
                    })

        }
    }

    /**
     * For example, a normal page whose category has a null id gives true; a category with id 5
     * gives false, and so does any user page whatever its category.
     */
    override fun autoLoadInitData(): Boolean = GOODS_TYPE_USER != mType && null != mCategoriesBean && mCategoriesBean!!.id == null

    override fun emptyViewEnableClick(): Boolean {
        return GOODS_TYPE_USER != mType
    }

    /**
     * 点击搜索引发的关键字
     *
     * @param keyWords
     */
    override fun doSearch(keyWords: String) {
        // Repeating the current keywords does nothing, so submitting the same search twice causes
        // no reload.
        if (keyWords == mKeyWords)
            return
        mKeyWords = keyWords
        // A hidden page only stores the keywords; setUserVisibleHint refreshes later because
        // mLastKeyWords still differs.
        if (userVisibleHint) {
            autoRefresh(0)
            mLastKeyWords = mKeyWords
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The position indexes mListDatas directly, the same list the adapter displays.
        GoodsDetailActivity.startGoodsDetailActivity(mActivity, mListDatas[position])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun getAdapter(): CommonAdapter<GoodsBean> {
        // The adapter shares mListDatas, so changes the base class makes to that list are what the
        // grid shows.
        val adapter = GoodsListAdapter(context!!, mListDatas)
        adapter.setOnItemClickListener(this)
        adapter.setOnDoConditionButtonClickLisenler(this)
        adapter.setShowBrandTag(needShowBrandTag())
        return adapter

    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns per row.
        return CustomGridLayoutManager(context!!, 2)
    }

    override fun isLayzLoad(): Boolean {
        return mType != GOODS_TYPE_USER
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return mType != GOODS_TYPE_SEARCH
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Both spacings are 15dp, converted to pixels for the current screen density.
        val vertical_duo = ConvertUtils.dp2px(context!!, 15f)
        val horizontal_duo = ConvertUtils.dp2px(context!!, 15f)
        return LinearDecoration(vertical_duo, 0, 0, horizontal_duo)
    }

    override fun setEmptView(): Int {
        var imgId = R.mipmap.img_default_nothing
        // User pages keep the default image but move it up with a -180dp top margin. A page
        // holding keywords shows the search-empty image instead. The layout params are changed in
        // place on each call.
        if (GOODS_TYPE_USER == mType) {
            val imageView = mEmptyView.imageContainerView
            val layoutParams = imageView
                    .layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(layoutParams.leftMargin, ConvertUtils.dp2px(context!!, -180f),
                    layoutParams.rightMargin, layoutParams.bottomMargin)
        } else if (!mKeyWords.isNullOrEmpty()) {
            imgId = R.mipmap.img_default_search
        }
        return imgId
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Example: doSearch("shoe") on a hidden page sets mKeyWords; when the page becomes
        // visible, "shoe" differs from mLastKeyWords, so a refresh starts.
        if (isVisibleToUser && !TextUtils.isEmpty(mKeyWords) && mKeyWords != mLastKeyWords) {
            autoRefresh(0)
        }
    }

    override val keyWords: String?
        get() = mKeyWords
    override val collect: String?
        get() = if (GOODS_TYPE_COLLECT == mType) "only" else super.collect

    /**
     * Open so that subclasses can hide the brand tag on items.
     */
    open fun needShowBrandTag(): Boolean = true

    override fun onBackPressed(): Boolean {
        // Back is routed to the left toolbar action, and returning true consumes the event.
        setLeftClick()
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean) {
        // Conditions are checked in a fixed order and only the first non-null one acts. Check-in,
        // comment and post conditions all open HomeActivity with tab 2 selected through the
        // choose_home_tab extra.
        if (null != goodsBean.buy_conditions.checkin) { //签到
            val toIntent = Intent(context, HomeActivity::class.java)
            toIntent.putExtra("choose_home_tab", 2)
            startActivity(toIntent)
        } else if (null != goodsBean.buy_conditions.comments) { //在指定圈子内发指定数量的评论
            val toIntent = Intent(context, HomeActivity::class.java)
            toIntent.putExtra("choose_home_tab", 2)
            startActivity(toIntent)
        } else if (null != goodsBean.buy_conditions.invite_users) { //邀请好友

            // Invitation conditions open the invite screen.
            this@GoodsListFragment.startActivity(Intent(context, InvitePicActivity::class.java))


        } else if (null != goodsBean.buy_conditions.share_commodities) { //分享商品

            // Share conditions reuse the item's image view so its current picture becomes the
            // share image.
            onShareClick(imageView, goodsBean)

        } else if (null != goodsBean.buy_conditions.share_topics) { //分享动态到圈子

            // Opens the current user's own circle list, using the id from getMyUserIdWithdefault.
            MineCircleListActivity.startMineCollectionsListActivity(mActivity, false,
                    (AppApplication.getMyUserIdWithdefault()))// 我的圈子

        } else if (null != goodsBean.buy_conditions.topic_feeds) { //在指定圈子内发指定数量的帖子

            val toIntent = Intent(context, HomeActivity::class.java)
            toIntent.putExtra("choose_home_tab", 2)
            startActivity(toIntent)


        } else if (null != goodsBean.buy_conditions.topics) { //创建指定的圈子

            // Circle-creation conditions open the create-circle screen.
            CreateCircleActivity.startCreateCircleActivity(context)

        }
    }

    // 点击分享
    fun onShareClick(goodsLogo: ImageView, goodsBean: GoodsBean) {

        // A new popup is built on every click and replaces the previous reference. The listener
        // reads this field, so it must be assigned before any share item can be tapped.
        mOnlySharePopWindwow = OnlySharePopWindwow.builder()
                .tip(getString(R.string.share_goods_tip))
                .animationStyle(R.style.style_actionPopupAnimation)
                .onShareItemClickLisener(object : OnlySharePopWindwow.OnShareItemClickLisener {
                    override fun onShareItemClick(type: Int, rootView: View) {
                        // The popup is hidden before sharing starts. The item's drawable is
                        // converted to a bitmap on a white background, with R.mipmap.icon also
                        // passed to the conversion, and sent to the presenter with the tapped
                        // channel type.
                        mOnlySharePopWindwow!!.hide()
                        mPresenter.shareGoods(goodsBean, ConvertUtils.drawable2BitmapWithWhiteBg
                        (mActivity, goodsLogo.drawable, R.mipmap.icon), type)
                    }

                }).with(mActivity)
                .build()
        mOnlySharePopWindwow!!.show()
    }
}
