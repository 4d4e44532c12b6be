/*
 * Presenter for the about screen in fragment scope. Its constructor takes the view, and field
 * injection then adds a SharePolicy.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * @Describe 关于我们
 */
@FragmentScoped
public class AboutUsPresenter extends AppBasePresenter<AboutUsContract.View> implements AboutUsContract.Presenter {

    /**
     * Set by field injection after the constructor runs, so the constructor cannot use it.
     */
    @Inject
    SharePolicy mSharePolicy;

    @Inject
    public AboutUsPresenter(AboutUsContract.View rootView) {
        super(rootView);
    }
}
