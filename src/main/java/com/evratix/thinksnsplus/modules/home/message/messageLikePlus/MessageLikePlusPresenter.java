package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import android.text.TextUtils;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class MessageLikePlusPresenter extends AppBasePresenter<MessageLikePlusContract.View>
        implements MessageLikePlusContract.Presenter {

    private UserNoticeContainerBean mCurrentUserNoticeContainerBean;
    @Inject
    public CommentRepository mCommentRepository;

    @Inject
    public MessageLikePlusPresenter(MessageLikePlusContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Nothing is cached for this list. The view always gets an empty list with the flag set to
        // true.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), true);
    }

    @Override
    public UserNoticeContainerBean getCurrentUserNoticeContainerBean() {
        // Null until the first successful network page arrives. Load-more reads its next link from
        // here.
        return mCurrentUserNoticeContainerBean;
    }


    @Override
    public void payNote(int position, long amount, int isFree, int nodeId, boolean node) {
        // Tourists stop here before any balance check or request is made.
        if (handleTouristControl()) {
            return;
        }
        // Position must be a valid index: an out-of-range one throws before anything is
        // subscribed. The callbacks below update this same bean.
        DynamicDetailBean data = mRootView.getListDatas().get(position).getData().getFeed();
        // Steps run in order: balance check, pay request, then result mapping. If the balance step
        // errors, no pay request is sent.
        addSubscrebe(
                handleIntegrationBlance(amount)
                        .doOnSubscribe(() -> showPayCheckLoading())
                        .flatMap(payResutlt -> requestPayNote(nodeId, payResutlt))
                        .flatMap(baseJsonV2 -> {
                            // For an image node the server's response is passed on unchanged.
                            if (node) {
                                return Observable.just(baseJsonV2);
                            }
                            // 非图片节点：以付费后重新取回的动态内容作为结果
                            return mBaseDynamicRepository.getDynamicDetail(data.getId()).map(paid -> {
                                baseJsonV2.setData(paid.getFeed_content());
                                return baseJsonV2;
                            });
                        })
                        .subscribe(new BaseSubscribeForV2<BaseJsonV2<String>>() {

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                mRootView.hideCenterLoading();
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                super.onException(throwable);
                                // A throwable recognised as coming from the balance check skips
                                // the generic failure message.
                                if (isIntegrationBalanceCheck(throwable)) {
                                    return;
                                }
                                mRootView.showSnackErrorMessage(mContext.getString(R.string
                                        .transaction_fail));
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                super.onFailure(message, code);
                                mRootView.showSnackErrorMessage(message);
                            }

                            @Override
                            public void onSuccess(BaseJsonV2<String> result) {
                                mRootView.hideCenterLoading();
                                mRootView.paySuccess();
                                // Only non-image nodes update the local feed. It is marked paid
                                // and given the returned content, so the row shows it without
                                // reloading.
                                if (!node) {
                                    data.getPaid_node().setPaid(true);
                                    data.setFeed_content(result.getData());
                                    if (result.getData() != null) {
                                        // Links are swapped for a fixed text before trimming, so a
                                        // URL is never cut in half by the length limit.
                                        String content = result.getData()
                                                .replaceAll("<{0,1}((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\" +
                                                        ".[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\" +
                                                        ".[0-9]{1,3}))(:[0-9]{1,4})*(/[#a-zA-Z0-9\\&%_\\./-~-]*)?>{0,1}",
                                                        "\u7f51\u9875\u94fe\u63a5");
                                        // Caps the text at 140 characters plus "...". For example,
                                        // a 200-character text keeps its first 140 and ends up 143
                                        // long.
                                        content = content.length() > 140 ? content.substring(0, 140) + "..." : content;
                                        data.setFriendlyContent(content);
                                    }
                                }
                                // Only the paid row is redrawn.
                                mRootView.refreshData(position);
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string
                                        .transaction_success));
                            }
                        }));
    }

    /**
     * 请求付费节点
     *
     * @param dynamic_id 付费节点的 id
     * @param data       上一步的结果，未使用
     * @return 付费请求
     */
    private Observable<BaseJsonV2<String>> requestPayNote(int dynamic_id, Object data) {
        // The second argument is always null, and the previous step's result is ignored.
        return mCommentRepository.paykNote(dynamic_id, null);
    }

    /**
     * 显示加载圈
     */
    private void showPayCheckLoading() {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.ts_pay_check_handle_doing));
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A fresh load also clears the unread like count. Its result is ignored, and it is not
        // added to the tracked subscriptions.
        if (!isLoadMore) {
            getUserInfoRepository()
                    .clearUserMessageCount("like")
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                        }
                    });
        }

        String nextPageUrl;
        // Continues from the last page's next link only when loading more, the list is non-empty
        // and a page was stored. Otherwise it starts again at page 1.
        if (isLoadMore && !mRootView.getListDatas().isEmpty() && mCurrentUserNoticeContainerBean != null) {
            nextPageUrl = mCurrentUserNoticeContainerBean.getLinks().getNext();
        } else {
            nextPageUrl = "api/v2/user/notifications?page=1";
        }
        // A null or empty link is reported to the view as an error.
        if (TextUtils.isEmpty(nextPageUrl)) {
            mRootView.onResponseError(null, isLoadMore);
            return;
        }
        addSubscrebe(
                getUserInfoRepository().getUserNoticeList(nextPageUrl, "like")
                        .subscribe(new BaseSubscribeForV2<UserNoticeContainerBean>() {
                            @Override
                            public void onFailure(String message, int code) {
                                super.onFailure(message, code);
                                mRootView.onResponseError(null, isLoadMore);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                super.onException(throwable);
                                mRootView.onResponseError(null, isLoadMore);
                            }

                            @Override
                            public void onSuccess(UserNoticeContainerBean data) {
                                // The whole container is kept so that its next link drives the
                                // following load-more.
                                mCurrentUserNoticeContainerBean = data;
                                mRootView.onNetResponseSuccess(data.getData(), isLoadMore);
                            }
                        })
        );

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserNoticeBean> data, boolean isLoadMore) {
        // 暂时不做处理
        return true;
    }
}
