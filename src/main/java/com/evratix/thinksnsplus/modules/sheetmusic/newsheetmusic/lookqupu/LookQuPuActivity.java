/*
 * Opens the score-viewing screen and builds its Dagger graph. The two starters differ only in
 * whether a "type" extra is added. componentInject passes mContanierFragment to the module, so
 * that fragment is the presenter's view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

//看曲谱
public class LookQuPuActivity extends TSActivity<LookQuPuPresenter, LookQuPuFragment> {

    @Override
    public LookQuPuFragment getFragment() {
        return LookQuPuFragment.getInstance();
    }

    /**
     * Puts the two extras the fragment reads in initView: "bean" for the score and "type".
     */
    public static final void startActivitys(Activity activity, int type, SheetMusicListBean bean) {
        Intent intent = new Intent(activity, LookQuPuActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Adds only "bean". No "type" extra is present for this launch.
     */
    public static final void startActivitys(Activity activity, SheetMusicListBean bean) {
        Intent intent = new Intent(activity, LookQuPuActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // Both builder inputs must be set, or build() throws IllegalStateException.
        DaggerLookQuPuComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .lookQuPuPresenterModule(new LookQuPuPresenterModule(mContanierFragment))
                .build()
                .inject(LookQuPuActivity.this);
    }

}
