/*
 * Activity list screen whose mode comes entirely from its arguments bundle and the mKeyWords
 * field, which the presenter reads through the View methods. onCreate builds the Dagger component
 * with this fragment as the View. Each row shows the title, date, address and cover, and a tap
 * opens ActivitiesDetailActivity with that row's bean.
 */
package com.evratix.thinksnsplus.modules.activities.list

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * 活动列表。参数：[BUNDLE_CATEGORES_ID] 分类（-1 全部，-2 搜索），[BUNDLE_USER_ID] 看某个用户发布的，
 * [BUNDLE_IS_COLLECT] 收藏的
 */
open class ActivitiesListFragment : TSListFragment<ActivitiesListContract.Presenter, ActivitiesBean>(), ActivitiesListContract.View {

    @Inject
    lateinit var mActivitiesListPresenter: ActivitiesListPresenter

    /**
     * 搜索关键字
     */
    var mKeyWords: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; ActivitiesPresenterModule receives this fragment as the View.
        DaggerActivitiesListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .activitiesPresenterModule(ActivitiesPresenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * 缓存数据；活动没有缓存
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Passes straight through to the presenter.
        mPresenter.requestCacheData(maxId, isLoadMore)
    }

    /**
     * 活动没有缓存，缓存为空时向服务器取
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean = true

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = object : CommonAdapter<ActivitiesBean>(context, R.layout.item_activities_list, mListDatas) {
            override fun convert(holder: ViewHolder, activitiesBean: ActivitiesBean, position: Int) {
                holder.setText(R.id.tv_activities_title, activitiesBean.title)
                holder.setText(R.id.tv_activities_date, activitiesBean.date)
                holder.setText(R.id.tv_activities_address, activitiesBean.address)
                // A null avatar sends a null URL to the image loader.
                ImageUtils.loadImageDefault(holder.getView<ImageView>(R.id.iv_activities_cover), activitiesBean.avatar?.url)
                holder.convertView.setOnClickListener {
                    ActivitiesDetailActivity.startActivitiesDetailActivity(mActivity, activitiesBean)
                }
            }
        }
        return adapter
    }

    /**
     * Search mode depends only on the category argument being -2, not on whether keywords are set.
     */
    override fun isSearch(): Boolean = getActivitiesCategoreId() == CATEGORY_SEARCH

    override fun getCurrenKeyWords(): String? = mKeyWords

    /**
     * A missing bundle or key gives false.
     */
    override fun isCollect(): Boolean = arguments?.getBoolean(BUNDLE_IS_COLLECT) ?: false

    /**
     * A missing or zero user id means the list is not limited to one user.
     */
    override fun isLookUser(): Boolean = getCurrenUserId() > 0

    override fun getCurrenUserId(): Long = arguments?.getLong(BUNDLE_USER_ID) ?: 0L

    /**
     * A missing bundle or key falls back to CATEGORY_ALL, which is -1.
     */
    override fun getActivitiesCategoreId(): Long = arguments?.getLong(BUNDLE_CATEGORES_ID, CATEGORY_ALL) ?: CATEGORY_ALL

    companion object {
        const val BUNDLE_CATEGORES_ID = "bundle_categores_id"
        const val BUNDLE_USER_ID = "bundle_user_id"
        const val BUNDLE_IS_COLLECT = "bundle_is_collect"
        const val CATEGORY_ALL = -1L
        const val CATEGORY_SEARCH = -2L

        /**
         * The bundle becomes the arguments unchanged; with a null bundle the getters above return
         * their defaults.
         */
        fun newInstance(bundle: Bundle?): ActivitiesListFragment {
            val fragment = ActivitiesListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
