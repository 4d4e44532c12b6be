/*
 * Drives the video detail screen. It loads, posts and deletes video comments and deletes videos
 * through the system repository, passing results to the view. It also runs a share panel, handles
 * the panel's menu items and share callbacks, and downloads the video while showing progress in a
 * popup. shareDynamic must be called first: it stores the dynamic that onStart and the share
 * callbacks read, and the activity the download popup is built with. A download over a non-Wi-Fi
 * connection first asks for consent, which is remembered in shared preferences, and a single
 * Disposable tracks the current download across download, cancelDownload and onDestroy.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.cydatra.rxdownload3.RxDownload;
import com.cydatra.rxdownload3.core.Failed;
import com.cydatra.rxdownload3.core.Status;
import com.cydatra.rxdownload3.helper.UtilsKt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.utils.NetUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.DownloadPopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class VideoDetailPresenter extends AppBasePresenter<VideoDetailContract.View> implements VideoDetailContract.Presenter, OnShareCallbackListener {

    /**
     * Share panel built anew by each shareDynamic call; handleCustomeShare reads its content type
     * and passes it to the mini-program and moments share helpers.
     */
    private UmengSharePolicyImpl umengSharePolicy;
    /**
     * Dynamic from the last shareDynamic call; onStart does nothing while it is null, and
     * onSuccess adds to its share count.
     */
    private DynamicDetailBean mShareDynamic;
    /**
     * Progress popup, built on the first status update and reused for later ones.
     */
    public DownloadPopWindow mDownloadPopWindow;
    private ActionPopupWindow mWarnPopupWindow;
    /**
     * Shared-preference key that records the user's consent to download over a mobile connection.
     */
    public String ALLOW_GPRS = "ALLOW_GPRS";
    /**
     * Subscription of the most recent download; disposing it stops popup updates.
     */
    private Disposable disposable;

    /**
     * Activity from the last shareDynamic call; the download popup is built with it.
     */
    private Activity activity;

    @Inject
    public VideoDetailPresenter(VideoDetailContract.View mRootView) {
        super(mRootView);
    }

    /**
     * Loads one page of comments for video id. On failure the view gets both onErrors and a snack
     * message; on success it gets the bean through onSucess.
     */
    @Override
    public void netWork(String id, String page, String size) {
        mSystemRepository.getVideoComments(id, page, size)
                .subscribe(new BaseSubscribeForV2<ZenneLinBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(ZenneLinBean data) {
                        mRootView.onSucess(data);
                    }
                });
    }

    /**
     * Only success is forwarded; failures get whatever handling the base subscriber gives. Success
     * goes through the same onSucess callback that netWork uses, so the view receives both comment
     * pages and delete results there.
     */
    @Override
    public void deleteVideo(String id) {
        mSystemRepository.deleteVideo(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }
        });
    }

    /**
     * Posts content as a comment on video id, replying to pid; success goes to
     * onSendCommentsSucess.
     */
    @Override
    public void sendComment(String id, String pid, String content) {
        mSystemRepository.huifuCommentsVideo(id, pid, content)
                .subscribe(new BaseSubscribeForV2<Object>() {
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

    /**
     * Removes commentId from video id; as with deleteVideo, only success reaches the view.
     */
    @Override
    public void deleteVideoComments(String id, String commentId) {
        mSystemRepository.deleteVideoComments(id, commentId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onDeleteSucess(data);
                    }
                });
    }

    /**
     * Handles an item picked in the share panel for mShareDynamic; items not listed fall to
     * default and do nothing here.
     */
    @Override
    public void onStart(Share shareMedia) {
        if (mShareDynamic == null) {
            return;
        }
        DynamicDetailBean.Video video = mShareDynamic.getVideo();
        boolean hasVideo = video != null;
        switch (shareMedia) {
            case DELETE:
                mRootView.showDeleteTipPopupWindow(mShareDynamic);
                break;
            case COLLECT:
                // Returns at once when handleTouristControl reports the user as a tourist.
                if (handleTouristControl()) {
                    return;
                }
                break;
            case BLACKLIST:
                mShareDynamic.getUserInfoBean().getBlacked();
                break;
            case STICKTOP:
                StickTopFragment.startSticTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic", mShareDynamic.getId());
                break;
            case REPORT:
                if (handleTouristControl()) {
                    return;
                }
                if (mShareDynamic == null) {
                    return;
                }
                // The report image is the dynamic's first picture, replaced by the video cover
                // when a video exists, so a dynamic with both reports the cover.
                String imgUrl = "";
                if (mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty()) {
                    imgUrl = mShareDynamic.getImages().get(0).getUrl();
                }
                if (mShareDynamic.getVideo() != null) {
                    imgUrl = mShareDynamic.getVideo().getCover().getUrl();
                }

                ReportResourceBean reportResourceBean = new ReportResourceBean(mShareDynamic.getUserInfoBean(), String.valueOf(mShareDynamic.getId()), "", imgUrl, mShareDynamic.getFeed_content(), ReportType.DYNAMIC);
                // The description is hidden only for a paid node that is not yet paid; no paid
                // node, or one already paid, leaves it visible.
                boolean isPay = mShareDynamic.getPaid_node() != null && !mShareDynamic.getPaid_node().isPaid();
                reportResourceBean.setDesCanlook(!isPay);
                ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), reportResourceBean);

                break;
            case DISABLEUSER:
                // Sends the author's user id to the disable-user call and shows the outcome as a
                // snack.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mShareDynamic.getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        mRootView.showSnackErrorMessage(msg);
                    }
                });
                break;
            case DOWNLOAD:
                // Passes the video resource URL to the view, which decides how to start the
                // download; with no video nothing happens.
                if (hasVideo) {
                    String videoUrl = mShareDynamic.getVideo().getResource().getUrl();
                    mRootView.download(videoUrl);
                }
                break;
            default:
                break;
        }
    }

    /****
     * 自定以分享 实现WeixinMini 分享
     *
     * @param shareMedia
     * @param shareInfo
     * @param callbackListener
     */
    private void handleCustomeShare(Share shareMedia, DynamicDetailBean shareInfo, OnShareCallbackListener callbackListener) {
        switch (shareMedia) {
            case WEIXIN:
                // share content type: 3 is shared as mini program, 4 needs no custom handling
                switch (umengSharePolicy.getShareContent().getType()) {
                    case 3:
                        addSubscrebe(BaseDynamicPresenter.shareFeedToWinxinMini(shareInfo, umengSharePolicy, (TSFragment) mRootView, callbackListener));
                        break;
                    case 4:
                        break;
                    default:
                        Log.e("share", "share type not supported！！！");
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_fail));
                }
                break;
            case WEIXIN_CIRCLE:
                // Only the moments share checks for a missing dynamic; the WEIXIN branch passes
                // shareInfo on unchecked.
                if (shareInfo == null) {
                    Log.e("share", "dynamicbean not be null！！！");
                    return;
                }
                addSubscrebe(BaseDynamicPresenter.shareFeedToWeixinCicle(shareInfo, umengSharePolicy, (TSFragment) mRootView, callbackListener));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Called by the share panel for items it leaves to the app; routes them with the stored
        // dynamic and this presenter as listener.
        handleCustomeShare(share, mShareDynamic, this);
    }

    @Override
    public void onSuccess(Share shareMedia, Long code) {
        // WeChat and moments shares show no success snack here.
        if (!shareMedia.equals(Share.WEIXIN) && !shareMedia.equals(Share.WEIXIN_CIRCLE)) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
        }

        // code is used as the feed id. For a logged-in user and code 42, a PUT task with path
        // api/v2/feeds/42/tasks/share is queued in the background; a null or non-positive code
        // skips it.
        if (!isTourist() && code != null && code > 0) {
            BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT);
            String.format("api/v2/user-tasks/%s", "share");
            backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), "api/v2/feeds/%d/tasks/share", code));

            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
        }
        // Keeps the local share count in step with a successful share; with a count of 5 and a
        // positive code it becomes 6.
        if (code != null && code > 0 && mShareDynamic != null) {
            mShareDynamic.setFeed_share_count(mShareDynamic.getFeed_share_count() + 1);
        }
    }


    @Override
    public void shareDynamic(DynamicDetailBean dynamic, Bitmap imageBmp, List<UmengSharePolicyImpl.ShareBean> shareBeans
            , Activity activity) {
        // Stored for the download popup, which is built from this activity.
        this.activity = activity;
        ToastUtil.showToast("presenter");
        mShareDynamic = dynamic;
        umengSharePolicy = new UmengSharePolicyImpl(activity);
        umengSharePolicy.setOnShareCallbackListener(this);
        ShareContent shareContent = new TSShareContent();
        // Type 3 sends a WEIXIN share through the mini-program branch of handleCustomeShare.
        shareContent.setType(3);
        shareContent.setTitle(mContext.getString(R.string.share));
        // 分享的动态为空时，显示默认值
        shareContent.setContent(TextUtils.isEmpty(dynamic.getFeed_content()) ? mContext.getString(R.string
                .share_dynamic) : dynamic.getFeed_content());
        shareContent.setBitmap(imageBmp);
        // The H5 link and the mini-program page both carry the dynamic id.
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/imgText?", dynamic.getId()));
        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_FEED, dynamic.getId()));
        shareContent.setResourceId(dynamic.getId());
        umengSharePolicy.setShareContent(shareContent);
        umengSharePolicy.showShare(activity, shareBeans);
    }

    @Override
    public void onError(Share shareMedia, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share shareMedia) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }

    /**
     * An empty URL shows a warning and stops. Off Wi-Fi, with a live connection and no stored
     * consent, a warning dialog asks first; on Wi-Fi, with consent, or with no connection at all,
     * the download starts directly.
     */
    public void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            mRootView.showSnackWarningMessage("本地视频");
            return;
        }
        if (!NetUtils.isWifiConnected(mContext)) {
            if (!SharePreferenceUtils.getBoolean(mContext, ALLOW_GPRS) && NetUtils.netIsConnected
                    (mContext)) {
                initWarningDialog(url);
                return;
            }
        }
        download(url);
    }


    /**
     * Contract entry point; runs the same checks as downloadFile.
     */
    @Override
    public void downloadFiles(String url) {
        downloadFile(url);

    }

    public void download(String url) {
        // Only the latest subscription is kept: an earlier one is disposed, and cancelDownload
        // disposes the last started download. Statuses arrive on the main thread because they
        // update the popup.
        UtilsKt.dispose(disposable);
        disposable = RxDownload.INSTANCE.create(url, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> onDownloadStatus(url, status)
                        , throwable -> onDownloadError(url, throwable));
    }

    private void onDownloadStatus(String url, Status status) throws Exception {
        updateDownloadStatus(status, url);


    }

    private void onDownloadError(String url, Throwable error) throws Exception {
        // Wraps the error in a Failed status built on a fresh Status, so the popup shows the
        // failure through the same path as normal updates.
        Failed failed = new Failed(new Status(), error);
        updateDownloadStatus(failed, url);
    }

    /**
     * The download keeps running when the screen goes; only the popup updates are stopped.
     */
    @Override
    public void onDestroy() {
        // Only the subscription is disposed; the RxDownload task itself is not stopped here.
        super.onDestroy();
        UtilsKt.dispose(disposable);
    }

    /**
     * Drops the status subscription first, then asks RxDownload to stop the task for url; the stop
     * result is not observed.
     */
    public void cancelDownload(String url) {
        UtilsKt.dispose(disposable);
        RxDownload.INSTANCE.stop(url).subscribe();
    }


    /**
     * Builds the popup on first use, and initDownloadPopwindow already shows it. The isShowing
     * check re-shows a popup that cancel has hidden.
     */
    public void updateDownloadStatus(Status status, String url) {
        if (mDownloadPopWindow == null) {
            initDownloadPopwindow(url);
        }
        if (mDownloadPopWindow != null && !mDownloadPopWindow.isShowing()) {
            mDownloadPopWindow.show();
        }
        // Relies on the popup existing after the null branch above.
        mDownloadPopWindow.updateStatus(status);
    }

    public void initDownloadPopwindow(String url) {
        // A popup still showing is dismissed before it is replaced.
        if (mDownloadPopWindow != null && mDownloadPopWindow.isShowing()) {
            mDownloadPopWindow.dismiss();
        }

        mDownloadPopWindow = DownloadPopWindow.builder()
                .with(activity)
                .isFocus(false)
                .isOutsideTouch(false)
                .backgroundAlpha(1.0f)
                .buildOnclickListener(new DownloadPopWindow.OnclickListener() {
                    @Override
                    public void onReDownloadClick() {
                        // Retry goes back through the view's download, so the view's own handling
                        // runs again instead of calling download directly.
                        mRootView.download(url);
                    }

                    @Override
                    public void onCacnleClick() {
                        // Cancel stops the download and only hides the popup, so later status
                        // updates reuse the same instance.
                        cancelDownload(url);
                        mDownloadPopWindow.hide();
                    }
                })
                .build();
        mDownloadPopWindow.show();
        // Any dismissal of the popup also cancels the download for url.
        mDownloadPopWindow.setOnDismissListener(() -> onDownloadPopupDismissed(url));

    }

    private void onDownloadPopupDismissed(String url) {
        cancelDownload(url);
    }

    public void initWarningDialog(String url) {
        // Non-Wi-Fi warning: the continue item stores consent and downloads, and the bottom item
        // just closes the dialog.
        mWarnPopupWindow = ActionPopupWindow.builder()
                .item1Str(mContext.getString(R.string.info_publish_hint))
                .desStr(mContext.getString(R.string.tips_not_wifi))
                .item2Str(mContext.getString(R.string.keepon))
                .bottomStr(mContext.getString(R.string.giveup))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(((TSFragment) mRootView).getActivity())
                .item2ClickListener(() -> allowGprsAndDownload(url))
                .bottomClickListener(() -> dismissWarningPopup())
                .build();
        mWarnPopupWindow.show();
    }

    private void dismissWarningPopup() {
        mWarnPopupWindow.dismiss();
    }

    private void allowGprsAndDownload(String url) {
        mWarnPopupWindow.dismiss();
        // Stored as true, so later calls to downloadFile skip this dialog.
        SharePreferenceUtils.saveBoolean(mContext, ALLOW_GPRS, true);
        download(url);
    }

}
