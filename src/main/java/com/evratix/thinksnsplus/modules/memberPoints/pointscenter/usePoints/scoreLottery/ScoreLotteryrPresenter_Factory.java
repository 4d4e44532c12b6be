/*
 * Creates a new ScoreLotteryrPresenter on every get call. It builds the presenter from a view
 * supplied by viewProvider, then passes it to the members injector, which fills its inherited
 * fields, and returns the injected instance.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScoreLotteryrPresenter_Factory implements Factory<ScoreLotteryrPresenter> {
    public final MembersInjector<ScoreLotteryrPresenter> membersInjector;

    public final Provider<ScoreLotteryContract.View> viewProvider;

    public ScoreLotteryrPresenter_Factory(
            MembersInjector<ScoreLotteryrPresenter> membersInjector,
            Provider<ScoreLotteryContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ScoreLotteryrPresenter get() {
        // The constructor must run before member injection, because fields can only be set on an
        // existing instance. Each call also asks viewProvider for the view again.
        return MembersInjectors.injectMembers(
                membersInjector, new ScoreLotteryrPresenter(viewProvider.get()));
    }

    public static Factory<ScoreLotteryrPresenter> create(
            MembersInjector<ScoreLotteryrPresenter> membersInjector,
            Provider<ScoreLotteryContract.View> viewProvider) {
        return new ScoreLotteryrPresenter_Factory(membersInjector, viewProvider);
    }
}
