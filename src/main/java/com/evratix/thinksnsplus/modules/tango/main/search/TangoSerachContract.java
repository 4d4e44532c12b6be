/*
 * Pairs the search screen's view callbacks with the presenter actions that trigger them. The
 * presenter calls the repository and reports back through View: lists, likes, follows, deletions,
 * comments, rewards, exchange rates and the Alipay and WeChat payment results.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoSerachContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Receives the failure message from the presenter's newWork, deleteTango and sendComment.
         */
        void onErrors(String error);

        void onSuccessCommentList(List<TangoDetailBean> data);

        void followSuccess();
        /**
         * Fired after both liking and unliking, so it does not say which one succeeded.
         */
        void zanSuccess();

        void onSuccessPayWechat();
        void onSuccessPayAliPay();

        void onErrorPayWechat();
        void onErrorPayAliPay();

        /**
         * 可以打赏的各种道具
         * @param data
         */
        void onSuccessGifts(List<RewardGiftsBean> data);

        /**
         * Shared result of both rewardorders and mpRewardorders.
         */
        void onSuccessCommit(RewardGiftsBean data);

        /**
         * Result list of newWork, distinct from onSuccessCommentList, which answers
         * getTangoComment.
         */
        void onSucess(List<TangoDetailBean> data);

        void onDeleteTangoSucess(Object data);

        void onSendCommentsSucess(Object data);

        void onSuccessCurrencyConfig(CurrencyConfigBean data);

        void onSuccessGiftsYuebi(List<RewardGiftsBean> list);

    }

    interface Presenter extends IBaseTouristPresenter {

        void zanTango(String id);
        void cancelZanTango(String id);
        void getTangoComment(String id,String p,String limit);
        void newWork(String c_uid, String p, String limit);
        void deleteTango(String id);
        void handUserFollow(UserInfoBean user);

        /**
         * 获取可以打赏的各种道具
         */
        void getRewardGifts();
        void rewardorders(String item_id, String item_type,String received_id, String reward_currency);
        void sendComment(String id, String comment_content, String reply_to_user_id);

        /**
         * The activity is handed to the Alipay pay task; the result later arrives as
         * onSuccessPayAliPay or onErrorPayAliPay.
         */
        void goPayWithAlipay(float amount, String subject, String body, Activity activity);

        void goPayWithWechat(float amount, String subject, String body);

        /**
         * 查询当前汇率
         */
        void mpCurrencyConfig();

        void mpRewardorders(String item_id, String type, String conversion_id, String total_fee);

        void getRewardGiftsYuebi();

    }


}
