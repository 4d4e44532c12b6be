/*
 * Presenter for the common-chords screen with no behaviour of its own; its injected constructor
 * hands the view to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 *
 * Describe : 常用和弦
 */
public class CommonChordsPresenter extends AppBasePresenter<CommonChordsContract.View> implements CommonChordsContract.Presenter{

    @Inject
    public CommonChordsPresenter(CommonChordsContract.View rootView) {
        super(rootView);
    }
}
