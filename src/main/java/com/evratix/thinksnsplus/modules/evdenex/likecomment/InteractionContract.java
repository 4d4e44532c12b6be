/*
 * Pairs the presenter and view roles for the interaction notice screen. The presenter loads paged
 * like and comment notices, toggles likes and posts replies for montage, feeds and tango targets.
 * The view receives results through onSucess, onSucessZan, onSendCommentsSucess or onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;

import java.util.List;

public interface InteractionContract {

    interface  Presenter extends IBasePresenter{
        /**
         *
         * @param model comment, like, or null for both
         * @param limit  page size
         */
        void getInteractionData(String type, String model, String limit, String offset);

        void montageZan(String montageId);

        void montageZanCencel(String montageId);

        void sendMontageComment(String montageId, String comments,String content);

        void feedsZan(String feedsId);

        void feedsZanCencel(String feedsId);


        void sendFeedsComment(String feedsId, String comments, String content);

        void tangoZan(String tangoId);

        void tangoZanCancel(String tangoId);

        void netWork(String page, String limit);

        void payNote(int amount, long noteid, int note_type, int paytype, boolean newNote);

        void sendTangoComment(String targetId, String comments, String content);
    }

    interface View  extends IBaseView<Presenter>{

        /**
         * Receives one page; the fragment decides from its own offset whether that page replaces
         * the list or extends it.
         */
        void onSucess(List<UserNoticeBean> listBean);

        void onErrors(String message);

        void onSucessZan(Object obj);

        void onSendCommentsSucess(Object obj);
    }

}
