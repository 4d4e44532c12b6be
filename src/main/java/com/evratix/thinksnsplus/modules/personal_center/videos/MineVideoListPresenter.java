/*
 * Presents a user's video list, comments, shares and downloads. Each request method calls the
 * system repository and passes the result or error to the view through a BaseSubscribeForV2
 * subscriber. shareDynamic stores the activity and the dynamic and makes this presenter the share
 * listener, so onStart, onCustomCallBack and the share result callbacks all act on that stored
 * dynamic. A download starts in downloadFile, which either shows a non-WiFi warning or calls
 * download. Every download status then goes through updateDownloadStatus into one reused popup,
 * whose cancel, retry and dismiss actions read mDownloadUrl.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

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
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.DownloadPopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Also acts as the share callback listener; the share fields below are set only after shareDynamic
 * has run.
 */
public class MineVideoListPresenter extends AppBasePresenter<MineVideoListContract.View>
        implements MineVideoListContract.Presenter,
        OnShareCallbackListener {

    @Inject
    public MineVideoListPresenter(MineVideoListContract.View rootView) {
        super(rootView);
    }

    /**
     * Preference key for the user's consent to download over mobile data; allowGprsAndDownload
     * saves it as true and downloadFile reads it to skip the warning.
     */
    public String ALLOW_GPRS = "ALLOW_GPRS";
    /**
     * Created lazily by updateDownloadStatus on the first status and then reused; only
     * initDownloadPopwindow replaces it.
     */
    public DownloadPopWindow mDownloadPopWindow;
    /**
     * Subscription of the current download; cancelDownload disposes it and each new download
     * overwrites it.
     */
    private Disposable disposable;
    /**
     * Url of the most recent download; the popup's cancel, retry and dismiss act on it.
     */
    private String mDownloadUrl;

    /**
     * Dynamic from the latest shareDynamic call; onStart returns early when it is null, and
     * handleCustomeShare skips a Moments share without it.
     */
    private DynamicDetailBean mShareDynamic;
    /**
     * Rebuilt on each shareDynamic call; handleCustomeShare reads its share content type to choose
     * the WeChat path, so it is null until a share menu has been opened.
     */
    private UmengSharePolicyImpl umengSharePolicy;

    /**
     * Non-WiFi warning built by initWarningDialog; both of its buttons dismiss it.
     */
    private ActionPopupWindow mWarnPopupWindow;// 弹出框

    @Override
    public void netWork(String type, String user_id, String limit, String offset) {
        // The user, limit and offset go through as strings. Results and errors go straight to the
        // view, and server errors are also shown as a snack message.
        mSystemRepository.getMontagesData(type, user_id, limit, offset)
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    public void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                });
    }

    @Override
    public void zanVideo(String videoId) {
        // A like result goes to the same onSucess callback as the list load, so the view receives
        // both kinds of data through one method.
        mSystemRepository.zanVideo(videoId)
                .subscribe(new BaseSubscribeForV2<Object>() {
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
    public void deleteVideo(String videoId) {
        // Only success is forwarded; the view's onErrors and snack error callbacks are not called
        // on failure.
        mSystemRepository.deleteVideo(videoId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucess(data);
                    }
                });
    }

    @Override
    public void cancelZanVideo(String videoId) {
        mSystemRepository.cancelZanVideo(videoId)
                .subscribe(new BaseSubscribeForV2<Object>() {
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

    /**
     * Comments come back as a ZenneLinBean through their own view callback, separate from
     * onSucess.
     */
    @Override
    public void getVideoComments(String videoId, String page, String limit) {
        mSystemRepository.getVideoComments(videoId, page, limit)
                .subscribe(new BaseSubscribeForV2<ZenneLinBean>() {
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
    public void deleteVideoComments(String videoId, String CommentsId) {
        // As with deleteVideo, only success reaches the view, here through onDeleteSucess.
        mSystemRepository.deleteVideoComments(videoId,CommentsId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onDeleteSucess(data);
                    }

                });
    }

    @Override
    public void sendComment(String videoId, String CommentsId, String content) {
        // Posts the content as a reply to the given comment of the video.
        mSystemRepository.huifuCommentsVideo(videoId, CommentsId, content)
                .subscribe(new BaseSubscribeForV2<Object>() {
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

    /**
     * Activity stored by shareDynamic; the download popup is also built on it.
     */
    private Activity activity;

    /**
     * Builds the share from the dynamic's text, or a generic share text when the feed content is
     * empty. It adds an H5 link and a mini-program path, both keyed by the dynamic id, and then
     * opens the share menu with the given tags.
     */
    @Override
    public void shareDynamic(DynamicDetailBean dynamic, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> menuTags, Activity activity) {
        this.activity = activity;
        this.mShareDynamic = dynamic;

        umengSharePolicy = new UmengSharePolicyImpl(activity);
        umengSharePolicy.setOnShareCallbackListener(this);

        // Type 3 is one of the two types that handleCustomeShare sends as a WeChat mini-program
        // share.
        ShareContent shareContent = new TSShareContent();
        // 设置分享类型
        shareContent.setType(3);

        shareContent.setTitle(mContext.getString(R.string.share));

        // 分享内容
        shareContent.setContent(TextUtils.isEmpty(dynamic.getFeed_content()) ? mContext.getString(R.string.share_dynamic) : dynamic.getFeed_content());
        // 分享缩略图
        shareContent.setBitmap(bitmap);
        // 分享链接
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/imgText?", dynamic.getId()));
        // 分享项目内链接
        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_FEED, dynamic.getId()));
        shareContent.setResourceId(dynamic.getId());
        umengSharePolicy.setShareContent(shareContent);
        umengSharePolicy.showShare(activity, menuTags);
    }

    @Override
    public void shareDynamic(DynamicDetailBean mShareDynamic, Bitmap navigationIcon) {

    }

    /**
     * Handles the menu entries that are not share targets, all acting on the stored dynamic; the
     * tourist check gates collecting and reporting.
     */
    @Override
    public void onStart(Share share) {
        if (mShareDynamic == null) {
            return;
        }
        boolean hasVideo = mShareDynamic.getVideo() != null;
        switch (share) {
            case COLLECT: // 收藏
                // For collect, only the tourist check runs here; no other collect step follows in
                // this presenter.
                if (handleTouristControl()) {
                    return;
                }
                break;
            case REPORT: // 举报
                if (!handleTouristControl()) {
                    if (mShareDynamic == null) {
                        break;
                    }
                    String cover = "";
                    if (mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty()) {
                        cover = mShareDynamic.getImages().get(0).getUrl();
                    }
                    // A video cover overrides the first image, so a dynamic with both images and a
                    // video reports the video cover.
                    if (mShareDynamic.getVideo() != null) {
                        cover = mShareDynamic.getVideo().getCover().getUrl();
                    }
                    ReportResourceBean reportResourceBean = new ReportResourceBean(mShareDynamic.getUserInfoBean(),
                            String.valueOf(mShareDynamic.getId()),
                            "",
                            cover,
                            mShareDynamic.getFeed_content()
                            , ReportType.DYNAMIC);
                    // The description is viewable when the dynamic has no paid node, or when its
                    // node has been paid.
                    reportResourceBean.setDesCanlook(mShareDynamic.getPaid_node() == null || mShareDynamic.getPaid_node().isPaid());
                    // mRootView is cast to BaseFragment to reach its activity, so the view must be
                    // a fragment of that type.
                    ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), reportResourceBean);
                }

                break;
            case DELETE: // 删除
                mRootView.showDeleteTipPopupWindow(mShareDynamic);
                break;
            case STICKTOP://设置置顶
                StickTopFragment.startSticTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic", mShareDynamic.getId());
                break;
            case DOWNLOAD: // 下载
                // Only dynamics with a video offer a download; the video resource url is handed to
                // the view.
                if (hasVideo) {
                    String url = mShareDynamic.getVideo().getResource().getUrl();
                    mRootView.download(url);
                }
                break;
            case DISABLEUSER:
                // The result of disabling the user is reported only as a success or error snack
                // message.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mShareDynamic.getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                });
                break;
            case BLACKLIST:
                mShareDynamic.getUserInfoBean().getBlacked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Passes this presenter as the listener, so WeChat share results come back to onSuccess,
        // onError and onCancel below.
        handleCustomeShare(share, mShareDynamic, this);
    }

    /**
     * A Moments share needs a non-null dynamic. A plain WeChat share is sent only for share types
     * 3 and 4, as a mini-program share; other types show a failure warning. Each share
     * subscription is registered with addSubscrebe.
     */
    private void handleCustomeShare(Share share, DynamicDetailBean mShareDynamic, OnShareCallbackListener listener) {
        switch (share) {
            case WEIXIN_CIRCLE:
                if (mShareDynamic == null) {
                    Log.e("share", "dynamicbean not be null！！！");
                    return;
                }
                addSubscrebe(BaseDynamicPresenter.shareFeedToWeixinCicle(mShareDynamic, umengSharePolicy, (TSFragment) mRootView, listener));
                break;
            case WEIXIN:
                // Reads the type from the current policy, so shareDynamic must have run first.
                switch (umengSharePolicy.getShareContent().getType()) {
                    case 3:
                    case 4:
                        addSubscrebe(BaseDynamicPresenter.shareFeedToWinxinMini(mShareDynamic, umengSharePolicy, (TSFragment) mRootView, listener));
                        break;
                    default:
                        Log.e("share", "share type not supported！！！");
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_fail));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Share share, Long imId) {
        // WeChat and Moments successes show no success snack here.
        if (!share.equals(Share.WEIXIN) && !share.equals(Share.WEIXIN_CIRCLE)) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
        }
        // 分享任务
        if (!isTourist() && imId != null && imId > 0) {
            BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT);
            String.format("api/v2/user-tasks/%s", "share");
            // Example: imId 42 gives the path api/v2/feeds/42/tasks/share, which is queued as a
            // background PUT request only for users who are not tourists.
            backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), "api/v2/feeds/%d/tasks/share", imId));
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
        }
        // 更新动态数据
        if (imId != null && imId > 0 && mShareDynamic != null) {
            int shareCount = mShareDynamic.getFeed_share_count();
            shareCount += 1;
            mShareDynamic.setFeed_share_count(shareCount);
        }
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        // A cancelled share uses the success snack style, with the cancel text.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }

    /**
     * An empty url is treated as a local video and only produces a warning. The warning dialog
     * appears only when the device is connected, not on WiFi, and mobile data has not been
     * allowed. Otherwise, including when offline, the download starts directly.
     */
    public void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            mRootView.showSnackWarningMessage("本地视频");
            return;
        }
        if (!NetUtils.isWifiConnected(mContext) && !SharePreferenceUtils.getBoolean(mContext, ALLOW_GPRS) && NetUtils.netIsConnected(mContext)) {
            initWarningDialog(url);
        } else {
            download(url);
        }

    }

    public void download(String url) {
        mDownloadUrl = url;
        // Status events are observed on the main thread because updateDownloadStatus works with
        // the popup window. Errors become a Failed status shown in the same popup.
        disposable = RxDownload.INSTANCE.create(url, true)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                        status -> onDownloadStatus(url, status),

                        throwable -> onDownloadError(url, throwable)
                );

    }

    private void onDownloadStatus(String url, Status status) throws Exception {
        updateDownloadStatus(status, url);
    }

    private void onDownloadError(String url, Throwable throwable) throws Exception {
        // An error carries no status of its own, so it is wrapped in a Failed built over a fresh
        // Status for the popup to show.
        Failed failed = new Failed(new Status(), throwable);
        updateDownloadStatus(failed, url);
    }

    private void onDownloadPopupDismissed(String url) {
        cancelDownload(url);
    }

    /**
     * The continue button of the warning closes it and saves the mobile-data consent, so later
     * calls to downloadFile skip the warning, and then starts this download.
     */
    private void allowGprsAndDownload(String url) {
        mWarnPopupWindow.dismiss();
        SharePreferenceUtils.saveBoolean(mContext, ALLOW_GPRS, true);
        download(url);
    }

    private void dismissWarningPopup() {
        mWarnPopupWindow.dismiss();
    }

    /**
     * Disposes the current subscription and also asks RxDownload to stop the url's task; the stop
     * result is subscribed to but not used.
     */
    public void cancelDownload(String url) {
        UtilsKt.dispose(disposable);
        RxDownload.INSTANCE.stop(url).subscribe();

    }

    public void updateDownloadStatus(Status status, String url) {
        // The popup is built on the first status and reused afterwards. Its cancel and retry
        // actions use the url of the most recent download.
        if (mDownloadPopWindow == null) {
            initDownloadPopwindow(url);
        }

        if (mDownloadPopWindow != null && !mDownloadPopWindow.isShowing()) {
            mDownloadPopWindow.show();
        }
        mDownloadPopWindow.updateStatus(status);
    }

    public void initDownloadPopwindow(String url) {
        // Dismissing an old popup fires its dismiss listener, which cancels the latest download.
        if (mDownloadPopWindow != null && mDownloadPopWindow.isShowing()) {
            mDownloadPopWindow.dismiss();
        }
        // The popup is not focusable and ignores outside touches, so it stays up until it is
        // cancelled or dismissed.
        mDownloadPopWindow = DownloadPopWindow.builder()
                .with(activity)
                .isFocus(false)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .buildOnclickListener(new DownloadPopWindow.OnclickListener() {
                    @Override
                    public void onCacnleClick() {
                        // Cancel stops the latest download and then hides the popup.
                        cancelDownload(mDownloadUrl);
                        mDownloadPopWindow.hide();
                    }

                    @Override
                    public void onReDownloadClick() {
                        // Retry goes back through the view rather than calling download here,
                        // using the latest url.
                        mRootView.download(mDownloadUrl);
                    }
                })
                .build();

        // The popup is shown here and again in updateDownloadStatus; that second show is skipped
        // while this one is visible.
        mDownloadPopWindow.show();
        // From here on, any dismissal of this popup cancels the latest download.
        mDownloadPopWindow.setOnDismissListener(() -> onDownloadPopupDismissed(mDownloadUrl));

    }

    /**
     * Built on the fragment's activity. The continue button saves the consent and downloads this
     * url; the give-up button only closes the warning.
     */
    public void initWarningDialog(String url) {
        mWarnPopupWindow = ActionPopupWindow.builder()
                .item1Str(mContext.getString(R.string.info_publish_hint))
                .desStr(mContext.getString(R.string.tips_not_wifi))
                .item2Str(mContext.getString(R.string.keepon))
                .bottomStr(mContext.getString(R.string.giveup))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(.8f)
                .with(((TSFragment) mRootView).getActivity())
                .item2ClickListener(() -> allowGprsAndDownload(url))
                .bottomClickListener(() -> dismissWarningPopup())
                .build();
        mWarnPopupWindow.show();
    }


}
