/*
 * Pairs the comment-list presenter and view: the presenter asks for one page by channel id, limit
 * and page number, and the view gets back either the result bean or an error message.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.comment.DrarolioCommentBean;

public interface DrarolioComentContract {
    interface Presenter extends IBasePresenter {
        void getDrarolioComentList(String channel_id,int limit,int page);
    }
    interface View extends IBaseView<Presenter> {
        void onSuccessList(DrarolioCommentBean drarolioCommentBean);
        void onErrors(String error);
    }
}
