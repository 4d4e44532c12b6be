/*
 * Pairs the detail page's view and presenter over a list of DynamicCommentBean. It adds calls for
 * showing the dynamic as a header, its like state, and its deletion. The presenter reads the
 * dynamic id through getCurrentDynamic or getArgumentsBundle. It pushes results back through
 * initDynamicDetial, setLike and updateCommentCountAndDig.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.os.Bundle;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * 动态详情：动态内容在列表头部，列表是它的评论
 */
public interface DynamicDetailContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {

        /**
         * 页面参数，动态 id 在 "source_id" 下
         */
        Bundle getArgumentsBundle();

        DynamicDetailBean getCurrentDynamic();

        void initDynamicDetial(DynamicDetailBean dynamicDetailBean);

        /**
         * 点赞状态和点赞数一起更新
         */
        void setLike(boolean isLike, int dig_count);

        void updateCommentCountAndDig();

        /**
         * Called when loading the dynamic fails with HTTP 404.
         */
        void dynamicHasBeDeleted();
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {

        /**
         * 动态点赞或取消点赞
         */
        void handleLike(boolean isLike, Long dynamicId, DynamicDetailBean dynamicDetailBean);

        /**
         * 评论动态，toUserID 为 0 时直接评论动态
         */
        void sendCommentV2(long toUserID, String content);
    }
}
