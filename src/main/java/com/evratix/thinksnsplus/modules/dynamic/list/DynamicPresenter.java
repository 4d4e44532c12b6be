/*
 * Drives the dynamic list screen on top of BaseDynamicPresenter. onStart turns a chosen share-menu
 * action into work on the selected item held in mShareDynamic. That work can be opening the report
 * or stick-top screens, toggling the blacklist, showing popups, downloading a video, collecting,
 * or disabling the author. Other methods save profile edits to the local cache and announce them,
 * prefill the profile view, mark a Q&A answer as adopted and refresh its row, and pass custom
 * share and download requests to base-class helpers.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.text.TextUtils;

import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class DynamicPresenter extends BaseDynamicPresenter<DynamicContract.View<DynamicContract.Presenter>, DynamicContract.Presenter> {
    @Inject
    public DynamicPresenter(DynamicContract.View rootView, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanGreenDao, BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
        // The view and the three data sources are passed to the base class unchanged.
        super(rootView, sendDynamicDataBeanGreenDao, baseCircleRepository, commentRepository);
    }

    @Override
    public void onStart(Share share) {
        // The base handling runs first for every action; if no item is selected, nothing more
        // happens.
        super.onStart(share);
        if(mShareDynamic==null) return;
        // Only the DOWNLOAD case below uses hasVideo.
        boolean hasVideo = mShareDynamic.getVideo() != null;
        switch (share) {
            case REPORT:
                if (!handleTouristControl() && mShareDynamic != null) {
                    // The preview image starts empty, takes the first picture if there is one, and
                    // a video cover replaces it. For example, an item with two images and a video
                    // reports the video cover.
                    String imageUrl = "";
                    if (mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty()) {
                        imageUrl = mShareDynamic.getImages().get(0).getUrl();
                    }
                    if (mShareDynamic.getVideo() != null) {
                        imageUrl = mShareDynamic.getVideo().getCover().getUrl();
                    }
                    ReportResourceBean reportResourceBean = new ReportResourceBean(mShareDynamic.getUserInfoBean(), String.valueOf(mShareDynamic.getId()), "", imageUrl, mShareDynamic.getFeed_content(), ReportType.DYNAMIC);
                    // The description can be viewed when the item has no paid node, or when that
                    // node is already paid.
                    reportResourceBean.setDesCanlook(mShareDynamic.getPaid_node() == null || mShareDynamic.getPaid_node().isPaid());
                    ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), reportResourceBean);
                    mRootView.showBottomView(true);
                }
                break;
            case BLACKLIST:
                // This toggles the author's state: a blacked author is removed from the blacklist,
                // and any other author is added to it.
                if (mShareDynamic.getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mShareDynamic.getUserInfoBean());
                } else {
                    addToBlackList(mShareDynamic.getUserInfoBean());
                }
                break;
            case DELETE:
                mRootView.showDeleteTipPopupWindow(mShareDynamic);
                break;
            case CLASSIFY:
                mRootView.initPutCategoryPopWindwow(mShareDynamic);
                break;
            case ADOPT:
                mRootView.initAdoptQAPopWindwow(mShareDynamic);
                break;
            case DOWNLOAD:
                // Without a video, DOWNLOAD does nothing.
                if (hasVideo)
                    downloadFile(mShareDynamic.getVideo().getResource().getUrl());
                break;
            case COLLECT:
                if (handleTouristControl()) {
                    // This returns from onStart itself, so when handleTouristControl() blocks the
                    // action, the bottom view is not shown.
                    return;
                }
                handleCollect(mShareDynamic);
                mRootView.showBottomView(true);
                break;
            case STICKTOP:
                StickTopFragment.startSticTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic", mShareDynamic.getId());
                break;
            case DISABLEUSER:
                // On success the shown message reuses the add-to-blacklist success string. On
                // failure the listener's message is shown as it is.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mShareDynamic.getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(com.evratix.thinksnsplus.R.string.add_black_list_success));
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

    @Override
    public void changUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskId) {
        // The remote call and the cache update in map both run on IO threads, and only delivery
        // moves to the main thread. Because onSuccess is empty, the visible effects are the cache
        // write and the event posted by upDateUserInfo.
        addSubscrebe(getUserInfoRepository().changeUserInfo(updateUserInfoTaskId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(o -> applyUserInfoUpdate(updateUserInfoTaskId, o))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                    }
                }));
    }

    @Override
    public void initUserInfo(String userName, String sex, String signature) {
        // If there is no auth bean or no cached user, an empty UserInfoBean is passed instead, so
        // the view always gets a non-null object.
        AuthBean authBean = getAuthRepository().getAuthBean();
        UserInfoBean userInfoBean = null;
        if (authBean != null) {
            userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(authBean.getUser_id());
        }
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }

        mRootView.initUserInfo(userInfoBean, userName, sex, signature);
    }

    @Override
    public void adoptQAAnswer(DynamicDetailBean shareDynamic) {
        // The adoption is identified by the question id and this item's id, narrowed to int.
        addSubscrebe(mBaseTopicRepository.adoptAnswer(shareDynamic.getQaBean().getId()
                , shareDynamic.getId().intValue(), null)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The row is looked up again by feed mark when the call completes. A
                        // result of -1 means the item is no longer in the list, so nothing is
                        // changed.
                        int currePosition = getCurrenPosiotnInDataList(shareDynamic.getFeed_mark());
                        if (currePosition != -1) {
                            mRootView.getListDatas().get(currePosition).setAdoption(true);
                            mRootView.refreshData(currePosition);
                        }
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
    public void onCustomCallBack(Share share) {
        handleCustomeShare(share,mShareDynamic,null,this);
    }

    /**
     * Performs the cache update as a side effect and returns the network result unchanged, so the
     * Rx chain keeps its value.
     */
    private Object updateUserInfoPassThrough(UpdateUserInfoTaskParams params, Object finalResult) {
        upDateUserInfo(params);
        return finalResult;
    }
    private void upDateUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskId) {
        AuthBean authBean = getAuthRepository().getAuthBean();
        // Requires a signed-in user with a cached profile, because authBean and the cached bean
        // are used without null checks.
        UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(authBean.getUser_id());
        // Only a non-empty name, location or intro, or a non-null sex, overwrites the cached value;
        // otherwise the cached value stays.
        if (!TextUtils.isEmpty(updateUserInfoTaskId.getName())) {
            userInfoBean.setName(updateUserInfoTaskId.getName());
        }

        if (updateUserInfoTaskId.getSex() != null) {
            userInfoBean.setSex(updateUserInfoTaskId.getSex());
        }
        if (!TextUtils.isEmpty(updateUserInfoTaskId.getLocation())) {
            userInfoBean.setLocation(updateUserInfoTaskId.getLocation());
        }

        if (!TextUtils.isEmpty(updateUserInfoTaskId.getIntro())) {
            userInfoBean.setIntro(updateUserInfoTaskId.getIntro());
        }
        List<UserInfoBean> userInfoBeanList = new ArrayList<>();
        userInfoBeanList.add(userInfoBean);
        // The bean is saved before the event is posted, so subscribers reading the cache see the
        // new values. It is posted as a one-element list.
        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
        EventBus.getDefault().post(userInfoBeanList, "event_userinfo_update");
    }

    /**
     * The public method used by the map step in changUserInfo; it only delegates.
     */
    public Object applyUserInfoUpdate(UpdateUserInfoTaskParams updateUserInfoTaskId, Object o) {
       return updateUserInfoPassThrough(updateUserInfoTaskId, o);
    }

    @Override
    public void downloadFiles(String downloadPath) {
        // Passes the path straight to the base download.
        downloadFile(downloadPath);
    }
}
