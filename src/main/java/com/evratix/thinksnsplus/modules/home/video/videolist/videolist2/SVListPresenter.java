/*
 * Presenter for a short-video list screen. It sends follow, like, unlike, comment fetch, comment
 * send, comment delete and list-load requests to the repositories and reports each result back to
 * the view. It runs one RxDownload subscription at a time; each status from that subscription
 * feeds a download popup, and downloads on a non-Wi-Fi connection go through a warning popup whose
 * acceptance is saved in preferences. It also takes the share-sheet callbacks for the dynamic
 * passed to shareDynamic. shareDynamic sets activity, mShareDynamic and umengSharePolicy, and
 * later share callbacks and initDownloadPopwindow read them, so shareDynamic has to run first.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.PopupWindow;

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
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.DownloadPopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SVListPresenter extends AppBasePresenter<SVListContract.View>
        implements SVListContract.Presenter, OnShareCallbackListener {
    /**
     * Subscription of the current download. download replaces it, and cancelDownload and onDestroy
     * dispose it.
     */
    private Disposable disposable;
    /**
     * Link the download popup was built for.
     */
    private String mDownloadPopUrl;
    /**
     * 是否允许非 wifi 下下载
     */
    public String ALLOW_GPRS = "ALLOW_GPRS";
    /**
     * One popup is reused for every status update. updateDownloadStatus rebuilds it when the link
     * differs from mDownloadPopUrl.
     */
    public DownloadPopWindow mDownloadPopWindow;
    /**
     * 非WIFI下提醒
     */
    private ActionPopupWindow mWarnPopupWindow;
    /**
     * Null until shareDynamic runs. onStart returns early while it is null, and onSuccess skips
     * the share-count update.
     */
    private DynamicDetailBean mShareDynamic;
    /**
     * A new instance is created on each shareDynamic call. handleCustomeShare reads its share
     * content type to pick a branch.
     */
    private UmengSharePolicyImpl umengSharePolicy;
    /**
     * Taken from the last shareDynamic call and used as the host activity for the download popup.
     */
    private Activity activity;
    /**
     * Only the view comes through the constructor. Context and repositories are filled in
     * afterwards by the members injector.
     */
    @Inject
    public SVListPresenter(SVListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void videoFollow(UserInfoBean item) {
        // Only success is forwarded to the view; a failure gets only the default handling of
        // BaseSubscribeForV2.
        getUserInfoRepository().handleUserFollow(item).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mRootView.onSuccessFollow(data);
            }
        });
    }

    @Override
    public void zanVideo(String videoId) {
        // On failure the view gets both onErrors and an error snack with the same message.
        mSystemRepository.zanVideo(videoId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void cancelZanVideo(String videoId) {
        // Success goes to the same onSucess callback that zanVideo and netWork use.
        mSystemRepository.cancelZanVideo(videoId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void getVideoComments(String videoId, String max, String Limit) {
        // max and Limit are passed through unchanged as the paging values for the comment request.
        mSystemRepository.getVideoComments(videoId, max, Limit).subscribe(new BaseSubscribeForV2<ZenneLinBean>() {
            @Override
            public void onSuccess(ZenneLinBean data) {
                mRootView.onCommentsSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void sendComment(String videoId, String content, String cmid) {
        mSystemRepository.huifuCommentsVideo(videoId, content, cmid).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSendCommentsSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void deleteVideoComments(String id, String videoId) {
        // Only success reaches the view; failures keep the base subscriber's handling.
        mSystemRepository.deleteVideoComments(id, videoId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteSucess(data);
            }
        });

    }


    @Override
    public void netWork(String max, String type, String limit, String orderType, String time) {
        // Failures, exceptions and errors all end in onErrors with a message, and none of them
        // shows a snack here.
        mSystemRepository.getMontagesData(max, type, orderType, time).subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
            @Override
            public void onSuccess(List<DynamicDetailBean> data) {
                mRootView.onSucess(data);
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

    public void downloadFile(String fileurl) {
        // A null or empty link has nothing remote to fetch, so the view shows a warning and
        // nothing starts.
        if (TextUtils.isEmpty(fileurl)) {
            mRootView.showSnackWarningMessage("本地视频");
            return;
        }
        // The download starts on Wi-Fi, after consent was saved, or when no network is connected
        // at all. For example, on mobile data with ALLOW_GPRS unset the first two tests are false
        // and the third is false, so the warning is shown instead.
        if (NetUtils.isWifiConnected(mContext) || SharePreferenceUtils.getBoolean(mContext,ALLOW_GPRS)||!NetUtils.netIsConnected(mContext)) {
            download(fileurl);
        } else {
            initWarningDialog(fileurl);
        }
    }

    public void initWarningDialog(String fileUrl) {
        // The popup is hosted by mRootView's activity, so the view must be a TSFragment or the
        // cast throws. item2 continues the download and the bottom button gives up.
        mWarnPopupWindow = ActionPopupWindow.builder()
                .item1Str(mContext.getString(R.string.info_publish_hint))
                .desStr(mContext.getString(R.string.tips_not_wifi))
                .item2Str(mContext.getString(R.string.keepon))
                .bottomStr(mContext.getString(R.string.giveup))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(((TSFragment) mRootView).getActivity())
                .item2ClickListener(() -> onWarningConfirmed(fileUrl))
                .bottomClickListener(this::dismissWarningPopup)
                .build();
        mWarnPopupWindow.show();
    }

    private void dismissWarningPopup() {
        // Giving up stores no consent, so the next download on mobile data asks again.
        mWarnPopupWindow.dismiss();
    }

    private void onWarningConfirmed(String fileUrl) {
        mWarnPopupWindow.dismiss();
        // Consent is saved before the download starts, so later downloads skip the warning.
        SharePreferenceUtils.saveBoolean(mContext, ALLOW_GPRS, true);
        download(fileUrl);
    }

    public void download(String fileUrl) {
        // Only the latest subscription is kept. Starting another download disposes the earlier
        // one and replaces the reference that cancelDownload disposes.
        UtilsKt.dispose(disposable);
        // Results are observed on the main thread because every status and error goes into the
        // popup. Errors take the same route through onDownloadError.
        disposable = RxDownload.INSTANCE.create(fileUrl,true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> onDownloadStatus(fileUrl,status), error -> onDownloadError(fileUrl,error));
    }

    /**
     * The download keeps running when the screen goes; only the popup updates are stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilsKt.dispose(disposable);
    }

    /**
     * 取消某一任务的下载
     */
    public void cancelDownload(String fileUrl) {
        // The current subscription is disposed whichever link it belongs to. The stop request for
        // fileUrl is then subscribed without handlers.
        Disposable disposable=this.disposable;
        UtilsKt.dispose(disposable);
        RxDownload.INSTANCE.stop(fileUrl).subscribe();
    }

    /**
     * 更新下载状态
     */
    public void updateDownloadStatus(Status status, String fileUrl) {
        // The popup is created lazily on the first status for a link, and shown again if it was
        // hidden. Every status update, failures included, passes through here.
        if (mDownloadPopWindow == null || !fileUrl.equals(mDownloadPopUrl)) {
            initDownloadPopwindow(fileUrl);
        }
        if (mDownloadPopWindow != null && !mDownloadPopWindow.isShowing()) {
            mDownloadPopWindow.show();
        }
        // Every status, including a Failed status built from an error, is handed to the popup.
        mDownloadPopWindow.updateStatus(status);
    }

    private void onDownloadStatus(String fileUrl, Status status) throws Exception {
        updateDownloadStatus(status, fileUrl);
    }

    private void onDownloadError(String fileUrl, Throwable error) throws Exception {
        // A stream error is wrapped as Failed around a new Status, so the popup shows it like any
        // other status.
        updateDownloadStatus(new Failed(new Status(), error), fileUrl);
    }

    public void initDownloadPopwindow(final String fileUrl) {
        // The dismiss listener is cleared first so that closing the old popup does not run
        // onDownloadPopupDismissed and cancel a download.
        if (mDownloadPopWindow != null && mDownloadPopWindow.isShowing()) {
            mDownloadPopWindow.setOnDismissListener(null);
            mDownloadPopWindow.dismiss();
        }
        mDownloadPopUrl = fileUrl;
        // The popup is built on the activity from the last shareDynamic call, and it is neither
        // focusable nor closed by an outside touch.
        mDownloadPopWindow = (DownloadPopWindow.builder()
                .with(activity)
                .isFocus(false)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .buildOnclickListener(new DownloadPopWindow.OnclickListener() {

                    @Override
                    public void onCacnleClick() {
                        // The download is stopped first, then the popup is hidden.
                        cancelDownload(fileUrl);
                        mDownloadPopWindow.hide();
                    }

                    @Override
                    public void onReDownloadClick() {
                        // A re-download goes back through the view's download entry point rather
                        // than calling download here.
                        mRootView.download(fileUrl);
                    }
                })
                .build());
        mDownloadPopWindow.show();
        // The listener is set after show, so any later dismiss of this popup cancels the download
        // for fileUrl.
        mDownloadPopWindow.setOnDismissListener(() -> onDownloadPopupDismissed(fileUrl));
    }
    private void onDownloadPopupDismissed(String fileUrl) {
        cancelDownload(fileUrl);
    }

    @Override
    public void shareDynamic(DynamicDetailBean detailBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> mBlackData, Activity activity) {
        // These three fields are the shared state that the share callbacks read later, and this
        // presenter is set as the policy's callback listener.
        this.activity=activity;
        mShareDynamic = detailBean;
        umengSharePolicy = new UmengSharePolicyImpl(activity);
        umengSharePolicy.setOnShareCallbackListener(this);
        ShareContent shareContent = new TSShareContent();
        // Type 3 is the value handleCustomeShare checks to pick the mini-program share for WEIXIN.
        shareContent.setType(3);
        shareContent.setTitle(mContext.getString(R.string.share));
        // When the feed content is null or empty, a generic share string is used instead.
        shareContent.setContent(TextUtils.isEmpty(detailBean.getFeed_content())
                ? mContext.getString(R.string.share_dynamic) : detailBean.getFeed_content());
        shareContent.setBitmap(bitmap);
        // The H5 link and the mini-program path are both built from the dynamic's id.
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/imgText?", detailBean.getId()));
        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_FEED, detailBean.getId()));
        shareContent.setResourceId(detailBean.getId());
        umengSharePolicy.setShareContent(shareContent);
        umengSharePolicy.showShare(activity, mBlackData);
    }

    @Override
    public void onCustomCallBack(Share platform) {
        handleCustomeShare(platform, mShareDynamic, this);
    }

    @Override
    public void onSuccess(Share platform, Long platformId) {
        // No success snack is shown for WEIXIN or WEIXIN_CIRCLE; every other platform shows one.
        if (!platform.equals(Share.WEIXIN) && !platform.equals(Share.WEIXIN_CIRCLE)) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
        }
        // A PUT background task is queued only for a non-tourist user with a positive platformId.
        // For example, platformId 42 gives the path "api/v2/feeds/42/tasks/share".
        if (!isTourist() && platformId != null && platformId > 0) {
            BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT);
            // 分享任务
            String.format("api/v2/user-tasks/%s", "share");
            backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), "api/v2/feeds/%d/tasks/share", platformId));
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
        }

        // The local share count goes up by one whenever platformId is positive, whether or not the
        // user is a tourist.
        if (platformId != null && platformId > 0) {
            // 更新显示
            if (mShareDynamic != null) {
                mShareDynamic.setFeed_share_count(mShareDynamic.getFeed_share_count() + 1);
            }
        }
    }

    @Override
    public void onError(Share platform, Throwable error) {
       mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share platform) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
    /**
     * WEIXIN_CIRCLE needs a non-null dynamic. WEIXIN branches on the share content type: 3 starts
     * the mini share, 4 does nothing, and any other type logs and warns. Other platforms fall
     * through unhandled. Share subscriptions are registered with addSubscrebe.
     */
    private void handleCustomeShare(Share platform, DynamicDetailBean dynamicDetailBean, OnShareCallbackListener listener) {
        switch (platform) {
            case WEIXIN_CIRCLE:
                if (dynamicDetailBean == null) {
                    Log.e("share","dynamicbean not be null！！！");
                    return;
                }
                addSubscrebe(BaseDynamicPresenter.shareFeedToWeixinCicle(dynamicDetailBean, umengSharePolicy, (TSFragment) mRootView, listener));
                break;
            case WEIXIN:
                switch (umengSharePolicy.getShareContent().getType()) {
                    case 3:
                        addSubscrebe(BaseDynamicPresenter.shareFeedToWinxinMini(dynamicDetailBean, umengSharePolicy, (TSFragment) mRootView, listener));
                        break;
                    case 4:
                        break;
                    default:
                        Log.e("share","share type not supported！！！");
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_fail));
                        break;
                }
                break;
        }
    }

    @Override
    public void onStart(Share platform) {
        if (mShareDynamic == null){
            return;
        }
        // This is only true when the dynamic has a video object; the DOWNLOAD case uses it to
        // decide.
        boolean hasVideo = mShareDynamic.getVideo()!=null;
        switch (platform) {
            case REPORT:
                // A report opens only when handleTouristControl returns false.
                if (!handleTouristControl()) {
                    if (mShareDynamic == null) {
                        return;
                    }
                    // The image sent with the report is the video cover if there is a video, else
                    // the first image, else an empty string.
                    String modelFirstImageString = "";
                    if (mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty()) {
                        modelFirstImageString = mShareDynamic.getImages().get(0).getUrl();
                    }
                    if (mShareDynamic.getVideo() != null){
                        modelFirstImageString = mShareDynamic.getVideo().getCover().getUrl();
                    }
                    ReportResourceBean reportResourceBean = new ReportResourceBean(
                            mShareDynamic.getUserInfoBean(),
                            String.valueOf(mShareDynamic.getId()),
                            "",
                            modelFirstImageString,
                            mShareDynamic.getFeed_content(),
                            ReportType.DYNAMIC);
                    // The description counts as visible when there is no paid node or the node is
                    // paid.
                    reportResourceBean.setDesCanlook(mShareDynamic.getPaid_node() == null || mShareDynamic.getPaid_node().isPaid());
                    ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), reportResourceBean);
                }
                break;
            case COLLECT:
                //收藏
                if (handleTouristControl()) {
                    return;
                }
                break;
            case STICKTOP:
                // Opens stick-top with the resource kind "dynamic" and the dynamic's id.
                StickTopFragment.startSticTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic", mShareDynamic.getId()
                );
                break;
            case BLACKLIST:
                mShareDynamic.getUserInfoBean().getBlacked();
                break;
            case DOWNLOAD:
                //下载
                if (hasVideo){
                    String resourceUrl = mShareDynamic.getVideo().getResource().getUrl();
                    mRootView.download(resourceUrl);
                }

                break;
            case DISABLEUSER:
                // The ban is sent for the dynamic's author id, and the result is shown as a
                // success or error snack.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mShareDynamic.getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext
                                .getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                });
                break;
            default:
        }
    }
}
