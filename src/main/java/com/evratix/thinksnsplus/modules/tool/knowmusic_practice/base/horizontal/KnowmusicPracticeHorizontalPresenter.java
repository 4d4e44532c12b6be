/*
 * Presenter for the landscape practice screen; it adds no behaviour and only passes the injected
 * view to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class KnowmusicPracticeHorizontalPresenter extends AppBasePresenter<KnowmusicPracticeHorizontalContract.View> implements KnowmusicPracticeHorizontalContract.Presenter{

    @Inject
    public KnowmusicPracticeHorizontalPresenter(KnowmusicPracticeHorizontalContract.View rootView) {
        super(rootView);
    }
}
