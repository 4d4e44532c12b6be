/*
 * Loads a dynamic's detail and comments, and handles likes and comments on it. A refresh zips
 * getDynamicDetail with the first comment page through DynamicDetailResultFunc.
 * bindDetailAndComments takes both results, caches and shows the dynamic, and hands over the
 * comments. Load-more fetches comments alone. Likes update the bean, the cache and the view at
 * once and queue the server call. Comments are sent directly and prepended on success.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dynamic.detail.rx.DynamicDetailResultFunc;
import retrofit2.HttpException;
import rx.Observable;

/**
 * 动态详情：第一页同时取动态和评论，之后按评论 id 翻页；点赞交给后台任务，评论直接发
 */
@FragmentScoped
public class DynamicDetailPresenter extends AppBasePresenter<DynamicDetailContract.View>
        implements DynamicDetailContract.Presenter {

    BaseCircleRepository mBaseTopicRepository;
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;
    BaseRewardRepository mRewardRepository;
    SharePolicy mSharePolicy;
    CommentRepository mCommentRepository;

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    /**
     * Prefers the loaded dynamic's id. Otherwise it reads "source_id" from the arguments, falling
     * back to 0 when there are none. Bundle.getLong also gives 0 for a missing key.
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
        Long feedId = getDynamicId();
        // A refresh always starts from DEFAULT_PAGE_MAX_ID whatever maxId was passed, so only
        // load-more uses the cursor.
        Observable<List<DynamicCommentBean>> comments = mBaseDynamicRepository.getDynamicCommentList(feedId,
                isLoadMore ? maxId : TSListFragment.DEFAULT_PAGE_MAX_ID, TSListFragment.DEFAULT_PAGE_SIZE);
        // Load-more fetches only the next comment page and reports it with isLoadMore true.
        if (isLoadMore) {
            addSubscrebe(comments.subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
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
        // zip emits only after both the detail and the first comment page arrive. A failure of
        // either one fails the whole refresh. DynamicDetailResultFunc receives this presenter.
        addSubscrebe(Observable.zip(mBaseDynamicRepository.getDynamicDetail(feedId), comments, new DynamicDetailResultFunc(this))
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    public void onSuccess(DynamicDetailBean data) {
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A 404, whether it arrives as a failure code or as an HttpException,
                        // means the dynamic is gone. The view is told so and then gets the usual
                        // error callback.
                        if (code == 404) {
                            mRootView.dynamicHasBeDeleted();
                        }
                        mRootView.onResponseError(null, false);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                            mRootView.dynamicHasBeDeleted();
                        }
                        mRootView.onResponseError(throwable, false);
                    }
                }));
    }

    /**
     * 动态和第一页评论都到了：先显示动态，再给评论列表，并缓存动态
     */
    public void bindDetailAndComments(DynamicDetailBean dynamicDetailBean, List dynamicCommentBeen) {
        // handleData runs before the bean is stored or shown, so both see its result.
        dynamicDetailBean.handleData();
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicDetailBean);
        mRootView.initDynamicDetial(dynamicDetailBean);
        mRootView.onNetResponseSuccess(dynamicCommentBeen, false);
    }

    /**
     * 详情不读缓存，直接向服务器取
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * 界面已先改好状态，这里记下并交后台任务去请求
     */
    @Override
    public void handleLike(boolean isLike, Long dynamicId, DynamicDetailBean dynamicDetailBean) {
        // A missing or zero id, or handleTouristControl returning true, stops here before any
        // state changes.
        if (dynamicId == null || dynamicId == 0 || handleTouristControl()) {
            return;
        }
        dynamicDetailBean.setHas_digg(isLike);
        // The count is clamped at 0: unliking at 0 stays 0, and liking at 3 gives 4.
        dynamicDetailBean.setFeed_digg_count(Math.max(0, dynamicDetailBean.getFeed_digg_count() + (isLike ? 1 : -1)));
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicDetailBean);
        mRootView.setLike(isLike, dynamicDetailBean.getFeed_digg_count());
        // A like is a POST and an unlike a DELETE_V2. For id 42 the path is "api/v2/feeds/42/like"
        // or "api/v2/feeds/42/unlike". The task is queued, and nothing here waits for or reacts to
        // its result.
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(isLike
                ? BackgroundTaskRequestMethodConfig.POST : BackgroundTaskRequestMethodConfig.DELETE_V2);
        backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), isLike
                ? "api/v2/feeds/%d/like" : "api/v2/feeds/%d/unlike", dynamicId));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
    }

    @Override
    public void sendCommentV2(long toUserID, String content) {
        if (handleTouristControl()) {
            return;
        }
        // getDynamicId is read at send time, so the comment goes to whichever dynamic the view
        // currently holds, or else to the "source_id" argument.
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(getDynamicId(), content, toUserID)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    public void onSuccess(DynamicCommentBean data) {
                        // The new comment goes to index 0 of the view's list. The local comment
                        // count then rises by 1 before refreshData and updateCommentCountAndDig
                        // redraw the list and the header.
                        mRootView.getListDatas().add(0, data);
                        DynamicDetailBean current = mRootView.getCurrentDynamic();
                        if (current != null) {
                            current.setFeed_comment_count(current.getFeed_comment_count() + 1);
                        }
                        mRootView.refreshData();
                        mRootView.updateCommentCountAndDig();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
