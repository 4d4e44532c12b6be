/*
 * Shared presenter logic for feed lists: it picks a repository query from the view's filters,
 * caches results through local DAOs, merges locally cached comments and dynamics, and runs like,
 * collect, delete, follow, blacklist, share and download actions against the view's list. Every
 * query in requestNetData goes through handleNetDynamicList on an IO thread before the view gets
 * the result on the main thread, while requestCacheData serves only the current user's sending or
 * failed dynamics from the database. Sharing stores the chosen dynamic in mShareDynamic and
 * registers this presenter as share listener, so onCustomCallBack can route WEIXIN and
 * WEIXIN_CIRCLE shares through image-loading pipelines. Like and collect changes are queued as
 * background requests instead of being subscribed to here.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;

import com.cydatra.rxdownload3.RxDownload;
import com.cydatra.rxdownload3.core.Failed;
import com.cydatra.rxdownload3.core.Status;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * 动态列表的共用逻辑：缓存、分享、收藏、拉黑、删除、下载
 */
public abstract class BaseDynamicPresenter<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> extends AppBasePresenter<V>
        implements DynamicContract.Presenter, OnShareCallbackListener {

    protected SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    protected BaseCircleRepository mBaseTopicRepository;
    protected CommentRepository mCommentRepository;
    /**
     * Unlike the injected repositories above, these DAOs are built here from the application
     * context, one instance per presenter.
     */
    protected DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;
    protected DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    protected HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao;
    protected CircleListBeanGreenDaoImpl mTopicListBeanGreenDao;

    /**
     * 当前分享 / 操作的动态
     */
    protected DynamicDetailBean mShareDynamic;
    /**
     * Created on the first shareDynamic call and reused after that, so it keeps the activity
     * passed in on that first call.
     */
    protected SharePolicy mSharePolicy;
    /**
     * Subscription of the list request in progress; requestNetData checks it to reject a new call
     * while the old one is still subscribed.
     */
    protected Subscription dynamicLisSub;
    /**
     * Kept so onDestroy can dispose a download that is still running; each downloadFile call
     * overwrites it.
     */
    private Disposable mDownloadDisposable;

    public BaseDynamicPresenter(V rootView, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
                                BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
        super(rootView);
        mSendDynamicDataBeanV2GreenDao = sendDynamicDataBeanV2GreenDao;
        mBaseTopicRepository = baseCircleRepository;
        mCommentRepository = commentRepository;
        AppApplication application = AppApplication.getContext();
        mDynamicDetailBeanV2GreenDao = new DynamicDetailBeanGreenDaoImpl(application);
        mDynamicCommentBeanGreenDao = new DynamicCommentBeanGreenDaoImpl(application);
        mHotExcluedIdGreenDao = new HotExcluedIdGreenDaoImpl(application);
        mTopicListBeanGreenDao = new CircleListBeanGreenDaoImpl(application);
    }

    /**
     * 按列表类型请求动态
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A call made while a request is still subscribed is dropped, not queued, so a refresh and
        // a load-more cannot run side by side.
        if (dynamicLisSub != null && !dynamicLisSub.isUnsubscribed()) {
            return;
        }
        // A null or zero maxId falls back to the view's max id; for example requestNetData(0L,
        // false) pages after mRootView.getMaxId(), while 25L is used as given.
        Long after = maxId == null || maxId == 0 ? mRootView.getMaxId() : maxId;
        // Only records whether a video filter is set; the info and activity queries take this
        // flag, the others pass onlyVideo() itself.
        boolean onlyVideo = mRootView.onlyVideo() != null;
        // The recommendation cursor is sent only when loading more; a refresh passes null.
        String recommendedAt = isLoadMore ? mRootView.getRecommendedAt() : null;
        Observable<List<DynamicDetailBean>> observable;
        // Filters are checked in a fixed order: a nonzero QA topic id wins over info id, then
        // activity id, then source id, and with none set the plain typed list is requested.
        if (mRootView.getQATopicId() != 0) {
            observable = mBaseDynamicRepository.getDynamicListV2WithTopic(mRootView.getDynamicType(), mRootView.onlyVideo(), after,
                    mRootView.getKeyWord(), null, isLoadMore, null, recommendedAt, null, mRootView.getQATopicId());
        } else if (mRootView.getInfoId() != 0) {
            observable = mBaseDynamicRepository.getDynamicListByInfoId(mRootView.getInfoId(), mRootView.getDynamicType(), after, null,
                    TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, onlyVideo);
        } else if (mRootView.getActivityId() != 0) {
            observable = mBaseDynamicRepository.getDynamicListByActivityId(mRootView.getActivityId(), mRootView.getDynamicType(), after, null,
                    TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, onlyVideo);
        } else if (mRootView.getSourceId() != 0) {
            // 知识、商品的评论动态：按页请求，分页信息交给列表
            observable = mSystemRepository.getKownCommentListByGoodsId(String.valueOf(mRootView.getSourceId()), mRootView.getPageoffset(),
                    TSListFragment.DEFAULT_PAGE_SIZE).map(comments -> {
                // The meta reaches the view inside map, before the list is unwrapped, so it is
                // already set when onNetResponseSuccess runs.
                mRootView.setMate(comments.getMeta());
                return comments.getData();
            });
        } else {
            observable = mBaseDynamicRepository.getDynamicListV2(mRootView.getDynamicType(), mRootView.onlyVideo(), after,
                    mRootView.getKeyWord(), null, isLoadMore, null, recommendedAt, null);
        }
        // Assigning inside addSubscrebe both registers the subscription with the presenter and
        // arms the guard above; handleNetDynamicList is moved to an IO thread so its database
        // writes stay off the main thread, and results come back on the main thread.
        addSubscrebe(dynamicLisSub = observable.observeOn(Schedulers.io())
                .map(this::handleNetDynamicList)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    public void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Server failures show the message and then report an error with a null
                        // throwable; onException below passes the throwable and shows no message
                        // itself.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * 保存到本地，处理数据，并把本地未发送的评论放到前面
     */
    private List<DynamicDetailBean> handleNetDynamicList(List<DynamicDetailBean> data) {
        // The list is saved before handleData runs and before local comments are merged in, so the
        // rows written do not contain the prepended cached comments.
        insertOrUpdateDynamicDBV2(data);
        for (DynamicDetailBean bean : data) {
            bean.handleData();
            // Cached comments go in front of the server ones: with 2 cached and 3 server comments
            // the bean ends with 5, the cached ones at index 0 and 1.
            List<DynamicCommentBean> cacheComments = mDynamicCommentBeanGreenDao.getCommentsByFeedMark(bean.getFeed_mark());
            if (!cacheComments.isEmpty()) {
                cacheComments.addAll(bean.getComments());
                // The bean's own comment list is cleared and refilled in place rather than
                // replaced.
                bean.getComments().clear();
                bean.getComments().addAll(cacheComments);
            }
        }
        return data;
    }

    /**
     * 本地只有当前用户发送中 / 发送失败的动态
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Load-more has no cached page, so the view gets an empty list with isLoadMore true and
        // still receives its callback.
        if (isLoadMore) {
            mRootView.onCacheResponseSuccess(new ArrayList<>(), true);
            return;
        }
        // Only the first page reads the database, filtered by the current user id and the view's
        // QA topic id.
        mRootView.onCacheResponseSuccess(mDynamicDetailBeanV2GreenDao.getSendingOrFailedDynamics(AppApplication.getMyUserIdWithdefault(), mRootView.getQATopicId()), false);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Reports true regardless of isLoadMore; saving is the only work done.
        insertOrUpdateDynamicDBV2(data);
        return true;
    }

    /**
     * 保存动态到本地
     */
    protected void insertOrUpdateDynamicDBV2(List<DynamicDetailBean> data) {
        // A null list is ignored; an empty one is still passed to the DAO.
        if (data != null) {
            mDynamicDetailBeanV2GreenDao.saveMultiData(data);
        }
    }

    /**
     * 本地发送中 / 发送失败的圈子动态
     */
    protected List<DynamicDetailBean> getDynamicBeenFromDBWithTopic(Long circleId) {
        List<DynamicDetailBean> result = new ArrayList<>();
        Long userId = AppApplication.getMyUserIdWithdefault();
        // Sending or failed dynamics are fetched with a topic argument of 0 and filtered here: a
        // dynamic is kept if any of its topics has the requested circle id, and a null circleId
        // keeps none.
        for (DynamicDetailBean bean : mDynamicDetailBeanV2GreenDao.getSendingOrFailedDynamics(userId, 0)) {
            if (bean.getTopics() != null) {
                for (CircleListBean circle : bean.getTopics()) {
                    if (circleId != null && circleId.equals(circle.getId())) {
                        result.add(bean);
                        // Stopping at the first matching circle adds each dynamic at most once.
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 根据 feed_mark 查找当前列表中的位置，没有返回 -1
     */
    protected int getCurrenPosiotnInDataList(Long feedMark) {
        // Linear scan by feed_mark; a null feedMark never matches, so it yields -1.
        List<DynamicDetailBean> list = mRootView.getListDatas();
        for (int i = 0; i < list.size(); i++) {
            if (feedMark != null && feedMark.equals(list.get(i).getFeed_mark())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 当前列表中是否已有该动态
     *
     * @return [0] 新动态插入的位置（置顶动态之后），[1] 已有动态的位置，没有为 -1
     */
    protected int[] hasDynamicContanied(DynamicDetailBean dynamicBean) {
        // insertPosition ends one past the last pinned item anywhere in the list: with pinned
        // items at 0, 1 and 4 it is 5; null items are skipped and move neither index.
        List<DynamicDetailBean> list = mRootView.getListDatas();
        int insertPosition = 0;
        int dynamicPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            DynamicDetailBean item = list.get(i);
            if (item == null) {
                continue;
            }
            if (item.getTop() != 0) {
                insertPosition = i + 1;
            }
            // Only the first match is kept; a dynamic with a null feed_mark never matches, so the
            // caller treats it as new.
            if (dynamicPosition == -1 && dynamicBean.getFeed_mark() != null && dynamicBean.getFeed_mark().equals(item.getFeed_mark())) {
                dynamicPosition = i;
            }
        }
        return new int[]{insertPosition, dynamicPosition};
    }

    /**
     * 网络数据后接上本地数据中网络数据没有的动态
     */
    public static void mergeDynamicLists(List<DynamicDetailBean> requestData, List<DynamicDetailBean> cacheData) {
        if (cacheData == null) {
            return;
        }
        // Cache entries whose feed_mark is absent from requestData are appended in cache order; a
        // null feed_mark never counts as contained, so such entries are appended. Example: request
        // marks [1, 2] and cache [2, 3] give [1, 2, 3].
        for (DynamicDetailBean cache : cacheData) {
            boolean contained = false;
            for (DynamicDetailBean request : requestData) {
                if (cache.getFeed_mark() != null && cache.getFeed_mark().equals(request.getFeed_mark())) {
                    contained = true;
                    break;
                }
            }
            if (!contained) {
                requestData.add(cache);
            }
        }
    }

    /**
     * 分享动态，更多菜单项（举报、删除等）由 shareBeans 给出
     */
    @Override
    public void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBeans) {
        // Stored so onCustomCallBack can later share this same dynamic.
        mShareDynamic = dynamicBean;
        // Requires the view to be a TSFragment; any other view fails this cast.
        Activity activity = ((TSFragment) mRootView).getActivity();
        if (mSharePolicy == null) {
            mSharePolicy = new UmengSharePolicyImpl(activity);
        }
        ((UmengSharePolicyImpl) mSharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new TSShareContent();
        // Type 3 is the value handleCustomeShare checks to send a WEIXIN share through
        // shareFeedToWinxinMini.
        shareContent.setType(3);
        shareContent.setTitle(mContext.getString(R.string.share));
        // Empty feed content falls back to a generic share text.
        shareContent.setContent(TextUtils.isEmpty(dynamicBean.getFeed_content()) ? mContext.getString(R.string.share_dynamic) : dynamicBean.getFeed_content());
        shareContent.setBitmap(bitmap);
        // The web link, mini-program path and resource id are all built from the dynamic's server
        // id.
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/imgText?", dynamicBean.getId()));
        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_FEED, dynamicBean.getId()));
        shareContent.setResourceId(dynamicBean.getId());
        mSharePolicy.setShareContent(shareContent);
        mSharePolicy.showShare(activity, shareBeans);
    }

    /**
     * 点赞 / 取消点赞，界面已先改好数量
     */
    @Override
    public void handleLike(boolean isLiked, Long feedId, int position) {
        // Null or zero ids are ignored, leaving the counts the view already changed unsaved and
        // unsent.
        if (feedId == null || feedId == 0) {
            return;
        }
        // The view's item is saved only for a position inside the list; an out-of-range position
        // still queues the request but skips the local write.
        if (position >= 0 && position < mRootView.getListDatas().size()) {
            mDynamicDetailBeanV2GreenDao.insertOrReplace(mRootView.getListDatas().get(position));
        }
        // Liking queues a POST and unliking a DELETE_V2; for example feedId 42 liked gives
        // api/v2/feeds/42/like, and the method returns without waiting for any response.
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(isLiked
                ? BackgroundTaskRequestMethodConfig.POST : BackgroundTaskRequestMethodConfig.DELETE_V2);
        backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), isLiked
                ? "api/v2/feeds/%d/like" : "api/v2/feeds/%d/unlike", feedId));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
    }

    /**
     * 删除动态：先移除本地，有 id 的再删服务器上的
     */
    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean) {
        if (dynamicBean == null) {
            return;
        }
        // The item leaves the view list and the local cache before the server call, so the list
        // updates at once whatever the server answers.
        int position = getCurrenPosiotnInDataList(dynamicBean.getFeed_mark());
        if (position != -1) {
            mRootView.getListDatas().remove(position);
            mRootView.refreshData();
        }
        mDynamicDetailBeanV2GreenDao.deleteSingleCache(dynamicBean);
        // Null or zero ids skip the server call, so such a dynamic is only removed locally.
        if (dynamicBean.getId() != null && dynamicBean.getId() != 0) {
            addSubscrebe(mBaseDynamicRepository.deleteDynamic(dynamicBean.getId())
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            // A failure only shows the message; the removed item is not put back
                            // in the list or cache.
                            mRootView.showSnackErrorMessage(message);
                        }
                    }));
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 新发的动态：已在列表的刷新该条，否则插到置顶动态之后
     */
    @Subscriber(tag = "event_send_dynamic_to_List")
    @Override
    public void handleSendDynamic(DynamicDetailBean dynamicBean) {
        // index[0] is the slot after pinned items and index[1] the existing position; with one
        // pinned item and no match, the bean is inserted at position 1.
        int[] index = hasDynamicContanied(dynamicBean);
        // True when the bean has an mLetter value; passed to the view unchanged.
        boolean isLetter = dynamicBean.getMLetter() != null;
        if (index[1] != -1) {
            // A dynamic already in the list is replaced in place and shown as an update rather
            // than added twice.
            mRootView.getListDatas().set(index[1], dynamicBean);
            mRootView.showNewDynamic(index[1], isLetter, true);
        } else {
            mRootView.getListDatas().add(index[0], dynamicBean);
            mRootView.showNewDynamic(index[0], isLetter, false);
        }
    }

    /**
     * 关注 / 取消关注动态作者
     */
    @Override
    public void handleUserFollowState(UserInfoBean userInfoBean) {
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // On success the list is refreshed with the REFRESH_USERFOLLOW type rather
                        // than one item being updated.
                        mRootView.refreshDataWithType(IITSListView.REFRESH_USERFOLLOW);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * 收藏 / 取消收藏
     */
    protected void handleCollect(DynamicDetailBean dynamicBean) {
        // The flag is flipped and saved locally before the request is queued, and the success
        // snack shows at once; an uncollected dynamic becomes collected and queues POST
        // api/v2/feeds/<id>/collections.
        boolean collect = !dynamicBean.isHas_collect();
        dynamicBean.setHas_collect(collect);
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicBean);
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(collect
                ? BackgroundTaskRequestMethodConfig.POST : BackgroundTaskRequestMethodConfig.DELETE_V2);
        backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), collect
                ? "api/v2/feeds/%d/collections" : "api/v2/feeds/%d/uncollect", dynamicBean.getId()));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
        mRootView.showSnackSuccessMessage(mContext.getString(collect ? R.string.collect_success : R.string.un_collect_success));
    }

    protected void addToBlackList(UserInfoBean userInfoBean) {
        addSubscrebe(getUserInfoRepository().addUserToBlackList(userInfoBean.getUser_id())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Unlike collect, the blacklist flag is changed and saved locally only
                        // after the server call succeeds.
                        userInfoBean.setBlacked(true);
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Exceptions go to showErrorTip, while server failures show their message
                        // directly.
                        showErrorTip(throwable);
                    }
                }));
    }

    protected void removeBlackLIst(UserInfoBean userInfoBean) {
        addSubscrebe(getUserInfoRepository().removeUserFromBlackList(userInfoBean.getUser_id())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The flag is cleared and saved only after the server confirms the
                        // removal.
                        userInfoBean.setBlacked(false);
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.remove_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    /**
     * 下载文件（视频）
     */
    protected void downloadFile(String url) {
        // The status stream is observed on the main thread; a stream error is wrapped as a Failed
        // status with an empty Status, so onDownloadStatusChange handles both paths.
        mDownloadDisposable = RxDownload.INSTANCE.create(url, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadStatusChange,
                        throwable -> onDownloadStatusChange(new Failed(new Status(), throwable)));
    }

    /**
     * 下载状态变化，子类可接着处理
     */
    public void onDownloadStatusChange(Status status) {
        // Only Failed statuses are handled here; an override replaces this snack unless it calls
        // super.
        if (status instanceof Failed) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.download_fail));
        }
    }

    /**
     * 微信、朋友圈需要单独处理（小程序 / 图片）
     */
    protected void handleCustomeShare(Share share, DynamicDetailBean dynamicBean, CircleListBean circleListBean, OnShareCallbackListener listener) {
        // Only a UmengSharePolicyImpl supports these custom paths; any other policy, or none yet,
        // returns at once.
        if (!(mSharePolicy instanceof UmengSharePolicyImpl)) {
            return;
        }
        UmengSharePolicyImpl umengSharePolicy = (UmengSharePolicyImpl) mSharePolicy;
        switch (share) {
            // WEIXIN_CIRCLE needs a dynamic to pick its image; a null one is logged and nothing is
            // shared.
            case WEIXIN_CIRCLE:
                if (dynamicBean == null) {
                    Log.e("share", "dynamicbean not be null！！！");
                    return;
                }
                addSubscrebe(shareFeedToWeixinCicle(dynamicBean, umengSharePolicy, (TSFragment) mRootView, listener));
                break;
            case WEIXIN:
                // WEIXIN branches on the content type set when sharing: 3, as set by shareDynamic,
                // loads an image first; 4 shares directly only when a circle is given and does
                // nothing otherwise; any other type shows a failure warning.
                switch (umengSharePolicy.getShareContent().getType()) {
                    case 3:
                        addSubscrebe(shareFeedToWinxinMini(dynamicBean, umengSharePolicy, (TSFragment) mRootView, listener));
                        break;
                    case 4:
                        if (circleListBean != null) {
                            umengSharePolicy.shareWechat(((TSFragment) mRootView).getActivity(), listener);
                        }
                        break;
                    default:
                        Log.e("share", "share type not supported！！！");
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_fail));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享动态到朋友圈：带上动态的第一张图（视频取封面）
     */
    public static Subscription shareFeedToWeixinCicle(DynamicDetailBean dynamicBean, UmengSharePolicyImpl sharePolicy, TSFragment fragment, OnShareCallbackListener listener) {
        // The image URL is read on the calling thread when just() is built, the bitmap loads on IO
        // and the share runs on the main thread; with no URL the share goes ahead with a null
        // bitmap, and load errors reach listener.onError as WEIXIN_CIRCLE.
        return Observable.just(getShareImageUrl(dynamicBean))
                .subscribeOn(Schedulers.io())
                .map(url -> url == null ? null : loadBitmap(fragment, url))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    sharePolicy.getShareContent().setBitmap(bitmap);
                    sharePolicy.shareMoment(fragment.getActivity(), listener);
                }, throwable -> listener.onError(Share.WEIXIN_CIRCLE, throwable));
    }

    /**
     * 分享动态到微信小程序
     */
    public static Subscription shareFeedToWinxinMini(DynamicDetailBean dynamicBean, UmengSharePolicyImpl sharePolicy, TSFragment fragment, OnShareCallbackListener listener) {
        // Same pipeline as shareFeedToWeixinCicle, but it ends in shareWechat and reports errors
        // as WEIXIN.
        return Observable.just(getShareImageUrl(dynamicBean))
                .subscribeOn(Schedulers.io())
                .map(url -> url == null ? null : loadBitmap(fragment, url))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    sharePolicy.getShareContent().setBitmap(bitmap);
                    sharePolicy.shareWechat(fragment.getActivity(), listener);
                }, throwable -> listener.onError(Share.WEIXIN, throwable));
    }

    private static Bitmap loadBitmap(TSFragment fragment, String url) {
        try {
            // Blocks until Glide finishes, so it needs the IO scheduler its callers set; checked
            // exceptions are rethrown unchecked so they reach the Rx error handler.
            return Glide.with(fragment.getContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }

    private static String getShareImageUrl(DynamicDetailBean dynamicBean) {
        // A video takes priority, its cover used even when images exist; otherwise the first
        // image, and null when there is neither.
        if (dynamicBean.getVideo() != null) {
            return dynamicBean.getVideo().getCover().getUrl();
        }
        if (dynamicBean.getImages() != null && !dynamicBean.getImages().isEmpty()) {
            return dynamicBean.getImages().get(0).getUrl();
        }
        return null;
    }

    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Custom share buttons reuse the dynamic stored by shareDynamic, pass no circle and keep
        // this presenter as listener.
        handleCustomeShare(share, mShareDynamic, null, this);
    }

    @Override
    public void onSuccess(Share share, Long id) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        // Shows the throwable's own message as is.
        mRootView.showSnackErrorMessage(throwable.getMessage());
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_cancel));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first; only the download held in mDownloadDisposable is disposed
        // here.
        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
            mDownloadDisposable.dispose();
        }
    }
}
