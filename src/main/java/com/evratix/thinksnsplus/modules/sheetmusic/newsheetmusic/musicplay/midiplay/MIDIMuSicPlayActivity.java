/*
 * Screen that hosts MIDIMuSicPlayFragment and wires its presenter through
 * DaggerMIDIMuSicPlayComponent, with the hosted fragment serving as the contract view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

public class MIDIMuSicPlayActivity extends TSActivity<MIDIMuSicPlayPresenter, MIDIMuSicPlayFragment> {


    /**
     * The bean travels as the extra "bean". That key is the only link to the code that reads it,
     * so renaming it requires the same change on the reading side.
     */
    public static final void startActivitys(Activity context, SheetMusicListBean bean) {
        Intent intent = new Intent(context, MIDIMuSicPlayActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // Whatever mContanierFragment holds at this moment is wrapped in the module and becomes
        // the view handed to the presenter.
        DaggerMIDIMuSicPlayComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).mIDIMuSicPlayPresenterModule(new MIDIMuSicPlayPresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public MIDIMuSicPlayFragment getFragment() {
        return MIDIMuSicPlayFragment.getInstance();
    }
}
