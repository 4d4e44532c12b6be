/*
 * Pairs the filter screen's presenter requests with the view callbacks that receive their results.
 * Condition and search failures go to onErrer, filter list failures go to filterDataError, collect
 * states go to onState and collect toggles go to updateCollection.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterConditionBean
import com.evratix.thinksnsplus.data.beans.knowledge.search_kown.SearchKownBean

interface DrarolioFilterContract {

    interface Presenter : IBaseTouristPresenter {
        /**
         * Each map entry is handed unchanged to the repository, and its values may be null.
         */
        fun filterData(paramas: MutableMap<String, String?>)
        /**
         * 获取搜索内容数据
         */
        fun getSearchKownData(keyword: String?)
        /**
         * 获取搜索条件的数据
         */
        fun filterConditionData()

        /**
         * 给课程id列表去获取对应收藏状态
         */
        fun getCollectState(data: List<DrarolioBean>)

        /**
         * 点击我的更改课程的收藏状态
         */
        fun  doCollect(drarolioBean: DrarolioBean)

    }

    /**
     * filterData, SearchKownData and onState all accept null data, so implementations must handle
     * it.
     */
    interface View : IBaseView<Presenter> {
        /**
         * 更改收藏课程状态
         */
        fun updateCollection(like:Boolean)

        /**
         * 获取条件后的数据
         */
        fun filterData(data : List<DrarolioBean>?)
        /**
         * 获取搜索内容数据
         */
        fun SearchKownData(data: SearchKownBean?)

        /**
         * 请求出错
         */
        fun onErrer()

        /**
         * 获取搜索条件的数据
         */
        fun filterCondition(data:List<FilterConditionBean>)
        /**
         * 请求失败
         */
        fun filterDataError()

        /**
         * 请求收藏状态
         */
        fun onState(data : HashMap<Long,Boolean>?)
    }
}
