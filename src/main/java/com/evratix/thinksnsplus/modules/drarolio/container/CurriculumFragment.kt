/*
 * Shows the course screen: a tabbed pager of DrarolioListFragment pages, a banner of recommended
 * items and a banner of recently read chapters. initView injects the repository and wires the
 * toolbar buttons, and initData then calls getCategories. getCategories starts three independent
 * repository requests, and their success callbacks build the tabs, the recommended banner and the
 * recently read banner. The tab titles and fragment list are shared with the base
 * TSViewPagerFragment through initTitles and initFragments, and are cleared and refilled on each
 * successful category load. The three subscriptions are kept in fields so onDestroyView can cancel
 * them.
 */
package com.evratix.thinksnsplus.modules.drarolio.container

import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.jakewharton.rxbinding.view.RxView
import com.youth.banner.listener.OnBannerListener
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository
import com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter.HomeBannerViewHolder
import com.evratix.thinksnsplus.modules.drarolio.create.CreateDrarolioActivity
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListContract
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListFragment
import com.evratix.thinksnsplus.modules.drarolio.list.buyed.DrarolioBuyedActivity
import com.evratix.thinksnsplus.modules.drarolio.search.SearchKownContainerActivity
import com.evratix.thinksnsplus.utils.HomeTopBannerImageLoaderUtil
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.banner.LiveTransformer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_curriculum_two.*

import rx.Subscription

open class CurriculumFragment : TSViewPagerFragment<DrarolioListContract.Presenter>(), OnBannerListener {
    private var mDrarolioBean: DrarolioBean? = null
    override fun onBannerClick(position: Int) {

    }

    companion object {
        /**
         * Builds the fragment with no arguments, so everything it shows comes from the requests
         * made in getCategories.
         */
        fun initFragment(): CurriculumFragment {
            val fragment = CurriculumFragment()
            return fragment
        }
    }

    val commendBean = ArrayList<DrarolioBean>()

    private var mPsuscription: Subscription? = null

    private var mHeaderAdvert: List<RealAdvertListBean>? = null

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setDefaultTabLineHeight(): Int {
        return 0
    }

    override fun getTabChoosedTextSize(): Int {

        return R.dimen.size_icon_assist
    }

    override fun getXOffset(): Int {
        return 35
    }

    var mStartVideoHandler: Handler = Handler()

    var mStartVideoRunnable: Runnable = object : Runnable {
        override fun run() {
        }
    }

    // 分类
    private var mCategoryiesSub: Subscription? = null

    /**
     * Each entry here becomes two tabs in updateViewPagerFragment; addAllCategory clears it and
     * refills it on every category load.
     */
    val mListData = ArrayList<KownCategorysBean>()

