/*
 * Hosts the musician fragment and its presenter. componentInject builds the component with the
 * container fragment as the contract view. Two static starters open the screen, one with an
 * instrument code and one with a knowledge id, title and type.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class NewMusicianActivity extends TSActivity<NewMusicianPresenter, NewMusicianFragment> {
    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // The module takes mContanierFragment as it is at this call, so the fragment must already
        // exist here.
        DaggerNewMusicianComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .newMusicianPresenterModule(new NewMusicianPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * Puts only the "instrument" extra. The other starter uses different keys, so the receiving
     * side has to handle either set.
     */
    public static final void starMusician(Context context, int instrument) {
        Intent intent = new Intent(context, NewMusicianActivity.class);
        intent.putExtra("instrument", instrument);
        context.startActivity(intent);
    }

    /**
     * Passes knowledgeId and title as strings and type as an int extra.
     */
    public static final void starMusician(Context context, String knowledgeId, String title, int type) {
        Intent intent = new Intent(context, NewMusicianActivity.class);
        intent.putExtra("knowledge_id", knowledgeId);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public NewMusicianFragment getFragment() {
        return NewMusicianFragment.getInstance();
    }


}
