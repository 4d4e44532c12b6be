/*
 * Pairs the callbacks a video detail view receives with the actions its presenter offers:
 * deletion, comments, downloads, sharing and generic network calls.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

import java.util.List;

public interface VideoDetailContract {

   /**
    * Results come back through these methods, and several take Object, so the receiver must know
    * the concrete type before using the payload.
    */
   interface View extends IBaseView<Presenter> {
      void  onErrors(String code);
      void  showDeleteTipPopupWindow(DynamicDetailBean mDynamicBean);
      void  onDeleteSucess(Object object);
      void  onSucess(ZenneLinBean zenneLinBean);
      /**
       * Overloads onSucess(ZenneLinBean). With a null argument Java picks the more specific
       * ZenneLinBean version, not this one.
       */
      void  onSucess(Object object);
      void  onSendCommentsSucess(Object object);
      void  download(String data);

   }

   interface Presenter extends IBasePresenter {

      void deleteVideo(String msg_id);
      void deleteVideoComments(String msg_id,String comment_id);
      void netWork(String url,String method,String data);
      void downloadFiles(String urls);
      /**
       * Besides the bean and a bitmap, it takes the share targets and the hosting Activity, passed
       * under the name mRootView.
       */
      void  shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap,
                        List<UmengSharePolicyImpl.ShareBean> shareBeans, Activity mRootView);
      void sendComment(String comment_id,String comment_txt,String id);
   }
}
