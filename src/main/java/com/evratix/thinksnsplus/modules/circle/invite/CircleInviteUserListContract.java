/*
 * Binds a list view and a list presenter over UserInfoBean rows; neither adds methods, so the
 * shared list interfaces define all behaviour.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 邀请好友加入圈子：从好友里选人
 */
public interface CircleInviteUserListContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
