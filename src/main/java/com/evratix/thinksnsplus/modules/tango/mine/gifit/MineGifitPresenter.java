/*
 * Loads data for a MineGifitContract.View from mSystemRepository. Each public method starts one
 * repository request, subscribes with a BaseSubscribeForV2 and passes the result to the view
 * callback that matches that request. On failure the base handling runs first and then onErrors.
 * Four of the six methods also send the message to showMessage, while getRewardGifts and
 * getRewardGiftsYuebi report only through onErrors. No method depends on another, so the view may
 * call them in any order.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;
import com.evratix.thinksnsplus.data.beans.tango.MineGifitBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

import javax.inject.Inject;

public class MineGifitPresenter extends AppBasePresenter<MineGifitContract.View>
    implements MineGifitContract.Presenter {

  /**
   * Only the view arrives through the constructor; the context and BaseDynamicRepository are set
   * afterwards by MineGifitPresenter_MembersInjector.
   */
  @Inject
  public MineGifitPresenter(MineGifitContract.View rootView) {
    super(rootView);
  }

  /**
   * page and pageSize are passed to the repository unchanged, as strings, and the resulting list
   * of TiXianBean goes to onSucess.
   */
  @Override
  public void getMpRewardCashOrders(String page, String pageSize) {
    mSystemRepository.getMpRewardCashOrders(page, pageSize).subscribe(new BaseSubscribeForV2<List<TiXianBean>>() {
      @Override
      public void onSuccess(List<TiXianBean> data) {
        mRootView.onSucess(data);
      }

      @Override
      public void onFailure(String message, int code) {
        // The base handling runs before the view is told, through onErrors and showMessage.
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showMessage(message);
      }


    });
  }

  @Override
  public void getMpRewards(String page, String pageSize) {
    mSystemRepository.getMpRewards(page, pageSize).subscribe(new BaseSubscribeForV2<List<MineGifitBean>>() {

      @Override
      public void onFailure(String message, int code) {
        // Unlike the gift request, this failure is also shown to the user through showMessage.
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showMessage(message);
      }

      @Override
      public void onSuccess(List<MineGifitBean> data) {
        mRootView.onSucessMpRewards(data);
      }
    });
  }

  /**
   * Takes no paging arguments and hands the single RewardConfigBean to onSucessMpRewardsConfigs.
   */
  @Override
  public void getMpRewardsConfigs() {
    mSystemRepository.getMpRewardsConfigs().subscribe(new BaseSubscribeForV2<RewardConfigBean>() {

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showMessage(message);
      }

      @Override
      public void onSuccess(RewardConfigBean data) {
        mRootView.onSucessMpRewardsConfigs(data);
      }
    });
  }

  /**
   * A failure here reaches only onErrors, so no message is shown unless the view's onErrors shows
   * one.
   */
  @Override
  public void getRewardGifts() {
    mSystemRepository.getRewardGifts().subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message,code);
        mRootView.onErrors(message);
      }

      @Override
      public void onSuccess(List<RewardGiftsBean> data) {
        mRootView.onSuccessGifts(data);

      }
    });
  }



  @Override
  public void getVerificationState() {
    mSystemRepository.getVerificationState().subscribe(new BaseSubscribeForV2<VerificationStateBean>() {
      @Override
      public void onSuccess(VerificationStateBean data) {
        mRootView.onSucessState(data);
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showMessage(message);
      }
    });
  }

  /**
   * Same request and failure shape as getRewardGifts, but the list goes to onSuccessGiftsYuebi, so
   * the view can keep the two gift lists apart.
   */
  @Override
  public void getRewardGiftsYuebi() {
    mSystemRepository.getRewardGiftsYuebi().subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message,code);
        mRootView.onErrors(message);
      }

      @Override
      public void onSuccess(List<RewardGiftsBean> data) {
        mRootView.onSuccessGiftsYuebi(data);

      }
    });
  }
}
