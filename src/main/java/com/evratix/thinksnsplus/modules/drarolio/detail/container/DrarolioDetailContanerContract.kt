package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.graphics.Bitmap

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KnowUrgeMoreBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean

/**
 * Contract between the course detail container's view and its presenter.
 */
interface DrarolioDetailContanerContract {
    /**
     * Implemented by the container fragment. DrarolioDetailActivity casts its fragment to this
     * type during injection.
     */
    interface View : IBaseView<Presenter> {

        fun getWithExtras(): String

        fun updateCurrentDrarolio(data: DrarolioBean,isFrist:Boolean)

        /**
         * 用户信息
         * @param data
         */
        fun setUserInfo(data: UserInfoBean, isNeedInitViewPager: Boolean)

        /**
         * 更新关注状态
         */
        fun updateFollowState()

        /**
         * 更新收藏是否成功
         * @param isCollected
         */
        fun updateCollection(isCollected: Boolean)

        /**
         * 知识专栏章节数据
         * @param chapters
         */
        fun setChapterListData(chapters: ArrayList<ChapterBean>)

        fun onError(errorMsg: String)

        fun onSuccessComment(data: CommentListBean)

        fun onSuccessSendComment(data: Any)

        /**
         * 知识被删除
         */
        fun drarolioHasBeDeleted()

        /**
         * @param data 更新乐谱页面数据
         */
        fun getSheetMusicImage(data: KownSheetImageBean,isFrist:Boolean)

        /**
         * 更新单个课程的数据
         */
        fun updateCurrentDrarolioData(drarolioBean: DrarolioBean)

        /**
         * 催更的状态
         */
        fun geturgeMoreStatu(urgeMoreData: KnowUrgeMoreBean)

        /**
         * 催更后的推荐课程横幅
         * @param isToastMessage true shows the success snackbar first
         */
        fun showUrgeMore(data: ArrayList<Link>?, isToastMessage: Boolean)

        /**
         * 左上角加载动画
         */
        fun showLeftTopLoading()

        fun hideLeftTopLoading()

    }

    /**
     * deleteDrarolio is reached from the top-right menu's confirm dialog, along with the
     * isKownAdmin flag.
     */
    interface Presenter : IBaseTouristPresenter {

        /**
         * 分享
         *
         * @param drawable2BitmapWithWhiteBg 图片资源
         */
        fun share(mDrarolioBean: DrarolioBean, drawable2BitmapWithWhiteBg: Bitmap?, shareType: Int)

        /**
         * 处理关注点击事件的逻辑
         * @param userInfo
         */
        fun handleUserFollowState(userInfo: UserInfoBean)

        fun doCollect(drarolioBean: DrarolioBean)

        /**
         * 根据 id 获取知识类容
         */
        fun getCurrentDrarolioDetail(data: DrarolioBean)

        /**
         * 发表评论
         * @param feedId  Feed id
         * @param content content
         */
        fun sendComment(feedId: String, content: String)

        /**
         * 获取 用户的粉丝等数据信息
         */
        fun getuserFenSize(user_id: Long, isNeedInitViewPager: Boolean)

        /**
         * feedid is a String here, while after and limit are Ints.
         */
        fun getCommentData(feedid: String, after: Int, limit: Int)

        /**
         * Arguments are content first, then repostable_id. That is the reverse of
         * sendComment(feedId, content), and since both are Strings, swapping them still compiles.
         */
        fun sendCommentDrarolio(content: String, repostable_id: String)

        /**
         * 置顶操作
         */
        fun topAllOrCancel(topToAll:Boolean, curKown: DrarolioBean)

        /**
         * 分类置顶操作
         */
        fun topClassifyOrCancel(topToClassify:Boolean,curKown: DrarolioBean)

        /**
         * 删除课程
         */
        fun deleteDrarolio(drarolio: DrarolioBean, isKownAdmin: Boolean)

        /**
         * 获取乐谱数据
         * @param kown_id
         * @param category_id
         */
        fun getSheetMusicImage(kown_id: Long, category_id: Long?,isFrist:Boolean)

        /**
         * knowid is a String here, while getSheetMusicImage takes kown_id as a Long.
         */
        fun getUrgeMore(knowid: String, submit: Boolean)

        fun publishKown(mDrarolioBean: DrarolioBean)
    }
}
