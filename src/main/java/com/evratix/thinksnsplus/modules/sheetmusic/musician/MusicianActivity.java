/*
 * Screen that hosts MusicianFragment with MusicianPresenter. One static starter launches it with
 * an instrument number. The other passes a knowledge id, title and type, all as intent extras.
 * componentInject builds the musician component with the hosted fragment as the presenter's view
 * and injects the presenter into the activity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MusicianActivity extends TSActivity<MusicianPresenter, MusicianFragment> {
    public UserInfoBean userInfoBean;

    public static final void starMusician(Context context, int instrument) {
        Intent intent = new Intent(context, MusicianActivity.class);
        intent.putExtra("instrument", instrument);
        context.startActivity(intent);
    }

    /**
     * The extra keys here do not overlap with the instrument starter's, so a launch carries one
     * set or the other.
     */
    public static final void starMusician(Context context,String knowledgeId,String  title,int type) {
        Intent intent = new Intent(context, MusicianActivity.class);
        intent.putExtra("knowledge_id", knowledgeId);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public MusicianFragment getFragment() {
        return MusicianFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerMusicianComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .musicianPresenterModule(new MusicianPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
