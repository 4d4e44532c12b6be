/*
 * Activity that shows a horizontal chord-change screen. startActivitys packs a tango detail bean,
 * a chord list and a lyric list into the intent. componentInject builds the Dagger component that
 * injects the presenter for the container fragment.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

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

/**
 * 吉他改版界面
 */
public class ChordChangeHorizontalActivity extends TSActivity<ChordChangeHorizontalPresenter, ChordChangeHorizontalFragment> {

    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity activity, TangoDetailBean bean, List<ChordsBean> list, List<LyricBean> lyricList) {
        Intent intent = new Intent(activity, ChordChangeHorizontalActivity.class);
       intent.putExtra("bean",bean);
        // The casts compile for any List, but at run time they throw ClassCastException unless the
        // concrete lists are Serializable, such as ArrayList.
        intent.putExtra("chordsBeans", (Serializable) list);
        intent.putExtra("lyricList", (Serializable) lyricList);
        activity.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // The container fragment is handed to the presenter module as the view the presenter will
        // report to.
        DaggerChordChangeHorizontalComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())//配置ApplicationComponent
                .chordChangeHorizontalPresenterModule(new ChordChangeHorizontalPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ChordChangeHorizontalFragment getFragment() {
        return ChordChangeHorizontalFragment.getInstance();
    }

}
