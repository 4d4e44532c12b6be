/*
 * Connects the interaction screen's view to mSystemRepository, a field inherited rather than
 * declared here. Each public method passes its arguments to one repository call and subscribes
 * with a BaseSubscribeForV2. Successful results go to mRootView through onSucess,
 * onSendCommentsSucess or onSucessZan, depending on the method. Where a method overrides failure
 * handling, it calls the base handler first and then reports the message through both onErrors and
 * showSnackErrorMessage. Only getInteractionData also overrides onException.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

import java.util.List;

import javax.inject.Inject;

public class InteractionPresenter extends AppBasePresenter<InteractionContract.View> implements InteractionContract.Presenter {

  /**
   * Dagger builds this through InteractionPresenter_Factory, which supplies the view held by
   * InteractionPresenterModule. Inherited fields are filled only after this constructor returns.
   */
  @Inject
  public InteractionPresenter(InteractionContract.View rootView) {
    super(rootView);
  }

  /**
   * lastId and page go to getLikeData unchanged. A failure reaches the view twice with the same
   * message: once as an error callback and once as a snackbar.
   */
  @Override
  public void netWork(String lastId, String page) {

    mSystemRepository.getLikeData(lastId, page).subscribe(new BaseSubscribeForV2<UserNoticeContainerBean>() {
      @Override
      public void onSuccess(UserNoticeContainerBean data) {

      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage(message);
      }
    });
  }

  /**
   * All four paging arguments are passed through as strings unchanged. On success the whole
   * returned list goes to the view's onSucess in one call.
   */
  @Override
  public void getInteractionData(String type, String model, String limit, String offset) {
    mSystemRepository.getInteractionData(type, model, limit, offset).subscribe(new BaseSubscribeForV2<List<UserNoticeBean>>() {
      @Override
      public void onSuccess(List<UserNoticeBean> data) {
        mRootView.onSucess(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage( message );
      }

      // This covers errors thrown rather than reported by the server. getMessage() can return
      // null, and that null is passed as is to onErrors.
      @Override
      public void onException(Throwable throwable) {
        super.onException(throwable);
        mRootView.onErrors(throwable.getMessage());
      }
    });
  }

  /**
   * sendMontageComment and sendTangoComment have the same shape with different repository calls.
   * All three report success through onSendCommentsSucess, so the callback alone does not show
   * which kind of comment was sent.
   */
  @Override
  public void sendFeedsComment(String feedId, String replyTouserId, String comment) {
    mSystemRepository.huifuCommentsFeeds(feedId, replyTouserId,comment).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSendCommentsSucess(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage( message );
      }
    });
  }

  /**
   * Only onSuccess is overridden, so failures get just the base subscriber's handling. The same
   * holds for all six zan and cancel methods, and they all share onSucessZan as their success
   * callback.
   */
  @Override
  public void feedsZan(String feedId) {
    mSystemRepository.zanFeeds(feedId).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSucessZan(data);
      }
    });
  }

  @Override
  public void feedsZanCencel(String feedId) {
    mSystemRepository.cancelZanFeeds(feedId).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSucessZan(data);
      }
    });
  }

  @Override
  public void montageZan(String videoId) {
    mSystemRepository.zanVideo(videoId).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSucessZan(data);
      }
    });
  }

  @Override
  public void montageZanCencel(String videoId) {

    mSystemRepository.cancelZanVideo(videoId).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSucessZan(data);
      }
    });
  }

  @Override
  public void sendMontageComment(String videoId, String replyUserId, String comment) {
    mSystemRepository.huifuCommentsVideo(videoId,replyUserId,comment).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSendCommentsSucess(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage( message );
      }
    });
  }

  @Override
  public void tangoZan(String tangoId) {
    mSystemRepository.zanTango(tangoId).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSucessZan(data);
      }
    });
  }

  @Override
  public void tangoZanCancel(String tangoId) {
    // The repository method is called by its own name, cancelZanTano.
    mSystemRepository.cancelZanTano(tangoId).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSucessZan(data);
      }
    });
  }

  @Override
  public void sendTangoComment(String tangoId, String replyUserId, String comment) {
    mSystemRepository.huifuCommentsTango(tangoId,replyUserId,comment).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSendCommentsSucess(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage( message );
      }
    });
  }

  @Override
  public void payNote(int feedId, long amount, int type, int position, boolean isPaying) {

  }
}
