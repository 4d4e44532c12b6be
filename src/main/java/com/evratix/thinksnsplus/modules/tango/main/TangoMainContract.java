/*
 * Pairs the screen's view callbacks with the presenter's requests. The fragment calls Presenter
 * methods, and each network result comes back through a matching View method; for example, newWork
 * leads to onSuccess or onError. Payment requests report through the pay success and error
 * callbacks once the order status has been checked.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMainContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Delivers one page of Tango items fetched by newWork.
         */
        void onSuccess(List<TangoDetailBean> list);

        /**
         * Called with the failure message from newWork, deleteTango or sendComment.
         */
        void onError(String message);

        void onDeleteTangoSucess(Object body);

        /**
         * Raised only after the server's order check confirms a WeChat payment. A cancel or any
         * other result code leads to onErrorPayWechat instead.
         */
        void onSuccessPayWechat();

        void onErrorPayWechat();

        void onSuccessPayAliPay();

        void onErrorPayAliPay();

        void onSendCommentsSucess(Object body);

        void onDeleteSucess(Object body);

        /**
         * Shared by zanTango and cancelZanTango, so the view cannot tell which of the two
         * finished.
         */
        void zanSuccess();

        void onSuccessCurrencyConfig(CurrencyConfigBean bean);

        /**
         * Shared by both rewardorders and mpRewardorders.
         */
        void onSuccessCommit(RewardGiftsBean bean);

        void onSuccessGifts(List<RewardGiftsBean> list);

        void onSuccessGiftsYuebi(List<RewardGiftsBean> list);

        void onSuccessGiftsDetail(RewardGiftsBean item);

        void onSuccessCommentList(List<TangoDetailBean> list);

        void onSucessDetail(TangoDetailBean bean);

        /**
         * Carries the failure text from each error path of getTangoMusicDetail.
         */
        void onErrorDetail(String message);


        void followSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        void cancelZanTango(String id);

        void deleteTangoComments(String id, String id1);

        void sendComment(String id, String commitStr, String commentId);

        void deleteTango(String workId);

        /**
         * The amount is sent as a string made from the float, so 9.5f becomes "9.5". The activity
         * is needed to open the pay screen.
         */
        void goPayWithAlipay(float i, String orderId, String name, Activity activity);

        void goPayWithWechat(float i, String orderId, String name);

        void zanTango(String id);

        void mpCurrencyConfig();

        void mpRewardorders(String id, String tangoId, String substring, String s);

        /**
         * Page and limit are passed through as strings, unchanged.
         */
        void newWork(String page, String PAGE_LIMIT);

        void getRewardGifts();

        void rewardorders(String id, String tangoId, String substring, String s);

        void getRewardGiftsYuebi();

        void getRewardGiftsDetail(String item);

        void getTangoComment(String id, String maxId, String pageLimit);

        void getTangoMusicDetail(String id);
        void handUserFollow(UserInfoBean user);

    }
}
