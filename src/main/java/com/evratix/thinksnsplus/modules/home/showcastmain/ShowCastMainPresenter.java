/*
 * Presenter for the ShowCastMain screen; its constructor only hands the view to AppBasePresenter,
 * and Dagger fills the inherited context and repository fields after construction.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

@FragmentScoped
public class ShowCastMainPresenter extends AppBasePresenter<ShowCastMainContract.View> implements ShowCastMainContract.Presenter {

    @Inject
    public ShowCastMainPresenter(ShowCastMainContract.View rootView) {
        super(rootView);
    }
}
