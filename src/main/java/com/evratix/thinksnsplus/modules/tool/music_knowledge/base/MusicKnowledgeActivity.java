/*
 * Hosts the music knowledge fragment and builds its dependency graph. componentInject passes the
 * app-wide component and a presenter module wrapping the container fragment, so the presenter made
 * for this activity talks to that fragment as its view. startMusicKnowledge opens the screen from
 * any Context.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MusicKnowledgeActivity extends TSActivity<MusicKnowledgePresenter, MusicKnowledgeFragment>{

    public UserInfoBean userInfoBean;

    @Override
    public MusicKnowledgeFragment getFragment() {
        return MusicKnowledgeFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerMusicKnowledgeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .musicKnowledgePresenterModule(new MusicKnowledgePresenterModule(
                        mContanierFragment))
                .build()
                .inject(this);
    }

    public static final void startMusicKnowledge(Context context) {
        context.startActivity(new Intent(context, MusicKnowledgeActivity.class));
    }
}