    val mListLedData = ArrayList<DrarolioBean>()


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_curriculum_two
    }


    /**
     * The same list instance is returned by initTitles, so the base pager reads the titles that
     * updateViewPagerFragment adds here.
     */
    val mTitles = ArrayList<String>()
    private var mLastread: Subscription? = null//最近阅读

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Must run before getCategories, which reads the injected mDrarolioRepository.
        AppApplication.AppComponentHolder.getComponent().inject(this)
        // Hides the publish button for users without permission; the click handler below checks
        // the permission again at click time.
        iv_pub_kown.visibility = if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) View.VISIBLE else View.GONE
        tv_goods_conainer_toolbar_center.text = "课程"
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.tabChoosedTextSize = R.dimen.size_content
        mTsvToolbar.setTabNormalTextSize(R.dimen.share_text_size_content)

        mStartVideoRunnable.run()
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
            }

        })
        // throttleFirst lets only the first tap in each one-second window through, and
        // bindToLifecycle ends the subscription with the fragment's lifecycle; every button below
        // follows the same pattern.
        RxView.clicks(iv_pub_kown)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe {
                    if (TSUerPerMissonUtil.getInstance()
                                    .canPublishKnowledge()) {
                        CreateDrarolioActivity.startCreateDrarolioActivity(mActivity, null)
                    } else {
                        showSnackErrorMessage(getString(R.string.you_have_no_permission_for_pub_kown))
                    }
                }

        // Closes the host activity rather than only this fragment.
        RxView.clicks(fragment_goods_search_cancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe {
                    mActivity.finish()
                }
        // iv_delete is shown only after the category request fails, so tapping it retries by
        // reissuing all three requests.
        RxView.clicks(iv_delete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe {
                    getCategories()
                }
        RxView.clicks(tv_goods_conainer_toolbar_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe {
                    startActivity(Intent(mActivity, SearchKownContainerActivity::class.java))
                }
        RxView.clicks(tv_goods_conainer_toolbar_right_text)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe {
                    DrarolioBuyedActivity.startDrarolioBuyedActivity(mActivity)
                }
    }

    /**
     * The three requests run independently and may finish in any order; each success callback
     * updates only its own part of the screen, so one failing leaves the others intact.
     */
    fun getCategories() {
        mCategoryiesSub = mDrarolioRepository.getKnowledgeCategories()
                .subscribe(object : BaseSubscribeForV2<List<KownCategorysBean>>() {
                    // Both failure paths hide the pager and show the retry button, which is the
                    // only way back to the tabs after an error.
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mVpFragment.visibility = View.INVISIBLE
                        iv_delete.visibility = View.VISIBLE
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mVpFragment.visibility = View.INVISIBLE
                        iv_delete.visibility = View.VISIBLE
                    }

                    override fun onSuccess(data: List<KownCategorysBean>) {
                        mVpFragment.visibility = View.VISIBLE
                        iv_delete.visibility = View.INVISIBLE
                        initCategroiseList(data)
                    }
                })
        // On failure only the base handling runs, so the recommended banner keeps whatever it
        // showed before.
        mPsuscription = mDrarolioRepository.getKnowcommendCategories("recommend").subscribe(object : BaseSubscribeForV2<List<DrarolioBean>>() {
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
            }

            override fun onSuccess(data: List<DrarolioBean>) {
               initAdvert(data)

            }
        })
        // Like the recommended request, a failure here leaves the recently read section untouched.
        mLastread= mDrarolioRepository.getKownlestreadCategoty().subscribe(
                object :BaseSubscribeForV2<List<ChapterBean>>(){
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                    }

                    override fun onSuccess(data: List<ChapterBean>) {
                        inilastread(data)
                    }
                }
        )
    }

    override fun initData() {
        getCategories()
    }

    /**
     * Clears titles and fragments before rebuilding, so a retry after an error does not add
     * duplicate tabs.
     */
    private fun initCategroiseList(data: List<KownCategorysBean>) {
        mTitles.clear()
        mFragmentList.clear()
        addAllCategory()
        updateViewPagerFragment()
    }

    /**
     * Puts a single synthetic category, marked as chosen, into mListData; clearing first keeps it
     * at exactly one entry across repeated loads.
     */
    private fun addAllCategory() {
        val allBean = KownCategorysBean()
        allBean.name = "热门课程"

        allBean.isChoosed = true
        mListData.clear()
        mListData.add(allBean)
    }

    override fun getOffsetPage(): Int {
        return 1
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    /**
     * Creates the list only if it is missing and returns that same instance, which
     * updateViewPagerFragment later fills, so the base class and this fragment share one list.
     */
    override fun initFragments(): List<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = mutableListOf()
        }
        return mFragmentList
    }

        /**
         * For every category it adds a tab for that category's list and a second collection tab
         * built with initFragment(null, 2), then hands the same titles and fragments to the
         * toolbar and the adapter.
         */
        open fun updateViewPagerFragment() {
        mListData.forEach {
            mTitles.add(it.getName())
            mTitles.add("我的收藏")
            mFragmentList.add(DrarolioListFragment.initFragment(it))
            mFragmentList.add(DrarolioListFragment.initFragment(null, 2))//我的收藏
        }
        mTsvToolbar.notifyDataSetChanged(mTitles)
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toTypedArray())

        // Keeps every page but the current one alive: with 2 titles the result is 1, and with 4
        // titles it is 3.
        mVpFragment.offscreenPageLimit = if (mTitles.size > 2) mTitles.size - 1 else 1
    }

    override fun initTitles(): ArrayList<String> {
        return mTitles
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending requests so their callbacks don't touch views after they are destroyed.
        if (mCategoryiesSub != null && !mCategoryiesSub!!.isUnsubscribed) {
            mCategoryiesSub!!.unsubscribe()
        }
        if (mPsuscription != null && !mPsuscription!!.isUnsubscribed) {
            mPsuscription!!.unsubscribe()
        }
        if (mLastread != null && !mLastread!!.isUnsubscribed) {
            mLastread!!.unsubscribe()
        }
    }

    @Inject
    lateinit var mDrarolioRepository: DrarolioRepository


    /**
     * Fills four lists in step, one element per chapter, so the same index refers to the same
     * chapter in each. imgurl gets the cover URL, title the chapter title, infos a "knowledge:"
     * plus knowledge id link, and images the knowledge title.
     */
    fun inilastread(data: List<ChapterBean>){
        val title = ArrayList<String>()
        val images = ArrayList<String>()
        val infos = ArrayList<String>()
        val imgurl = ArrayList<String>()

        data.forEach {
            imgurl.add(it.knowledge.cover.url)
            title.add(it.title)
            infos.add("knowledge:"+it.knowledge.id)
            images.add(it.knowledge.title)
        }
        if (imgurl.size!=0){
            banner_course_lately.visibility=View.GONE
        }
        // Sets the height to the screen width minus both side margins, scaled by 400/1080.
        // Multiplying before dividing keeps integer precision: a 1000 px usable width gives 400000
        // / 1080 = 370 px.
        banner_course_lately.layoutParams.height = (DeviceUtils.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 2) * 400 / 1080
        banner_course_lately.setShape(1, resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp))
        banner_course_lately.stopAutoPlay()
        banner_course_lately.setImageLoader(HomeTopBannerImageLoaderUtil())
        banner_course_lately.setBannerTitles(title)
        banner_course_lately.setImages(imgurl)
        banner_course_lately.setBannerStyle(5)
        // position indexes infos and title, which line up with the banner images because all three
        // were filled in the same loop.
        banner_course_lately.setOnBannerListener { position ->
            RealAdvertListBean.handleAdervtClick(mActivity, infos[position], title[position])
        }
        banner_course_lately.start()

        // Fills the summary row from the first chapter only when data is non-empty, so an empty
        // result leaves the row's text and click handler unset.
        if (title.size > 0&&images.size>0) {
            tv_titles.text = title[0]
            tv_name_tit.text = images[0]
            ll_course_lately.setOnClickListener {
                RealAdvertListBean.handleAdervtClick(mActivity, infos[0], title[0])
            }
        }
    }
    /**
     * Builds the recommended banner from the items in the order they arrive; images, title and
     * infos stay index-aligned like the lists in inilastread.
     */
    private fun initAdvert(data: List<DrarolioBean>) {
        val title = ArrayList<String>()
        val images = ArrayList<String>()
        val infos = ArrayList<String>()

        data.forEach {
            images.add(it.cover.url)
            title.add(it.title)
            infos.add("knowledge:"+it.id)
        }

        // The banner is made visible even when data is empty.
        banner_course.visibility = View.VISIBLE
        // Same width rule as the recently read banner, but scaled by 400/750: a 1000 px usable
        // width gives 400000 / 750 = 533 px.
        banner_course.layoutParams.height = (DeviceUtils.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 2) * 400 / 750

        // Pages turn automatically every 5000 ms with the Scale2 transition.
        banner_course.setAutoPlay(true)
                .setPages(images, HomeBannerViewHolder())
                .setBannerStyle(7)
                .setBannerAnimation(LiveTransformer.Scale2)
                .setDelayTime(5000)
                .start()
        // A click opens the tapped item through handleAdervtClick with its "knowledge:" link and
        // title.
        banner_course.setOnBannerClickListener { position ->
            RealAdvertListBean.handleAdervtClick(mActivity, infos[position], title[position])
        }
    }
}
