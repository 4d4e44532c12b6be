/*
 * Drives the activity-detail screen through ActivitiesRepository: it loads a detail by id, marks
 * interest, deletes, and shares. Every request shows server failures as a snack message and
 * exceptions through showErrorTip. The detail load also calls onResponseError. Sharing builds a
 * share policy from the fragment's host Activity and fills in the title, the address or a fallback
 * text, the bitmap and an H5 link, then shows the platform picker. Choosing a platform starts that
 * platform's share with the same listener.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.common.base.BaseFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;

import javax.inject.Inject;

/**
 * 活动详情：取详情、感兴趣、删除、分享
 */
public class ActivitiesDetailPresenter extends AppBasePresenter<ActivitiesDetailContract.View>
        implements ActivitiesDetailContract.Presenter {

    @Inject
    public ActivitiesRepository mActivitiesRepository;

    @Inject
    public ActivitiesDetailPresenter(ActivitiesDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateCurrentActivities(long activityId) {
        // The loaded bean is passed to the view as it arrives; neither error path retries.
        addSubscrebe(mActivitiesRepository.getActivityDetail(activityId)
                .subscribe(new BaseSubscribeForV2<ActivitiesBean>() {
                    @Override
                    public void onSuccess(ActivitiesBean data) {
                        mRootView.updateActivities(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        // A failure carries no Throwable, so the message is wrapped to give
                        // onResponseError the same kind of input as the exception path.
                        mRootView.onResponseError(new IllegalStateException(message));
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                        mRootView.onResponseError(throwable);
                    }
                }));
    }

    /**
     * 游客先去登录；感兴趣只能点一次，请求期间按钮不可点
     */
    @Override
    public void handleIntrest(ActivitiesBean activitiesBean) {
        // Returns without a request when handleTouristControl returns true or the bean is already
        // marked interested, so a repeated tap sends nothing.
        if (handleTouristControl() || activitiesBean.isInterested()) {
            return;
        }
        // The button stays disabled while the request runs; only the failure and exception paths
        // below enable it again.
        mRootView.enableIntrestButton(false);
        addSubscrebe(mActivitiesRepository.interestActivity(activitiesBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The passed bean is changed in place: the flag is set and the count goes
                        // up by one, for example from 4 to 5, so the view can redraw from the same
                        // object.
                        activitiesBean.setInterested(true);
                        activitiesBean.setInteresteds_count(activitiesBean.getInteresteds_count() + 1);
                        mRootView.handleIntrestSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.enableIntrestButton(true);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.enableIntrestButton(true);
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void deleteActivity(ActivitiesBean activitiesBean) {
        // No button or loading state is touched here; on success the view is only told through
        // deleteActivitySuccesss.
        addSubscrebe(mActivitiesRepository.deleteActivity(activitiesBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.deleteActivitySuccesss();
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
    public void share(ActivitiesBean activitiesBean, Bitmap bitmap) {
        // Casts the view to BaseFragment to get the host Activity, so the view must be a
        // BaseFragment or this throws ClassCastException.
        Activity activity = ((BaseFragment) mRootView).getActivity();
        UmengSharePolicyImpl sharePolicy = new UmengSharePolicyImpl(activity);
        ShareContent shareContent = new TSShareContent();
        shareContent.setTitle(activitiesBean.getTitle());
        // A null or empty address falls back to the generic share string as the share text.
        shareContent.setContent(TextUtils.isEmpty(activitiesBean.getAddress())
                ? mContext.getString(R.string.share) : activitiesBean.getAddress());
        shareContent.setBitmap(bitmap);
        // The link is the H5 activity route prefix combined with this activity's id.
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/activity?", activitiesBean.getId()));
        sharePolicy.setShareContent(shareContent);
        sharePolicy.setOnShareCallbackListener(new OnShareCallbackListener() {
            @Override
            public void onStart(Share share) {
            }

            @Override
            public void onSuccess(Share share, Long id) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
            }

            @Override
            public void onError(Share share, Throwable throwable) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
            }

            @Override
            public void onCancel(Share share) {
            }

            /**
             * 选了分享平台
             */
            @Override
            public void onCustomCallBack(Share share) {
                // Only the four listed platforms start a share; any other choice does nothing.
                switch (share) {
                    case WEIXIN:
                        // Passing this reuses the same listener, so the platform share also
                        // triggers the success and error snacks above.
                        sharePolicy.shareWechat(activity, this);
                        break;
                    case WEIXIN_CIRCLE:
                        sharePolicy.shareMoment(activity, this);
                        break;
                    case QQ:
                        sharePolicy.shareQQ(activity, this);
                        break;
                    case QZONE:
                        sharePolicy.shareZone(activity, this);
                        break;
                    default:
                        break;
                }
            }
        });
        // Opens the share picker; the chosen platform comes back through onCustomCallBack.
        sharePolicy.showShare(activity, null);
    }
}
