package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CirclePubPermission;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 圈子（话题）相关接口
 */
public class BaseCircleRepository {

    private CircleClient mCircleClient;

    @Inject
    public BaseCircleRepository(ServiceManager serviceManager) {
        mCircleClient = serviceManager.getCircleClient();
    }

    public Observable<Object> getDeviceHot() {
        return mCircleClient.getDeviceHot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> getHotWordstags() {
        return mCircleClient.getHotWordstags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CircleListBean> getCircleDetailBean(Long circleId) {
        return mCircleClient.getCircleDetailBean(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 圈子下的动态，按 maxId 往后翻页
     */
    public Observable<List<DynamicDetailBean>> getCircleDynamicListBean(Long circleId, Integer video, String order, int limit,
                                                                       Long maxId, boolean isLoadMore) {
        return mCircleClient.getCircleDynamicListBean(circleId, video, order, limit, maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CirclePubPermission> getPubPermission(Long circleId) {
        return mCircleClient.getPubPermission(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 立即加入（isFollow 为 true）或退出圈子，等结果
     */
    public Observable<Object> handleCircleFollowStateNow(Long circleId, boolean isFollow) {
        return (isFollow ? mCircleClient.followCircle(circleId) : mCircleClient.unFollowCircle(circleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 切换加入状态，交后台任务去发请求：已加入（followed）则退出，否则加入
     */
    public void handleCircleFollowState(Long circleId, boolean followed) {
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(followed
                ? BackgroundTaskRequestMethodConfig.DELETE_V2 : BackgroundTaskRequestMethodConfig.PUT);
        backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), "api/v2/user/topics/%d", circleId));
        BackgroundTaskManager.getInstance(AppApplication.getContext()).addBackgroundRequestTask(backgroundRequestTaskBean);
    }

    /**
     * 采纳问答的回答；commentId 为空时采纳的是动态本身
     */
    public Observable<Object> adoptAnswer(int qaId, int feedId, Long commentId) {
        return mCircleClient.adoptAnswer(qaId, feedId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
