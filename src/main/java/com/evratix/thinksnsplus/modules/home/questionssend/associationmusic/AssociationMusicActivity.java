/*
 * Hosts the music-association screen as an activity wrapped around a single fragment. Injection
 * builds a Dagger component from the application-wide component and a presenter module built
 * around the container fragment, then injects this activity. A static helper starts the screen
 * with a chosen sheet-music bean.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

/** 关联音乐
 */

public class AssociationMusicActivity extends TSActivity<AssociationMusicPresenter,AssociationMusicFragment> {

    public UserInfoBean userInfoBean;

    @Override
    public AssociationMusicFragment getFragment() {
        return AssociationMusicFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The container fragment goes into the presenter module, so the presenter is built against
        // that fragment.
        DaggerAssociationMusicComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .associationMusicPresenterModule(new AssociationMusicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
    public static final void startActivitys(Activity context, SheetMusicListBean musicListBean) {
        Intent intent=new Intent(context,AssociationMusicActivity.class);

        // The receiving side must read the extra under exactly this key.
        intent.putExtra("chooseMusicBean", musicListBean);
        context.startActivity(intent);
    }

}
