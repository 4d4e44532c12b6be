/*
 * Opens the horizontal chord-editing screen and wires up its dependencies. startActivitys packs a
 * TangoDetailBean into the intent under "data", and the fragment later reads it back. getFragment
 * supplies a new fragment, and componentInject builds the component that gives this activity its
 * presenter, which is bound to that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class ChordEditHorizontalActivity extends TSActivity<ChordEditHorizontalPresenter, ChordEditHorizontalFragment> {

    /**
     * The "data" key must match the one ChordEditHorizontalFragment passes to
     * getSerializableExtra, or the fragment reads null.
     */
    public static final void startActivitys(Activity activity, TangoDetailBean bean) {
        Intent intent = new Intent(activity, ChordEditHorizontalActivity.class);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }

    @Override
    public ChordEditHorizontalFragment getFragment() {
        return ChordEditHorizontalFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // Hands the fragment held in mContanierFragment to the module as the contract View, so the
        // injected presenter reports to that fragment.
        DaggerChordEditHorizontalComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .chordEditHorizontalPresenterModule(new ChordEditHorizontalPresenterModule(mContanierFragment))
                .build().inject(this);
    }

}
