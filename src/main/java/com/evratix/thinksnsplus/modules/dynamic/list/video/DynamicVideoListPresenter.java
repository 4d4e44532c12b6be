/*
 * Loads video-only posts from the feed repository and passes success or failure to the list view,
 * along with the load-more flag. It keeps no local cache. Cache requests report null, and inserts
 * return true without storing anything. Likes are not sent directly but queued with the background
 * task manager as POST or DELETE requests.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 音视频动态列表：只取带视频的动态
 */
public class DynamicVideoListPresenter extends AppBasePresenter<DynamicVideoListContract.View>
        implements DynamicVideoListContract.Presenter {

    /**
     * Passed as the only-video filter, the same value DynamicFragment.onlyVideo returns when its
     * flag is set.
     */
    private static final int ONLY_VIDEO = 1;

    @Inject
    public DynamicVideoListPresenter(DynamicVideoListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Only the list type, the filter, the cursor and the load-more flag are given. Every other
        // query argument is null.
        addSubscrebe(mBaseDynamicRepository.getDynamicListV2(mRootView.getDynamicType(), ONLY_VIDEO, maxId,
                null, null, isLoadMore, null, null, null)
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    public void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On a server failure the message is shown first, then the list is told of
                        // an error with no throwable.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports an empty cache, which pairs with the fragment's
        // isNeedRequestNetDataWhenCacheDataNull returning true.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        return true;
    }

    /**
     * 点赞 / 取消点赞，交给后台任务发送
     */
    @Override
    public void handleLike(boolean isLiked, Long feedId) {
        // Null or 0 ids mean the post is not on the server, so nothing is queued.
        if (feedId == null || feedId == 0) {
            return;
        }
        // Liking uses POST and unliking uses DELETE_V2. For example, feed 42 liked gives the path
        // api/v2/feeds/42/like, and unliked gives api/v2/feeds/42/unlike.
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(isLiked
                ? BackgroundTaskRequestMethodConfig.POST : BackgroundTaskRequestMethodConfig.DELETE_V2);
        backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), isLiked
                ? "api/v2/feeds/%d/like" : "api/v2/feeds/%d/unlike", feedId));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
    }
}
