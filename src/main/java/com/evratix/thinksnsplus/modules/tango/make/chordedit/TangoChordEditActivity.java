/*
 * Hosts the chord editing screen. The static startActivitys overloads pack a TangoDetailBean, a
 * chord list and a lyric list into an Intent and start this activity, optionally adding a page
 * type and, in the longest form, two more ints. The content is TangoChordEditFragment.
 * componentInject builds DaggerTangoChordEditComponent from the app component and a module that
 * wraps the container fragment as the view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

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

public class TangoChordEditActivity extends TSActivity<TangoChordEditPresenter, TangoChordEditFragment> {
    public UserInfoBean userInfoBean;

    /**
     * Extras are stored under the keys data, chordsBeans and lyricList. The lists are cast to
     * Serializable, so the list objects passed in must implement it or the cast throws
     * ClassCastException before the activity is started.
     */
    public static final void startActivitys(Activity mActivity, TangoDetailBean tangoDetailBean, List<ChordsBean> chordsBeans, List<LyricBean> lyricBeans) {
        Intent startactivity = new Intent(mActivity, TangoChordEditActivity.class);
        startactivity.putExtra("data", tangoDetailBean);
        startactivity.putExtra("chordsBeans", (Serializable) chordsBeans);
        startactivity.putExtra("lyricList", (Serializable) lyricBeans);
        mActivity.startActivity(startactivity);
    }

    /**
     * Writes the same three extras plus the given int under pageType.
     */
    public static final void startActivitys(Activity mActivity, TangoDetailBean tangoDetailBean, List<ChordsBean> chordsBeans, List<LyricBean> lyricBeans,int type) {
        Intent startactivity = new Intent(mActivity, TangoChordEditActivity.class);
        startactivity.putExtra("data", tangoDetailBean);
        startactivity.putExtra("chordsBeans", (Serializable) chordsBeans);
        startactivity.putExtra("lyricList", (Serializable) lyricBeans);
        startactivity.putExtra("pageType", type);
        mActivity.startActivity(startactivity);
    }

    /**
     * Adds diaoPosition and chordModuleNum on top of the pageType form, using the same keys for
     * the shared extras.
     */
    public static final void startActivitys(Activity mActivity, TangoDetailBean tangoDetailBean, List<ChordsBean> chordsBeans, List<LyricBean> lyricBeans,int type,int diaoPosition,int chordModuleNum) {
        Intent startactivity = new Intent(mActivity, TangoChordEditActivity.class);
        startactivity.putExtra("data", tangoDetailBean);
        startactivity.putExtra("chordsBeans", (Serializable) chordsBeans);
        startactivity.putExtra("lyricList", (Serializable) lyricBeans);
        startactivity.putExtra("pageType", type);
        startactivity.putExtra("diaoPosition", diaoPosition);
        startactivity.putExtra("chordModuleNum", chordModuleNum);
        mActivity.startActivity(startactivity);
    }

    @Override
    public TangoChordEditFragment getFragment() {
        // The fragment returned here becomes the screen content that componentInject later passes
        // to the module as the view.
        return TangoChordEditFragment.getInstance();

    }

    @Override
    public void componentInject() {
        // mContanierFragment is wrapped as the contract view. If it is still null when this runs,
        // the view factory throws NullPointerException during inject(this), because the presenter
        // is constructed at that point.
        DaggerTangoChordEditComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoChordEditPresenterModule(new TangoChordEditPresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
