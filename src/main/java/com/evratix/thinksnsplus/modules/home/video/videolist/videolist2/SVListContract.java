/*
 * Pairs view and presenter for the short-video list. The presenter loads pages, likes and unlikes
 * videos, reads, sends and deletes comments, shares and follows. The view receives results through
 * its success callbacks or onErrors.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

import java.util.List;

public interface SVListContract  {
    interface View extends IBaseView<Presenter> {
        /**
         * Overloaded with onSucess(Object); the call chosen depends on the argument's static type,
         * so a list typed as Object reaches the other one.
         */
        void onSucess(List<DynamicDetailBean> data);

        void onCommentsSucess(ZenneLinBean data);

        void onSucess(Object data);

        void onDeleteSucess(Object data);

        void onSendCommentsSucess(Object data);

        void onErrors(String message);

        void download(String url);

        void onSuccessFollow(UserInfoBean userInfoBean);

    }

    interface Presenter extends IBasePresenter {
        /**
         * Page and limit travel as strings, not numbers.
         */
        void netWork(String temType, String page, String limit, String REQUEST_TYPE, String REQUEST_ID);

        void zanVideo(String videoId);

        void cancelZanVideo(String videoId);

        void getVideoComments(String id, String max_id, String limit);

        void deleteVideoComments(String id, String content);

        void sendComment(final String id, final String content, String replyId);

        //分享接口
         void shareDynamic(DynamicDetailBean data, Bitmap finalBitmap, List<UmengSharePolicyImpl.ShareBean> list, Activity activity);

        void videoFollow(UserInfoBean data);

    }
}
