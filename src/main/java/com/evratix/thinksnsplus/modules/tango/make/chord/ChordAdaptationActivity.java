/*
 * Activity that hosts ChordAdaptationFragment. startCommonChords launches it with a
 * TangoDetailBean, a chord list and a lyric list packed as intent extras. componentInject builds
 * the Dagger component from the app-wide component and a module that wraps the fragment, then
 * injects this activity.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.io.Serializable;
import java.util.List;

public class ChordAdaptationActivity extends TSActivity<ChordAdaptationPresenter, ChordAdaptationFragment> {
    public UserInfoBean userInfoBean;

    public static final void startCommonChords(Context context, TangoDetailBean bean, List<ChordsBean> beans, List<LyricBean> lyricBeans) {
        Intent intent = new Intent(context, ChordAdaptationActivity.class);
        intent.putExtra("bean", bean);
        // Both lists are cast to Serializable, so the list objects passed in must implement it or
        // the cast throws. The extras are stored under the keys bean, chordsBeans and lyricList.
        intent.putExtra("chordsBeans", (Serializable) beans);
        intent.putExtra("lyricList", (Serializable) lyricBeans);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module gets mContanierFragment as the contract view, so the injected presenter
        // reports to that fragment.
        DaggerChordAdaptationComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .chordAdaptationPresenterModule(new ChordAdaptationPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public ChordAdaptationFragment getFragment() {
        return ChordAdaptationFragment.getInstance();
    }
}
