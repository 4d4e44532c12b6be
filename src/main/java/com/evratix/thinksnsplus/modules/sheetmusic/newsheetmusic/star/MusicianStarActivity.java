/*
 * Hosts the musician-star screen: startActivitys packs the "order" and "instrumentId" extras that
 * MusicianStarFragment reads back. componentInject builds DaggerMusicianStarComponent from the
 * app-wide component and a module wrapping the container fragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

//乐师之星
public class MusicianStarActivity extends TSActivity<MusicianStarPresenter, MusicianStarFragment> {
    public UserInfoBean userInfoBean;

    @Override
    public MusicianStarFragment getFragment() {
        return MusicianStarFragment.getInstance();
    }

    /**
     * The extra keys here must match the getStringExtra keys in MusicianStarFragment.initView.
     */
    public static final void startActivitys(Activity activity, String order, String instrument) {
        Intent intent = new Intent(activity, MusicianStarActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("instrumentId", instrument);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerMusicianStarComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .musicianStarPresenterModule(new MusicianStarPresenterModule(mContanierFragment))
                .build()
                .inject(MusicianStarActivity.this);
    }


}
