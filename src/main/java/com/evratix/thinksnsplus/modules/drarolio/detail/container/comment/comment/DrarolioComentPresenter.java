/*
 * Requests one page of comments for a goods id and reports the result to the attached view. A
 * success passes the bean to onSuccessList. An error, an exception or a failure response each pass
 * a message to onErrors.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.comment.DrarolioCommentBean;

import javax.inject.Inject;

public class DrarolioComentPresenter extends AppBasePresenter<DrarolioComentContract.View> implements DrarolioComentContract.Presenter {

    @Inject
    public DrarolioComentPresenter(DrarolioComentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getDrarolioComentList(String goodsId, int page, int pageSize) {
        // mSystemRepository is inherited from AppBasePresenter and is never assigned in this
        // class.
        mSystemRepository.getKownCommentListByGoodsId(goodsId, page, pageSize)
                .subscribe(new BaseSubscribeForV2<DrarolioCommentBean>() {
            @Override
            public void onError(Throwable e) {
                // Each failure callback runs the base handling first and then forwards a message.
                // For onError and onException that message is getMessage of the throwable, which
                // may be null.
                super.onError(e);

                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);

                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onFailure(String msg, int code) {
                super.onFailure(msg, code);

                mRootView.onErrors(msg);
            }

            @Override
            public void onSuccess(DrarolioCommentBean exchangeGlodDetailBeanBaseJson) {
                mRootView.onSuccessList(exchangeGlodDetailBeanBaseJson);
            }
        });
    }
}
