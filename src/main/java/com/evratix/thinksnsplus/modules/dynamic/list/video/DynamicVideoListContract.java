/*
 * Pairs a view that reports the feed type for a video list with a presenter that adds like
 * toggling to the base list presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * 音视频动态列表
 */
public interface DynamicVideoListContract {
    interface View extends ITSListView<DynamicDetailBean, Presenter> {
        /**
         * 动态列表类型，同 DynamicFragment.BUNDLE_DYNAMIC_TYPE
         */
        String getDynamicType();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {
        void handleLike(boolean isLiked, Long feedId);
    }
}
