/*
 * Presenter for the tab screen with no behaviour of its own: the view goes to AppBasePresenter,
 * and the other members arrive by injection after construction.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class KnowmusicPractiveTabPresenter extends AppBasePresenter<KnowmusicPractiveTabContract.View>
    implements KnowmusicPractiveTabContract.Presenter {

    @Inject
    public KnowmusicPractiveTabPresenter(KnowmusicPractiveTabContract.View rootView) {
        super(rootView);
    }


}
