/*
 * Presenter for the invited-users sheet. Every request, whether from the sheet or from the list's
 * refresh and load-more paths, fetches the same first slice of SHOW_USERS_COUNT invitees. Success,
 * failure and exception all end with showInvitedUsers, with null on the two error paths. Nothing
 * is cached or stored.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 我邀请的用户：弹窗里只展示前 {@link #SHOW_USERS_COUNT} 个，其余到列表页查看
 */
public class InvitedUsersPresenter extends AppBasePresenter<InvitedUsersContract.View>
        implements InvitedUsersContract.Presenter {

    /**
     * The sheet shows at most 15 users; this value is passed as the first request argument.
     */
    private static final int SHOW_USERS_COUNT = 15;

    @Inject
    public InvitedUsersPresenter(InvitedUsersContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getInvitedUsers() {
        // The second argument is fixed at 0 whatever maxId the list passes in.
        addSubscrebe(getUserInfoRepository().getInvitedUsers(SHOW_USERS_COUNT, 0)
                .subscribe(new BaseSubscribeForV2<InvitedBean>() {
                    @Override
                    public void onSuccess(InvitedBean data) {
                        mRootView.showInvitedUsers(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        // The null is sent after the message so the view still gets its callback
                        // and can leave its loading state.
                        mRootView.showInvitedUsers(null);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Exceptions use the base presenter's showErrorTip instead of the raw
                        // message.
                        showErrorTip(throwable);
                        mRootView.showInvitedUsers(null);
                    }
                }));
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId and isLoadMore are ignored, so a load-more repeats the same first request.
        getInvitedUsers();
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache exists; it always reports null.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Stores nothing and reports success.
        return true;
    }
}
