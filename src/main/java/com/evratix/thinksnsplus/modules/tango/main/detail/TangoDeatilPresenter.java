/*
 * Presenter for a tango detail screen: most public methods start one repository request and pass
 * the reply to a matching view callback, with failures mostly sent to an error callback plus a
 * snackbar. Paying for a reward is the only path with several steps. goPayWithAlipay or
 * goPayWithWechat sets payType, stores the server's order id in orderId and hands the order to the
 * payment SDK. The result comes back through mHandler (Alipay) or wxPayResult (WeChat), and on
 * success checkPay asks the server for the order status, using payType to choose which view
 * callback fires. uploadImage opens the file first and uploads only when that works.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.PayBean;
import com.evratix.thinksnsplus.data.beans.tango.PayWechatBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class TangoDeatilPresenter extends AppBasePresenter<TangoDeatilContract.View>
        implements TangoDeatilContract.Presenter {

    /**
     * Put in msg.what for Alipay results; handleMessage does not read it, because the Alipay
     * worker in goPayWithAlipay is the only sender to this private handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Order id of the latest payment request from either pay method, kept as a string; a later pay
     * call replaces it, and checkPay reads it once an SDK reports success.
     */
    private String orderId;


    @Inject
    public UpLoadRepository mIUploadRepository; // 上传

    /**
     * Stays 0 until a pay method runs and is never reset; while it is 0, checkPay fires no view
     * callback at all.
     */
    private int payType = 0; // 1 支付宝 2 微信支付

    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the presenter, so
     * the result map posted by the Alipay worker thread is handled there, not on the worker.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2, the only object ever posted to this
            // handler.
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;
            /**
             对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultStatus = result.get("resultStatus");
            // Only the exact string "9000" leads to a server check of orderId; any other value, or
            // a missing key (null), reports an Alipay error at once.
            if (TextUtils.equals(resultStatus, "9000")) {
                checkPay(orderId);
            } else {
                mRootView.onErrorPayAliPay();
                // 判断resultStatus 为非"9000"则代表可能支付失败
            }
        }
    };

    /**
     * Only the view arrives here; the context and repositories are set afterwards by member
     * injection, so the constructor cannot use them.
     */
    @Inject
    public TangoDeatilPresenter(TangoDeatilContract.View rootView) {
        super(rootView);
    }

    @Override
    public void cancelZanComments(String id, String comments_id) {
        mSystemRepository.cancelZanTangoComments(id, comments_id).subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onFailure(String message, int code) {
                // super.onFailure runs first so that BaseSubscribeForV2's own failure handling
                // still happens before the view-specific callbacks.
                super.onFailure(message, code);
                mRootView.onOtherError(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onOtherSUCESS(data);
            }
        });
    }

    /**
     * Has no failure override, so a failed request gets only the base subscriber's default
     * handling and zanSuccess is not called.
     */
    @Override
    public void cancelZanTango(String id) {
        mSystemRepository.cancelZanTano(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.zanSuccess();
                    }
                });
    }

    /**
     * Shares onOtherSUCESS and onOtherError with cancelZanComments, zanComments and
     * deleteCommentsHuiFu, so these callbacks alone do not tell the view which of those actions
     * finished.
     */
    @Override
    public void deleteComments(String id, String comments_id) {
        mSystemRepository.deleteTangoComments(id, comments_id).subscribe(new BaseSubscribeForV2<Object>() {

                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.onOtherError(message);
                    mRootView.showSnackErrorMessage(message);

                }

                @Override
                public void onSuccess(Object data) {
                    mRootView.onOtherSUCESS(data);
                }
        });
    }

    @Override
    public void deleteCommentsHuiFu(String id, String comments_id,String reply_id) {
        mSystemRepository.deleteTangoCommentsHuiFu(id, comments_id,reply_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onOtherError(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onOtherSUCESS(data);
            }
        });
    }

    /**
     * Failures go to onErrors, the same callback used by the getTangoDetail and getGifit failures.
     */
    @Override
    public void deleteTango(String id) {
        mSystemRepository.deleteTango(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteTangoSucess(data);
            }
        });
    }

    /**
     * maxId, id and type are passed through unchanged; the returned page goes to onSucessGifit,
     * and a failure only calls onErrors, with no snackbar.
     */
    @Override
    public void getGifit(String maxId, String id, String type) {
        mSystemRepository.getTangoGifitList(maxId, id, type)
                .subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(List<TangoDetailBean> data) {
                        mRootView.onSucessGifit(data);
                    }
                });
    }

    /**
     * Success only; a failed request fires no view callback.
     */
    @Override
    public void getRewardGifts() {
        mSystemRepository.getRewardGifts().subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
            @Override
            public void onSuccess(List<RewardGiftsBean> data) {
                mRootView.onSuccessGifts(data);
            }
        });
    }

    /**
     * Same pattern as getRewardGifts, but it reads a different repository list and reports through
     * onSuccessGiftsYuebi.
     */
    @Override
    public void getRewardGiftsYuebi() {
        mSystemRepository.getRewardGiftsYuebi().subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
            @Override
            public void onSuccess(List<RewardGiftsBean> data) {
                mRootView.onSuccessGiftsYuebi(data);
            }
        });
    }

    /**
     * Makes the same repository call as getTangoCommentDetail; only the success callback differs,
     * which lets the view tell the list load from the detail load.
     */
    @Override
    public void getTangoComment(String maxId, String id, String type) {
        mSystemRepository.getTangoComments(maxId, id, type).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSuccessCommentList(data);
            }
        });
    }

    @Override
    public void getTangoCommentDetail(String maxId, String id, String type) {
        mSystemRepository.getTangoComments(maxId, id, type).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSuccessCommentDetailList(data);
            }
        });
    }

    /**
     * Overrides onException and onError as well as onFailure, so thrown errors reach onErrors as
     * well as server failures; throwable.getMessage() may be null.
     */
    @Override
    public void getTangoDetail(String id) {
        mSystemRepository.getTangoDetail(id)
                .subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
                    @Override
                    public void onSuccess(TangoDetailBean data) {
                        mRootView.onSucessTangoDetail(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onErrors(e.getMessage());
                    }
                });
    }

    /**
     * price is sent as its float string, so 12.5f becomes "12.5" and 10f becomes "10.0".
     */
    @Override
    public void goPayWithAlipay(float price, String reward_id, String tango_id, Activity activity) {
        // Set before the request so that checkPay later fires the Alipay callbacks; it stays 1
        // even if the order request fails.
        payType = 1;
        mSystemRepository.goPayWithAlipay(

                price + "",
                reward_id,
                tango_id
        )
                .subscribe(new BaseSubscribeForV2<PayBean>() {
                    @Override
                    public void onSuccess(PayBean data) {
                        orderId = data.getOrder_id() + "";
                        final String orderInfo = data.getData();   // 订单信息
                        // payV2 is a blocking call, so it runs on a new thread and posts its
                        // result map to mHandler instead of touching the view from that thread.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });
    }

    /**
     * This method ends after sendReq; the payment outcome is handled in wxPayResult, which checks
     * the orderId stored here.
     */
    @Override
    public void goPayWithWechat(float price, String reward_id, String tango_id) {
        payType = 2;
        mSystemRepository.goPayWithWechat(
                price + ""
                , reward_id, tango_id)
                .subscribe(new BaseSubscribeForV2<PayWechatBean>() {
                    @Override
                    public void onSuccess(PayWechatBean data) {

                        orderId = data.getOrder_id() + "";
                        WXPayInfo payInfo = data.getData();


                        // The app is registered with the same WEIXIN_APPID that goes into
                        // request.appId; the other PayReq fields are copied one by one from the
                        // server's WXPayInfo.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        api.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;
                        request.partnerId = payInfo.getPartnerid();
                        request.prepayId = payInfo.getPrepayid();
                        request.packageValue = payInfo.getPackagestr();
                        request.nonceStr = payInfo.getNoncestr();
                        request.timeStamp = payInfo.getTimestamp();
                        request.sign = payInfo.getSign();
                        api.sendReq(request);
                    }
                });
    }

    @Override
    public void mpCurrencyConfig() {
        mSystemRepository.mpCurrencyConfig().subscribe(new BaseSubscribeForV2<CurrencyConfigBean>() {
            @Override
            public void onSuccess(CurrencyConfigBean data) {
                mRootView.onSuccessCurrencyConfig(data);
            }
        });
    }

    /**
     * Takes reward_id first, while rewardorders takes source first; both report through
     * onSuccessCommit, so callers must match the argument order of the method they call.
     */
    @Override
    public void mpRewardorders(String reward_id, String tango_id, String source, String remark) {
        mSystemRepository.mpRewardOrders(reward_id, tango_id, source, remark)
                .subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
                    @Override
                    public void onSuccess(RewardGiftsBean data) {
                        mRootView.onSuccessCommit(data);
                    }
                });
    }

    @Override
    public void rewardorders(String source, String reward_id, String tango_id, String remark) {
        mSystemRepository.rewardOrders(source, reward_id, tango_id, remark)
                .subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
                    @Override
                    public void onSuccess(RewardGiftsBean data) {
                        mRootView.onSuccessCommit(data);
                    }
                });
    }

    /**
     * Calls the same repository method as sendCommentDetail; only the success callback differs.
     */
    @Override
    public void sendComment(String id, String comments_id, String body) {
        mSystemRepository.huifuCommentsTango(
                id,
                comments_id,
                body
        ).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSendCommentsSucess(data);
            }
        });
    }

    @Override
    public void sendCommentDetail(String id, String comments_id, String body) {
        mSystemRepository.huifuCommentsTango(
                id,
                comments_id,
                body
        ).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSendCommentsSucessDetail(data);
            }
        });
    }

    /**
     * On success the snackbar is dismissed before onCommentsSuccess; on failure the snackbar
     * message is shown before onOtherError, the reverse of the order used by the other comment
     * actions.
     */
    @Override
    public void sendComments(String body, String id, String[] stringList) {
        mSystemRepository.sendComments(body, id, stringList)
                .subscribe(new BaseSubscribeForV2<Object>() {

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onOtherError(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mRootView.dismissSnackBar();
                        mRootView.onCommentsSuccess(data);
                    }
                });
    }

    @Override
    public void netWork(String id, String type) {

    }

    @Override
    public void uploadImage(String filePath, final int type, final int position) {

        // If opening throws, the trace is printed and fis stays null, so the else branch shows the
        // no_image_info warning and nothing is uploaded.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (null != fis) {
            // decodeStream returns null when the bytes are not an image; the ternaries avoid a
            // NullPointerException, and the upload still goes ahead with filePath.
            Bitmap image = BitmapFactory.decodeStream(fis);
            int width = image == null ? 0 : image.getWidth();
            int height = image == null ? 0 : image.getHeight();
            // doOnSubscribe shows the loading snackbar only for type 1 when the upload starts;
            // observeOn moves the results to the main thread so the view calls below run there.
            addSubscrebe(
                    mIUploadRepository.uploadFeedback(filePath)
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    if (type == 1) {
                                        mRootView.showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
                                    }
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                                // Both error paths dismiss the loading snackbar; onSuccess does
                                // not dismiss it here and passes type so the view knows which
                                // upload finished.
                                @Override
                                public void onException(Throwable throwable) {
                                    super.onException(throwable);
                                    mRootView.dismissSnackBar();
                                }

                                @Override
                                public void onFailure(String message, int code) {
                                    super.onFailure(message, code);
                                    mRootView.dismissSnackBar();
                                    mRootView.showSnackErrorMessage(message);
                                }

                                @Override
                                public void onSuccess(UploadTaskResult data) {
                                    mRootView.ImageSuccess(data, type);
                                }
                            })
            );
        } else {
            mRootView.showSnackWarningMessage(AppApplication.getContext().getResources().getString(R.string.no_image_info));

        }


    }

    /**
     * wxPayResult is an event subscriber, so event bus use is turned on for this presenter.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult result) {
        // ERR_OK goes on to the server check of orderId; a user cancel and every other code both
        // end in onErrorPayWechat.
        switch (result.getCode()) {
            case BaseResp.ErrCode.ERR_OK:
                checkPay(orderId);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.onErrorPayWechat();
                break;
            default:
                mRootView.onErrorPayWechat();
                break;
        }
    }

    /**
     * The server's order status decides the outcome, not the SDK result. For example, status true
     * with payType 2 fires onSuccessPayWechat, and with payType 0 neither branch fires. A failure
     * of this request fires no view callback.
     */
    private void checkPay(String order_id) {
        mSystemRepository.getOrderStatus(order_id).subscribe(new BaseSubscribeForV2<PayBean>() {
            @Override
            public void onSuccess(PayBean payBean) {
                if (payBean.isStatus()) {
                    if (payType == 2) {
                        mRootView.onSuccessPayWechat();
                    } else if (payType == 1) {
                        mRootView.onSuccessPayAliPay();
                    }
                } else {
                    if (payType == 2) {
                        mRootView.onErrorPayWechat();
                    } else if (payType == 1) {
                        mRootView.onErrorPayAliPay();
                    }
                }
            }
        });
    }

    @Override
    public void zanComments(String id, String comments_id) {
        mSystemRepository.zanTangoComments(id, comments_id).subscribe(new BaseSubscribeForV2<Object>() {


            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onOtherError(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onOtherSUCESS(data);
            }
        });
    }

    /**
     * Has no failure override and shares zanSuccess with cancelZanTango, so the view gets the same
     * callback for both like and unlike.
     */
    @Override
    public void zanTango(String id) {
        mSystemRepository.zanTango(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.zanSuccess();
                    }
                });
    }
}
