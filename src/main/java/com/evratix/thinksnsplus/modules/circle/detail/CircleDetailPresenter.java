/*
 * Runs the circle detail screen. A refresh loads the circle's details and the first page of its
 * posts together, while a load-more loads only the next page. Each page is saved to the local
 * store, merged with locally kept posts and comments, prepared off the main thread and handed to
 * the view. The view's list and current circle are the state shared by every method. Local edits
 * to that state (new posts, deletions, joining, leaving, shares) change the view's list or
 * counters in place and then ask the view to redraw. The share menu actions, circle sharing,
 * publish permission checks and reward ranking requests also go through here and report back
 * through the view.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CirclePubPermission;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.circle.detail.CircleDetailRefreshFunc;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CircleDetailPresenter extends BaseDynamicPresenter<CircleDetailContract.View, CircleDetailContract.Presenter> implements CircleDetailContract.Presenter {

    /**
     * Circle most recently passed to shareCircle. onCustomCallBack reads it, and onSuccess uses
     * its id to build the circle share task path.
     */
    private CircleListBean mShareTopicBean;
    /**
     * Repository for reward data, used only by getRewardRankList and getRewardLogList.
     */
    public BaseRewardRepository mBaseRewardRepository;

    @Inject
    public CircleDetailPresenter(CircleDetailContract.View rootView, SendDynamicDataBeanV2GreenDaoImpl dynamicBeanGreenDao, BaseCircleRepository topicRepository, BaseRewardRepository baseRewardRepository, CommentRepository commentRepository) {
        super(rootView, dynamicBeanGreenDao, topicRepository, commentRepository);
        mBaseRewardRepository = baseRewardRepository;
    }

    /**
     * Finds where a post sits in the view's list and returns the first matching position, or -1.
     * Entries that are null are skipped. A post with a non-zero feed_mark is matched by feed_mark
     * only; otherwise it is matched by id, and a null id never matches. For example, a post with
     * feed_mark 0 and id 42 matches the first entry whose id is 42.
     */
    private Integer findDynamicIndex(DynamicDetailBean dynamicDetailBean) {
        int findIndex = -1;
        int length = mRootView.getListDatas().size();
        // A feed_mark of 0 is handled the same as a missing one, so matching falls back to id.
        boolean isPostLiked = dynamicDetailBean.getFeed_mark() != null && dynamicDetailBean.getFeed_mark() != 0;
        for (int i = 0; i < length; i++) {
            if (isPostLiked) {
                if (mRootView.getListDatas().get(i) != null && dynamicDetailBean.getFeed_mark().equals(mRootView.getListDatas().get(i).getFeed_mark())) {
                    return i;
                }
            } else if (mRootView.getListDatas().get(i) != null && dynamicDetailBean.getId() != null && dynamicDetailBean.getId().equals(mRootView.getListDatas().get(i).getId())) {
                return i;
            }

        }
        return findIndex;
    }

    /**
     * Returns the inherited hasDynamicContanied result. insertNewDynamic reads slot 0 as the
     * insertion position, and slot 1 as the existing position or -1.
     */
    private int[] locateDynamic(DynamicDetailBean dynamicDetailBean, DynamicDetailBean mDynamicBeanV2) {
        return hasDynamicContanied(dynamicDetailBean);
    }

    private void insertNewDynamic(DynamicDetailBean dynamicDetailBean, int[] index) {
        // The post is already listed, so only that row is redrawn and the circle's post count
        // stays unchanged.
        if (index[1] != -1) {
            //已经存在
            mRootView.showNewDynamic(index[1], !(dynamicDetailBean.getMLetter() == null), false);
        } else {
            // 只插入当前圈子话题发的动态
            boolean limited = !(dynamicDetailBean.getTopics() != null && !dynamicDetailBean.getTopics().isEmpty() &&
                    (dynamicDetailBean.getTopics() == null || dynamicDetailBean.getTopics().contains(mRootView.getCurrentCircle())));
            if (limited) {
                return;
            }
            // 没有存在
            List<DynamicDetailBean> list = new ArrayList<>(mRootView.getListDatas());

            // A first entry that is null or has no feed_mark is removed before inserting. Index 0
            // of the result then holds real data.
            boolean hasTop = !list.isEmpty() && (list.get(0) == null || list.get(0).getFeed_mark() == null);
            if (hasTop) {
                list.remove(0);
            }
            // index[0] is applied to the list after any leading entry is removed, so it must fall
            // within 0 to the new size.
            list.add(index[0], dynamicDetailBean);

            // The view's own list object is refilled rather than swapped, so any holder of that
            // list sees the new contents.
            mRootView.getListDatas().clear();
            mRootView.getListDatas().addAll(list);
            list.clear();
            // The second argument is true exactly when the post has a non-null MLetter.
            mRootView.showNewDynamic(index[0], !(dynamicDetailBean.getMLetter() == null), false);
            // 更新数量
            mRootView.getCurrentCircle().setFeeds_count(mRootView.getCurrentCircle().getFeeds_count() + 1);
            mRootView.updateCount(mRootView.getCurrentCircle().getFeeds_count(), mRootView.getCurrentCircle().getFollowers_count());

        }
    }

    @Override
    public void requestCacheData(Long max, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * Delivers the given circle on the main thread. On success it is saved through
     * mTopicListBeanGreenDao and pushed to the view. listDatas is returned unchanged and at once,
     * without waiting for that delivery.
     */
    private List loadCircleInfo(final boolean isLoadMore, CircleListBean circleListBean, final List listDatas) {
        addSubscrebe(Observable.just(circleListBean).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<CircleListBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // A 404 means the circle no longer exists: the view is told so, and the
                        // error is reported with a null throwable.
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                            mRootView.topicHasBeDeleted();
                            mRootView.onResponseError(null, isLoadMore);
                        } else {
                            mRootView.onResponseError(throwable, isLoadMore);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        if (code == 404) {
                            mRootView.topicHasBeDeleted();
                        }
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onSuccess(CircleListBean data) {
                        mTopicListBeanGreenDao.insertOrReplace(data);
                        mRootView.updateCurrentCircle(data);
                    }
                }));

        return listDatas;
    }

    // 保存圈子详情，动态列表原样返回
    public List getCircleInfoList(boolean isLoadMore, CircleListBean circleListBean, List listDatas) {
        List dynamicList = loadCircleInfo(isLoadMore, circleListBean, listDatas);
        return dynamicList;
    }

    @Override
    public void requestNetData(final Long maxId, final boolean isLoadMore) {

        final Observable<List<DynamicDetailBean>> mDynamicObservable = mBaseTopicRepository.
                getCircleDynamicListBean(
                        mRootView.getCircleId(),
                        null,
                        "desc",
                        TSListFragment.DEFAULT_PAGE_SIZE,
                        maxId,
                        isLoadMore);

        final Observable<CircleListBean> mCircleDetailObservable = mBaseTopicRepository.getCircleDetailBean(mRootView.getCircleId());
        Observable finalObservable;
        if (!isLoadMore) {
            // The ranking request (first 6 entries, offset 0) runs on its own subscription, so its
            // result or failure never affects the list load.
            getRewardRankList(mRootView.getCircleId(), 6, 0);
            // zip emits only once both the details and the page have arrived, and an error from
            // either one fails the whole refresh. The combining function is given this presenter
            // and the load-more flag.
            finalObservable = Observable.zip(mCircleDetailObservable, mDynamicObservable, new CircleDetailRefreshFunc(this, isLoadMore));
        } else {
            finalObservable = mDynamicObservable;
        }

        // The merge with locally stored data runs on an io thread, before any main-thread
        // delivery.
        Observable observable = finalObservable.observeOn(Schedulers.io()).map(new Func1<List<DynamicDetailBean>, List<DynamicDetailBean>>() {
            @Override
            public List<DynamicDetailBean> call(List<DynamicDetailBean> dynamicDetailBeanList) {
                return mergeDynamicsWithCache(isLoadMore, dynamicDetailBeanList);
            }
        });

        // handleData runs again over the merged list. On refresh that list also holds posts read
        // from the local store, which mergeDynamicsWithCache does not prepare.
        addSubscrebe(observable.observeOn(Schedulers.io()).flatMap(
                new Func1<List<DynamicDetailBean>, Observable<List<DynamicDetailBean>>>() {
                    @Override
                    public Observable<List<DynamicDetailBean>> call(List<DynamicDetailBean> dynamicDetailBeen) {
                        // 顺便处理了耗时工作
                        for (DynamicDetailBean dynamicDetailBean : dynamicDetailBeen) {
                            dynamicDetailBean.handleData();
                        }
                        return Observable.just(dynamicDetailBeen);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
            @Override
            public void onException(Throwable throwable) {
                // Same 404 rule as the circle details: mark the circle deleted and report the
                // error with a null throwable.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                    mRootView.topicHasBeDeleted();
                    mRootView.onResponseError(null, isLoadMore);
                    return;
                }
                mRootView.onResponseError(throwable, isLoadMore);
            }

            @Override
            public void onFailure(String message, int code) {
                if (code == 404) {
                    mRootView.topicHasBeDeleted();
                }
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            public void onSuccess(List<DynamicDetailBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }
        }));

    }

    /**
     * Saves the fetched page, then builds the list to show. On refresh, locally stored posts for
     * this circle come first, followed by the fetched ones. On load-more, only the fetched posts
     * are used. Fetched posts also get their locally cached comments placed ahead of the server
     * comments.
     */
    private List mergeDynamicsWithCache(boolean isLoadMore, List<DynamicDetailBean> dynamicDetailBeanList) {
        // 保存最近获取的动态列表
        insertOrUpdateDynamicDBV2(dynamicDetailBeanList);
        List<DynamicDetailBean> dynamicDetailBeens;
        if (!isLoadMore) {
            // The list returned from the local store must accept addAll, because the fetched page
            // is appended to it.
            dynamicDetailBeens = getDynamicBeenFromDBWithTopic(mRootView.getCircleId());
            dynamicDetailBeens.addAll(dynamicDetailBeanList);
        } else {
            dynamicDetailBeens = new ArrayList<>();
            dynamicDetailBeens.addAll(dynamicDetailBeanList);
        }

        for (int i = 0; i < dynamicDetailBeanList.size(); i++) {
            // 顺便处理了耗时工作
            dynamicDetailBeanList.get(i).handleData();
            List<DynamicCommentBean> cacheComment = mDynamicCommentBeanGreenDao.getCommentsByFeedMark(dynamicDetailBeanList.get(i).getFeed_mark());
            // Only posts with cached comments are changed. For example, 2 cached and 3 server
            // comments become 5 comments, with the cached ones first.
            if (!cacheComment.isEmpty()) {
                cacheComment.addAll(dynamicDetailBeanList.get(i).getComments());
                dynamicDetailBeanList.get(i).getComments().clear();
                dynamicDetailBeanList.get(i).getComments().addAll(cacheComment);
            }
        }
        return dynamicDetailBeens;
    }

    @Override
    public void changUserInfo(UpdateUserInfoTaskParams userInfoBean) {

    }

    @Override
    public void initUserInfo(String viewTag, String requestPath, String nopassReason) {

    }

    @Override
    public void adoptQAAnswer(DynamicDetailBean dynamicBean) {

    }

    @Override
    public void deleteDynamic(final DynamicDetailBean dynamicBean) {
        if (dynamicBean == null) {
            return;
        }
        addSubscrebe(Observable.just(dynamicBean).observeOn(Schedulers.io())
                .map(bean -> findDynamicIndex(bean))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribeForV2<Integer>() {
                    @Override
                    public void onSuccess(Integer position) {
                        if (position == -1) {
                            return;
                        }
                        // If removing the post from the local cache or the list throws, the error
                        // is printed and the server delete is skipped.
                        try {
                            mDynamicDetailBeanV2GreenDao.deleteSingleCache(dynamicBean);
                            mRootView.getListDatas().remove(position.intValue());
                            if (mRootView.getListDatas().isEmpty()) {
                                // 列表为空时放一个空数据占位
                                mRootView.getListDatas().add(new DynamicDetailBean());
                                mRootView.refreshData();
                            }
                            mRootView.refreshData();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // A server delete is requested only for a post with a non-null, non-zero
                        // id.
                        if (dynamicBean.getId() != null && dynamicBean.getId() != 0) {
                            mBaseDynamicRepository.deleteDynamic(dynamicBean.getId());
                        }
                    }
                }));
        // 更新数量
        mRootView.getCurrentCircle().setFeeds_count(mRootView.getCurrentCircle().getFeeds_count() - 1);
        mRootView.updateCount(mRootView.getCurrentCircle().getFeeds_count(), mRootView.getCurrentCircle().getFollowers_count());
    }

    @Override
    public void handleSendDynamic(final DynamicDetailBean dynamicDetailBean) {
        addSubscrebe(Observable.just(dynamicDetailBean).observeOn(Schedulers.computation())
                .map(mDynamicBeanV2 -> locateDynamic(dynamicDetailBean, mDynamicBeanV2))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ints -> insertNewDynamic(dynamicDetailBean, ints), Throwable::printStackTrace));
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Passes the current shared post and the shared circle to the inherited custom-share
        // handling.
        handleCustomeShare(share, mShareDynamic, mShareTopicBean, this);

    }

    @Override
    public void onStart(Share share) {
        super.onStart(share);
        if (mShareDynamic == null) {
            return;
        }
        boolean isDynamicHaveVideo = mShareDynamic.getVideo() != null;
        switch (share) {
            case REPORT:
                // When handleTouristControl returns true, the action stops here and the bottom
                // view is not restored.
                if (handleTouristControl()) {
                    return;
                }
                if (mShareDynamic == null) {
                    break;
                }
                // The report image is the first image's URL, or empty if there are no images. A
                // video's cover URL replaces it when the post has a video.
                String reportImage = mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty() ? mShareDynamic.getImages().get(0).getUrl() : "";
                reportImage = mShareDynamic.getVideo() != null ? mShareDynamic.getVideo().getCover().getUrl() : reportImage;
                ReportResourceBean reportResourceBean = new ReportResourceBean(mShareDynamic.getUserInfoBean(),
                        String.valueOf(mShareDynamic.getId()),
                        "",
                        reportImage,
                        mShareDynamic.getFeed_content(),
                        ReportType.DYNAMIC);
                // The description is marked viewable when the post has no paid node, or when that
                // node is paid.
                reportResourceBean.setDesCanlook(mShareDynamic.getPaid_node() == null || mShareDynamic.getPaid_node().isPaid());
                ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), reportResourceBean);
                mRootView.showBottomView(true);
                break;
            case COLLECT:
                if (handleTouristControl()) {
                    return;
                }
                handleCollect(mShareDynamic);
                mRootView.showBottomView(true);
                break;
            case DELETE:
                mRootView.showDeleteTipPopupWindow(mShareDynamic);
                break;
            case STICKTOP:
                StickTopFragment.startSticTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic", mShareDynamic.getId());
                break;
            case DOWNLOAD:
                // Download does nothing for posts without a video. Otherwise the video resource
                // URL is passed to the view.
                if (isDynamicHaveVideo) {
                    String videoPaht = mShareDynamic.getVideo().getResource().getUrl();
                    mRootView.download(videoPaht);
                }
                break;
            case CLASSIFY:
                mRootView.initPutCategoryPopWindwow(mShareDynamic);
                break;

            case DISABLEUSER:
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mShareDynamic.getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object o) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                });
                break;
            case BLACKLIST:
                // Toggles the author's blacklist state based on the current getBlacked value.
                if (mShareDynamic.getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mShareDynamic.getUserInfoBean());
                } else {
                    addToBlackList(mShareDynamic.getUserInfoBean());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Share share, Long dynamicId) {
        //微信单独处理
        if (!Share.WEIXIN.equals(share) && !Share.WEIXIN_CIRCLE.equals(share)) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
        }
        if (!isTourist() && mSharePolicy != null && mSharePolicy.getShareContent() != null) {
            BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT);
            String defaultPath = String.format("api/v2/user-tasks/%s", "share");
            switch (mSharePolicy.getShareContent().getType()) {
                case 4:
                    // The path is formatted before the null check. For circle id 7 it reads
                    // api/v2/feed/topics/7/tasks/share, and with a null id the default user task
                    // path is used instead.
                    String topicPath = String.format(Locale.getDefault(), "api/v2/feed/topics/%d/tasks/share", mShareTopicBean.getId());
                    backgroundRequestTaskBean.setPath(mShareTopicBean.getId() != null ? topicPath : defaultPath);
                    BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
                    break;
                case 3:
                    String dynamicPath = String.format(Locale.getDefault(), "api/v2/feeds/%d/tasks/share", dynamicId);
                    backgroundRequestTaskBean.setPath(dynamicId != null ? dynamicPath : defaultPath);
                    BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
                    break;
                default:
                    Log.e("share", "share type not supported！！！");
                    break;

            }

        }
        // The local share count rises by one only when both a post id and a shared post are
        // present, followed by a share-type refresh.
        if (dynamicId != null && mShareDynamic != null) {
            mShareDynamic.setFeed_share_count(mShareDynamic.getFeed_share_count() + 1);
            mRootView.refreshDataWithType(IITSListView.REFRESH_SHARE);
        }
    }

    /**
     * 分享话题
     */
    @Override
    public void shareCircle(CircleListBean circleListBean, Bitmap bmp, Bitmap thumbBmp) {
        if (bmp == null || thumbBmp == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image));
            return;
        }
        if(mSharePolicy == null){
            if(mRootView instanceof Fragment){
                mSharePolicy = new UmengSharePolicyImpl(((Fragment)mRootView).getActivity());
            }else {
                return ;
            }
        }
        mShareTopicBean = circleListBean;
        ((UmengSharePolicyImpl) mSharePolicy).setOnShareCallbackListener(this);
        TSShareContent shareContent = new TSShareContent();
        // Type 4 is the value onSuccess uses to choose the circle share task path.
        shareContent.setType(4);
        shareContent.setTitle(circleListBean.getName());
        shareContent.setContent(mContext.getString(R.string.share_circle_mini_tip_des, mContext.getString(R.string.app_name)));
        mSharePolicy.setShareContent(shareContent);
        // Assumes the view is a TSFragment.
        mSharePolicy.showShare(((TSFragment)mRootView).getActivity(), null);
    }

    @Override
    public void downloadFiles(String path) {
        downloadFile(path);
    }

    @Override
    public void getPubPermission(Long circle_id) {
        Subscription subscription = mBaseTopicRepository.getPubPermission(circle_id).subscribe(new BaseSubscribeForV2<CirclePubPermission>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.updatePubPermission(false);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.updatePubPermission(false);
            }

            @Override
            public void onSuccess(CirclePubPermission data) {
                mRootView.updatePubPermission(data.isCan_pub());
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void exitCircle() {
        // Passes true to leave the circle, while handleCircleFollowState passes false to join.
        Subscription subscription = mBaseTopicRepository.handleCircleFollowStateNow(mRootView.getCurrentCircle().getId(), true).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                showErrorTip(throwable);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.getCurrentCircle().setHas_followed(false);
                // The follower count is lowered only when it is above zero, so it never goes
                // negative.
                if (mRootView.getCurrentCircle().getFollowers_count() > 0) {
                    mRootView.getCurrentCircle().setFollowers_count(mRootView.getCurrentCircle().getFollowers_count() - 1);

                }
                mRootView.exitCircleSuccess();
                // Other screens receive the updated circle through the event_update_circle_info
                // tag.
                EventBus.getDefault().post(mRootView.getCurrentCircle(), "event_update_circle_info");
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void handleCircleFollowState(Long topic_id, boolean isCheckJoinState) {
        Subscription subscription = mBaseTopicRepository.handleCircleFollowStateNow(topic_id, false).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                showErrorTip(throwable);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // A 403 response opens the insufficient-balance popup, which offers the coins and
                // recharge screens. Any other failure shows the server message.
                if (code == 403) {
                    mRootView.showGoldNotEnouphPop(getGoldName(), MineCoinsActivity.class.getName(), IntegrationRechargeActivity.class.getName());
                } else {
                    mRootView.showSnackErrorMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {

                // The reply decides the new state. An empty reply, or one whose JSON contains
                // "amount", counts as joined and raises the follower count by one. Any other reply
                // marks the application as waiting, with the count unchanged.
                if (data == null) {
                    mRootView.getCurrentCircle().setHas_followed(true);
                    mRootView.getCurrentCircle().setFollowers_count(mRootView.getCurrentCircle().getFollowers_count() + 1);
                    EventBus.getDefault().post(mRootView.getCurrentCircle(), "event_update_circle_info");
                } else if (new Gson().toJson(data).contains("amount")) {
                    mRootView.getCurrentCircle().setHas_followed(true);
                    mRootView.getCurrentCircle().setFollowers_count(mRootView.getCurrentCircle().getFollowers_count() + 1);
                    EventBus.getDefault().post(mRootView.getCurrentCircle(), "event_update_circle_info");
                } else {
                    mRootView.getCurrentCircle().setApply_for_status("waiting");
                    EventBus.getDefault().post(mRootView.getCurrentCircle(), "event_update_circle_info");
                }
                mRootView.handleCircleFollowStateSuccess();

            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void getRewardRankList(Long type_id, Integer limit, Integer offset) {
        // Any error or failure passes null to the view in place of a ranking.
        Subscription subscription = mBaseRewardRepository.getRewardRank(type_id, limit, offset, null).subscribe(new BaseSubscribeForV2<List<RewardLogBean>>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.updateRewardRank(null);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.updateRewardRank(null);
            }

            @Override
            public void onSuccess(List<RewardLogBean> data) {
                mRootView.updateRewardRank(data);
            }
        });
        addSubscrebe(subscription);

    }

    @Override
    public void getRewardLogList(Long feed_mark, Integer limit, Integer offset) {
        // Any error or failure passes null to the view in place of the reward logs.
        Subscription subscription = mBaseRewardRepository.getRewardLogList(feed_mark, limit, offset).subscribe(new BaseSubscribeForV2<List<RewardLogBean>>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.updateRewardLogs(null);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.updateRewardLogs(null);
            }

            @Override
            public void onSuccess(List<RewardLogBean> data) {
                mRootView.updateRewardLogs(data);
            }
        });
        addSubscrebe(subscription);

    }
}
