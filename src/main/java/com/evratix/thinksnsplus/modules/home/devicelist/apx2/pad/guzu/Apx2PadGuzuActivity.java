/*
 * Hosts the pad sound-assignment screen: startActivitys puts the pad numbers into the intent, the
 * fragment reads them in initView, and componentInject gives the activity a presenter whose view
 * is the container fragment.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class Apx2PadGuzuActivity extends TSActivity<Apx2PadGuzuPresenter, Apx2PadGuzuFragment> {

    @Override
    public Apx2PadGuzuFragment getFragment() {
        return Apx2PadGuzuFragment.getInstance();
    }

    @Override
    public void componentInject() {

        // The module wraps the container fragment, so the presenter built here gets that fragment
        // as its view.
        DaggerApx2PadGuzuComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .apx2PadGuzuPresenterModule(new Apx2PadGuzuPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public UserInfoBean userInfoBean;
    public static final void startActivitys(Activity activity, int[] padNumArray){
        Intent intent = new Intent(activity,Apx2PadGuzuActivity.class);
        // Same key the fragment reads in initView; without this extra the fragment keeps its
        // default numbers.
        intent.putExtra("padNumArray",padNumArray);
        activity.startActivity(intent);
    }
}
