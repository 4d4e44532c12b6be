/*
 * Defines the pair of interfaces that the detail screen and its presenter share. View lists the
 * callbacks a screen implements for loaded data, completed actions and errors. Presenter lists the
 * requests the screen can make: detail, comments and replies, gifts, likes, deletions, payments
 * and image upload. IBaseView<Presenter> ties the view type to this presenter type.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoDeatilContract {
    interface View extends IBaseView<Presenter> {
        void onSuccessCurrencyConfig(CurrencyConfigBean currencyConfigBean);

        /**
         * There are two error callbacks: onErrors and onOtherError each take a message string.
         */
        void onErrors(String msg);

        void onSucessTangoDetail(TangoDetailBean data);

        void onSuccessCommentList(List<TangoDetailBean> list);

        void onSuccessCommentDetailList(List<TangoDetailBean> list);

        void onOtherError(String string);

        void onSuccessGifts(List<RewardGiftsBean> rewardGiftsBeanList);

        void onSuccessGiftsYuebi(List<RewardGiftsBean> rewardGiftsBeanList);

        void onSuccessCommit(RewardGiftsBean rewardGiftsBean);

        /**
         * The result arrives together with an int index, so an implementer can tell which of
         * several uploads finished.
         */
        void ImageSuccess(UploadTaskResult data, int index);

        void onSendCommentsSucess(Object data);

        void onCommentsSuccess(Object data);

        void onSucess(List<AwardRecordBean> listBeans);

        void onSuccessPayAliPay();

        void onSuccessPayWechat();

        void onErrorPayAliPay();

        void onErrorPayWechat();

        void onSendCommentsSucessDetail(Object data);

        void onDeleteTangoSucess(Object data);

        void onOtherSUCESS(Object data);

        void onSucessGifit(List<TangoDetailBean> list);

        void zanSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        void getTangoDetail(String id);

        /**
         * size and page are passed as strings, not ints, so callers must format the numbers
         * themselves.
         */
        void getTangoComment(String id, String size, String page);

        void getTangoCommentDetail(String id, String pinglunId, String size);

        /**
         * mpRewardorders and rewardorders take the same four string parameters in the same order:
         * pay type, order id, money and payment way.
         */
        void mpRewardorders(String pay_type, String order_id, String money, String payment_way);

        void rewardorders(String pay_type, String order_id, String money, String payment_way);

        void mpCurrencyConfig();

        /**
         * Only the Alipay variant takes an Activity; the WeChat variant takes just the price,
         * order ids and product.
         */
        void goPayWithAlipay(float price, String orderIds, String product, Activity activity);

        void goPayWithWechat(float price, String orderIds, String product);

        void sendCommentDetail(String user_id, String comments, String comment_id);

        /**
         * sendComments carries an array of image strings, while sendComment and sendCommentDetail
         * take a single target id instead.
         */
        void sendComments(String user_id, String comments, String[] images);

        void sendComment(String user_id, String comments, String pinglunId);

        void getRewardGifts();

        void getRewardGiftsYuebi();

        void getGifit(String user_id, String aid, String audio_id);

        void zanTango(String enclosure_cid);

        void cancelZanTango(String enclosure_cid);

        void zanComments(String comment_id, String enclosure_cid);

        /**
         * Unlike zanComments, cancelZanComments names its first id reply_id rather than
         * comment_id.
         */
        void cancelZanComments(String reply_id, String enclosure_cid);

        void netWork(String enclosure_cid, String comment_id);

        void deleteComments(String comment_id, String enclosure_cid);

        /**
         * Deleting a reply needs both the parent comment_id and the comment_reply_id, plus
         * enclosure_cid.
         */
        void deleteCommentsHuiFu(String comment_id, String comment_reply_id, String enclosure_cid);

        void deleteTango(String id);

        /**
         * The image is given by path together with its width and height in int.
         */
        void uploadImage(String path, int width, int height);
    }
}
