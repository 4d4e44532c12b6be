/*
 * Drives a user's personal page: a first load requests two post lists and the user's info together
 * and merges them, and load-more requests one further page of posts. Every request is registered
 * through addSubscrebe, and its results go through an action object built with this presenter.
 * Only failures are handled in the subscribers: load-more failures keep the list and end the page,
 * and a failed first load reports a whole-page error. Following a user or a circle is handed to
 * the repositories, and only the user-follow result is passed back to the view.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.List;

import app.personalcenter.wiring.PersonalCenterLoadAction;
import app.personalcenter.wiring.PersonalCenterMergeAction;
import rx.Observable;

import javax.inject.Inject;

/**
 * Loads a user's page (user info, posts, circles) and hands the results to the view.
 */
public class PersonalCenterPresenter extends AppBasePresenter<PersonalCenterContract.View> implements PersonalCenterContract.Presenter {
    /**
     * Passed as the type argument to every post-list request in this presenter.
     */
    private static final String DYNAMIC_TYPE_USERS = "users";

    @Inject
    UpLoadRepository mIUploadRepository;
    @Inject
    BaseCircleRepository mBaseTopicRepository;
    @Inject
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    @Inject
    CommentRepository mCommentRepository;
    @Inject
    BaseCircleRepository mBaseCircleRepository;
    @Inject
    SharePolicy mSharePolicy;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.View rootView) {
        super(rootView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestNetData(Long userId, boolean isLoadMore, long maxId) {
        // Load-more passes maxId as the paging cursor, while the first load below passes null so
        // that paging starts over.
        if (isLoadMore) {
            // Each page goes through PersonalCenterLoadAction, which is built with this presenter,
            // a false flag and the user id.
            addSubscrebe(mBaseDynamicRepository.getDynamicListV2(DYNAMIC_TYPE_USERS, null, maxId, null, userId, true, null, null, null)
                    .map(new PersonalCenterLoadAction(this, false, userId))
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        // Nothing is done with the mapped value here.
                        @Override
                        public void onSuccess(Object data) {
                        }

                        // A failed page ends the load-more spinner and keeps the list; null marks it failed.
                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.updateDynamicList(null, false);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.updateDynamicList(null, false);
                        }
                    }));
            // Returning here keeps a load-more call from also starting the full first-page load
            // below.
            return;
        }
        // zip emits only after each of the three sources has emitted, so the view gets header,
        // posts and second list together. An error from any source ends the combined stream and
        // reaches one of the error callbacks below.
        addSubscrebe(Observable.zip(
                mBaseDynamicRepository.getDynamicListV2(DYNAMIC_TYPE_USERS, null, null, null, userId, false, null, null, null),
                mBaseDynamicRepository.getDynamicListV2(DYNAMIC_TYPE_USERS, 1, null, null, userId, false, null, null, null),
                getUserInfoRepository().getLocalUserInfoBeforeNet(userId),
                new PersonalCenterMergeAction(this))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Unlike load-more, a failed first load is reported as an error for the
                        // whole page.
                        mRootView.loadAllError();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.loadAllError();
                    }
                }));
    }

    @Override
    public void handleFollow(UserInfoBean targetUser) {
        // The follow change goes to the repository with the target user. On success the returned
        // user is handed to the view, and errors are left to the base subscriber.
        addSubscrebe(getUserInfoRepository().handleUserFollow(targetUser)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.setFollowState(data);
                    }
                }));
    }

    @Override
    public void handleCircleFollowState(CircleListBean circleListBean) {
        // The circle's id and its current followed flag go to the repository as they are, so
        // circleListBean must not be null.
        mBaseCircleRepository.handleCircleFollowState(circleListBean.getId(), circleListBean.isHas_followed());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void processLoadedList(boolean refresh, long userId, List list) {
        // The raw list is cast without checking its elements, so callers must pass
        // DynamicDetailBean items or reading them fails later.
        mRootView.updateDynamicList((List<DynamicDetailBean>) list, refresh);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void combineResults(List dynamics, List videos, UserInfoBean userInfoBean) {
        // The header is set first, and the first list is passed with refresh true so it replaces
        // what the view shows.
        mRootView.setHeaderInfo(userInfoBean);
        mRootView.updateDynamicList((List<DynamicDetailBean>) dynamics, true);
        mRootView.updateVideoList((List<DynamicDetailBean>) videos);
    }
}
