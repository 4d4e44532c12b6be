/*
 * Shows a refreshable list of DrarolioBean items whose behaviour depends on a page type (normal,
 * collect, search or user) passed in arguments built by initFragment. onCreate copies those
 * arguments into fields before the base list fragment starts, and many small overrides turn them
 * into flags and request values such as status, collect, keywords and category id. initView runs
 * the Dagger injection either inline or on an io thread; in the second case it calls initData on
 * the main thread once injection completes. initData also wires a second, single-row list for the
 * last-read chapter, which kownHomeData fills or hides. Event-bus subscribers refresh the list,
 * replace one item in place or forward a collect request to the presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoBannerHeader
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.adapter.FilterContentAdapter
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_drarolio_list.*
import org.simple.eventbus.ThreadMode
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.functions.Action1
import rx.schedulers.Schedulers

open class DrarolioListFragment : TSListFragment<DrarolioListContract.Presenter, DrarolioBean>(), DrarolioListContract.View {
    override fun onError() {
    }

    /**
     * kownAdapter is the main list adapter created in getAdapter. kownAdapterLast is the last-read
     * adapter created in initData and stays null until then, so the safe calls in kownHomeData do
     * nothing before initData has run.
     */
    private var kownAdapter: FilterContentAdapter? = null
    private var kownAdapterLast: FilterContentAdapter? = null
    /**
     * Starts as 1, the value of DRAROLIO_TYPE_NORMAL, and is replaced from the arguments in
     * onCreate.
     */
    private var mType:Int = 1;
    private var mCategoriesBean : KownCategorysBean? = null
    /**
     * mKeyWords is the current search term returned by getKeyWords. mLastKeyWords records the term
     * of the last search that refreshed while the page was visible, and setUserVisibleHint
     * compares the two.
     */
    var mKeyWords:String? = null
    private var mLastKeyWords: String? = null

    private var isPersonal:Boolean = false;
    /**
     * Holds at most one bean, because kownHomeData clears it before each add.
     */
    private val dataLastList = ArrayList<DrarolioBean>()
    /**
     * Must be set through setSeeTryVideoListener before the adapter's video callback fires.
     * Otherwise reading this lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var trySeeVideo : ((vId:String,vName:String) -> (Unit))
    fun setSeeTryVideoListener(trySeeVideo : ((vId:String,vName:String) -> (Unit))){
        this.trySeeVideo = trySeeVideo
    }

    private var isTrysee = true

    /**
     * The fields are filled before super.onCreate runs, so any override it calls already sees the
     * page type, category and flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            mType = it.getInt(BUNDLE_PAGE_TYPE, DRAROLIO_TYPE_NORMAL)
            mCategoriesBean = it.getParcelable<KownCategorysBean>(BUNDLE_PAGE_CATEGORIES)
            isPersonal = it.getBoolean(BUNDLE_PAGE_KEY_ISPERSONAL, false)
            isTrysee = it.getBoolean(BUNDLE_PAGE_KEY_ISTRYSEE, true)
        }
        super.onCreate(savedInstanceState)
    }



    override fun getType(): Int {
        return mType
    }
    /**
     * Reads the id only on user pages. If the key was never written, getLong returns 0, not null.
     */
    override fun getUserId(): Long? {
      return  if(DRAROLIO_TYPE_USER == mType &&getArguments() != null){
           getArguments()!!.getLong(BUNDLE_PAGE_KEY_USER)
        }else{
          null
      }
    }

    /**
     * A user page viewed by its owner requests the unpublished and published statuses together.
     * With the constants below that gives "0,1"; every other case gives "1".
     */
    override fun getStatus(): String {
        return if(mType == DRAROLIO_TYPE_USER && isAuthor()){
            DRAROLIO_STATUS_UNPUB.toString() +","+ DRAROLIO_STATUS_PUB
        }else{
            DRAROLIO_STATUS_PUB.toString()
        }
    }

    /**
     * The owner check is delegated to a PersonalCenterContainerFragment parent; any other parent,
     * or none, gives false.
     */
    fun isAuthor():Boolean{
      return   if(parentFragment is PersonalCenterContainerFragment){
            (parentFragment as PersonalCenterContainerFragment).isOwner()
        }else {
          false
      }
    }

    /**
     * Collect pages send the literal "only"; every other type falls back to the base value.
     */
    override fun getCollect(): String? {
        return if(DRAROLIO_TYPE_COLLECT == mType) "only" else super.getCollect()
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }
    override fun getKeyWords(): String? {
        return mKeyWords
    }
    override fun getCurrenCategoryId(): Long?{
        return mCategoriesBean?.id
    }

    /**
     * Returns false only for user pages, which therefore load at once instead of lazily.
     */
    override fun isLayzLoad(): Boolean {
        return DRAROLIO_TYPE_USER != mType
    }

    /**
     * True only when the page is not a user page and a category bean was passed whose id is null.
     * For example, a category with a null id on a normal page gives true. Passing no bean at all,
     * or a bean with an id, gives false, and initView then takes the background injection path.
     */
    override fun autoLoadInitData(): Boolean {
        return (DRAROLIO_TYPE_USER != mType && (mCategoriesBean != null && mCategoriesBean?.id == null))
    }
    override fun emptyViewEnableClick(): Boolean {
        return DRAROLIO_TYPE_USER != mType
    }

    /**
     * Search pages neither fetch when the cache is empty nor refresh on entry; they wait for
     * doSearch to supply a term.
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return DRAROLIO_TYPE_SEARCH != mType
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return DRAROLIO_TYPE_SEARCH != mType
    }

    private var mInfoBannerHeader: InfoBannerHeader? = null
    /**
     * Builds the banner header from the presenter's adverts, keeping titles, images and links
     * index-aligned. It relies on the banner list and each advert's advertFormat being non-null,
     * because the !! operator throws otherwise. With no images, it returns without adding a
     * header.
     */
    private fun initAdvert() {
        // banner: titles, image urls and jump links
        val mBanners = mPresenter.getBannerAdvert()
        val imgs = ArrayList<String>()
        val jumpPath = ArrayList<String>()
        val titles = ArrayList<String>()
        for (advert in mBanners!!) {
            titles.add(advert.title)
            imgs.add(advert.advertFormat!!.image.image)
            jumpPath.add(advert.advertFormat!!.image.link)
        }
        if (imgs.isEmpty()) {
            return
        }

        mInfoBannerHeader = InfoBannerHeader(mActivity)
        val headerInfo = mInfoBannerHeader!!.InfoBannerHeaderInfo()
        headerInfo.apply {
            setTitles(titles)
            urls = imgs
            delay = 4000
        }
        mInfoBannerHeader!!.headInfo = headerInfo
        mHeaderAndFooterWrapper.addHeaderView(mInfoBannerHeader!!.infoBannerHeader)
    }

    /**
     * Repeating the current term is ignored. If the page is hidden, only mKeyWords changes, and
     * the refresh happens later in setUserVisibleHint because mLastKeyWords still differs.
     */
    override fun doSearch(str: String) {
        if(str == mKeyWords)return
        mKeyWords = str
        if(getUserVisibleHint()){
            autoRefresh(0)
         mLastKeyWords = mKeyWords;
        }
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    lateinit var data: KownHomeBean
    /**
     * A result without a last-read chapter hides the title row. A result with one stores the data,
     * shows that chapter's knowledge as the only row, and makes the title row open it.
     */
    override fun kownHomeData(data: KownHomeBean?, isRefresh: Boolean) {
        if(data?.content?.last_read_chapter != null){
            this.data = data!!;
            dataLastList.clear()
            dataLastList.add(data!!.content.last_read_chapter!!.knowledge)
            kownAdapterLast?.data = dataLastList
            kownAdapterLast?.notifyDataSetChanged()
            ll_title.visibility = View.VISIBLE
            // throttleFirst with one second passes the first click and drops any further clicks
            // for the next second.
            RxView.clicks(ll_title).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { vod ->

                        val map = HashMap<String, String>()
                        map.put("buttonName", "收藏-课程-上次观看")
                        MobclickAgent.onEvent(getActivity(), "click_button", map)
                        LogUploadManager.getInstance().addTask(
                                LogUploadManager.convertToLogEntry(
                                        "click",
                                        "收藏-课程-上次观看",
                                        "info",
                                        "点击了按钮",
                                        null,
                                        null,
                                        null,
                                        null,
                                        AppApplication.getmCurrentLoginAuth().user_id.toString() + "",
                                        AppApplication.getmCurrentLoginAuth().user.name + "",
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),
                                        null,
                                        getActivity()))

                        DrarolioDetailActivity.startDrarolioDetailActivity(activity!!, data!!.content.last_read_chapter!!.knowledge,data!!.content.last_read_chapter!!) }

        }else{
            ll_title.visibility = View.GONE

        }
    }

    /**
     * Sets a white window background and left-only padding on the list before choosing the
     * injection path.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.white)
        val offset = resources.getDimensionPixelOffset(R.dimen.spacing_mid)
        mRvList.setPadding(offset,0,0,0);

        // In this synchronous branch, injection happens inline and initData is not called from
        // here.
        if(autoLoadInitData()){
            DaggerDrarolioListPresenterComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getComponent())
                    .drarolioListPresenterModule(DrarolioListPresenterModule(this))
                    .build().inject(this);
        }else {
            // inject off the main thread, then load data on the main thread
            val obserable: Observable<Any> = Observable.create(Action1<Emitter<Any>> { emiter: Emitter<Any>?  ->
                run {
                    // Runs on the io scheduler given in subscribeOn below; only the completion
                    // signal is then delivered on the main thread.
                    DaggerDrarolioListPresenterComponent.builder()
                            .appComponent(AppApplication.AppComponentHolder.getComponent())
                            .drarolioListPresenterModule(DrarolioListPresenterModule(this@DrarolioListFragment))
                            .build().inject(this@DrarolioListFragment);
                    // No value is ever emitted, so only onCompleted matters. If injection throws
                    // first, onError prints the stack trace and initData is never called.
                    emiter!!.onCompleted()
                }
            }, Emitter.BackpressureMode.LATEST)

            obserable.subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Any>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(t: Any) {
                }

                override fun onCompleted() {
                    // The presenter is in place here, which initData needs when it calls
                    // getKownHomeData.
                    initData()
                }
            })
        }
        mRefreshlayout.autoRefresh();



    }
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_drarolio_list
    }

    override fun sethasFixedSize():Boolean{
        return true;
    }


    /**
     * Becoming visible with a non-empty term that differs from mLastKeyWords triggers a refresh.
     * This path does not update mLastKeyWords, so the check repeats on every later visibility
     * change until doSearch runs while visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && !TextUtils.isEmpty(mKeyWords) && mKeyWords != mLastKeyWords)
            autoRefresh(0)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun useEventBus(): Boolean {
        return true
    }
    @Inject lateinit var mDrarolioListPresenter : DrarolioListPresenter;
    override fun initData() {
        // Search pages skip the base initial load and still set up the last-read row below.
        if(DRAROLIO_TYPE_SEARCH != mType) {
            super.initData()
        }
        last_recycle.setLayoutManager(LinearLayoutManager(getContext()))
        kownAdapterLast = FilterContentAdapter(context!!, dataLastList, isPersonal, isTrysee);
        // Uses the lateinit data property. The list has a row only after kownHomeData has assigned
        // data, so a click always comes after that assignment.
        kownAdapterLast?.setitmeClickListener({ bean, position ->
            DrarolioDetailActivity.startDrarolioDetailActivity(activity!!, data.content.last_read_chapter!!.knowledge,data.content.last_read_chapter!!)
        })
        last_recycle.setAdapter(kownAdapterLast)
        mPresenter.getKownHomeData(false);
    }
    override fun showToolbar(): Boolean {
        return false
    }
    override fun isRefreshEnable(): Boolean {
        return DRAROLIO_TYPE_USER != mType
    }
    /**
     * User pages always use the status bar; other types defer to the base setting.
     */
    override fun setUseSatusbar() = if (DRAROLIO_TYPE_USER == mType) true else super.setUseSatusbar()

    /**
     * User pages keep the default image but move its container up by 180dp through a negative top
     * margin. Other pages with a non-empty search term show the search placeholder instead.
     */
    override fun setEmptView(): Int {


        var imgRes = R.mipmap.ic_null_data
        if (DRAROLIO_TYPE_USER == mType) {
            val imageContainerView = mEmptyView.imageContainerView
            var layoutParams = imageContainerView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(layoutParams.leftMargin,
                    ConvertUtils.dp2px(context!!,-180f), layoutParams.rightMargin, layoutParams.bottomMargin)

        }else if(!TextUtils.isEmpty(mKeyWords)){
            imgRes = R.mipmap.img_default_search

        }
        return imgRes
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }
    /**
     * The adapter shares mListDatas with the base list, so base loads fill it directly. Item
     * clicks open the detail screen, and try-see clicks are forwarded to trySeeVideo.
     */
    override fun getAdapter():FilterContentAdapter {
        kownAdapter = FilterContentAdapter(context!!, mListDatas, isPersonal,isTrysee)
        kownAdapter?.setitmeClickListener({ data, position ->
            DrarolioDetailActivity.startDrarolioDetailActivity(mActivity!!, data)
        })
        kownAdapter?.setVideoListener({url, title ->
            trySeeVideo.invoke(url, title)
        })
        return kownAdapter as FilterContentAdapter;
    }
    /**
     * The type values 1 to 4 select behaviour throughout the class, and getStatus joins the status
     * values into a comma-separated string.
     */
    companion object {
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"
        const val BUNDLE_PAGE_CATEGORIES = "bundle_page_categories"
        const val BUNDLE_PAGE_KEY_USER = "bundle_page_key_user"
        const val BUNDLE_PAGE_KEY_ISPERSONAL = "bundle_page_key_ispersonal"
        const val BUNDLE_PAGE_KEY_ISTRYSEE = "bundle_page_key_istrysee"
        const val DRAROLIO_TYPE_NORMAL = 1
        const val DRAROLIO_TYPE_COLLECT = 2
        const val DRAROLIO_TYPE_SEARCH = 3
        const val DRAROLIO_TYPE_USER = 4

        const val DRAROLIO_STATUS_UNPUB = 0
        const val DRAROLIO_STATUS_PUB = 1
        const val DRAROLIO_STATUS_DEL = 2
         /**
          * The category and user id are written only when non-null. getUserId reads the id only
          * for DRAROLIO_TYPE_USER, and Bundle.getLong yields 0 when the key is absent.
          */
         fun initFragment(drarolioCategoriesBean: KownCategorysBean? = null, type: Int = 1, user_id: Long?=null, isPersonal: Boolean = false, isTryseeVideo: Boolean = true): DrarolioListFragment {
            val bundle = Bundle()
            val listFragment = DrarolioListFragment()
            drarolioCategoriesBean?.apply {
                bundle.putParcelable(DrarolioListFragment.BUNDLE_PAGE_CATEGORIES, drarolioCategoriesBean)
            }
            // The type and both flags are always written, so the defaults in onCreate apply only
            // when no arguments exist.
            bundle.putInt(BUNDLE_PAGE_TYPE, type)
            bundle.putBoolean(BUNDLE_PAGE_KEY_ISPERSONAL, isPersonal)
            bundle.putBoolean(BUNDLE_PAGE_KEY_ISTRYSEE, isTryseeVideo)
            user_id?.apply {
                bundle.putLong(BUNDLE_PAGE_KEY_USER, this)
            }

            listFragment.arguments = bundle
            return listFragment
        }
    }
    /**
     * Handles the "UPDATA" tag only for position 0, by refreshing the list and requesting the home
     * data again; any other position is ignored.
     */
    @org.simple.eventbus.Subscriber(tag = "UPDATA")
    fun updata(position:Int){
        if(position == 0){
            mRefreshlayout.autoRefresh()
            mPresenter?.getKownHomeData(false)
        }
    }
    /**
     * Refreshes this list and the SmartRefreshLayout with id smartrefresh_search found inside this
     * fragment's view. view!! throws if that view no longer exists.
     */
    override fun updateCollection(success: Boolean) {
        mRefreshlayout.autoRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.smartrefresh_search).autoRefresh()
    }
    /**
     * Finds the first list item whose id matches, replaces it and refreshes only that row. For
     * example, with ids [5, 9, 12] and an event for id 9, index 1 is replaced; an unknown id
     * changes nothing.
     */
    @org.simple.eventbus.Subscriber(mode = ThreadMode.MAIN, tag = "event_update_drarolio_list")
    fun updateKownItem(drarolioBean: DrarolioBean) {
        var updateIndex: Int? = null
        for (index in 0 until mListDatas.size) {
            if ((mListDatas[index] as DrarolioBean).id == drarolioBean.id) {
                updateIndex = index
                break
            }
        }
        if(updateIndex != null){
            mListDatas.set(updateIndex!!,drarolioBean)
            refreshData(updateIndex!!)
        }
    }
    /**
     * Forwards the bean from the "SHOUCANGKNOWLEDGE" tag to the presenter's doCollect unchanged.
     */
    @org.simple.eventbus.Subscriber(tag = "SHOUCANGKNOWLEDGE")
    fun shoucangDrarolio(knowledge:DrarolioBean){
        mPresenter.doCollect(knowledge)
    }

}
