/*
 * Presenter for the video search list. It loads montage data and video comments, and sends likes,
 * unlikes, comments and deletions through mSystemRepository, reporting each result to the view.
 * shareDynamic stores the chosen dynamic and activity and opens the share panel; the share
 * callbacks (onStart, onCustomCallBack, onSuccess) then act on that stored dynamic, so
 * shareDynamic must run before them. A download starts at downloadFile, passes a mobile-data check
 * and reaches download, whose statuses feed updateDownloadStatus and a single progress popup tied
 * to one url at a time. Blacklist changes update both the view and the passed user bean.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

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

import org.simple.eventbus.EventBus;

public class SearchVideoListPresenter extends AppBasePresenter<SearchVideoListContract.View> implements
        SearchVideoListContract.Presenter, OnShareCallbackListener {

    /**
     * Dynamic from the latest shareDynamic call; the share callbacks read it, and onStart does
     * nothing while it is null.
     */
    private DynamicDetailBean  mShareDynamic;
    /**
     * Built anew by each initWarningDialog call; both of its buttons dismiss it.
     */
    private ActionPopupWindow  mWarnPopupWindow;
    /**
     * Recreated on every shareDynamic call; handleCustomeShare reads the type of its share
     * content.
     */
    private UmengSharePolicyImpl umengSharePolicy;
    /**
     * Subscription of the latest download only; a new download overwrites it, so cancelDownload
     * disposes just the most recent one.
     */
    private Disposable         disposable;
    /**
     * Assigned only in the four-argument shareDynamic, and stays null until that runs.
     */
    private Activity    activity;
    public  DownloadPopWindow mDownloadPopWindow;
    /**
     * Url the current download popup and its listeners were built for.
     */
    private String            mDownloadPopUrl;
    /**
     * Shared-preference key; once it is saved as true, downloadFile stops asking before using
     * mobile data.
     */
    public  String            ALLOW_GPRS = "ALLOW_GPRS";

    /**
     * Receives the view that SearchVideoListPresenterModule provides.
     */
    @Inject
    public SearchVideoListPresenter(SearchVideoListContract.View rootView) {
        super(rootView);
    }

    /**
     * Wraps a stream error in a Failed status built from a fresh Status, so failures reach the
     * popup through the same updateDownloadStatus path as progress.
     */
    private void onDownloadError(String url, Throwable e) throws Exception {
        Failed failed = new Failed(new Status(), e);
        updateDownloadStatus(failed, url);
    }

    private void onDownloadStatus(String url, Status status) throws Exception {
        updateDownloadStatus(status, url);
    }

    private void handleCustomeShare(Share v,
                                    DynamicDetailBean dynamicDetailBean,
                                    OnShareCallbackListener customeShareListener) {
        // Only the two WeChat targets are handled here; every other target falls through without
        // action.
        switch (v) {
            case WEIXIN:
                // shareDynamic always sets type 3, so content built there takes the mini-program
                // branch; type 4 is accepted but does nothing, and any other type reports a share
                // failure.
                switch (umengSharePolicy.getShareContent().getType()) {
                    case 4:
                        break;
                    case 3:
                        addSubscrebe(BaseDynamicPresenter.shareFeedToWinxinMini(dynamicDetailBean,
                                umengSharePolicy, (TSFragment) mRootView, customeShareListener));
                        break;
                    default:
                        Log.e("share", "share type not supported！！！");
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_fail));
                }
                break;
            case WEIXIN_CIRCLE:
                // A null dynamic stops the circle share after logging, with no message shown to
                // the user.
                if (dynamicDetailBean == null) {
                    Log.e("share", "dynamicbean not be null！！！");
                    return;
                }
                addSubscrebe(BaseDynamicPresenter.shareFeedToWeixinCicle(dynamicDetailBean, umengSharePolicy,
                        (TSFragment) mRootView, customeShareListener));
                break;
            default:
        }
    }

    private void onFollowSuccess(UserInfoBean userInfoBean) {
        mRootView.followSuccess();
    }

    /**
     * Dismissing the progress popup by any means stops the download of the url it was built for.
     */
    private void onDownloadPopupDismiss(String url) {
        cancelDownload(url);
    }

    /**
     * Dismisses the warning and saves consent under ALLOW_GPRS, so later downloads skip the
     * warning, then starts the download.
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
     * On success the view and the passed bean are both marked as blacklisted, so a later BLACKLIST
     * action in onStart takes the remove branch for that bean.
     */
    public void addToBlackList(UserInfoBean userInfoBean) {
        addSubscrebe(getUserInfoRepository().addUserToBlackList(userInfoBean.getUser_id())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.updateUserBlackStatus(true);
                        userInfoBean.setBlacked(true);
                        mRootView.onSucess(data);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    public void cancelDownload(String url) {
        // Disposing first stops status delivery to the popup; the stop call then halts the
        // transfer itself, and its result is ignored.
        UtilsKt.dispose(disposable);
        RxDownload.INSTANCE.stop(url).subscribe();
    }

    @Override
    public void cancelZanVideo(String video_id) {
        mSystemRepository.cancelZanVideo(video_id).subscribe(new BaseSubscribeForV2<Object>() {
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
    public void deleteVideo(String id) {
        // Only success is handled here; failures get BaseSubscribeForV2's default handling.
        mSystemRepository.deleteVideo(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }
        });
    }

    @Override
    public void deleteVideoComments(String videoId, String commentId) {
        // Success goes to onDeleteSucess rather than onSucess, so the view can tell a comment
        // deletion from other results.
        mSystemRepository.deleteVideoComments(videoId, commentId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteSucess(data);
            }
        });
    }


    public void download(String url) {
        // Statuses are observed on the main thread because each one updates the popup; errors go
        // to onDownloadError.
        disposable = RxDownload.INSTANCE
                .create(url, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> onDownloadStatus(url, status),
                        e -> onDownloadError(url, e));
    }

    public void downloadFile(String url) {
        // An empty url only shows a warning message, and nothing is downloaded.
        if (TextUtils.isEmpty(url))
            mRootView.showSnackWarningMessage("本地视频");
        else {
            // Downloads at once on Wi-Fi, after earlier consent, or with no connection at all;
            // only a non-Wi-Fi connection without consent gets the warning. Example: on mobile
            // data with ALLOW_GPRS unset, the warning popup opens and the download waits for the
            // keep-on button.
            if (NetUtils.isWifiConnected(mContext) || SharePreferenceUtils.getBoolean
                    (mContext, ALLOW_GPRS) || !NetUtils.netIsConnected(mContext)//无网络
                    ) {
                download(url);
            } else initWarningDialog(url);
        }
    }

    @Override
    public void getVideoComments(String video_id, String order, String limit) {
        mSystemRepository.getVideoComments(video_id, order, limit).subscribe(new BaseSubscribeForV2<ZenneLinBean>() {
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
    public void handUserFollow(UserInfoBean userBean) {
        // Only the success result is handled; the returned bean goes to onFollowSuccess, which
        // notifies the view without passing the bean on.
        addSubscrebe(getUserInfoRepository()
                .handleUserFollow(userBean)
                .subscribe(bean -> {
                    onFollowSuccess(bean);
                }));
    }

    public void initDownloadPopwindow(String url) {
        // A popup that is already showing is dismissed first; updateDownloadStatus clears its
        // dismiss listener beforehand, so this dismissal does not cancel the running download.
        if ((mDownloadPopWindow != null) && mDownloadPopWindow.isShowing())
            mDownloadPopWindow.dismiss();
        // Records which url the popup belongs to; updateDownloadStatus rebuilds the popup when a
        // status arrives for a different url.
        mDownloadPopUrl = url;
        mDownloadPopWindow = DownloadPopWindow
                .builder()
                .with(activity)
                .isFocus(false)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .buildOnclickListener(new DownloadPopWindow.OnclickListener() {
                    @Override
                    public void onCacnleClick() {
                        // Cancel stops the download and hides the popup but keeps the instance, so
                        // a later status for the same url shows it again rather than building a
                        // new one.
                        cancelDownload(url);
                        mDownloadPopWindow.hide();
                    }

                    @Override
                    public void onReDownloadClick() {
                        // Re-download goes back through the view rather than calling download
                        // directly.
                        mRootView.download(url);
                    }
                })
                .build();
        mDownloadPopWindow.show();
        // The listener is attached after show and binds this popup's url for the stop call.
        mDownloadPopWindow.setOnDismissListener(() -> onDownloadPopupDismiss(url));
    }

    public void initWarningDialog(String url) {
        // Item 2 grants consent and downloads; the bottom item only dismisses, so declining leaves
        // ALLOW_GPRS unset and the warning returns on the next attempt.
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
                .bottomClickListener(() -> dismissWarningPopup()).build();
        mWarnPopupWindow.show();

    }


    @Override
    public void netWork(String type, String sort, String page, String limit, String walletquerytype) {
        // Arguments go unchanged to getMontagesData; unlike the comment calls, a failure reaches
        // only onErrors, with no snackbar.
        mSystemRepository.getMontagesData(type, sort, page, limit, walletquerytype).subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
            @Override
            public void onSuccess(List<DynamicDetailBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }


    @Override
    public void onCancel(Share v) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }

    @Override
    public void onCustomCallBack(Share v) {
        // Hands the target to handleCustomeShare with the stored dynamic and this presenter as the
        // callback listener.
        handleCustomeShare(v, mShareDynamic, this);
    }

    @Override
    public void onError(Share v, Throwable error) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onStart(Share v) {
        if (mShareDynamic == null) {
            return;
        }
        // hasVideo is true only when the stored dynamic has a video; the DOWNLOAD case depends on
        // it.
        boolean hasVideo = false;//是否有视频
        DynamicDetailBean.Video video = mShareDynamic.getVideo();
        if (video != null) {
            hasVideo = true;
        }

        switch (v) {
            case REPORT:
                //启动举报界面
                if (handleTouristControl()) {
                    break;
                }

                if (mShareDynamic == null) {
                    return;
                }
                // The first image is the default thumbnail, but a video cover replaces it, so a
                // dynamic with both is reported with its cover.
                String imgUrl = "";
                if (mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty()) {
                    imgUrl = mShareDynamic.getImages().get(0).getUrl();
                }
                if (mShareDynamic.getVideo() != null) {
                    imgUrl = mShareDynamic.getVideo().getCover().getUrl();
                }

                ReportResourceBean reportResourceBean = new ReportResourceBean(
                        mShareDynamic.getUserInfoBean(),
                        String.valueOf(mShareDynamic.getId()),
                        "",
                        imgUrl, mShareDynamic.getFeed_content(),
                        ReportType.DYNAMIC);
                // The description counts as viewable when the dynamic has no paid node or its paid
                // node is already paid.
                reportResourceBean.setDesCanlook(mShareDynamic.getPaid_node() == null ||
                        mShareDynamic.getPaid_node().isPaid());
                ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), reportResourceBean);
                break;
            case COLLECT:
                // After the tourist check, COLLECT takes no further action here.
                if (handleTouristControl()) {
                    break;
                }
                break;
            case DELETE:
                // Deletion goes through the view's confirmation popup instead of deleting
                // directly.
                mRootView.showDeleteTipPopupWindow(mShareDynamic);
                break;
            case STICKTOP:
                StickTopFragment.startSticTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic", mShareDynamic.getId());
                break;
            case DOWNLOAD:
                // Without a video this case does nothing; with one, the video resource url goes to
                // the view's download.
                if (hasVideo) {
                    String down = mShareDynamic.getVideo().getResource().getUrl();
                    mRootView.download(down);
                }
                break;
            case DISABLEUSER:
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mShareDynamic.getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        mRootView.showSnackErrorMessage(msg);
                    }
                });
                break;
            case BLACKLIST:
                // Toggles on the bean's current flag; addToBlackList and removeBlackLIst flip that
                // flag on success.
                if (mShareDynamic.getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mShareDynamic.getUserInfoBean());
                } else {
                    addToBlackList(mShareDynamic.getUserInfoBean());
                }
                break;
            default:
        }
    }

    @Override
    public void onSuccess(Share v, Long feedId) {
        // WeChat targets get no success snackbar here.
        if (!v.equals(Share.WEIXIN) && !v.equals(Share.WEIXIN_CIRCLE)) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
        }
        // Only non-tourists queue the server task; with feedId 42 the queued PUT path is
        // "api/v2/feeds/42/tasks/share". A null or non-positive id skips it.
        if (!isTourist() && feedId != null && feedId > 0) {
            BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT);

            String.format("api/v2/user-tasks/%s", "share");
            backgroundRequestTaskBean.setPath(String.format(Locale.getDefault(), "api/v2/feeds/%d/tasks/share", feedId));
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
        }
        // The local share count rises for any positive feedId, tourists included; for example, 5
        // becomes 6.
        if (feedId != null && feedId > 0) {
            if (mShareDynamic != null) {
                mShareDynamic.setFeed_share_count(mShareDynamic.getFeed_share_count() + 1);
            }
        }
    }

    public void removeBlackLIst(UserInfoBean userInfoBean) {
        addSubscrebe(getUserInfoRepository().removeUserFromBlackList(userInfoBean.getUser_id())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.remove_black_list_success));
                        mRootView.updateUserBlackStatus(false);
                        userInfoBean.setBlacked(false);
                        mRootView.onSucess(data);
                        // Posts the user id under the tag "user_remove_from_balck_list", so
                        // EventBus subscribers to that tag learn of the removal.
                        EventBus.getDefault().post(userInfoBean.getUser_id(), "user_remove_from_balck_list");
                    }


                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void sendComment(String video_id, String comment_mark, String body) {
        // The three arguments go unchanged to huifuCommentsVideo; success goes to
        // onSendCommentsSucess.
        mSystemRepository.huifuCommentsVideo(video_id, comment_mark, body).subscribe(new BaseSubscribeForV2<Object>() {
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
    public void shareDynamic(DynamicDetailBean dynamicDetailBean, Bitmap thumb, List<UmengSharePolicyImpl.ShareBean> shareBeanList, Activity activity) {
        // Both fields are replaced on every call, so the share callbacks and the download popup
        // use the latest dynamic and activity.
        this.activity = activity;
        mShareDynamic = dynamicDetailBean;
        // A fresh policy per call, with this presenter registered as its callback listener.
        umengSharePolicy = new UmengSharePolicyImpl(activity);
        umengSharePolicy.setOnShareCallbackListener(this);
        ShareContent shareContent = new TSShareContent();
        // Type 3 is the value handleCustomeShare routes to the WeChat mini-program share.
        shareContent.setType(3);
        shareContent.setTitle(mContext.getString(R.string.share));
        // Empty feed text falls back to the generic share string.
        shareContent.setContent(TextUtils.isEmpty(dynamicDetailBean.getFeed_content()) ? mContext.getString(R.string.share_dynamic) : dynamicDetailBean.getFeed_content());
        shareContent.setBitmap(thumb);
        // The web link and the mini-program path both carry the dynamic id, which is also set as
        // the resource id.
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/imgText?", dynamicDetailBean.getId()));
        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(
                UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_FEED, dynamicDetailBean.getId()));
        shareContent.setResourceId(dynamicDetailBean.getId());
        umengSharePolicy.setShareContent(shareContent);
        umengSharePolicy.showShare(activity, shareBeanList);
    }

    @Override
    public void shareDynamic(DynamicDetailBean dynamicDetailBean, Bitmap thumb) {

    }

    /**
     * 更新下载状态
     *
     * @param status 下载状态
     * @param url
     */
    public void updateDownloadStatus(Status status, String url) {
        // The popup is built on the first status of each url and shown again if it was hidden, so
        // every status is visible. It is built with the activity stored by shareDynamic.
        if (mDownloadPopWindow == null || !url.equals(mDownloadPopUrl)) {
            // Clearing the old listener first stops its dismissal inside initDownloadPopwindow
            // from calling cancelDownload, which would dispose the running download's subscription
            // and stop the old url.
            if (mDownloadPopWindow != null) {
                mDownloadPopWindow.setOnDismissListener(null);
            }
            initDownloadPopwindow(url);
        }
        if ((mDownloadPopWindow != null) && !mDownloadPopWindow.isShowing())
            mDownloadPopWindow.show();
        // mDownloadPopWindow cannot be null here, because the branch above builds it whenever it
        // is missing.
        mDownloadPopWindow.updateStatus(status);
    }

    @Override
    public void zanVideo(String video_id) {
        // Results are handled as in cancelZanVideo: success goes to onSucess, and a failure goes
        // to onErrors and an error snackbar.
        mSystemRepository.zanVideo(video_id).subscribe(new BaseSubscribeForV2<Object>() {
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
}
