package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

import org.simple.eventbus.EventBus;

/**
 * des:课程详页面
 */
public class CauseDetailActivity extends TSActivity<CauseDetailPresenter, CauseDetailFragment> {
    public UserInfoBean userInfoBean;

    /**
     * Hides the MIDI player's floating window and stops its playback before opening the course
     * page. The bean is cast to Parcelable, so a bean that does not implement it throws
     * ClassCastException here. The receiving side must read the same "drarolioBean" key.
     */
    public static final void startActivitys(Activity context, DrarolioBean bean) {
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicPlayMIDView.getInstance().stopPlyay();
        Intent intent = new Intent(context, CauseDetailActivity.class);
        intent.putExtra("drarolioBean", (Parcelable) bean);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The presenter module is built from mContanierFragment, so the container fragment must
        // already be set when this runs.
        DaggerCauseDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .causeDetailPresenterModule(new CauseDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Posts with the tag "onBackPressed" before super, so subscribers run while the activity
        // is still alive and not yet finishing.
        EventBus.getDefault().post("onBackPressed","onBackPressed");
        super.onBackPressed();
    }

    @Override
    public CauseDetailFragment getFragment() {
        return CauseDetailFragment.getInstance();
    }
}
