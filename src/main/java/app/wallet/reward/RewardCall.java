package app.wallet.reward;

import com.evratix.thinksnsplus.modules.wallet.reward.RewardPresenter;

import rx.Observable;
import rx.functions.Func1;

/**
 * Every call returns the same captured observable; p1 only reaches handleSharePoint and never
 * affects the result.
 */
public final class RewardCall implements Func1 {
  public final Observable observable;

  public RewardCall(Observable observable) {
    this.observable = observable;
  }

  // The captured observable is passed on after the presenter has seen the value.
  @Override
  public final Object call(Object p1) {
    Observable observable = this.observable;
    RewardPresenter.handleSharePoint(observable, p1);
    return observable;
  }
}
