/*
 * Loads and manages a short-video feed for one screen. A list request picks its remote source from
 * the view's dynamic type string, runs the result through local storage and comment merging on an
 * IO thread, and hands it to the view on the main thread. Other methods handle likes, follows,
 * share-menu actions, rewards and deletion against the view's current dynamic or the base class's
 * mShareDynamic. Many of them finish with updateList, which broadcasts the current dynamic on
 * EventBus so other screens can refresh. dynamicLisSub is shared state: while it is subscribed,
 * new list requests are ignored.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;

import com.cydatra.rxdownload3.core.Status;
import com.cydatra.rxdownload3.core.Succeed;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Gets its repositories, DAOs, share policy and subscription bookkeeping from
 * BaseDynamicPresenter, and keeps only video-list behaviour here.
 */
public class VideoListPresenter extends BaseDynamicPresenter<VideoListContract.View, VideoListContract.Presenter> implements VideoListContract
        .Presenter {

    /**
     * Dagger builds this constructor and forwards every dependency to the base presenter
     * unchanged.
     */
    @Inject
    public VideoListPresenter(VideoListContract.View rootView, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
                              BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
        super(rootView, sendDynamicDataBeanV2GreenDao, baseCircleRepository, commentRepository);
    }

    /**
     * Changes the given list in place and returns the same instance, so it can serve as the
     * mapping step of the list request's Rx chain.
     */
    public List<DynamicDetailBean> prepareDynamicList(List<DynamicDetailBean> dynamicDetailBeanList) {
        processDynamicList(dynamicDetailBeanList);
        return dynamicDetailBeanList;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        Observable<List<DynamicDetailBean>> observable;
        // A maxId of 0 means the caller passed no cursor, so the view's own max id is used. For
        // example, requestNetData(0L, false) with a view max id of 57 gives mMaxId 57.
        Long mMaxId = maxId == 0 ? mRootView.getMaxId() : maxId;
        // While an earlier list request is still subscribed, this call returns at once. Without
        // this check, two responses could reach the view out of order.
        if (dynamicLisSub != null && !dynamicLisSub.isUnsubscribed()) {
            return;
        }
        switch (mRootView.getDynamicType()) {
            case "qa_detial_hot":
                DynamicDetailBean dynamicDetailBean = mRootView.getCurrentDynamic();
                // topicId stays 0 when there is no current dynamic or it has no QA bean, and the
                // request is still sent with 0.
                int topicId = 0;
                if (dynamicDetailBean != null && dynamicDetailBean.getQaBean() != null) {
                    topicId = dynamicDetailBean.getQaBean().getId();
                }
                // QA lists use offset paging. Load-more passes the number of items already shown
                // and a refresh passes 0, so with 20 items on screen the next offset is 20.
                observable = mBaseDynamicRepository.getQADetailDynamicList((long) topicId, "video", null,
                        isLoadMore ? mRootView.getListDatas().size() : 0, "hot,desc", TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true, null);
                break;
            case "qa_detail_new":
                DynamicDetailBean dynamicDetailBean1 = mRootView.getCurrentDynamic();
                int topicId2 = 0;
                if (dynamicDetailBean1 != null && dynamicDetailBean1.getQaBean() != null) {
                    topicId2 = dynamicDetailBean1.getQaBean().getId();
                }
                // Same query as the hot QA detail list, but with no sort string.
                observable = mBaseDynamicRepository.getQADetailDynamicList((long) topicId2, "video", null,
                        isLoadMore ? mRootView.getListDatas().size() : 0, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true, null);
                break;
            case "qa_list_hot":
                observable = mBaseDynamicRepository.getQADynamicList("video", isLoadMore ? mRootView.getListDatas().size() : 0, "hot,desc", TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true, null, null);
                break;
            case "qa_list_mine":
                // Limits the QA list to the logged-in user's id, narrowed to int.
                observable = mBaseDynamicRepository.getQADynamicList("video", isLoadMore ? mRootView.getListDatas().size() : 0, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true, null, (int) AppApplication.getMyUserIdWithdefault());
                break;
            case "empty":
                // "empty" reports an empty success straight away, with no request and no change to
                // dynamicLisSub.
                mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
                return;
            case "personal":
                // Uses cursor paging through mMaxId and needs a non-null current dynamic.
                observable = mBaseDynamicRepository.getDynamicListForSomeone(mRootView.getCurrentDynamic().getUser_id(), DynamicClient.DYNAMIC_TYPE_ONLY_VIDEO
                        , mMaxId, mRootView.getDynamicType());
                break;
            case "topic_dynamic":
                // Reads the first topic of the current dynamic. An empty topic list throws
                // IndexOutOfBoundsException here.
                observable = mBaseTopicRepository.getCircleDynamicListBean(mRootView.getCurrentDynamic().getTopics().get(0).getId(), DynamicClient
                        .DYNAMIC_TYPE_ONLY_VIDEO, "desc", TSListFragment.DEFAULT_PAGE_SIZE, mMaxId, isLoadMore);
                break;
            default:
                // Any other type string that parses as a number becomes the id. A parse failure is
                // ignored and leaves mHotId null.
                Long mHotId = null;
                try {
                    mHotId = Long.parseLong(mRootView.getDynamicType());
                } catch (Exception e) {

                }
                // These three names override the parsed value: "hot" maps to 100077, "same_city"
                // to 100079 and "dynamic_video" to 100076.
                if ("hot".equals(mRootView.getDynamicType())) {
                    mHotId = 100077L;
                }
                if ("same_city".equals(mRootView.getDynamicType())) {
                    mHotId = 100079L;
                }
                if ("dynamic_video".equals(mRootView.getDynamicType())) {
                    mHotId = 100076L;
                }

                if (mHotId != null) {
                    // The exclusion key is derived from mHotId and selects the stored list of ids
                    // that the server should leave out.
                    Long mEXCLUDE_IDS = HotExcluedIdGreenDaoImpl.getExcludeKey(mHotId, true);
                    // The hot list inside a QA topic uses page-based loading instead of excluded
                    // ids.
                    if (mHotId == 100077L && mRootView.getQATopicId() != 0) {
                        observable = mBaseDynamicRepository.getHotDynamicListByQATopic(mRootView.getQATopicId(), mRootView.getPage(), mRootView.onlyVideo());
                    } else if (mHotId == 100076L) {
                        observable = mBaseDynamicRepository.getVideoDynamicList(mHotExcluedIdGreenDao.getExcludedIds(mEXCLUDE_IDS));
                    } else if (mHotId == 100079L) {

                        // With no login the city is null and is passed on as null.
                        String city = AppApplication.getmCurrentLoginAuth() != null ? AppApplication.getmCurrentLoginAuth().getUser().getCity() : null;

                        observable = mBaseDynamicRepository.getSameCityDynamicList(mHotExcluedIdGreenDao.getExcludedIds(mEXCLUDE_IDS), city, "video");
                    } else {
                        // For other numeric ids, the exclusion list is the stored ids plus every
                        // id currently shown. Stored [5,6] with shown [9] gives [5,6,9].
                        List<Long> mCurrentIds = getCurrentListIds(mEXCLUDE_IDS);

                        observable = mBaseDynamicRepository.getVideoDynamicList(mCurrentIds);
                    }
                } else {
                    // Without a numeric id, the first nonzero of QA topic id, info id and activity
                    // id picks the query. If all are zero, the plain V2 list is used.
                    if (mRootView.getQATopicId() != 0) {
                        // The recommendedAt cursor is sent only on load-more. A refresh sends
                        // null.
                        observable = mBaseDynamicRepository.getDynamicListV2WithTopic(mRootView.getDynamicType(), mRootView.onlyVideo(), mMaxId, mRootView.getKeyWord(), null, isLoadMore, null,
                                isLoadMore ? mRootView.getRecommendedAt() : null, null, (long) mRootView.getQATopicId());
                    } else if (mRootView.getInfoId() != 0) {
                        observable = mBaseDynamicRepository.getDynamicListByInfoId((long) mRootView.getInfoId(), "video", mMaxId, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true);
                    } else if (mRootView.getActivityId() != 0) {
                        observable = mBaseDynamicRepository.getDynamicListByActivityId((long) mRootView.getActivityId(), "video", mMaxId, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true);
                    } else {
                        observable = mBaseDynamicRepository.getDynamicListV2(mRootView.getDynamicType(), mRootView.onlyVideo(), mMaxId, mRootView.getKeyWord(), null, isLoadMore, null,
                                isLoadMore ? mRootView.getRecommendedAt() : null, null);
                    }
                }
                break;
        }
        //noinspection ConstantConditions
        addSubscrebe(dynamicLisSub = observable.observeOn(Schedulers.io())
                .map(this::prepareDynamicList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    public void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable e) {
                        // isLoadMore is passed back so the view can tell a failed refresh from a
                        // failed page load.
                        super.onException(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-side failure shows its message first, then reports the error
                        // with a null throwable.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }
                }));
    }

    /**
     * 处理一些本地数据保存和转化
     *
     * @param data
     * @return
     */
    private List processDynamicList(List<DynamicDetailBean> data) {
        // Saves the received list locally before any item is transformed or filtered out.
        insertOrUpdateDynamicDBV2(data);
        // 是否需要过滤掉当前动态
        boolean mIsNeedFilteredByID = "hot".equals(mRootView.getDynamicType()) && mRootView.getQATopicId() != 0;
        // -1 means nothing to drop. If several items match, only the last match's index is kept.
        int mHandleItem = -1;
        for (int i = 0; i < data.size(); i++) {
            if (mIsNeedFilteredByID && mRootView.getCurrentDynamic().getId() != null && mRootView.getCurrentDynamic().getId().longValue() == data.get (i).getId ()){
                mHandleItem = i;
            }
            data.get(i).handleData();
            // Locally stored comments for the feed, looked up by feed_mark, go in front of the
            // server's comments. Local [c1] with server [s1,s2] becomes [c1,s1,s2]. An empty local
            // list leaves the server comments as they are.
            List<DynamicCommentBean> cmList = mDynamicCommentBeanGreenDao.getCommentsByFeedMark(data.get(i).getFeed_mark());
            if (!cmList.isEmpty()) {
                cmList.addAll(data.get(i).getComments());
                data.get(i).getComments().clear();
                data.get(i).getComments().addAll(cmList);
            }
        }
        // Removing after the loop keeps the indexes stable while iterating.
        if (mHandleItem!=-1){
            data.remove(mHandleItem);
        }
        return data;
    }

    /**
     * Called only when the follow request succeeds: the view updates first, then the refresh is
     * broadcast.
     */
    private void onUserFollowStateUpdated(UserInfoBean userInfoBean) {
        mRootView.updateUserFollowState(userInfoBean);
        updateList();
    }

    @Override
    public void requestCacheData(Long catId, boolean isLoadMore) {
        // No local cache is read. The view always receives null.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void updateList() {
        // Other screens subscribed to the "event_update_dynamic" tag receive the current dynamic
        // with a flag asking them to refresh.
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_detail_data", mRootView.getCurrentDynamic());
        bundle.putBoolean("dynamic_list_need_refresh", true);
        EventBus.getDefault().post(bundle, "event_update_dynamic");
    }

    /**
     * 处理话题关注事件
     *
     * @param followed
     */
    @Override
    public void handleCatFollowState(Long topicId, boolean followed) {
        // followed is the state before the toggle. followed=true sets has_followed to false and
        // lowers the count by one, so 10 followers become 9. The updated topic is then posted for
        // other screens.
        mBaseTopicRepository.handleCircleFollowState(topicId, followed);
        CircleListBean topicBean = mRootView.getCurrentDynamic().getTopics().get(0);
        topicBean.setHas_followed(!followed);
        topicBean.setFollowers_count(topicBean.getFollowers_count() + (followed ? -1 : 1));
        EventBus.getDefault().post(topicBean, "event_update_circle_info");
    }

    @Override
    public void handleLike(boolean isDigg, Long feed_id, int position) {
        // The local liker list is edited only if it exists. Unliking removes the first entry with
        // the current user's id. Liking puts the logged-in user at the head. The edit happens
        // before updateList, so the broadcast carries the new list. The base class then handles
        // the like itself.
        if (mRootView.getCurrentDynamic().getDigUserInfoList() != null) {
            // 删除
            if (!isDigg) {
                List<DynamicDigListBean> dynamicDigListBeans = mRootView.getCurrentDynamic().getDigUserInfoList();
                for (int i = 0, len = dynamicDigListBeans.size(); i < len; i++) {
                    if (dynamicDigListBeans.get(i).getUser_id() == AppApplication.getMyUserIdWithdefault()) {
                        dynamicDigListBeans.remove(i);
                        break;
                    }
                }
            } else {
                // 添加
                UserInfoBean userInfoBean = null;
                if (AppApplication.getmCurrentLoginAuth() != null) {
                    userInfoBean = AppApplication.getmCurrentLoginAuth().getUser();
                }
                if (userInfoBean != null) {
                    DynamicDigListBean dynamicDigListBean = new DynamicDigListBean();
                    dynamicDigListBean.setUser_id(userInfoBean.getUser_id());
                    // The entry's id is set to the current time in milliseconds.
                    dynamicDigListBean.setId(System.currentTimeMillis());
                    dynamicDigListBean.setDiggUserInfo(userInfoBean);
                    mRootView.getCurrentDynamic().getDigUserInfoList().add(0, dynamicDigListBean);
                }
            }
        }
        updateList();
        super.handleLike(isDigg, feed_id, position);
    }

    @Override
    public void handleUserFollowState(UserInfoBean userInfoBean) {

        // On success, the view and the other screens are updated. Errors are only printed.
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(this::onUserFollowStateUpdated, Throwable::printStackTrace)
        );
    }

    /**
     * Returns hasDynamicContanied's result for the sent dynamic. Index 1 of that pair is used as
     * the list position.
     */
    private int[] resolveDynamicPosition(DynamicDetailBean dynamicDetailBean, DynamicDetailBean newDynamicBean) {
        return hasDynamicContanied(dynamicDetailBean);
    }

    private void showNewDynamicTip(DynamicDetailBean dynamicDetailBean, int[] newPosition) {
        // A position of -1 means the dynamic was not found and no tip is shown. The second
        // argument is true when the dynamic has an mLetter.
        if (newPosition[1] != -1) {
            mRootView.showNewDynamic(newPosition[1], dynamicDetailBean.getMLetter() == null ? false : true, false);
        }
    }

    @Override
    public void handleSendDynamic(DynamicDetailBean dynamicBean) {
        // The position lookup runs on the computation scheduler and the tip is shown on the main
        // thread. Errors are only printed.
        addSubscrebe(Observable.just(dynamicBean).observeOn(Schedulers.computation())
                .map(new Func1<DynamicDetailBean, int[]>() {
                    @Override
                    public int[] call(DynamicDetailBean dynamicDetailBean) {
                        return resolveDynamicPosition(dynamicBean, dynamicDetailBean);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<int[]>() {
                    @Override
                    public void call(int[] newPosition) {
                        showNewDynamicTip(dynamicBean, newPosition);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void updateDynamic(Bundle bundle) {

    }

    @Override
    public void onCustomCallBack(Share shareMedia) {
        // Passes the dynamic currently being shared to the base class's custom share handling.
        super.handleCustomeShare(shareMedia, mShareDynamic, null, this);
    }

    @Override
    public void onStart(Share shareMedia) {
        // The base class handles the share event first. Every case below needs mShareDynamic, so
        // nothing more happens without it.
        super.onStart(shareMedia);
        if (mShareDynamic == null) {
            return;
        }
        DynamicDetailBean.Video mVideoBean = mShareDynamic.getVideo();
        boolean mHasVideo = mVideoBean != null;
        switch (shareMedia) {
            case DOWNLOAD:
                if (mHasVideo) {
                    // Hands the video URL to the view to download. Does nothing when the dynamic
                    // has no video.
                    String file = mShareDynamic.getVideo().getResource().getUrl();
                    mRootView.download(file);
                }
                break;
            case REPORT:
                // Returns early when handleTouristControl returns true, before the report screen
                // opens.
                if (handleTouristControl()){
                    return;
                }
                if (mShareDynamic!=null){
                    // The report thumbnail is the first image URL, replaced by the video cover
                    // when a video exists. With both an image and a video, the cover wins.
                    String path = "";
                    if (mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty()) {
                        path = mShareDynamic.getImages().get(0).getUrl();
                    }
                    if (mShareDynamic.getVideo()!=null){
                        path = mShareDynamic.getVideo().getCover().getUrl();
                    }
                    ReportResourceBean reportResourceBean = new ReportResourceBean(mShareDynamic.getUserInfoBean(),
                            String.valueOf(mShareDynamic.getId()), "", path, mShareDynamic.getFeed_content(),
                            ReportType.DYNAMIC);
                    // The description can be seen when the dynamic has no paid node or its paid
                    // node is paid.
                    reportResourceBean.setDesCanlook(mShareDynamic.getPaid_node() == null || mShareDynamic.getPaid_node().isPaid());
                    // Requires the view to be a BaseFragment; any other view throws
                    // ClassCastException.
                    ReportActivity.startReportActivity(((BaseFragment)mRootView).getActivity(),reportResourceBean);
                    mRootView.showBottomView(true);
                }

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
            case DISABLEUSER:
                // Acts on the user of the view's current dynamic, not on mShareDynamic.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mRootView.getCurrentDynamic()
                        .getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        mRootView.showSnackErrorMessage(msg);
                    }
                });

                break;
            case BLACKLIST:
                // Toggles the user's block state: removes the block if already blacked, adds it
                // otherwise.
                if (mRootView.getCurrentDynamic().getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mRootView.getCurrentDynamic().getUserInfoBean());
                } else {
                    addToBlackList(mRootView.getCurrentDynamic().getUserInfoBean());
                }
                break;
            case CLASSIFY:
                mRootView.initPutCategoryPopWindwow(mRootView.getCurrentDynamic());
                break;
            case STICKTOP:
                // Opens the stick-top screen with the "dynamic" kind and the shared dynamic's id.
                StickTopFragment.startSticTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic",
                        mShareDynamic.getId());
                break;
            default:
                break;
        }

    }

    @Override
    public void onDownloadStatusChange(Status status) {
        super.onDownloadStatusChange(status);
        // A finished download goes through onSuccess with no share so the list refresh runs.
        if (status instanceof Succeed) {// 下载完成
            if (mShareDynamic != null) {
                onSuccess(null, mShareDynamic.getId());
            }
        }
    }

    @Override
    public void onSuccess(Share share, Long dynamicId) {
        super.onSuccess(share, dynamicId);
        // The refresh is broadcast only when both the id and the shared dynamic exist.
        if (dynamicId != null && mShareDynamic != null) {
            updateList();
        }
    }

    @Override
    public void initUserInfo(String userName, String sex, String signature) {
    }

    @Override
    public void changUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskParams) {
    }

    @Override
    public void adoptQAAnswer(DynamicDetailBean feedMark) {
    }

    @Override
    public boolean isShareWindowShowing() {
        // Returns false when no share policy has been created.
        return mSharePolicy != null && mSharePolicy.isPopwinddowShowing();
    }

    @Override
    public void deleteVideo(String file) {
        // No schedulers are set, so the callback runs on whatever thread the repository's
        // observable emits on.
        mSystemRepository.deleteVideo(file).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                ((VideoListContract.View) mRootView).onSucess(data);
            }
        });
    }

    @Override
    public void downloadFiles(String video) {
        // Passes the URL to the base class's downloadFile.
        downloadFile(video);
    }

    @Override
    public void rewardDynamic(Long feedId, long giftId, String effectIcon, String giftName, int amount, int count) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // The recipient name is empty when the dynamic has no user info.
        String toWhoName = dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName();
        reward(mBaseDynamicRepository.rewardDynamicGift(feedId, giftId, count), effectIcon, amount, count, toWhoName);
    }

    @Override
    public void rewardCircle(Long circleId, long giftId, String effectIcon, String giftName, int amount, int count) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // The first topic's name becomes the recipient, or empty when there are no topics.
        String toWhoName = dynamic.getTopics() == null || dynamic.getTopics().isEmpty() ? "" : dynamic.getTopics().get(0).getName();
        reward(mBaseTopicRepository.rewardCircleGift(circleId, giftId, count), effectIcon, amount, count, toWhoName);
    }

    /**
     * 先查积分够不够（不够时提示充值），再送礼物
     */
    private void reward(Observable<Object> rewardRequest, String effectIcon, int amount, int count, String toWhoName) {
        // The cost is computed in long, so amount 50 and count 3 give 150 without int overflow.
        // The gift request runs only after the balance check emits. If the check errors, the
        // request is never sent.
        addSubscrebe(handleIntegrationBlance((long) amount * count)
                .flatMap(o -> rewardRequest)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setRewardData(effectIcon, amount, count, toWhoName);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // 积分不够时已提示过
                        if (!isIntegrationBalanceCheck(throwable)) {
                            showErrorTip(throwable);
                        }
                    }
                }));
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicDetailBean) {
        // After the base class deletes the dynamic, an empty list closes the host activity.
        super.deleteDynamic(dynamicDetailBean);
        if (mRootView.getListDatas().isEmpty()) {
            if (mRootView != null && ((BaseFragment) mRootView).getActivity() != null) {
                ((BaseFragment) mRootView).getActivity().finish();
            }
        }
    }

    /**
     * Despite the parameter name, callers pass the exclusion key. The result is the stored
     * excluded ids followed by the ids currently shown, with duplicates kept.
     */
    private List<Long> getCurrentListIds(Long mHotId) {
        List<Long> contents = new ArrayList<>();
        List<Long> ids = mHotExcluedIdGreenDao.getExcludedIds(mHotId);
        contents.addAll(ids);
        for (DynamicDetailBean bean : mRootView.getListDatas()) {
            contents.add(bean.getId());
        }
        return contents;
    }
}
