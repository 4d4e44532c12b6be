/*
 * Wraps the feed calls of DynamicClient for the UI. Most methods return the client's Observable
 * with subscribeOn(io) and observeOn(mainThread). The two getDynamicListV2 variants go through
 * saveWhenRefresh, which also writes a refreshed list into the local DynamicDetailBean table
 * before it reaches the subscriber. List filters such as excluded ids are turned into
 * comma-separated strings by joinIds before sending, and onlyVideo flags become
 * DYNAMIC_TYPE_ONLY_VIDEO or null.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import java.util.List;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动态：列表、详情、点赞、评论、收藏、置顶
 */
public class BaseDynamicRepository {

    /**
     * Set once from ServiceManager in the constructor; every request method goes through it.
     */
    private DynamicClient mDynamicClient;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mDynamicClient = serviceManager.getDynamicClient();
    }



    /**
     * 动态列表的类型：我的动态、别人的动态等
     */
    public enum MyDynamicTypeEnum {
        /**
         * value holds the lowercase string for each constant, e.g. PINNED.value is "pinned". Code
         * that needs the string reads value, since name() would give upper case.
         */
        ALL("all"),
        PAID("paid"),
        PINNED("pinned");

        public final String value;

        MyDynamicTypeEnum(String value) {
            this.value = value;
        }
    }

    /**
     * Turns ids into one comma-separated string with no spaces, e.g. [3, 7, 12] becomes "3,7,12"
     * and [5] becomes "5". Null or empty input gives null rather than an empty string.
     */
    private static String joinIds(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Long id : ids) {
            // The comma goes before every id except the first, so there is never a trailing
            // separator.
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.toString();
    }

    /**
     * Looks the repository up from the application object on each call instead of holding a
     * reference.
     */
    public UserInfoRepository getUserInfoRepository() {
        return AppApplication.getContext().getUserInfoRepository();
    }

    /**
     * 刷新（不是加载更多）拿到的第一页存进本地动态表，供下次先显示
     */
    private Observable<List<DynamicDetailBean>> saveWhenRefresh(Observable<List<DynamicDetailBean>> observable, boolean isLoadMore) {
        // subscribeOn(io) comes first and doOnNext sits before observeOn(mainThread). The database
        // write therefore runs on the io thread, and the subscriber only receives the list after
        // the save has finished.
        return observable
                .subscribeOn(Schedulers.io())
                .doOnNext(list -> {
                    // A load-more page is never saved, and a null list is skipped. An empty list
                    // still reaches saveMultiData.
                    if (!isLoadMore && list != null) {
                        // A new DAO is created on each save from the application context rather
                        // than being injected.
                        new DynamicDetailBeanGreenDaoImpl(AppApplication.getContext()).saveMultiData(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 动态列表：type 为列表类型（new、hot、follow 等），video 为 1 时只要视频
     */
    public Observable<List<DynamicDetailBean>> getDynamicListV2(String type, Integer video, Long after, String search, Long userId,
                                                               boolean isLoadMore, String screen, String recommendedAt, Long hot) {
        // The last client argument, the QA topic id, is null here. getDynamicListV2WithTopic makes
        // the same call with that slot filled.
        return saveWhenRefresh(mDynamicClient.getDynamicListV2(type, video, after, search, userId, screen, recommendedAt, hot, null), isLoadMore);
    }

    /**
     * 同上，限定在某个问答话题下
     */
    public Observable<List<DynamicDetailBean>> getDynamicListV2WithTopic(String type, Integer video, Long after, String search, Long userId,
                                                                        boolean isLoadMore, String screen, String recommendedAt, Long hot,
                                                                        Long qaTopicId) {
        return saveWhenRefresh(mDynamicClient.getDynamicListV2(type, video, after, search, userId, screen, recommendedAt, hot, qaTopicId), isLoadMore);
    }

    /**
     * 某个用户的动态
     */
    public Observable<List<DynamicDetailBean>> getDynamicListForSomeone(Long userId, Integer video, Long after, String type) {
        return mDynamicClient.getDynamicListForSomeone(userId, video, after, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 资讯下的动态
     */
    public Observable<List<DynamicDetailBean>> getDynamicListByInfoId(Long infoId, String type, Long after, String order, int limit,
                                                                     boolean isLoadMore, boolean onlyVideo) {
        // onlyVideo true sends DYNAMIC_TYPE_ONLY_VIDEO; false sends null for that filter.
        return mDynamicClient.getDynamicListByInfoId(infoId, type, after, order, limit, onlyVideo ? DYNAMIC_TYPE_ONLY_VIDEO : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 活动下的动态
     */
    public Observable<List<DynamicDetailBean>> getDynamicListByActivityId(Long activityId, String type, Long after, String order, int limit,
                                                                         boolean isLoadMore, boolean onlyVideo) {
        return mDynamicClient.getDynamicListByActivityId(activityId, type, after, order, limit, onlyVideo ? DYNAMIC_TYPE_ONLY_VIDEO : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 问答话题详情下的动态（offset 分页）
     */
    public Observable<List<DynamicDetailBean>> getQADetailDynamicList(Long qaTopicId, String type, String search, int offset, String order,
                                                                     int limit, boolean isLoadMore, boolean onlyVideo, Long userId) {
        return mDynamicClient.getQADynamicList(qaTopicId, type, search, offset, order, limit, onlyVideo ? DYNAMIC_TYPE_ONLY_VIDEO : null, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 全部问答动态；userId 不为空时只要该用户的
     */
    public Observable<List<DynamicDetailBean>> getQADynamicList(String type, int offset, String order, int limit, boolean isLoadMore,
                                                               boolean onlyVideo, String search, Integer userId) {
        // The null first argument drops the topic filter. userId is widened from Integer to Long,
        // and a null userId stays null instead of being unboxed, which would throw.
        return mDynamicClient.getQADynamicList(null, type, search, offset, order, limit, onlyVideo ? DYNAMIC_TYPE_ONLY_VIDEO : null,
                userId == null ? null : userId.longValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 问答话题下的热门动态（页码分页）
     */
    public Observable<List<DynamicDetailBean>> getHotDynamicListByQATopic(long qaTopicId, int page, Integer video) {
        return mDynamicClient.getHotDynamicListByQATopic(qaTopicId, page, video)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 推荐视频，排除已看过的
     */
    public Observable<List<DynamicDetailBean>> getVideoDynamicList(List<Long> excludeIds) {
        // A null or empty exclude list is sent as null.
        return mDynamicClient.getVideoDynamicList(joinIds(excludeIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 同城动态，排除已看过的
     */
    public Observable<List<DynamicDetailBean>> getSameCityDynamicList(List<Long> excludeIds, String city, String type) {
        return mDynamicClient.getSameCityDynamicList(joinIds(excludeIds), city, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 问答话题列表；advertIds 与 advertNames 为列表里已插入的广告，服务器据此不重复返回
     */
    public Observable<List<QATopicListBean>> getQATopicList(Long after, List<Long> advertIds, List<String> advertNames) {
        // advertNames are joined with commas like the ids, e.g. ["a", "b"] gives "a,b". Unlike
        // joinIds, an empty name list gives "" instead of null.
        return mDynamicClient.getQATopicList(after, joinIds(advertIds), advertNames == null ? null : String.join(",", advertNames))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteDynamic(Long feedId) {
        return mDynamicClient.deleteDynamic(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DynamicDetailBean> getDynamicDetail(Long feedId) {
        return mDynamicClient.getDynamicDetail(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 动态的评论，after 为上一页最后一条评论的 id（第一页传 0）
     */
    public Observable<List<DynamicCommentBean>> getDynamicCommentList(Long feedId, Long after, Integer limit) {
        return mDynamicClient.getDynamicCommentList(feedId, after, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 评论动态，replyUserId 为 0 时直接评论动态
     */
    public Observable<DynamicCommentBean> sendDynamicComment(Long feedId, String body, Long replyUserId) {
        return mDynamicClient.sendDynamicComment(feedId, body, replyUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteDynamicComment(Long feedId, Long commentId) {
        return mDynamicClient.deleteDynamicComment(feedId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 给动态送 count 个礼物
     */
    public Observable<Object> rewardDynamicGift(Long feedId, long giftId, int count) {
        return mDynamicClient.rewardDynamicGift(feedId, giftId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置动态的评论收费金额
     */
    public Observable<Object> setDynamicCommentToll(Long feedId, double amount) {
        return mDynamicClient.setDynamicCommentToll(feedId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copied from DynamicClient so the video filters above can use the short name. As a static
     * final field it is set when the class loads, before any instance method runs, even though it
     * sits at the end of the class.
     */
    private static final Integer DYNAMIC_TYPE_ONLY_VIDEO = DynamicClient.DYNAMIC_TYPE_ONLY_VIDEO;
}
