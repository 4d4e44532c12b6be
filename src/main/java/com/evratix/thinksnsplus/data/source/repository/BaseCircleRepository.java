/*
 * Wraps the circle calls of CircleClient for the UI layer. Each Observable-returning method takes
 * the client's Observable and adds subscribeOn(io) and observeOn(mainThread). The request
 * therefore runs on a background thread, subscribers receive results on the Android main thread,
 * and nothing happens until someone subscribes. handleCircleFollowState is the exception: it sends
 * no request itself, but queues a task with the app-wide BackgroundTaskManager and returns
 * nothing.
 */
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

    /**
     * Taken from ServiceManager once in the constructor and reused by every call.
     */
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

    /**
     * 创建圈子，返回新圈子
     */
    public Observable<CircleListBean> createCircle(String name, String desc) {
        return mCircleClient.createCircle(name, desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按关键字搜索圈子，按页取
     */
    public Observable<List<CircleListBean>> searchCircle(String keyword, Integer page) {
        // Arguments go to getCircleListBean by position. Only the keyword (second) and page
        // (fourth) are set, and the final argument is 0, against 1 in getMineCircleList.
        return mCircleClient.getCircleListBean(null, keyword, null, page, null, null, null, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的圈子（mine 为 1），按页取；isCollection 为 true 时取收藏的圈子（type 为 collect）
     */
    public Observable<List<CircleListBean>> getMineCircleList(boolean isCollection, Integer page) {
        // With isCollection false the first argument is null instead of "collect", so the two mine
        // calls differ only in that type value.
        return mCircleClient.getCircleListBean(isCollection ? "collect" : null, null, null, page, null, null, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CirclePubPermission> getPubPermission(Long circleId) {
        return mCircleClient.getPubPermission(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 立即切换加入状态，等结果：已加入（followed）则退出，否则加入
     */
    public Observable<Object> handleCircleFollowStateNow(Long circleId, boolean followed) {
        // The branch only picks which client Observable is built; the scheduler settings then
        // apply to whichever one was chosen.
        return (followed ? mCircleClient.unFollowCircle(circleId) : mCircleClient.followCircle(circleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 切换加入状态，交后台任务去发请求：已加入（followed）则退出，否则加入
     */
    public void handleCircleFollowState(Long circleId, boolean followed) {
        // followed true queues DELETE_V2 and false queues PUT. Both go to the same path, so only
        // the method tells the server which way to switch.
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(followed
                ? BackgroundTaskRequestMethodConfig.DELETE_V2 : BackgroundTaskRequestMethodConfig.PUT);
        // Example: circleId 42 gives "api/v2/user/topics/42".
        backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), "api/v2/user/topics/%d", circleId));
        // The task is handed off and this method returns at once. The caller gets no success or
        // failure signal, unlike handleCircleFollowStateNow.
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

    /**
     * 给圈子送 count 个礼物
     */
    public Observable<Object> rewardCircleGift(Long circleId, long giftId, int count) {
        return mCircleClient.rewardCircleGift(circleId, giftId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
