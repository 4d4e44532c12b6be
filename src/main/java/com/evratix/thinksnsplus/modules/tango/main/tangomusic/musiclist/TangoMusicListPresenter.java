/*
 * Sends the music list screen's list, detail and favourite requests to the inherited
 * mSystemRepository and forwards each result to the view given to its constructor.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Turns repository results into View callbacks. Failures of list and favorite requests go to
 * onErrors plus a snack message, the list request's exceptions too, while detail requests send
 * every kind of failure to onErrorDetail.
 */
public class TangoMusicListPresenter extends AppBasePresenter<TangoMusicListContract.View> implements TangoMusicListContract.Presenter {

  @Inject
  public TangoMusicListPresenter(TangoMusicListContract.View rootView) {
    super(rootView);
  }

  @Override
  public void getTangoMusicScore(String order, String category_id, String search, String limit, String offset) {
    // order, category_id, search, limit and offset are passed on unchanged; the fragment relies on
    // onErrors to roll back its offset after a failed load-more.
    mSystemRepository.getTangoMusicScore(order, category_id, search, limit, offset).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
      @Override
      public void onSuccess(List<TangoDetailBean> data) {
        mRootView.onSuccess(data);
      }

      @Override
      public void onFailure(String message, int code) {
        // Each override calls super first, so the base subscriber's own handling still runs before
        // the view is told.
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage(message);
      }

      @Override
      public void onException(Throwable throwable) {
        super.onException(throwable);
        mRootView.onErrors(throwable.getMessage());
        mRootView.showSnackErrorMessage(throwable.getMessage());
      }
    });
  }

  @Override
  public void getTangoMusicDetail(String id) {
    mSystemRepository.getTangoMusicDetail(id).subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
      @Override
      public void onSuccess(TangoDetailBean data) {
        mRootView.onSucessDetail(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrorDetail(message);
        // Detail failures that carry a server message use showMessage, not the snack used by the
        // list and favourite requests.
        mRootView.showMessage(message);
      }

      @Override
      public void onException(Throwable throwable) {
        super.onException(throwable);
        mRootView.onErrorDetail(throwable.getMessage());
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        mRootView.onErrorDetail(e.getMessage());
      }
    });
  }

  @Override
  public void shouCangTangoMusic(String id) {
    // Success goes to onSuccessShoucang, which in the fragment triggers a reload of the list.
    mSystemRepository.shouCangTangoMusic(id).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSuccessShoucang(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        // The fragment's onErrors moves its offset back only while a load-more is in progress, so
        // a favourite failure otherwise just ends any refresh or load-more animation.
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage(message);
      }
    });
  }

  @Override
  public void cancelShouCangTangoMusic(String id) {
    // Cancelling uses the same success and failure routing as favouriting, so the view cannot tell
    // which of the two finished.
    mSystemRepository.cancelShouCangTangoMusic(id).subscribe(new BaseSubscribeForV2<Object>() {
      @Override
      public void onSuccess(Object data) {
        mRootView.onSuccessShoucang(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage(message);
      }
    });
  }
}
