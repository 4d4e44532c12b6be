/*
 * Loads, sends and deletes comments for the dynamic the view currently holds, always through
 * mBaseDynamicRepository. requestCacheData only forwards to the network call. Every call first
 * reads getCurrentDynamic from the view. If that dynamic or its id is null, listing reports an
 * empty page, and send and delete do nothing. Results go back to the view through
 * onNetResponseSuccess or onResponseError for pages, onCommentSent and onCommentDeleted for
 * changes, and snack messages for failures. Each subscription is handed to addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 动态评论：按评论 id 往后翻页，发送、删除评论
 */
public class DynamicCommentPresenter extends AppBasePresenter<DynamicCommentContract.View>
        implements DynamicCommentContract.Presenter {

    @Inject
    public DynamicCommentPresenter(DynamicCommentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // Without a loaded dynamic there is nothing to page, so the view still gets an answer: an
        // empty list carrying the caller's isLoadMore flag.
        if (dynamic == null || dynamic.getId() == null) {
            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        // maxId is passed on unchanged as the paging cursor, and each page asks for
        // TSListFragment.DEFAULT_PAGE_SIZE items.
        addSubscrebe(mBaseDynamicRepository.getDynamicCommentList(dynamic.getId(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                    @Override
                    public void onSuccess(List<DynamicCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-side failure shows its message first and then reports a null
                        // throwable, so the view's error path runs for both kinds of failure.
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
     * 评论不读缓存，直接向服务器取
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        // Returning false stores nothing, because fetched comments are not kept locally.
        return false;
    }

    @Override
    public void sendComment(String body, long replyUserId) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // handleTouristControl is checked last, so it runs only once a dynamic id is known; when
        // it returns true no request is made.
        if (dynamic == null || dynamic.getId() == null || handleTouristControl()) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(dynamic.getId(), body, replyUserId)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    public void onSuccess(DynamicCommentBean data) {
                        mRootView.onCommentSent(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void deleteComment(DynamicCommentBean comment) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // The comment argument itself must be non-null, since its id is read without a check.
        if (dynamic == null || dynamic.getId() == null || comment.getId() == null) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.deleteDynamicComment(dynamic.getId(), comment.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The view gets back the same comment object that was passed in, not
                        // anything from the server's response.
                        mRootView.onCommentDeleted(comment);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
