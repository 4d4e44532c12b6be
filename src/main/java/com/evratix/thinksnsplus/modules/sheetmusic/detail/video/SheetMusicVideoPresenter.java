/*
 * Presenter for the sheet-music video screen that adds no behaviour of its own: it takes the
 * contract's View through its injected constructor and passes it to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class SheetMusicVideoPresenter extends AppBasePresenter<SheetMusicVideoContract.View>
        implements SheetMusicVideoContract.Presenter {

    @Inject
    public SheetMusicVideoPresenter(SheetMusicVideoContract.View rootView) {
        super(rootView);
    }
}
