/*
 * Opens the chord-editing screen. The static starter packs a tango detail, a chord list and a
 * lyric list into the intent under the keys "bean", "chordsBeans" and "lyricList", and the hosted
 * fragment reads them back under those keys. Before the presenter is used, Dagger injects it
 * through a component built around the hosted fragment.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.io.Serializable;
import java.util.List;

public class ChordChangeActivity extends TSActivity<ChordChangePresenter, ChordChangeFragment> {

    public UserInfoBean userInfoBean;

    /**
     * Both lists are cast to Serializable, so a caller must pass list implementations that are
     * serializable, such as ArrayList, or the cast throws ClassCastException.
     */
    public static final void startActivitys(Activity context , TangoDetailBean tangoDetailBean, List<ChordsBean>  chordsBean, List<LyricBean> lyricBeans ){
        Intent intent = new Intent(context, ChordChangeActivity.class);
        intent.putExtra("bean",tangoDetailBean);
        intent.putExtra("chordsBeans", (Serializable) chordsBean);
        intent.putExtra("lyricList", (Serializable) lyricBeans);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The presenter module receives mContanierFragment, which ties the injected presenter to
        // the hosted fragment view. The app-wide component supplies the shared dependencies.
        DaggerChordChangeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .chordChangePresenterModule(new ChordChangePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ChordChangeFragment getFragment() {
        // Builds a new fragment with no arguments, because the fragment takes all of its data from
        // the activity's intent.
        return ChordChangeFragment.getInstance();
    }


}
