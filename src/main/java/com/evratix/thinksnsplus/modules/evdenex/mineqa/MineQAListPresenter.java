/*
 * Turns the fragment's list and delete requests into repository calls and reports each result back
 * to the view. Each method subscribes at once and maps success and failure onto the matching
 * contract callback.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Describe 我的问答
 */

public class MineQAListPresenter extends AppBasePresenter<MineQAListContract.View> implements MineQAListContract.Presenter {

    @Inject
    public MineQAListPresenter(MineQAListContract.View rootView) {
        super(rootView);
    }

    /**
     * 获取我的问答列表
     * @param page
     * @param limit
     */
    @Override
    public void getMineAQList(Integer page, Integer limit) {
        mSystemRepository.getMineAQList(page, limit).subscribe(new BaseSubscribeForV2<MineQABean>() {
            @Override
            public void onSuccess(MineQABean data) {
                // A null body sends no callback at all, so the view hears nothing back for that
                // request. Otherwise the bean's data list goes to onSucess.
                if (null!=data){
                    mRootView.onSucess(data.getData());
                }
            }

            @Override
            public void onFailure(String message, int code) {
                // Each failure path runs the base handler first and then passes a message to
                // onErrors. On the two exception paths that message is the throwable's own, which
                // may be null.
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
     * 问答管理,删除问题
     * @param wendaId
     */
    @Override
    public void mineQADelete(String wendaId) {
        // A delete reports a failure only when the server sends a failure message. Any success,
        // whatever its body, triggers onSuccessDelete and with it a reload.
        mSystemRepository.mineAQDelete(wendaId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessDelete();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrorsDelete(message);
            }
        });
    }

    /**
     * 问答管理,删除回答
     * @param feedId
     */
    @Override
    public void mineQADeleteAnswer(String feedId) {
        mSystemRepository.mineAQDeleteAnswer(feedId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessDelete();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrorsDelete(message);
            }
        });
    }

    /**
     * 问答管理,修改
     */
    @Override
    public void mineQAEdit(RequestBody body, String wendaId) {
    }
}
