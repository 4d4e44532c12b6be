/*
 * Hosts the showcase detail screen and launches it. startActivitys stops playback and opens the
 * screen with a StockListBean under the extra key "bean". componentInject builds the Dagger
 * component, using the hosted fragment as the contract view, and injects the presenter into this
 * activity.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

public class ShowCaseDetailActivity extends TSActivity<ShowCaseDetailPresenter, ShowCaseDetailFragment> {

    public static final void startActivitys(Activity context, StockListBean stockListBean) {
        // Playback is paused before the new screen starts.
        MusicPlayMIDView.getInstance().pauseMusic();
        Intent intent = new Intent(context, ShowCaseDetailActivity.class);
        // The receiving side must read the bean back under the same "bean" key.
        intent.putExtra("bean", stockListBean);
        context.startActivity(intent);
    }




    @Override
    public void componentInject() {
        // mContanierFragment is the view given to the module; if it is null when the presenter is
        // requested, the module factory's null check throws.
        DaggerShowCaseDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .showCaseDetailPresenterModule(new ShowCaseDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }


    @Override
    public ShowCaseDetailFragment getFragment() {
        return ShowCaseDetailFragment.getInstance();
    }
}
