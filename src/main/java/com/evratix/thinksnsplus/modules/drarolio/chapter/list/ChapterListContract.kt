/*
 * Declares the contract between the chapter list presenter and its view. The presenter starts
 * course orders, chapter page loads, login user refreshes and course detail loads. The view gets
 * each result back through one callback: joinKownData, setChapterData, setUserinfo,
 * setCurrentDrarolio or setError. The isChapter and isFrist flags passed to the presenter are
 * handed back unchanged in the matching view callback. Every View member from drarolioId down has
 * a default body, so an implementer only overrides the list and refresh hooks it uses.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.KownChapterBean

interface ChapterListContract {


    interface Presenter :IBaseTouristPresenter {
        /**
         * 创建课程支付订单
         */
        fun createKownOrder(quest: CreateKownRequestBean,isChapter:Boolean)
        /**
         * 获取课程的章节列表
         */
        fun getChapterList(kown_id: String, page: Int,isShowLoading:Boolean)
        /**
         * 更新用户信息
         */
        fun updataUserinfo(isFrist: Boolean)

        /**
         * Loads one course by id; the presenter calls setCurrentDrarolio only when the response is
         * non-null.
         */
        fun updateCurrentDrarolio(kown_id: String)
    }

    interface View : IBaseView<Presenter> {
        /**
         * 课程订单返回
         */
        fun joinKownData(data: DrarolioOrderBean,isChapter:Boolean)

        fun setCurrentDrarolio(data: DrarolioBean)

        //设置数据
        fun setChapterData(data: KownChapterBean)

        //异常
        fun setError()

        /**
         * isFrist is the same value the caller passed to updataUserinfo.
         */
        fun setUserinfo(userinfo: UserInfoBean, isFrist: Boolean)

        /**
         * 章节页按列表显示章节时用到的成员（KnowledgeDetailFragment），列表页不用
         */
        val drarolioId: Long?
            get() = null

        /**
         * The default builds a new empty list on each call, so items added to the returned list
         * are not kept anywhere.
         */
        fun getListDatas(): MutableList<ChapterBean> = mutableListOf()

        /**
         * The default null means the view supplies no chapter status.
         */
        fun setQueryChapterStatus(): Int? = null

        fun onCacheResponseSuccess(data: MutableList<ChapterBean>?, isLoadMore: Boolean) {}

        fun onNetResponseSuccess(data: MutableList<ChapterBean>?, isLoadMore: Boolean) {}

        fun onResponseError(throwable: Throwable?, isLoadMore: Boolean) {}

        fun refreshData(datas: MutableList<ChapterBean>?) {}

        fun refreshData() {}

        fun refreshData(index: Int) {}

        fun startRefrsh() {}

        fun showStickyMessage(msgContent: String?) {}

        fun showStickyHtmlMessage(html: String) {}

        fun hideStickyMessage() {}

        fun notifyItemRangeInserted(poistion: Int, count: Int) {}

        fun refreshRangeData(start: Int, count: Int) {}

        fun hideRefreshState(isLoadMore: Boolean, success: Boolean) {}
    }
}
