/*
 * Declares the two sides of an MVP pair. View declares methods that receive data such as user
 * info, check-in beans, device lists and counts, while Presenter declares request methods, most of
 * them without parameters. View is typed against Presenter through IBaseView, and Presenter
 * extends IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface EvdeNexContract {

    /**
     * Parameterized with Presenter, which ties each View implementation to this contract's
     * presenter type.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * Takes a boxed Integer, as updateQAAdoptedState does, so an implementation must allow for
         * a null count.
         */
        void updateCircleNotificaitonState(Integer count);


        void updateQAAdoptedState(Integer count);
        /**
         * The list and the joiner tip bean arrive together in one call.
         */
        void updateUserCircles(List<CircleListBean> circleItemBeans, CircleNewJoinerTipBean newJoinerTipBean);

        /**
         * 上传头像更新状态
         *
         * @param state  状态
         * @param avatar 头像
         */
        void setUpLoadHeadIconState(int state, String avatar);

        void setNewFollowTip(int newFollowCount);

        void setNewFriendsTip(int count);
        void updataTip();

        void setServiceId(ManualServiceBean manualServiceBean);

        void setNewSystemInfo(boolean receive);

        void setUserInfo(UserInfoBean userInfoBean);
        void updateCheckInInfo(CheckInBean bean);

        void checkinSuccess(CheckInBean bean);

        void onSuccessUserToken(UserTokenBean bean);

        void onSuccess();
        void onError();

        void onSucessDevice(List<DeviceListBean> list);

        void onDeleteSuccess();


        void onSuccessCheckConversationUser( UserTokenBean bean);

        void onSuccessHotSingleStar(List<SheetMusicListBean> sheetMusicListBeans);

        void onActionSucess(ActionListBean actionListBeans);

        void onSucess(List<UserNoticeBean> beans);
    }

    /**
     * Extends IBaseTouristPresenter, so an implementation must also provide that base interface's
     * methods.
     */
    interface Presenter extends IBaseTouristPresenter {

        void getCircleNotification();
        void getUserToken();

        /**
         * 更新用户的圈子状态
         */
        void updateUserCircles();
        /**
         * The circle, a Bitmap and an int list position are passed together in a single call.
         */
        void shareCircle(CircleListBean circleListBean, Bitmap bitmap, int position);

        /**
         * 上传封面图片，修改个人信息
         *
         * @param photo    图片
         */
        void uploadUserCover( String photo, UserInfoBean userInfoBean);

        /**
         * 上传头像
         *
         * @param photo 上传的图片
         */
        void changeUserHeadIcon(String photo);


        /**
         * 获取 Service Id
         */
        void getServiceId();

        /**
         *  获取未读消息
         *
         */

        void updateUserNewMessage();
        /**
         * 消息刷新标记
         */
        void handleFlushMessage();

        void getUserInfoFromDB();
        void updateUserInfo();

        void checkin();


        void getCheckInInfo();
        void getSingStatus();

        void getUserCreation();
        /**
         * The device is identified by a name string, not by a bean.
         */
        void deletaDeview(String deviceName);

        void getCheckConversationUser(String id);

        void getDeviceList();
        /**
         * All six arguments are Strings, so a caller converts numeric values such as size or page
         * before the call and must keep the same argument order as the implementation.
         */
        void getHotStarMusic(String phone,String id,String size,String page,String lan,String dateforward);

        void getActionList();

    }
}
