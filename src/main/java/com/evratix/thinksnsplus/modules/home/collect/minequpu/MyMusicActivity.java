/*
 * Hosts MyMusicFragment inside the TSActivity shell and injects its presenter through
 * DaggerMyMusicComponent. Two static launchers start the screen with a song id, and one of them
 * also passes a list of SheetMusicListBean.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

public class MyMusicActivity extends TSActivity<MyMusicPresenter, MyMusicFragment> {

    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        DaggerMyMusicComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .myMusicPresenterModule(new MyMusicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MyMusicFragment getFragment() {
        return MyMusicFragment.getInstance();
    }


    /**
     * 跳转到这个页面
     *
     * @param context context
     */
    public static final void startActivitys(Activity context, int songId) {
        Intent intent = new Intent(context, MyMusicActivity.class);
        intent.putExtra("songId",songId);
        context.startActivity(intent);
    }

    /**
     * Works like the one-argument launcher but also attaches the list under the "list" key.
     */
    public static final void startActivitys(Activity context, int songId, List<SheetMusicListBean> list) {
        Intent intent = new Intent(context, MyMusicActivity.class);
        intent.putExtra("songId",songId);
        // The cast throws ClassCastException when the list's class does not implement
        // Serializable; a null list passes the cast.
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }


}
