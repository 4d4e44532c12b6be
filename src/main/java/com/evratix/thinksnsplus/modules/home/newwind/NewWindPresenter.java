/*
 * Requests three lists from the system repository (hot single music, Drarolio items and product
 * leason items) and passes each result to the view through its matching success callback. Each
 * method subscribes right away, so every call starts a new request. Failures of the Drarolio and
 * product requests also call the view's onError. The invokeState flag, set by the view through
 * setInvokeState, gates a one-time network toast shared by all three requests.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.newadd.ProductLeasonBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

@FragmentScoped
public class NewWindPresenter extends AppBasePresenter<NewWindContract.View>
    implements NewWindContract.Presenter {

  /**
   * Read and cleared by the failure callbacks of all three requests, so one toast consumes the
   * flag for all of them until setInvokeState(true) is called again.
   */
  private boolean invokeState = false;

  @Inject
  public NewWindPresenter(NewWindContract.View rootView) {
    super(rootView);
  }

  @Override
  public void getHotSingleMusic(String modify, String filter, String order, String keyword,
      String page) {

    // The repository method takes seven arguments; null is passed as the third and seventh, and
    // the rest are forwarded unchanged.
    mSystemRepository
        .getHotSingleMusic(modify, filter, null, order, keyword, page, null)
        .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
          @Override
          public void onFailure(String message, int code) {
            super.onFailure(message, code);
            // Example: a "connect timeout" message with invokeState true shows the toast and
            // clears the flag, so a second timeout stays silent; an empty or null message skips
            // the check through isEmpty.
            if (!TextUtils.isEmpty(message) && (message.contains("timeout") && invokeState)) {
              ToastUtil.showToast("网络出错了");
              invokeState = false;
            }
          }

          @Override
          public void onSuccess(List<SheetMusicListBean> data) {
            mRootView.onSuccessHotSingle(data);
          }
        });
  }

  @Override
  public void getDrarolioList() {
    mSystemRepository.getDrarolioList().subscribe(new BaseSubscribeForV2<List<DrarolioBean>>() {
      @Override
      public void onSuccess(List<DrarolioBean> data) {
        mRootView.onSucessDrarolio(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        // The view is told about the error before the timeout check, so it hears of every failure
        // whether or not a toast is shown.
        mRootView.onError();
        if (!TextUtils.isEmpty(message) && (message.contains("timeout") && invokeState)) {
          ToastUtil.showToast("网络出错了");
          invokeState = false;
        }
      }

      @Override
      public void onException(Throwable throwable) {
        // Exceptions reach the view's onError just like failures do, but never show the timeout
        // toast.
        super.onException(throwable);
        mRootView.onError();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }
    });

  }

  @Override
  public void getProductLeason(String type, int offset) {
    // type and offset are forwarded to the repository as given.
    mSystemRepository.getProductLeason(type, offset)
        .subscribe(new BaseSubscribeForV2<List<ProductLeasonBean>>() {
          @Override
          public void onSuccess(List<ProductLeasonBean> data) {
            mRootView.onSucessProductList(data);
          }

          @Override
          public void onFailure(String message, int code) {
            super.onFailure(message, code);
            mRootView.onError();
            if (!TextUtils.isEmpty(message) && (message.contains("timeout") && invokeState)) {
              ToastUtil.showToast("网络出错了");
              invokeState = false;
            }
          }

          @Override
          public void onException(Throwable throwable) {
            super.onException(throwable);
            mRootView.onError();
          }
        });
  }

  @Override
  public void setInvokeState(boolean bl) {
    // Passing true re-arms the timeout toast for the next failing request; passing false silences
    // it.
    invokeState = bl;
  }
}
