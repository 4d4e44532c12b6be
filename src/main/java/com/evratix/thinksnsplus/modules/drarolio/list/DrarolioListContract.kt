/*
 * Pairs a list view and presenter for DrarolioBean items. The view provides the query inputs
 * (user, category, status, keywords, type) and receives home data, errors and collect results. The
 * presenter supplies banner adverts, toggles collection and loads home data.
 */
package com.evratix.thinksnsplus.modules.drarolio.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean

interface DrarolioListContract {

    interface View : ITSListView<DrarolioBean, DrarolioListContract.Presenter> {
        fun getUserId(): Long?
        fun getCurrenCategoryId(): Long?
        fun getCollect(): String? = "check"
        fun getStatus(): String?
        fun getKeyWords(): String?
        fun doSearch(data: String)
        fun getType(): Int

        fun onError()

        fun kownHomeData(data: KownHomeBean?, isRefresh: Boolean)

        fun updateCollection(isCollect: Boolean)
    }

    interface Presenter : ITSListPresenter<DrarolioBean> {

        fun getBannerAdvert(): List<RealAdvertListBean>

        fun doCollect(drarolioBean: DrarolioBean)

        fun getKownHomeData(isRefresh: Boolean)
    }
}
