/*
 * Defines the two halves of the tango screen's view–presenter contract. Presenter methods start
 * requests for tango lists, comments, gifts, reward orders, currency config, follows and payments.
 * Each result comes back through a matching View callback. View is tied to Presenter through
 * IBaseView's type parameter.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMineContract {

    /**
     * The presenter drives these callbacks, and several requests share one of them. In
     * TangoMinePresenter, zanTango and cancelZanTango both end in zanSuccess, and both
     * reward-order methods end in onSuccessCommit.
     */
    interface View extends IBaseView<Presenter> {
        void followSuccess();

        void onSuccess(List<TangoDetailBean> data);
        void onError(String e);

        void onSuccessCommentList(List<TangoDetailBean> data);

        void onSendCommentsSucess(Object data);

        void onSuccessGifts(List<RewardGiftsBean> data);
        void onSuccessGiftsDetail(RewardGiftsBean data);

        void onSuccessGiftsYuebi(List<RewardGiftsBean> data);
        void onSuccessCurrencyConfig(CurrencyConfigBean data);

        void zanSuccess();
        void onSuccessPayAliPay();
        void onErrorPayAliPay();

        void onSuccessPayWechat();
        void onErrorPayWechat();

        void onSuccessCommit(RewardGiftsBean data);

        void onDeleteSucess(Object data);

        void onDeleteTangoSucess(Object data);
    }

    /**
     * Implementations may rename parameters, as TangoMinePresenter does, and the values are
     * forwarded by position. Argument order, not the parameter names, decides what the repository
     * receives.
     */
    interface Presenter extends IBaseTouristPresenter {

        void handUserFollow(UserInfoBean userInfo);

        void newWork(String type, String page);

        void cancelZanTango(String user_id);

        void getTangoComment(String type, String user_id, String user_id1);

        void getRewardGiftsDetail(String user_id);

        void getRewardGiftsYuebi();

        void sendComment(String id, String reply_user, String content);

        void getRewardGifts();

        /**
         * Unlike the WeChat variant, this method takes an Activity, which the implementation hands
         * to the Alipay PayTask.
         */
        void goPayWithAlipay(float price, String gift_id, String msgInfo,   Activity userId);

        void goPayWithWechat(float price, String gift_id, String msgInfo);

        void deleteTango(String user_id);

        /**
         * Both reward-order methods take four strings and report through the same callback, so the
         * view cannot tell from the callback alone which one finished.
         */
        void rewardorders(String user_id, String user_id1, String user_id2, String user_id3);
        void mpRewardorders(String user_id, String user_id1, String user_id2, String user_id3);

        void mpCurrencyConfig();

        void zanTango(String s);
        void deleteTangoComments(String id, String user_id);
    }

}
