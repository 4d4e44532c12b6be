/*
 * Loads the two sets of data for this screen from the system repository and passes the results to
 * the view. Each request is registered through addSubscrebe. Each overridden failure callback runs
 * the base handling before any call to the view.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.Action51Bean;
import com.evratix.thinksnsplus.data.beans.ActionRankingBean;

import java.util.List;

import javax.inject.Inject;

public class Action51Presenter extends AppBasePresenter<Action51Contract.View>
    implements Action51Contract.Presenter {

  @Inject
  public Action51Presenter(Action51Contract.View rootView) {
    super(rootView);
  }

  @Override
  public void getAction51() {
    // On success the bean goes to the view, and on failure or exception the view receives null. So
    // onAction51Data is called once for every outcome and must accept a null argument.
    addSubscrebe(
        mSystemRepository.getAction51()
            .subscribe(new BaseSubscribeForV2<Action51Bean>() {
              @Override
              public void onSuccess(Action51Bean data) {
                mRootView.onAction51Data(data);
              }

              @Override
              public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onAction51Data(null);
              }

              @Override
              public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onAction51Data(null);
              }
            }));
  }

  @Override
  public void getActionRanking(String hash) {
    // Only a successful response reaches the view, through setActionRanking. Failures and
    // exceptions stop at the base class handling, so the view gets no call for them.
    addSubscrebe(
        mSystemRepository.getActionRanking(hash)
            .subscribe(new BaseSubscribeForV2<List<ActionRankingBean>>() {
              @Override
              public void onSuccess(List<ActionRankingBean> data) {
                mRootView.setActionRanking(data);
              }

              @Override
              public void onFailure(String message, int code) {
                super.onFailure(message, code);
              }

              @Override
              public void onException(Throwable throwable) {
                super.onException(throwable);
              }
            }));
  }
}
