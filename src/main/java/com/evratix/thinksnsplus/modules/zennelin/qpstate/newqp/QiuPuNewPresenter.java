/*
 * Sends the list, delete, like and unlike requests from QiuPuNewFragment to the repository and
 * reports each outcome back to the fragment. The fragment calls netWork from onRefresh and
 * onLoadMore and keeps the paging offset itself. Delete, like and unlike success all reach
 * onDeleteSucess, which makes the fragment autoRefresh from the first page.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.newqp;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 求谱列表：加载、删除、点赞、取消点赞，结果交给 View
 */
public class QiuPuNewPresenter extends AppBasePresenter<QiuPuNewContract.View>
        implements QiuPuNewContract.Presenter {

    @Inject
    public QiuPuNewPresenter(QiuPuNewContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String type, String city, String province, String userid, String keyword, String limit, String offset) {
        addSubscrebe(mSystemRepository.getZenneLinList(type, city, province, userid, keyword, limit, offset)
                .subscribe(new BaseSubscribeForV2<List<ZenneLinBean>>() {
                    @Override
                    public void onSuccess(List<ZenneLinBean> data) {
                        // The fragment replaces its list when its offset is 0 and appends
                        // otherwise. For example, at offset 15 a page of 15 items grows the list
                        // to 30.
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // During a load-more, the fragment's onErrors moves the offset back by
                        // limit, for example from 30 to 15, so the next load-more asks for the
                        // same page again.
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // getMessage can be null, and the fragment's onErrors does not read its
                        // argument anyway.
                        mRootView.onErrors(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void deleteZenneLin(String id) {
        // With no onException override, a thrown error is left to the base subscriber and the
        // fragment is not called back.
        addSubscrebe(mSystemRepository.deleteZenneLin(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onDeleteSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // The fragment's onDeleteErrors has an empty body, so the base
                        // subscriber's handling is all that follows a failed delete.
                        mRootView.onDeleteErrors(message);
                    }
                }));
    }

    /**
     * 点赞后重新加载当前列表，让点赞数和状态刷新
     */
    @Override
    public void zanZenneLin(String id) {
        addSubscrebe(mSystemRepository.zanZenneLin(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The path is onDeleteSucess, then autoRefresh, then onRefresh with offset
                        // set to 0. For example, after three pages are loaded (offset 30), one
                        // like reloads only the first 15 items.
                        mRootView.onDeleteSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A failed like leaves the list and offset as they were and only shows a
                        // snack message.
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
                        // Unlike success takes the same full reload path from offset 0 as like.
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
