/*
 * Defines the contract between a screen's view and its presenter. The View exposes setters and
 * success or error callbacks carrying user, circle, notice, device, product, check-in, Q&A, token,
 * setting-state and sheet-music data. The Presenter exposes requests that all return void, so
 * their results can reach the screen only through View callbacks. IBaseView is typed on this
 * Presenter, tying each pair together.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.BxStateBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface WindMineContract {
    /**
     * Every callback is void, so the view gives no feedback to the caller; the two error callbacks
     * differ only in whether a message string is passed.
     */
    interface View extends IBaseView<Presenter> {

        void setUserInfo(UserInfoBean userInfoBean);

        void updateUserCircles(List<CircleListBean> circleListBeans, CircleNewJoinerTipBean newJoinerTip);

        void setNewSystemInfo(boolean has);

        void setNewFollowTip(int count);

        void setNewFriendsTip(int count);

        void updateQAAdoptedState(Integer integer);

        void updateCircleNotificaitonState(Integer integer);

        void onActionSucess(ActionListBean actionListBean);

        void onErrors(String error);

        void onError();

        void onSucess(List<UserNoticeBean> noticeBeans);

        void onDeleteSuccess(String  deleteSuccess);

        void onSuccessProductList(ProcuctBean procuctList);

        void onSucessDevice(List<DeviceListBean> deviceList);

        void onSuccess();

        void checkinSuccess(CheckInBean checkInBean);

        void onSucessMineQA(List<MineQABean> mineQABeanList);

        void onSuccessUserToken(UserTokenBean userTokenBean);

        void onSuccessCheckConversationUser(UserTokenBean userTokenBean);

        void onSuccessState(BxStateBean bxStateBean);

        void onSuccessState2(BxStateBean bxStateBean);
        void onSuccessHotSingleStar(List<SheetMusicListBean> sheetMusicListBeans);

        void updateCheckInInfo(CheckInBean checkInBean);
    }

    /**
     * Some requests take arguments that narrow them, such as a device id to delete, a currency
     * name or the sheet-music filters.
     */
    interface Presenter extends IBaseTouristPresenter {

        void updateUserInfo();

        void updateUserCircles();

        void updateUserNewMessage();

        void getActionList();

        void shareCircle(CircleListBean circleBean, Bitmap wxCircle, int currentPosition);

        void deletaDeview(String id);

        void getDeviceList();

        void getProductList();

        void checkin();
        void getSettingState2();

        void getMineQA();

        void getCircleNotification();

        void getUserToken();

        void getSettingState();

        void getCheckInInfo();

        void getCheckConversationUser(String currencyName);

        void getSingStatus();

        void getUserCreation();

        /**
         * Takes six string filters in this order; because all of them share the String type,
         * swapping two arguments still compiles and goes unnoticed.
         */
        void getHotStarMusic(String sort, String type, String singerId, String languageId, String group, String collectId);
        /**
         * Takes a local file path and the user info it belongs to.
         */
        void uploadUserCover(String compressPath, UserInfoBean userInfoBean);
    }
}
