/*
 * Pairs the detail screen's view and presenter. Presenter methods take string ids and content, and
 * View methods are the callbacks: onSucess carries a ZenneLinBean, and the error methods carry
 * strings.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

public interface QPDetailContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(ZenneLinBean data);
        void onErrors(String s);

        /**
         * Carries the same int type parameter that uploadImage takes.
         */
        void ImageSuccess(UploadTaskResult data, int type);
        void onCommentsSuccess(Object d);
        void onOtherError(String s);
        void onOtherSUCESS(Object o);


    }

    interface Presenter extends IBasePresenter{
        void netWork(String id,String userid,String type);
        void uploadImage(String path,int num,int type);
        void sendComments(String feed_id,String content,String[] images);
        void zanComments(String feed_id,String commentId);
        void cancelZanComments(String feed_id,String commentId);
        /**
         * Takes a userId on top of the two ids that deleteComments takes.
         */
        void deleteCommentsHuiFu(String feed_id,String commentId,String userId);
        void deleteComments(String feed_id,String commentId);
        void sendHuiFuComments(String content,String feed_id,String commentId);

    }
}
