/*
 * Drives the video dynamic detail screen. The first page zips the dynamic detail with the first
 * page of comments, and later pages fetch comments older than the last comment id. The other
 * methods handle likes, collections, comments, follows, shares, payment and deletion. Most methods
 * read the view's current dynamic through getCurrentDynamic(), change it in place, then ask the
 * view to redraw. Likes and collections update the bean and cache first and queue the server call
 * with BackgroundTaskManager rather than subscribing here. A flag set by setNeedDynamicListRefresh
 * or by a successful delete makes onDestroy post the current dynamic on the event_update_dynamic
 * tag.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.cydatra.rxdownload3.RxDownload;
import com.cydatra.rxdownload3.core.Failed;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dynamic.videodetail.rx.VideoDetailResultFunc;
import retrofit2.HttpException;
import rx.Observable;

/**
 * 视频动态详情：第一页同时取动态和评论，之后按评论 id 翻页；点赞、收藏交给后台任务
 */
@FragmentScoped
public class VideoDetailPresenter extends AppBasePresenter<VideoDetailContract.View>
        implements VideoDetailContract.Presenter {

    /**
     * Used here for circle follow changes and for adopting an answer.
     */
    BaseCircleRepository mBaseTopicRepository;
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;
    BaseRewardRepository mRewardRepository;
    /**
     * Created from the view's activity on the first share and reused for later shares.
     */
    SharePolicy mSharePolicy;
    CommentRepository mCommentRepository;

    /**
     * 离开详情时是否让动态列表刷新
     */
    private boolean mIsNeedDynamicListRefresh;

    @Inject
    public VideoDetailPresenter(VideoDetailContract.View rootView) {
        super(rootView);
    }

    /**
     * The loaded dynamic's id is used when it has one. Before the detail loads, the id is
     * "source_id" from the arguments, which Bundle.getLong turns into 0 when the key is absent,
     * and it is also 0 when there is no bundle.
     */
    private Long getDynamicId() {
        DynamicDetailBean current = mRootView.getCurrentDynamic();
        if (current != null && current.getId() != null) {
            return current.getId();
        }
        return mRootView.getArgumentsBundle() == null ? 0L : mRootView.getArgumentsBundle().getLong("source_id");
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Load-more fetches only comments after maxId, using the default page size. A server
        // failure reports a null throwable, while an exception passes its own.
        if (isLoadMore) {
            addSubscrebe(mBaseDynamicRepository.getDynamicCommentList(getDynamicId(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                    .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                        @Override
                        public void onSuccess(List<DynamicCommentBean> data) {
                            mRootView.onNetResponseSuccess(data, true);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            mRootView.onResponseError(null, true);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            mRootView.onResponseError(throwable, true);
                        }
                    }));
            return;
        }
        // A first load or refresh fetches the detail and the first comment page together, starting
        // from DEFAULT_PAGE_MAX_ID.
        getDetailAll(getDynamicId(), TSListFragment.DEFAULT_PAGE_MAX_ID, null, 0);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no local read. A cache request runs the network request with the same
        // arguments.
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void getDetailAll(Long feed_id, Long max_id, String since_id, int type) {
        // zip emits only after both requests emit, and the result is combined by
        // VideoDetailResultFunc, which is given this presenter. An error in either request fails
        // the whole load.
        addSubscrebe(Observable.zip(mBaseDynamicRepository.getDynamicDetail(feed_id),
                mBaseDynamicRepository.getDynamicCommentList(feed_id, max_id, TSListFragment.DEFAULT_PAGE_SIZE),
                new VideoDetailResultFunc(this))
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    public void onSuccess(DynamicDetailBean data) {
                        // The chain runs as follows: allDataReady goes to the view's allDataReady,
                        // which calls getDynamicDigList, which calls setDigHeadIcon.
                        allDataReady();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A 404 first shows the deleted message. The list error and full-page
                        // error are still reported afterwards.
                        if (code == 404) {
                            mRootView.dynamicHasBeDeleted();
                        }
                        mRootView.onResponseError(null, false);
                        mRootView.loadAllError();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                            mRootView.dynamicHasBeDeleted();
                        }
                        mRootView.onResponseError(throwable, false);
                        mRootView.loadAllError();
                    }
                }));
    }

    /**
     * 动态和第一页评论都到了：先显示动态，再给评论列表，并缓存动态
     */
    public void bindDetailAndComments(DynamicDetailBean detail, List comments) {
        // handleData runs before caching and display so that both see the processed bean. The
        // header is filled before the comments so that the counts line has a dynamic to read.
        detail.handleData();
        mDynamicDetailBeanV2GreenDao.insertOrReplace(detail);
        mRootView.initDynamicDetial(detail);
        mRootView.onNetResponseSuccess(comments, false);
    }

    @Override
    public void handleLike(boolean isLike, Long dynamicId, DynamicDetailBean dynamicDetailBean) {
        // Nothing happens without a real id, or when handleTouristControl() returns true.
        if (dynamicId == null || dynamicId == 0 || handleTouristControl()) {
            return;
        }
        dynamicDetailBean.setHas_digg(isLike);
        // Example: 5 likes plus a like gives 6. An unlike at 0 gives max(0, -1) = 0, so the count
        // never goes negative.
        dynamicDetailBean.setFeed_digg_count(Math.max(0, dynamicDetailBean.getFeed_digg_count() + (isLike ? 1 : -1)));
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicDetailBean);
        mRootView.setLike(isLike, dynamicDetailBean.getFeed_digg_count());
        // Example: a like on id 42 queues a POST to "api/v2/feeds/42/like". An unlike queues
        // DELETE_V2 on ".../42/unlike".
        addBackgroundTask(isLike, isLike ? "api/v2/feeds/%d/like" : "api/v2/feeds/%d/unlike", dynamicId);
    }

    @Override
    public void handleCollect(DynamicDetailBean dynamicDetailBean) {
        if (dynamicDetailBean.getId() == null || handleTouristControl()) {
            return;
        }
        // Collecting follows the same order as liking: flip the flag, cache it, update the view,
        // then queue the request.
        boolean isCollect = !dynamicDetailBean.getHas_collect();
        dynamicDetailBean.setHas_collect(isCollect);
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicDetailBean);
        mRootView.setCollect(isCollect);
        addBackgroundTask(isCollect, isCollect ? "api/v2/feeds/%d/collections" : "api/v2/feeds/%d/uncollect", dynamicDetailBean.getId());
    }

    /**
     * isPost chooses POST over DELETE_V2, and the id is placed into the path format.
     */
    private void addBackgroundTask(boolean isPost, String pathFormat, Long id) {
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(isPost
                ? BackgroundTaskRequestMethodConfig.POST : BackgroundTaskRequestMethodConfig.DELETE_V2);
        backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), pathFormat, id));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
    }

    private void setShareContent(DynamicDetailBean shareBean, Bitmap bitmap) {
        if (mSharePolicy == null) {
            // The cast needs the view to be a TSFragment, whose activity hosts the share UI.
            mSharePolicy = new UmengSharePolicyImpl(((TSFragment) mRootView).getActivity());
        }
        ShareContent shareContent = new TSShareContent();
        shareContent.setType(3);
        shareContent.setTitle(mContext.getString(R.string.share));
        // Empty dynamic text falls back to the default share sentence.
        shareContent.setContent(TextUtils.isEmpty(shareBean.getFeed_content()) ? mContext.getString(R.string.share_dynamic) : shareBean.getFeed_content());
        shareContent.setBitmap(bitmap);
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/imgText?", shareBean.getId()));
        shareContent.setResourceId(shareBean.getId());
        mSharePolicy.setShareContent(shareContent);
    }

    @Override
    public void shareDynamic(DynamicDetailBean shareBean, Bitmap drawableId, SHARE_MEDIA shareMedia) {
        setShareContent(shareBean, drawableId);
        Activity activity = ((TSFragment) mRootView).getActivity();
        // WeChat and QQ share directly. Any other platform opens the general share panel.
        switch (shareMedia) {
            case WEIXIN:
                mSharePolicy.shareWechat(activity, null);
                break;
            case QQ:
                mSharePolicy.shareQQ(activity, null);
                break;
            default:
                mSharePolicy.showShare(activity, null);
        }
    }

    @Override
    public void shareDynamic(DynamicDetailBean shareBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> way) {
        setShareContent(shareBean, bitmap);
        // The share content is set before showing the panel, because the panel reads it from
        // mSharePolicy.
        mSharePolicy.showShare(((TSFragment) mRootView).getActivity(), way);
    }

    @Override
    public boolean checkCurrentDynamicIsDeleted(Long dynamicId, Long userId) {
        DynamicDetailBean current = mRootView.getCurrentDynamic();
        // The answer depends only on the view's current dynamic: it is true when none is loaded or
        // when its deleted_at is non-empty.
        return current == null || !TextUtils.isEmpty(current.getDeleted_at());
    }

    /**
     * 不付费就看不了内容，离开详情
     */
    @Override
    public void canclePay() {
        mRootView.finish();
    }

    @Override
    public void payNote(int feed_id, int type, double amount, boolean isConfigure, String password) {
        if (handleTouristControl()) {
            return;
        }
        // After a successful payment the detail is fetched again, so content that is now paid for
        // can be shown.
        addSubscrebe(mCommentRepository.paykNote(feed_id, password)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        getCurrentDynamicDetail(feed_id, type);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void cancelOrFollowCircle(Long circleId, boolean isNeedRefreshData) {
        DynamicDetailBean current = mRootView.getCurrentDynamic();
        if (current == null || current.getTopics() == null || handleTouristControl()) {
            return;
        }
        // The repository receives the follow state from before the change, and then the local flag
        // is flipped. If no topic matches, nothing changes, but the refresh below can still run.
        for (CircleListBean circle : current.getTopics()) {
            if (circleId.equals(circle.getId())) {
                mBaseTopicRepository.handleCircleFollowState(circleId, circle.isHas_followed());
                circle.setHas_followed(!circle.isHas_followed());
                break;
            }
        }
        if (isNeedRefreshData) {
            getCurrentDynamicDetail(current.getId(), 0);
        }
    }

    @Override
    public void getCurrentDynamicDetail(long feed_id, int type) {
        addSubscrebe(mBaseDynamicRepository.getDynamicDetail(feed_id)
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    public void onSuccess(DynamicDetailBean data) {
                        // The processing, caching and update order is the same as on the first
                        // load. updateDynamic passes the bean to initDynamicDetial.
                        data.handleData();
                        mDynamicDetailBeanV2GreenDao.insertOrReplace(data);
                        mRootView.updateDynamic(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A 404 means the dynamic is gone. Other failures show the server message.
                        if (code == 404) {
                            mRootView.dynamicHasBeDeleted();
                        } else {
                            mRootView.showSnackErrorMessage(message);
                        }
                    }
                }));
    }

    @Override
    public void handleFollowUser(UserInfoBean userInfoBean) {
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // The view stores the returned user and relabels the follow button.
                        mRootView.upDateFollowFansState(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * 点赞的人随动态详情一起返回
     */
    @Override
    public void getDynamicDigList(Long dynamicId, Long max_id) {
        DynamicDetailBean current = mRootView.getCurrentDynamic();
        // No request is made. A missing like list leaves the view's list unchanged.
        if (current != null && current.getDigUserInfoList() != null) {
            mRootView.setDigHeadIcon(current.getDigUserInfoList());
        }
    }

    /**
     * 打赏数据随动态详情一起返回：重取详情后刷新
     */
    @Override
    public void updateRewardData(Long feedId) {
        addSubscrebe(mBaseDynamicRepository.getDynamicDetail(feedId)
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    public void onSuccess(DynamicDetailBean data) {
                        DynamicDetailBean current = mRootView.getCurrentDynamic();
                        if (current != null) {
                            // Only the reward field is copied from the fetched detail, and the
                            // rest of the fetched detail is discarded.
                            current.setReward(data.getReward());
                        }
                        mRootView.updateReward();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void adoptQAAnswer() {
        DynamicDetailBean current = mRootView.getCurrentDynamic();
        if (current == null || current.getId() == null) {
            return;
        }
        // Both ids are narrowed to int for the repository call.
        addSubscrebe(mBaseTopicRepository.adoptAnswer((int) current.getQaTopicId(), current.getId().intValue(), null)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.adoptSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * 查看付费内容：重取详情，已付费的会带上内容
     */
    @Override
    public void checkNote(int payNote) {
        // The dynamic's detail is fetched again. The payNote argument is not read.
        getCurrentDynamicDetail(getDynamicId(), 0);
    }

    @Override
    public void sendCommentV2(long toUserID, String content) {
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(getDynamicId(), content, toUserID)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    public void onSuccess(DynamicCommentBean data) {
                        // The new comment is inserted at the top of the list, then the count goes
                        // up by 1 and both the list and the counts are redrawn.
                        mRootView.getListDatas().add(0, data);
                        changeCommentCount(1);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void deleteCommentV2(long commentId, int position) {
        addSubscrebe(mBaseDynamicRepository.deleteDynamicComment(getDynamicId(), commentId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The index is checked again because the list may have changed while the
                        // request was in flight. The count is lowered by 1 either way.
                        if (position >= 0 && position < mRootView.getListDatas().size()) {
                            mRootView.getListDatas().remove(position);
                        }
                        changeCommentCount(-1);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    private void changeCommentCount(int change) {
        DynamicDetailBean current = mRootView.getCurrentDynamic();
        if (current != null) {
            // The count is kept at zero or above. Example: 0 with a change of -1 stays 0. The list
            // is redrawn before the counts line.
            current.setFeed_comment_count(Math.max(0, current.getFeed_comment_count() + change));
        }
        mRootView.refreshData();
        mRootView.updateCommentCountAndDig();
    }

    @Override
    public void reSendComment(DynamicCommentBean needSendData, long replyId) {
        // A resend posts the stored body again to the given reply target.
        sendCommentV2(replyId, needSendData.getBody());
    }

    @Override
    public void addToBlackList(UserInfoBean target) {
        addSubscrebe(getUserInfoRepository().addUserToBlackList(target.getUser_id())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The blocked flag and the cached user change only after the server
                        // confirms.
                        target.setBlacked(true);
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(target);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void allDataReady() {
        mRootView.allDataReady();
    }

    @Override
    public void removeBlackLIst(UserInfoBean target) {
        addSubscrebe(getUserInfoRepository().removeUserFromBlackList(target.getUser_id())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        target.setBlacked(false);
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(target);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.remove_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void setNeedDynamicListRefresh(boolean data) {
        mIsNeedDynamicListRefresh = data;
    }

    @Override
    public void downloadFiles(String fileUrl) {
        // Results are observed on the main thread so that the snack messages touch views safely. A
        // Failed status and a stream error both show download_fail, and other statuses are
        // ignored.
        RxDownload.INSTANCE.create(fileUrl, true)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (status instanceof Failed) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.download_fail));
                    }
                }, throwable -> mRootView.showSnackErrorMessage(mContext.getString(R.string.download_fail)));
    }

    @Override
    public List<RealAdvertListBean> getAdvert() {
        AllAdverListBean adverts = getAllAdvertlistBeanGreenDao().getAdvertList();
        // An empty list stands in for a missing advert cache, so callers never get null.
        return adverts == null || adverts.getMRealAdvertListBeen() == null ? new ArrayList<>() : adverts.getMRealAdvertListBeen();
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicDetailBean) {
        // The cached copy is removed before the request is sent, whatever the result. On success
        // the refresh flag is set so that onDestroy posts the change.
        mDynamicDetailBeanV2GreenDao.deleteSingleCache(dynamicDetailBean);
        addSubscrebe(mBaseDynamicRepository.deleteDynamic(dynamicDetailBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mIsNeedDynamicListRefresh = true;
                        mRootView.finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * 动态有改动时通知动态列表刷新
     */
    @Override
    public void onDestroy() {
        // The event is posted only when there was a change and a dynamic is loaded. It carries the
        // dynamic and a refresh flag under fixed keys, and is sent before the base teardown runs.
        if (mIsNeedDynamicListRefresh && mRootView.getCurrentDynamic() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", mRootView.getCurrentDynamic());
            bundle.putBoolean("dynamic_list_need_refresh", true);
            EventBus.getDefault().post(bundle, "event_update_dynamic");
        }
        super.onDestroy();
    }
}
