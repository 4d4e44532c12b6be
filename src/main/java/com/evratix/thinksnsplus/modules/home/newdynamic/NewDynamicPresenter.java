/*
 * Presenter for the new-dynamic screen that adds no behaviour of its own; its constructor only
 * hands the view to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.home.newdynamic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;

@FragmentScoped
public class NewDynamicPresenter extends AppBasePresenter<NewDynamicContract.View>
        implements NewDynamicContract.Presenter {

    public NewDynamicPresenter(NewDynamicContract.View rootView) {
        super(rootView);
    }

}
