/*
 * Presenter for the metronome view that adds nothing to AppBasePresenter;
 * MetronomePresenter_MembersInjector fills in its inherited fields after construction.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class MetronomePresenter extends AppBasePresenter<MetronomeContract.View> implements MetronomeContract.Presenter {

    @Inject
    public MetronomePresenter(MetronomeContract.View rootView) {
        super(rootView);
    }
}
