/*
 * Defines both sides of the chapter detail MVP pair. Presenter requests load, publish, delete and
 * share a chapter, and fetch or update the reader's order for the chapter's course. The view
 * answers queries the presenter makes while building requests (current chapter, author flag,
 * request extras) and receives the results. The view therefore has to answer getChapterBean,
 * isAuthor and getWithExtras whenever a presenter request is made.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean

interface ChapterDetailContract {
    /**
     * Each request here reports back only through View callbacks or snack messages, never through
     * a return value.
     */
    interface Presenter : IBaseTouristPresenter {
        /**
         * 获取当前用户对该章节所属功课的订单
         */
        fun getKownOrder(chapterBean: ChapterBean)

        /**
         * share chapter
         */
        fun share(mChapterBean: ChapterBean)

        /**
         * update order chapter read record
         */
        fun updOrderChapterRead(drarolioOrderBean: DrarolioOrderBean)

        /**
         * 更新当前章节内容
         *
         * @param data 指定当前的章节
         */
        fun updateCurrentChapter(data: ChapterBean)

        /**
         * 发布文章
         */
        fun publishChapter(mChapterBean: ChapterBean)

        /**
         * 删除章节
         */
        fun deleteChapter(chapterBean: ChapterBean, mallAdmin: Boolean)

    }

    /**
     * Apart from delivering results, this interface is the presenter's only source of the current
     * chapter and user state.
     */
    interface View : IBaseView<Presenter> {
        /**
         * 指定当前的章节
         *
         */
        fun updateCurrentChapterData(data: ChapterBean)

        fun getDrarolioId(): Long

        fun setQueryChapterStatus(): Int?
        /**
         * 功课已经被删除的回调
         */
        fun chapterHasBeDeleted()

        /**
         * Read by the presenter in updOrderChapterRead, both for the request's chapter id and to
         * fill the order's last_read_chapter and knowledge.
         */
        fun getChapterBean(): ChapterBean

        /**
         * 返回当前用户是否是作者
         */
        fun isAuthor(): Boolean

        /**
         * 获取当前功课的订单
         */
        fun getDrarolioOrderSuccess(drarolioOrderBean: DrarolioOrderBean? = null)

        /**
         * 请求附带的 extras 参数
         */
        fun getWithExtras(): String

        /**
         * 网络异常
         *
         * @param throwable
         */
        fun onResponseError(throwable: Throwable)

        /**
         * 左上角加载动画
         */
        fun showLeftTopLoading()

        fun hideLeftTopLoading()
    }

}
