/*
 * Drives the list screen. netWork loads a filtered page of ZenneLinBean items through
 * mSystemRepository, and zanZenneLin and cancelZanZenneLin send a like or an unlike for one item
 * id. Each request is registered with addSubscrebe and reports to the view: items go to onSucess,
 * load failures and exceptions go to onErrors, and like or unlike success goes to onDeleteSucess
 * with the raw response. Like and unlike failures show a snackbar.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 求谱首页（搜索列表）：加载、点赞、取消点赞，结果交给 View
 */
public class ZenneLinPresenter extends AppBasePresenter<ZenneLinContract.View>
        implements ZenneLinContract.Presenter {

    @Inject
    public ZenneLinPresenter(ZenneLinContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String type, String getid, String currentUserId, String isFreeze, String orderByField, String limit, String start) {
        // All seven strings go to getZenneLinList unchanged and in the same order.
        addSubscrebe(mSystemRepository.getZenneLinList(type, getid, currentUserId, isFreeze, orderByField, limit, start)
                .subscribe(new BaseSubscribeForV2<List<ZenneLinBean>>() {
                    @Override
                    public void onSuccess(List<ZenneLinBean> data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The base handler runs first and then the message goes to onErrors, so
                        // failures and exceptions both end in onErrors.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Throwable.getMessage may be null, in which case onErrors receives null.
                        mRootView.onErrors(throwable.getMessage());
                    }
                }));
    }

    /**
     * 点赞后重新加载当前列表，让点赞数和状态刷新
     */
    @Override
    public void zanZenneLin(String id) {
        // Success goes to onDeleteSucess, the same callback as cancelZanZenneLin, so the view
        // cannot tell a like from an unlike by the callback. Exceptions are left to the base
        // handler.
        addSubscrebe(mSystemRepository.zanZenneLin(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onDeleteSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void cancelZanZenneLin(String id) {
        addSubscrebe(mSystemRepository.cancelZanZenneLin(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onDeleteSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
