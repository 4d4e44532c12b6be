/*
 * Presenter for the horizontal screen that only passes its view to AppBasePresenter; other base
 * fields are filled in afterwards by member injection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class SheetMusicHorizontalPresenter extends  AppBasePresenter<SheetMusicHorizontalContract.View>
        implements SheetMusicHorizontalContract.Presenter{
    @Inject
    public SheetMusicHorizontalPresenter(SheetMusicHorizontalContract.View rootView) {
        super(rootView);
    }

}
