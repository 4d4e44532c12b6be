/*
 * Sends reward and ranking requests through the circle client: rewarding a piece of content, the
 * reward rank, the reward log list and the circle rank. Each method passes its arguments to the
 * client unchanged. The request is subscribed on the IO scheduler and observed on the Android main
 * thread, so subscribers can update views directly in their callbacks.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import java.util.List;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 打赏：打赏记录和排行
 */
public class BaseRewardRepository {

    private CircleClient mCircleClient;
    private UserInfoRepository mUserInfoRepository;

    @Inject
    public BaseRewardRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        // Only the circle client is taken from the service manager, and every request in this
        // class goes through it.
        mCircleClient = serviceManager.getCircleClient();
        mUserInfoRepository = userInfoRepository;
    }

    /**
     * 打赏一条内容
     *
     * @param type   内容的种类，如 feeds
     * @param amount 积分数
     */
    public Observable<Object> reward(String type, long sourceId, long amount) {
        // subscribeOn moves the network work off the calling thread. observeOn returns the result
        // or the error to the main thread.
        return mCircleClient.reward(type, sourceId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four arguments go to the client in the same order, and nulls of the boxed types are
     * passed on as given.
     */
    public Observable<List<RewardLogBean>> getRewardRank(Long type_id, Integer limit, Integer offset, Object param3) {
        return mCircleClient.getRewardRank(type_id, limit, offset, param3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<RewardLogBean>> getRewardLogList(Long feed_mark, Integer limit, Integer offset) {
        return mCircleClient.getRewardLogList(feed_mark, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 圈子排行；type 为榜单（如 24hours），city 为空时是全国
     */
    public Observable<CircleRankContainerBean> getCircleRank(String type, String city, Integer limit) {
        return mCircleClient.getCircleRank(type, city, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
