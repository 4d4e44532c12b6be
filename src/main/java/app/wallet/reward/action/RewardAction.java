/*
 * Func1 bound to one Observable: whatever value is emitted goes, uncast, with that Observable to
 * RewardPresenter.processRewardResult, and the held Observable is returned.
 */
package app.wallet.reward.action;

import com.evratix.thinksnsplus.modules.wallet.reward.RewardPresenter;

import rx.Observable;
import rx.functions.Func1;

/**
 * 打赏
 */
public final class RewardAction implements Func1 {
    private final Observable observable;

    public RewardAction(Observable observable) {
        this.observable = observable;
    }

    @Override
    public final Object call(Object obj) {
        // Reading the field once keeps the presenter argument and the return value the same
        // object.
        Observable observable = this.observable;
        RewardPresenter.processRewardResult(observable, obj);
        return observable;
    }
}
