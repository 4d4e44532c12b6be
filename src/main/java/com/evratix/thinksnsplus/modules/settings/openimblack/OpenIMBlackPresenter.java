/*
 * Blacklist presenter that adds nothing to its base. The constructor takes the view, and the
 * inherited context and repository fields are filled by the members injector after construction.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class OpenIMBlackPresenter extends AppBasePresenter<OpenIMBlackContract.View>
        implements OpenIMBlackContract.Presenter {

    @Inject
    public OpenIMBlackPresenter(OpenIMBlackContract.View view) {
        super(view);
    }

}
