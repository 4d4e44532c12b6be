/*
 * Opens the landscape chord editor and wires its presenter. startActivitys packs the tango detail,
 * chord list and lyric list as extras. It sets no "pageType", "diaoPosition" or "chordModuleNum",
 * so the fragment falls back to page type 1, key 0 and mode 1. componentInject builds the
 * component from the app-wide component and a module holding mContanierFragment as the view,
 * injects this activity, then requests landscape.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 横屏和弦编辑（多音轨用），承载 TangoChordEditHorizontalFragment
 */
public class TangoChordEditHorizontalActivity extends TSActivity<TangoChordEditHorizontalPresenter, TangoChordEditHorizontalFragment> {

    /**
     * The fragment reads the same extras as TangoChordEditActivity: "data", "chordsBeans" and
     * "lyricList".
     */
    public static final void startActivitys(Activity mActivity, TangoDetailBean tangoDetailBean, List<ChordsBean> chordsBeans, List<LyricBean> lyricBeans) {
        Intent startactivity = new Intent(mActivity, TangoChordEditHorizontalActivity.class);
        startactivity.putExtra("data", tangoDetailBean);
        // Both casts need the list objects to be Serializable at runtime. A list that is not
        // throws ClassCastException here, while null passes.
        startactivity.putExtra("chordsBeans", (Serializable) chordsBeans);
        startactivity.putExtra("lyricList", (Serializable) lyricBeans);
        mActivity.startActivity(startactivity);
    }

    @Override
    public TangoChordEditHorizontalFragment getFragment() {
        return TangoChordEditHorizontalFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerTangoChordEditHorizontalComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoChordEditHorizontalPresenterModule(new TangoChordEditHorizontalPresenterModule(mContanierFragment))
                .build().inject(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
