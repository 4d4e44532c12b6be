/*
 * Pairs the callbacks a video list screen receives with the requests its presenter accepts. The
 * view calls presenter methods such as netWork, deleteVideo or sendComment, and the presenter
 * answers through the matching on... callback, with onErrors as the shared failure path. The
 * comment methods serve the comment dialog, which the fragment gives the presenter directly.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

import java.util.List;

public interface MineVideoListContract {

    public interface View  extends IBaseView<Presenter> {
        void onSucess(List<DynamicDetailBean> list);

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicDetailBean);

        void onSucess(Object o);

        void onErrors(String message);

        void onDeleteSucess(Object o);

        void onCommentsSucess(ZenneLinBean bean);

        void onSendCommentsSucess(Object o);

        void download(String url);
    }

    public interface Presenter extends IBasePresenter {

        public void zanVideo(String comment_mid);

        public void cancelZanVideo(String comment_mid);

        public void getVideoComments(String video_mid, String maxId, String limit);

        public void sendComment(String content,String video_mid,String reply_to_user_id);

        public void deleteVideoComments(String video_mid,String comment_id);

        public void deleteVideo(String video_id);

        /**
         * The paging arguments are strings, and the fragment passes limit and offset as decimal
         * text, with offset counting the items to skip.
         */
        public void netWork(String type, String user_id, String limit, String offset);

        void shareDynamic(DynamicDetailBean _mData, Bitmap thumb, List<UmengSharePolicyImpl.ShareBean> shareBeans, Activity context);

        void shareDynamic(DynamicDetailBean _mData, Bitmap thumb);
    }
}
